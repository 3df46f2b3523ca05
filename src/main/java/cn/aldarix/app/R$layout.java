/*
 * Holds one int constant per layout resource, for any Android call that takes a layout resource
 * id, such as inflating a view or setting an activity's content. Each field is a static final int
 * set to a literal, which makes it a compile-time constant: javac copies the number into every
 * class that reads it, so editing a value here without recompiling those classes leaves them using
 * the old number. The values run from 0x7f0c0000 to 0x7f0c0151 and rise by exactly one per field
 * in the order the fields are declared, which gives 338 ids with no gaps and no repeats. The
 * fields are listed in character order of their names, so a field's place in the list fixes its
 * low bits. Nothing changes at run time and there are no methods, so there is no shared mutable
 * state and no call order to keep.
 */
package cn.aldarix.app;

/**
 * Declared final, so it cannot be subclassed; the fields are read statically by class name, and
 * because they are constant expressions they can also be used as case labels in a switch over a
 * layout id.
 */
public final class R$layout {
  /**
   * Takes the lowest value, offset 0, because an underscore (character 0x5F) sorts ahead of every
   * lowercase letter (0x61 and up), so both underscore-prefixed names come before the abc_ run.
   */
  public static final int _comment = 0x7f0c0000;

  /**
   * Offset 1; _comment wins the tie on the shared underscore because 'c' sorts before 't' at the
   * second character.
   */
  public static final int _titlebar = 0x7f0c0001;

  /**
   * Opens the abc_ run at offset 2, right after the two underscore names. The run ends at
   * abc_tooltip with 0x7f0c001d, so it holds 0x1d - 0x02 + 1 = 28 ids.
   */
  public static final int abc_action_bar_title_item = 0x7f0c0002;

  public static final int abc_action_bar_up_container = 0x7f0c0003;

  public static final int abc_action_menu_item_layout = 0x7f0c0004;

  public static final int abc_action_menu_layout = 0x7f0c0005;

  public static final int abc_action_mode_bar = 0x7f0c0006;

  public static final int abc_action_mode_close_item_material = 0x7f0c0007;

  public static final int abc_activity_chooser_view = 0x7f0c0008;

  public static final int abc_activity_chooser_view_list_item = 0x7f0c0009;

  /**
   * Within one prefix the names still go character by character:
   * abc_alert_dialog_button_bar_material (0x0a) precedes abc_alert_dialog_material (0x0b) because
   * 'b' sorts before 'm' at the first point where they differ.
   */
  public static final int abc_alert_dialog_button_bar_material = 0x7f0c000a;

  public static final int abc_alert_dialog_material = 0x7f0c000b;

  public static final int abc_alert_dialog_title_material = 0x7f0c000c;

  public static final int abc_cascading_menu_item_layout = 0x7f0c000d;

  public static final int abc_dialog_title_material = 0x7f0c000e;

  public static final int abc_expanded_menu_layout = 0x7f0c000f;

  public static final int abc_list_menu_item_checkbox = 0x7f0c0010;

  public static final int abc_list_menu_item_icon = 0x7f0c0011;

  public static final int abc_list_menu_item_layout = 0x7f0c0012;

  public static final int abc_list_menu_item_radio = 0x7f0c0013;

  public static final int abc_popup_menu_header_item_layout = 0x7f0c0014;

  public static final int abc_popup_menu_item_layout = 0x7f0c0015;

  public static final int abc_screen_content_include = 0x7f0c0016;

  public static final int abc_screen_simple = 0x7f0c0017;

  /**
   * A name that extends another sorts right after it, which is why
   * abc_screen_simple_overlay_action_mode (0x18) follows abc_screen_simple (0x17) and comes before
   * abc_screen_toolbar (0x19).
   */
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0c0018;

  public static final int abc_screen_toolbar = 0x7f0c0019;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0c001a;

  public static final int abc_search_view = 0x7f0c001b;

  public static final int abc_select_dialog_material = 0x7f0c001c;

  public static final int abc_tooltip = 0x7f0c001d;

