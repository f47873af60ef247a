/*
 * Holds compile-time int constants for Android resources, grouped into nested holder classes by
 * resource kind: styleable attribute indices, styles, view ids, drawables, dimensions, colors,
 * attributes, booleans and animations. Every field is public static final with a literal
 * initializer, so javac copies the value into each class that reads it; that is what lets callers
 * use these values in annotation elements and switch case labels, and it also means a changed
 * value reaches a caller only after that caller is recompiled. The support annotation on each
 * field is read by lint at build time to flag a constant passed where another resource kind is
 * expected, and it does not alter the value. Nothing here runs code or holds mutable state, so no
 * call order matters.
 */
package com.mellarex.aishangjia;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;

/**
 * Final with no declared constructor, so Java supplies an implicit public one, but every member is
 * static and is reached through the class name, as in R2.id.search_bar or
 * R2.styleable.Toolbar_title; no instance is needed for any of it.
 */
public final class R2 {
    /**
     * Each int in this class is a position inside an attribute array, not a resource id: after a
     * caller obtains a TypedArray for one group, it reads a slot by passing the index, e.g.
     * LinePageIndicator_selectedColor reads slot 2. The leading part of each name picks the group,
     * and some group names hold underscores themselves, such as
     * FloatingActionButton_Behavior_Layout. Most groups count from 0, so equal numbers recur all
     * over this class; two equal values refer to the same attribute only when both belong to the
     * same group and are read from that group's array.
     */
    public static final class styleable {
        /**
         * The constants from here through layout_optimizationLevel take 11 through 48, rising by
         * one per declaration with no repeats. They are not interchangeable with the ConstraintSet
         * indices below that share attribute names: for each name the two groups share, the
         * ConstraintSet index is 16 higher, so layout_constraintDimensionRatio is 11 here and 27
         * there, and index 11 used on a ConstraintSet array would read
         * ConstraintSet_android_transformPivotY instead.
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
        /**
         * Horizontal_bias at 20 and Vertical_bias at 34 sit 14 apart because the Left, Right,
         * Start and Top entries fall between them in this numbering; code should name each
         * constant rather than step from one bias index to the other.
         */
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
         * The editor_absoluteX and editor_absoluteY slots, 40 and 41, share this array with the
         * runtime constraint attributes, so a loop over 11 through 48 passes them as well and must
         * skip them if only constraint attributes are wanted.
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
         * layout_optimizationLevel at 48 is the highest index in this group and has no
         * ConstraintSet counterpart, so it is the one name here that breaks the plus-16 pairing
         * described above.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 48;
        /**
         * ConstraintSet fills 0 through 63 with no gaps or repeats: the android_ entries take 0 to
         * 21 in an order unrelated to their declaration order, and the layout_ entries take 22 to
         * 63 in declaration order. Because the android_ block is scrambled, no index there can be
         * worked out from a neighbour; android_alpha is 9 while the next one declared,
         * android_elevation, is 21.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 9;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 21;
        /**
         * android_id takes slot 1 in this group, while MenuGroup_android_id is 1,
         * MenuItem_android_id is 2 and ViewStubCompat_android_id is 0; each id index is valid only
         * on the array of its own group.
         */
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
         * orientation sits at slot 0 here and in RecyclerView and LinearConstraintLayout, but at
         * slot 1 in LinearLayoutCompat, so the number alone never says which attribute a read
         * returns.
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
        /**
         * The layout_ block starts here at 22, one past the last android_ slot (android_elevation
         * at 21), and from here down each constant is one higher than the one declared before it,
         * ending at goneMarginTop with 63.
         */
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
         * CoordinatorLayout_Layout holds seven slots, 0 to 6, declared out of numeric order:
         * layout_gravity 0, behavior 1, anchor 2, keyline 3, anchorGravity 4, insetEdge 5,
         * dodgeInsetEdges 6. Reading anchorGravity with the anchor constant returns the wrong
         * attribute even though both names start the same.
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
        /**
         * A separate, shorter CoordinatorLayout group: its slot 0 is keylines and slot 1
         * statusBarBackground, while slot 0 of CoordinatorLayout_Layout is android_layout_gravity.
         * Which array a caller read from decides what index 0 means.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 0;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 1;
        /**
         * A group with a single slot, so 0 is its only valid index; GifView below is a different
         * group whose slot 0 is gif.
         */
        @StyleableRes
        public static final int CustomTheme_gifViewStyle = 0;
        /**
         * Three slots, 0 to 2, in declaration order; textColorError at 2 is the last valid index
         * for this group.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 0;

        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 1;
        @StyleableRes
        public static final int DesignTheme_textColorError = 2;
        /**
         * DrawerArrowToggle fills 0 to 7, and its order follows the matching R2.attr values rather
         * than the declaration order: color is 0x7f01010a at slot 0, spinBars 0x7f01010b at 1, up
         * through thickness 0x7f010111 at 7. So arrowHeadLength, attr 2130772238 (0x7f01010e),
         * lands at slot 4.
         */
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
         * A group of its own despite the shared prefix; its slot 0 is behavior_autoHide, while
         * FloatingActionButton slot 0 just below is elevation, so this index must be used only on
         * this group's array.
         */
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 0;

        /**
         * FloatingActionButton fills 0 to 7 in the order of the matching attribute ids: elevation
         * (attr 0x7f01004c) is 0, rippleColor (0x7f010112) 1, fabSize (0x7f010113) 2,
         * pressedTranslationZ 3, borderWidth (2130772245, the same as 0x7f010115) 4,
         * useCompatPadding 5, backgroundTint (2130772437) 6 and backgroundTintMode 7.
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
        /**
         * Three slots, 0 to 2; foregroundInsidePadding at 2 is the only one without the android_
         * prefix.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 0;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 1;

        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 2;
        /**
         * Two slots, gif at 0 and paused at 1; CustomTheme_gifViewStyle is also 0 but belongs to a
         * different group.
         */
        @StyleableRes
        public static final int GifView_gif = 0;

        @StyleableRes
        public static final int GifView_paused = 1;
        /**
         * LinePageIndicator fills 0 to 6: background 0, centered 1, selectedColor 2, strokeWidth
         * 3, unselectedColor 4, lineWidth 5, gapWidth 6. The same attribute name gets a different
         * slot in each indicator group, selectedColor being 3 in TitlePageIndicator and 1 in
         * UnderlinePageIndicator, and none of these equals R2.attr.selectedColor, which is the
         * attribute id 0x7f010030.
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
        /**
         * A one-slot group; its orientation index is 0 while
         * LinearLayoutCompat_android_orientation is 1, so a value read with the wrong group's
         * constant lands on a different attribute.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 0;
        /**
         * Four slots for child layout parameters, 0 to 3: layout_gravity 0, layout_width 1,
         * layout_height 2, layout_weight 3; layout_height is declared before layout_width but has
         * the higher index.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0;

        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 2;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 1;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 3;
        /**
         * LinearLayoutCompat fills 0 to 8: gravity 0, orientation 1, baselineAligned 2,
         * baselineAlignedChildIndex 3, weightSum 4, divider 5, measureWithLargestChild 6,
         * showDividers 7, dividerPadding 8. This is the container group, separate from the _Layout
         * group above that covers each child.
         */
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

        /**
         * Two slots, horizontal offset at 0 and vertical at 1.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 1;
        /**
         * Three slots, loadingText 0, loadingTextAppearance 1 and delay 2; the declaration order
         * here does not match the index order.
         */
        @StyleableRes
        public static final int LoadingView_delay = 2;
        @StyleableRes
        public static final int LoadingView_loadingText = 0;
        @StyleableRes
        public static final int LoadingView_loadingTextAppearance = 1;
        /**
         * MenuGroup fills 0 to 5: enabled 0, id 1, visible 2, menuCategory 3, orderInCategory 4,
         * checkableBehavior 5.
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
         * MenuItem fills 0 to 16 with every slot used once: icon 0, enabled 1, id 2, checked 3,
         * visible 4, menuCategory 5, orderInCategory 6, title 7, titleCondensed 8,
         * alphabeticShortcut 9, numericShortcut 10, checkable 11, onClick 12, showAsAction 13,
         * actionLayout 14, actionViewClass 15, actionProviderClass 16. Shared names do not share
         * slots with MenuGroup, where enabled is 0 but visible is 2.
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
        /**
         * MenuView fills 0 to 8: windowAnimationStyle 0, itemTextAppearance 1, horizontalDivider
         * 2, verticalDivider 3, headerBackground 4, itemBackground 5, itemIconDisabledAlpha 6,
         * preserveIconSpacing 7, subMenuArrow 8.
         */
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
         * NavigationView fills 0 to 9: background 0, fitsSystemWindows 1, maxWidth 2, elevation 3,
         * menu 4, itemIconTint 5, itemTextColor 6, itemBackground 7, itemTextAppearance 8,
         * headerLayout 9. Its elevation slot 3 differs from FloatingActionButton (0) and
         * SnackbarLayout (1), even though all three carry the same attribute name.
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
         * PagerSlidingTabStrip fills 0 to 18, and each slot equals the matching R2.attr value
         * minus 0x7f01012f: pstsIndicatorColor is 0x7f01012f at 0, and pstsTabTextFontFamily is
         * 0x7f010141, which gives 0x12, or 18. That gap is what gives pstsTabTextSize slot 12 and
         * pstsTabTextColor slot 13.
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
         * A distinct group using the pstss attributes, filling 0 to 13, where each slot equals the
         * R2.attr value minus 0x7f010142: pstssTabIndicatorLeft 0x7f010147 is 5, Right 0x7f010148
         * is 6, Middle 0x7f010149 is 7. Similar names do not share slots with the group above,
         * since scroll offset is 7 there and 0 here.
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
        /**
         * Single-slot group; index 0 is its only valid slot.
         */
        @StyleableRes
        public static final int PopupWindowBackgroundState_state_above_anchor = 0;

