/*
 * Maps the app's Android resources to int handles, with one nested class per resource kind: view
 * ids, integers, drawables, attributes, booleans and colors. There are no methods and no mutable
 * state. A caller reads a field such as R2.id.toolbar and passes the int to an Android API, which
 * resolves the actual view, value or image. Every field is a static final compile-time constant,
 * so javac copies its value into each class that uses it, and code compiled against older values
 * keeps them until it is rebuilt. Within each nested class, the values share one high 16-bit
 * prefix.
 */
package com.telbelia.socialtv.tvhomeapp;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Acts only as a namespace: all members are static, so code reaches a value as R2.id.ALT or
 * R2.color.white without an instance. Because the fields are constant variables, they are legal
 * wherever Java demands a constant expression, such as a switch case label or an annotation
 * argument.
 */
public final class R2 {

  /**
   * View id handles, looked up with calls such as findViewById. Values start at 0x7f080000, which
   * is 2131230720 in decimal. The later entries are written in decimal but stay in the same range.
   * For example, test_button's 2131231314 minus 2131230720 leaves 594, so it is 0x7f080252. Within
   * this class the names are ordered by character code, and the values climb in that same order.
   */
  public static final class id {
    /**
     * ALT takes offset zero because uppercase letters (0x41 to 0x5A) sort ahead of every lowercase
     * letter in character-code order. CTRL follows at 0x7f080001 because 'A' is below 'C'.
     */
    @IdRes public static final int ALT = 0x7f080000;
    @IdRes public static final int CTRL = 0x7f080001;
    /**
     * FUNCTION precedes FixedBehind even though a case-blind sort would put Fi before FU. The
     * second characters compare as 'U' (0x55) against 'i' (0x69), and the lower code comes first.
     * That gives FUNCTION 0x7f080002 and FixedBehind 0x7f080003.
     */
    @IdRes public static final int FUNCTION = 0x7f080002;
    @IdRes public static final int FixedBehind = 0x7f080003;
    @IdRes public static final int FixedFront = 0x7f080004;
    /**
     * META (0x7f080005) sorts before MatchLayout (0x7f080006) because 'E' is 0x45 and 'a' is 0x61.
     * Java field names are case-sensitive, so callers must write each of these capital-initial
     * names exactly as declared.
     */
    @IdRes public static final int META = 0x7f080005;
    @IdRes public static final int MatchLayout = 0x7f080006;
    @IdRes public static final int SHIFT = 0x7f080007;
    @IdRes public static final int SYM = 0x7f080008;
    /**
     * Scale (0x7f080009) and Translate (0x7f08000a) keep their capital initials. A lowercase
     * R2.id.scale would name a field this class does not declare, so the code would not compile.
     */
    @IdRes public static final int Scale = 0x7f080009;
    @IdRes public static final int Translate = 0x7f08000a;
    /**
     * about_version_code is the first lowercase name, at 0x7f08000b. The eleven capital-initial
     * names before it fill offsets 0x0 through 0xa.
     */
    @IdRes public static final int about_version_code = 0x7f08000b;
    /**
     * action0 comes before action_bar because '0' (0x30) sorts below '_' (0x5F). The action_ run
     * that follows fills 0x7f08000d through 0x7f08001d in order.
     */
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
    /**
     * actions (0x7f08001e) follows action_text instead of sitting ahead of the action_ run. The
     * letter 's' is 0x73, above '_' at 0x5F, so every action_ name sorts first.
     */
    @IdRes public static final int actions = 0x7f08001e;
    @IdRes public static final int activity_chooser_view_content = 0x7f08001f;
    @IdRes public static final int activity_getfood_wv = 0x7f080020;
    @IdRes public static final int activity_layout_goto_scan_code = 0x7f080021;
    @IdRes public static final int activity_layout_goto_su_yuan_history = 0x7f080022;
    @IdRes public static final int activity_my_wallet = 0x7f080023;
    @IdRes public static final int activity_shopping_cart = 0x7f080024;
    @IdRes public static final int activity_shopping_cart_child = 0x7f080025;
    /**
     * activity_shuo_yuan_1 and activity_shuo_yuan_2 sit at 0x7f080026 and 0x7f080027.
     * activity_su_yuan_detail follows at 0x7f080028 because, after the shared "activity_s", 'h'
     * sorts below 'u'.
     */
    @IdRes public static final int activity_shuo_yuan_1 = 0x7f080026;
    @IdRes public static final int activity_shuo_yuan_2 = 0x7f080027;
    @IdRes public static final int activity_su_yuan_detail = 0x7f080028;
    /**
     * adapter_linear_text (0x7f080029) is a prefix of adapter_linear_text_price (0x7f08002a). A
     * shorter name that is a prefix of a longer one sorts first, which is why the bare form
     * precedes each of its suffixed forms throughout this class.
     */
    @IdRes public static final int adapter_linear_text = 0x7f080029;
    @IdRes public static final int adapter_linear_text_price = 0x7f08002a;
    /**
     * adapter_two_1 through adapter_two_3 take three consecutive values, 0x7f08002b to 0x7f08002d.
     * A digit suffix sorts by character, so a future adapter_two_10 would fall between _1 and _2.
     */
    @IdRes public static final int adapter_two_1 = 0x7f08002b;
    @IdRes public static final int adapter_two_2 = 0x7f08002c;
    @IdRes public static final int adapter_two_3 = 0x7f08002d;
    /**
     * add (0x7f08002e) comes before alertTitle (0x7f08002f) because 'd' is below 'l'. Neither has
     * anything to do with the other beyond sharing the first letter.
     */
    @IdRes public static final int add = 0x7f08002e;
    @IdRes public static final int alertTitle = 0x7f08002f;
    /**
     * align, alignBounds and alignMargins run 0x7f080030 to 0x7f080032. The bare name is a prefix
     * of the other two, and 'B' (0x42) sorts below 'M' (0x4D).
     */
    @IdRes public static final int align = 0x7f080030;
    @IdRes public static final int alignBounds = 0x7f080031;
    @IdRes public static final int alignMargins = 0x7f080032;
    /**
     * all (0x7f080033) precedes always (0x7f080034) because the third characters compare as 'l'
     * against 'w'. It is not a prefix match, since "all" is not the start of "always".
     */
    @IdRes public static final int all = 0x7f080033;
    @IdRes public static final int always = 0x7f080034;
    @IdRes public static final int async = 0x7f080035;
    @IdRes public static final int auto = 0x7f080036;
    @IdRes public static final int auto_focus = 0x7f080037;
    /**
     * banner is 0x7f080038 and banner_img is 0x7f080039. These are separate view ids, so a layout
     * that gives a view one of them cannot be found through the other.
     */
    @IdRes public static final int banner = 0x7f080038;
    @IdRes public static final int banner_img = 0x7f080039;
    @IdRes public static final int beginning = 0x7f08003a;
    @IdRes public static final int behind = 0x7f08003b;
    @IdRes public static final int blocking = 0x7f08003c;
    @IdRes public static final int body = 0x7f08003d;
    /**
     * body2 (0x7f08003e) follows body (0x7f08003d) because the shorter name is its prefix.
     */
    @IdRes public static final int body2 = 0x7f08003e;
    @IdRes public static final int bottom = 0x7f08003f;
    /**
     * bt_ok (0x7f080040) precedes btn_activity_hot_search (0x7f080041) because the third
     * characters compare as '_' (0x5F) against 'n' (0x6E).
     */
    @IdRes public static final int bt_ok = 0x7f080040;
    @IdRes public static final int btn_activity_hot_search = 0x7f080041;
    /**
     * btn_activity_hot_search_1 sits one above btn_activity_hot_search, at 0x7f080042. The two
     * names differ only by the suffix, so a lookup that uses the wrong one silently gets the other
     * view, or null if that view is not in the current layout.
     */
    @IdRes public static final int btn_activity_hot_search_1 = 0x7f080042;
    @IdRes public static final int btn_back = 0x7f080043;
    /**
     * btn_last_month (0x7f080044) and btn_next_month (0x7f080045) are adjacent because no other
     * btn_ name falls between "btn_l" and "btn_n".
     */
    @IdRes public static final int btn_last_month = 0x7f080044;
    @IdRes public static final int btn_next_month = 0x7f080045;
    /**
     * buttonPanel (0x7f080046) sorts ahead of button_add (0x7f080047) because 'P' (0x50) is below
     * '_' (0x5F). This capital-before-underscore pattern recurs for the centerCrop, clipView and
     * viewPager entries.
     */
    @IdRes public static final int buttonPanel = 0x7f080046;
    @IdRes public static final int button_add = 0x7f080047;
    @IdRes public static final int button_searchbox = 0x7f080048;
    @IdRes public static final int button_sub = 0x7f080049;
    /**
     * cancel is 0x7f08004a and cancel_action is 0x7f08004b. The bare word sorts first, as a
     * prefix.
     */
    @IdRes public static final int cancel = 0x7f08004a;
    @IdRes public static final int cancel_action = 0x7f08004b;
    @IdRes public static final int card_view = 0x7f08004c;
    @IdRes public static final int category_btn = 0x7f08004d;
    /**
     * cbLoopViewPager (0x7f08004e) precedes cb_item_tag (0x7f08004f) because 'L' (0x4C) is below
     * '_'.
     */
    @IdRes public static final int cbLoopViewPager = 0x7f08004e;
    @IdRes public static final int cb_item_tag = 0x7f08004f;
    /**
     * center starts a run of five. The camel-case centerCrop and centerInside (0x7f080051,
     * 0x7f080052) sort ahead of center_horizontal and center_vertical (0x7f080053, 0x7f080054)
     * because capitals sort below '_'.
     */
    @IdRes public static final int center = 0x7f080050;
    @IdRes public static final int centerCrop = 0x7f080051;
    @IdRes public static final int centerInside = 0x7f080052;
    @IdRes public static final int center_horizontal = 0x7f080053;
    @IdRes public static final int center_vertical = 0x7f080054;
    /**
     * checkbox (0x7f080055) and checkmark (0x7f080056) share "check". After that, 'b' sorts below
     * 'm'.
     */
    @IdRes public static final int checkbox = 0x7f080055;
    @IdRes public static final int checkmark = 0x7f080056;
    @IdRes public static final int china = 0x7f080057;
    @IdRes public static final int chronometer = 0x7f080058;
    /**
     * clipView at 0x7f080059 precedes clip_horizontal and clip_vertical for the same
     * capital-before-underscore reason.
     */
    @IdRes public static final int clipView = 0x7f080059;
    @IdRes public static final int clip_horizontal = 0x7f08005a;
    @IdRes public static final int clip_vertical = 0x7f08005b;
    @IdRes public static final int collapseActionView = 0x7f08005c;
    @IdRes public static final int commit = 0x7f08005d;
    /**
     * container (0x7f08005e) comes before contentPanel (0x7f08005f) because "conta" is below
     * "conte".
     */
    @IdRes public static final int container = 0x7f08005e;
    @IdRes public static final int contentPanel = 0x7f08005f;
    @IdRes public static final int controller = 0x7f080060;
    @IdRes public static final int coordinator = 0x7f080061;
    @IdRes public static final int cover = 0x7f080062;
    @IdRes public static final int custom = 0x7f080063;
    @IdRes public static final int customPanel = 0x7f080064;
    /**
     * dd and dd2 through dd5 fill five consecutive values, 0x7f080065 to 0x7f080069. The bare name
     * sorts first because it is a prefix of the others.
     */
    @IdRes public static final int dd = 0x7f080065;
    @IdRes public static final int dd2 = 0x7f080066;
    @IdRes public static final int dd3 = 0x7f080067;
    @IdRes public static final int dd4 = 0x7f080068;
    @IdRes public static final int dd5 = 0x7f080069;
    /**
     * decode, decode_failed and decode_succeeded take 0x7f08006a to 0x7f08006c.
     * decor_content_parent follows because, after "deco", 'd' sorts below 'r'.
     */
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
    /**
     * doctor_id (0x7f080075) and doctor_id_tv (0x7f080076) are distinct ids despite the shared
     * stem.
     */
    @IdRes public static final int doctor_id = 0x7f080075;
    @IdRes public static final int doctor_id_tv = 0x7f080076;
    @IdRes public static final int edit_query = 0x7f080077;
    /**
     * encode_failed (0x7f080078) and encode_succeeded (0x7f080079) sit apart from decode_failed
     * and decode_succeeded. Their first letters differ, and other names sort between them.
     */
    @IdRes public static final int encode_failed = 0x7f080078;
    @IdRes public static final int encode_succeeded = 0x7f080079;
    /**
     * end (0x7f08007a), end_padder and english follow one another. end is a prefix of end_padder,
     * and end_padder sorts before english because, after "en", 'd' is below 'g'.
     */
    @IdRes public static final int end = 0x7f08007a;
    @IdRes public static final int end_padder = 0x7f08007b;
    @IdRes public static final int english = 0x7f08007c;
    /**
     * enterAlways (0x7f08007d) is a prefix of enterAlwaysCollapsed (0x7f08007e), so it takes the
     * lower value.
     */
    @IdRes public static final int enterAlways = 0x7f08007d;
    @IdRes public static final int enterAlwaysCollapsed = 0x7f08007e;
    /**
     * The et_ run spans 0x7f08007f to 0x7f08009a. Within it the names are in character order, for
     * example et_add_address_detail, then _man, then _phone, since 'd' < 'm' < 'p'.
     */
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
    /**
     * et_user_name (0x7f080099) sorts before et_username (0x7f08009a) because '_' (0x5F) is below
     * 'n'. The two names differ by one character, so a lookup with the wrong one finds a different
     * view, or none.
     */
    @IdRes public static final int et_user_name = 0x7f080099;
    @IdRes public static final int et_username = 0x7f08009a;
    /**
     * exitUntilCollapsed (0x7f08009b) precedes expand (0x7f08009c) because 'i' is below 'p' in the
     * second position.
     */
    @IdRes public static final int exitUntilCollapsed = 0x7f08009b;
    @IdRes public static final int expand = 0x7f08009c;
    @IdRes public static final int expand_activities_button = 0x7f08009d;
    @IdRes public static final int expanded_menu = 0x7f08009e;
    /**
     * fab_up (0x7f08009f) comes before farm (0x7f0800a0) because the third characters compare as
     * 'b' against 'r'.
     */
    @IdRes public static final int fab_up = 0x7f08009f;
    @IdRes public static final int farm = 0x7f0800a0;
    /**
     * fill, fill_horizontal and fill_vertical run 0x7f0800a1 to 0x7f0800a3, with the bare name
     * first as a prefix.
     */
    @IdRes public static final int fill = 0x7f0800a1;
    @IdRes public static final int fill_horizontal = 0x7f0800a2;
    @IdRes public static final int fill_vertical = 0x7f0800a3;
    /**
     * The five fit names take 0x7f0800a4 to 0x7f0800a8, ordered by the capital after "fit": 'B' <
     * 'C' < 'E' < 'S' < 'X'.
     */
    @IdRes public static final int fitBottomStart = 0x7f0800a4;
    @IdRes public static final int fitCenter = 0x7f0800a5;
    @IdRes public static final int fitEnd = 0x7f0800a6;
    @IdRes public static final int fitStart = 0x7f0800a7;
    @IdRes public static final int fitXY = 0x7f0800a8;
    /**
     * fixed, focusCrop, footer and forever take 0x7f0800a9 to 0x7f0800ac. The second letters 'i' <
     * 'o' place fixed first, and "foc" < "foo" < "for" orders the rest.
     */
    @IdRes public static final int fixed = 0x7f0800a9;
    @IdRes public static final int focusCrop = 0x7f0800aa;
    @IdRes public static final int footer = 0x7f0800ab;
    @IdRes public static final int forever = 0x7f0800ac;
    /**
     * frag_container (0x7f0800ad) comes ahead of every frag_main_ entry because, after "frag_",
     * 'c' is below 'm'.
     */
    @IdRes public static final int frag_container = 0x7f0800ad;
    /**
     * The frag_main_ names fill 15 consecutive values, 0x7f0800ae to 0x7f0800bc. Checking the top
     * and bottom of that range is a quick way to confirm that no id in another run has landed
     * inside it.
     */
    @IdRes public static final int frag_main_banner_viewpager = 0x7f0800ae;
    @IdRes public static final int frag_main_companyjoin = 0x7f0800af;
    @IdRes public static final int frag_main_customer = 0x7f0800b0;
    @IdRes public static final int frag_main_dailyreceive = 0x7f0800b1;
    @IdRes public static final int frag_main_item_new_textview = 0x7f0800b2;
    @IdRes public static final int frag_main_new_recyclerview = 0x7f0800b3;
    @IdRes public static final int frag_main_newscenter = 0x7f0800b4;
    @IdRes public static final int frag_main_offline = 0x7f0800b5;
    /**
     * frag_main_party here is the view id 0x7f0800b6. R2.drawable.frag_main_party is a different
     * resource with value 0x7f0700c4, so the class qualifier decides which one a caller gets.
     */
    @IdRes public static final int frag_main_party = 0x7f0800b6;
    @IdRes public static final int frag_main_producttrace = 0x7f0800b7;
    @IdRes public static final int frag_main_receivemoney = 0x7f0800b8;
    @IdRes public static final int frag_main_refreshlayout = 0x7f0800b9;
    @IdRes public static final int frag_main_searchbox = 0x7f0800ba;
    @IdRes public static final int frag_main_seebuy = 0x7f0800bb;
    @IdRes public static final int frag_main_toolbar = 0x7f0800bc;
    /**
     * The frag_search_ names fill 12 consecutive values, 0x7f0800bd to 0x7f0800c8. The first,
     * frag_search_back, also exists in the drawable class as 0x7f0700c6.
     */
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
    /**
     * fragment_container (0x7f0800c9) follows the frag_ names because, after "frag", '_' (0x5F) is
     * below 'm' (0x6D).
     */
    @IdRes public static final int fragment_container = 0x7f0800c9;
    /**
     * fragment_container_tickets (0x7f0800ca) extends fragment_container. The shorter name comes
     * first, as in the other prefix pairs here.
     */
    @IdRes public static final int fragment_container_tickets = 0x7f0800ca;
    @IdRes public static final int fragment_personal_center_online_service = 0x7f0800cb;
    /**
     * frameLayout_content (0x7f0800cc) follows fragment_personal_center_online_service because the
     * fourth characters compare as 'g' against 'm'.
     */
    @IdRes public static final int frameLayout_content = 0x7f0800cc;
    @IdRes public static final int front = 0x7f0800cd;
    /**
     * gallery_image (0x7f0800ce) precedes gallery_point_linear (0x7f0800cf) because 'i' is below
     * 'p'.
     */
    @IdRes public static final int gallery_image = 0x7f0800ce;
    @IdRes public static final int gallery_point_linear = 0x7f0800cf;
    @IdRes public static final int get_food_tikets = 0x7f0800d0;
    @IdRes public static final int ghost_view = 0x7f0800d1;
    @IdRes public static final int goods_config = 0x7f0800d2;
    @IdRes public static final int goods_detail = 0x7f0800d3;
    /**
     * grid and gridview (0x7f0800d4, 0x7f0800d5) form a prefix pair and are not interchangeable
     * ids.
     */
    @IdRes public static final int grid = 0x7f0800d4;
    @IdRes public static final int gridview = 0x7f0800d5;
    @IdRes public static final int group_home = 0x7f0800d6;
    /**
     * guide_ib_start, guide_ll_point and guide_vp take three consecutive values, ordered by the
     * letters after "guide_": 'i' < 'l' < 'v'.
     */
    @IdRes public static final int guide_ib_start = 0x7f0800d7;
    @IdRes public static final int guide_ll_point = 0x7f0800d8;
    @IdRes public static final int guide_vp = 0x7f0800d9;
    @IdRes public static final int gv_get_tikets = 0x7f0800da;
    @IdRes public static final int gv_get_tikets_two = 0x7f0800db;
    /**
     * gv_personal_tailor, gv_personal_tailor_price_label and gv_personal_tailor_price_label1 chain
     * as prefixes, so they take 0x7f0800dc, 0x7f0800dd and 0x7f0800de in that order.
     */
    @IdRes public static final int gv_personal_tailor = 0x7f0800dc;
    @IdRes public static final int gv_personal_tailor_price_label = 0x7f0800dd;
    @IdRes public static final int gv_personal_tailor_price_label1 = 0x7f0800de;
    @IdRes public static final int gv_ruzhu_goods = 0x7f0800df;
    @IdRes public static final int gv_ruzhu_zhengshu = 0x7f0800e0;
    /**
     * home (0x7f0800e1) is a prefix of homeAsUp (0x7f0800e2). homeAsUp is a field of this class,
     * so it is an int handle like the others, not a boolean flag.
     */
    @IdRes public static final int home = 0x7f0800e1;
    @IdRes public static final int homeAsUp = 0x7f0800e2;
    @IdRes public static final int horizontal = 0x7f0800e3;
    /**
     * icon here is the view id 0x7f0800e4, while R2.drawable.icon is 0x7f0700de. On-demand static
     * imports of both nested classes would make a bare icon ambiguous, so callers should keep the
     * class qualifier.
     */
    @IdRes public static final int icon = 0x7f0800e4;
    @IdRes public static final int icon_group = 0x7f0800e5;
    @IdRes public static final int icon_layout = 0x7f0800e6;
    @IdRes public static final int ifRoom = 0x7f0800e7;
    /**
     * image (0x7f0800e8), imageSwitcher and image_content sort this way because 'S' (0x53) is
     * below '_'. image_content_code and image_grid follow at 0x7f0800eb and 0x7f0800ec.
     */
    @IdRes public static final int image = 0x7f0800e8;
    @IdRes public static final int imageSwitcher = 0x7f0800e9;
    @IdRes public static final int image_content = 0x7f0800ea;
    @IdRes public static final int image_content_code = 0x7f0800eb;
    @IdRes public static final int image_grid = 0x7f0800ec;
    /**
     * img (0x7f0800ed) comes after image_grid because, after "im", 'a' sorts below 'g'. It then
     * prefixes the img_ names up to img_types at 0x7f0800f2.
     */
    @IdRes public static final int img = 0x7f0800ed;
    @IdRes public static final int img_compay = 0x7f0800ee;
    @IdRes public static final int img_cust_center = 0x7f0800ef;
    @IdRes public static final int img_main = 0x7f0800f0;
    @IdRes public static final int img_tv = 0x7f0800f1;
    @IdRes public static final int img_types = 0x7f0800f2;
    @IdRes public static final int indicator = 0x7f0800f3;
    /**
     * info (0x7f0800f4) prefixes info_layout, info_title and info_title_two, which follow at
     * 0x7f0800f5 to 0x7f0800f7.
     */
    @IdRes public static final int info = 0x7f0800f4;
    @IdRes public static final int info_layout = 0x7f0800f5;
    @IdRes public static final int info_title = 0x7f0800f6;
    @IdRes public static final int info_title_two = 0x7f0800f7;
    @IdRes public static final int italic = 0x7f0800f8;
    @IdRes public static final int item_goods_image = 0x7f0800f9;
    @IdRes public static final int item_key = 0x7f0800fa;
    /**
     * item_touch_helper_previous_elevation (0x7f0800fb) sits between item_key and item_value
     * because 't' falls between 'k' and 'v'.
     */
    @IdRes public static final int item_touch_helper_previous_elevation = 0x7f0800fb;
    @IdRes public static final int item_value = 0x7f0800fc;
    /**
     * The iv_ run fills 39 consecutive values, 0x7f0800fd to 0x7f080123. It is the last run in
     * this class that is written in hexadecimal.
     */
    @IdRes public static final int iv_activity_goods_detail_back = 0x7f0800fd;
    @IdRes public static final int iv_activity_goods_detail_share = 0x7f0800fe;
    @IdRes public static final int iv_add_ses_card = 0x7f0800ff;
    /**
     * iv_back (0x7f080100) and iv_background (0x7f080101) form a prefix pair. They are separate
     * view ids, not a view and its background.
     */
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
    /**
     * iv_item_collection_select through iv_item_wonderful_activity take 0x7f08010d to 0x7f080114.
     * The three shopping_cart variants inside that span are ordered child, last_item, parent, by
     * 'c' < 'l' < 'p'.
     */
    @IdRes public static final int iv_item_collection_select = 0x7f08010d;
    @IdRes public static final int iv_item_my_collection = 0x7f08010e;
    @IdRes public static final int iv_item_my_wallet = 0x7f08010f;
    @IdRes public static final int iv_item_score_img = 0x7f080110;
    @IdRes public static final int iv_item_shopping_cart_child = 0x7f080111;
    @IdRes public static final int iv_item_shopping_cart_last_item = 0x7f080112;
    @IdRes public static final int iv_item_shopping_cart_parent = 0x7f080113;
    @IdRes public static final int iv_item_wonderful_activity = 0x7f080114;
    @IdRes public static final int iv_jifen_to_liang_piao = 0x7f080115;
    /**
     * iv_offline_store (0x7f080116) prefixes _back, _more and _phone, which follow at 0x7f080117
     * to 0x7f080119.
     */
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
     * iv_shopping_cart_list is 0x7f080123, offset 291 from the class base. The entries below are
     * written in decimal.
     */
    @IdRes public static final int iv_shopping_cart_list = 0x7f080123;