  /**
   * Gets 0x7f0c001e and sorts ahead of every activity_ field because its third character 'i' comes
   * before 't'.
   */
  public static final int acitivty_view_page = 0x7f0c001e;

  /**
   * Opens the activity_ run at 0x7f0c001f; the run ends at activity_work_info with 0x7f0c008f, so
   * it covers 0x8f - 0x1f + 1 = 113 ids, the largest single block in this class.
   */
  public static final int activity_about_us = 0x7f0c001f;

  public static final int activity_address_add = 0x7f0c0020;

  public static final int activity_address_select = 0x7f0c0021;

  public static final int activity_apply_city_partener = 0x7f0c0022;

  public static final int activity_apply_doctor_detail = 0x7f0c0023;

  public static final int activity_apply_doctor_team = 0x7f0c0024;

  public static final int activity_apply_family_manager = 0x7f0c0025;

  public static final int activity_apply_goverment = 0x7f0c0026;

  public static final int activity_apply_my_organization = 0x7f0c0027;

  public static final int activity_apply_organization = 0x7f0c0028;

  public static final int activity_basic_info = 0x7f0c0029;

  public static final int activity_blank = 0x7f0c002a;

  public static final int activity_change_passwd = 0x7f0c002b;

  public static final int activity_change_phone = 0x7f0c002c;

  /**
   * Again a longer name follows its prefix: activity_change_phone is 0x2c and
   * activity_change_phone_by_code is 0x2d.
   */
  public static final int activity_change_phone_by_code = 0x7f0c002d;

  public static final int activity_circle_level_two = 0x7f0c002e;

  public static final int activity_complain_accept = 0x7f0c002f;

  public static final int activity_complain_detail = 0x7f0c0030;

  public static final int activity_complain_support_mine = 0x7f0c0031;

  public static final int activity_device_manager = 0x7f0c0032;

  public static final int activity_device_manager_list = 0x7f0c0033;

  public static final int activity_doctor_detail = 0x7f0c0034;

  public static final int activity_emergency = 0x7f0c0035;

  public static final int activity_emergency_contact = 0x7f0c0036;

  public static final int activity_emergency_feedback = 0x7f0c0037;

  public static final int activity_emergency_help = 0x7f0c0038;

  public static final int activity_emergency_my_receive = 0x7f0c0039;

  public static final int activity_explain = 0x7f0c003a;

  public static final int activity_findpasswd = 0x7f0c003b;

  public static final int activity_first_notice = 0x7f0c003c;

  public static final int activity_gov_detail = 0x7f0c003d;

  public static final int activity_gov_list = 0x7f0c003e;

  public static final int activity_health_card = 0x7f0c003f;

  public static final int activity_health_info = 0x7f0c0040;

  public static final int activity_health_record = 0x7f0c0041;

  public static final int activity_health_report = 0x7f0c0042;

  public static final int activity_identification = 0x7f0c0043;

  public static final int activity_im_doctor = 0x7f0c0044;

  public static final int activity_introduce = 0x7f0c0045;

  /**
   * activity_j_formula_plan_desc (0x46) and activity_j_other_server_desc (0x47) come before
   * activity_jaccount (0x48) because the underscore after the j sorts ahead of any lowercase
   * letter.
   */
  public static final int activity_j_formula_plan_desc = 0x7f0c0046;

  public static final int activity_j_other_server_desc = 0x7f0c0047;

  /**
   * The activity_j names without an underscore after the j run from here at 0x48 to
   * activity_jwithdrawal at 0x75, which is 0x75 - 0x48 + 1 = 46 ids.
   */
  public static final int activity_jaccount = 0x7f0c0048;

  public static final int activity_jadd_acount = 0x7f0c0049;

  public static final int activity_jadd_family_person_acitivty = 0x7f0c004a;

  public static final int activity_jall_comment = 0x7f0c004b;

  public static final int activity_jappeal_release_sign = 0x7f0c004c;

  public static final int activity_jargement_desc = 0x7f0c004d;

  public static final int activity_jchange_family = 0x7f0c004e;

  public static final int activity_jchange_family_person = 0x7f0c004f;

  public static final int activity_jcheck_phone_code = 0x7f0c0050;

