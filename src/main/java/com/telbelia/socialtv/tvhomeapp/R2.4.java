package com.telbelia.socialtv.tvhomeapp;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Each nested class holds the IDs of one resource type. Every field is a static final int set from
 * a literal, so it is a compile-time constant. It can appear in annotation arguments and switch
 * case labels. Its value is also copied into every class that uses it when that class is compiled,
 * so a changed value only reaches callers that are compiled again.
 */
public final class R2 {

    /**
     * All attribute IDs share type byte 0x03 and run without gaps from entry 0x0000 to 0x006d, 110
     * entries in name order. Adding a name in the middle shifts every later value by one. Code
     * should therefore refer to these fields by name and not keep the raw numbers anywhere, such
     * as in saved state or files.
     */
    public static final class attr {
        /**
         * Each ID packs three fields as 0xPPTTEEEE: a package byte, a type byte, then a 16-bit
         * entry index. For this first attribute, 0x7f030000 splits into package 0x7f, type 0x03
         * and entry 0. Each following field in the same class is one higher. For example,
         * actualImageResource = 0x7f030022 is entry 0x22 = 34.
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
        @AttrRes
        public static final int backgroud = 0x7f030036;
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
        @AttrRes
        public static final int childSpacing = 0x7f03005f;
        @AttrRes
        public static final int childSpacingForLastRow = 0x7f030060;
        @AttrRes
        public static final int closeIcon = 0x7f030061;
        @AttrRes
        public static final int closeItemLayout = 0x7f030062;
        @AttrRes
        public static final int collapseContentDescription = 0x7f030063;
        @AttrRes
        public static final int collapseIcon = 0x7f030064;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f030065;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f030066;
        /**
         * This is an attribute ID with type byte 0x03, distinct from any entry in the color class.
         * Resolving it yields whatever the current theme assigns to the attribute.
         */
        @AttrRes
        public static final int color = 0x7f030067;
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
         * This is the last attribute entry, 0x6d = 109. A new attribute whose name sorts after
         * this one would take 0x7f03006e. One sorting earlier would push this field and its
         * neighbours up by one.
         */
        @AttrRes
        public static final int colorControlNormal = 0x7f03006d;
    }

    /**
     * Boolean IDs use type byte 0x04 and occupy entries 0 to 4 only. The int stored here is the
     * ID, not the flag. The true or false value is only obtained by resolving the ID against the
     * app's resources.
     */
    public static final class bool {
        /**
         * The high byte 0x7f is below 0x80, so this ID and every other one in the class is a
         * positive int. None of them is 0, so 0 stays free to mean "no resource" in code that
         * takes one of these IDs.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
        /**
         * This continues the boolean run at entry 1. Entries follow string order, so
         * abc_allow_stacked_button_bar comes after abc_action_bar_embed_tabs.
         */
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
     * Color IDs use type byte 0x05 and run without gaps from 0x0000 to 0x009c, 157 entries in name
     * order. Each ID names a color resource. The ARGB value or state list it stands for is
     * separate and is only obtained when the ID is resolved.
     */
    public static final class color {
        /**
         * The annotation lets Android lint report when this ID is passed to a parameter that
         * expects another resource type, such as an attribute or boolean ID. It changes nothing at
         * run time. An int from any class here still compiles where another type is expected, and
         * lint is the only check.
         */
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
         * This name also exists in attr as background = 0x7f030037. As with colorAccent, the
         * nested class used must match the kind of lookup done with the ID.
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
        /**
         * Short names such as bg_1 sort among the longer background and biz names purely by
         * character order. Their position carries no meaning beyond that.
         */
        @ColorRes
        public static final int bg_1 = 0x7f050021;
        @ColorRes
        public static final int biz_audio_progress_bg = 0x7f050022;
        @ColorRes
        public static final int biz_audio_progress_first = 0x7f050023;
        @ColorRes
        public static final int biz_audio_progress_second = 0x7f050024;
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
         * The same name exists in attr as colorAccent = 0x7f030068. The two differ in type byte
         * (05 here, 03 there) and in entry index. R2.color.colorAccent names a color resource,
         * while R2.attr.colorAccent names a theme attribute that must be resolved through a theme.
         * Passing one where the other is expected looks up an unrelated resource.
         */
        @ColorRes
        public static final int colorAccent = 0x7f050033;
        @ColorRes
        public static final int colorPrimary = 0x7f050034;
        @ColorRes
        public static final int colorPrimaryDark = 0x7f050035;
        @ColorRes
        public static final int color_1 = 0x7f050036;
        /**
         * Entries follow the string order of their names, not the number in a suffix. So color_10
         * (0x7f050037) and color_11 (0x7f050038) sit before color_4 (0x7f050039). Never work out
         * one ID from another by the digits in its name.
         */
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
        @ColorRes
        public static final int color_calendar = 0x7f05003f;
        @ColorRes
        public static final int color_yellow = 0x7f050040;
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
        @ColorRes
        public static final int white = 0x7f05009b;
        /**
         * This is the last color entry, 0x9c = 156, making 157 entries counted from 0. A new color
         * sorting after this name would take 0x7f05009d. Any name sorting before it moves this
         * value and all later ones.
         */
        @ColorRes
        public static final int zhifubao = 0x7f05009c;
    }
}