        /**
         * From here each annotation sits on its own line and the value is written in decimal. Both
         * forms compile to the same kind of int constant, so 2131231314 and 0x7f080252 are
         * interchangeable in any expression.
         */
        @IdRes
        public static final int test_button=2131231314;

        @IdRes
        public static final int test_wv=2131231315;

        /**
         * text is 2131231316 (0x7f080254) and text2 is 2131231317. The bare name precedes its
         * digit-suffixed form.
         */
        @IdRes
        public static final int text=2131231316;

        @IdRes
        public static final int text2=2131231317;

        /**
         * textSpacerNoButtons (2131231318) precedes textSpacerNoTitle (2131231319) because 'B' is
         * below 'T'.
         */
        @IdRes
        public static final int textSpacerNoButtons=2131231318;

        @IdRes
        public static final int textSpacerNoTitle=2131231319;

        /**
         * text_input_password_toggle (2131231320) follows the textSpacer names because 'S' is
         * below '_'. textinput_counter (2131231321) follows it because '_' is below 'i'.
         */
        @IdRes
        public static final int text_input_password_toggle=2131231320;

        @IdRes
        public static final int textinput_counter=2131231321;

        @IdRes
        public static final int textinput_error=2131231322;

        /**
         * time (2131231323) precedes title (2131231324) because, after "ti", 'm' is below 't'.
         */
        @IdRes
        public static final int time=2131231323;

