package com.mellarex.aishangjia;

import android.support.annotation.AttrRes;

/**
 * Every field here is a compile-time constant (a static final int with a literal initializer), so
 * javac copies its value into each class that reads it. Editing a value here does not change
 * already-compiled callers until they are rebuilt too. The same inlining is what lets these ids
 * serve as annotation arguments and switch labels, which a non-final field cannot. The class holds
 * no instance state, so creating an instance serves no purpose.
 */
public final class R2 {
    /**
     * Every id in attr shares the high half 0x7f01 and differs only in the low 16 bits. Under
     * Android's packed resource-id layout the top byte is the package (0x7f being the app's own),
     * the next byte the resource type, and the low 16 bits the entry. For example, buttonGravity
     * 0x7f0101c1 splits into package 0x7f, type 0x01 and entry 0x01c1 = 449. A new entry must keep
     * that prefix and take a low half that no other field in attr uses, or two attributes would
     * resolve to the same id.
     */
    public static final class attr {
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
         * centered holds entry 0x0000, but its full value 0x7f010000 is still nonzero. Only the
         * int 0 means "no resource" to lookups such as Resources.getIdentifier, so a zero low half
         * must not be read as unset.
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
        @AttrRes
        public static final int color = 0x7f01010a;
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
        /**
         * delay and delay_time are separate attributes with unrelated ids (0x7f010122 and
         * 0x7f0100d2), so neither is an alias of the other. Reading one never yields a value set
         * under the other.
         */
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
        /**
         * The bare name layout is its own id, distinct from every layout_* field below. It is also
         * distinct from any platform attribute of the same name, since platform ids carry package
         * 0x01 rather than 0x7f.
         */
        @AttrRes
        public static final int layout = 0x7f01016f;
        /**
         * layoutManager sits before layout_anchor because fields run in ASCII order of name, where
         * uppercase letters sort before '_' and '_' before lowercase letters. The values follow no
         * order (layoutManager is 0x7f010167, layout_anchor is 0x7f010101), so no code may derive
         * one id from a neighbouring field or from its position in this list.
         */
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
        /**
         * These paddingStart and paddingEnd ids belong to the app package (0x7f0101d2 and
         * 0x7f0101d3), not to the platform's android:paddingStart and android:paddingEnd. A
         * styled-attribute lookup made with one pair does not find values set under the other.
         */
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
         * The psts* group and the pstss* group further down differ by one letter, but they hold
         * different ids. For example, pstsPaddingMiddle is 0x7f010138 and pstssPaddingMiddle is
         * 0x7f010144. Renaming or merging one into the other changes which value a lookup finds.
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
    }
}