        /**
         * Three slots: popupBackground 0, popupAnimationStyle 1, overlapAnchor 2.
         * Spinner_android_popupBackground is 1 in its own group, so this index does not carry
         * over.
         */
        @StyleableRes public static final int PopupWindow_android_popupBackground = 0;
        @StyleableRes public static final int PopupWindow_android_popupAnimationStyle = 1;
        @StyleableRes public static final int PopupWindow_overlapAnchor = 2;
        /**
         * PullToRefresh fills 0 to 18, each slot being the R2.attr value minus 0x7f010152:
         * ptrRefreshableViewBackground is 0x7f010152 at 0, ptrDrawableTop 0x7f010163 is 17, and
         * ptrDrawableBottom 0x7f010164 is 18. The declaration order is alphabetical, so
         * neighbouring lines are not neighbouring slots.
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
        /**
         * Two slots, paddingBottomNoButtons 0 and paddingTopNoTitle 1; this group is separate from
         * the RecyclerView group declared next.
         */
        @StyleableRes public static final int RecycleListView_paddingBottomNoButtons = 0;
        @StyleableRes public static final int RecycleListView_paddingTopNoTitle = 1;
        /**
         * RecyclerView fills 0 to 5 in declaration order: orientation, descendantFocusability,
         * layoutManager, spanCount, reverseLayout, stackFromEnd.
         */
        @StyleableRes public static final int RecyclerView_android_orientation = 0;
        @StyleableRes public static final int RecyclerView_android_descendantFocusability = 1;
        @StyleableRes public static final int RecyclerView_layoutManager = 2;
        @StyleableRes public static final int RecyclerView_spanCount = 3;
        @StyleableRes public static final int RecyclerView_reverseLayout = 4;
        @StyleableRes public static final int RecyclerView_stackFromEnd = 5;
        /**
         * Two slots, with roundWidth at 0 and roundHeight at 1 although roundHeight is declared
         * first; the order follows the attribute ids 0x7f01016b and 0x7f01016c.
         */
        @StyleableRes public static final int RoundAngleImageView_roundHeight = 1;
        @StyleableRes public static final int RoundAngleImageView_roundWidth = 0;
        /**
         * Single-slot group for behavior_overlapTop; only index 0 is valid.
         */
        @StyleableRes public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 0;
        /**
         * Single-slot group for insetForeground; only index 0 is valid.
         */
        @StyleableRes public static final int ScrimInsetsFrameLayout_insetForeground = 0;
        /**
         * SearchView fills 0 to 16: focusable 0, maxWidth 1, inputType 2, imeOptions 3, layout 4,
         * iconifiedByDefault 5, queryHint 6, defaultQueryHint 7, closeIcon 8, goIcon 9, searchIcon
         * 10, searchHintIcon 11, voiceIcon 12, commitIcon 13, suggestionRowLayout 14,
         * queryBackground 15, submitBackground 16. NavigationView_android_maxWidth is 2, so
         * maxWidth is not at a fixed slot across groups.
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
        /**
         * Three slots: maxWidth 0, elevation 1, maxActionInlineWidth 2.
         */
        @StyleableRes public static final int SnackbarLayout_android_maxWidth = 0;
        @StyleableRes public static final int SnackbarLayout_elevation = 1;
        @StyleableRes public static final int SnackbarLayout_maxActionInlineWidth = 2;
        /**
         * Spinner fills 0 to 4: entries 0, popupBackground 1, prompt 2, dropDownWidth 3,
         * popupTheme 4. Toolbar_popupTheme is 11, another case of one name at different slots.
         */
        @StyleableRes public static final int Spinner_android_dropDownWidth = 3;
        @StyleableRes public static final int Spinner_android_entries = 0;
        @StyleableRes public static final int Spinner_android_popupBackground = 1;
        @StyleableRes public static final int Spinner_android_prompt = 2;
        @StyleableRes public static final int Spinner_popupTheme = 4;
        /**
         * SwipeLayout fills 0 to 6, each slot being the R2.attr value minus 0x7f01017d: drag_edge
         * 0, leftEdgeSwipeOffset 1, rightEdgeSwipeOffset 2, topEdgeSwipeOffset 3,
         * bottomEdgeSwipeOffset (2130772353, the same as 0x7f010181) 4, show_mode 5, clickToClose
         * 6.
         */
        @StyleableRes public static final int SwipeLayout_bottomEdgeSwipeOffset = 4;
        @StyleableRes public static final int SwipeLayout_clickToClose = 6;
        @StyleableRes public static final int SwipeLayout_drag_edge = 0;
        @StyleableRes public static final int SwipeLayout_leftEdgeSwipeOffset = 1;
        @StyleableRes public static final int SwipeLayout_rightEdgeSwipeOffset = 2;
        @StyleableRes public static final int SwipeLayout_show_mode = 5;
        @StyleableRes public static final int SwipeLayout_topEdgeSwipeOffset = 3;
        /**
         * SwitchCompat fills 0 to 13: textOn 0, textOff 1, thumb 2, thumbTint 3, thumbTintMode 4,
         * track 5, trackTint 6, trackTintMode 7, thumbTextPadding 8, switchTextAppearance 9,
         * switchMinWidth 10, switchPadding 11, splitTrack 12, showText 13. textOff is declared
         * before textOn but has the higher slot.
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
        /**
         * Three slots: icon 0, layout 1, text 2.
         */
        @StyleableRes public static final int TabItem_android_icon = 0;
        @StyleableRes public static final int TabItem_android_layout = 1;
        @StyleableRes public static final int TabItem_android_text = 2;
        /**
         * TabLayout fills 0 to 15: indicatorColor 0, indicatorHeight 1, contentStart 2, background
         * 3, mode 4, gravity 5, minWidth 6, maxWidth 7, textAppearance 8, textColor 9,
         * selectedTextColor 10, paddingStart 11, paddingTop 12, paddingEnd 13, paddingBottom 14,
         * padding 15. The general tabPadding is at 15, after the four sides, so reading it does
         * not yield the side values.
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
         * TextAppearance fills 0 to 9: textSize 0, typeface 1, textStyle 2, textColor 3,
         * textColorHint 4, shadowColor 5, shadowDx 6, shadowDy 7, shadowRadius 8, textAllCaps 9.
         * The four shadow slots form a run from 5 to 8.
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
         * TextInputLayout fills 0 to 15: textColorHint 0, hint 1, hintTextAppearance 2,
         * hintEnabled 3, errorEnabled 4, errorTextAppearance 5, counterEnabled 6, counterMaxLength
         * 7, counterTextAppearance 8, counterOverflowTextAppearance 9, hintAnimationEnabled 10,
         * then the five passwordToggle slots from 11 to 15.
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
         * TitlePageIndicator fills 0 to 14: textSize 0, textColor 1, background 2, selectedColor
         * 3, clipPadding 4, footerColor 5, footerLineHeight 6, footerIndicatorStyle 7,
         * footerIndicatorHeight 8, footerIndicatorUnderlinePadding 9, footerPadding 10,
         * linePosition 11, selectedBold 12, titlePadding 13, topPadding 14.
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
         * Toolbar fills all of 0 to 28, with each of those 29 slots used once, in an order
         * unrelated to the declaration order. For example titleTextColor is 27 and
         * subtitleTextColor 28, both above navigationIcon at 24, so the highest valid index for
         * this group is 28.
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
        /**
         * UnderlinePageIndicator fills 0 to 4: background 0, selectedColor 1, fades 2, fadeDelay
         * 3, fadeLength 4.
         */
        @StyleableRes public static final int UnderlinePageIndicator_android_background = 0;
        @StyleableRes public static final int UnderlinePageIndicator_fadeDelay = 3;
        @StyleableRes public static final int UnderlinePageIndicator_fadeLength = 4;
        @StyleableRes public static final int UnderlinePageIndicator_fades = 2;
        @StyleableRes public static final int UnderlinePageIndicator_selectedColor = 1;
        /**
         * VerifyCode fills 0 to 5, each slot being the R2.attr value minus 0x7f0101cc:
         * codeTextSize 0, codeBackground 1, codeLength 2, isContainChar 3, pointNum 4, linNum 5.
         */
        @StyleableRes public static final int VerifyCode_codeBackground = 1;
        @StyleableRes public static final int VerifyCode_codeLength = 2;
        @StyleableRes public static final int VerifyCode_codeTextSize = 0;
        @StyleableRes public static final int VerifyCode_isContainChar = 3;
        @StyleableRes public static final int VerifyCode_linNum = 5;
        @StyleableRes public static final int VerifyCode_pointNum = 4;
        /**
         * Three slots: background 0, backgroundTint 1, backgroundTintMode 2. FloatingActionButton
         * has backgroundTint at 6, so the tint index differs by group.
         */
        @StyleableRes public static final int ViewBackgroundHelper_android_background = 0;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTint = 1;
        @StyleableRes public static final int ViewBackgroundHelper_backgroundTintMode = 2;
        @StyleableRes public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        @StyleableRes public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        @StyleableRes public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        @StyleableRes public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        @StyleableRes public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        @StyleableRes public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        /**
         * Three slots: id 0, layout 1, inflatedId 2.
         */
        @StyleableRes public static final int ViewStubCompat_android_id = 0;
        @StyleableRes public static final int ViewStubCompat_android_layout = 1;
        @StyleableRes public static final int ViewStubCompat_android_inflatedId = 2;
        /**
         * View fills 0 to 4: android_theme 0, focusable 1, paddingStart 2, paddingEnd 3, theme 4.
         * android_theme and theme are two separate slots, 0 and 4, so reading one never returns
         * the other's value.
         */
        @StyleableRes public static final int View_android_focusable = 1;
        @StyleableRes public static final int View_android_theme = 0;
        @StyleableRes public static final int View_paddingEnd = 3;
        @StyleableRes public static final int View_paddingStart = 2;
        @StyleableRes public static final int View_theme = 4;
        /**
         * ViewfinderView fills 0 to 8, each slot being the R2.attr value minus 0x7f0101dd:
         * corner_color 0, laser_color 1, frame_color 2, mask_color 3, result_point_color 4,
         * result_color 5, label_text_color 6, label_text 7, label_text_size 8. These are slots,
         * distinct from R2.color.corner_color, which is a color resource id.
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
         * The group is pickerview and each attribute name also starts with pickerview_, which
         * gives the doubled prefix. It fills 0 to 5, each slot being the R2.attr value minus
         * 0x7f0101e6: gravity 0, textSize 1, textColorOut 2, textColorCenter 3, dividerColor 4,
         * lineSpacingMultiplier 5.
         */
        @StyleableRes public static final int pickerview_pickerview_dividerColor = 4;
        @StyleableRes public static final int pickerview_pickerview_gravity = 0;
        @StyleableRes public static final int pickerview_pickerview_lineSpacingMultiplier = 5;
        @StyleableRes public static final int pickerview_pickerview_textColorCenter = 3;
        @StyleableRes public static final int pickerview_pickerview_textColorOut = 2;
        @StyleableRes public static final int pickerview_pickerview_textSize = 1;
        /**
         * Two slots, outline_color at 0 and width at 1; the last entries in this class.
         */
        @StyleableRes public static final int progress_pull_to_refresh_outline_color = 0;
        @StyleableRes public static final int progress_pull_to_refresh_width = 1;
    }

    /**
     * Style resource ids, passed where a style or theme id is expected, such as Context.setTheme,
     * a ContextThemeWrapper or a dialog's theme argument; the int names a style for the resource
     * system to resolve and holds no attribute values itself. Values are not in declaration order:
     * Base_DialogWindowTitleBackground_AppCompat (2131427501) is declared before
     * Base_DialogWindowTitle_AppCompat (2131427500).
     */
    public static final class style {
        /**
         * AppTheme and AppTheme_NoActionBar hold adjacent values, 2131427494 and 2131427495, but
         * they are two separate styles, so passing one where the other is meant changes the theme
         * applied.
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
        @StyleRes public static final int Base_DialogWindowTitleBackground_AppCompat = 2131427501;
        @StyleRes public static final int Base_DialogWindowTitle_AppCompat = 2131427500;
        /**
         * Each Inverse variant sits in a lower block of values, with no fixed gap from its base
         * style: Large is 2131427401 and Large_Inverse 2131427341 (60 apart), while Medium is
         * 2131427404 and Medium_Inverse 2131427342 (62 apart). Name the variant directly rather
         * than adding an offset to the base.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat = 2131427392;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body1 = 2131427393;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Body2 = 2131427394;
        /**
         * Button at 2131427368 is far below the other Base_TextAppearance_AppCompat values, which
         * run from 2131427392 upward, another case where a value cannot be inferred from its
         * neighbours.
         */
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
        /**
         * SearchResult is 2131427502 while its Subtitle and Title children are 2131427406 and
         * 2131427407; parent and child styles here have unrelated numbers.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult = 2131427502;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131427406;
        @StyleRes public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131427407;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small = 2131427408;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131427343;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead = 2131427409;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131427344;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title = 2131427410;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131427345;
        /**
         * Widget_ActionBar_Menu at 2131427478 breaks the run of ActionBar values that follows
         * (2131427411 to 2131427414), so treat each constant as an opaque id.
         */
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131427478;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131427411;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131427412;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131427413;
        @StyleRes public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131427414;
    }

    /**
     * View ids, for findViewById or for comparing against View.getId in a click handler; as
     * compile-time constants they can serve as switch case labels. The class mixes decimal
     * literals (search_bar down to tv_sign_day) with hex literals (txt down to year_pv). Both
     * forms are plain int, and 0x7f0f0000 equals 2131689472, so the two forms fall in one numeric
     * range and interleave.
     */
    public static final class id {

        /**
         * From search_bar to select_dialog_listview the values rise by exactly one per
         * declaration, 2131689631 to 2131689642, but other runs in this class do not follow that
         * pattern (see tab_layout_1 onward), so code should name each constant instead of adding
         * offsets.
         */
        @IdRes
        public static final int search_bar = 2131689631;
        @IdRes
        public static final int search_badge = 2131689632;
        @IdRes
        public static final int search_button = 2131689633;
        @IdRes
        public static final int search_edit_frame = 2131689634;
        @IdRes
        public static final int search_mag_icon = 2131689635;
        @IdRes
        public static final int search_plate = 2131689636;
        @IdRes
        public static final int search_src_text = 2131689637;
        @IdRes
        public static final int search_close_btn = 2131689638;
        @IdRes
        public static final int submit_area = 2131689639;
        @IdRes
        public static final int search_go_btn = 2131689640;
        @IdRes
        public static final int search_voice_btn = 2131689641;
        @IdRes
        public static final int select_dialog_listview = 2131689642;
        /**
         * none, like right, start, top and middle further down, is an id constant in this class
         * only; R2.id.none, R2.id.right and the others are separate from any attribute value of
         * the same name.
         */
        @IdRes
        public static final int none = 2131689522;

        @IdRes
        public static final int pull_refresh_webview = 2131689742;

        /**
         * rv_topbar, rlItem, tvTitle and tvWeek are declared together, but tvTitle (2131690139)
         * lies between rv_topbar (2131690137) and rlItem (2131690141), so declaration order gives
         * no clue to the values.
         */
        @IdRes
        public static final int rv_topbar = 2131690137;
        @IdRes
        public static final int rlItem = 2131690141;
        @IdRes
        public static final int tvTitle = 2131690139;
        @IdRes
        public static final int tvWeek = 2131690142;

        @IdRes
        public static final int popLayoutId = 2131690144;

        /**
         * The ids from rlRichpushTitleBar to tvRichpushTitle fall within 2131690147 to 2131690153
         * but are declared in an order unrelated to their values, with outmost_container highest
         * at 2131690153.
         */
        @IdRes
        public static final int rlRichpushTitleBar = 2131690147;
        @IdRes
        public static final int pushPrograssBar = 2131690151;
        @IdRes
        public static final int outmost_container = 2131690153;
        @IdRes
        public static final int ok_layout = 2131690078;
        @IdRes
        public static final int tvRichpushTitle = 2131690150;

        @IdRes
        public static final int sign_days_tv = 2131690087;

        @IdRes
        public static final int sign_tv = 2131690089;
        @IdRes
        public static final int shot_layout = 2131690068;
        @IdRes
        public static final int text_input_password_toggle = 2131690067;
        @IdRes
        public static final int touch_outside = 2131690058;
        @IdRes
        public static final int snackbar_text = 2131690060;
        @IdRes
        public static final int snackbar_action = 2131690061;

        @IdRes
        public static final int navigation_header_container = 2131690062;

        @IdRes
        public static final int smallLabel = 2131690056;
        @IdRes
        public static final int money = 2131689819;
        /**
         * month (2131690031) sits directly above year, which is declared in hex as 0x7f0f022e:
         * 2131689472 + 558 = 2131690030. Adjacent ids can therefore sit hundreds of lines apart in
         * different literal forms, so searching the source text for a value has to try both forms.
         */
        @IdRes
        public static final int month = 2131690031;
        @IdRes
        public static final int month_price = 2131690032;
        @IdRes
        public static final int one_price = 2131690033;
        @IdRes
        public static final int total_price = 2131690034;
        @IdRes
        public static final int name = 2131690027;
        @IdRes
        public static final int phone = 2131690028;

        @IdRes
        public static final int rlSearch = 2131690021;

        @IdRes
        public static final int root_layout = 2131690016;
        @IdRes
        public static final int pic_list_view_pager = 2131690014;
        @IdRes
        public static final int pic_list_index_txt = 2131690015;

