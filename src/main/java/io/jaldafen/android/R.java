package io.jaldafen.android;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int cq_no_animation = 2130771992;
        public static int hide_full_image_anim = 2130772002;
        public static int show_full_image_anim = 2130772022;

        private anim() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903046;

        private array() {
        }
    }

    public static final class attr {
        public static int colorAccentImpl = 2130968861;
        public static int colorCountryCode = 2130968870;
        public static int colorCountryName = 2130968871;
        public static int colorDialogBkg = 2130968872;
        public static int colorDialogBottomPanelBkg = 2130968873;
        public static int colorDialogDescriptionText = 2130968874;
        public static int colorDialogHintMessageText = 2130968875;
        public static int colorDialogMessageText = 2130968876;
        public static int colorDialogTitleText = 2130968877;
        public static int colorDialogTopPanelBkg = 2130968878;
        public static int colorErrorBkg = 2130968880;
        public static int colorErrorDescriptionText = 2130968882;
        public static int colorErrorTitleText = 2130968883;
        public static int colorHistoryDialogsBkg = 2130968884;
        public static int colorHistoryDialogsTitleText = 2130968885;
        public static int colorHistoryDialogsTopPanelBkg = 2130968886;
        public static int colorPrimaryDarkImpl = 2130968914;
        public static int colorSearchCountryHint = 2130968921;
        public static int colorSizeErrorBkg = 2130968927;
        public static int colorSizeErrorButton = 2130968928;
        public static int colorSizeErrorDescriptionText = 2130968929;
        public static int colorSizeErrorTitleText = 2130968930;
        public static int colorUnreadCountText = 2130968946;
        public static int cq_auto_hide_fab = 2130969012;
        public static int cq_icon_fab = 2130969013;
        public static int cq_location_fab = 2130969014;
        public static int cq_margin_fab = 2130969015;
        public static int cq_notification_icon = 2130969016;
        public static int cq_show_social_labels = 2130969017;
        public static int cq_visibility_background = 2130969018;

        private attr() {
        }
    }

    public static final class color {
        public static int colorAccentImpl = 2131099707;
        public static int colorAdminNameText = 2131099708;
        public static int colorAlertDialogMessage = 2131099709;
        public static int colorAlertDialogTitle = 2131099710;
        public static int colorBadgeBkg = 2131099714;
        public static int colorBadgeText = 2131099715;
        public static int colorBkgTouchOutside = 2131099716;
        public static int colorBottomSheetBkg = 2131099717;
        public static int colorButton = 2131099718;
        public static int colorCqNotify = 2131099719;
        public static int colorCqPhonePrefix = 2131099720;
        public static int colorDialogBkg = 2131099721;
        public static int colorErrorLoadImageText = 2131099722;
        public static int colorFacebookBkg = 2131099723;
        public static int colorFbMainBkg = 2131099724;
        public static int colorFloatButtonBkg = 2131099725;
        public static int colorFullImageBkg = 2131099726;
        public static int colorInputBarHintText = 2131099728;
        public static int colorInputBarText = 2131099729;
        public static int colorInputBorder = 2131099730;
        public static int colorLabelBkg = 2131099731;
        public static int colorLabelText = 2131099732;
        public static int colorPrimaryDarkImpl = 2131099735;
        public static int colorProgressBar = 2131099737;
        public static int colorReconnectText = 2131099738;
        public static int colorRedTextItemMenuBottomSheet = 2131099739;
        public static int colorSeparator = 2131099741;
        public static int colorSnackBarBan = 2131099742;
        public static int colorSnackBarTextBan = 2131099743;
        public static int colorStatusBarDark = 2131099744;
        public static int colorStatusBarLight = 2131099745;
        public static int colorTelegramBkg = 2131099747;
        public static int colorTextItemMenuBottomSheet = 2131099748;
        public static int colorTitleError = 2131099749;
        public static int colorViberBkg = 2131099750;
        public static int colorVkBkg = 2131099751;
        public static int colorWhatsappBkg = 2131099752;
        public static int color_error_load_image_text = 2131099753;
        public static int color_full_image_bkg = 2131099755;

        private color() {
        }
    }

    public static final class drawable {
        public static int admin_icon_bkg = 2131230851;
        public static int bkg_close_last_message_button = 2131230862;
        public static int cq_badge_bkg = 2131230915;
        public static int cq_close_pop_up_bkg = 2131230916;
        public static int cq_ic_error = 2131230917;
        public static int cq_ic_link = 2131230918;
        public static int cq_input_bkg = 2131230919;
        public static int cq_label_bkg = 2131230920;
        public static int cq_popup_bkg = 2131230921;
        public static int cq_powered_by_popup_bkg = 2131230922;
        public static int cq_ripple_effect = 2131230923;
        public static int cq_ripple_rectangle_effect = 2131230924;
        public static int cq_send_message_bkg = 2131230925;
        public static int ic_cq_arrow_down = 2131231051;
        public static int ic_cq_attach_file = 2131231052;
        public static int ic_cq_book = 2131231053;
        public static int ic_cq_burger = 2131231054;
        public static int ic_cq_chevron_down = 2131231055;
        public static int ic_cq_chevron_up = 2131231056;
        public static int ic_cq_close_green_24dp = 2131231057;
        public static int ic_cq_close_white_24dp = 2131231058;
        public static int ic_cq_content_copy_gray_24dp = 2131231059;
        public static int ic_cq_delete_red_24dp = 2131231060;
        public static int ic_cq_edit = 2131231061;
        public static int ic_cq_facebook = 2131231062;
        public static int ic_cq_file = 2131231063;
        public static int ic_cq_instagram = 2131231064;
        public static int ic_cq_lib_back_arrow = 2131231065;
        public static int ic_cq_lib_save_image = 2131231066;
        public static int ic_cq_lib_share = 2131231067;
        public static int ic_cq_logo_carrot = 2131231068;
        public static int ic_cq_message = 2131231069;
        public static int ic_cq_mobile_block_popup = 2131231070;
        public static int ic_cq_notification = 2131231071;
        public static int ic_cq_photo = 2131231072;
        public static int ic_cq_refresh = 2131231073;
        public static int ic_cq_search = 2131231074;
        public static int ic_cq_send_message = 2131231075;
        public static int ic_cq_smiles_grey_24 = 2131231076;
        public static int ic_cq_telegram = 2131231077;
        public static int ic_cq_viber = 2131231078;
        public static int ic_cq_vk = 2131231079;
        public static int ic_cq_whatsapp = 2131231080;
        public static int ic_cq_write = 2131231081;
        public static int ic_cq_zero_conversations_list = 2131231082;
        public static int ic_grey_circle_placrholder = 2131231090;
        public static int ic_launcher_lib_background = 2131231106;
        public static int ic_launcher_lib_foreground = 2131231107;
        public static int ic_logo_dashly = 2131231111;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto = 2131296260;
        public static int roboto_medium = 2131296261;
        public static int roboto_thin = 2131296263;

        private font() {
        }
    }

    public static final class id {
        public static int BOTTOM_LEFT = 2131361794;
        public static int BOTTOM_RIGHT = 2131361795;
        public static int TOP_LEFT = 2131361807;
        public static int TOP_RIGHT = 2131361808;
        public static int attach_file_image_button = 2131361963;
        public static int bottom_bar = 2131362002;
        public static int bubble_unread_conversations_count_text_view = 2131362019;
        public static int calendly_web_view = 2131362023;
        public static int close_calendly_button = 2131362063;
        public static int close_error_dialog_button = 2131362064;
        public static int close_last_message_button = 2131362065;
        public static int close_popup_btn = 2131362066;
        public static int dialog_container = 2131362136;
        public static int dialog_fragment_root = 2131362137;
        public static int error_container = 2131362186;
        public static int fab_main = 2131362243;
        public static int fab_main_card_view = 2131362244;
        public static int fab_main_text_view = 2131362245;
        public static int fb_button = 2131362251;
        public static int fb_card_view = 2131362252;
        public static int fb_text_view = 2131362253;
        public static int icon_admin_card = 2131362322;
        public static int icon_admin_image_view = 2131362323;
        public static int input_message_edit_text = 2131362342;
        public static int instagram_button = 2131362345;
        public static int instagram_card_view = 2131362346;
        public static int instagram_text_view = 2131362347;
        public static int label_card = 2131362358;
        public static int label_text_view = 2131362361;
        public static int load_progress_bar = 2131362376;
        public static int load_progress_bar_container = 2131362377;
        public static int main_bkg_view = 2131362396;
        public static int main_container = 2131362397;
        public static int main_popup_scroll = 2131362401;
        public static int message_error_text_view = 2131362474;
        public static int message_text_view = 2131362475;
        public static int phone_prefix = 2131362647;
        public static int phone_prefix_arrow = 2131362648;
        public static int phone_prefix_first_symbol = 2131362649;
        public static int phone_prefix_flag = 2131362650;
        public static int popup_web_view = 2131362661;
        public static int popup_web_view_container = 2131362662;
        public static int powered_by_main_cl = 2131362665;
        public static int powered_by_popup_tv = 2131362666;
        public static int reload_button_text_view = 2131362714;
        public static int send_message_image_button = 2131362772;
        public static int separator_view = 2131362773;
        public static int smiles_image_button = 2131362794;
        public static int telegram_button = 2131362869;
        public static int telegram_card_view = 2131362870;
        public static int telegram_text_view = 2131362871;
        public static int title_calendly_LL = 2131362910;
        public static int title_error_text_view = 2131362911;
        public static int title_text_view = 2131362914;
        public static int viber_button = 2131362948;
        public static int viber_card_view = 2131362949;
        public static int viber_text_view = 2131362950;
        public static int vk_button = 2131362965;
        public static int vk_card_view = 2131362966;
        public static int vk_text_view = 2131362968;
        public static int web_view = 2131362972;
        public static int web_view_container = 2131362973;
        public static int whatsapp_button = 2131362978;
        public static int whatsapp_card_view = 2131362979;
        public static int whatsapp_text_view = 2131362980;
        public static int xxxx = 2131362998;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_calendly = 2131558428;
        public static int activity_push_tap = 2131558432;
        public static int carrot_web_view_layout = 2131558446;
        public static int cq_sdk_fragment_dialog = 2131558451;
        public static int error_size_alert_dialog_sdk = 2131558471;
        public static int fab_layout = 2131558486;
        public static int popup_layout = 2131558663;
        public static int popup_layout_temp = 2131558664;

        private layout() {
        }
    }

    public static final class string {
        public static int bot_answer_email_hint = 2132017233;
        public static int bot_answer_hint = 2132017234;
        public static int bot_answer_name_hint = 2132017235;
        public static int bot_answer_phone_hint = 2132017236;
        public static int button_load_error_str = 2132017243;
        public static int chat_date_today = 2132017272;
        public static int chat_date_yesterday = 2132017273;
        public static int chat_error_airplane_message = 2132017274;
        public static int chat_error_airplane_title = 2132017275;
        public static int chat_error_generic_message = 2132017276;
        public static int chat_error_generic_title = 2132017277;
        public static int chat_error_no_internet_message = 2132017278;
        public static int chat_error_no_internet_title = 2132017279;
        public static int chat_open_article = 2132017280;
        public static int chat_retry = 2132017281;
        public static int chat_scroll_to_bottom = 2132017282;
        public static int chat_unsupported_message = 2132017283;
        public static int contact_hint_email = 2132017321;
        public static int contact_hint_name = 2132017322;
        public static int contact_hint_phone = 2132017323;
        public static int contact_hint_text = 2132017324;
        public static int contact_input_thanks = 2132017325;
        public static int copy_text_error_message = 2132017330;
        public static int copy_text_message = 2132017331;
        public static int cq_choose_time_calendly_title = 2132017333;
        public static int cq_lib_save_success = 2132017334;
        public static int cq_lib_share_intent_title = 2132017335;
        public static int cq_lib_something_wrong = 2132017336;
        public static int cq_search_hint = 2132017337;
        public static int cq_your_data_is_saved = 2132017338;
        public static int delete_message = 2132017348;
        public static int delete_message_error_message = 2132017349;
        public static int empty_conversation_list_message = 2132017371;
        public static int empty_conversation_list_title = 2132017372;
        public static int error_cancel_button = 2132017376;
        public static int error_file_size_message = 2132017377;
        public static int error_file_size_title = 2132017378;
        public static int error_image_size_message = 2132017380;
        public static int error_image_size_title = 2132017381;
        public static int facebook_base_url_str = 2132017442;
        public static int file_size_b = 2132017458;
        public static int file_size_kb = 2132017459;
        public static int file_size_mb = 2132017460;
        public static int file_str = 2132017461;
        public static int files_str = 2132017462;
        public static int image_str = 2132017511;
        public static int images_str = 2132017512;
        public static int incorrect_file_type_message = 2132017514;
        public static int incorrect_file_type_title = 2132017515;
        public static int input_message_hint_text = 2132017519;
        public static int instagram_base_url_str = 2132017521;
        public static int list_collapse_group = 2132017532;
        public static int list_history_section = 2132017533;
        public static int list_message_bot_answer_field = 2132017534;
        public static int list_message_bot_buttons = 2132017535;
        public static int list_message_bot_calendly = 2132017536;
        public static int list_message_deleted = 2132017537;
        public static int list_message_popup = 2132017538;
        public static int list_message_vote = 2132017539;
        public static int list_status_offline = 2132017540;
        public static int list_status_online = 2132017541;
        public static int list_time_just_now = 2132017543;
        public static int list_time_minutes_ago = 2132017544;
        public static int list_write_button = 2132017545;
        public static int message_air_mode_error_str = 2132017734;
        public static int message_load_error_str = 2132017735;
        public static int message_load_other_error_str = 2132017736;
        public static int open_chat = 2132017845;
        public static int plese_vote_operator = 2132017908;
        public static int popup_powered_by_start_text = 2132017913;
        public static int repeat = 2132017960;
        public static int telegram_base_url_str = 2132018003;
        public static int title_air_mode_error_str = 2132018010;
        public static int title_load_error_str = 2132018015;
        public static int title_load_other_error_str = 2132018016;
        public static int viber_base_url_str = 2132018043;
        public static int vk_base_url_str = 2132018047;
        public static int vote_comment_hint = 2132018051;
        public static int vote_comment_thanks = 2132018052;
        public static int whatsapp_base_url_str = 2132018062;
        public static int write_to_fb = 2132018082;
        public static int write_to_instagram = 2132018083;
        public static int write_to_tg = 2132018084;
        public static int write_to_viber = 2132018085;
        public static int write_to_vk = 2132018086;
        public static int write_to_whatsapp = 2132018087;

        private string() {
        }
    }

    public static final class style {
        public static int CarrotInputMessageEditTextStyle = 2132083008;
        public static int CarrotProgressBar = 2132083009;
        public static int DarkCqSdkBottomSheetTheme = 2132083013;
        public static int DarkCqSdkTheme = 2132083014;
        public static int DialogAlert = 2132083015;
        public static int DialogAnimationFade = 2132083017;
        public static int FullScreenDialog = 2132083058;
        public static int LightCqSdkBottomSheetTheme = 2132083061;
        public static int LightCqSdkTheme = 2132083062;
        public static int NoDialogAnimation = 2132083097;
        public static int Translucent = 2132083648;
        public static int closePopUpImageButtonStyle = 2132084070;
        public static int popUpStyle = 2132084086;

        private style() {
        }
    }

    public static final class styleable {
        public static int FloatingButton_cq_auto_hide_fab = 0;
        public static int FloatingButton_cq_icon_fab = 1;
        public static int FloatingButton_cq_location_fab = 2;
        public static int FloatingButton_cq_margin_fab = 3;
        public static int FloatingButton_cq_notification_icon = 4;
        public static int FloatingButton_cq_show_social_labels = 5;
        public static int FloatingButton_cq_visibility_background = 6;
        public static int[] FloatingButton = {2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018};

        private styleable() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2132213767;

        private xml() {
        }
    }
}
