package com.mellarex.aishangjia;

import android.support.annotation.IdRes;

/**
 * R2 holds only view id constants, each set from a literal and never computed. A value is correct
 * only while it equals the id that the app's resource table gives the view of the same name. If
 * the two disagree, a lookup with one of these finds no view or a different one.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, which makes it a compile-time
     * constant. It can serve as a switch case label or an annotation argument, and javac copies
     * the number into each class that reads it. So a changed value reaches a caller only after
     * that caller is recompiled.
     */
    public static final class id {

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
         * Declaration order does not follow the numbers. none is 0x7F0F0032 but comes after
         * search_voice_btn, 0x7F0F00A9. Only the name-to-value pairs matter, so fields can be
         * moved or regrouped without effect.
         */
        @IdRes
        public static final int none = 2131689522;

        @IdRes
        public static final int pull_refresh_webview = 2131689742;

        @IdRes
        public static final int rv_topbar = 2131690137;
        @IdRes
        public static final int rlItem = 2131690141;
        /**
         * tvTitle (2131690139) and tv_title (2131690047) are separate ids, so a reference has to
         * use the exact name of the view it targets.
         */
        @IdRes
        public static final int tvTitle = 2131690139;
        @IdRes
        public static final int tvWeek = 2131690142;

        @IdRes
        public static final int popLayoutId = 2131690144;

        @IdRes
        public static final int rlRichpushTitleBar = 2131690147;
        /**
         * Callers refer to this field by its name exactly as spelled. Only its value selects the
         * view, so renaming the field changes nothing at runtime but breaks every reference.
         */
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

        @IdRes
        public static final int tv_title = 2131690047;
        /**
         * tv_cancle (2131690046) and tv_cancel (2131689971) are distinct ids that differ only in
         * spelling, so swapping one for the other addresses a different view.
         */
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

        @IdRes
        public static final int parent = 2131689514;
        @IdRes
        public static final int title_txt = 2131689724;
        @IdRes
        public static final int no_txt = 2131689929;

        @IdRes
        public static final int return_scan_result = 2131689500;

        @IdRes
        public static final int set_name_layout = 2131689990;
        @IdRes
        public static final int set_region_layout = 2131689996;

        /**
         * mydomesticdetail_tv_totprice (2131689912) and mydomesticdetail_tv_totalprice
         * (2131689914) are two different ids, not two names for one view.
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
         * The tab_layout suffixes do not match value order. _1 is 2131689850, _6 is 2131689853 and
         * _2 is 2131689856, so no tab id can be worked out from another by adding an offset.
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
         * The n_ suffixes do not track the values either. n_10 is 2131689769 while n_11 is
         * 2131689756, so each id must be read by name rather than derived from a neighbour.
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
        @IdRes
        public static final int notice_layout2 = 2131690121;
        @IdRes
        public static final int notice_list_view = 2131689873;
        @IdRes
        public static final int notice_title_txt = 2131690211;
        /**
         * notice_tittle_txt (2131690042) and notice_title_txt (2131690211) are separate ids, so
         * the spelling chosen decides which view is found.
         */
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
         * scrollView (2131689609) and scrollview (2131689501) differ only in letter case. Java
         * treats them as different fields with different values.
         */
        @IdRes
        public static final int scrollView = 2131689609;
        @IdRes
        public static final int scrollable = 2131689591;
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
        @IdRes
        public static final int transition_current_scene = 2131689509;
        @IdRes
        public static final int transition_scene_layoutid_cache = 2131689510;
        @IdRes
        public static final int triangle = 2131689592;
        /**
         * tv_cancel here and tv_cancle above are both live constants with different values;
         * neither stands in for the other.
         */
        @IdRes
        public static final int tv_cancel = 2131689971;
        @IdRes
        public static final int tv_integral = 2131689885;
        @IdRes
        public static final int tv_select = 2131690048;
        @IdRes
        public static final int tv_sign_day = 2131689887;
    }
}
