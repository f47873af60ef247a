package com.mellarex.aishangjia;

import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a compile-time
 * constant. That lets these values appear where only constants are allowed, such as annotation
 * arguments and switch case labels. Classes that read a field compile its value into their own
 * bytecode. If a value here changes, every class that uses it must be recompiled too, or it keeps
 * the old number.
 */
public final class R2 {

    /**
     * Each constant here is a position inside the attribute array of one styleable group, not a
     * resource id. The group is the name prefix before the attribute name. Within every group
     * shown, the indices are distinct and run from 0 with no gaps, so a group of n entries fills
     * slots 0 to n-1 of its array. The fields are listed by name, not by index, so the order of
     * lines says nothing about array order. An index only means something with its own group's
     * array; using it on another group's array reads an unrelated attribute.
     */
    public static final class styleable {
        /**
         * PopupWindow has three entries, slots 0 to 2. The same android_popupBackground attribute
         * is slot 0 here but slot 1 in the Spinner group, so these constants cannot be shared
         * between groups.
         */
        @StyleableRes public static final int PopupWindow_android_popupBackground = 0;
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 1;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 2;
        /**
         * PullToRefresh has 19 entries, indices 0 to 18. ptrRefreshableViewBackground takes slot 0
         * and ptrDrawableBottom takes slot 18, even though the name order puts them elsewhere.
         */
        @StyleableRes public static final int PullToRefresh_ptrAdapterViewBackground = 16;
        @StyleableRes public static final int PullToRefresh_ptrAnimationStyle = 12;
        @StyleableRes public static final int PullToRefresh_ptrDrawable = 6;
        @StyleableRes public static final int PullToRefresh_ptrDrawableBottom = 18;
        @StyleableRes public static final int PullToRefresh_ptrDrawableEnd = 8;
        @StyleableRes public static final int PullToRefresh_ptrDrawableStart = 7;
        @StyleableRes public static final int PullToRefresh_ptrDrawableTop = 17;
        @StyleableRes public static final int PullToRefresh_ptrHeaderBackground = 1;
        @StyleableRes public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        @StyleableRes public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
        @StyleableRes public static final int PullToRefresh_ptrHeaderTextColor = 2;
        @StyleableRes public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
        @StyleableRes public static final int PullToRefresh_ptrMode = 4;
        @StyleableRes public static final int PullToRefresh_ptrOverScroll = 9;
        @StyleableRes public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        @StyleableRes public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        @StyleableRes public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
        @StyleableRes public static final int PullToRefresh_ptrShowIndicator = 5;
        @StyleableRes public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 0;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 1;
        @StyleableRes public static final int RecyclerView_android_orientation = 0;
        @StyleableRes public static final int RecyclerView_android_descendantFocusability = 1;
        @StyleableRes public static final int RecyclerView_layoutManager = 2;
        @StyleableRes public static final int RecyclerView_spanCount = 3;
        @StyleableRes public static final int RecyclerView_reverseLayout = 4;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 5;
        /**
         * roundWidth is slot 0 and roundHeight is slot 1, the reverse of the line order.
         */
        @StyleableRes public static final int RoundAngleImageView_roundHeight = 1;
        @StyleableRes public static final int RoundAngleImageView_roundWidth = 0;
        /**
         * This group has a single entry, so its only valid index is 0.
         */
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 0;
        /**
         * In SearchView, the four android_ entries take slots 0 to 3 and the group's own
         * attributes follow from 4 to 16, 17 entries in all. The same pattern of android_ entries
         * taking the lowest slots appears in Spinner, SwitchCompat, TextInputLayout,
         * TitlePageIndicator, Toolbar and ViewStubCompat.
         */
        @StyleableRes public static final int SearchView_android_focusable = 0;
        @StyleableRes public static final int SearchView_android_imeOptions = 3;
        @StyleableRes public static final int SearchView_android_inputType = 2;
        @StyleableRes public static final int SearchView_android_maxWidth = 1;
        @StyleableRes public static final int SearchView_closeIcon = 8;
        @StyleableRes public static final int SearchView_commitIcon = 13;
        @StyleableRes public static final int SearchView_defaultQueryHint = 7;
        @StyleableRes public static final int SearchView_goIcon = 9;
        @StyleableRes public static final int SearchView_iconifiedByDefault = 5;
        @StyleableRes public static final int SearchView_layout = 4;
        @StyleableRes public static final int SearchView_queryBackground = 15;
        @StyleableRes public static final int SearchView_queryHint = 6;
        @StyleableRes public static final int SearchView_searchHintIcon = 11;
        @StyleableRes public static final int SearchView_searchIcon = 10;
        @StyleableRes public static final int SearchView_submitBackground = 16;
        @StyleableRes public static final int SearchView_suggestionRowLayout = 14;
        @StyleableRes public static final int SearchView_voiceIcon = 12;
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 0;
        @StyleableRes public static final int SnackbarLayout_elevation = 1;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 2;
        /**
         * The four android_ entries of Spinner fill slots 0 to 3, and popupTheme is the last slot,
         * 4.
         */
        @StyleableRes public static final int Spinner_android_dropDownWidth = 3;
        @StyleableRes public static final int Spinner_android_entries = 0;
        @StyleableRes public static final int Spinner_android_popupBackground = 1;
        @StyleableRes public static final int Spinner_android_prompt = 2;
        @StyleableRes public static final int Spinner_popupTheme = 4;
        /**
         * SwipeLayout has seven entries, 0 to 6. drag_edge is slot 0 and the four edge offsets
         * fill slots 1 to 4.
         */
        @StyleableRes public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;
        @StyleableRes public static final int SwipeLayout_clickToClose = 6;
        @StyleableRes public static final int SwipeLayout_drag_edge = 0;
        @StyleableRes public static final int SwipeLayout_leftEdgeSwipeOffset = 1;
        @StyleableRes public static final int SwipeLayout_rightEdgeSwipeOffset = 2;
        @StyleableRes public static final int SwipeLayout_show_mode = 5;
        @StyleableRes public static final int SwipeLayout_topEdgeSwipeOffset = 3;
        /**
         * SwitchCompat has 14 entries, 0 to 13. Note that textOn is slot 0 and textOff is slot 1.
         */
        @StyleableRes public static final int SwitchCompat_android_textOff = 1;
        @StyleableRes public static final int SwitchCompat_android_textOn = 0;
        @StyleableRes public static final int SwitchCompat_android_thumb = 2;
        @StyleableRes public static final int SwitchCompat_showText = 13;
        @StyleableRes public static final int SwitchCompat_splitTrack = 12;
        @StyleableRes public static final int SwitchCompat_switchMinWidth = 10;
        @StyleableRes public static final int SwitchCompat_switchPadding = 11;
        @StyleableRes public static final int SwitchCompat_switchTextAppearance = 9;
        @StyleableRes public static final int SwitchCompat_thumbTextPadding = 8;
        @StyleableRes public static final int SwitchCompat_thumbTint = 3;
        @StyleableRes public static final int SwitchCompat_thumbTintMode = 4;
        @StyleableRes public static final int SwitchCompat_track = 5;
        @StyleableRes public static final int SwitchCompat_trackTint = 6;
        @StyleableRes public static final int SwitchCompat_trackTintMode = 7;
        @StyleableRes public static final int TabItem_android_icon = 0;
        @StyleableRes public static final int TabItem_android_layout = 1;
        @StyleableRes public static final int TabItem_android_text = 2;
        /**
         * TabLayout has 16 entries, 0 to 15. The tabPadding entries are not contiguous by name:
         * tabPaddingStart is 11, tabPaddingTop 12, tabPaddingEnd 13, tabPaddingBottom 14 and
         * tabPadding 15.
         */
        @StyleableRes public static final int TabLayout_tabBackground = 3;
        @StyleableRes public static final int TabLayout_tabContentStart = 2;
        @StyleableRes public static final int TabLayout_tabGravity = 5;
        @StyleableRes public static final int TabLayout_tabIndicatorColor = 0;
        @StyleableRes public static final int TabLayout_tabIndicatorHeight = 1;
        @StyleableRes public static final int TabLayout_tabMaxWidth = 7;
        @StyleableRes public static final int TabLayout_tabMinWidth = 6;
        @StyleableRes public static final int TabLayout_tabMode = 4;
        @StyleableRes public static final int TabLayout_tabPadding = 15;
        @StyleableRes public static final int TabLayout_tabPaddingBottom = 14;
        @StyleableRes public static final int TabLayout_tabPaddingEnd = 13;
        @StyleableRes public static final int TabLayout_tabPaddingStart = 11;
        @StyleableRes public static final int TabLayout_tabPaddingTop = 12;
        @StyleableRes public static final int TabLayout_tabSelectedTextColor = 10;
        @StyleableRes public static final int TabLayout_tabTextAppearance = 8;
        @StyleableRes public static final int TabLayout_tabTextColor = 9;
        /**
         * TextAppearance has ten entries. The nine android_ ones take slots 0 to 8, and
         * textAllCaps is slot 9.
         */
        @StyleableRes public static final int TextAppearance_android_shadowColor = 5;
        @StyleableRes public static final int TextAppearance_android_shadowDx = 6;
        @StyleableRes public static final int TextAppearance_android_shadowDy = 7;
        @StyleableRes public static final int TextAppearance_android_shadowRadius = 8;
        @StyleableRes public static final int TextAppearance_android_textColor = 3;
        @StyleableRes public static final int TextAppearance_android_textColorHint = 4;
        @StyleableRes public static final int TextAppearance_android_textSize = 0;
        @StyleableRes public static final int TextAppearance_android_textStyle = 2;
        @StyleableRes public static final int TextAppearance_android_typeface = 1;
        @StyleableRes public static final int TextAppearance_textAllCaps = 9;
        /**
         * TextInputLayout has 16 entries, 0 to 15. The password toggle entries fill slots 11 to
         * 15.
         */
        @StyleableRes public static final int TextInputLayout_android_hint = 1;
        @StyleableRes public static final int TextInputLayout_android_textColorHint = 0;
        @StyleableRes public static final int TextInputLayout_counterEnabled = 6;
        @StyleableRes public static final int TextInputLayout_counterMaxLength = 7;
        @StyleableRes public static final int TextInputLayout_counterOverflowTextAppearance = 9;
        @StyleableRes public static final int TextInputLayout_counterTextAppearance = 8;
        @StyleableRes public static final int TextInputLayout_errorEnabled = 4;
        @StyleableRes public static final int TextInputLayout_errorTextAppearance = 5;
        @StyleableRes public static final int TextInputLayout_hintAnimationEnabled = 10;
        @StyleableRes public static final int TextInputLayout_hintEnabled = 3;
        @StyleableRes public static final int TextInputLayout_hintTextAppearance = 2;
        @StyleableRes public static final int TextInputLayout_passwordToggleContentDescription = 13;
        @StyleableRes public static final int TextInputLayout_passwordToggleDrawable = 12;
        @StyleableRes public static final int TextInputLayout_passwordToggleEnabled = 11;
        @StyleableRes public static final int TextInputLayout_passwordToggleTint = 14;
        @StyleableRes public static final int TextInputLayout_passwordToggleTintMode = 15;
        /**
         * TitlePageIndicator has 15 entries, 0 to 14. Its selectedColor is slot 3, while
         * UnderlinePageIndicator_selectedColor is slot 1, so each must be read from its own
         * group's array.
         */
        @StyleableRes public static final int TitlePageIndicator_android_background = 2;
        @StyleableRes public static final int TitlePageIndicator_android_textColor = 1;
        @StyleableRes public static final int TitlePageIndicator_android_textSize = 0;
        @StyleableRes public static final int TitlePageIndicator_clipPadding = 4;
        @StyleableRes public static final int TitlePageIndicator_footerColor = 5;
        @StyleableRes public static final int TitlePageIndicator_footerIndicatorHeight = 8;
        @StyleableRes public static final int TitlePageIndicator_footerIndicatorStyle = 7;
        @StyleableRes public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
        @StyleableRes public static final int TitlePageIndicator_footerLineHeight = 6;
        @StyleableRes public static final int TitlePageIndicator_footerPadding = 10;
        @StyleableRes public static final int TitlePageIndicator_linePosition = 11;
        @StyleableRes public static final int TitlePageIndicator_selectedBold = 12;
        @StyleableRes public static final int TitlePageIndicator_selectedColor = 3;
        @StyleableRes public static final int TitlePageIndicator_titlePadding = 13;
        @StyleableRes public static final int TitlePageIndicator_topPadding = 14;
        /**
         * Toolbar is the largest group shown: 29 entries, indices 0 to 28. An array for this group
         * therefore has length 29, and subtitleTextColor at 28 is its last slot.
         */
        @StyleableRes public static final int Toolbar_android_gravity = 0;
        @StyleableRes public static final int Toolbar_android_minHeight = 1;
        @StyleableRes public static final int Toolbar_buttonGravity = 21;
        @StyleableRes public static final int Toolbar_collapseContentDescription = 23;
        @StyleableRes public static final int Toolbar_collapseIcon = 22;
        @StyleableRes public static final int Toolbar_contentInsetEnd = 6;
        @StyleableRes public static final int Toolbar_contentInsetEndWithActions = 10;
        @StyleableRes public static final int Toolbar_contentInsetLeft = 7;
        @StyleableRes public static final int Toolbar_contentInsetRight = 8;
        @StyleableRes public static final int Toolbar_contentInsetStart = 5;
        @StyleableRes public static final int Toolbar_contentInsetStartWithNavigation = 9;
        @StyleableRes public static final int Toolbar_logo = 4;
        @StyleableRes public static final int Toolbar_logoDescription = 26;
        @StyleableRes public static final int Toolbar_maxButtonHeight = 20;
        @StyleableRes public static final int Toolbar_navigationContentDescription = 25;
        @StyleableRes public static final int Toolbar_navigationIcon = 24;
        @StyleableRes public static final int Toolbar_popupTheme = 11;
        @StyleableRes public static final int Toolbar_subtitle = 3;
        @StyleableRes public static final int Toolbar_subtitleTextAppearance = 13;
        @StyleableRes public static final int Toolbar_subtitleTextColor = 28;
        @StyleableRes public static final int Toolbar_title = 2;
        @StyleableRes public static final int Toolbar_titleMargin = 14;
        @StyleableRes public static final int Toolbar_titleMarginBottom = 18;
        @StyleableRes public static final int Toolbar_titleMarginEnd = 16;
        @StyleableRes public static final int Toolbar_titleMarginStart = 15;
        @StyleableRes public static final int Toolbar_titleMarginTop = 17;
        @StyleableRes public static final int Toolbar_titleMargins = 19;
        @StyleableRes public static final int Toolbar_titleTextAppearance = 12;
        @StyleableRes public static final int Toolbar_titleTextColor = 27;
        @StyleableRes public static final int UnderlinePageIndicator_android_background = 0;
        @StyleableRes public static final int UnderlinePageIndicator_fadeDelay = 3;
        @StyleableRes public static final int UnderlinePageIndicator_fadeLength = 4;
        @StyleableRes public static final int UnderlinePageIndicator_fades = 2;
        @StyleableRes public static final int UnderlinePageIndicator_selectedColor = 1;
        /**
         * VerifyCode has six entries, 0 to 5. codeTextSize is slot 0 even though it is listed
         * third.
         */
        @StyleableRes public static final int VerifyCode_codeBackground = 1;
        @StyleableRes public static final int VerifyCode_codeLength = 2;
        @StyleableRes public static final int VerifyCode_codeTextSize = 0;
        @StyleableRes public static final int VerifyCode_isContainChar = 3;
        @StyleableRes public static final int VerifyCode_linNum = 5;
        @StyleableRes public static final int VerifyCode_pointNum = 4;
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        /**
         * Each entry here is a separate slot, 0 to 5. The tab style is slot 4 and the title style
         * is slot 3, the reverse of the line order.
         */
        @StyleableRes public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        @StyleableRes public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        @StyleableRes public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        @StyleableRes public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        @StyleableRes public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        @StyleableRes public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        @StyleableRes public static final int ViewStubCompat_android_id = 0;
        @StyleableRes public static final int ViewStubCompat_android_layout = 1;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
        /**
         * View has five entries. android_theme is slot 0 and the unprefixed theme is a different
         * slot, 4, so the two are not interchangeable.
         */
        @StyleableRes public static final int View_android_focusable = 1;
        @StyleableRes public static final int View_android_theme = 0;
        @StyleableRes public static final int View_paddingEnd = 3;
        @StyleableRes public static final int View_paddingStart = 2;
        @StyleableRes public static final int View_theme = 4;
        /**
         * ViewfinderView has nine entries, 0 to 8, assigned in an order unrelated to the names.
         */
        @StyleableRes public static final int ViewfinderView_corner_color = 0;
        @StyleableRes public static final int ViewfinderView_frame_color = 2;
        @StyleableRes public static final int ViewfinderView_label_text = 7;
        @StyleableRes public static final int ViewfinderView_label_text_color = 6;
        @StyleableRes public static final int ViewfinderView_label_text_size = 8;
        @StyleableRes public static final int ViewfinderView_laser_color = 1;
        @StyleableRes public static final int ViewfinderView_mask_color = 3;
        @StyleableRes public static final int ViewfinderView_result_color = 5;
        @StyleableRes public static final int ViewfinderView_result_point_color = 4;
        /**
         * The names keep their doubled pickerview_pickerview_ form. The group has six entries, 0
         * to 5.
         */
        @StyleableRes public static final int pickerview_pickerview_dividerColor = 4;
        @StyleableRes public static final int pickerview_pickerview_gravity = 0;
        @StyleableRes public static final int pickerview_pickerview_lineSpacingMultiplier = 5;
        @StyleableRes public static final int pickerview_pickerview_textColorCenter = 3;
        @StyleableRes public static final int pickerview_pickerview_textColorOut = 2;
        @StyleableRes public static final int pickerview_pickerview_textSize = 1;
        /**
         * This group has two entries: outline_color at 0 and width at 1.
         */
        @StyleableRes public static final int progress_pull_to_refresh_outline_color = 0;
        @StyleableRes public static final int progress_pull_to_refresh_width = 1;
    }

