package com.telbelia.socialtv.tvhomeapp;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds integer resource references grouped by kind in nested classes. Every field is a static
 * final int with a constant initializer, so each use site compiles the number itself in rather
 * than reading this class at run time. A changed value therefore reaches only code recompiled
 * against it. Because they are constants, these fields can also be used as annotation arguments
 * and as switch case labels.
 */
public final class R2 {
    /**
     * Drawable references. The shown values run from 2131165190 for _01 to 2131165200 for
     * abc_btn_colored_material, one apart, which is 11 entries. This range does not overlap the id
     * range below, so no shown drawable shares a number with a shown id.
     */
    public static final class drawable {
        @DrawableRes
        public static final int _01=2131165190;

        @DrawableRes
        public static final int _03=2131165191;

        @DrawableRes
        public static final int _04=2131165192;

        @DrawableRes
        public static final int _05=2131165193;

        /**
         * The abc_ entries follow the same one-step sequence as the entries above them. Nothing in
         * this class separates them from the app's own names.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=2131165194;

        @DrawableRes
        public static final int abc_action_bar_item_background_material=2131165195;

        @DrawableRes
        public static final int abc_btn_borderless_material=2131165196;

        @DrawableRes
        public static final int abc_btn_check_material=2131165197;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=2131165198;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=2131165199;

        @DrawableRes
        public static final int abc_btn_colored_material=2131165200;
    }

    /**
     * View id references. The shown values run from 2131231314 for test_button to 2131231591 for
     * wv_pay, one apart with no gaps, which is 278 entries. Within the class, the values rise in
     * the order the names sort by character code, so uppercase letters and digits come before '_'
     * and before lowercase letters. For example, text2 comes before textSpacerNoButtons, and
     * titleDividerNoCustom comes before title_tabs.
     */
    public static final class id {
        @IdRes
        public static final int test_button=2131231314;

        @IdRes
        public static final int test_wv=2131231315;

        /**
         * text and text2 are separate ids, 2131231316 and 2131231317. A lookup must name the exact
         * one that its layout declares.
         */
        @IdRes
        public static final int text=2131231316;

        @IdRes
        public static final int text2=2131231317;

        @IdRes
        public static final int textSpacerNoButtons=2131231318;

        @IdRes
        public static final int textSpacerNoTitle=2131231319;

        @IdRes
        public static final int text_input_password_toggle=2131231320;

        @IdRes
        public static final int textinput_counter=2131231321;

        @IdRes
        public static final int textinput_error=2131231322;

        @IdRes
        public static final int time=2131231323;

        @IdRes
        public static final int title=2131231324;

        @IdRes
        public static final int titleDividerNoCustom=2131231325;

        @IdRes
        public static final int title_tabs=2131231326;

        @IdRes
        public static final int title_template=2131231327;

        @IdRes
        public static final int toolbar=2131231328;

        /**
         * top, topPanel and top_iv_left sort in that order because 'P' comes before '_'. Their
         * values follow that order, 2131231329 to 2131231331.
         */
        @IdRes
        public static final int top=2131231329;

        @IdRes
        public static final int topPanel=2131231330;

        @IdRes
        public static final int top_iv_left=2131231331;

        @IdRes
        public static final int top_iv_right=2131231332;

        @IdRes
        public static final int top_layout=2131231333;

        @IdRes
        public static final int top_title=2131231334;

        @IdRes
        public static final int top_tv_right=2131231335;

        @IdRes
        public static final int touch_outside=2131231336;

        @IdRes
        public static final int transition_current_scene=2131231337;

        @IdRes
        public static final int transition_layout_save=2131231338;

        @IdRes
        public static final int transition_position=2131231339;

        @IdRes
        public static final int transition_scene_layoutid_cache=2131231340;

        @IdRes
        public static final int transition_transform=2131231341;

        @IdRes
        public static final int transtrant=2131231342;

        @IdRes
        public static final int tv_about_goto=2131231343;

        @IdRes
        public static final int tv_activity_get_all_tikets_1=2131231344;

        @IdRes
        public static final int tv_activity_get_all_tikets_2=2131231345;

        @IdRes
        public static final int tv_activity_goods_detail_price=2131231346;

        @IdRes
        public static final int tv_activity_my_collection_del=2131231347;

        @IdRes
        public static final int tv_activity_my_collection_production=2131231348;

        @IdRes
        public static final int tv_activity_my_collection_shop=2131231349;

        @IdRes
        public static final int tv_activity_notification_detail=2131231350;

        @IdRes
        public static final int tv_activity_refund_case=2131231351;

