package com.mellarex.aishangjia;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field in this class is a static final int set from a literal, so it is a compile-time
 * constant. That lets it appear in annotation arguments and switch case labels. It also means
 * javac copies the number into every class that reads it. A value changed here only reaches
 * callers that are recompiled against it; classes already compiled keep the old number.
 */
public final class R2 {
    /**
     * Ids are grouped by resource kind, and each field name is the resource name as written, so
     * callers refer to R2.dimen.text_size_14px. Renaming a field breaks every such reference even
     * if the number stays the same.
     */
    public static final class dimen {
        @DimenRes
        public static final int text_size_1px = 2131362079;
        /**
         * Ids do not rise with the px size. text_size_1px (2131362079) sits between text_size_19px
         * (2131362078) and text_size_20px (2131362080), and text_size_26px (2131361827) lies far
         * below all the others. No id can be worked out from a size by adding an offset to a
         * neighbour, so always use the field by name.
         */
        @DimenRes
        public static final int text_size_2px = 2131362089;
        @DimenRes
        public static final int text_size_3px = 2131362100;
        @DimenRes
        public static final int text_size_4px = 2131362105;
        @DimenRes
        public static final int text_size_5px = 2131362107;
        @DimenRes
        public static final int text_size_6px = 2131362109;
        @DimenRes
        public static final int text_size_7px = 2131362110;
        @DimenRes
        public static final int text_size_8px = 2131362112;
        /**
         * The list stops at 9px and resumes at 12px. There is no field for 10px or 11px, and
         * nothing here falls back to a nearby size.
         */
        @DimenRes
        public static final int text_size_9px = 2131362113;
        @DimenRes
        public static final int text_size_12px = 2131362071;
        @DimenRes
        public static final int text_size_13px = 2131362072;
        @DimenRes
        public static final int text_size_14px = 2131362073;
        @DimenRes
        public static final int text_size_15px = 2131362074;
        @DimenRes
        public static final int text_size_16px = 2131362075;
        @DimenRes
        public static final int text_size_17px = 2131362076;
        @DimenRes
        public static final int text_size_18px = 2131362077;
        @DimenRes
        public static final int text_size_19px = 2131362078;
        @DimenRes
        public static final int text_size_20px = 2131362080;
        @DimenRes
        public static final int text_size_21px = 2131362081;
        @DimenRes
        public static final int text_size_22px = 2131362082;
        @DimenRes
        public static final int text_size_23px = 2131362083;
        @DimenRes
        public static final int text_size_24px = 2131362084;
        @DimenRes
        public static final int text_size_25px = 2131362085;
        /**
         * This id is about 250 lower than the rest of the dimen ids, even though it sits in the
         * middle of the size sequence.
         */
        @DimenRes
        public static final int text_size_26px = 2131361827;
        @DimenRes
        public static final int text_size_27px = 2131362086;
        @DimenRes
        public static final int text_size_28px = 2131362087;
        @DimenRes
        public static final int text_size_29px = 2131362088;
        @DimenRes
        public static final int text_size_30px = 2131362090;
        @DimenRes
        public static final int text_size_31px = 2131362091;
        @DimenRes
        public static final int text_size_32px = 2131362092;
        @DimenRes
        public static final int text_size_33px = 2131362093;
        @DimenRes
        public static final int text_size_34px = 2131362094;
        @DimenRes
        public static final int text_size_35px = 2131362095;
        @DimenRes
        public static final int text_size_36px = 2131362096;
        @DimenRes
        public static final int text_size_37px = 2131362097;
        @DimenRes
        public static final int text_size_38px = 2131362098;
        @DimenRes
        public static final int text_size_39px = 2131362099;
        /**
         * Above 40px only 42, 44, 46, 50, 60 and 80 exist. Any size in between has no id in this
         * class.
         */
        @DimenRes
        public static final int text_size_40px = 2131362101;
        @DimenRes
        public static final int text_size_42px = 2131362102;
        @DimenRes
        public static final int text_size_44px = 2131362103;
        @DimenRes
        public static final int text_size_46px = 2131362104;
        @DimenRes
        public static final int text_size_50px = 2131362106;
        @DimenRes
        public static final int text_size_60px = 2131362108;
        @DimenRes
        public static final int text_size_80px = 2131362111;
    }

    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131624086;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131624087;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131624088;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131624089;
        @ColorRes
        public static final int abc_color_highlight_material = 2131624090;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131624091;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131624092;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131624093;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131624094;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131624095;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131624096;
        @ColorRes
        public static final int abc_search_url_text = 2131624097;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131624098;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131624099;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131624100;
        @ColorRes
        public static final int abc_tint_default = 2131624101;
        @ColorRes
        public static final int abc_tint_edittext = 2131624102;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131624103;
        @ColorRes
        public static final int abc_tint_spinner = 2131624104;
        @ColorRes
        public static final int abc_tint_switch_thumb = 2131624105;
        @ColorRes
        public static final int abc_tint_switch_track = 2131624106;
        /**
         * Field order says nothing about id order. design_error (2131624107) is listed between
         * design_bottom_navigation_shadow_color (2131624000) and design_fab_shadow_end_color
         * (2131624001), far from both ids.
         */
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131624000;
        @ColorRes
        public static final int design_error = 2131624107;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131624001;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131624002;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131624003;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131624004;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 2131624005;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 2131624006;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 2131624007;
        @ColorRes
        public static final int design_snackbar_background_color = 2131624008;
        @ColorRes
        public static final int design_textinput_error_color_dark = 2131624009;
        @ColorRes
        public static final int design_textinput_error_color_light = 2131624010;
        @ColorRes
        public static final int design_tint_password_toggle = 2131624108;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131624012;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 2131624013;
        @ColorRes
        public static final int dim_foreground_material_dark = 2131624014;
        @ColorRes
        public static final int dim_foreground_material_light = 2131624015;
        @ColorRes
        public static final int foreground_material_dark = 2131624017;
        @ColorRes
        public static final int foreground_material_light = 2131624018;
        @ColorRes
        public static final int highlighted_text_material_dark = 2131624019;
        @ColorRes
        public static final int highlighted_text_material_light = 2131624020;
        @ColorRes
        public static final int material_blue_grey_800 = 2131624025;
        @ColorRes
        public static final int material_blue_grey_900 = 2131624026;
        @ColorRes
        public static final int material_blue_grey_950 = 2131624027;
        @ColorRes
        public static final int material_deep_teal_200 = 2131624028;
        @ColorRes
        public static final int material_deep_teal_500 = 2131624029;
        @ColorRes
        public static final int material_grey_100 = 2131624030;
        @ColorRes
        public static final int material_grey_300 = 2131624031;
        @ColorRes
        public static final int material_grey_50 = 2131624032;
        @ColorRes
        public static final int material_grey_600 = 2131624033;
        @ColorRes
        public static final int material_grey_800 = 2131624034;
        @ColorRes
        public static final int material_grey_850 = 2131624035;
        @ColorRes
        public static final int material_grey_900 = 2131624036;
        /**
         * 2131623936 is the lowest color id in this class, even though the field sits mid-list.
         */
        @ColorRes
        public static final int notification_action_color_filter = 2131623936;
        @ColorRes
        public static final int notification_icon_bg_color = 2131624037;
        @ColorRes
        public static final int notification_material_background_media_default_color = 2131624038;
        @ColorRes
        public static final int primary_dark_material_dark = 2131624051;
        @ColorRes
        public static final int primary_dark_material_light = 2131624052;
        @ColorRes
        public static final int primary_material_dark = 2131624053;
        @ColorRes
        public static final int primary_material_light = 2131624054;
        @ColorRes
        public static final int primary_text_default_material_dark = 2131624055;
        @ColorRes
        public static final int primary_text_default_material_light = 2131624056;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 2131624057;
        @ColorRes
        public static final int primary_text_disabled_material_light = 2131624058;
        @ColorRes
        public static final int ripple_material_dark = 2131624062;
        @ColorRes
        public static final int ripple_material_light = 2131624063;
        @ColorRes
        public static final int secondary_text_default_material_dark = 2131624064;
        @ColorRes
        public static final int secondary_text_default_material_light = 2131624065;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 2131624066;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 2131624067;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131624069;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 2131624070;
        @ColorRes
        public static final int switch_thumb_material_dark = 2131624109;
        @ColorRes
        public static final int switch_thumb_material_light = 2131624110;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 2131624071;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 2131624072;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131623947;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131623948;
        @ColorRes
        public static final int background_floating_material_dark = 2131623943;
        @ColorRes
        public static final int background_floating_material_light = 2131623944;
        @ColorRes
        public static final int background_material_dark = 2131623945;
        @ColorRes
        public static final int background_material_light = 2131623946;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131623949;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131623950;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131623951;
        @ColorRes
        public static final int bright_foreground_material_light = 2131623952;
        @ColorRes
        public static final int button_material_dark = 2131623953;
        @ColorRes
        public static final int button_material_light = 2131623954;
        @ColorRes
        public static final int accent_material_dark = 2131623941;
        @ColorRes
        public static final int accent_material_light = 2131623942;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131623937;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131623938;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131623939;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131623940;
        @ColorRes
        public static final int circle = 2131623955;
        @ColorRes
        public static final int colorAccent = 2131623956;
        @ColorRes
        public static final int colorPrimary = 2131623957;
        @ColorRes
        public static final int colorPrimaryDark = 2131623958;
        @ColorRes
        public static final int colorWhite = 2131623959;
        @ColorRes
        public static final int color_activity_background = 2131623960;
        @ColorRes
        public static final int color_black = 2131623961;
        @ColorRes
        public static final int color_blue = 2131623962;
        @ColorRes
        public static final int color_bottom_tab_grey = 2131623963;
        @ColorRes
        public static final int color_bottom_tab_select = 2131623964;
        @ColorRes
        public static final int color_btn_normal = 2131623965;
        @ColorRes
        public static final int color_btn_normal_click = 2131623966;
        @ColorRes
        public static final int color_btn_unable = 2131623967;
        @ColorRes
        public static final int color_button_text_clicked = 2131623968;
        @ColorRes
        public static final int color_green = 2131623969;
        @ColorRes
        public static final int color_line = 2131623970;
        @ColorRes
        public static final int color_orange = 2131623971;
        @ColorRes
        public static final int color_pull_to_refresh_tip = 2131623972;
        /**
         * The eight color_random ids happen to run consecutively from 2131623973 to 2131623980.
         * Each value here is fixed on its own, though, and none is tied to another, so pick them
         * by field rather than as color_random1 plus an index.
         */
        @ColorRes
        public static final int color_random1 = 2131623973;
        @ColorRes
        public static final int color_random2 = 2131623974;
        @ColorRes
        public static final int color_random3 = 2131623975;
        @ColorRes
        public static final int color_random4 = 2131623976;
        @ColorRes
        public static final int color_random5 = 2131623977;
        @ColorRes
        public static final int color_random6 = 2131623978;
        @ColorRes
        public static final int color_random7 = 2131623979;
        @ColorRes
        public static final int color_random8 = 2131623980;
        @ColorRes
        public static final int color_red = 2131623981;
        @ColorRes
        public static final int color_status_bar = 2131623982;
        @ColorRes
        public static final int color_theme = 2131623983;
        @ColorRes
        public static final int color_txt_1 = 2131623984;
        @ColorRes
        public static final int color_txt_2 = 2131623985;
        @ColorRes
        public static final int color_txt_3 = 2131623986;
        @ColorRes
        public static final int color_txt_4 = 2131623987;
        @ColorRes
        public static final int color_white = 2131623988;
        @ColorRes
        public static final int color_yellow = 2131623989;
        @ColorRes
        public static final int corner_color = 2131623990;
        @ColorRes
        public static final int default_circle_indicator_fill_color = 2131623991;
        @ColorRes
        public static final int default_circle_indicator_page_color = 2131623992;
        @ColorRes
        public static final int default_circle_indicator_stroke_color = 2131623993;
        @ColorRes
        public static final int default_line_indicator_selected_color = 2131623994;
        @ColorRes
        public static final int default_line_indicator_unselected_color = 2131623995;
        @ColorRes
        public static final int default_title_indicator_footer_color = 2131623996;
        @ColorRes
        public static final int default_title_indicator_selected_color = 2131623997;
        @ColorRes
        public static final int default_title_indicator_text_color = 2131623998;
        @ColorRes
        public static final int default_underline_indicator_selected_color = 2131623999;
        @ColorRes
        public static final int dialog_bg = 2131624011;
        @ColorRes
        public static final int divider_gray = 2131624016;
        @ColorRes
        public static final int laser_color = 2131624021;
        @ColorRes
        public static final int loading_dialog_bg = 2131624022;
        @ColorRes
        public static final int login_edit = 2131624023;
        @ColorRes
        public static final int login_edit_checked = 2131624024;
        @ColorRes
        public static final int open_backgroup = 2131624039;
        @ColorRes
        public static final int open_time_color = 2131624040;
        @ColorRes
        public static final int open_title = 2131624041;
        @ColorRes
        public static final int pickerview_bgColor_default = 2131624042;
        @ColorRes
        public static final int pickerview_bgColor_overlay = 2131624043;
        @ColorRes
        public static final int pickerview_bg_topbar = 2131624044;
        @ColorRes
        public static final int pickerview_timebtn_nor = 2131624045;
        @ColorRes
        public static final int pickerview_timebtn_pre = 2131624046;
        @ColorRes
        public static final int pickerview_topbar_title = 2131624047;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_center = 2131624048;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_divider = 2131624049;
        @ColorRes
        public static final int pickerview_wheelview_textcolor_out = 2131624050;
        @ColorRes
        public static final int rect = 2131624059;
        @ColorRes
        public static final int result_point_color = 2131624060;
        @ColorRes
        public static final int result_view = 2131624061;
        @ColorRes
        public static final int shadow = 2131624068;
        @ColorRes
        public static final int text_gray = 2131624073;
        @ColorRes
        public static final int triangle = 2131624074;
        @ColorRes
        public static final int view_bg = 2131624075;
        @ColorRes
        public static final int viewfinder_frame = 2131624076;
        @ColorRes
        public static final int viewfinder_mask = 2131624077;
        /**
         * The double underscore after vpi is part of the resource name, and references must spell
         * it exactly so.
         */
        @ColorRes
        public static final int vpi__background_holo_dark = 2131624078;
        @ColorRes
        public static final int vpi__background_holo_light = 2131624079;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_dark = 2131624080;
        @ColorRes
        public static final int vpi__bright_foreground_disabled_holo_light = 2131624081;
        @ColorRes
        public static final int vpi__bright_foreground_holo_dark = 2131624082;
        @ColorRes
        public static final int vpi__bright_foreground_holo_light = 2131624083;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_dark = 2131624084;
        @ColorRes
        public static final int vpi__bright_foreground_inverse_holo_light = 2131624085;
        @ColorRes
        public static final int vpi__dark_theme = 2131624111;
        @ColorRes
        public static final int vpi__light_theme = 2131624112;
    }

    public static final class attr {
        @AttrRes
        public static final int actionBarDivider = 2130772086;
        @AttrRes
        public static final int actionBarItemBackground = 2130772087;
        @AttrRes
        public static final int actionBarPopupTheme = 2130772080;
        @AttrRes
        public static final int actionBarSize = 2130772085;
        @AttrRes
        public static final int actionBarSplitStyle = 2130772082;
        @AttrRes
        public static final int actionBarStyle = 2130772081;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130772076;
        @AttrRes
        public static final int actionBarTabStyle = 2130772075;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130772077;
        @AttrRes
        public static final int actionBarTheme = 2130772083;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130772084;
        @AttrRes
        public static final int actionButtonStyle = 2130772113;
        @AttrRes
        public static final int actionDropDownStyle = 2130772109;
        @AttrRes
        public static final int actionLayout = 2130772260;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130772088;
        @AttrRes
        public static final int actionMenuTextColor = 2130772089;
        @AttrRes
        public static final int actionModeBackground = 2130772092;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130772091;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130772094;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130772096;
        @AttrRes
        public static final int actionModeCutDrawable = 2130772095;
        @AttrRes
        public static final int actionModeFindDrawable = 2130772100;
        @AttrRes
        public static final int actionModePasteDrawable = 2130772097;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130772102;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130772098;
        @AttrRes
        public static final int actionModeShareDrawable = 2130772099;
        @AttrRes
        public static final int actionModeSplitBackground = 2130772093;
        @AttrRes
        public static final int actionModeStyle = 2130772090;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130772101;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130772078;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130772079;
        @AttrRes
        public static final int actionProviderClass = 2130772262;
        @AttrRes
        public static final int actionViewClass = 2130772261;
        @AttrRes
        public static final int activityChooserViewStyle = 2130772121;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130772157;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130772158;
        @AttrRes
        public static final int alertDialogStyle = 2130772156;
        @AttrRes
        public static final int alertDialogTheme = 2130772159;
        @AttrRes
        public static final int allowStacking = 2130772196;
        @AttrRes
        public static final int alpha = 2130772219;
        @AttrRes
        public static final int arrowHeadLength = 2130772238;
        @AttrRes
        public static final int arrowShaftLength = 2130772239;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772164;
        @AttrRes
        public static final int background = 2130772028;
        @AttrRes
        public static final int backgroundSplit = 2130772030;
        @AttrRes
        public static final int backgroundStacked = 2130772029;
        @AttrRes
        public static final int backgroundTint = 2130772437;
        @AttrRes
        public static final int backgroundTintMode = 2130772438;
        /**
         * behavior_overlapTop is kept apart from the other behavior_ fields further down. Grouping
         * in this class is only visual, and lookups always go by name.
         */
        @AttrRes
        public static final int behavior_overlapTop = 2130772334;
        @AttrRes
        public static final int bottomEdgeSwipeOffset = 2130772353;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130772231;
        @AttrRes
        public static final int bottomSheetStyle = 2130772232;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130772115;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130772162;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130772163;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130772161;
        @AttrRes
        public static final int buttonBarStyle = 2130772114;
        /**
         * The behavior_, borderWidth and banner_ fields come after the buttonBar fields, out of
         * name order. Their ids (2130772247, 2130772194, 2130772191 and others) are just as
         * scattered, so no range check on these numbers can tell which group an attribute belongs
         * to.
         */
        @AttrRes
        public static final int behavior_autoHide = 2130772247;
        @AttrRes
        public static final int behavior_hideable = 2130772194;
        @AttrRes
        public static final int behavior_peekHeight = 2130772193;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130772195;
        @AttrRes
        public static final int borderWidth = 2130772245;
        @AttrRes
        public static final int borderlessButtonStyle = 2130772118;
        @AttrRes
        public static final int banner_default_image = 2130772191;
        @AttrRes
        public static final int banner_layout = 2130772190;
        /**
         * barLength (2130772240) sits right next to arrowShaftLength (2130772239) by id, though
         * the two fields are far apart in this list.
         */
        @AttrRes
        public static final int barLength = 2130772240;
    }

    /**
     * Fields are ids of boolean resources, and the int is never the boolean itself. Every id here
     * is nonzero, so testing the field for zero is always false whatever the resource holds. The
     * value has to be read with Resources.getBoolean.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131492864;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131492866;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131492867;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131492868;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131492869;

        /**
         * The blank line above only separates groups on the page. bottomsheet_is_tablet
         * (2131492865) falls between abc_action_bar_embed_tabs (2131492864) and
         * abc_allow_stacked_button_bar (2131492866) by id, even though it is listed after all the
         * abc_ entries.
         */
        @BoolRes
        public static final int bottomsheet_is_tablet = 2131492865;
        /**
         * The default_ indicator flags take the consecutive ids 2131492870 to 2131492874 after the
         * abc_ block. They are still separate resources, each read through its own field.
         */
        @BoolRes
        public static final int default_circle_indicator_centered = 2131492870;
        @BoolRes
        public static final int default_circle_indicator_snap = 2131492871;
        @BoolRes
        public static final int default_line_indicator_centered = 2131492872;
        @BoolRes
        public static final int default_title_indicator_selected_bold = 2131492873;
        @BoolRes
        public static final int default_underline_indicator_fades = 2131492874;
    }
}