        /**
         * tv_title and tv_cancle hold 2131690047 and 2131690046; a separate field tv_cancel
         * further down holds 2131689971. The two cancel constants differ by two letters in the
         * name and point at different ids, so the spelling chosen decides which view a lookup
         * finds.
         */
        @IdRes
        public static final int tv_title = 2131690047;
        @IdRes
        public static final int tv_cancle = 2131690046;
        @IdRes
        public static final int packed = 2131689517;
        @IdRes
        public static final int submit_txt = 2131689655;
        @IdRes
        public static final int name_layout = 2131689931;
        @IdRes
        public static final int region_layout = 2131689938;
        @IdRes
        public static final int time_img = 2131689770;
        @IdRes
        public static final int open_rl = 2131690134;
        @IdRes
        public static final int open_grid_ll = 2131690135;
        @IdRes
        public static final int open_door_txt = 2131690219;
        @IdRes
        public static final int open_door_trash = 2131690215;
        @IdRes
        public static final int open_door_modify = 2131690216;
        @IdRes
        public static final int open_door_transfer = 2131690217;
        @IdRes
        public static final int status_txt = 2131689720;
        @IdRes
        public static final int mine_car_layout = 2131690108;
        @IdRes
        public static final int repair_layout = 2131690102;
        @IdRes
        public static final int notice_layout = 2131690100;
        @IdRes
        public static final int tvMineMsg = 2131690098;
        @IdRes
        public static final int msg_layout = 2131690097;
        @IdRes
        public static final int sign_layout = 2131690093;
        @IdRes
        public static final int shapeLoadingView = 2131690240;
        @IdRes
        public static final int tvMineSign = 2131690095;
        @IdRes
        public static final int sign_joy_tv = 2131690088;
        @IdRes
        public static final int shortcut = 2131689620;

        @IdRes
        public static final int progress_txt = 2131690081;
        @IdRes
        public static final int progress_view = 2131690080;
        @IdRes
        public static final int order_no_txt = 2131690072;

        @IdRes
        public static final int title = 2131689603;
        @IdRes
        public static final int status_bar_latest_event_content = 2131690248;
        @IdRes
        public static final int title_list = 2131690082;
        @IdRes
        public static final int right_side = 2131690253;
        @IdRes
        public static final int notification_main_column = 2131690252;
        @IdRes
        public static final int right_icon = 2131690256;
        @IdRes
        public static final int notification_background = 2131690257;
        @IdRes
        public static final int phone_back_img = 2131689645;
        /**
         * pull_to_refresh_image, _view, _progress, _text_layout, _text and _sub_text fill
         * 2131690275 to 2131690280, one each, though they are declared in scattered places in this
         * class.
         */
        @IdRes
        public static final int pull_to_refresh_progress = 2131690277;
        @IdRes
        public static final int pull_to_refresh_sub_text = 2131690280;
        @IdRes
        public static final int price_txt = 2131690174;
        @IdRes
        public static final int tv_keyword = 2131690022;
        @IdRes
        public static final int pei_price_txt = 2131689979;
        @IdRes
        public static final int name_img = 2131689763;
        @IdRes
        public static final int open_title_img = 2131690132;
        @IdRes
        public static final int phone_img = 2131689765;

        @IdRes
        public static final int scanner_view = 2131689968;
        @IdRes
        public static final int time_time_delete_img = 2131689793;

        @IdRes
        public static final int min = 2131690272;
        @IdRes
        public static final int pull_to_refresh_text_layout = 2131690278;
        @IdRes
        public static final int pull_to_refresh_image = 2131690275;
        @IdRes
        public static final int thumb = 2131690284;
        @IdRes
        public static final int pull_to_refresh_text = 2131690279;
        @IdRes
        public static final int text = 2131690263;
        @IdRes
        public static final int text2 = 2131690261;
        @IdRes
        public static final int promptTV = 2131690242;

        @IdRes
        public static final int right = 2131689559;
        @IdRes
        public static final int multiply = 2131689538;
        @IdRes
        public static final int quit = 2131689498;

        @IdRes
        public static final int start = 2131689560;
        @IdRes
        public static final int pull_to_refresh_view = 2131690276;
        @IdRes
        public static final int pull_out = 2131689589;
        @IdRes
        public static final int scanner_toolbar_back = 2131690282;
        @IdRes
        public static final int scanner_toolbar_title = 2131690283;
        @IdRes
        public static final int toolbar = 2131690281;
        @IdRes
        public static final int second = 2131690273;
        /**
         * optionspicker, options1, options2, options3 and timepicker take 2131690265 through
         * 2131690269 in that order; min and second further up, at 2131690272 and 2131690273, are
         * not part of the run.
         */
        @IdRes
        public static final int optionspicker = 2131690265;
        @IdRes
        public static final int options1 = 2131690266;
        @IdRes
        public static final int options2 = 2131690267;
        @IdRes
        public static final int options3 = 2131690268;
        @IdRes
        public static final int timepicker = 2131690269;
        @IdRes
        public static final int status = 2131690204;
        @IdRes
        public static final int swipe_layout = 2131690232;
        @IdRes
        public static final int not_read_view = 2131690205;

        /**
         * parent is an ordinary id constant with the value 2131689514; as a field name it does not
         * refer to any parent view.
         */
        @IdRes
        public static final int parent = 2131689514;
        @IdRes
        public static final int title_txt = 2131689724;
        @IdRes
        public static final int no_txt = 2131689929;

        /**
         * return_scan_result and restart_preview sit at 2131689500 and 2131689499, next to
         * scrollview at 2131689501; numeric closeness carries no meaning for ids.
         */
        @IdRes
        public static final int return_scan_result = 2131689500;

        @IdRes
        public static final int set_name_layout = 2131689990;
        @IdRes
        public static final int set_region_layout = 2131689996;

        /**
         * mydomesticdetail_tv_totprice (2131689912) is declared apart from the other
         * mydomesticdetail ids and differs from mydomesticdetail_tv_totalprice (2131689914); the
         * two names refer to two different ids.
         */
        @IdRes
        public static final int mydomesticdetail_tv_totprice = 2131689912;

        @IdRes
        public static final int name_edit = 2131689649;
        @IdRes
        public static final int name_delete_img = 2131689650;
        @IdRes
        public static final int phone_txt = 2131689646;
        @IdRes
        public static final int phone_edit = 2131689651;
        @IdRes
        public static final int phone_delete_img = 2131689652;
        @IdRes
        public static final int region_txt = 2131689719;
        @IdRes
        public static final int save_txt = 2131689981;
        @IdRes
        public static final int region = 2131690177;
        @IdRes
        public static final int to_name = 2131690202;
        @IdRes
        public static final int time_time = 2131690199;
        @IdRes
        public static final int name_txt = 2131689717;
        @IdRes
        public static final int time_hint_txt = 2131689823;
        @IdRes
        public static final int pay_txt = 2131689828;

        /**
         * The numbers in the tab_layout names do not follow the values: tab_layout_1 is
         * 2131689850, _6 is 2131689853, _2 is 2131689856, _3 is 2131689859, _4 is 2131689862, _7
         * is 2131689865 and _5 is 2131689870. Code that maps a tab index to an id needs an
         * explicit array of these constants; adding to tab_layout_1 gives wrong ids.
         */
        @IdRes
        public static final int tab_layout_6 = 2131689853;
        @IdRes
        public static final int tab_layout_7 = 2131689865;
        @IdRes
        public static final int tab_layout_5 = 2131689870;
        @IdRes
        public static final int tab_layout_3 = 2131689859;
        @IdRes
        public static final int tab_layout_2 = 2131689856;
        @IdRes
        public static final int tab_layout_1 = 2131689850;
        @IdRes
        public static final int tab_layout_4 = 2131689862;
        @IdRes
        public static final int middle = 2131689570;
        /**
         * scroll_view (2131689834) is a separate field from scrollView (2131689609) and scrollview
         * (2131689501). Java names are case-sensitive, so all three coexist with different values.
         */
        @IdRes
        public static final int scroll_view = 2131689834;
        @IdRes
        public static final int ticket_layout = 2131689813;
        @IdRes
        public static final int second_img = 2131689857;
        @IdRes
        public static final int person_address_txt = 2131689809;
        @IdRes
        public static final int third_txt = 2131689861;
        @IdRes
        public static final int second_txt = 2131689858;

        @IdRes
        public static final int phone_line = 2131689837;
        @IdRes
        public static final int qq_img = 2131689849;