  public static final int activity_jcheck_pwd = 0x7f0c0051;

  public static final int activity_jchoose_part_type = 0x7f0c0052;

  public static final int activity_jdoc_server = 0x7f0c0053;

  public static final int activity_jdoctor_change_info = 0x7f0c0054;

  public static final int activity_jdoctor_honor = 0x7f0c0055;

  public static final int activity_jdoctor_simple = 0x7f0c0056;

  public static final int activity_jdoctor_team_change_info = 0x7f0c0057;

  public static final int activity_jdoctor_team_desc_aciivity = 0x7f0c0058;

  public static final int activity_jdropdown_menu = 0x7f0c0059;

  public static final int activity_jfamily_manager = 0x7f0c005a;

  public static final int activity_jfamily_person_desc = 0x7f0c005b;

  public static final int activity_jfamily_user_message_desc = 0x7f0c005c;

  public static final int activity_jfeedback_upload = 0x7f0c005d;

  public static final int activity_jgserver_desc = 0x7f0c005e;

  public static final int activity_jguarantee_center = 0x7f0c005f;

  public static final int activity_jguarantee_feedback = 0x7f0c0060;

  public static final int activity_jhelp_and_feedback = 0x7f0c0061;

  public static final int activity_jmy_care = 0x7f0c0062;

  public static final int activity_jmy_collect = 0x7f0c0063;

  public static final int activity_jmy_fllow = 0x7f0c0064;

  public static final int activity_jmy_see_doctor = 0x7f0c0065;

  public static final int activity_jmy_sign_doc_desc = 0x7f0c0066;

  public static final int activity_jorder_pay = 0x7f0c0067;

  public static final int activity_jpush_comment_acitivity = 0x7f0c0068;

  public static final int activity_jrenew = 0x7f0c0069;

  public static final int activity_jreport_list = 0x7f0c006a;

  public static final int activity_jrequest_recodr = 0x7f0c006b;

  public static final int activity_jright_order = 0x7f0c006c;

  public static final int activity_jsel_address_with_map = 0x7f0c006d;

  public static final int activity_jselect_account_type = 0x7f0c006e;

  public static final int activity_jset_pwd = 0x7f0c006f;

  public static final int activity_jsign_doc = 0x7f0c0070;

  public static final int activity_jsign_doc_agreement = 0x7f0c0071;

  public static final int activity_jstores_desc = 0x7f0c0072;

  public static final int activity_jto_deliver = 0x7f0c0073;

  public static final int activity_jverification = 0x7f0c0074;

  public static final int activity_jwithdrawal = 0x7f0c0075;

  public static final int activity_level_two = 0x7f0c0076;

  public static final int activity_login = 0x7f0c0077;

  /**
   * Worked example of the numbering: 0x7f0c0078 - 0x7f0c001f = 0x59 = 89, so this is the 90th
   * field of the activity_ run, and 89 fields separate it from activity_about_us.
   */
  public static final int activity_main = 0x7f0c0078;

  public static final int activity_map = 0x7f0c0079;

  public static final int activity_message = 0x7f0c007a;

  public static final int activity_my_appoint_detail = 0x7f0c007b;

  public static final int activity_my_complain = 0x7f0c007c;

  public static final int activity_my_customer = 0x7f0c007d;

  public static final int activity_my_income = 0x7f0c007e;

  public static final int activity_order_web = 0x7f0c007f;

  public static final int activity_pay_result = 0x7f0c0080;

  public static final int activity_persion_info = 0x7f0c0081;

  public static final int activity_picture_play_audio = 0x7f0c0082;

  public static final int activity_product_detail = 0x7f0c0083;

  public static final int activity_push = 0x7f0c0084;

  public static final int activity_register = 0x7f0c0085;

  public static final int activity_safe = 0x7f0c0086;

  public static final int activity_scaner_code = 0x7f0c0087;

  public static final int activity_see_doctor = 0x7f0c0088;

  public static final int activity_see_doctor_desc = 0x7f0c0089;

  public static final int activity_setting = 0x7f0c008a;

  public static final int activity_setting_passwd = 0x7f0c008b;

