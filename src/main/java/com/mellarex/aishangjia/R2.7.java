package com.mellarex.aishangjia;

import android.support.annotation.AnimRes;
import android.support.annotation.AttrRes;

/**
 * Every id in this class is a static final int, so it is a compile-time constant. Callers can use
 * it in annotation values and switch case labels, and javac copies the number into each calling
 * class. Changing a value here does nothing for callers until they are recompiled.
 */
public final class R2 {
    /**
     * Animation resource ids. Each follows the Android 0xPPTTEEEE layout: 0x7f is the app package
     * byte, 0x04 is the type byte shared by every entry in this class, and the low 16 bits are the
     * entry index.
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
         * The anim entries run without gaps from 0x7f040000 to here in name order. 0x7f04002a
         * gives entry index 0x2a = 42, the 43rd and last animation. A new animation added to this
         * block takes the next index only if it also sorts last by name, so copy the value rather
         * than computing it from its neighbours.
         */
        @AnimRes
        public static final int slide_out_to_top=0x7f04002a;
    }
    /**
     * Attribute resource ids. They share the 0x7f01 prefix, but unlike the anim block their entry
     * indexes do not follow the alphabetical order of the names. Look up each value and never work
     * one out from the line above or below.
     */
    public static final class attr {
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
        /**
         * The tabPadding family shows the attr ordering gap. tabPadding is 0x7f01019e while
         * tabPaddingStart is 0x7f01019a, four entries lower, even though it sorts after it by
         * name.
         */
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
        /**
         * The snake_case title_* attributes sit beside the camelCase titleTextColor and
         * titleTextStyle. Each spelling is its own attribute with its own id, so a typo in the
         * case style resolves to a different attribute rather than failing.
         */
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
        /**
         * The vpi*Style ids are not in name order either. vpiTabPageIndicatorStyle is 0x7f0101db
         * but vpiTitlePageIndicatorStyle, which sorts after it, is 0x7f0101da.
         */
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
}