        @IdRes
        public static final int title=2131231324;

        /**
         * titleDividerNoCustom (2131231325) precedes title_tabs and title_template because 'D' is
         * below '_'. The latter two are ordered by 'b' < 'm' after "title_ta".
         */
        @IdRes
        public static final int titleDividerNoCustom=2131231325;

        @IdRes
        public static final int title_tabs=2131231326;

        @IdRes
        public static final int title_template=2131231327;

        /**
         * toolbar is 2131231328. Subtracting the base 2131230720 leaves 608, which is 0x260, so
         * its hexadecimal form is 0x7f080260.
         */
        @IdRes
        public static final int toolbar=2131231328;

        /**
         * top (2131231329), topPanel (2131231330) and top_iv_left (2131231331) are ordered first
         * by prefix and then by 'P' (0x50) below '_' (0x5F).
         */
        @IdRes
        public static final int top=2131231329;

        @IdRes
        public static final int topPanel=2131231330;

        @IdRes
        public static final int top_iv_left=2131231331;

        @IdRes
        public static final int top_iv_right=2131231332;

        /**
         * top_layout (2131231333) falls between top_iv_right and top_title because 'l' lies
         * between 'i' and 't'.
         */
        @IdRes
        public static final int top_layout=2131231333;

        @IdRes
        public static final int top_title=2131231334;