  public static final int activity_tag_sel = 0x7f0c008c;

  public static final int activity_test = 0x7f0c008d;

  public static final int activity_webview = 0x7f0c008e;

  public static final int activity_work_info = 0x7f0c008f;

  /**
   * First field after the activity_ run, at 0x90, one past activity_work_info's 0x8f.
   */
  public static final int address_list_item = 0x7f0c0090;

  public static final int banner = 0x7f0c0091;

  public static final int base_list = 0x7f0c0092;

  public static final int card_item_picture = 0x7f0c0093;

  /**
   * Three color_ names follow one another at 0x94, 0x95 and 0x96 in the order preview, selector,
   * widget.
   */
  public static final int color_preview = 0x7f0c0094;

  public static final int color_selector = 0x7f0c0095;

  public static final int color_widget = 0x7f0c0096;

  public static final int common_title_layout = 0x7f0c0097;

  public static final int custom_dialog = 0x7f0c0098;

  public static final int default_item_city = 0x7f0c0099;

  /**
   * Opens the design_ run at 0x9a; it ends at design_text_input_password_icon with 0xa7, giving
   * 0xa7 - 0x9a + 1 = 14 ids.
   */
  public static final int design_bottom_navigation_item = 0x7f0c009a;

  public static final int design_bottom_sheet_dialog = 0x7f0c009b;

  public static final int design_layout_snackbar = 0x7f0c009c;

  public static final int design_layout_snackbar_include = 0x7f0c009d;

  public static final int design_layout_tab_icon = 0x7f0c009e;

  public static final int design_layout_tab_text = 0x7f0c009f;

  public static final int design_menu_item_action_area = 0x7f0c00a0;

  public static final int design_navigation_item = 0x7f0c00a1;

  public static final int design_navigation_item_header = 0x7f0c00a2;

  public static final int design_navigation_item_separator = 0x7f0c00a3;

  public static final int design_navigation_item_subheader = 0x7f0c00a4;

  public static final int design_navigation_menu = 0x7f0c00a5;

  public static final int design_navigation_menu_item = 0x7f0c00a6;

  public static final int design_text_input_password_icon = 0x7f0c00a7;

  /**
   * Opens the dialog_ run at 0xa8; it ends at dialog_year_month_day with 0xb6, giving 15 ids.
   */
  public static final int dialog_camero_show = 0x7f0c00a8;

  public static final int dialog_date_picker = 0x7f0c00a9;

  public static final int dialog_edittext_sure_false = 0x7f0c00aa;

  public static final int dialog_loading_progress_acfun_video = 0x7f0c00ab;

  public static final int dialog_loading_spinkit = 0x7f0c00ac;

  public static final int dialog_pay = 0x7f0c00ad;

  public static final int dialog_picker_pictrue = 0x7f0c00ae;

  public static final int dialog_scaleview = 0x7f0c00af;

  public static final int dialog_shape_loading_view = 0x7f0c00b0;

  /**
   * Sits one above dialog_shape_loading_view (0xb0) because a name that ends where another
   * continues sorts first, and the trailing digit puts this one second.
   */
  public static final int dialog_shape_loading_view1 = 0x7f0c00b1;

  public static final int dialog_show_picture = 0x7f0c00b2;

  public static final int dialog_sure = 0x7f0c00b3;

  public static final int dialog_sure_false = 0x7f0c00b4;

  public static final int dialog_withdrawal_pwd = 0x7f0c00b5;

  public static final int dialog_year_month_day = 0x7f0c00b6;

  public static final int footer_item_default_loading = 0x7f0c00b7;

  /**
   * Opens the fragment_ run at 0xb8; it ends at fragment_verification_status with 0xc9, giving
   * 0xc9 - 0xb8 + 1 = 18 ids.
   */
  public static final int fragment_base_easy_list = 0x7f0c00b8;

  /**
   * fragment_base_easy_list (0xb8) precedes fragment_base_list (0xb9) because 'e' sorts before 'l'
   * after the shared fragment_base_ prefix.
   */
  public static final int fragment_base_list = 0x7f0c00b9;