        @IdRes
        public static final int tv_activity_refund_money=2131231352;

        @IdRes
        public static final int tv_activity_refund_name=2131231353;

        @IdRes
        public static final int tv_activity_refund_status=2131231354;

        @IdRes
        public static final int tv_activity_refund_status_process=2131231355;

        @IdRes
        public static final int tv_activity_refund_type=2131231356;

        @IdRes
        public static final int tv_activity_visiable_base=2131231357;

        @IdRes
        public static final int tv_activity_visiable_other=2131231358;

        @IdRes
        public static final int tv_activity_visiable_store=2131231359;

        @IdRes
        public static final int tv_add_or_reduce=2131231360;

        @IdRes
        public static final int tv_address=2131231361;

        @IdRes
        public static final int tv_address_address=2131231362;

        @IdRes
        public static final int tv_address_name=2131231363;

        @IdRes
        public static final int tv_address_phone=2131231364;

        @IdRes
        public static final int tv_address_select=2131231365;

        /**
         * tv_all_money (2131231366) and tv_all_money_11 (2131231367) are distinct ids. Matching
         * only on the shared prefix would pick up the wrong view.
         */
        @IdRes
        public static final int tv_all_money=2131231366;

        @IdRes
        public static final int tv_all_money_11=2131231367;

        @IdRes
        public static final int tv_all_order_goto=2131231368;

        @IdRes
        public static final int tv_all_price=2131231369;

        @IdRes
        public static final int tv_all_price_2=2131231370;

        @IdRes
        public static final int tv_all_selected=2131231371;

        @IdRes
        public static final int tv_answer=2131231372;

        @IdRes
        public static final int tv_bank_name=2131231373;

        @IdRes
        public static final int tv_bank_num=2131231374;

        @IdRes
        public static final int tv_baozhiqi=2131231375;

        @IdRes
        public static final int tv_base=2131231376;

        @IdRes
        public static final int tv_bottom_city=2131231377;

        @IdRes
        public static final int tv_bottom_district=2131231378;

        @IdRes
        public static final int tv_bottom_province=2131231379;

        @IdRes
        public static final int tv_buy=2131231380;

        @IdRes
        public static final int tv_card_package_all_num=2131231381;

        @IdRes
        public static final int tv_cart=2131231382;

        @IdRes
        public static final int tv_ch=2131231383;

        @IdRes
        public static final int tv_chandi=2131231384;

        @IdRes
        public static final int tv_click_get_points=2131231385;

        @IdRes
        public static final int tv_clip_board=2131231386;

        @IdRes
        public static final int tv_collect_number=2131231387;

        @IdRes
        public static final int tv_collection_goods_price=2131231388;

        @IdRes
        public static final int tv_collection_product_detail=2131231389;

        @IdRes
        public static final int tv_collection_store_detail=2131231390;

        @IdRes
        public static final int tv_collection_store_discount=2131231391;

        @IdRes
        public static final int tv_collection_store_name=2131231392;

        @IdRes
        public static final int tv_content=2131231393;

        @IdRes
        public static final int tv_cuifahuo=2131231394;

        @IdRes
        public static final int tv_cunchu=2131231395;

        @IdRes
        public static final int tv_current_goods=2131231396;

        @IdRes
        public static final int tv_date=2131231397;

        @IdRes
        public static final int tv_day_of_month=2131231398;

        @IdRes
        public static final int tv_del=2131231399;

        @IdRes
        public static final int tv_delivery_num=2131231400;

        @IdRes
        public static final int tv_delivery_style=2131231401;

        @IdRes
        public static final int tv_delivery_time=2131231402;

        @IdRes
        public static final int tv_description=2131231403;

        @IdRes
        public static final int tv_detail=2131231404;

        @IdRes
        public static final int tv_entry_submit=2131231405;

        @IdRes
        public static final int tv_eo=2131231406;

        @IdRes
        public static final int tv_farm_prouduce=2131231407;

        @IdRes
        public static final int tv_fist_page_match_item=2131231408;

        @IdRes
        public static final int tv_fragment_personal_center_address_go=2131231409;

        @IdRes
        public static final int tv_fragment_personal_center_perfect_information=2131231410;

        @IdRes
        public static final int tv_good_recommand=2131231411;

        @IdRes
        public static final int tv_goods_add_cart=2131231412;

        @IdRes
        public static final int tv_goods_caption=2131231413;

        @IdRes
        public static final int tv_goods_content=2131231414;

        @IdRes
        public static final int tv_goods_date=2131231415;

        @IdRes
        public static final int tv_goods_detail_tab=2131231416;