        @IdRes
        public static final int spa_layout = 2131690023;
        @IdRes
        public static final int mini = 2131689568;
        @IdRes
        public static final int minute_pv = 2131690054;
        @IdRes
        public static final int minute_text = 2131690055;
        @IdRes
        public static final int money_txt = 2131690169;
        @IdRes
        public static final int month_pv = 2131690050;
        @IdRes
        public static final int month_tv = 2131689889;
        @IdRes
        public static final int msg_count_txt = 2131689667;
        @IdRes
        public static final int msg_img = 2131689920;
        @IdRes
        public static final int msg_txt = 2131689919;
        /**
         * The mydomestic_ item ids fill 2131690292 to 2131690297: ordersn, status, img, title,
         * price and time, in that value order, which differs from the declaration order.
         */
        @IdRes
        public static final int mydomestic_img = 2131690294;
        @IdRes
        public static final int mydomestic_tv_ordersn = 2131690292;
        @IdRes
        public static final int mydomestic_tv_price = 2131690296;
        @IdRes
        public static final int mydomestic_tv_status = 2131690293;
        @IdRes
        public static final int mydomestic_tv_time = 2131690297;
        @IdRes
        public static final int mydomestic_tv_title = 2131690295;
        /**
         * The mydomesticdetail ids fill 2131689902 to 2131689917, with the three buttons last:
         * complete 2131689915, cancel 2131689916, pay 2131689917.
         */
        @IdRes
        public static final int mydomesticdetail_btn_cancel = 2131689916;
        @IdRes
        public static final int mydomesticdetail_btn_complete = 2131689915;
        @IdRes
        public static final int mydomesticdetail_btn_pay = 2131689917;
        @IdRes
        public static final int mydomesticdetail_img = 2131689902;
        @IdRes
        public static final int mydomesticdetail_img_location = 2131689907;
        @IdRes
        public static final int mydomesticdetail_tv_address = 2131689908;
        @IdRes
        public static final int mydomesticdetail_tv_createtime = 2131689910;
        @IdRes
        public static final int mydomesticdetail_tv_maketiem = 2131689913;
        @IdRes
        public static final int mydomesticdetail_tv_name = 2131689905;
        @IdRes
        public static final int mydomesticdetail_tv_ordersn = 2131689909;
        @IdRes
        public static final int mydomesticdetail_tv_phone = 2131689906;
        @IdRes
        public static final int mydomesticdetail_tv_price = 2131689904;
        @IdRes
        public static final int mydomesticdetail_tv_status = 2131689911;
        @IdRes
        public static final int mydomesticdetail_tv_title = 2131689903;
        @IdRes
        public static final int mydomesticdetail_tv_totalprice = 2131689914;
        /**
         * As with tab_layout, the n_ numbers do not follow the values: n_1 is 2131689747, n_2
         * 2131689750, n_3 2131689753, n_11 2131689756, n_12 2131689759, n_4 2131689762, n_5
         * 2131689764, n_6 2131689766 and n_10 2131689769. No formula gives one from another.
         */
        @IdRes
        public static final int n_1 = 2131689747;
        @IdRes
        public static final int n_10 = 2131689769;
        @IdRes
        public static final int n_11 = 2131689756;
        @IdRes
        public static final int n_12 = 2131689759;
        @IdRes
        public static final int n_2 = 2131689750;
        @IdRes
        public static final int n_3 = 2131689753;
        @IdRes
        public static final int n_4 = 2131689762;
        @IdRes
        public static final int n_5 = 2131689764;
        @IdRes
        public static final int n_6 = 2131689766;
        @IdRes
        public static final int neighbor_layout = 2131690119;
        @IdRes
        public static final int never = 2131689574;
        @IdRes
        public static final int nick_name_txt = 2131689980;
        @IdRes
        public static final int normal = 2131689524;
        @IdRes
        public static final int not_pay_layout = 2131689893;
        @IdRes
        public static final int not_pay_txt = 2131689894;
        @IdRes
        public static final int not_take_img = 2131689774;
        @IdRes
        public static final int not_take_layout = 2131689772;
        @IdRes
        public static final int not_take_txt = 2131689773;
        @IdRes
        public static final int not_tpay_img = 2131689895;
        @IdRes
        public static final int notice_content_txt = 2131690212;
        /**
         * notice_layout2 (2131690121) is a different id from notice_layout (2131690100); the digit
         * suffix marks a separate constant, not an index.
         */
        @IdRes
        public static final int notice_layout2 = 2131690121;
        @IdRes
        public static final int notice_list_view = 2131689873;
        @IdRes
        public static final int notice_title_txt = 2131690211;
        @IdRes
        public static final int notice_tittle_txt = 2131690042;
        @IdRes
        public static final int notification_main_column_container = 2131690251;
        @IdRes
        public static final int numIndicator = 2131689494;
        @IdRes
        public static final int numIndicatorInside = 2131689495;
        @IdRes
        public static final int number_txt = 2131690178;
        @IdRes
        public static final int oder_status_txt = 2131690222;
        @IdRes
        public static final int old_price_rl = 2131690181;
        @IdRes
        public static final int old_price_txt = 2131690182;
        @IdRes
        public static final int open_door_list_view = 2131689659;
        @IdRes
        public static final int open_img = 2131690193;
        @IdRes
        public static final int order_layout = 2131690105;
        @IdRes
        public static final int order_time_txt = 2131690223;
        @IdRes
        public static final int parallax = 2131689562;
        @IdRes
        public static final int parentPanel = 2131689606;
        @IdRes
        public static final int park_end_time_txt = 2131690076;
        @IdRes
        public static final int park_start_time_txt = 2131690075;
        @IdRes
        public static final int park_time_txt = 2131690168;
        @IdRes
        public static final int pay_method_txt = 2131690166;
        @IdRes
        public static final int pay_time_txt = 2131690167;
        @IdRes
        public static final int person_name_delete_img = 2131689692;
        @IdRes
        public static final int person_name_edit = 2131689691;
        @IdRes
        public static final int person_name_txt = 2131689807;
        @IdRes
        public static final int person_phone_delete_img = 2131689694;
        @IdRes
        public static final int person_phone_edit = 2131689693;
        @IdRes
        public static final int person_phone_txt = 2131689808;
        @IdRes
        public static final int personal_type_img = 2131689962;
        @IdRes
        public static final int pin = 2131689563;
        @IdRes
        public static final int point_img = 2131690188;
        @IdRes
        public static final int price_layout = 2131690131;
        @IdRes
        public static final int progressDeterminate = 2131689741;
        @IdRes
        public static final int progress_circular = 2131689496;
        @IdRes
        public static final int progress_horizontal = 2131689497;
        @IdRes
        public static final int public_type_img = 2131689961;
        /**
         * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom take 2131689581 to
         * 2131689584 in alphabetical order.
         */
        @IdRes
        public static final int pullDownFromTop = 2131689581;
        @IdRes
        public static final int pullFromEnd = 2131689582;
        @IdRes
        public static final int pullFromStart = 2131689583;
        @IdRes
        public static final int pullUpFromBottom = 2131689584;
        @IdRes
        public static final int r_layout = 2131689956;
        @IdRes
        public static final int radio = 2131689621;
        @IdRes
        public static final int recall_txt = 2131689957;
        @IdRes
        public static final int reduce_txt = 2131690171;
        @IdRes
        public static final int region_delete_img = 2131689940;
        @IdRes
        public static final int region_edit = 2131689939;
        @IdRes
        public static final int region_img = 2131689960;
        @IdRes
        public static final int region_name_txt = 2131690225;
        @IdRes
        public static final int relative_layout = 2131689975;
        @IdRes
        public static final int repair_content_txt = 2131690229;
        @IdRes
        public static final int repair_is_read_view = 2131690226;
        @IdRes
        public static final int repair_region_txt = 2131690228;
        @IdRes
        public static final int repair_status_txt = 2131690231;
        @IdRes
        public static final int repair_time_txt = 2131690230;
        @IdRes
        public static final int repair_title_txt = 2131690227;
        @IdRes
        public static final int restart_preview = 2131689499;
        @IdRes
        public static final int result_txt = 2131689959;
        @IdRes
        public static final int rotate = 2131689587;
        @IdRes
        public static final int screen = 2131689539;
        @IdRes
        public static final int scroll = 2131689535;
        @IdRes
        public static final int scrollIndicatorDown = 2131689612;
        @IdRes
        public static final int scrollIndicatorUp = 2131689608;
        /**
         * scrollView holds 2131689609, next to scrollIndicatorUp at 2131689608; it differs from
         * scrollview and scroll_view.
         */
        @IdRes
        public static final int scrollView = 2131689609;
        @IdRes
        public static final int scrollable = 2131689591;
        /**
         * scrollview holds 2131689501, a third separate field beside scrollView and scroll_view.
         */
        @IdRes
        public static final int scrollview = 2131689501;
        @IdRes
        public static final int search_book_contents_failed = 2131689502;
        @IdRes
        public static final int search_book_contents_succeeded = 2131689503;
        @IdRes
        public static final int select_layout = 2131689881;
        @IdRes
        public static final int selected_view = 2131689504;
        @IdRes
        public static final int send_code_txt = 2131689840;
        @IdRes
        public static final int send_price_txt = 2131689827;
        @IdRes
        public static final int send_time_layout = 2131689822;
        @IdRes
        public static final int send_txt = 2131689927;
        @IdRes
        public static final int set_head_layout = 2131689986;
        @IdRes
        public static final int set_img = 2131689660;
        @IdRes
        public static final int set_phone_layout = 2131689993;
        @IdRes
        public static final int seven_img = 2131689867;
        @IdRes
        public static final int seven_txt = 2131689868;
        @IdRes
        public static final int share_layout = 2131689830;
        @IdRes
        public static final int share_txt = 2131690220;
        @IdRes
        public static final int showCustom = 2131689528;
        @IdRes
        public static final int showHome = 2131689529;
        @IdRes
        public static final int showTitle = 2131689530;
        @IdRes
        public static final int signDate = 2131689891;
        @IdRes
        public static final int sign_txt = 2131689892;
        @IdRes
        public static final int six_img = 2131689854;
        @IdRes
        public static final int six_txt = 2131689855;
        @IdRes
        public static final int snap = 2131689536;
        @IdRes
        public static final int spacer = 2131689605;
        @IdRes
        public static final int spike_img = 2131689665;
        @IdRes
        public static final int spike_layout = 2131689663;
        @IdRes
        public static final int spike_spike = 2131689664;
        @IdRes
        public static final int spike_txt = 2131689666;
        @IdRes
        public static final int split_action_bar = 2131689505;
        @IdRes
        public static final int spread = 2131689515;
        @IdRes
        public static final int spread_inside = 2131689518;
        @IdRes
        public static final int src_atop = 2131689540;
        @IdRes
        public static final int src_in = 2131689541;
        @IdRes
        public static final int src_over = 2131689542;
        @IdRes
        public static final int status_img = 2131689958;
        @IdRes
        public static final int store_img = 2131690195;
        @IdRes
        public static final int store_layout = 2131690127;
        @IdRes
        public static final int store_more_layout = 2131690125;
        /**
         * store_more_layout2 and store_txt2 (2131690128 and 2131690129) are separate ids from
         * store_more_layout and store_txt (2131690125 and 2131690126).
         */
        @IdRes
        public static final int store_more_layout2 = 2131690128;
        @IdRes
        public static final int store_name_txt = 2131690194;
        @IdRes
        public static final int store_txt = 2131690126;
        @IdRes
        public static final int store_txt2 = 2131690129;
        @IdRes
        public static final int submenuarrow = 2131689622;
        @IdRes
        public static final int submit = 2131689678;
        @IdRes
        public static final int submitPhone = 2131689985;
        @IdRes
        public static final int suggest_txt = 2131689955;
        @IdRes
        public static final int supermarket_layout = 2131690130;
        @IdRes
        public static final int tabMode = 2131689525;
        @IdRes
        public static final int textSpacerNoButtons = 2131689611;
        @IdRes
        public static final int textSpacerNoTitle = 2131689610;
        @IdRes
        public static final int textinput_counter = 2131689506;
        @IdRes
        public static final int textinput_error = 2131689507;
        @IdRes
        public static final int third_img = 2131689860;
        @IdRes
        public static final int time = 2131689816;
        @IdRes
        public static final int time_delete_img = 2131689706;
        @IdRes
        public static final int time_edit = 2131689705;
        @IdRes
        public static final int time_time_edit = 2131689792;
        @IdRes
        public static final int time_txt = 2131689824;
        @IdRes
        public static final int titleDividerNoCustom = 2131689617;
        @IdRes
        public static final int titleView = 2131689508;
        @IdRes
        public static final int title_layout = 2131689658;
        @IdRes
        public static final int title_template = 2131689615;
        @IdRes
        public static final int to_address = 2131690203;
        @IdRes
        public static final int to_delete_img = 2131689785;
        @IdRes
        public static final int to_delete_img1 = 2131689783;
        @IdRes
        public static final int to_edit = 2131689784;
        @IdRes
        public static final int to_edit1 = 2131689782;
        @IdRes
        public static final int to_img = 2131689880;
        @IdRes
        public static final int to_layout = 2131689878;
        @IdRes
        public static final int to_name_delete_img = 2131689800;
        @IdRes
        public static final int to_name_edit = 2131689799;
        @IdRes
        public static final int to_phone_delete_img = 2131689802;
        @IdRes
        public static final int to_phone_edit = 2131689801;
        @IdRes
        public static final int to_txt = 2131689879;
        @IdRes
        public static final int toolbar_back_img = 2131689723;
        @IdRes
        public static final int top = 2131689561;
        @IdRes
        public static final int topPanel = 2131689614;
        @IdRes
        public static final int total_count_txt = 2131689978;
        @IdRes
        public static final int total_price_txt = 2131689826;
        /**
         * transition_current_scene and transition_scene_layoutid_cache sit at 2131689509 and
         * 2131689510 among the small-valued ids; like every id here, they only need to match the
         * value used wherever the tag or id is set.
         */
        @IdRes
        public static final int transition_current_scene = 2131689509;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131689510;
        @IdRes
        public static final int triangle = 2131689592;
        /**
         * tv_cancel at 2131689971 is unrelated to tv_cancle at 2131690046 declared earlier; each
         * name has its own value.
         */
        @IdRes
        public static final int tv_cancel = 2131689971;
        @IdRes
        public static final int tv_integral = 2131689885;
        @IdRes
        public static final int tv_select = 2131690048;
        @IdRes
        public static final int tv_sign_day = 2131689887;

        /**
         * The first hex literal in this class: 0x7f0f02f0 equals 2131690224. From here to the end
         * of the class every id is written in hex, so a given value may appear in either notation
         * across the class.
         */
        @IdRes
        public static final int txt=0x7f0f02f0;
        /**
         * txt1 is 0x7f0f0167, which equals 2131689831, far below txt at 0x7f0f02f0, so the numeric
         * suffix says nothing about the value.
         */
        @IdRes
        public static final int txt1=0x7f0f0167;
        @IdRes
        public static final int type=0x7f0f02cb;
        @IdRes
        public static final int type_delete_img=0x7f0f00e4;
        @IdRes
        public static final int type_edit=0x7f0f00e3;
        @IdRes
        public static final int type_img=0x7f0f0142;
        @IdRes
        public static final int type_layout=0x7f0f02ca;
        @IdRes
        public static final int type_list=0x7f0f0223;
        @IdRes
        public static final int type_txt=0x7f0f01e1;
        @IdRes
        public static final int type_txt1=0x7f0f00e0;
        @IdRes
        public static final int type_txt2=0x7f0f00e2;
        @IdRes
        public static final int type_type_img=0x7f0f00cf;
        @IdRes
        public static final int underline=0x7f0f0079;
        @IdRes
        public static final int unit_delete_img=0x7f0f01da;
        @IdRes
        public static final int unit_edit=0x7f0f01d9;
        @IdRes
        public static final int unit_layout=0x7f0f01d8;
        @IdRes
        public static final int unit_txt=0x7f0f0214;
        @IdRes
        public static final int unread_count_txt=0x7f0f02fa;
        /**
         * up (0x7f0f0027), view_offset_helper (0x7f0f0028) and webview (0x7f0f0029) are among the
         * lowest ids here, just as wrap (0x7f0f002c) is; low values carry no special meaning to
         * code that compares ids.
         */
        @IdRes
        public static final int up=0x7f0f0027;
        @IdRes
        public static final int update_layout=0x7f0f00af;
        @IdRes
        public static final int upkeep_type_img=0x7f0f00e1;
        @IdRes
        public static final int useLogo=0x7f0f003b;
        @IdRes
        public static final int user_txt=0x7f0f01e2;
        @IdRes
        public static final int validity_txt=0x7f0f02ea;
        @IdRes
        public static final int verify_code_delete_img=0x7f0f01ff;
        @IdRes
        public static final int verify_code_edit=0x7f0f01fe;
        @IdRes
        public static final int version_txt=0x7f0f00ab;
        @IdRes
        public static final int view=0x7f0f02b5;
        @IdRes
        public static final int view_flipper=0x7f0f0288;
        @IdRes
        public static final int view_offset_helper=0x7f0f0028;
        @IdRes
        public static final int viewfinder_content=0x7f0f01f1;
        /**
         * visible is 0x7f0f033b, which equals 2131690299, the highest id in this class, two above
         * mydomestic_tv_time at 2131690297.
         */
        @IdRes
        public static final int visible=0x7f0f033b;
        @IdRes
        public static final int wait_txt=0x7f0f01c6;
        @IdRes
        public static final int wash_type_img=0x7f0f00df;
        @IdRes
        public static final int webview=0x7f0f0029;
        @IdRes
        public static final int wechat_img=0x7f0f0178;
        @IdRes
        public static final int wechat_layout=0x7f0f0265;
        @IdRes
        public static final int wei_fee_img=0x7f0f028a;
        @IdRes
        public static final int wei_fee_layout=0x7f0f0278;
        @IdRes
        public static final int weight_delete_img=0x7f0f013d;
        @IdRes
        public static final int weight_edit=0x7f0f013c;
        @IdRes
        public static final int welcome_indicator=0x7f0f0239;
        @IdRes
        public static final int welcome_view_pager=0x7f0f0238;
        @IdRes
        public static final int withText=0x7f0f0067;
        @IdRes
        public static final int work_no=0x7f0f02c0;
        @IdRes
        public static final int work_no_txt=0x7f0f00f6;
        @IdRes
        public static final int working_layout=0x7f0f0286;
        @IdRes
        public static final int wrap=0x7f0f002c;
        @IdRes
        public static final int wrap_content=0x7f0f0047;
        @IdRes
        public static final int wvPopwin=0x7f0f02a1;
        /**
         * year is 0x7f0f022e, which equals 2131690030, one below the decimal month at 2131690031,
         * so the year, month, month_price, one_price and total_price ids form one consecutive run
         * written in two notations.
         */
        @IdRes
        public static final int year=0x7f0f022e;
        /**
         * year_pv is 0x7f0f0241, which equals 2131690049, one below month_pv (2131690050);
         * minute_pv and minute_text follow at 2131690054 and 2131690055. The picker ids are spread
         * over both literal forms.
         */
        @IdRes
        public static final int year_pv=0x7f0f0241;
    }

