package com.mellarex.aishangjia;
import android.support.annotation.StyleableRes;

/**
 * Groups styleable index constants and has no instances or methods. Each field is static final
 * with a literal value, so Java treats it as a compile-time constant. It can appear in annotation
 * arguments and switch case labels. Its value is also copied into calling classes when they
 * compile, so a changed number only reaches callers that are recompiled.
 */
public final class R2 {
    /**
     * Each constant is a position inside one styleable attribute array: the array named by the
     * part before the attribute name, such as ConstraintSet for
     * ConstraintSet_layout_constraintTop_toTopOf. It indexes a TypedArray obtained with that same
     * array and is not a resource ID. Positions restart at 0 for every array, so the same number
     * recurs throughout and only means something paired with its array. Fields are listed by name,
     * not by position, so declaration order says nothing about where an attribute sits.
     */
    public static final class styleable {
        /**
         * Every ConstraintLayout_Layout attribute that also exists in ConstraintSet sits 16
         * positions lower here. For example, constraintDimensionRatio is 11 here and 27 in
         * ConstraintSet, and goneMarginTop is 47 against 63. The two groups are not
         * interchangeable: reading a ConstraintSet TypedArray with these numbers returns a
         * different attribute.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 11;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 12;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 13;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 14;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 15;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 16;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 17;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 18;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 19;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 20;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 21;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 22;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 23;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 24;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 25;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 26;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 27;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 28;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 29;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 30;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 31;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 32;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 33;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 34;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 35;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 36;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 37;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 38;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 39;
        /**
         * The editor_absoluteX and editor_absoluteY entries take consecutive positions 40 and 41,
         * and the 16-position offset to ConstraintSet (56 and 57) still holds for them.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 40;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 41;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 42;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 43;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 44;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 45;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 46;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 47;
        /**
         * optimizationLevel has no ConstraintSet counterpart, so it is the one
         * ConstraintLayout_Layout entry outside the 16-position offset pattern.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 48;
        /**
         * ConstraintSet's android_ attributes take positions 0 through 21 and its layout_
         * attributes take 22 through 63. Every number in that range is used exactly once among
         * these fields. Because the list is ordered by name, alpha (9) comes before id (1), and
         * elevation (21) sits between alpha and id.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 9;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 21;
        @StyleableRes
        public static final int ConstraintSet_android_id = 1;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 4;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 8;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 19;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 5;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 7;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 18;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 6;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 3;
        /**
         * The same attribute has a different position in each array. This is 0,
         * LinearConstraintLayout_android_orientation is also 0, but
         * LinearLayoutCompat_android_orientation is 1. The prefix must match the array the
         * TypedArray was obtained with.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 0;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 16;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 17;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 14;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 15;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 10;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 11;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 12;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 13;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 20;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 2;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 22;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 23;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 24;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 25;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 26;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 27;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 28;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 29;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 30;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 31;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 32;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 33;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 34;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 35;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 36;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 37;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 38;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 39;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 40;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 41;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 42;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 43;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 44;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 45;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 46;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 47;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 48;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 49;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 50;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 51;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 52;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 53;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 54;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 55;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 56;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 57;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 58;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 59;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 60;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 61;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 62;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 63;
        /**
         * CoordinatorLayout_Layout and CoordinatorLayout are separate arrays despite the shared
         * prefix. Here android_layout_gravity and CoordinatorLayout_keylines are both 0 without
         * conflict.
         */
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 2;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 4;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 1;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 3;
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * Single-entry arrays such as CustomTheme, LinearConstraintLayout and
         * PopupWindowBackgroundState only ever use index 0.
         */
        @StyleableRes
        public static final int CustomTheme_gifViewStyle = 0;
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0;

        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 1;
        @StyleableRes
        public static final int DesignTheme_textColorError = 2;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 4;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 5;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 6;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 0;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 2;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 3;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 1;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 7;
        /**
         * FloatingActionButton_Behavior_Layout names its own array. Its 0 does not collide with
         * FloatingActionButton_elevation, which is also 0 in a different array.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;

        /**
         * backgroundTint (6) and backgroundTintMode (7) are the two highest FloatingActionButton
         * positions. The group covers 0 through 7 with each number used once.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 6;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 7;

        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 4;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 0;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 2;

        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 3;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 1;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 5;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 1;

        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
        @StyleableRes
        public static final int GifView_gif = 0;

        @StyleableRes
        public static final int GifView_paused = 1;
        /**
         * LinePageIndicator puts android_background first at 0. Position order differs from name
         * order: lineWidth is 5 and gapWidth is 6.
         */
        @StyleableRes
        public static final int LinePageIndicator_android_background = 0;
        @StyleableRes
        public static final int LinePageIndicator_centered = 1;
        @StyleableRes
        public static final int LinePageIndicator_gapWidth = 6;
        @StyleableRes
        public static final int LinePageIndicator_lineWidth = 5;
        @StyleableRes
        public static final int LinePageIndicator_selectedColor = 2;
        @StyleableRes
        public static final int LinePageIndicator_strokeWidth = 3;
        @StyleableRes
        public static final int LinePageIndicator_unselectedColor = 4;
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 0;
        /**
         * LinearLayoutCompat_Layout is a separate array from LinearLayoutCompat. Both have an
         * android_layout-style entry near the start, but the numbers are not shared:
         * layout_gravity is 0 here and LinearLayoutCompat_android_gravity is also 0 in its own
         * array.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 2;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 3;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 0;

        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 1;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 4;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 8;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 6;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 7;

        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
        @StyleableRes
        public static final int LoadingView_delay = 2;
        @StyleableRes
        public static final int LoadingView_loadingText = 0;
        @StyleableRes
        public static final int LoadingView_loadingTextAppearance = 1;
        /**
         * MenuGroup and MenuItem place android_id at different positions, 1 and 2. Code that reads
         * both must use the constant of the matching group.
         */
        @StyleableRes
        public static final int MenuGroup_android_checkableBehavior = 5;
        @StyleableRes
        public static final int MenuGroup_android_enabled = 0;
        @StyleableRes
        public static final int MenuGroup_android_id = 1;