        @IdRes
        public static final int tv_goods_from=2131231417;

        @IdRes
        public static final int tv_goods_money_1=2131231418;

        @IdRes
        public static final int tv_goods_name=2131231419;

        @IdRes
        public static final int tv_goods_name_1=2131231420;

        @IdRes
        public static final int tv_goods_num=2131231421;

        @IdRes
        public static final int tv_goods_old_price=2131231422;

        @IdRes
        public static final int tv_goods_price=2131231423;

        @IdRes
        public static final int tv_goods_score_tab=2131231424;

        @IdRes
        public static final int tv_goods_tab=2131231425;

        @IdRes
        public static final int tv_goods_type=2131231426;

        @IdRes
        public static final int tv_guige=2131231427;

        @IdRes
        public static final int tv_gv=2131231428;

        @IdRes
        public static final int tv_heji=2131231429;

        @IdRes
        public static final int tv_item_activity_address_delete=2131231430;

        @IdRes
        public static final int tv_item_activity_address_edit=2131231431;

        @IdRes
        public static final int tv_item_activity_address_status=2131231432;

        @IdRes
        public static final int tv_item_activity_my_tracks_date=2131231433;

        @IdRes
        public static final int tv_item_my_wallet=2131231434;

        @IdRes
        public static final int tv_item_offline_store_price=2131231435;

        @IdRes
        public static final int tv_item_person_tailor_name=2131231436;

        @IdRes
        public static final int tv_item_person_tailor_price=2131231437;

        @IdRes
        public static final int tv_item_person_tailor_recommand=2131231438;

        @IdRes
        public static final int tv_item_person_tailor_sales=2131231439;

        @IdRes
        public static final int tv_item_wonderful_activity_detail=2131231440;

        @IdRes
        public static final int tv_item_wonderful_activity_title=2131231441;

        @IdRes
        public static final int tv_jiesuan=2131231442;

        @IdRes
        public static final int tv_jifen=2131231443;

        @IdRes
        public static final int tv_liangpiao=2131231444;

        @IdRes
        public static final int tv_list_video_item_jidi=2131231445;

        @IdRes
        public static final int tv_list_video_item_share=2131231446;

        @IdRes
        public static final int tv_list_video_item_star=2131231447;

        /**
         * The five tab ids tv_main_tab_0 to tv_main_tab_4 are consecutive, 2131231448 to
         * 2131231452. Any code that derives one tab id from another by adding an index depends on
         * that sequence staying unbroken.
         */
        @IdRes
        public static final int tv_main_tab_0=2131231448;

        @IdRes
        public static final int tv_main_tab_1=2131231449;

        @IdRes
        public static final int tv_main_tab_2=2131231450;

        @IdRes
        public static final int tv_main_tab_3=2131231451;

        @IdRes
        public static final int tv_main_tab_4=2131231452;

        @IdRes
        public static final int tv_merchant_entry=2131231453;

        @IdRes
        public static final int tv_money_2=2131231454;

        @IdRes
        public static final int tv_mr=2131231455;

        @IdRes
        public static final int tv_msg_kefu=2131231456;

        @IdRes
        public static final int tv_msg_kefu_line=2131231457;

        @IdRes
        public static final int tv_msg_tongzhi=2131231458;

        @IdRes
        public static final int tv_msg_tongzhi_line=2131231459;

        @IdRes
        public static final int tv_msg_wuliu=2131231460;

        @IdRes
        public static final int tv_msg_wuliu_line=2131231461;

        @IdRes
        public static final int tv_my_bank_card_number=2131231462;

        @IdRes
        public static final int tv_my_jifen_goto=2131231463;

        @IdRes
        public static final int tv_my_recomand_1=2131231464;

        @IdRes
        public static final int tv_my_recomand_2=2131231465;

        @IdRes
        public static final int tv_my_recomand_goto=2131231466;

        /**
         * tv_my_track_1 to tv_my_track_4 are consecutive, 2131231467 to 2131231470. Arithmetic
         * from the first of them holds only while nothing sorts in between.
         */
        @IdRes
        public static final int tv_my_track_1=2131231467;

        @IdRes
        public static final int tv_my_track_2=2131231468;

        @IdRes
        public static final int tv_my_track_3=2131231469;

        @IdRes
        public static final int tv_my_track_4=2131231470;

        @IdRes
        public static final int tv_name=2131231471;

        @IdRes
        public static final int tv_name_1=2131231472;

        @IdRes
        public static final int tv_name_2=2131231473;

        @IdRes
        public static final int tv_navi_head_click_login=2131231474;

        @IdRes
        public static final int tv_news=2131231475;