    /**
     * Drawable resource ids, resolved through Resources.getDrawable, ContextCompat.getDrawable or
     * ImageView.setImageResource; the int is an id, not a Drawable. Values run from 0x7f020000 at
     * aa_dialog_bg and mostly rise by one per declaration up to white_radius at 0x7f0200e2. The
     * exceptions are the avd_*_password_1 to _3 entries and the two notification_template entries,
     * which take 0x7f0200e3 to 0x7f0200ea.
     */
    public static final class drawable {
        @DrawableRes
        public static final int aa_dialog_bg=0x7f020000;
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha=0x7f020001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material=0x7f020002;
        @DrawableRes
        public static final int abc_btn_borderless_material=0x7f020003;
        @DrawableRes
        public static final int abc_btn_check_material=0x7f020004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000=0x7f020005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015=0x7f020006;
        @DrawableRes
        public static final int abc_btn_colored_material=0x7f020007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape=0x7f020008;
        @DrawableRes
        public static final int abc_btn_radio_material=0x7f020009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000=0x7f02000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015=0x7f02000b;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001=0x7f02000c;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012=0x7f02000d;
        @DrawableRes
        public static final int abc_cab_background_internal_bg=0x7f02000e;
        @DrawableRes
        public static final int abc_cab_background_top_material=0x7f02000f;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha=0x7f020010;
        @DrawableRes
        public static final int abc_control_background_material=0x7f020011;
        @DrawableRes
        public static final int abc_dialog_material_background=0x7f020012;
        @DrawableRes
        public static final int abc_edit_text_material=0x7f020013;
        @DrawableRes
        public static final int abc_ic_ab_back_material=0x7f020014;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp=0x7f020015;
        @DrawableRes
        public static final int abc_ic_clear_material=0x7f020016;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f020017;
        @DrawableRes
        public static final int abc_ic_go_search_api_material=0x7f020018;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020019;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha=0x7f02001a;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material=0x7f02001b;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f02001c;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f02001d;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha=0x7f02001e;
        @DrawableRes
        public static final int abc_ic_search_api_material=0x7f02001f;
        @DrawableRes
        public static final int abc_ic_star_black_16dp=0x7f020020;
        @DrawableRes
        public static final int abc_ic_star_black_36dp=0x7f020021;
        @DrawableRes
        public static final int abc_ic_star_black_48dp=0x7f020022;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp=0x7f020023;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp=0x7f020024;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp=0x7f020025;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material=0x7f020026;
        @DrawableRes
        public static final int abc_item_background_holo_dark=0x7f020027;
        @DrawableRes
        public static final int abc_item_background_holo_light=0x7f020028;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha=0x7f020029;
        @DrawableRes
        public static final int abc_list_focused_holo=0x7f02002a;
        @DrawableRes
        public static final int abc_list_longpressed_holo=0x7f02002b;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark=0x7f02002c;
        @DrawableRes
        public static final int abc_list_pressed_holo_light=0x7f02002d;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark=0x7f02002e;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light=0x7f02002f;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark=0x7f020030;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light=0x7f020031;
        @DrawableRes
        public static final int abc_list_selector_holo_dark=0x7f020032;
        @DrawableRes
        public static final int abc_list_selector_holo_light=0x7f020033;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f020034;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult=0x7f020035;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material=0x7f020036;
        @DrawableRes
        public static final int abc_ratingbar_material=0x7f020037;
        @DrawableRes
        public static final int abc_ratingbar_small_material=0x7f020038;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha=0x7f020039;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f02003a;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f02003b;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha=0x7f02003c;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha=0x7f02003d;
        @DrawableRes
        public static final int abc_seekbar_thumb_material=0x7f02003e;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material=0x7f02003f;
        @DrawableRes
        public static final int abc_seekbar_track_material=0x7f020040;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha=0x7f020041;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material=0x7f020042;
        @DrawableRes
        public static final int abc_switch_thumb_material=0x7f020043;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha=0x7f020044;
        @DrawableRes
        public static final int abc_tab_indicator_material=0x7f020045;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha=0x7f020046;
        @DrawableRes
        public static final int abc_text_cursor_material=0x7f020047;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark=0x7f020048;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light=0x7f020049;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark=0x7f02004a;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light=0x7f02004b;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark=0x7f02004c;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light=0x7f02004d;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha=0x7f02004e;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha=0x7f02004f;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha=0x7f020050;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha=0x7f020051;
        @DrawableRes
        public static final int abc_textfield_search_material=0x7f020052;
        @DrawableRes
        public static final int abc_vector_test=0x7f020053;
        /**
         * avd_hide_password is 0x7f020054 in the main run, but avd_hide_password_1 to _3 are
         * 0x7f0200e5 to 0x7f0200e7, beyond every other drawable in the run, so the suffixed ids
         * cannot be derived from the base one.
         */
        @DrawableRes
        public static final int avd_hide_password=0x7f020054;
        @DrawableRes
        public static final int avd_hide_password_1=0x7f0200e5;
        @DrawableRes
        public static final int avd_hide_password_2=0x7f0200e6;
        @DrawableRes
        public static final int avd_hide_password_3=0x7f0200e7;
        /**
         * avd_show_password at 0x7f020055 follows avd_hide_password directly, while its _1 to _3
         * entries are 0x7f0200e8 to 0x7f0200ea, the highest values in this class.
         */
        @DrawableRes
        public static final int avd_show_password=0x7f020055;
        @DrawableRes
        public static final int avd_show_password_1=0x7f0200e8;
        @DrawableRes
        public static final int avd_show_password_2=0x7f0200e9;
        @DrawableRes
        public static final int avd_show_password_3=0x7f0200ea;
        @DrawableRes
        public static final int black_background=0x7f020056;
        @DrawableRes
        public static final int bottomsheet_camera=0x7f020057;
        @DrawableRes
        public static final int bottomsheet_collections=0x7f020058;
        @DrawableRes
        public static final int car_list_click_shape=0x7f020059;
        @DrawableRes
        public static final int car_list_selector=0x7f02005a;
        @DrawableRes
        public static final int car_list_shape=0x7f02005b;
        @DrawableRes
        public static final int car_shape=0x7f02005c;
        @DrawableRes
        public static final int car_shape1=0x7f02005d;
        @DrawableRes
        public static final int car_shape2=0x7f02005e;
        @DrawableRes
        public static final int car_shape6=0x7f02005f;
        @DrawableRes
        public static final int car_shape7=0x7f020060;
        @DrawableRes
        public static final int common_btn_click_shape=0x7f020061;
        @DrawableRes
        public static final int common_btn_click_shape2=0x7f020062;
        @DrawableRes
        public static final int common_btn_selector=0x7f020063;
        @DrawableRes
        public static final int common_btn_selector2=0x7f020064;
        @DrawableRes
        public static final int common_btn_shape=0x7f020065;
        @DrawableRes
        public static final int common_btn_shape2=0x7f020066;
        @DrawableRes
        public static final int common_btn_unable_shape=0x7f020067;
        @DrawableRes
        public static final int common_btn_unable_shape2=0x7f020068;
        @DrawableRes
        public static final int common_dialog_left_click_shape=0x7f020069;
        @DrawableRes
        public static final int common_dialog_left_selector=0x7f02006a;
        @DrawableRes
        public static final int common_dialog_left_shape=0x7f02006b;
        @DrawableRes
        public static final int common_dialog_right_click_shape=0x7f02006c;
        @DrawableRes
        public static final int common_dialog_right_selector=0x7f02006d;
        @DrawableRes
        public static final int common_dialog_right_shape=0x7f02006e;
        @DrawableRes
        public static final int common_dialog_shape=0x7f02006f;
        @DrawableRes
        public static final int common_edit_img_shape=0x7f020070;
        @DrawableRes
        public static final int common_edit_shape=0x7f020071;
        @DrawableRes
        public static final int common_loading_dialog_shape=0x7f020072;
        @DrawableRes
        public static final int default_ptr_flip=0x7f020073;
        @DrawableRes
        public static final int default_ptr_rotate=0x7f020074;
        @DrawableRes
        public static final int design_bottom_navigation_item_background=0x7f020075;
        @DrawableRes
        public static final int design_fab_background=0x7f020076;
        @DrawableRes
        public static final int design_ic_visibility=0x7f020077;
        @DrawableRes
        public static final int design_ic_visibility_off=0x7f020078;
        @DrawableRes
        public static final int design_password_eye=0x7f020079;
        @DrawableRes
        public static final int design_snackbar_background=0x7f02007a;
        @DrawableRes
        public static final int dialog_camera_click_shape1=0x7f02007b;
        @DrawableRes
        public static final int dialog_camera_click_shape2=0x7f02007c;
        @DrawableRes
        public static final int dialog_camera_selector1=0x7f02007d;
        @DrawableRes
        public static final int dialog_camera_selector2=0x7f02007e;
        @DrawableRes
        public static final int dialog_camera_shape1=0x7f02007f;
        @DrawableRes
        public static final int dialog_camera_shape2=0x7f020080;
        @DrawableRes
        public static final int dialog_car_pay_shape=0x7f020081;
        @DrawableRes
        public static final int dialog_key_value_shape=0x7f020082;
        @DrawableRes
        public static final int domesticpay_time=0x7f020083;
        @DrawableRes
        public static final int domesticweb_button=0x7f020084;
        @DrawableRes
        public static final int edit_layer_list_spike=0x7f020085;
        @DrawableRes
        public static final int goods_pay_shape8=0x7f020086;
        @DrawableRes
        public static final int goods_shape1=0x7f020087;
        @DrawableRes
        public static final int goods_shape2=0x7f020088;
        @DrawableRes
        public static final int goods_shape3=0x7f020089;
        @DrawableRes
        public static final int gray_radius=0x7f02008a;
        @DrawableRes
        public static final int grid_domestic=0x7f02008b;
        @DrawableRes
        public static final int grid_domestic_pressed=0x7f02008c;
        @DrawableRes
        public static final int gride_ll=0x7f02008d;
        @DrawableRes
        public static final int home_shape=0x7f02008e;
        @DrawableRes
        public static final int home_shape2=0x7f02008f;
        @DrawableRes
        public static final int indicator_arrow=0x7f020090;
        @DrawableRes
        public static final int indicator_bg_bottom=0x7f020091;
        @DrawableRes
        public static final int indicator_bg_top=0x7f020092;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_back=0x7f020093;
        @DrawableRes
        public static final int jpush_ic_richpush_actionbar_divider=0x7f020094;
        @DrawableRes
        public static final int jpush_richpush_btn_selector=0x7f020095;
        @DrawableRes
        public static final int jpush_richpush_progressbar=0x7f020096;
        @DrawableRes
        public static final int key_shape=0x7f020097;
        @DrawableRes
        public static final int mine_click_shape=0x7f020098;
        @DrawableRes
        public static final int mine_integral_shape=0x7f020099;
        @DrawableRes
        public static final int mine_normal_shape=0x7f02009a;
        @DrawableRes
        public static final int mine_selector=0x7f02009b;
        @DrawableRes
        public static final int my_ptr_rotate=0x7f02009c;
        @DrawableRes
        public static final int navigation_empty_icon=0x7f02009d;
        @DrawableRes
        public static final int neighbor_shape1=0x7f02009e;
        @DrawableRes
        public static final int neighbor_shape2=0x7f02009f;
        @DrawableRes
        public static final int no_banner=0x7f0200a0;
        @DrawableRes
        public static final int notice_list_click_shape=0x7f0200a1;
        @DrawableRes
        public static final int notice_list_selector=0x7f0200a2;
        @DrawableRes
        public static final int notice_list_shape=0x7f0200a3;
        @DrawableRes
        public static final int notification_action_background=0x7f0200a4;
        @DrawableRes
        public static final int notification_bg=0x7f0200a5;
        @DrawableRes
        public static final int notification_bg_low=0x7f0200a6;
        @DrawableRes
        public static final int notification_bg_low_normal=0x7f0200a7;
        @DrawableRes
        public static final int notification_bg_low_pressed=0x7f0200a8;
        @DrawableRes
        public static final int notification_bg_normal=0x7f0200a9;
        @DrawableRes
        public static final int notification_bg_normal_pressed=0x7f0200aa;
        @DrawableRes
        public static final int notification_icon_background=0x7f0200ab;
        /**
         * notification_template_icon_bg (0x7f0200e3) and its low variant (0x7f0200e4) sit between
         * notification_icon_background (0x7f0200ab) and notification_tile_bg (0x7f0200ac) in the
         * source, but their values lie past the end of the main run.
         */
        @DrawableRes
        public static final int notification_template_icon_bg=0x7f0200e3;
        @DrawableRes
        public static final int notification_template_icon_low_bg=0x7f0200e4;
        @DrawableRes
        public static final int notification_tile_bg=0x7f0200ac;
        @DrawableRes
        public static final int notify_panel_notification_icon_bg=0x7f0200ad;
        @DrawableRes
        public static final int open_grid_layout_shape=0x7f0200ae;
        @DrawableRes
        public static final int open_shape=0x7f0200af;
        @DrawableRes
        public static final int open_time_shape=0x7f0200b0;
        @DrawableRes
        public static final int pay_btn_click_shape=0x7f0200b1;
        @DrawableRes
        public static final int pay_btn_selector=0x7f0200b2;
        @DrawableRes
        public static final int pay_btn_shape=0x7f0200b3;
        @DrawableRes
        public static final int pay_btn_unable_shape=0x7f0200b4;
        @DrawableRes
        public static final int pay_detail_shape=0x7f0200b5;
        @DrawableRes
        public static final int pay_shape=0x7f0200b6;
        @DrawableRes
        public static final int pay_shape1=0x7f0200b7;
        @DrawableRes
        public static final int pay_shape2=0x7f0200b8;
        @DrawableRes
        public static final int pay_shape3=0x7f0200b9;
        @DrawableRes
        public static final int perfect_shape=0x7f0200ba;
        @DrawableRes
        public static final int progressbar_cusomer_light=0x7f0200bb;
        @DrawableRes
        public static final int quality_detail_shape=0x7f0200bc;
        @DrawableRes
        public static final int red_dot=0x7f0200bd;
        @DrawableRes
        public static final int reddot=0x7f0200be;
        @DrawableRes
        public static final int repair_detail_shape=0x7f0200bf;
        @DrawableRes
        public static final int repair_shape1=0x7f0200c0;
        @DrawableRes
        public static final int repair_shape2=0x7f0200c1;
        @DrawableRes
        public static final int repair_shape3=0x7f0200c2;
        @DrawableRes
        public static final int search_goods_input_shape=0x7f0200c3;
        @DrawableRes
        public static final int selector_pickerview_btn=0x7f0200c4;
        @DrawableRes
        public static final int shadow=0x7f0200c5;
        @DrawableRes
        public static final int sign_back_click=0x7f0200c6;
        @DrawableRes
        public static final int sign_back_selector=0x7f0200c7;
        @DrawableRes
        public static final int sign_back_unclick=0x7f0200c8;
        @DrawableRes
        public static final int sign_days_shape=0x7f0200c9;
        @DrawableRes
        public static final int sign_forward_click=0x7f0200ca;
        @DrawableRes
        public static final int sign_forward_selector=0x7f0200cb;
        @DrawableRes
        public static final int sign_forward_unclick=0x7f0200cc;
        @DrawableRes
        public static final int spike_left_shape=0x7f0200cd;
        @DrawableRes
        public static final int spike_right_shape=0x7f0200ce;
        @DrawableRes
        public static final int spike_shape=0x7f0200cf;
        @DrawableRes
        public static final int store_detail_shape1=0x7f0200d0;
        @DrawableRes
        public static final int store_shape3=0x7f0200d1;
        @DrawableRes
        public static final int store_shape4=0x7f0200d2;
        @DrawableRes
        public static final int text_line=0x7f0200d3;
        @DrawableRes
        public static final int ticket_shape1=0x7f0200d4;
        @DrawableRes
        public static final int ticket_shape2=0x7f0200d5;
        @DrawableRes
        public static final int ticket_shape3=0x7f0200d6;
        @DrawableRes
        public static final int verify_code_click_shape=0x7f0200d7;
        @DrawableRes
        public static final int verify_code_selector=0x7f0200d8;
        @DrawableRes
        public static final int verify_code_shape=0x7f0200d9;
        @DrawableRes
        public static final int verify_code_unable_shape=0x7f0200da;
        @DrawableRes
        public static final int vpi__tab_indicator=0x7f0200db;
        @DrawableRes
        public static final int vpi__tab_selected_focused_holo=0x7f0200dc;
        @DrawableRes
        public static final int vpi__tab_selected_holo=0x7f0200dd;
        @DrawableRes
        public static final int vpi__tab_selected_pressed_holo=0x7f0200de;
        @DrawableRes
        public static final int vpi__tab_unselected_focused_holo=0x7f0200df;
        @DrawableRes
        public static final int vpi__tab_unselected_holo=0x7f0200e0;
        @DrawableRes
        public static final int vpi__tab_unselected_pressed_holo=0x7f0200e1;
        /**
         * white_radius at 0x7f0200e2 ends the one-per-line run that began at aa_dialog_bg; 0xe2 is
         * 226, so that run holds 227 consecutive values.
         */
        @DrawableRes
        public static final int white_radius=0x7f0200e2;
    }

