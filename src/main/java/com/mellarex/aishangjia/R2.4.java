package com.mellarex.aishangjia;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds int constants for drawable and view-id resources. Each field is static final with a
 * literal initializer, so Java copies the value into every class that reads it. After any value
 * here changes, every class that uses it must be recompiled, or it keeps the old number. Because
 * the fields are constant expressions, they can also serve as annotation arguments and switch case
 * labels, which a non-final field could not.
 */
public final class R2 {

  /**
   * Drawable constants. Every value shares the upper half 0x7f02, and the lower half runs from
   * 0x0000 to 0x00ea with no value repeated. In the usual Android id layout the top byte is the
   * package, the next byte the resource type and the low 16 bits the entry, so 0x7f020000 reads as
   * package 0x7f, type 0x02, entry 0x0000. Fields are listed by name, not by value, so a field's
   * position says nothing about its number.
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
    @DrawableRes
    public static final int avd_hide_password=0x7f020054;
    /**
     * The numbered variants take values at the top of the range (0x7f0200e5 to 0x7f0200e7 here,
     * 0x7f0200e8 to 0x7f0200ea below), although by name they sit next to their base entries. A new
     * entry must not reuse any of these numbers.
     */
    @DrawableRes
    public static final int avd_hide_password_1=0x7f0200e5;
    @DrawableRes
    public static final int avd_hide_password_2=0x7f0200e6;
    @DrawableRes
    public static final int avd_hide_password_3=0x7f0200e7;
    /**
     * avd_show_password is 0x7f020055, right after avd_hide_password at 0x7f020054, not after its
     * own numbered variants.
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
     * This value and the next, 0x7f0200e3 and 0x7f0200e4, are also out of sequence: their
     * neighbours by name sit around 0x7f0200a4 to 0x7f0200ad.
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
    /**
     * red_dot (0x7f0200bd) and reddot (0x7f0200be) are two separate constants with different
     * values, not aliases of one another.
     */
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
    @DrawableRes
    public static final int white_radius=0x7f0200e2;
  }

  /**
   * View id constants. All share the upper half 0x7f0f, so type byte 0x0f in the same layout as
   * above; for example txt at 0x7f0f02f0 is entry 0x02f0. Entry numbers run from 0x0027 to 0x033b
   * without repeats but are scattered rather than ascending by name, so no lookup may assume
   * sorted or contiguous values.
   */
  public static final class id {
    @IdRes
    public static final int txt=0x7f0f02f0;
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
     * This is the view id 0x7f0f033b. It is not the View visibility constant and must not be
     * passed where a visibility flag is expected.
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
    /**
     * This is the view id 0x7f0f0047. It is not a layout size and must not be used as a width or
     * height value.
     */
    @IdRes
    public static final int wrap_content=0x7f0f0047;
    @IdRes
    public static final int wvPopwin=0x7f0f02a1;
    @IdRes
    public static final int year=0x7f0f022e;
    @IdRes
    public static final int year_pv=0x7f0f0241;
  }
}
