/*
 * Maps names to int identifiers for drawable images, so other code can refer to an image by a
 * named constant instead of a bare number. Most fields are constant variables set where they are
 * declared. A smaller set are blank finals that get their values only in the static initializer at
 * the end, which runs once when the class is first initialized. Read in declaration order, with
 * each blank final counted where it is declared, every value is greater than the one above it, and
 * the names are sorted as text, so the two orders agree.
 */
package unnamed;

/**
 * The class is final and declares no constructor, so Java gives it a public no-argument
 * constructor, but an instance carries no state. Every member is a static int read through the
 * class name, and because every field is final, nothing can change an identifier at run time.
 */
public final class Drawables {
  /**
   * Drawable resources
   */

  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  /**
   * From here the values climb by one per field, for example 2131230726 above and 2131230727 here,
   * until a gap appears. A new field placed by name should get a value between its neighbors so
   * the ascending order holds.
   */
  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  /**
   * The sequence skips one value here: the field above holds 2131230765, this one holds
   * 2131230767, and no field in the class holds 2131230766. So an identifier cannot be found by
   * adding an offset across such a gap.
   */
  public static final int abc_list_divider_mtrl_alpha = 2131230767;

  public static final int abc_list_focused_holo = 2131230768;

  public static final int abc_list_longpressed_holo = 2131230769;

  public static final int abc_list_pressed_holo_dark = 2131230770;

  public static final int abc_list_pressed_holo_light = 2131230771;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

  public static final int abc_list_selector_background_transition_holo_light = 2131230773;

  public static final int abc_list_selector_disabled_holo_dark = 2131230774;

  public static final int abc_list_selector_disabled_holo_light = 2131230775;

  public static final int abc_list_selector_holo_dark = 2131230776;

  public static final int abc_list_selector_holo_light = 2131230777;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

  public static final int abc_popup_background_mtrl_mult = 2131230779;

  public static final int abc_ratingbar_indicator_material = 2131230780;

  public static final int abc_ratingbar_material = 2131230781;

  public static final int abc_ratingbar_small_material = 2131230782;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

  public static final int abc_seekbar_thumb_material = 2131230788;

  public static final int abc_seekbar_tick_mark_material = 2131230789;

  public static final int abc_seekbar_track_material = 2131230790;

  public static final int abc_spinner_mtrl_am_alpha = 2131230791;

  public static final int abc_spinner_textfield_background_material = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  public static final int abc_vector_test = 2131230809;

  /**
   * Another gap: abc_vector_test holds 2131230809 and this field holds 2131230829, so the nineteen
   * values from 2131230810 to 2131230828 belong to no field here.
   */
  public static final int avd_hide_password = 2131230829;

  public static final int avd_show_password = 2131230830;

  public static final int bg_bottom_sheet = 2131230842;

  public static final int bg_chat_tag_label = 2131230843;

  public static final int bg_circle_fe6b6b = 2131230844;

  public static final int bg_flow_item = 2131230848;

  public static final int bg_order_bg_radis = 2131230861;

  public static final int bg_order_button = 2131230862;

  public static final int bg_order_button_fill = 2131230863;

  public static final int bg_search = 2131230867;

  /**
   * chat_unreadcount and kf_chat_unreadcount are separate fields with different values, 2131230907
   * and 2131231230, so using one in place of the other selects a different identifier.
   */
  public static final int chat_unreadcount = 2131230907;

  public static final int design_bottom_navigation_item_background = 2131230926;

  public static final int design_fab_background = 2131230927;

  public static final int design_ic_visibility = 2131230928;

  public static final int design_ic_visibility_off = 2131230929;

  public static final int design_password_eye = 2131230930;

  public static final int design_snackbar_background = 2131230931;

  public static final int dialog_background = 2131230932;

  /**
   * 表情加载图片
   */
  public static final int emoji_kf_1 = 2131230942;

  /**
   * Names sort as text, so emoji_kf_10 comes right after emoji_kf_1 and gets the next value,
   * 2131230943. Adding n - 1 to emoji_kf_1 does not give emoji_kf_n: emoji_kf_1 + 1 equals
   * emoji_kf_10, not emoji_kf_2.
   */
  public static final int emoji_kf_10 = 2131230943;

  public static final int emoji_kf_11 = 2131230944;

  public static final int emoji_kf_12 = 2131230945;

  public static final int emoji_kf_13 = 2131230946;

  public static final int emoji_kf_14 = 2131230947;

  public static final int emoji_kf_15 = 2131230948;

  public static final int emoji_kf_16 = 2131230949;

  public static final int emoji_kf_17 = 2131230950;

  public static final int emoji_kf_18 = 2131230951;