        @IdRes
        public static final int tv_num=2131231476;

        @IdRes
        public static final int tv_offline_store_detail_goto=2131231477;

        @IdRes
        public static final int tv_offline_store_length=2131231478;

        @IdRes
        public static final int tv_offline_store_name=2131231479;

        @IdRes
        public static final int tv_offline_store_summary=2131231480;

        @IdRes
        public static final int tv_onclick_modify_nickname=2131231481;

        @IdRes
        public static final int tv_online_service=2131231482;

        /**
         * tv_order_1 to tv_order_4 are consecutive, 2131231483 to 2131231486. tv_order_create_time
         * follows directly after at 2131231487, so adding 4 to tv_order_1 reaches a different
         * view.
         */
        @IdRes
        public static final int tv_order_1=2131231483;

        @IdRes
        public static final int tv_order_2=2131231484;

        @IdRes
        public static final int tv_order_3=2131231485;

        @IdRes
        public static final int tv_order_4=2131231486;

        @IdRes
        public static final int tv_order_create_time=2131231487;

        @IdRes
        public static final int tv_order_number=2131231488;

        @IdRes
        public static final int tv_other=2131231489;

        @IdRes
        public static final int tv_pay_style=2131231490;

        @IdRes
        public static final int tv_point_balane=2131231491;

        @IdRes
        public static final int tv_point_date=2131231492;

        @IdRes
        public static final int tv_point_sum=2131231493;

        @IdRes
        public static final int tv_points=2131231494;

        @IdRes
        public static final int tv_price=2131231495;

        @IdRes
        public static final int tv_problem=2131231496;

        @IdRes
        public static final int tv_problem_key=2131231497;

        @IdRes
        public static final int tv_protocol=2131231498;

        @IdRes
        public static final int tv_rate=2131231499;

        @IdRes
        public static final int tv_recommand_all_num=2131231500;

        @IdRes
        public static final int tv_recommand_num=2131231501;

        @IdRes
        public static final int tv_refund_application=2131231502;

        @IdRes
        public static final int tv_refund_application_money=2131231503;

        @IdRes
        public static final int tv_score_date=2131231504;

        @IdRes
        public static final int tv_score_num=2131231505;

        @IdRes
        public static final int tv_select_refund_reason=2131231506;

        @IdRes
        public static final int tv_select_refund_reason_arrow=2131231507;

        @IdRes
        public static final int tv_ses_package_date=2131231508;

        @IdRes
        public static final int tv_ses_package_name=2131231509;

        @IdRes
        public static final int tv_ses_package_number=2131231510;

        @IdRes
        public static final int tv_shangjia=2131231511;

        @IdRes
        public static final int tv_shopping_cart=2131231512;

        @IdRes
        public static final int tv_shopping_cart_description=2131231513;

        @IdRes
        public static final int tv_shopping_cart_name=2131231514;

        @IdRes
        public static final int tv_shopping_cart_price=2131231515;

        @IdRes
        public static final int tv_shoucang=2131231516;

        @IdRes
        public static final int tv_skip_login=2131231517;

        @IdRes
        public static final int tv_store=2131231518;

        @IdRes
        public static final int tv_store_goto=2131231519;

        @IdRes
        public static final int tv_su_yuan_detail_line=2131231520;

        /**
         * tv_submit (2131231521), tv_submit_order (2131231522) and tv_sumbit (2131231523) are
         * three different ids. Use each name exactly as spelled, because swapping them still
         * compiles but finds a different view.
         */
        @IdRes
        public static final int tv_submit=2131231521;

        @IdRes
        public static final int tv_submit_order=2131231522;

        @IdRes
        public static final int tv_sumbit=2131231523;

        @IdRes
        public static final int tv_telephone=2131231524;

        @IdRes
        public static final int tv_thumbs_up=2131231525;

        @IdRes
        public static final int tv_tikect=2131231526;

        @IdRes
        public static final int tv_tikect_chongzhi_pay=2131231527;

        @IdRes
        public static final int tv_tishi=2131231528;

        @IdRes
        public static final int tv_title=2131231529;

        @IdRes
        public static final int tv_tuijian=2131231530;

        @IdRes
        public static final int tv_user_address=2131231531;

        @IdRes
        public static final int tv_user_name=2131231532;

        @IdRes
        public static final int tv_user_name_order=2131231533;

        @IdRes
        public static final int tv_version_update=2131231534;

        @IdRes
        public static final int tv_wallet_goto=2131231535;

        @IdRes
        public static final int tv_youhuiquan=2131231536;

        @IdRes
        public static final int tv_zhifu=2131231537;