  public static final int fragment_basic_health = 0x7f0c00ba;

  public static final int fragment_cancel_verification = 0x7f0c00bb;

  public static final int fragment_doctor_comment = 0x7f0c00bc;

  public static final int fragment_doctor_information = 0x7f0c00bd;

  public static final int fragment_goods_introduce = 0x7f0c00be;

  public static final int fragment_health_circle = 0x7f0c00bf;

  public static final int fragment_health_record = 0x7f0c00c0;

  public static final int fragment_lk = 0x7f0c00c1;

  public static final int fragment_main = 0x7f0c00c2;

  public static final int fragment_mine = 0x7f0c00c3;

  public static final int fragment_product_comment = 0x7f0c00c4;

  public static final int fragment_product_doctor = 0x7f0c00c5;

  public static final int fragment_product_goods = 0x7f0c00c6;

  public static final int fragment_report_data_analy_h5 = 0x7f0c00c7;

  public static final int fragment_report_detail_tj = 0x7f0c00c8;

  public static final int fragment_verification_status = 0x7f0c00c9;

  /**
   * Value 0x7f0c00ca; a one-word name sits between the fragment_ and include_ runs in the
   * ordering, not at the start or the end.
   */
  public static final int image = 0x7f0c00ca;

  public static final int include_rx_title = 0x7f0c00cb;

  public static final int include_title = 0x7f0c00cc;

  public static final int include_webview = 0x7f0c00cd;

  /**
   * Opens the item_ run at 0xce; it ends at item_wave_contact with 0x104, giving 0x104 - 0xce + 1
   * = 55 ids.
   */
  public static final int item_circle_level_two_list = 0x7f0c00ce;

  public static final int item_circle_list = 0x7f0c00cf;

  public static final int item_city = 0x7f0c00d0;

  public static final int item_contact = 0x7f0c00d1;

  public static final int item_dropdownmenu = 0x7f0c00d2;

  public static final int item_emergency_my_receive = 0x7f0c00d3;

  public static final int item_family_manager = 0x7f0c00d4;

  public static final int item_family_person = 0x7f0c00d5;

  public static final int item_feedback = 0x7f0c00d6;

  public static final int item_gov_detail_list = 0x7f0c00d7;

  public static final int item_gov_list = 0x7f0c00d8;

  public static final int item_health_record_list = 0x7f0c00d9;

  public static final int item_introduce = 0x7f0c00da;

  /**
   * item_j_ names (0xdb to 0xe7) come before item_jaccount (0xe8) by the same rule that puts an
   * underscore ahead of a lowercase letter.
   */
  public static final int item_j_address_choose = 0x7f0c00db;

  public static final int item_j_care_user = 0x7f0c00dc;

  public static final int item_j_doc_team = 0x7f0c00dd;

  public static final int item_j_head_1 = 0x7f0c00de;

  public static final int item_j_head_2 = 0x7f0c00df;

  public static final int item_j_list_item = 0x7f0c00e0;

  public static final int item_j_my_care = 0x7f0c00e1;

  public static final int item_j_my_fans = 0x7f0c00e2;

  public static final int item_j_mydoc = 0x7f0c00e3;

  public static final int item_j_poplist = 0x7f0c00e4;

  public static final int item_j_push_add = 0x7f0c00e5;

  public static final int item_j_request_recodr = 0x7f0c00e6;

  public static final int item_j_server_record = 0x7f0c00e7;

  public static final int item_jaccount = 0x7f0c00e8;

  public static final int item_jcollect = 0x7f0c00e9;

  public static final int item_jcomment = 0x7f0c00ea;

  public static final int item_jdoctor_team = 0x7f0c00eb;

  public static final int item_jdoctor_team_person = 0x7f0c00ec;

  public static final int item_jdoctor_team_server = 0x7f0c00ed;

  public static final int item_jguarantee_feedback = 0x7f0c00ee;

  public static final int item_jguarantee_order = 0x7f0c00ef;

  public static final int item_jstores_server = 0x7f0c00f0;

  public static final int item_jwithdrawal = 0x7f0c00f1;

  public static final int item_listview_popup = 0x7f0c00f2;