  public static final int emoji_kf_19 = 2131230952;

  /**
   * emoji_kf_2 comes after emoji_kf_1 and the ten fields emoji_kf_10 through emoji_kf_19, so its
   * value is 2131230942 + 11 = 2131230953.
   */
  public static final int emoji_kf_2 = 2131230953;

  public static final int emoji_kf_20 = 2131230954;

  public static final int emoji_kf_21 = 2131230955;

  public static final int emoji_kf_22 = 2131230956;

  public static final int emoji_kf_23 = 2131230957;

  public static final int emoji_kf_24 = 2131230958;

  public static final int emoji_kf_25 = 2131230959;

  public static final int emoji_kf_26 = 2131230960;

  public static final int emoji_kf_27 = 2131230961;

  public static final int emoji_kf_28 = 2131230962;

  public static final int emoji_kf_29 = 2131230963;

  public static final int emoji_kf_3 = 2131230964;

  public static final int emoji_kf_30 = 2131230965;

  public static final int emoji_kf_31 = 2131230966;

  public static final int emoji_kf_32 = 2131230967;

  public static final int emoji_kf_33 = 2131230968;

  public static final int emoji_kf_34 = 2131230969;

  public static final int emoji_kf_35 = 2131230970;

  public static final int emoji_kf_36 = 2131230971;

  public static final int emoji_kf_37 = 2131230972;

  public static final int emoji_kf_38 = 2131230973;

  public static final int emoji_kf_39 = 2131230974;

  public static final int emoji_kf_4 = 2131230975;

  public static final int emoji_kf_40 = 2131230976;

  public static final int emoji_kf_5 = 2131230977;

  public static final int emoji_kf_6 = 2131230978;

  public static final int emoji_kf_7 = 2131230979;

  public static final int emoji_kf_8 = 2131230980;

  /**
   * The forty emoji_kf fields fill 2131230942 through 2131230981 with no gap, since 2131230981 -
   * 2131230942 + 1 = 40. emoji_kf_9 is last because the suffix "9" sorts after every other suffix,
   * including "40".
   */
  public static final int emoji_kf_9 = 2131230981;

  public static final int gray_shape_radius15 = 2131231022;

  public static final int icon_back = 2131231109;

  public static final int icon_checkmore = 2131231114;

  public static final int icon_common_problem_group_close = 2131231121;

  public static final int icon_common_problem_group_open = 2131231122;

  public static final int icon_common_problem_search_close = 2131231123;

  public static final int icon_cpmmon_problem_child = 2131231125;

  public static final int icon_shop_close = 2131231159;

  /**
   * This is the first blank final. It has no initializer here and gets 2131231176 in the static
   * block below. That value falls between icon_shop_close at 2131231159 and kf_ask_like_icon_liked
   * at 2131231213, which keeps the ascending order. Leaving it unassigned there, or also giving it
   * a value here, would not compile.
   */
  public static final int image_download_fail_icon;

  /**
   * From here constant fields and blank finals interleave. kf_ask_like_icon_liked gets its value
   * at the declaration, while the next four fields take 2131231214 through 2131231217 from the
   * static block.
   */
  public static final int kf_ask_like_icon_liked = 2131231213;

  public static final int kf_bg_my_label_selected;

  public static final int kf_bg_my_label_unselected;

  public static final int kf_btn_recorder_normal;

  public static final int kf_btn_recorder_press;

  /**
   * The value 2131231218 comes right after kf_btn_recorder_press, which the static block assigns
   * 2131231217, so the run of consecutive numbers crosses both kinds of field without a break.
   */
  public static final int kf_calling_linear = 2131231218;

  public static final int kf_cancel;

  public static final int kf_chat_camera = 2131231220;

  public static final int kf_chat_camera_f = 2131231221;

  public static final int kf_chat_camera_t = 2131231222;

  public static final int kf_chat_failure_msgs;

  public static final int kf_chat_file_download = 2131231224;

  public static final int kf_chat_file_icon = 2131231225;

  public static final int kf_chat_file_icon_from = 2131231226;

  public static final int kf_chat_press_speak_btn = 2131231227;

  public static final int kf_chat_send_btn_selector = 2131231228;

  public static final int kf_chat_tips_bg = 2131231229;

  public static final int kf_chat_unreadcount = 2131231230;

  public static final int kf_chatfrom_bg_normal;

  /**
   * The three frames that follow continue from this value: 2131231232 here, then 2131231233,
   * 2131231234 and 2131231235 for the f1, f2 and f3 fields assigned in the static block.
   */
  public static final int kf_chatfrom_voice_playing = 2131231232;

  public static final int kf_chatfrom_voice_playing_f1;

