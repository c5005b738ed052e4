package com.telbelia.socialtv.tvhomeapp;
import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as plain int constants, grouped by resource type in nested classes. Each
 * value must equal the id the packaged resource table gives the same name, or lookups fetch a
 * different resource or throw Resources.NotFoundException.
 */
public final class R2 {

    /**
     * Every id here has the form 0xPPTTEEEE: package byte 0x7f, type byte 0x07, then a 16-bit
     * entry index. Taking the last one, 0x7f07010b splits into package 0x7f, type 0x07 and entry
     * 0x010b, which is 267. All ids in this class share the 0x7f07 prefix, so only the low 16 bits
     * differ between them.
     */
    public static final class drawable {
        /**
         * Each field is static final and set from a literal, which makes it a compile-time
         * constant. It can be used as an annotation argument or a switch case label. Java also
         * copies the number into every class that reads it, so a class compiled against an older
         * value keeps that value until it is rebuilt.
         */
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f070011;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f070012;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070015;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070016;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f070017;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f070018;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f070019;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f07001a;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f07001b;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f07001c;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f07001d;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001e;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f07001f;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070020;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f070021;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070022;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070023;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f070024;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070025;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070026;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070027;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f070028;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f070029;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f07002a;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f07002b;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f07002c;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f07002d;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f07002e;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f07002f;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f070030;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f070031;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f070032;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f070033;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f070034;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f070035;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f070036;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f070037;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f070038;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f070039;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f07003a;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f07003b;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f07003c;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003d;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f07003e;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f07003f;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f070040;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f070041;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f070042;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070043;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070044;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070045;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f070046;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f070047;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f070048;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f070049;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f07004a;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f07004b;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f07004c;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f07004d;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f07004e;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004f;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f070050;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f070051;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f070052;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070053;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070054;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070055;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f070056;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f070057;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f070058;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070059;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f07005a;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f07005b;
        /**
         * Entry indices rise by exactly one per field in name order. This one is 0x5c, the next is
         * 0x5d, and the pattern holds through the list. An id therefore depends on where its name
         * sorts among the others: adding or removing a drawable name can shift every value after
         * it. Any hex id copied by hand elsewhere goes stale unless it is looked up again.
         */
        @DrawableRes
        public static final int abc_vector_test = 0x7f07005c;
        /**
         * Names with and without the abc_ or design_ prefixes share one numbering sequence. The
         * 0x7f07005c to 0x7f07005d step here shows nothing separates them by value, so two
         * drawables can never share a name: one id exists per name.
         */
        @DrawableRes
        public static final int address_detail = 0x7f07005d;
        @DrawableRes
        public static final int address_selected = 0x7f07005e;
        @DrawableRes
        public static final int address_unselect = 0x7f07005f;
        @DrawableRes
        public static final int arrow_down = 0x7f070060;
        @DrawableRes
        public static final int avd_hide_password = 0x7f070061;
        @DrawableRes
        public static final int avd_show_password = 0x7f070062;
        @DrawableRes
        public static final int back_white = 0x7f070063;
        @DrawableRes
        public static final int background_mine = 0x7f070064;
        @DrawableRes
        public static final int background_mine_1 = 0x7f070065;
        @DrawableRes
        public static final int background_mine_r4 = 0x7f070066;
        @DrawableRes
        public static final int background_selected = 0x7f070067;
        @DrawableRes
        public static final int background_text_recomand_selector = 0x7f070068;
        @DrawableRes
        public static final int background_text_selector = 0x7f070069;
        @DrawableRes
        public static final int background_unselected = 0x7f07006a;
        @DrawableRes
        public static final int band_card_blue = 0x7f07006b;
        @DrawableRes
        public static final int bank_card_red = 0x7f07006c;
        @DrawableRes
        public static final int bg_button_left = 0x7f07006d;
        @DrawableRes
        public static final int bg_button_right = 0x7f07006e;
        @DrawableRes
        public static final int bg_number_button = 0x7f07006f;
        @DrawableRes
        public static final int bg_today = 0x7f070070;
        @DrawableRes
        public static final int biz_news_list_ad_video_close_btn = 0x7f070071;
        @DrawableRes
        public static final int biz_video_bar_bg = 0x7f070072;
        @DrawableRes
        public static final int biz_video_expand = 0x7f070073;
        @DrawableRes
        public static final int biz_video_pause = 0x7f070074;
        @DrawableRes
        public static final int biz_video_play = 0x7f070075;
        @DrawableRes
        public static final int biz_video_progress_thumb = 0x7f070076;
        @DrawableRes
        public static final int biz_video_progressbar = 0x7f070077;
        @DrawableRes
        public static final int biz_video_shrink = 0x7f070078;
        /**
         * Field names must match the resource names exactly as spelled. The code looks up
         * resources by these names only through the ids, so renaming a field without renaming the
         * resource breaks the link, even where a name looks like a typo or a colour.
         */
        @DrawableRes
        public static final int black = 0x7f070079;
        @DrawableRes
        public static final int bt_calendar_last = 0x7f07007a;
        @DrawableRes
        public static final int bt_calendar_next = 0x7f07007b;
        @DrawableRes
        public static final int bt_nobgd = 0x7f07007c;
        @DrawableRes
        public static final int btn_login_shape = 0x7f07007d;
        @DrawableRes
        public static final int btn_login_shape_black = 0x7f07007e;
        @DrawableRes
        public static final int btn_red = 0x7f07007f;
        @DrawableRes
        public static final int btn_shape = 0x7f070080;
        @DrawableRes
        public static final int button_bluecorner_normal = 0x7f070081;
        @DrawableRes
        public static final int button_bluecorner_press = 0x7f070082;
        @DrawableRes
        public static final int button_bluecorner_selector = 0x7f070083;
        @DrawableRes
        public static final int button_sumbit = 0x7f070084;
        @DrawableRes
        public static final int calendar_bg_tag = 0x7f070085;
        @DrawableRes
        public static final int calendar_day_bg = 0x7f070086;
        @DrawableRes
        public static final int calendar_last_focused = 0x7f070087;
        @DrawableRes
        public static final int calendar_last_unfocused = 0x7f070088;
        @DrawableRes
        public static final int calendar_next_focused = 0x7f070089;
        @DrawableRes
        public static final int calendar_next_unfocused = 0x7f07008a;
        @DrawableRes
        public static final int comui_bar_top_shadow = 0x7f07008b;
        @DrawableRes
        public static final int custom_divider = 0x7f07008c;
        @DrawableRes
        public static final int daifahuo_left_icon_dizhi = 0x7f07008d;
        @DrawableRes
        public static final int day_incom = 0x7f07008e;
        /**
         * A trailing digit is part of the name, not an index. default1, image1 to image3 and
         * background_mine_1 each get their own entry index, and the digit has no relation to the
         * id value.
         */
        @DrawableRes
        public static final int default1 = 0x7f07008f;
        @DrawableRes
        public static final int default_head = 0x7f070090;
        @DrawableRes
        public static final int default_icon = 0x7f070091;
        @DrawableRes
        public static final int del_record = 0x7f070092;
        @DrawableRes
        public static final int delete = 0x7f070093;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f070094;
        @DrawableRes
        public static final int design_fab_background = 0x7f070095;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f070096;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f070097;
        @DrawableRes
        public static final int design_password_eye = 0x7f070098;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f070099;
        @DrawableRes
        public static final int dingzhi_left_jidi = 0x7f07009a;
        @DrawableRes
        public static final int divider_horizontal = 0x7f07009b;
        @DrawableRes
        public static final int dizhi_right_icon_tianjiadizhi = 0x7f07009c;
        @DrawableRes
        public static final int dots_focuse = 0x7f07009d;
        @DrawableRes
        public static final int dots_normal = 0x7f07009e;
        @DrawableRes
        public static final int drawer_item_background_selector = 0x7f07009f;
        @DrawableRes
        public static final int drawer_item_icon_customer_service_selector = 0x7f0700a0;
        @DrawableRes
        public static final int drawer_item_icon_jifen_selector = 0x7f0700a1;
        @DrawableRes
        public static final int drawer_item_icon_order_selector = 0x7f0700a2;
        @DrawableRes
        public static final int drawer_item_icon_recommand_selector = 0x7f0700a3;
        @DrawableRes
        public static final int drawer_item_icon_selector = 0x7f0700a4;
        @DrawableRes
        public static final int drawer_item_icon_tikects_selector = 0x7f0700a5;
        @DrawableRes
        public static final int drawer_item_text_selector = 0x7f0700a6;
        @DrawableRes
        public static final int duihuan_btn_submit = 0x7f0700a7;
        @DrawableRes
        public static final int duihuan_icon = 0x7f0700a8;
        @DrawableRes
        public static final int duihuan_icon_1 = 0x7f0700a9;
        @DrawableRes
        public static final int duihuanliangpiao_icon = 0x7f0700aa;
        @DrawableRes
        public static final int duihuanxianjin_icon = 0x7f0700ab;
        @DrawableRes
        public static final int edit = 0x7f0700ac;
        @DrawableRes
        public static final int exit_login = 0x7f0700ad;
        @DrawableRes
        public static final int exit_login_goto = 0x7f0700ae;
        @DrawableRes
        public static final int exit_login_man = 0x7f0700af;
        @DrawableRes
        public static final int feature_point = 0x7f0700b0;
        @DrawableRes
        public static final int feature_point_cur = 0x7f0700b1;
        @DrawableRes
        public static final int first_page_blue = 0x7f0700b2;
        @DrawableRes
        public static final int first_page_green = 0x7f0700b3;
        @DrawableRes
        public static final int first_page_red = 0x7f0700b4;
        /**
         * Used as spelled. Correcting the spelling here alone would give a field with no matching
         * resource.
         */
        @DrawableRes
        public static final int fist_page_yellow = 0x7f0700b5;
        @DrawableRes
        public static final int flower = 0x7f0700b6;
        @DrawableRes
        public static final int frag_main_doublecode = 0x7f0700b7;
        @DrawableRes
        public static final int frag_main_hotnews = 0x7f0700b8;
        @DrawableRes
        public static final int frag_main_icon_companyjoin = 0x7f0700b9;
        @DrawableRes
        public static final int frag_main_icon_customer = 0x7f0700ba;
        @DrawableRes
        public static final int frag_main_icon_dailyreceive = 0x7f0700bb;
        @DrawableRes
        public static final int frag_main_icon_liangpiao = 0x7f0700bc;
        @DrawableRes
        public static final int frag_main_icon_offline = 0x7f0700bd;
        @DrawableRes
        public static final int frag_main_icon_party = 0x7f0700be;
        @DrawableRes
        public static final int frag_main_icon_producttrace = 0x7f0700bf;
        @DrawableRes
        public static final int frag_main_icon_seebuy = 0x7f0700c0;
        @DrawableRes
        public static final int frag_main_newcenter = 0x7f0700c1;
        @DrawableRes
        public static final int frag_main_other = 0x7f0700c2;
        @DrawableRes
        public static final int frag_main_other2 = 0x7f0700c3;
        @DrawableRes
        public static final int frag_main_party = 0x7f0700c4;
        @DrawableRes
        public static final int frag_main_search = 0x7f0700c5;
        @DrawableRes
        public static final int frag_search_back = 0x7f0700c6;
        @DrawableRes
        public static final int get_food_tikets_selected = 0x7f0700c7;
        @DrawableRes
        public static final int get_food_tikets_selector = 0x7f0700c8;
        @DrawableRes
        public static final int get_food_tikets_text_selector = 0x7f0700c9;
        @DrawableRes
        public static final int get_food_tikets_unselecte = 0x7f0700ca;
        @DrawableRes
        public static final int go_top = 0x7f0700cb;
        @DrawableRes
        public static final int goods_detail_text_selector = 0x7f0700cc;
        @DrawableRes
        public static final int gouwuche_kong = 0x7f0700cd;
        @DrawableRes
        public static final int gouwuche_left_shangjia = 0x7f0700ce;
        @DrawableRes
        public static final int gouwuche_top_delete = 0x7f0700cf;
        @DrawableRes
        public static final int home_icon_all_product_selected = 0x7f0700d0;
        @DrawableRes
        public static final int home_icon_all_product_unselected = 0x7f0700d1;
        @DrawableRes
        public static final int home_icon_list_default = 0x7f0700d2;
        @DrawableRes
        public static final int home_icon_shanghu_default = 0x7f0700d3;
        @DrawableRes
        public static final int home_icon_shanghu_selected = 0x7f0700d4;
        @DrawableRes
        public static final int home_icon_shouye_default = 0x7f0700d5;
        @DrawableRes
        public static final int home_icon_shouye_selected = 0x7f0700d6;
        @DrawableRes
        public static final int home_icon_wode_default = 0x7f0700d7;
        @DrawableRes
        public static final int home_icon_wode_selected = 0x7f0700d8;
        @DrawableRes
        public static final int home_icon_zhibo_default = 0x7f0700d9;
        @DrawableRes
        public static final int home_icon_zhibo_selected = 0x7f0700da;
        @DrawableRes
        public static final int ic_index_dashboard = 0x7f0700db;
        @DrawableRes
        public static final int ic_launcher = 0x7f0700dc;
        @DrawableRes
        public static final int ic_progress_puzzle = 0x7f0700dd;
        @DrawableRes
        public static final int icon = 0x7f0700de;
        @DrawableRes
        public static final int icon_selected = 0x7f0700df;
        @DrawableRes
        public static final int icon_unselected = 0x7f0700e0;
        @DrawableRes
        public static final int image1 = 0x7f0700e1;
        @DrawableRes
        public static final int image2 = 0x7f0700e2;
        @DrawableRes
        public static final int image3 = 0x7f0700e3;
        @DrawableRes
        public static final int index_red = 0x7f0700e4;
        @DrawableRes
        public static final int index_white = 0x7f0700e5;
        @DrawableRes
        public static final int info_left_btn_aboutus = 0x7f0700e6;
        @DrawableRes
        public static final int info_left_btn_dizhi = 0x7f0700e7;
        @DrawableRes
        public static final int info_left_btn_jifen = 0x7f0700e8;
        @DrawableRes
        public static final int info_left_btn_kefu = 0x7f0700e9;
        @DrawableRes
        public static final int info_left_btn_qianbao = 0x7f0700ea;
        @DrawableRes
        public static final int info_left_btn_tuijian = 0x7f0700eb;
        @DrawableRes
        public static final int info_left_btn_wanshan = 0x7f0700ec;
        @DrawableRes
        public static final int info_middle_btn_delivery = 0x7f0700ed;
        @DrawableRes
        public static final int info_middle_btn_feinished = 0x7f0700ee;
        @DrawableRes
        public static final int info_middle_btn_order = 0x7f0700ef;
        @DrawableRes
        public static final int info_middle_btn_shouhuo = 0x7f0700f0;
        @DrawableRes
        public static final int info_middle_btn_tuikuan = 0x7f0700f1;
        @DrawableRes
        public static final int info_middle_reddot = 0x7f0700f2;
        @DrawableRes
        public static final int input_style = 0x7f0700f3;
        @DrawableRes
        public static final int item_goods_ensure = 0x7f0700f4;
        @DrawableRes
        public static final int iv_pay_selector = 0x7f0700f5;
        @DrawableRes
        public static final int iv_weixin_pay_selector = 0x7f0700f6;
        @DrawableRes
        public static final int iv_yinlian_pay_selector = 0x7f0700f7;
        @DrawableRes
        public static final int kuang_share = 0x7f0700f8;
        @DrawableRes
        public static final int kuang_shares = 0x7f0700f9;
        @DrawableRes
        public static final int launch_button_style = 0x7f0700fa;
        @DrawableRes
        public static final int line_red = 0x7f0700fb;
        @DrawableRes
        public static final int line_red_selector = 0x7f0700fc;
        @DrawableRes
        public static final int line_red_trsprarent = 0x7f0700fd;
        @DrawableRes
        public static final int list_background = 0x7f0700fe;
        @DrawableRes
        public static final int login_logo = 0x7f0700ff;
        @DrawableRes
        public static final int logo_gonghang = 0x7f070100;
        @DrawableRes
        public static final int logo_jianhang = 0x7f070101;
        @DrawableRes
        public static final int ltgray = 0x7f070102;
        @DrawableRes
        public static final int ltyellow = 0x7f070103;
        @DrawableRes
        public static final int main_navi_head_circleshape = 0x7f070104;
        @DrawableRes
        public static final int main_navi_head_defaultimg = 0x7f070105;
        @DrawableRes
        public static final int main_shopbox = 0x7f070106;
        @DrawableRes
        public static final int main_tab_font_color = 0x7f070107;
        @DrawableRes
        public static final int map = 0x7f070108;
        @DrawableRes
        public static final int meirishouyi_middle_left_arrow = 0x7f070109;
        @DrawableRes
        public static final int meirishouyi_middle_right_arrow = 0x7f07010a;
        /**
         * This is the highest entry shown, 0x010b. The entries run from 0x0011 to 0x010b without
         * gaps, giving 267 - 17 + 1 = 251 constants. The same count follows from the field list
         * itself. A new drawable whose name sorts after this one would take 0x7f07010c.
         */
        @DrawableRes
        public static final int mis_action_btn = 0x7f07010b;
    }
}