        /**
         * top_tv_right (2131231335) follows top_title because "top_ti" is below "top_tv".
         */
        @IdRes
        public static final int top_tv_right=2131231335;

        @IdRes
        public static final int touch_outside=2131231336;

        /**
         * The five transition_ names take 2131231337 to 2131231341. They are ordered by the
         * letters after "transition_": current, layout, position, scene, transform.
         */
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

        /**
         * transtrant (2131231342) follows every transition_ name because, after "trans", 'i' is
         * below 't'.
         */
        @IdRes
        public static final int transtrant=2131231342;

        /**
         * The tv_ names start here at 2131231343, which is 0x7f08026f (offset 623). They run to
         * tv_zuji at 2131231538, which is 0x7f080332.
         */
        @IdRes
        public static final int tv_about_goto=2131231343;

        /**
         * tv_activity_get_all_tikets_1 and _2 are adjacent, at 2131231344 and 2131231345.
         */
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

        /**
         * The tv_activity_refund_ names take 2131231351 to 2131231356. tv_activity_refund_status
         * precedes tv_activity_refund_status_process as its prefix.
         */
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

        /**
         * tv_activity_visiable_base, _other and _store take three consecutive values, 2131231357
         * to 2131231359.
         */
        @IdRes
        public static final int tv_activity_visiable_base=2131231357;

        @IdRes
        public static final int tv_activity_visiable_other=2131231358;

        @IdRes
        public static final int tv_activity_visiable_store=2131231359;

        @IdRes
        public static final int tv_add_or_reduce=2131231360;

        /**
         * tv_address (2131231361) prefixes tv_address_address, tv_address_name, tv_address_phone
         * and tv_address_select, which follow in that order at 2131231362 to 2131231365.
         */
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
         * tv_all_money (2131231366) and tv_all_money_11 (2131231367) are a prefix pair, not
         * indices into a list.
         */
        @IdRes
        public static final int tv_all_money=2131231366;

        @IdRes
        public static final int tv_all_money_11=2131231367;

        @IdRes
        public static final int tv_all_order_goto=2131231368;

        /**
         * tv_all_price (2131231369) and tv_all_price_2 (2131231370) are another prefix pair, one
         * apart.
         */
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

        /**
         * The tv_bottom_ names take 2131231377 to 2131231379, ordered city, district, province by
         * first letter.
         */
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

        /**
         * tv_date (2131231397) precedes tv_day_of_month (2131231398) because, after "tv_da", 't'
         * is below 'y'.
         */
        @IdRes
        public static final int tv_date=2131231397;

        @IdRes
        public static final int tv_day_of_month=2131231398;

        @IdRes
        public static final int tv_del=2131231399;

        /**
         * tv_delivery_num, _style and _time are consecutive, 2131231400 to 2131231402.
         */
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

        /**
         * tv_goods_money_1 (2131231418) precedes tv_goods_name (2131231419) because 'm' is below
         * 'n'. tv_goods_name_1 then follows its prefix at 2131231420.
         */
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

        /**
         * The tv_item_activity_address_ trio, delete, edit and status, takes 2131231430 to
         * 2131231432.
         */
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
         * tv_main_tab_0 through tv_main_tab_4 take 2131231448 to 2131231452, offsets 0x2d8 to
         * 0x2dc from 0x7f080000. Code that steps through them by adding an index to tv_main_tab_0
         * depends on that contiguity.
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

        /**
         * The three tv_msg_ names each sit directly before their _line variant, at 2131231456/57,
         * 2131231458/59 and 2131231460/61, because each shorter name is the prefix of the next.
         */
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

        /**
         * tv_my_recomand_1 and _2 precede tv_my_recomand_goto because digits sort below letters.
         */
        @IdRes
        public static final int tv_my_recomand_1=2131231464;

        @IdRes
        public static final int tv_my_recomand_2=2131231465;

        @IdRes
        public static final int tv_my_recomand_goto=2131231466;