  public static final int kf_chatfrom_voice_playing_f2;

  public static final int kf_chatfrom_voice_playing_f3;

  public static final int kf_chatting_setmode_keyboard_btn = 2131231236;

  public static final int kf_chatting_setmode_keyboard_btn_normal = 2131231237;

  public static final int kf_chatting_setmode_keyboard_btn_pressed = 2131231238;

  public static final int kf_chatto_bg_normal;

  public static final int kf_chatto_bg_normal2 = 2131231240;

  /**
   * As with the chatfrom fields, this value of 2131231241 is followed by 2131231242 through
   * 2131231244 for the f1 to f3 blank finals below.
   */
  public static final int kf_chatto_voice_playing = 2131231241;

  public static final int kf_chatto_voice_playing_f1;

  public static final int kf_chatto_voice_playing_f2;

  public static final int kf_chatto_voice_playing_f3;

  public static final int kf_coner_bg = 2131231245;

  public static final int kf_d1;

  public static final int kf_d2;

  public static final int kf_dialog_loading_bg = 2131231248;

  public static final int kf_face_del_ico_dafeult = 2131231249;

  public static final int kf_face_del_ico_pressed = 2131231250;

  public static final int kf_face_del_icon;

  public static final int kf_head_default_local;

  public static final int kf_head_default_robot;

  public static final int kf_ic_arrow_left = 2131231254;

  public static final int kf_ic_cycle = 2131231255;

  public static final int kf_ic_get_app_grey600_36dp = 2131231256;

  /**
   * kf_ic_launcher gets its value later, in the static block. Its 2131231257 fills the slot
   * between kf_ic_get_app_grey600_36dp at 2131231256 and kf_icon_chat_emoji_checked at 2131231258.
   */
  public static final int kf_ic_launcher;

  public static final int kf_icon_chat_emoji_checked = 2131231258;

  public static final int kf_icon_chat_emoji_normal = 2131231259;

  public static final int kf_icon_chat_file;

  public static final int kf_icon_chat_investigate;

  public static final int kf_icon_chat_photo = 2131231262;

  public static final int kf_icon_chat_pic;

  public static final int kf_icon_chat_question;

  public static final int kf_icon_chat_vedio = 2131231265;

  public static final int kf_icon_chat_voice = 2131231266;

  public static final int kf_icon_chattype_add = 2131231267;

  public static final int kf_icon_main_button = 2131231268;

  public static final int kf_image_download_fail_icon;

  public static final int kf_input_bar_bg_active;

  public static final int kf_input_bar_bg_normal;

  public static final int kf_investigate_cancel_btn = 2131231272;

  public static final int kf_investigate_edittext = 2131231273;

  public static final int kf_investigate_ok_btn = 2131231274;

  public static final int kf_investigate_select = 2131231275;

  public static final int kf_investigate_unselect = 2131231276;

  public static final int kf_item_viewpager = 2131231277;

  public static final int kf_main_background = 2131231278;

  public static final int kf_offlinedialog_et_bg = 2131231279;

  /**
   * From kf_pic_thumb_bg to kf_robot_useless_grey, seven blank finals in a row take 2131231280
   * through 2131231286 from the static block.
   */
  public static final int kf_pic_thumb_bg;

  public static final int kf_radiobutton_selector;

  public static final int kf_recorder;

  public static final int kf_robot_useful_blue;

  public static final int kf_robot_useful_grey;

  public static final int kf_robot_useless_blue;

  public static final int kf_robot_useless_grey;

  public static final int kf_selector_firstmine_text_color = 2131231287;

  public static final int kf_selector_select_my_labels = 2131231288;

  /**
   * kf_v1 to kf_v7 hold 2131231289 through 2131231295, one apart. Unlike the emoji fields, each
   * suffix here is a single digit, so name order matches digit order, and kf_v1 + k equals the
   * value of the field with suffix k + 1 for k from 0 to 6.
   */
  public static final int kf_v1 = 2131231289;

  public static final int kf_v2 = 2131231290;

  public static final int kf_v3 = 2131231291;

  public static final int kf_v4 = 2131231292;

  public static final int kf_v5 = 2131231293;

  public static final int kf_v6 = 2131231294;

  public static final int kf_v7 = 2131231295;

  /**
   * The anim fields alternate plain and _left names, because each _left name sorts right after its
   * plain name. kf_v_anim1 is 2131231296, kf_v_anim1_left is 2131231297, and so on up to
   * kf_v_anim3_left at 2131231301.
   */
  public static final int kf_v_anim1 = 2131231296;

  public static final int kf_v_anim1_left = 2131231297;

  public static final int kf_v_anim2 = 2131231298;

  public static final int kf_v_anim2_left = 2131231299;