    /**
     * Dimension resource ids: the int names a dimension and is not a size, so it goes through
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset before use. The
     * number in each name does not track the value: text_size_1px is 2131362079 and text_size_12px
     * is 2131362071, so no id can be computed from another's.
     */
    public static final class dimen {
        @DimenRes
        public static final int text_size_1px = 2131362079;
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
        @DimenRes
        public static final int text_size_9px = 2131362113;
        /**
         * text_size_12px through text_size_19px run from 2131362071 to 2131362078, and
         * text_size_1px takes 2131362079 immediately after them, which gives an alphabetical
         * rather than numeric ordering of the names.
         */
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
         * text_size_26px is 2131361827, 244 below text_size_12px and far from its neighbours
         * text_size_25px (2131362085) and text_size_27px (2131362086); it is the clearest case
         * where a neighbouring name says nothing about the value.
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
         * text_size_40px (2131362101) sits between text_size_3px (2131362100) and text_size_4px
         * (2131362105) in value, another place where the values follow character order, not size
         * order.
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
         * Several design_ colors take 2131624000 to 2131624010 while design_error and
         * design_tint_password_toggle sit at 2131624107 and 2131624108, so members of one name
         * family can be far apart in value.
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
         * notification_action_color_filter is 2131623936, the lowest value among these color ids.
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
        /**
         * switch_thumb_material_dark and _light are 2131624109 and 2131624110, well above
         * switch_thumb_disabled_ and switch_thumb_normal_ (2131624069 to 2131624072); each variant
         * is its own id.
         */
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
        /**
         * From circle at 2131623955 to color_yellow at 2131623989, each declaration is one above
         * the last, in alphabetical name order.
         */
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
         * color_random1 to color_random8 happen to run consecutively from 2131623973 to
         * 2131623980, but code that picks one by number should index an array of these constants
         * rather than add to color_random1, since no other run in this class shows a fixed pattern
         * that holds.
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
        /**
         * R2.color.corner_color (2131623990) is a color resource id and R2.attr.corner_color
         * (0x7f0101dd) an attribute id; the shared name does not make them interchangeable.
         */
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
        /**
         * R2.color.shadow (2131624068) and R2.drawable.shadow (0x7f0200c5) share a name but live
         * in different nested classes with different values, so the class prefix decides which
         * resource is meant.
         */
        @ColorRes
        public static final int shadow = 2131624068;
        @ColorRes
        public static final int text_gray = 2131624073;
        /**
         * R2.color.triangle (2131624074) and R2.id.triangle (2131689592) are likewise separate
         * constants in separate nested classes.
         */
        @ColorRes
        public static final int triangle = 2131624074;
        @ColorRes
        public static final int view_bg = 2131624075;
        @ColorRes
        public static final int viewfinder_frame = 2131624076;
        @ColorRes
        public static final int viewfinder_mask = 2131624077;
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
        /**
         * vpi__dark_theme and vpi__light_theme at 2131624111 and 2131624112 are the two highest
         * color ids, separate from the other vpi__ colors that run from 2131624078 to 2131624085.
         */
        @ColorRes
        public static final int vpi__dark_theme = 2131624111;
        @ColorRes
        public static final int vpi__light_theme = 2131624112;
    }

    /**
     * Attribute ids, used in theme lookups such as Theme.resolveAttribute and as the defStyleAttr
     * argument of obtainStyledAttributes. They differ from the styleable indices above, which are
     * positions in an array of such ids. The first run (actionBarDivider to barLength) is decimal
     * and the rest is hex; 0x7f010000 equals 2130771968, so both forms share one range.
     */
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
        /**
         * arrowHeadLength (2130772238) and arrowShaftLength (2130772239) equal 0x7f01010e and
         * 0x7f01010f, so they lie in the same run of DrawerArrowToggle attributes as color,
         * spinBars, drawableSize and gapBetweenBars (0x7f01010a to 0x7f01010d), which are declared
         * later in hex.
         */
        @AttrRes
        public static final int arrowHeadLength = 2130772238;
        @AttrRes
        public static final int arrowShaftLength = 2130772239;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130772164;
        /**
         * background (2130772028) is an attribute id; LinePageIndicator_android_background and the
         * other background slots in styleable are array positions and hold small numbers, not this
         * value.
         */
        @AttrRes
        public static final int background = 2130772028;
        @AttrRes
        public static final int backgroundSplit = 2130772030;
        @AttrRes
        public static final int backgroundStacked = 2130772029;
        /**
         * backgroundTint (2130772437, equal to 0x7f0101d5) and backgroundTintMode (2130772438)
         * match the slots FloatingActionButton_backgroundTint (6) and _backgroundTintMode (7) in
         * that group's attribute order.
         */
        @AttrRes
        public static final int backgroundTint = 2130772437;
        @AttrRes
        public static final int backgroundTintMode = 2130772438;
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
         * behavior_autoHide (2130772247) lies between borderWidth (2130772245) and the other
         * behavior_ ids (2130772193 to 2130772195), so attributes with a shared prefix do not
         * share a value range.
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
         * barLength is 2130772240, which equals 0x7f010110, one below thickness (0x7f010111)
         * declared much later in hex. Finding a value's neighbour means converting between the two
         * notations first.
         */
        @AttrRes
        public static final int barLength = 2130772240;