        /**
         * tv_my_track_1 through tv_my_track_4 are consecutive, 2131231467 to 2131231470.
         */
        @IdRes
        public static final int tv_my_track_1=2131231467;

        @IdRes
        public static final int tv_my_track_2=2131231468;

        @IdRes
        public static final int tv_my_track_3=2131231469;

        @IdRes
        public static final int tv_my_track_4=2131231470;

        /**
         * tv_name (2131231471) prefixes tv_name_1 and tv_name_2, which follow at 2131231472 and
         * 2131231473.
         */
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
         * tv_order_1 through tv_order_4 take 2131231483 to 2131231486. tv_order_create_time
         * (2131231487) follows because '4' is below 'c'.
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

        /**
         * tv_point_balane, tv_point_date and tv_point_sum precede tv_points (2131231494). After
         * "tv_point", '_' (0x5F) sorts below 's'.
         */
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

        /**
         * tv_problem (2131231496) and tv_problem_key (2131231497) form a prefix pair.
         */
        @IdRes
        public static final int tv_problem=2131231496;

        @IdRes
        public static final int tv_problem_key=2131231497;

        @IdRes
        public static final int tv_protocol=2131231498;

        @IdRes
        public static final int tv_rate=2131231499;

        /**
         * tv_recommand_all_num (2131231500) precedes tv_recommand_num (2131231501) because 'a' is
         * below 'n'.
         */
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

        /**
         * tv_ses_package_date, _name and _number take 2131231508 to 2131231510. name precedes
         * number because "name" is a prefix of "number"? No: after "n", 'a' sorts below 'u'.
         */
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
         * three different ids. The last sorts after the others because "tv_sub" is below "tv_sum".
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

        /**
         * tv_tikect (2131231526) and tv_tikect_chongzhi_pay (2131231527) form a prefix pair.
         */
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

        /**
         * tv_user_address, tv_user_name and tv_user_name_order take 2131231531 to 2131231533.
         */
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

        /**
         * This run of fourteen names with a shared prefix spans 2131231539 to 2131231552. Its
         * first entry converts to 0x7f080333, offset 819 from the class base.
         */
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

        /**
         * The _follow and _follow_check ids are adjacent, 2131231544 and 2131231545, because the
         * shorter name is the prefix.
         */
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

        /**
         * uniform, up and useLogo take 2131231553 to 2131231555. After 'u', 'n' < 'p' < 's' orders
         * them.
         */
        @IdRes
        public static final int uniform=2131231553;

        @IdRes
        public static final int up=2131231554;

        @IdRes
        public static final int useLogo=2131231555;

        @IdRes
        public static final int vertical=2131231556;

        /**
         * video is 2131231557, which is 0x7f080345. It prefixes video_close_view, the two
         * video_cover_ ids, video_inner_container, the two video_player_ ids and video_view, in
         * that order.
         */
        @IdRes
        public static final int video=2131231557;

        @IdRes
        public static final int video_close_view=2131231558;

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

        /**
         * viewPager (2131231565) precedes the view_line_ ids because 'P' is below '_'.
         * viewpager_merchant_entry, further down, is a separate id because names are
         * case-sensitive.
         */
        @IdRes
        public static final int viewPager=2131231565;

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

        /**
         * viewfinder_view (2131231573) comes after every view_ name because '_' sorts below 'f'.
         * It precedes viewpager_merchant_entry because 'f' is below 'p'.
         */
        @IdRes
        public static final int viewfinder_view=2131231573;

        @IdRes
        public static final int viewpager_merchant_entry=2131231574;

        /**
         * visibility_demo_recycler_view and visibility_percents precede visible (2131231577)
         * because, after "visib", 'i' sorts below 'l'.
         */
        @IdRes
        public static final int visibility_demo_recycler_view=2131231575;

        @IdRes
        public static final int visibility_percents=2131231576;

        @IdRes
        public static final int visible=2131231577;

        /**
         * vp1 (2131231578) precedes vp_bottom_dialog (2131231579) because '1' (0x31) is below '_'.
         */
        @IdRes
        public static final int vp1=2131231578;

        @IdRes
        public static final int vp_bottom_dialog=2131231579;

        @IdRes
        public static final int vw01=2131231580;

        /**
         * webView (2131231581, which is 0x7f08035d), webView_consultation_detail (2131231582) and
         * webview (2131231583) differ partly by case. 'V' (0x56) sorts below 'v' (0x76), which
         * keeps the capital forms first.
         */
        @IdRes
        public static final int webView=2131231581;

        @IdRes
        public static final int webView_consultation_detail=2131231582;

        /**
         * webview prefixes the four webview_ names that follow, 2131231584 to 2131231587.
         */
        @IdRes
        public static final int webview=2131231583;

        @IdRes
        public static final int webview_activity_about=2131231584;

        @IdRes
        public static final int webview_activity_my=2131231585;

        @IdRes
        public static final int webview_pay=2131231586;

        @IdRes
        public static final int webview_webview=2131231587;

        @IdRes
        public static final int white_view=2131231588;

        @IdRes
        public static final int withText=2131231589;

        @IdRes
        public static final int wrap_content=2131231590;

        /**
         * wv_pay is 2131231591. Subtracting the base 2131230720 leaves 871, which is 0x367, so
         * this is 0x7f080367.
         */
        @IdRes
        public static final int wv_pay=2131231591;
  }

  /**
   * Handles for integer resources, read with Resources.getInteger. The field is not the integer
   * itself: config_password_length_limit_max holds 0x7f090005, not a length, and only the lookup
   * yields the configured number. The class has twelve entries, 0x7f090000 to 0x7f09000b.
   */
  public static final class integer {
    /**
     * abc_config_activityDefaultDur (0x7f090000) precedes abc_config_activityShortDur (0x7f090001)
     * because 'D' is below 'S'.
     */
    @IntegerRes public static final int abc_config_activityDefaultDur = 0x7f090000;
    @IntegerRes public static final int abc_config_activityShortDur = 0x7f090001;
    @IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f090002;
    @IntegerRes public static final int bottom_sheet_slide_duration = 0x7f090003;
    @IntegerRes public static final int cancel_button_image_alpha = 0x7f090004;
    /**
     * config_password_length_limit_max (0x7f090005) precedes _min (0x7f090006) because, after "m",
     * 'a' sorts below 'i'. The order of the handles says nothing about which configured value is
     * larger.
     */
    @IntegerRes public static final int config_password_length_limit_max = 0x7f090005;
    @IntegerRes public static final int config_password_length_limit_min = 0x7f090006;
    @IntegerRes public static final int config_tooltipAnimTime = 0x7f090007;
    @IntegerRes public static final int design_snackbar_text_max_lines = 0x7f090008;
    /**
     * hide_password_duration (0x7f090009) and show_password_duration (0x7f09000a) are separate
     * resources, so each one is looked up on its own.
     */
    @IntegerRes public static final int hide_password_duration = 0x7f090009;
    @IntegerRes public static final int show_password_duration = 0x7f09000a;
    /**
     * status_bar_notification_info_maxnum is the last integer handle, 0x7f09000b.
     */
    @IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f09000b;
  }

    /**
     * Handles for drawable resources, passed to calls such as setImageResource or a getDrawable
     * lookup. The first entries are in decimal and the rest in hexadecimal, and they form one
     * sequence from 0x7f070006 to 0x7f07010b.
     */
    public static final class drawable {
        /**
         * _01 is 2131165190. Subtracting 2131165184 (0x7f070000) leaves 6, so this is 0x7f070006.
         * The underscore names lead because '_' (0x5F) sorts below 'a' (0x61). _03, _04 and _05
         * follow at 0x7f070007 to 0x7f070009.
         */
        @DrawableRes
        public static final int _01=2131165190;

        @DrawableRes
        public static final int _03=2131165191;

        @DrawableRes
        public static final int _04=2131165192;

        @DrawableRes
        public static final int _05=2131165193;