        @IdRes
        public static final int tv_zuji=2131231538;

        @IdRes
        public static final int umeng_back=2131231539;

        @IdRes
        public static final int umeng_del=2131231540;

        @IdRes
        public static final int umeng_image_edge=2131231541;

        @IdRes
        public static final int umeng_share_btn=2131231542;

        @IdRes
        public static final int umeng_share_icon=2131231543;

        @IdRes
        public static final int umeng_socialize_follow=2131231544;

        @IdRes
        public static final int umeng_socialize_follow_check=2131231545;

        @IdRes
        public static final int umeng_socialize_share_bottom_area=2131231546;

        @IdRes
        public static final int umeng_socialize_share_edittext=2131231547;

        @IdRes
        public static final int umeng_socialize_share_titlebar=2131231548;

        @IdRes
        public static final int umeng_socialize_share_word_num=2131231549;

        @IdRes
        public static final int umeng_socialize_titlebar=2131231550;

        @IdRes
        public static final int umeng_title=2131231551;

        @IdRes
        public static final int umeng_web_title=2131231552;

        @IdRes
        public static final int uniform=2131231553;

        @IdRes
        public static final int up=2131231554;

        @IdRes
        public static final int useLogo=2131231555;

        @IdRes
        public static final int vertical=2131231556;

        @IdRes
        public static final int video=2131231557;

        @IdRes
        public static final int video_close_view=2131231558;

        /**
         * The cover and player ids are paired by suffix, cover 1 and 2 at 2131231559 and
         * 2131231560 and player 1 and 2 at 2131231562 and 2131231563. The two pairs are not
         * adjacent, because video_inner_container sorts between them.
         */
        @IdRes
        public static final int video_cover_1=2131231559;

        @IdRes
        public static final int video_cover_2=2131231560;

        @IdRes
        public static final int video_inner_container=2131231561;

        @IdRes
        public static final int video_player_1=2131231562;

        @IdRes
        public static final int video_player_2=2131231563;

        @IdRes
        public static final int video_view=2131231564;

        @IdRes
        public static final int viewPager=2131231565;

        /**
         * view_line_1 to view_line_4 are consecutive, 2131231566 to 2131231569.
         * view_line_production comes right after, so the numbered run ends at 4.
         */
        @IdRes
        public static final int view_line_1=2131231566;

        @IdRes
        public static final int view_line_2=2131231567;

        @IdRes
        public static final int view_line_3=2131231568;

        @IdRes
        public static final int view_line_4=2131231569;

        @IdRes
        public static final int view_line_production=2131231570;

        @IdRes
        public static final int view_line_shop=2131231571;

        @IdRes
        public static final int view_offset_helper=2131231572;

        @IdRes
        public static final int viewfinder_view=2131231573;

        @IdRes
        public static final int viewpager_merchant_entry=2131231574;

        @IdRes
        public static final int visibility_demo_recycler_view=2131231575;

        @IdRes
        public static final int visibility_percents=2131231576;

        @IdRes
        public static final int visible=2131231577;

        @IdRes
        public static final int vp1=2131231578;

        @IdRes
        public static final int vp_bottom_dialog=2131231579;

        @IdRes
        public static final int vw01=2131231580;

        /**
         * webView, webView_consultation_detail and webview sort with the capital 'V' first, giving
         * 2131231581, 2131231582 and 2131231583.
         */
        @IdRes
        public static final int webView=2131231581;

        @IdRes
        public static final int webView_consultation_detail=2131231582;

        /**
         * webview differs from webView only in letter case. The two are separate ids two apart, so
         * a lookup must use the same case as its layout.
         */
        @IdRes
        public static final int webview=2131231583;

        @IdRes
        public static final int webview_activity_about=2131231584;

        @IdRes
        public static final int webview_activity_my=2131231585;

        /**
         * webview_pay (2131231586) and wv_pay (2131231591) are unrelated ids despite the similar
         * names. Each resolves only the view declared with that exact name.
         */
        @IdRes
        public static final int webview_pay=2131231586;

        @IdRes
        public static final int webview_webview=2131231587;

        /**
         * Every value in this class must stay unique. Two fields holding one number would let a
         * lookup return whichever matching view is found first.
         */
        @IdRes
        public static final int white_view=2131231588;

        @IdRes
        public static final int withText=2131231589;

        @IdRes
        public static final int wrap_content=2131231590;

        /**
         * wv_pay is the highest shown id at 2131231591. It is the last entry because 'w' followed
         * by 'v' sorts after every other shown name.
         */
        @IdRes
        public static final int wv_pay=2131231591;
    }
}