        /**
         * The first hex entry in this class; from here to windowNoTitle every attribute id is
         * written in hex.
         */
        @AttrRes
        public static final int buttonGravity = 0x7f0101c1;
        @AttrRes
        public static final int buttonPanelSideLayout = 0x7f010051;
        @AttrRes
        public static final int buttonStyle = 0x7f0100c5;
        @AttrRes
        public static final int buttonStyleSmall = 0x7f0100c6;
        @AttrRes
        public static final int buttonTint = 0x7f0100fc;
        @AttrRes
        public static final int buttonTintMode = 0x7f0100fd;
        /**
         * centered is 0x7f010000, which equals 2130771968, the lowest attribute id here;
         * LinePageIndicator_centered is slot 1 in its group, an unrelated number.
         */
        @AttrRes
        public static final int centered = 0x7f010000;
        @AttrRes
        public static final int checkboxStyle = 0x7f0100c7;
        @AttrRes
        public static final int checkedTextViewStyle = 0x7f0100c8;
        @AttrRes
        public static final int clickToClose = 0x7f010183;
        @AttrRes
        public static final int clipPadding = 0x7f0101ad;
        @AttrRes
        public static final int closeIcon = 0x7f010173;
        @AttrRes
        public static final int closeItemLayout = 0x7f01004e;
        @AttrRes
        public static final int codeBackground = 0x7f0101cd;
        @AttrRes
        public static final int codeLength = 0x7f0101ce;
        @AttrRes
        public static final int codeTextSize = 0x7f0101cc;
        @AttrRes
        public static final int collapseContentDescription = 0x7f0101c3;
        @AttrRes
        public static final int collapseIcon = 0x7f0101c2;
        @AttrRes
        public static final int collapsedTitleGravity = 0x7f0100f6;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 0x7f0100f0;
        /**
         * A field named color inside attr: write R2.attr.color for this id, since R2.color on its
         * own names the nested color class and not a value.
         */
        @AttrRes
        public static final int color = 0x7f01010a;
        /**
         * R2.attr.colorAccent (0x7f0100b4) is an attribute id to resolve from a theme, while
         * R2.color.colorAccent (2131623956) is a color resource; the same name means different
         * things in the two classes.
         */
        @AttrRes
        public static final int colorAccent = 0x7f0100b4;
        @AttrRes
        public static final int colorBackgroundFloating = 0x7f0100bb;
        @AttrRes
        public static final int colorButtonNormal = 0x7f0100b8;
        @AttrRes
        public static final int colorControlActivated = 0x7f0100b6;
        @AttrRes
        public static final int colorControlHighlight = 0x7f0100b7;
        @AttrRes
        public static final int colorControlNormal = 0x7f0100b5;
        @AttrRes
        public static final int colorPrimary = 0x7f0100b2;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f0100b3;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f0100b9;
        @AttrRes
        public static final int commitIcon = 0x7f010178;
        @AttrRes
        public static final int constraintSet = 0x7f010001;
        @AttrRes
        public static final int contentInsetEnd = 0x7f010047;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f01004b;
        @AttrRes
        public static final int contentInsetLeft = 0x7f010048;
        @AttrRes
        public static final int contentInsetRight = 0x7f010049;
        @AttrRes
        public static final int contentInsetStart = 0x7f010046;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f01004a;
        @AttrRes
        public static final int contentScrim = 0x7f0100f1;
        @AttrRes
        public static final int controlBackground = 0x7f0100ba;
        @AttrRes
        public static final int corner_color = 0x7f0101dd;
        @AttrRes
        public static final int counterEnabled = 0x7f0101a3;
        @AttrRes
        public static final int counterMaxLength = 0x7f0101a4;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f0101a6;
        @AttrRes
        public static final int counterTextAppearance = 0x7f0101a5;
        @AttrRes
        public static final int customNavigationLayout = 0x7f01003f;
        @AttrRes
        public static final int defaultQueryHint = 0x7f010172;
        @AttrRes
        public static final int delay = 0x7f010122;
        @AttrRes
        public static final int delay_time = 0x7f0100d2;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f01008b;
        @AttrRes
        public static final int dialogTheme = 0x7f01008a;
        @AttrRes
        public static final int displayOptions = 0x7f010035;
        @AttrRes
        public static final int divider = 0x7f01003b;
        @AttrRes
        public static final int dividerHorizontal = 0x7f010098;
        @AttrRes
        public static final int dividerPadding = 0x7f01011f;
        @AttrRes
        public static final int dividerVertical = 0x7f010097;
        @AttrRes
        public static final int drag_edge = 0x7f01017d;
        @AttrRes
        public static final int drawableSize = 0x7f01010c;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f010002;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f0100aa;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f01008e;
        @AttrRes
        public static final int editTextBackground = 0x7f01009f;
        @AttrRes
        public static final int editTextColor = 0x7f01009e;
        @AttrRes
        public static final int editTextStyle = 0x7f0100c9;
        /**
         * One attribute id, 0x7f01004c, read through three different slots:
         * FloatingActionButton_elevation 0, SnackbarLayout_elevation 1 and
         * NavigationView_elevation 3.
         */
        @AttrRes
        public static final int elevation = 0x7f01004c;
        @AttrRes
        public static final int errorEnabled = 0x7f0101a1;
        @AttrRes
        public static final int errorTextAppearance = 0x7f0101a2;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f010050;
        @AttrRes
        public static final int expanded = 0x7f010057;
        @AttrRes
        public static final int expandedTitleGravity = 0x7f0100f7;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f0100ea;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f0100ee;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f0100ed;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f0100eb;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f0100ec;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f0100ef;
        @AttrRes
        public static final int fabSize = 0x7f010113;
        @AttrRes
        public static final int fadeDelay = 0x7f0101ca;
        @AttrRes
        public static final int fadeLength = 0x7f0101cb;
        @AttrRes
        public static final int fades = 0x7f0101c9;
        @AttrRes
        public static final int fillColor = 0x7f0100e5;
        @AttrRes
        public static final int footerColor = 0x7f0101ae;
        @AttrRes
        public static final int footerIndicatorHeight = 0x7f0101b1;
        @AttrRes
        public static final int footerIndicatorStyle = 0x7f0101b0;
        @AttrRes
        public static final int footerIndicatorUnderlinePadding = 0x7f0101b2;
        @AttrRes
        public static final int footerLineHeight = 0x7f0101af;
        @AttrRes
        public static final int footerPadding = 0x7f0101b3;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f010118;
        @AttrRes
        public static final int frame_color = 0x7f0101df;
        @AttrRes
        public static final int gapBetweenBars = 0x7f01010d;
        @AttrRes
        public static final int gapWidth = 0x7f01011c;
        @AttrRes
        public static final int gif = 0x7f010119;
        @AttrRes
        public static final int gifViewStyle = 0x7f010106;
        @AttrRes
        public static final int goIcon = 0x7f010174;
        @AttrRes
        public static final int headerLayout = 0x7f01012e;
        @AttrRes
        public static final int height = 0x7f010003;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f010045;
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0101a7;
        @AttrRes
        public static final int hintEnabled = 0x7f0101a0;
        @AttrRes
        public static final int hintTextAppearance = 0x7f01019f;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f010090;
        @AttrRes
        public static final int homeLayout = 0x7f010040;
        @AttrRes
        public static final int icon = 0x7f010039;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f010170;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0100a0;
        @AttrRes
        public static final int image_scale_type = 0x7f0100e0;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f010042;
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0100dc;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0100dd;
        @AttrRes
        public static final int indicator_height = 0x7f0100da;
        @AttrRes
        public static final int indicator_margin = 0x7f0100db;
        @AttrRes
        public static final int indicator_width = 0x7f0100d9;
        @AttrRes
        public static final int initialActivityCount = 0x7f01004f;
        @AttrRes
        public static final int insetForeground = 0x7f01016d;
        @AttrRes
        public static final int isContainChar = 0x7f0101cf;
        @AttrRes
        public static final int isLightTheme = 0x7f010004;
        @AttrRes
        public static final int is_auto_play = 0x7f0100d4;
        @AttrRes
        public static final int itemBackground = 0x7f01012c;
        @AttrRes
        public static final int itemIconTint = 0x7f01012a;
        @AttrRes
        public static final int itemPadding = 0x7f010044;
        @AttrRes
        public static final int itemTextAppearance = 0x7f01012d;
        @AttrRes
        public static final int itemTextColor = 0x7f01012b;
        @AttrRes
        public static final int keylines = 0x7f0100fe;
        @AttrRes
        public static final int label_text = 0x7f0101e4;
        @AttrRes
        public static final int label_text_color = 0x7f0101e3;
        @AttrRes
        public static final int label_text_size = 0x7f0101e5;
        @AttrRes
        public static final int laser_color = 0x7f0101de;
        @AttrRes
        public static final int layout = 0x7f01016f;
        @AttrRes
        public static final int layoutManager = 0x7f010167;
        @AttrRes
        public static final int layout_anchor = 0x7f010101;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f010103;
        @AttrRes
        public static final int layout_behavior = 0x7f010100;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0100f9;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0100fa;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 0x7f010005;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 0x7f010006;
        @AttrRes
        public static final int layout_constraintBottom_creator = 0x7f010007;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 0x7f010008;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 0x7f010009;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 0x7f01000a;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 0x7f01000b;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 0x7f01000c;
        @AttrRes
        public static final int layout_constraintGuide_begin = 0x7f01000d;
        @AttrRes
        public static final int layout_constraintGuide_end = 0x7f01000e;
        @AttrRes
        public static final int layout_constraintGuide_percent = 0x7f01000f;
        @AttrRes
        public static final int layout_constraintHeight_default = 0x7f010010;
        @AttrRes
        public static final int layout_constraintHeight_max = 0x7f010011;
        @AttrRes
        public static final int layout_constraintHeight_min = 0x7f010012;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 0x7f010013;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 0x7f010014;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 0x7f010015;
        @AttrRes
        public static final int layout_constraintLeft_creator = 0x7f010016;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 0x7f010017;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 0x7f010018;
        @AttrRes
        public static final int layout_constraintRight_creator = 0x7f010019;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 0x7f01001a;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 0x7f01001b;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 0x7f01001c;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 0x7f01001d;
        @AttrRes
        public static final int layout_constraintTop_creator = 0x7f01001e;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 0x7f01001f;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 0x7f010020;
        @AttrRes
        public static final int layout_constraintVertical_bias = 0x7f010021;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle = 0x7f010022;
        @AttrRes
        public static final int layout_constraintVertical_weight = 0x7f010023;
        @AttrRes
        public static final int layout_constraintWidth_default = 0x7f010024;
        @AttrRes
        public static final int layout_constraintWidth_max = 0x7f010025;
        @AttrRes
        public static final int layout_constraintWidth_min = 0x7f010026;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f010105;
        @AttrRes
        public static final int layout_editor_absoluteX = 0x7f010027;
        @AttrRes
        public static final int layout_editor_absoluteY = 0x7f010028;
        @AttrRes
        public static final int layout_goneMarginBottom = 0x7f010029;
        @AttrRes
        public static final int layout_goneMarginEnd = 0x7f01002a;
        @AttrRes
        public static final int layout_goneMarginLeft = 0x7f01002b;
        @AttrRes
        public static final int layout_goneMarginRight = 0x7f01002c;
        @AttrRes
        public static final int layout_goneMarginStart = 0x7f01002d;
        @AttrRes
        public static final int layout_goneMarginTop = 0x7f01002e;
        @AttrRes
        public static final int layout_insetEdge = 0x7f010104;
        @AttrRes
        public static final int layout_keyline = 0x7f010102;
        @AttrRes
        public static final int layout_optimizationLevel = 0x7f01002f;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f01005a;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f01005b;
        @AttrRes
        public static final int leftEdgeSwipeOffset = 0x7f01017e;
        @AttrRes
        public static final int linNum = 0x7f0101d1;
        @AttrRes
        public static final int linePosition = 0x7f0101b4;
        @AttrRes
        public static final int lineWidth = 0x7f01011b;
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0100b1;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f01008c;
        @AttrRes
        public static final int listItemLayout = 0x7f010055;
        @AttrRes
        public static final int listLayout = 0x7f010052;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f0100d1;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0100ab;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0100a5;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0100a7;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0100a6;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0100a8;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0100a9;
        @AttrRes
        public static final int loadingText = 0x7f010120;
        @AttrRes
        public static final int loadingTextAppearance = 0x7f010121;
        @AttrRes
        public static final int logo = 0x7f01003a;
        @AttrRes
        public static final int logoDescription = 0x7f0101c6;
        @AttrRes
        public static final int mask_color = 0x7f0101e0;
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f01017c;
        @AttrRes
        public static final int maxButtonHeight = 0x7f0101c0;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f01011d;
        @AttrRes
        public static final int menu = 0x7f010129;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f010053;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0101c5;
        @AttrRes
        public static final int navigationIcon = 0x7f0101c4;
        @AttrRes
        public static final int navigationMode = 0x7f010034;
        @AttrRes
        public static final int outline_color = 0x7f0101ec;
        @AttrRes
        public static final int overlapAnchor = 0x7f010150;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f010165;
        @AttrRes
        public static final int paddingEnd = 0x7f0101d3;
        @AttrRes
        public static final int paddingStart = 0x7f0101d2;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f010166;
        @AttrRes
        public static final int pageColor = 0x7f0100e6;
        @AttrRes
        public static final int panelBackground = 0x7f0100ae;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0100b0;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0100af;
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0101aa;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0101a9;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0101a8;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0101ab;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0101ac;
        /**
         * paused (0x7f01011a) follows gif (0x7f010119), matching their GifView slots 1 and 0.
         */
        @AttrRes
        public static final int paused = 0x7f01011a;
        @AttrRes
        public static final int pickerview_dividerColor = 0x7f0101ea;
        @AttrRes
        public static final int pickerview_gravity = 0x7f0101e6;
        @AttrRes
        public static final int pickerview_lineSpacingMultiplier = 0x7f0101eb;
        @AttrRes
        public static final int pickerview_textColorCenter = 0x7f0101e9;
        @AttrRes
        public static final int pickerview_textColorOut = 0x7f0101e8;
        @AttrRes
        public static final int pickerview_textSize = 0x7f0101e7;
        @AttrRes
        public static final int pointNum = 0x7f0101d0;
        @AttrRes
        public static final int popupMenuStyle = 0x7f01009c;
        @AttrRes
        public static final int popupTheme = 0x7f01004d;
        @AttrRes
        public static final int popupWindowStyle = 0x7f01009d;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f010127;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f010114;
        @AttrRes
        public static final int progressBarPadding = 0x7f010043;
        @AttrRes
        public static final int progressBarStyle = 0x7f010041;
        /**
         * The psts ids run from pstsIndicatorColor at 0x7f01012f to pstsTabTextFontFamily at
         * 0x7f010141; subtracting 0x7f01012f from any of them gives its PagerSlidingTabStrip slot,
         * as checked for this group.
         */
        @AttrRes
        public static final int pstsDividerColor = 0x7f010133;
        @AttrRes
        public static final int pstsDividerPadding = 0x7f010135;
        @AttrRes
        public static final int pstsDividerWidth = 0x7f010134;
        @AttrRes
        public static final int pstsIndicatorColor = 0x7f01012f;
        @AttrRes
        public static final int pstsIndicatorHeight = 0x7f010130;
        @AttrRes
        public static final int pstsPaddingMiddle = 0x7f010138;
        @AttrRes
        public static final int pstsScrollOffset = 0x7f010136;
        @AttrRes
        public static final int pstsShouldExpand = 0x7f010137;
        @AttrRes
        public static final int pstsTabBackground = 0x7f01013a;
        @AttrRes
        public static final int pstsTabPaddingLeftRight = 0x7f010139;
        @AttrRes
        public static final int pstsTabSelectedTextColor = 0x7f01013d;
        @AttrRes
        public static final int pstsTabTextAllCaps = 0x7f01013f;
        @AttrRes
        public static final int pstsTabTextAlpha = 0x7f010140;
        @AttrRes
        public static final int pstsTabTextColor = 0x7f01013c;
        @AttrRes
        public static final int pstsTabTextFontFamily = 0x7f010141;
        @AttrRes
        public static final int pstsTabTextSize = 0x7f01013b;
        @AttrRes
        public static final int pstsTabTextStyle = 0x7f01013e;
        @AttrRes
        public static final int pstsUnderlineColor = 0x7f010131;
        @AttrRes
        public static final int pstsUnderlineHeight = 0x7f010132;
        @AttrRes
        public static final int pstssPaddingMiddle = 0x7f010144;
        @AttrRes
        public static final int pstssScrollOffset = 0x7f010142;
        @AttrRes
        public static final int pstssShouldExpand = 0x7f010143;
        @AttrRes
        public static final int pstssTabBackground = 0x7f010146;
        @AttrRes
        public static final int pstssTabIndicatorLeft = 0x7f010147;
        @AttrRes
        public static final int pstssTabIndicatorMiddle = 0x7f010149;
        @AttrRes
        public static final int pstssTabIndicatorRight = 0x7f010148;
        @AttrRes
        public static final int pstssTabPaddingLeftRight = 0x7f010145;
        @AttrRes
        public static final int pstssTabTextAllCaps = 0x7f01014d;
        @AttrRes
        public static final int pstssTabTextAlpha = 0x7f01014e;
        @AttrRes
        public static final int pstssTabTextColor = 0x7f01014b;
        @AttrRes
        public static final int pstssTabTextFontFamily = 0x7f01014f;
        @AttrRes
        public static final int pstssTabTextSize = 0x7f01014a;
        @AttrRes
        public static final int pstssTabTextStyle = 0x7f01014c;
        /**
         * The ptr ids cover 0x7f010152 to 0x7f010164; subtracting 0x7f010152 gives the
         * PullToRefresh slot, e.g. ptrMode 0x7f010156 maps to slot 4.
         */
        @AttrRes
        public static final int ptrAdapterViewBackground = 0x7f010162;
        @AttrRes
        public static final int ptrAnimationStyle = 0x7f01015e;
        @AttrRes
        public static final int ptrDrawable = 0x7f010158;
        @AttrRes
        public static final int ptrDrawableBottom = 0x7f010164;
        @AttrRes
        public static final int ptrDrawableEnd = 0x7f01015a;
        @AttrRes
        public static final int ptrDrawableStart = 0x7f010159;
        @AttrRes
        public static final int ptrDrawableTop = 0x7f010163;
        @AttrRes
        public static final int ptrHeaderBackground = 0x7f010153;
        @AttrRes
        public static final int ptrHeaderSubTextColor = 0x7f010155;
        @AttrRes
        public static final int ptrHeaderTextAppearance = 0x7f01015c;
        @AttrRes
        public static final int ptrHeaderTextColor = 0x7f010154;
        @AttrRes
        public static final int ptrListViewExtrasEnabled = 0x7f010160;
        @AttrRes
        public static final int ptrMode = 0x7f010156;
        @AttrRes
        public static final int ptrOverScroll = 0x7f01015b;
        @AttrRes
        public static final int ptrRefreshableViewBackground = 0x7f010152;
        @AttrRes
        public static final int ptrRotateDrawableWhilePulling = 0x7f010161;
        @AttrRes
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01015f;
        @AttrRes
        public static final int ptrShowIndicator = 0x7f010157;
        @AttrRes
        public static final int ptrSubHeaderTextAppearance = 0x7f01015d;
        @AttrRes
        public static final int queryBackground = 0x7f01017a;
        @AttrRes
        public static final int queryHint = 0x7f010171;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0100ca;
        @AttrRes
        public static final int radius = 0x7f0100e7;
        @AttrRes
        public static final int ratingBarStyle = 0x7f0100cb;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0100cc;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0100cd;
        @AttrRes
        public static final int result_color = 0x7f0101e2;
        @AttrRes
        public static final int result_point_color = 0x7f0101e1;
        @AttrRes
        public static final int reverseLayout = 0x7f010169;
        @AttrRes
        public static final int rightEdgeSwipeOffset = 0x7f01017f;
        @AttrRes
        public static final int rippleColor = 0x7f010112;
        @AttrRes
        public static final int roundHeight = 0x7f01016c;
        @AttrRes
        public static final int roundWidth = 0x7f01016b;