        /**
         * abc_ab_share_pack_mtrl_alpha is 2131165194, offset 10, which is 0x7f07000a.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=2131165194;

        @DrawableRes
        public static final int abc_action_bar_item_background_material=2131165195;

        @DrawableRes
        public static final int abc_btn_borderless_material=2131165196;

        /**
         * abc_btn_check_material precedes abc_btn_check_to_on_mtrl_000 and _015 because, after
         * "check_", 'm' is below 't'.
         */
        @DrawableRes
        public static final int abc_btn_check_material=2131165197;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=2131165198;

        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=2131165199;

        /**
         * abc_btn_colored_material is 2131165200, offset 16, which is 0x7f070010. The next entry,
         * in hexadecimal, is 0x7f070011, so the two notations continue one unbroken sequence.
         */
        @DrawableRes
        public static final int abc_btn_colored_material=2131165200;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f070011;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f070012;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070013;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070014;
        /**
         * abc_btn_switch_to_on_mtrl_00001 (0x7f070015) precedes _00012 (0x7f070016) by the fourth
         * digit, '0' against '1'.
         */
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
        /**
         * The full-star drawables come in 16dp, 36dp and 48dp at 0x7f070029 to 0x7f07002b. The
         * half-star set follows because, after "star_", 'b' sorts below 'h'.
         */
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
        /**
         * The holo entries come in dark and light pairs, dark first at the lower value, for
         * example 0x7f070030 and 0x7f070031.
         */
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
        @DrawableRes
        public static final int abc_vector_test = 0x7f07005c;
        /**
         * address_detail, address_selected and address_unselect take 0x7f07005d to 0x7f07005f,
         * ordered by 'd' < 's' < 'u'.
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
        /**
         * background_mine (0x7f070064), background_mine_1 and background_mine_r4 follow one
         * another. After "mine_", '1' sorts below 'r'.
         */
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
        /**
         * band_card_blue (0x7f07006b) precedes bank_card_red (0x7f07006c) because, after "ban",
         * 'd' sorts below 'k'.
         */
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
         * black is a drawable handle, 0x7f070079, not a color value. It belongs in calls such as
         * setBackgroundResource. Passed to setBackgroundColor, the handle's bits would be used
         * directly as a color.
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
         * default1 (0x7f07008f) precedes default_head and default_icon because '1' is below '_'.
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
        /**
         * The drawer_item_ selectors take 0x7f07009f to 0x7f0700a6. drawer_item_icon_selector
         * (0x7f0700a4) falls between the recommand and tikects variants because 's' lies between
         * 'r' and 't'.
         */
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
        /**
         * first_page_blue, _green and _red precede fist_page_yellow (0x7f0700b5) because, after
         * "fi", "rs" sorts below "st". Callers must use each name exactly as written.
         */
        @DrawableRes
        public static final int first_page_blue = 0x7f0700b2;
        @DrawableRes
        public static final int first_page_green = 0x7f0700b3;
        @DrawableRes
        public static final int first_page_red = 0x7f0700b4;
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
        /**
         * frag_main_party here is the drawable 0x7f0700c4, unrelated in value to the view id
         * R2.id.frag_main_party (0x7f0800b6).
         */
        @DrawableRes
        public static final int frag_main_party = 0x7f0700c4;
        @DrawableRes
        public static final int frag_main_search = 0x7f0700c5;
        /**
         * frag_search_back is the drawable 0x7f0700c6. The view id with the same name is
         * 0x7f0800bd.
         */
        @DrawableRes
        public static final int frag_search_back = 0x7f0700c6;
        /**
         * get_food_tikets_selected, _selector, _text_selector and _unselecte take 0x7f0700c7 to
         * 0x7f0700ca, ordered by 's' < 't' < 'u' with "sele" < "selec" as a prefix.
         */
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
        /**
         * The home_icon_ drawables mostly come in _default/_selected pairs, default first because
         * 'd' is below 's'. all_product sorts selected before unselected.
         */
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
        /**
         * icon here is the drawable 0x7f0700de. The view id with the same name is 0x7f0800e4, so
         * mixing the two classes gives a lookup of the wrong kind.
         */
        @DrawableRes
        public static final int icon = 0x7f0700de;
        @DrawableRes
        public static final int icon_selected = 0x7f0700df;
        @DrawableRes
        public static final int icon_unselected = 0x7f0700e0;
        /**
         * image1, image2 and image3 take 0x7f0700e1 to 0x7f0700e3. Code that picks one of them by
         * adding an index to image1 depends on that contiguity.
         */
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
        /**
         * line_red (0x7f0700fb), line_red_selector and line_red_trsprarent follow one another.
         * After "line_red_", 's' is below 't'.
         */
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
        /**
         * main_tab_font_color is a drawable handle, 0x7f070107, despite the word color in its
         * name. It belongs with drawable or resource-id calls, not with R2.color lookups.
         */
        @DrawableRes
        public static final int main_tab_font_color = 0x7f070107;
        @DrawableRes
        public static final int map = 0x7f070108;
        @DrawableRes
        public static final int meirishouyi_middle_left_arrow = 0x7f070109;
        @DrawableRes
        public static final int meirishouyi_middle_right_arrow = 0x7f07010a;
        /**
         * mis_action_btn is the last drawable handle, 0x7f07010b, offset 267 from 0x7f070000.
         */
        @DrawableRes
        public static final int mis_action_btn = 0x7f07010b;
    }