  public static final int item_lk_qyt = 0x7f0c00f3;

  public static final int item_main_list = 0x7f0c00f4;

  public static final int item_message_list = 0x7f0c00f5;

  public static final int item_my_appoint = 0x7f0c00f6;

  public static final int item_my_complain = 0x7f0c00f7;

  public static final int item_my_customer = 0x7f0c00f8;

  public static final int item_my_help = 0x7f0c00f9;

  /**
   * item_my_help_add_line (0xfa) follows item_my_help (0xf9) because it extends that name.
   */
  public static final int item_my_help_add_line = 0x7f0c00fa;

  public static final int item_pinned_header = 0x7f0c00fb;

  public static final int item_replay = 0x7f0c00fc;

  public static final int item_report_liner = 0x7f0c00fd;

  public static final int item_store_add = 0x7f0c00fe;

  /**
   * At 0xff this is the last id with a two-digit hex offset; item_string_list after it moves to
   * 0x100, and the carry stays inside the low 16 bits, leaving the 0x7f0c prefix unchanged.
   */
  public static final int item_store_add_list = 0x7f0c00ff;

  public static final int item_string_list = 0x7f0c0100;

  public static final int item_support = 0x7f0c0101;

  public static final int item_verification_detail = 0x7f0c0102;

  public static final int item_view = 0x7f0c0103;

  public static final int item_wave_contact = 0x7f0c0104;

  /**
   * Opens the j_dialog_ run at 0x105; with j_item_sku it makes 7 ids beginning with j_, from 0x105
   * to 0x10b.
   */
  public static final int j_dialog_address_sel = 0x7f0c0105;

  public static final int j_dialog_apply = 0x7f0c0106;

  public static final int j_dialog_input = 0x7f0c0107;

  public static final int j_dialog_list = 0x7f0c0108;

  public static final int j_dialog_mul_sel_list = 0x7f0c0109;

  public static final int j_dialog_sku = 0x7f0c010a;

  public static final int j_item_sku = 0x7f0c010b;

  public static final int layout_auto_imageview = 0x7f0c010c;

  public static final int layout_icon_round_corner_progress_bar = 0x7f0c010d;

  public static final int layout_progress_recyclerview = 0x7f0c010e;

  public static final int layout_round_corner_progress_bar = 0x7f0c010f;

  public static final int layout_text_round_corner_progress_bar = 0x7f0c0110;

  public static final int lib_update_app_dialog = 0x7f0c0111;

  /**
   * line_match (0x112) precedes its suffixed forms; the suffixes _16, _56, _64 and _72 each have
   * two digits, so character order matches numeric order, and _v (0x117) comes last because digits
   * sort before letters.
   */
  public static final int line_match = 0x7f0c0112;

  public static final int line_match_16 = 0x7f0c0113;

  public static final int line_match_56 = 0x7f0c0114;

  public static final int line_match_64 = 0x7f0c0115;

  public static final int line_match_72 = 0x7f0c0116;

  public static final int line_match_v = 0x7f0c0117;

  public static final int lq_empty = 0x7f0c0118;

  /**
   * mtrl_layout_snackbar (0x119) and its _include form (0x11a) follow the same prefix-first rule
   * seen for design_layout_snackbar at 0x9c and 0x9d.
   */
  public static final int mtrl_layout_snackbar = 0x7f0c0119;

  public static final int mtrl_layout_snackbar_include = 0x7f0c011a;

  /**
   * Opens the notification_ run at 0x11b; it ends at notification_template_part_time with 0x120,
   * giving 6 ids.
   */
  public static final int notification_action = 0x7f0c011b;

  public static final int notification_action_tombstone = 0x7f0c011c;

  public static final int notification_template_custom_big = 0x7f0c011d;

  public static final int notification_template_icon_group = 0x7f0c011e;

  public static final int notification_template_part_chronometer = 0x7f0c011f;

  public static final int notification_template_part_time = 0x7f0c0120;

  public static final int pay_result = 0x7f0c0121;

  public static final int picker_edit = 0x7f0c0122;