        @AttrRes
        public static final int scrimAnimationDuration=0x7f0100f5;
        @AttrRes
        public static final int scrimVisibleHeightTrigger=0x7f0100f4;
        @AttrRes
        public static final int scroll_time=0x7f0100d3;
        @AttrRes
        public static final int searchHintIcon=0x7f010176;
        @AttrRes
        public static final int searchIcon=0x7f010175;
        @AttrRes
        public static final int searchViewStyle=0x7f0100a4;
        @AttrRes
        public static final int seekBarStyle=0x7f0100ce;
        @AttrRes
        public static final int selectableItemBackground=0x7f010094;
        @AttrRes
        public static final int selectableItemBackgroundBorderless=0x7f010095;
        @AttrRes
        public static final int selectedBold=0x7f0101b5;
        /**
         * selectedColor 0x7f010030 is the single attribute id behind three different slots, 2 in
         * LinePageIndicator, 3 in TitlePageIndicator and 1 in UnderlinePageIndicator.
         */
        @AttrRes
        public static final int selectedColor=0x7f010030;
        @AttrRes
        public static final int showAsAction=0x7f010123;
        @AttrRes
        public static final int showDividers=0x7f01011e;
        @AttrRes
        public static final int showText=0x7f01018e;
        @AttrRes
        public static final int showTitle=0x7f010056;
        @AttrRes
        public static final int show_mode=0x7f010182;
        @AttrRes
        public static final int singleChoiceItemLayout=0x7f010054;
        @AttrRes
        public static final int snap=0x7f0100e8;
        @AttrRes
        public static final int spanCount=0x7f010168;
        @AttrRes
        public static final int spinBars=0x7f01010b;
        @AttrRes
        public static final int spinnerDropDownItemStyle=0x7f01008f;
        @AttrRes
        public static final int spinnerStyle=0x7f0100cf;
        @AttrRes
        public static final int splitTrack=0x7f01018d;
        @AttrRes
        public static final int srcCompat=0x7f01005c;
        @AttrRes
        public static final int stackFromEnd=0x7f01016a;
        @AttrRes
        public static final int state_above_anchor=0x7f010151;
        @AttrRes
        public static final int state_collapsed=0x7f010058;
        @AttrRes
        public static final int state_collapsible=0x7f010059;
        @AttrRes
        public static final int statusBarBackground=0x7f0100ff;
        @AttrRes
        public static final int statusBarScrim=0x7f0100f2;
        @AttrRes
        public static final int strokeColor=0x7f0100e9;
        @AttrRes
        public static final int strokeWidth=0x7f010031;
        @AttrRes
        public static final int subMenuArrow=0x7f010128;
        @AttrRes
        public static final int submitBackground=0x7f01017b;
        @AttrRes
        public static final int subtitle=0x7f010036;
        @AttrRes
        public static final int subtitleTextAppearance=0x7f0101b9;
        @AttrRes
        public static final int subtitleTextColor=0x7f0101c8;
        @AttrRes
        public static final int subtitleTextStyle=0x7f010038;
        @AttrRes
        public static final int suggestionRowLayout=0x7f010179;
        @AttrRes
        public static final int switchMinWidth=0x7f01018b;
        @AttrRes
        public static final int switchPadding=0x7f01018c;
        @AttrRes
        public static final int switchStyle=0x7f0100d0;
        @AttrRes
        public static final int switchTextAppearance=0x7f01018a;
        @AttrRes
        public static final int tabBackground=0x7f010192;
        @AttrRes
        public static final int tabContentStart=0x7f010191;
        @AttrRes
        public static final int tabGravity=0x7f010194;
        @AttrRes
        public static final int tabIndicatorColor=0x7f01018f;
        @AttrRes
        public static final int tabIndicatorHeight=0x7f010190;
        @AttrRes
        public static final int tabMaxWidth=0x7f010196;
        @AttrRes
        public static final int tabMinWidth=0x7f010195;
        @AttrRes
        public static final int tabMode=0x7f010193;
        @AttrRes
        public static final int tabPadding=0x7f01019e;
        @AttrRes
        public static final int tabPaddingBottom=0x7f01019d;
        @AttrRes
        public static final int tabPaddingEnd=0x7f01019c;
        @AttrRes
        public static final int tabPaddingStart=0x7f01019a;
        @AttrRes
        public static final int tabPaddingTop=0x7f01019b;
        @AttrRes
        public static final int tabSelectedTextColor=0x7f010199;
        @AttrRes
        public static final int tabTextAppearance=0x7f010197;
        @AttrRes
        public static final int tabTextColor=0x7f010198;
        @AttrRes
        public static final int textAllCaps=0x7f010060;
        @AttrRes
        public static final int textAppearanceLargePopupMenu=0x7f010087;
        @AttrRes
        public static final int textAppearanceListItem=0x7f0100ac;
        @AttrRes
        public static final int textAppearanceListItemSmall=0x7f0100ad;
        @AttrRes
        public static final int textAppearancePopupMenuHeader=0x7f010089;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle=0x7f0100a2;
        @AttrRes
        public static final int textAppearanceSearchResultTitle=0x7f0100a1;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu=0x7f010088;
        @AttrRes
        public static final int textColorAlertDialogListItem=0x7f0100c0;
        @AttrRes
        public static final int textColorError=0x7f010109;
        @AttrRes
        public static final int textColorSearchUrl=0x7f0100a3;
        /**
         * theme 0x7f0101d4 is the id behind View_theme at slot 4; View_android_theme at slot 0 is
         * a different attribute.
         */
        @AttrRes
        public static final int theme=0x7f0101d4;
        @AttrRes
        public static final int thickness=0x7f010111;
        @AttrRes
        public static final int thumbTextPadding=0x7f010189;
        @AttrRes
        public static final int thumbTint=0x7f010184;
        @AttrRes
        public static final int thumbTintMode=0x7f010185;
        @AttrRes
        public static final int tickMark=0x7f01005d;
        @AttrRes
        public static final int tickMarkTint=0x7f01005e;
        @AttrRes
        public static final int tickMarkTintMode=0x7f01005f;
        /**
         * R2.attr.title (0x7f010032) is unrelated to R2.id.title (2131689603) and to Toolbar_title
         * (slot 2); same name, three kinds of number.
         */
        @AttrRes
        public static final int title=0x7f010032;
        @AttrRes
        public static final int titleEnabled=0x7f0100f8;
        @AttrRes
        public static final int titleMargin=0x7f0101ba;
        @AttrRes
        public static final int titleMarginBottom=0x7f0101be;
        @AttrRes
        public static final int titleMarginEnd=0x7f0101bc;
        @AttrRes
        public static final int titleMarginStart=0x7f0101bb;
        @AttrRes
        public static final int titleMarginTop=0x7f0101bd;
        @AttrRes
        public static final int titleMargins=0x7f0101bf;
        @AttrRes
        public static final int titlePadding=0x7f0101b6;
        @AttrRes
        public static final int titleTextAppearance=0x7f0101b8;
        @AttrRes
        public static final int titleTextColor=0x7f0101c7;
        @AttrRes
        public static final int titleTextStyle=0x7f010037;
        @AttrRes
        public static final int title_background=0x7f0100d5;
        @AttrRes
        public static final int title_height=0x7f0100d8;
        @AttrRes
        public static final int title_textcolor=0x7f0100d6;
        @AttrRes
        public static final int title_textsize=0x7f0100d7;
        @AttrRes
        public static final int toolbarId=0x7f0100f3;
        @AttrRes
        public static final int toolbarNavigationButtonStyle=0x7f01009b;
        @AttrRes
        public static final int toolbarStyle=0x7f01009a;
        @AttrRes
        public static final int topEdgeSwipeOffset=0x7f010180;
        @AttrRes
        public static final int topPadding=0x7f0101b7;
        @AttrRes
        public static final int track=0x7f010186;
        @AttrRes
        public static final int trackTint=0x7f010187;
        @AttrRes
        public static final int trackTintMode=0x7f010188;
        @AttrRes
        public static final int unselectedColor=0x7f010033;
        @AttrRes
        public static final int useCompatPadding=0x7f010116;
        @AttrRes
        public static final int voiceIcon=0x7f010177;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle=0x7f0101d7;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle=0x7f0101d8;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle=0x7f0101d9;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle=0x7f0101db;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle=0x7f0101da;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle=0x7f0101dc;
        /**
         * width 0x7f0101ed is the highest attribute id in this class.
         */
        @AttrRes
        public static final int width=0x7f0101ed;
        @AttrRes
        public static final int windowActionBar=0x7f010061;
        @AttrRes
        public static final int windowActionBarOverlay=0x7f010063;
        @AttrRes
        public static final int windowActionModeOverlay=0x7f010064;
        @AttrRes
        public static final int windowFixedHeightMajor=0x7f010068;
        @AttrRes
        public static final int windowFixedHeightMinor=0x7f010066;
        @AttrRes
        public static final int windowFixedWidthMajor=0x7f010065;
        @AttrRes
        public static final int windowFixedWidthMinor=0x7f010067;
        @AttrRes
        public static final int windowMinWidthMajor=0x7f010069;
        @AttrRes
        public static final int windowMinWidthMinor=0x7f01006a;
        @AttrRes
        public static final int windowNoTitle=0x7f010062;
    }

    /**
     * Boolean resource ids, resolved with Resources.getBoolean; the int is an id, not a true or
     * false value. The eleven constants fill 2131492864 to 2131492874 with no repeats.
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
         * bottomsheet_is_tablet takes 2131492865 between abc_action_bar_embed_tabs (2131492864)
         * and abc_allow_stacked_button_bar (2131492866), though it is declared after all the abc_
         * entries.
         */
        @BoolRes
        public static final int bottomsheet_is_tablet = 2131492865;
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

    /**
     * Animation resource ids, for AnimationUtils.loadAnimation, Activity.overridePendingTransition
     * or window animation styles. The 43 constants rise by one per declaration from 0x7f040000 at
     * abc_fade_in to 0x7f04002a at slide_out_to_top, the only nested class here whose values
     * follow declaration order throughout.
     */
    public static final class anim {
        @AnimRes
        public static final int abc_fade_in=0x7f040000;
        @AnimRes
        public static final int abc_fade_out=0x7f040001;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom=0x7f040002;
        @AnimRes
        public static final int abc_popup_enter=0x7f040003;
        @AnimRes
        public static final int abc_popup_exit=0x7f040004;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom=0x7f040005;
        @AnimRes
        public static final int abc_slide_in_bottom=0x7f040006;
        @AnimRes
        public static final int abc_slide_in_top=0x7f040007;
        @AnimRes
        public static final int abc_slide_out_bottom=0x7f040008;
        @AnimRes
        public static final int abc_slide_out_top=0x7f040009;
        /**
         * overridePendingTransition takes the enter animation first and the exit animation second,
         * so swapping the two ids of one pair reverses which animation each activity plays.
         */
        @AnimRes
        public static final int activity_finish_in=0x7f04000a;
        @AnimRes
        public static final int activity_finish_out=0x7f04000b;
        @AnimRes
        public static final int activity_start_in=0x7f04000c;
        @AnimRes
        public static final int activity_start_out=0x7f04000d;
        @AnimRes
        public static final int auto_text_in=0x7f04000e;
        @AnimRes
        public static final int auto_txt_out=0x7f04000f;
        @AnimRes
        public static final int common_list_view_anim=0x7f040010;
        @AnimRes
        public static final int design_bottom_sheet_slide_in=0x7f040011;
        @AnimRes
        public static final int design_bottom_sheet_slide_out=0x7f040012;
        @AnimRes
        public static final int design_fab_in=0x7f040013;
        @AnimRes
        public static final int design_fab_out=0x7f040014;
        @AnimRes
        public static final int design_snackbar_in=0x7f040015;
        @AnimRes
        public static final int design_snackbar_out=0x7f040016;
        /**
         * dialog_common_in2 and dialog_common_out2 (0x7f040018 and 0x7f04001a) are separate
         * resources from dialog_common_in and dialog_common_out (0x7f040017 and 0x7f040019); the
         * suffix names a different id, not a variant selected at run time.
         */
        @AnimRes
        public static final int dialog_common_in=0x7f040017;
        @AnimRes
        public static final int dialog_common_in2=0x7f040018;
        @AnimRes
        public static final int dialog_common_out=0x7f040019;
        @AnimRes
        public static final int dialog_common_out2=0x7f04001a;
        @AnimRes
        public static final int dialog_in_from_bottom=0x7f04001b;
        @AnimRes
        public static final int dialog_out_to_bottom=0x7f04001c;
        @AnimRes
        public static final int goods_left_anim=0x7f04001d;
        @AnimRes
        public static final int goods_right_anim=0x7f04001e;
        /**
         * main_tab_anim_1 to main_tab_anim_4 run from 0x7f04001f to 0x7f040022, one per suffix,
         * but this holds only because the whole anim class is sequential; name each constant
         * rather than adding to the first.
         */
        @AnimRes
        public static final int main_tab_anim_1=0x7f04001f;
        @AnimRes
        public static final int main_tab_anim_2=0x7f040020;
        @AnimRes
        public static final int main_tab_anim_3=0x7f040021;
        @AnimRes
        public static final int main_tab_anim_4=0x7f040022;
        @AnimRes
        public static final int pickerview_dialog_scale_in=0x7f040023;
        @AnimRes
        public static final int pickerview_dialog_scale_out=0x7f040024;
        @AnimRes
        public static final int pickerview_slide_in_bottom=0x7f040025;
        @AnimRes
        public static final int pickerview_slide_out_bottom=0x7f040026;
        @AnimRes
        public static final int slide_in_from_bottom=0x7f040027;
        @AnimRes
        public static final int slide_in_from_top=0x7f040028;
        @AnimRes
        public static final int slide_out_to_bottom=0x7f040029;
        /**
         * slide_out_to_top at 0x7f04002a is the last and highest anim id; 0x2a is 42, so the class
         * spans 43 consecutive values starting at 0x7f040000.
         */
        @AnimRes
        public static final int slide_out_to_top=0x7f04002a;
    }
}