    /**
     * Handles for style and theme attributes, used in obtainStyledAttributes arrays or
     * Theme.resolveAttribute lookups. An attr handle names a slot that a theme or style fills, not
     * a value, so reading one needs that resolution step. Values run 0x7f030000 to 0x7f03006d.
     */
    public static final class attr {
        /**
         * The actionBar attributes take 0x7f030000 to 0x7f03000a, ordered by the capital that
         * follows "actionBar": 'D' < 'I' < 'P' < 'S' < 'T' < 'W'.
         */
        @AttrRes
        public static final int actionBarDivider = 0x7f030000;
        @AttrRes
        public static final int actionBarItemBackground = 0x7f030001;
        @AttrRes
        public static final int actionBarPopupTheme = 0x7f030002;
        @AttrRes
        public static final int actionBarSize = 0x7f030003;
        @AttrRes
        public static final int actionBarSplitStyle = 0x7f030004;
        @AttrRes
        public static final int actionBarStyle = 0x7f030005;
        @AttrRes
        public static final int actionBarTabBarStyle = 0x7f030006;
        @AttrRes
        public static final int actionBarTabStyle = 0x7f030007;
        @AttrRes
        public static final int actionBarTabTextStyle = 0x7f030008;
        @AttrRes
        public static final int actionBarTheme = 0x7f030009;
        @AttrRes
        public static final int actionBarWidgetTheme = 0x7f03000a;
        @AttrRes
        public static final int actionButtonStyle = 0x7f03000b;
        @AttrRes
        public static final int actionDropDownStyle = 0x7f03000c;
        @AttrRes
        public static final int actionLayout = 0x7f03000d;
        /**
         * actionMenuTextAppearance and actionMenuTextColor (0x7f03000e, 0x7f03000f) precede the
         * actionMode attributes because, after "actionM", 'e' is below 'o'.
         */
        @AttrRes
        public static final int actionMenuTextAppearance = 0x7f03000e;
        @AttrRes
        public static final int actionMenuTextColor = 0x7f03000f;
        @AttrRes
        public static final int actionModeBackground = 0x7f030010;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 0x7f030011;
        @AttrRes
        public static final int actionModeCloseDrawable = 0x7f030012;
        @AttrRes
        public static final int actionModeCopyDrawable = 0x7f030013;
        @AttrRes
        public static final int actionModeCutDrawable = 0x7f030014;
        @AttrRes
        public static final int actionModeFindDrawable = 0x7f030015;
        @AttrRes
        public static final int actionModePasteDrawable = 0x7f030016;
        @AttrRes
        public static final int actionModePopupWindowStyle = 0x7f030017;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 0x7f030018;
        @AttrRes
        public static final int actionModeShareDrawable = 0x7f030019;
        @AttrRes
        public static final int actionModeSplitBackground = 0x7f03001a;
        @AttrRes
        public static final int actionModeStyle = 0x7f03001b;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 0x7f03001c;
        @AttrRes
        public static final int actionOverflowButtonStyle = 0x7f03001d;
        @AttrRes
        public static final int actionOverflowMenuStyle = 0x7f03001e;
        @AttrRes
        public static final int actionProviderClass = 0x7f03001f;
        @AttrRes
        public static final int actionViewClass = 0x7f030020;
        @AttrRes
        public static final int activityChooserViewStyle = 0x7f030021;
        @AttrRes
        public static final int actualImageResource = 0x7f030022;
        @AttrRes
        public static final int actualImageScaleType = 0x7f030023;
        @AttrRes
        public static final int actualImageUri = 0x7f030024;
        @AttrRes
        public static final int addBackground = 0x7f030025;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 0x7f030026;
        @AttrRes
        public static final int alertDialogCenterButtons = 0x7f030027;
        @AttrRes
        public static final int alertDialogStyle = 0x7f030028;
        @AttrRes
        public static final int alertDialogTheme = 0x7f030029;
        @AttrRes
        public static final int alignmentMode = 0x7f03002a;
        @AttrRes
        public static final int allowStacking = 0x7f03002b;
        @AttrRes
        public static final int alpha = 0x7f03002c;
        @AttrRes
        public static final int alphabeticModifiers = 0x7f03002d;
        @AttrRes
        public static final int arrowHeadLength = 0x7f03002e;
        @AttrRes
        public static final int arrowShaftLength = 0x7f03002f;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 0x7f030030;
        @AttrRes
        public static final int autoSizeMaxTextSize = 0x7f030031;
        @AttrRes
        public static final int autoSizeMinTextSize = 0x7f030032;
        @AttrRes
        public static final int autoSizePresetSizes = 0x7f030033;
        @AttrRes
        public static final int autoSizeStepGranularity = 0x7f030034;
        @AttrRes
        public static final int autoSizeTextType = 0x7f030035;
        /**
         * backgroud (0x7f030036) and background (0x7f030037) are two distinct attributes.
         * backgroud sorts first because, after "backgrou", 'd' is below 'n'. A lookup with one
         * never reads the other.
         */
        @AttrRes
        public static final int backgroud = 0x7f030036;
        /**
         * attr.background (0x7f030037) is a theme attribute. R2.color.background (0x7f05001a) is a
         * color resource, so the two need different lookups.
         */
        @AttrRes
        public static final int background = 0x7f030037;
        @AttrRes
        public static final int backgroundImage = 0x7f030038;
        @AttrRes
        public static final int backgroundSplit = 0x7f030039;
        @AttrRes
        public static final int backgroundStacked = 0x7f03003a;
        @AttrRes
        public static final int backgroundTint = 0x7f03003b;
        @AttrRes
        public static final int backgroundTintMode = 0x7f03003c;
        @AttrRes
        public static final int barLength = 0x7f03003d;
        @AttrRes
        public static final int behavior_autoHide = 0x7f03003e;
        @AttrRes
        public static final int behavior_hideable = 0x7f03003f;
        @AttrRes
        public static final int behavior_overlapTop = 0x7f030040;
        @AttrRes
        public static final int behavior_peekHeight = 0x7f030041;
        @AttrRes
        public static final int behavior_skipCollapsed = 0x7f030042;
        /**
         * borderWidth (0x7f030043), then border_inside_color, border_outside_color and
         * border_thickness, then borderlessButtonStyle (0x7f030047). 'W' < '_' < 'l' produces that
         * order.
         */
        @AttrRes
        public static final int borderWidth = 0x7f030043;
        @AttrRes
        public static final int border_inside_color = 0x7f030044;
        @AttrRes
        public static final int border_outside_color = 0x7f030045;
        @AttrRes
        public static final int border_thickness = 0x7f030046;
        @AttrRes
        public static final int borderlessButtonStyle = 0x7f030047;
        @AttrRes
        public static final int bottomSheetDialogTheme = 0x7f030048;
        @AttrRes
        public static final int bottomSheetStyle = 0x7f030049;
        @AttrRes
        public static final int buttonBarButtonStyle = 0x7f03004a;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 0x7f03004b;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 0x7f03004c;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 0x7f03004d;
        @AttrRes
        public static final int buttonBarStyle = 0x7f03004e;
        @AttrRes
        public static final int buttonGravity = 0x7f03004f;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f030050;
        @AttrRes
        public static final int buttonStyle = 0x7f030051;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f030052;
        @AttrRes
        public static final int buttonTint = 0x7f030053;
        @AttrRes
        public static final int buttonTintMode = 0x7f030054;
        @AttrRes
        public static final int buttonWidth = 0x7f030055;
        /**
         * canLoop (0x7f030056) precedes the card attributes because, after "ca", 'n' sorts below
         * 'r'.
         */
        @AttrRes
        public static final int canLoop = 0x7f030056;
        @AttrRes
        public static final int cardBackgroundColor = 0x7f030057;
        @AttrRes
        public static final int cardCornerRadius = 0x7f030058;
        @AttrRes
        public static final int cardElevation = 0x7f030059;
        @AttrRes
        public static final int cardMaxElevation = 0x7f03005a;
        @AttrRes
        public static final int cardPreventCornerOverlap = 0x7f03005b;
        @AttrRes
        public static final int cardUseCompatPadding = 0x7f03005c;
        @AttrRes
        public static final int checkboxStyle = 0x7f03005d;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f03005e;
        /**
         * childSpacing (0x7f03005f) prefixes childSpacingForLastRow (0x7f030060).
         */
        @AttrRes
        public static final int childSpacing = 0x7f03005f;
        @AttrRes
        public static final int childSpacingForLastRow = 0x7f030060;
        @AttrRes
        public static final int closeIcon = 0x7f030061;
        @AttrRes
        public static final int closeItemLayout = 0x7f030062;
        /**
         * collapseContentDescription, collapseIcon, collapsedTitleGravity and
         * collapsedTitleTextAppearance take 0x7f030063 to 0x7f030066, ordered by 'C' < 'I' < 'd'.
         */
        @AttrRes
        public static final int collapseContentDescription = 0x7f030063;
        @AttrRes
        public static final int collapseIcon = 0x7f030064;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030065;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030066;
        /**
         * attr.color is 0x7f030067 and is the prefix of the colorAccent to colorControlNormal
         * attributes that follow. Despite its name, it holds an attribute handle, not a color.
         */
        @AttrRes
        public static final int color = 0x7f030067;
        /**
         * attr.colorAccent (0x7f030068) names a theme slot, while R2.color.colorAccent
         * (0x7f050033) names a color resource. Resolving the first goes through the current theme,
         * the second through a direct color lookup.
         */
        @AttrRes
        public static final int colorAccent = 0x7f030068;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f030069;
        @AttrRes
        public static final int colorButtonNormal = 0x7f03006a;
        @AttrRes
        public static final int colorControlActivated = 0x7f03006b;
        @AttrRes
        public static final int colorControlHighlight = 0x7f03006c;
        /**
         * colorControlNormal is the last attribute handle, 0x7f03006d. colorControlActivated and
         * colorControlHighlight precede it by 'A' < 'H' < 'N'.
         */
        @AttrRes
        public static final int colorControlNormal = 0x7f03006d;
    }