  /**
   * Opens the picture_ run at 0x123; it ends at picture_window_folder with 0x131, giving 0x131 -
   * 0x123 + 1 = 15 ids.
   */
  public static final int picture_activity_external_preview = 0x7f0c0123;

  public static final int picture_activity_video_play = 0x7f0c0124;

  public static final int picture_album_folder_item = 0x7f0c0125;

  public static final int picture_alert_dialog = 0x7f0c0126;

  public static final int picture_audio_dialog = 0x7f0c0127;

  public static final int picture_camera_pop_layout = 0x7f0c0128;

  public static final int picture_empty = 0x7f0c0129;

  public static final int picture_image_grid_item = 0x7f0c012a;

  public static final int picture_image_preview = 0x7f0c012b;

  public static final int picture_item_camera = 0x7f0c012c;

  public static final int picture_preview = 0x7f0c012d;

  public static final int picture_selector = 0x7f0c012e;

  public static final int picture_title_bar = 0x7f0c012f;

  public static final int picture_wind_base_dialog_xml = 0x7f0c0130;

  public static final int picture_window_folder = 0x7f0c0131;

  public static final int pop_citypicker = 0x7f0c0132;

  /**
   * popup_imply (0x133) sorts ahead of popupwindow_ (0x134) because the underscore after popup
   * comes before 'w'.
   */
  public static final int popup_imply = 0x7f0c0133;

  public static final int popupwindow_definition_layout = 0x7f0c0134;

  public static final int popupwindow_layout = 0x7f0c0135;

  /**
   * Opens the popwindow_ run at 0x136; it ends at popwindow_record with 0x13d, giving 8 ids.
   */
  public static final int popwindow_doctor_select = 0x7f0c0136;

  public static final int popwindow_emergency_contact = 0x7f0c0137;

  public static final int popwindow_guide = 0x7f0c0138;

  public static final int popwindow_introduce = 0x7f0c0139;

  public static final int popwindow_list = 0x7f0c013a;

  public static final int popwindow_notice = 0x7f0c013b;

  public static final int popwindow_pay = 0x7f0c013c;

  public static final int popwindow_record = 0x7f0c013d;

  public static final int product_flow_item = 0x7f0c013e;

  public static final int rx_netspeed_view = 0x7f0c013f;

  /**
   * The three select_dialog_ names go item, multichoice, singlechoice at 0x140, 0x141 and 0x142 by
   * their first differing letter.
   */
  public static final int select_dialog_item_material = 0x7f0c0140;

  public static final int select_dialog_multichoice_material = 0x7f0c0141;

  public static final int select_dialog_singlechoice_material = 0x7f0c0142;

  public static final int spiner_sex_text = 0x7f0c0143;

  public static final int support_simple_spinner_dropdown_item = 0x7f0c0144;

  public static final int tab_indicator = 0x7f0c0145;

  public static final int toast_layout = 0x7f0c0146;

  /**
   * Opens the ucrop_ run at 0x147; it ends at ucrop_view with 0x14e, giving 0x14e - 0x147 + 1 = 8
   * ids.
   */
  public static final int ucrop_activity_photobox = 0x7f0c0147;

  public static final int ucrop_aspect_ratio = 0x7f0c0148;

  public static final int ucrop_controls = 0x7f0c0149;

  public static final int ucrop_layout_rotate_wheel = 0x7f0c014a;

  public static final int ucrop_layout_scale_wheel = 0x7f0c014b;

  public static final int ucrop_picture_activity_multi_cutting = 0x7f0c014c;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0c014d;

  public static final int ucrop_view = 0x7f0c014e;

  /**
   * view_more (0x14f) precedes view_nomore (0x150) because 'm' sorts before 'n'.
   */
  public static final int view_more = 0x7f0c014f;

  public static final int view_nomore = 0x7f0c0150;

  /**
   * Highest value in the class. Since the ids start at offset 0 and have no gaps, 0x151 + 1 = 338
   * is the field count. The top byte 0x7f is below 0x80, so every value here is a positive int and
   * keeps its order when compared as a signed int.
   */
  public static final int view_tree_item = 0x7f0c0151;
}
