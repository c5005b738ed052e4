package com.telbelia.socialtv.tvhomeapp;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Holds resource identifiers as static final int constants, grouped by resource type in nested
 * classes. Every field is a compile-time constant, so javac copies the number into each class that
 * reads it. That lets the constants appear in annotation arguments and switch case labels. It also
 * means a class compiled against older values keeps those old numbers until it is itself
 * recompiled.
 */
public final class R2 {

  /**
   * View ids. Each value uses the packed Android resource form 0xPPTTEEEE. Package 0x7f is the
   * application's own package, type byte 0x08 marks this group, and the low 16 bits are the entry
   * index. The indices run in name order without gaps, so adding or removing a name shifts the
   * value of every name sorted after it.
   */
  public static final class id {
    @IdRes public static final int ALT = 0x7f080000;
    @IdRes public static final int CTRL = 0x7f080001;
    @IdRes public static final int FUNCTION = 0x7f080002;
    @IdRes public static final int FixedBehind = 0x7f080003;
    @IdRes public static final int FixedFront = 0x7f080004;
    @IdRes public static final int META = 0x7f080005;
    @IdRes public static final int MatchLayout = 0x7f080006;
    @IdRes public static final int SHIFT = 0x7f080007;
    @IdRes public static final int SYM = 0x7f080008;
    @IdRes public static final int Scale = 0x7f080009;
    @IdRes public static final int Translate = 0x7f08000a;
    /**
     * This is the first lower-case name. Its index 0x000b = 11 follows directly after Translate at
     * 0x000a.
     */
    @IdRes public static final int about_version_code = 0x7f08000b;
    @IdRes public static final int action0 = 0x7f08000c;
    @IdRes public static final int action_bar = 0x7f08000d;
    @IdRes public static final int action_bar_activity_content = 0x7f08000e;
    @IdRes public static final int action_bar_container = 0x7f08000f;
    @IdRes public static final int action_bar_root = 0x7f080010;
    @IdRes public static final int action_bar_spinner = 0x7f080011;
    @IdRes public static final int action_bar_subtitle = 0x7f080012;
    @IdRes public static final int action_bar_title = 0x7f080013;
    @IdRes public static final int action_container = 0x7f080014;
    @IdRes public static final int action_context_bar = 0x7f080015;
    @IdRes public static final int action_divider = 0x7f080016;
    @IdRes public static final int action_image = 0x7f080017;
    @IdRes public static final int action_menu_divider = 0x7f080018;
    @IdRes public static final int action_menu_presenter = 0x7f080019;
    @IdRes public static final int action_mode_bar = 0x7f08001a;
    @IdRes public static final int action_mode_bar_stub = 0x7f08001b;
    @IdRes public static final int action_mode_close_button = 0x7f08001c;
    @IdRes public static final int action_text = 0x7f08001d;
    @IdRes public static final int actions = 0x7f08001e;
    @IdRes public static final int activity_chooser_view_content = 0x7f08001f;
    @IdRes public static final int activity_getfood_wv = 0x7f080020;
    @IdRes public static final int activity_layout_goto_scan_code = 0x7f080021;
    @IdRes public static final int activity_layout_goto_su_yuan_history = 0x7f080022;
    @IdRes public static final int activity_my_wallet = 0x7f080023;
    @IdRes public static final int activity_shopping_cart = 0x7f080024;
    @IdRes public static final int activity_shopping_cart_child = 0x7f080025;
    @IdRes public static final int activity_shuo_yuan_1 = 0x7f080026;
    @IdRes public static final int activity_shuo_yuan_2 = 0x7f080027;
    @IdRes public static final int activity_su_yuan_detail = 0x7f080028;
    @IdRes public static final int adapter_linear_text = 0x7f080029;
    @IdRes public static final int adapter_linear_text_price = 0x7f08002a;
    @IdRes public static final int adapter_two_1 = 0x7f08002b;
    @IdRes public static final int adapter_two_2 = 0x7f08002c;
    @IdRes public static final int adapter_two_3 = 0x7f08002d;
    /**
     * This value is a view id like the others in this group and has no link to any add or insert
     * operation; only the name is shared.
     */
    @IdRes public static final int add = 0x7f08002e;
    @IdRes public static final int alertTitle = 0x7f08002f;
    @IdRes public static final int align = 0x7f080030;
    @IdRes public static final int alignBounds = 0x7f080031;
    @IdRes public static final int alignMargins = 0x7f080032;
    @IdRes public static final int all = 0x7f080033;
    @IdRes public static final int always = 0x7f080034;
    @IdRes public static final int async = 0x7f080035;
    @IdRes public static final int auto = 0x7f080036;
    @IdRes public static final int auto_focus = 0x7f080037;
    @IdRes public static final int banner = 0x7f080038;
    @IdRes public static final int banner_img = 0x7f080039;
    @IdRes public static final int beginning = 0x7f08003a;
    @IdRes public static final int behind = 0x7f08003b;
    @IdRes public static final int blocking = 0x7f08003c;
    @IdRes public static final int body = 0x7f08003d;
    @IdRes public static final int body2 = 0x7f08003e;
    @IdRes public static final int bottom = 0x7f08003f;
    @IdRes public static final int bt_ok = 0x7f080040;
    @IdRes public static final int btn_activity_hot_search = 0x7f080041;
    @IdRes public static final int btn_activity_hot_search_1 = 0x7f080042;
    @IdRes public static final int btn_back = 0x7f080043;
    @IdRes public static final int btn_last_month = 0x7f080044;
    @IdRes public static final int btn_next_month = 0x7f080045;
    @IdRes public static final int buttonPanel = 0x7f080046;
    @IdRes public static final int button_add = 0x7f080047;
    @IdRes public static final int button_searchbox = 0x7f080048;
    @IdRes public static final int button_sub = 0x7f080049;
    @IdRes public static final int cancel = 0x7f08004a;
    @IdRes public static final int cancel_action = 0x7f08004b;
    @IdRes public static final int card_view = 0x7f08004c;
    @IdRes public static final int category_btn = 0x7f08004d;
    @IdRes public static final int cbLoopViewPager = 0x7f08004e;
    @IdRes public static final int cb_item_tag = 0x7f08004f;
    @IdRes public static final int center = 0x7f080050;
    @IdRes public static final int centerCrop = 0x7f080051;
    @IdRes public static final int centerInside = 0x7f080052;
    @IdRes public static final int center_horizontal = 0x7f080053;
    @IdRes public static final int center_vertical = 0x7f080054;
    @IdRes public static final int checkbox = 0x7f080055;
    @IdRes public static final int checkmark = 0x7f080056;
    @IdRes public static final int china = 0x7f080057;
    @IdRes public static final int chronometer = 0x7f080058;
    @IdRes public static final int clipView = 0x7f080059;
    @IdRes public static final int clip_horizontal = 0x7f08005a;
    @IdRes public static final int clip_vertical = 0x7f08005b;
    @IdRes public static final int collapseActionView = 0x7f08005c;
    @IdRes public static final int commit = 0x7f08005d;
    @IdRes public static final int container = 0x7f08005e;
    @IdRes public static final int contentPanel = 0x7f08005f;
    @IdRes public static final int controller = 0x7f080060;
    @IdRes public static final int coordinator = 0x7f080061;
    @IdRes public static final int cover = 0x7f080062;
    @IdRes public static final int custom = 0x7f080063;
    @IdRes public static final int customPanel = 0x7f080064;
    @IdRes public static final int dd = 0x7f080065;
    @IdRes public static final int dd2 = 0x7f080066;
    @IdRes public static final int dd3 = 0x7f080067;
    @IdRes public static final int dd4 = 0x7f080068;
    @IdRes public static final int dd5 = 0x7f080069;
    @IdRes public static final int decode = 0x7f08006a;
    @IdRes public static final int decode_failed = 0x7f08006b;
    @IdRes public static final int decode_succeeded = 0x7f08006c;
    @IdRes public static final int decor_content_parent = 0x7f08006d;
    @IdRes public static final int default_activity_button = 0x7f08006e;
    @IdRes public static final int design_bottom_sheet = 0x7f08006f;
    @IdRes public static final int design_menu_item_action_area = 0x7f080070;
    @IdRes public static final int design_menu_item_action_area_stub = 0x7f080071;
    @IdRes public static final int design_menu_item_text = 0x7f080072;
    @IdRes public static final int design_navigation_view = 0x7f080073;
    @IdRes public static final int disableHome = 0x7f080074;
    @IdRes public static final int doctor_id = 0x7f080075;
    @IdRes public static final int doctor_id_tv = 0x7f080076;
    @IdRes public static final int edit_query = 0x7f080077;
    @IdRes public static final int encode_failed = 0x7f080078;
    @IdRes public static final int encode_succeeded = 0x7f080079;
    @IdRes public static final int end = 0x7f08007a;
    @IdRes public static final int end_padder = 0x7f08007b;
    @IdRes public static final int english = 0x7f08007c;
    @IdRes public static final int enterAlways = 0x7f08007d;
    @IdRes public static final int enterAlwaysCollapsed = 0x7f08007e;
    @IdRes public static final int et_activity_hot_search = 0x7f08007f;
    @IdRes public static final int et_add_address_detail = 0x7f080080;
    @IdRes public static final int et_add_address_man = 0x7f080081;
    @IdRes public static final int et_add_address_phone = 0x7f080082;
    @IdRes public static final int et_address = 0x7f080083;
    @IdRes public static final int et_bank_card_number = 0x7f080084;
    @IdRes public static final int et_bank_card_phone = 0x7f080085;
    @IdRes public static final int et_bank_name = 0x7f080086;
    @IdRes public static final int et_email = 0x7f080087;
    @IdRes public static final int et_entry_city = 0x7f080088;
    @IdRes public static final int et_entry_detail_address = 0x7f080089;
    @IdRes public static final int et_entry_district = 0x7f08008a;
    @IdRes public static final int et_entry_enterprise_name = 0x7f08008b;
    @IdRes public static final int et_entry_mark = 0x7f08008c;
    @IdRes public static final int et_entry_product_type = 0x7f08008d;
    @IdRes public static final int et_entry_province = 0x7f08008e;
    @IdRes public static final int et_entry_user_name = 0x7f08008f;
    @IdRes public static final int et_entry_user_phone = 0x7f080090;
    @IdRes public static final int et_gv = 0x7f080091;
    @IdRes public static final int et_level = 0x7f080092;
    @IdRes public static final int et_nickname = 0x7f080093;
    @IdRes public static final int et_primary_product = 0x7f080094;
    @IdRes public static final int et_recommend_num = 0x7f080095;
    @IdRes public static final int et_refund_application_mark = 0x7f080096;
    @IdRes public static final int et_remark = 0x7f080097;
    @IdRes public static final int et_store_introduce = 0x7f080098;
    @IdRes public static final int et_user_name = 0x7f080099;
    @IdRes public static final int et_username = 0x7f08009a;
    @IdRes public static final int exitUntilCollapsed = 0x7f08009b;
    @IdRes public static final int expand = 0x7f08009c;
    @IdRes public static final int expand_activities_button = 0x7f08009d;
    @IdRes public static final int expanded_menu = 0x7f08009e;
    @IdRes public static final int fab_up = 0x7f08009f;
    @IdRes public static final int farm = 0x7f0800a0;
    @IdRes public static final int fill = 0x7f0800a1;
    @IdRes public static final int fill_horizontal = 0x7f0800a2;
    @IdRes public static final int fill_vertical = 0x7f0800a3;
    @IdRes public static final int fitBottomStart = 0x7f0800a4;
    @IdRes public static final int fitCenter = 0x7f0800a5;
    @IdRes public static final int fitEnd = 0x7f0800a6;
    @IdRes public static final int fitStart = 0x7f0800a7;
    @IdRes public static final int fitXY = 0x7f0800a8;
    @IdRes public static final int fixed = 0x7f0800a9;
    @IdRes public static final int focusCrop = 0x7f0800aa;
    @IdRes public static final int footer = 0x7f0800ab;
    @IdRes public static final int forever = 0x7f0800ac;
    @IdRes public static final int frag_container = 0x7f0800ad;
    @IdRes public static final int frag_main_banner_viewpager = 0x7f0800ae;
    @IdRes public static final int frag_main_companyjoin = 0x7f0800af;
    @IdRes public static final int frag_main_customer = 0x7f0800b0;
    @IdRes public static final int frag_main_dailyreceive = 0x7f0800b1;
    @IdRes public static final int frag_main_item_new_textview = 0x7f0800b2;
    @IdRes public static final int frag_main_new_recyclerview = 0x7f0800b3;
    @IdRes public static final int frag_main_newscenter = 0x7f0800b4;
    @IdRes public static final int frag_main_offline = 0x7f0800b5;
    @IdRes public static final int frag_main_party = 0x7f0800b6;
    @IdRes public static final int frag_main_producttrace = 0x7f0800b7;
    @IdRes public static final int frag_main_receivemoney = 0x7f0800b8;
    @IdRes public static final int frag_main_refreshlayout = 0x7f0800b9;
    @IdRes public static final int frag_main_searchbox = 0x7f0800ba;
    @IdRes public static final int frag_main_seebuy = 0x7f0800bb;
    @IdRes public static final int frag_main_toolbar = 0x7f0800bc;
    @IdRes public static final int frag_search_back = 0x7f0800bd;
    @IdRes public static final int frag_search_cancel_btn = 0x7f0800be;
    @IdRes public static final int frag_search_edittext = 0x7f0800bf;
    @IdRes public static final int frag_search_history_recyclerview = 0x7f0800c0;
    @IdRes public static final int frag_search_hotsearch_ll = 0x7f0800c1;
    @IdRes public static final int frag_search_icon = 0x7f0800c2;
    @IdRes public static final int frag_search_nohotsearch_textview = 0x7f0800c3;
    @IdRes public static final int frag_search_nosearchistory_textview = 0x7f0800c4;
    @IdRes public static final int frag_search_results = 0x7f0800c5;
    @IdRes public static final int frag_search_rootview = 0x7f0800c6;
    @IdRes public static final int frag_search_searchhistory_hotsearch_ll = 0x7f0800c7;
    @IdRes public static final int frag_search_searchistory_ll = 0x7f0800c8;
    @IdRes public static final int fragment_container = 0x7f0800c9;
    @IdRes public static final int fragment_container_tickets = 0x7f0800ca;
    @IdRes public static final int fragment_personal_center_online_service = 0x7f0800cb;
    @IdRes public static final int frameLayout_content = 0x7f0800cc;
    @IdRes public static final int front = 0x7f0800cd;
    @IdRes public static final int gallery_image = 0x7f0800ce;
    @IdRes public static final int gallery_point_linear = 0x7f0800cf;
    @IdRes public static final int get_food_tikets = 0x7f0800d0;
    @IdRes public static final int ghost_view = 0x7f0800d1;
    @IdRes public static final int goods_config = 0x7f0800d2;
    @IdRes public static final int goods_detail = 0x7f0800d3;
    @IdRes public static final int grid = 0x7f0800d4;
    @IdRes public static final int gridview = 0x7f0800d5;
    @IdRes public static final int group_home = 0x7f0800d6;
    @IdRes public static final int guide_ib_start = 0x7f0800d7;
    @IdRes public static final int guide_ll_point = 0x7f0800d8;
    @IdRes public static final int guide_vp = 0x7f0800d9;
    @IdRes public static final int gv_get_tikets = 0x7f0800da;
    @IdRes public static final int gv_get_tikets_two = 0x7f0800db;
    @IdRes public static final int gv_personal_tailor = 0x7f0800dc;
    @IdRes public static final int gv_personal_tailor_price_label = 0x7f0800dd;
    @IdRes public static final int gv_personal_tailor_price_label1 = 0x7f0800de;
    @IdRes public static final int gv_ruzhu_goods = 0x7f0800df;
    @IdRes public static final int gv_ruzhu_zhengshu = 0x7f0800e0;
    @IdRes public static final int home = 0x7f0800e1;
    @IdRes public static final int homeAsUp = 0x7f0800e2;
    @IdRes public static final int horizontal = 0x7f0800e3;
    @IdRes public static final int icon = 0x7f0800e4;
    @IdRes public static final int icon_group = 0x7f0800e5;
    @IdRes public static final int icon_layout = 0x7f0800e6;
    @IdRes public static final int ifRoom = 0x7f0800e7;
    @IdRes public static final int image = 0x7f0800e8;
    @IdRes public static final int imageSwitcher = 0x7f0800e9;
    @IdRes public static final int image_content = 0x7f0800ea;
    @IdRes public static final int image_content_code = 0x7f0800eb;
    @IdRes public static final int image_grid = 0x7f0800ec;
    @IdRes public static final int img = 0x7f0800ed;
    @IdRes public static final int img_compay = 0x7f0800ee;
    @IdRes public static final int img_cust_center = 0x7f0800ef;
    @IdRes public static final int img_main = 0x7f0800f0;
    @IdRes public static final int img_tv = 0x7f0800f1;
    @IdRes public static final int img_types = 0x7f0800f2;
    @IdRes public static final int indicator = 0x7f0800f3;
    @IdRes public static final int info = 0x7f0800f4;
    @IdRes public static final int info_layout = 0x7f0800f5;
    @IdRes public static final int info_title = 0x7f0800f6;
    @IdRes public static final int info_title_two = 0x7f0800f7;
    @IdRes public static final int italic = 0x7f0800f8;
    @IdRes public static final int item_goods_image = 0x7f0800f9;
    @IdRes public static final int item_key = 0x7f0800fa;
    @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0800fb;
    @IdRes public static final int item_value = 0x7f0800fc;
    @IdRes public static final int iv_activity_goods_detail_back = 0x7f0800fd;
    @IdRes public static final int iv_activity_goods_detail_share = 0x7f0800fe;
    @IdRes public static final int iv_add_ses_card = 0x7f0800ff;
    @IdRes public static final int iv_back = 0x7f080100;
    @IdRes public static final int iv_background = 0x7f080101;
    @IdRes public static final int iv_bank_logo = 0x7f080102;
    @IdRes public static final int iv_big_header = 0x7f080103;
    @IdRes public static final int iv_code = 0x7f080104;
    @IdRes public static final int iv_comment_right = 0x7f080105;
    @IdRes public static final int iv_detail_img = 0x7f080106;
    @IdRes public static final int iv_drawlayout_login = 0x7f080107;
    @IdRes public static final int iv_fist_page_search_del = 0x7f080108;
    @IdRes public static final int iv_goods_img = 0x7f080109;
    @IdRes public static final int iv_goods_shopping_cart = 0x7f08010a;
    @IdRes public static final int iv_head = 0x7f08010b;
    @IdRes public static final int iv_hot_search = 0x7f08010c;
    @IdRes public static final int iv_item_collection_select = 0x7f08010d;
    @IdRes public static final int iv_item_my_collection = 0x7f08010e;
    @IdRes public static final int iv_item_my_wallet = 0x7f08010f;
    @IdRes public static final int iv_item_score_img = 0x7f080110;
    @IdRes public static final int iv_item_shopping_cart_child = 0x7f080111;
    @IdRes public static final int iv_item_shopping_cart_last_item = 0x7f080112;
    @IdRes public static final int iv_item_shopping_cart_parent = 0x7f080113;
    @IdRes public static final int iv_item_wonderful_activity = 0x7f080114;
    @IdRes public static final int iv_jifen_to_liang_piao = 0x7f080115;
    @IdRes public static final int iv_offline_store = 0x7f080116;
    @IdRes public static final int iv_offline_store_back = 0x7f080117;
    @IdRes public static final int iv_offline_store_more = 0x7f080118;
    @IdRes public static final int iv_offline_store_phone = 0x7f080119;
    @IdRes public static final int iv_online_service = 0x7f08011a;
    @IdRes public static final int iv_order = 0x7f08011b;
    @IdRes public static final int iv_personal_center_header = 0x7f08011c;
    @IdRes public static final int iv_personal_center_settings = 0x7f08011d;
    @IdRes public static final int iv_personal_tailor = 0x7f08011e;
    @IdRes public static final int iv_refund_application = 0x7f08011f;
    @IdRes public static final int iv_ses_card_renewal = 0x7f080120;
    @IdRes public static final int iv_ses_card_unsubscibe = 0x7f080121;
    @IdRes public static final int iv_shang_jia = 0x7f080122;
    /**
     * Worked example: 0x7f080123 splits into package 0x7f, type 0x08 and entry 0x0123 = 291. So
     * this is the 292nd id, counting from ALT at entry 0.
     */
    @IdRes public static final int iv_shopping_cart_list = 0x7f080123;
  }