    public static final class style {
        /**
         * AppTheme and AppTheme_NoActionBar come before the AlertDialog entries even though their
         * ids are higher. The line order here carries no meaning.
         */
        @StyleRes public static final int AppTheme = 2131427494;
        @StyleRes public static final int AppTheme_NoActionBar = 2131427495;
        @StyleRes public static final int AlertDialog_AppCompat = 2131427489;
        @StyleRes public static final int AlertDialog_AppCompat_Light = 2131427490;
        @StyleRes public static final int Animation_AppCompat_Dialog = 2131427491;
        @StyleRes public static final int Animation_AppCompat_DropDownUp = 2131427492;
        @StyleRes public static final int Animation_Design_BottomSheetDialog = 2131427493;
        @StyleRes public static final int Base_AlertDialog_AppCompat = 2131427496;
        @StyleRes public static final int Base_AlertDialog_AppCompat_Light = 2131427497;
        @StyleRes public static final int Base_Animation_AppCompat_Dialog = 2131427498;
        @StyleRes public static final int Base_Animation_AppCompat_DropDownUp = 2131427499;
        /**
         * The Background variant is listed first but has the higher id, one above
         * Base_DialogWindowTitle_AppCompat. Ids follow no naming order.
         */
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427501;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131427500;
        @StyleRes public static final int Base_TextAppearance_AppCompat = 2131427392;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2131427393;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2131427394;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Button = 2131427368;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Caption = 2131427395;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display1 = 2131427396;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display2 = 2131427397;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display3 = 2131427398;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Display4 = 2131427399;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Headline = 2131427400;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Inverse = 2131427340;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large = 2131427401;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131427341;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131427402;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131427403;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium = 2131427404;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131427342;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Menu = 2131427405;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427502;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427406;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427407;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2131427408;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427343;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2131427409;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427344;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2131427410;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427345;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427478;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427411;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427412;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427413;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427414;
    }
}