        @StyleableRes
        public static final int MenuGroup_android_menuCategory = 3;
        @StyleableRes
        public static final int MenuGroup_android_orderInCategory = 4;
        @StyleableRes
        public static final int MenuGroup_android_visible = 2;
        /**
         * In MenuItem the android_ attributes occupy 0 through 12 and the unprefixed ones 13
         * through 16. The same split shows in MenuView (0 to 6, then 7 and 8), LinearLayoutCompat
         * (0 to 4, then 5 to 8), NavigationView (0 to 2, then 3 to 9) and ConstraintSet. An added
         * entry must follow the array's real order, not this pattern alone.
         */
        @StyleableRes
        public static final int MenuItem_actionLayout = 14;
        @StyleableRes
        public static final int MenuItem_actionProviderClass = 16;

        @StyleableRes
        public static final int MenuItem_actionViewClass = 15;
        @StyleableRes
        public static final int MenuItem_android_alphabeticShortcut = 9;
        @StyleableRes
        public static final int MenuItem_android_checkable = 11;
        @StyleableRes
        public static final int MenuItem_android_checked = 3;
        @StyleableRes
        public static final int MenuItem_android_enabled = 1;
        @StyleableRes
        public static final int MenuItem_android_icon = 0;
        @StyleableRes
        public static final int MenuItem_android_id = 2;
        @StyleableRes
        public static final int MenuItem_android_menuCategory = 5;
        @StyleableRes
        public static final int MenuItem_android_numericShortcut = 10;
        @StyleableRes
        public static final int MenuItem_android_onClick = 12;
        @StyleableRes
        public static final int MenuItem_android_orderInCategory = 6;
        @StyleableRes
        public static final int MenuItem_android_title = 7;
        @StyleableRes
        public static final int MenuItem_android_titleCondensed = 8;
        @StyleableRes
        public static final int MenuItem_android_visible = 4;
        @StyleableRes
        public static final int MenuItem_showAsAction = 13;
        @StyleableRes
        public static final int MenuView_android_headerBackground = 4;
        @StyleableRes
        public static final int MenuView_android_horizontalDivider = 2;
        @StyleableRes
        public static final int MenuView_android_itemBackground = 5;
        @StyleableRes
        public static final int MenuView_android_itemIconDisabledAlpha = 6;
        @StyleableRes
        public static final int MenuView_android_itemTextAppearance = 1;
        @StyleableRes
        public static final int MenuView_android_verticalDivider = 3;
        @StyleableRes
        public static final int MenuView_android_windowAnimationStyle = 0;
        @StyleableRes
        public static final int MenuView_preserveIconSpacing = 7;

        @StyleableRes
        public static final int MenuView_subMenuArrow = 8;

        /**
         * NavigationView has both android_background at 0 and an unprefixed elevation at 3. The
         * android_ and unprefixed names refer to different attributes, each with its own position.
         */
        @StyleableRes
        public static final int NavigationView_android_background = 0;
        @StyleableRes
        public static final int NavigationView_android_fitsSystemWindows = 1;

        @StyleableRes
        public static final int NavigationView_android_maxWidth = 2;
        @StyleableRes
        public static final int NavigationView_elevation = 3;
        @StyleableRes
        public static final int NavigationView_headerLayout = 9;
        @StyleableRes
        public static final int NavigationView_itemBackground = 7;
        @StyleableRes
        public static final int NavigationView_itemIconTint = 5;

        @StyleableRes
        public static final int NavigationView_itemTextAppearance = 8;
        @StyleableRes
        public static final int NavigationView_itemTextColor = 6;
        @StyleableRes
        public static final int NavigationView_menu = 4;
        /**
         * PagerSlidingTabStrip uses 0 through 18 once each. PagerSlidingTabStrip2 below is a
         * separate array with pstss-prefixed names and positions 0 through 13. A scroll offset is
         * read at 7 from the first array and at 0 from the second.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerColor = 4;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 6;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsDividerWidth = 5;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 1;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsPaddingMiddle = 9;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 8;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabBackground = 11;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 10;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabSelectedTextColor = 14;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextAllCaps = 16;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextAlpha = 17;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextColor = 13;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextFontFamily = 18;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextSize = 12;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsTabTextStyle = 15;

        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 2;
        @StyleableRes
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 3;
        /**
         * The three indicator entries run Left 5, Right 6, Middle 7, which is not their
         * alphabetical order.
         */
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssPaddingMiddle = 2;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssScrollOffset = 0;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssShouldExpand = 1;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabBackground = 4;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabIndicatorLeft = 5;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabIndicatorMiddle = 7;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabIndicatorRight = 6;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabPaddingLeftRight = 3;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextAllCaps = 11;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextAlpha = 12;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextColor = 9;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextFontFamily = 13;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextSize = 8;
        @StyleableRes
        public static final int PagerSlidingTabStrip2_pstssTabTextStyle = 10;
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;
    }
}