  /**
   * Integer resources share package 0x7f but use type byte 0x09, so none of them can equal an id
   * above even where the entry indices match. Each constant names the resource, not the configured
   * number. The number itself has to be read at run time, for example through
   * Resources.getInteger.
   */
  public static final class integer {
    /**
     * Entry indices restart at 0 for each type, so 0x7f090000 and 0x7f080000 differ only in the
     * type byte.
     */
    @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f090000;
    @IntegerRes public static final int abc_config_activityShortDur = 0x7f090001;
    @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f090002;
    @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f090003;
    @IntegerRes public static final int cancel_button_image_alpha = 0x7f090004;
    /**
     * This max entry sits before the min entry only because "max" sorts before "min". The index
     * order reflects the names, not any relation between the configured values.
     */
    @IntegerRes public static final int config_password_length_limit_max = 0x7f090005;
    @IntegerRes public static final int config_password_length_limit_min = 0x7f090006;
    @IntegerRes public static final int config_tooltipAnimTime = 0x7f090007;
    @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f090008;
    @IntegerRes public static final int hide_password_duration = 0x7f090009;
    @IntegerRes public static final int show_password_duration = 0x7f09000a;
    /**
     * This is the last entry, 0x000b = 11, so the group holds 12 constants at indices 0 through 11
     * with none skipped.
     */
    @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f09000b;
  }
}