    /**
     * Handles for boolean resources, read with Resources.getBoolean. The five entries take
     * 0x7f040000 to 0x7f040004. An int handle is never itself true or false, so it cannot stand in
     * for the configured boolean.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f040001;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f040002;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f040003;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f040004;
    }

    /**
     * Handles for color resources, resolved with a getColor lookup on Resources or Context before
     * use. white, at 0x7f05009b, is a handle, and passing it straight to setTextColor would treat
     * those bits as an ARGB color. Values run 0x7f050000 to 0x7f05009c.
     */
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f050000;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f050001;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f050002;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f050003;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f050004;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f050005;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f050006;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f050007;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f050008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f050009;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f05000a;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f05000b;
        /**
         * abc_search_url_text (0x7f05000c) prefixes _normal, _pressed and _selected, which follow
         * in that order.
         */
        @ColorRes
        public static final int abc_search_url_text = 0x7f05000c;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f05000d;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f05000e;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f05000f;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f050010;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f050011;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f050012;
        @ColorRes
        public static final int abc_tint_default = 0x7f050013;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f050014;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f050015;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f050016;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f050017;
        @ColorRes
        public static final int accent_material_dark = 0x7f050018;
        @ColorRes
        public static final int accent_material_light = 0x7f050019;
        /**
         * background (0x7f05001a), background_1 and background_2 are color resources. They are
         * unrelated in value to attr.background (0x7f030037).
         */
        @ColorRes
        public static final int background = 0x7f05001a;
        @ColorRes
        public static final int background_1 = 0x7f05001b;
        @ColorRes
        public static final int background_2 = 0x7f05001c;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f05001d;
        @ColorRes
        public static final int background_floating_material_light = 0x7f05001e;
        @ColorRes
        public static final int background_material_dark = 0x7f05001f;
        @ColorRes
        public static final int background_material_light = 0x7f050020;
        @ColorRes
        public static final int bg_1 = 0x7f050021;
        @ColorRes
        public static final int biz_audio_progress_bg = 0x7f050022;
        @ColorRes
        public static final int biz_audio_progress_first = 0x7f050023;
        @ColorRes
        public static final int biz_audio_progress_second = 0x7f050024;
        /**
         * black_1 (0x7f050025) precedes black_a10_color (0x7f050026) because '1' sorts below 'a'.
         */
        @ColorRes
        public static final int black_1 = 0x7f050025;
        @ColorRes
        public static final int black_a10_color = 0x7f050026;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f050027;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f050028;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f050029;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f05002a;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f05002b;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f05002c;
        @ColorRes
        public static final int button_material_dark = 0x7f05002d;
        @ColorRes
        public static final int button_material_light = 0x7f05002e;
        @ColorRes
        public static final int cardview_dark_background = 0x7f05002f;
        @ColorRes
        public static final int cardview_light_background = 0x7f050030;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f050031;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f050032;
        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 0x7f050033 to 0x7f050035. The color_
         * names follow because 'P' is below '_'.
         */
        @ColorRes
        public static final int colorAccent = 0x7f050033;
        @ColorRes
        public static final int colorPrimary = 0x7f050034;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050035;
        /**
         * The numbered colors sort as text, not as numbers. color_1 (0x7f050036) is followed by
         * color_10 and color_11 before color_4 (0x7f050039), because '1' at the seventh character
         * is below '4'.
         */
        @ColorRes
        public static final int color_1 = 0x7f050036;
        @ColorRes
        public static final int color_10 = 0x7f050037;
        @ColorRes
        public static final int color_11 = 0x7f050038;
        @ColorRes
        public static final int color_4 = 0x7f050039;
        @ColorRes
        public static final int color_5 = 0x7f05003a;
        @ColorRes
        public static final int color_6 = 0x7f05003b;
        @ColorRes
        public static final int color_7 = 0x7f05003c;
        @ColorRes
        public static final int color_8 = 0x7f05003d;
        @ColorRes
        public static final int color_9 = 0x7f05003e;
        /**
         * color_calendar and color_yellow come after color_9 because digits sort below lowercase
         * letters.
         */
        @ColorRes
        public static final int color_calendar = 0x7f05003f;
        @ColorRes
        public static final int color_yellow = 0x7f050040;
        /**
         * dark (0x7f050041) and dark_1 (0x7f050042) form a prefix pair of separate colors.
         */
        @ColorRes
        public static final int dark = 0x7f050041;
        @ColorRes
        public static final int dark_1 = 0x7f050042;
        @ColorRes
        public static final int default_bg = 0x7f050043;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f050044;
        @ColorRes
        public static final int design_error = 0x7f050045;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f050046;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f050047;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f050048;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f050049;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f05004a;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f05004b;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f05004c;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f05004d;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f05004e;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f05004f;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f050050;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f050051;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f050052;
        @ColorRes
        public static final int divider = 0x7f050053;
        @ColorRes
        public static final int divider_color = 0x7f050054;
        @ColorRes
        public static final int error_color_material = 0x7f050055;
        @ColorRes
        public static final int foreground_material_dark = 0x7f050056;
        @ColorRes
        public static final int foreground_material_light = 0x7f050057;
        @ColorRes
        public static final int green = 0x7f050058;
        @ColorRes
        public static final int green_1 = 0x7f050059;
        @ColorRes
        public static final int h_title = 0x7f05005a;
        @ColorRes
        public static final int header_color = 0x7f05005b;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f05005c;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f05005d;
        @ColorRes
        public static final int hint_text_color = 0x7f05005e;
        @ColorRes
        public static final int hot_search = 0x7f05005f;
        @ColorRes
        public static final int line_background = 0x7f050060;
        /**
         * The material_grey_ entries also sort as text: _100, _300, _50, _600, _800, _850, _900,
         * because '5' is above '3' and below '6'.
         */
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f050061;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f050062;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f050063;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f050064;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f050065;
        @ColorRes
        public static final int material_grey_100 = 0x7f050066;
        @ColorRes
        public static final int material_grey_300 = 0x7f050067;
        @ColorRes
        public static final int material_grey_50 = 0x7f050068;
        @ColorRes
        public static final int material_grey_600 = 0x7f050069;
        @ColorRes
        public static final int material_grey_800 = 0x7f05006a;
        @ColorRes
        public static final int material_grey_850 = 0x7f05006b;
        @ColorRes
        public static final int material_grey_900 = 0x7f05006c;
        @ColorRes
        public static final int mis_actionbar_color = 0x7f05006d;
        @ColorRes
        public static final int mis_default_text_color = 0x7f05006e;
        @ColorRes
        public static final int mis_folder_text_color = 0x7f05006f;
        @ColorRes
        public static final int normal_color = 0x7f050070;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f050071;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f050072;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f050073;
        @ColorRes
        public static final int percent_50_black = 0x7f050074;
        @ColorRes
        public static final int possible_result_points = 0x7f050075;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f050076;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f050077;
        @ColorRes
        public static final int primary_material_dark = 0x7f050078;
        @ColorRes
        public static final int primary_material_light = 0x7f050079;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f05007a;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f05007b;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f05007c;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f05007d;
        @ColorRes
        public static final int pull_down_click = 0x7f05007e;
        @ColorRes
        public static final int red = 0x7f05007f;
        @ColorRes
        public static final int red_1 = 0x7f050080;
        @ColorRes
        public static final int result_view = 0x7f050081;
        @ColorRes
        public static final int ripple_material_dark = 0x7f050082;
        @ColorRes
        public static final int ripple_material_light = 0x7f050083;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f050084;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f050085;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f050086;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f050087;
        @ColorRes
        public static final int select_color = 0x7f050088;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f050089;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f05008a;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f05008b;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f05008c;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f05008d;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f05008e;
        @ColorRes
        public static final int tab_text_normal = 0x7f05008f;
        @ColorRes
        public static final int text_black = 0x7f050090;
        @ColorRes
        public static final int text_color_1 = 0x7f050091;
        @ColorRes
        public static final int text_color_2 = 0x7f050092;
        @ColorRes
        public static final int text_hint = 0x7f050093;
        @ColorRes
        public static final int text_red = 0x7f050094;
        @ColorRes
        public static final int title_color = 0x7f050095;
        @ColorRes
        public static final int title_get_tikets = 0x7f050096;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f050097;
        @ColorRes
        public static final int tooltip_background_light = 0x7f050098;
        @ColorRes
        public static final int video_thumbnail_placeholder_color = 0x7f050099;
        @ColorRes
        public static final int viewfinder_mask = 0x7f05009a;
        /**
         * white is the color handle 0x7f05009b. It must be resolved to an ARGB value by a getColor
         * lookup before being passed to APIs that take a color int.
         */
        @ColorRes
        public static final int white = 0x7f05009b;
        /**
         * zhifubao is the last color handle, 0x7f05009c, offset 156 from 0x7f050000.
         */
        @ColorRes
        public static final int zhifubao = 0x7f05009c;
    }
}