  public static final int kf_v_anim3 = 2131231300;

  public static final int kf_v_anim3_left = 2131231301;

  /**
   * The last kf_ field takes 2131231302 in the static block. The next field, marker, jumps to
   * 2131231319.
   */
  public static final int kf_voice_to_short;

  public static final int marker = 2131231319;

  public static final int navigation_empty_icon = 2131231374;

  /**
   * The twelve fields from here through notify_panel_notification_icon_bg are consecutive,
   * 2131231386 through 2131231397, with no gap.
   */
  public static final int notification_action_background = 2131231386;

  public static final int notification_bg = 2131231387;

  public static final int notification_bg_low = 2131231388;

  public static final int notification_bg_low_normal = 2131231389;

  public static final int notification_bg_low_pressed = 2131231390;

  public static final int notification_bg_normal = 2131231391;

  public static final int notification_bg_normal_pressed = 2131231392;

  public static final int notification_icon_background = 2131231393;

  public static final int notification_template_icon_bg = 2131231394;

  public static final int notification_template_icon_low_bg = 2131231395;

  public static final int notification_tile_bg = 2131231396;

  public static final int notify_panel_notification_icon_bg = 2131231397;

  /**
   * pic_thumb_bg is a separate field from kf_pic_thumb_bg. The static block assigns it 2131231409,
   * not 2131231280.
   */
  public static final int pic_thumb_bg;

  public static final int progressbar_refresh = 2131231415;

  public static final int setting = 2131231440;

  public static final int shape_sanjiao = 2131231507;

  /**
   * The three timelline fields get 2131231567 through 2131231569 in the static block.
   * title_bar_back follows at 2131231571, skipping 2131231570.
   */
  public static final int timelline_dot_bottom;

  public static final int timelline_dot_first;

  public static final int timelline_dot_normal;

  public static final int title_bar_back = 2131231571;

  public static final int tooltip_frame_dark = 2131231573;

  public static final int tooltip_frame_light = 2131231574;

  /**
   * white_shape_radius is assigned 2131231679 in the static block, while white_shape_radius2 holds
   * 2131231680 at its declaration, so the last two values are adjacent even though they are set in
   * different places.
   */
  public static final int white_shape_radius;

  public static final int white_shape_radius2 = 2131231680;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // The block runs once, when the class is first initialized, and assigns each blank final above
    // exactly once. These values are not constant expressions, so they cannot be used as switch
    // case labels or as annotation element values. Reading one from another class causes this
    // class to be initialized first.
    image_download_fail_icon = 2131231176;
    kf_bg_my_label_selected = 2131231214;
    kf_bg_my_label_unselected = 2131231215;
    kf_btn_recorder_normal = 2131231216;
    kf_btn_recorder_press = 2131231217;
    kf_cancel = 2131231219;
    kf_chat_failure_msgs = 2131231223;
    kf_chatfrom_bg_normal = 2131231231;
    kf_chatfrom_voice_playing_f1 = 2131231233;
    kf_chatfrom_voice_playing_f2 = 2131231234;
    kf_chatfrom_voice_playing_f3 = 2131231235;
    kf_chatto_bg_normal = 2131231239;
    kf_chatto_voice_playing_f1 = 2131231242;
    kf_chatto_voice_playing_f2 = 2131231243;
    kf_chatto_voice_playing_f3 = 2131231244;
    kf_d1 = 2131231246;
    kf_d2 = 2131231247;
    kf_face_del_icon = 2131231251;
    kf_head_default_local = 2131231252;
    kf_head_default_robot = 2131231253;
    kf_ic_launcher = 2131231257;
    kf_icon_chat_file = 2131231260;
    kf_icon_chat_investigate = 2131231261;
    kf_icon_chat_pic = 2131231263;
    kf_icon_chat_question = 2131231264;
    kf_image_download_fail_icon = 2131231269;
    kf_input_bar_bg_active = 2131231270;
    kf_input_bar_bg_normal = 2131231271;
    kf_pic_thumb_bg = 2131231280;
    kf_radiobutton_selector = 2131231281;
    kf_recorder = 2131231282;
    kf_robot_useful_blue = 2131231283;
    kf_robot_useful_grey = 2131231284;
    kf_robot_useless_blue = 2131231285;
    kf_robot_useless_grey = 2131231286;
    kf_voice_to_short = 2131231302;
    pic_thumb_bg = 2131231409;
    timelline_dot_bottom = 2131231567;
    timelline_dot_first = 2131231568;
    timelline_dot_normal = 2131231569;
    // This is the last assignment. A new blank final declared above needs its own line in this
    // block, or the class will not compile.
    white_shape_radius = 2131231679;
  }
}
