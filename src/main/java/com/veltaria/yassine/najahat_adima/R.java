package com.veltaria.yassine.najahat_adima;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int bg_chips_dark = 2131230845;
        public static final int bg_chips_default = 2131230846;
        public static final int bg_native_dark = 2131230847;
        public static final int bg_native_light = 2131230848;
        public static final int bg_popup_dark = 2131230849;
        public static final int bg_popup_default = 2131230850;
        public static final int bg_rounded_dark = 2131230851;
        public static final int bg_rounded_default = 2131230852;
        public static final int bg_shimmer = 2131230853;
        public static final int bg_splash_dark = 2131230854;
        public static final int bg_splash_default = 2131230855;
        public static final int buttonshape1 = 2131230864;
        public static final int ic_action_search = 2131230895;
        public static final int ic_arrow_back = 2131230896;
        public static final int ic_bookmark_outline_white = 2131230898;
        public static final int ic_bookmark_white = 2131230899;
        public static final int ic_clear = 2131230900;
        public static final int ic_delete = 2131230903;
        public static final int ic_dots = 2131230904;
        public static final int ic_jump_page = 2131230905;
        public static final int ic_launcher_background = 2131230907;
        public static final int ic_launcher_foreground = 2131230908;
        public static final int ic_list = 2131230909;
        public static final int ic_menu_launch = 2131230913;
        public static final int ic_menu_share = 2131230914;
        public static final int ic_more_vert = 2131230915;
        public static final int ic_nav_bookmark = 2131230920;
        public static final int ic_nav_bookmark_selected = 2131230921;
        public static final int ic_nav_bookmark_unselected = 2131230922;
        public static final int ic_nav_category = 2131230923;
        public static final int ic_nav_category_selected = 2131230924;
        public static final int ic_nav_category_unselected = 2131230925;
        public static final int ic_nav_home = 2131230926;
        public static final int ic_nav_home_selected = 2131230927;
        public static final int ic_nav_home_unselected = 2131230928;
        public static final int ic_no_book = 2131230929;
        public static final int ic_no_bookmark = 2131230930;
        public static final int ic_no_network = 2131230931;
        public static final int ic_rate = 2131230932;
        public static final int ic_share = 2131230934;
        public static final int ic_stat_onesignal_default = 2131230935;
        public static final int ic_thumbnail = 2131230936;
        public static final int icone = 2131230937;
        public static final int img = 2131230938;
        public static final int logo = 2131230939;
        public static final int logoo = 2131230940;
        public static final int nafs = 2131230999;
        public static final int splash = 2131231015;

        private drawable() {
        }
    }

    public static final class style {
        public static final int AppDarkTheme = 2132017161;
        public static final int AppTheme = 2132017162;
        public static final int BaseDarkTheme = 2132017435;
        public static final int BaseTheme = 2132017436;
        public static final int BottomNavigationView_Dark_ActiveIndicator = 2132017437;
        public static final int BottomNavigationView_Light_ActiveIndicator = 2132017438;
        public static final int BottomNavigationView_TextAppearance_Active = 2132017439;
        public static final int Material3AlertDialogDark = 2132017443;
        public static final int Material3AlertDialogDefault = 2132017444;
        public static final int MaterialButtonStyle = 2132017465;
        public static final int MaterialButtonStyleBorder = 2132017466;
        public static final int MyBottomNavigationView_Dark = 2132017467;
        public static final int MyBottomNavigationView_Light = 2132017468;
        public static final int ShapeAppearance_Image_Rounded = 2132017500;
        public static final int SheetDialogDark = 2132017560;
        public static final int SheetDialogLight = 2132017561;
        public static final int Theme_Livre_enligne = 2132017711;
        public static final int ToolbarFontStyle = 2132017898;
        public static final int ToolbarSubtitleStyle = 2132017899;
        public static final int Widget_App_Button = 2132017900;
        public static final int Widget_App_Button_Dark = 2132017901;
        public static final int Widget_App_Switch = 2132017902;

        private style() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131951643;
        public static final int app_copyright = 2131951645;
        public static final int app_name = 2131951646;
        public static final int applovin_sdk_key = 2131951648;
        public static final int bookmark_added = 2131951649;
        public static final int bookmark_removed = 2131951650;
        public static final int btn_read = 2131951657;
        public static final int btn_retry = 2131951658;
        public static final int exit_message = 2131951684;
        public static final int failed_text = 2131951688;
        public static final int failed_title_text = 2131951689;
        public static final int fcm_notification_topic = 2131951694;
        public static final int firebase_database_url = 2131951695;
        public static final int gcm_defaultSenderId = 2131951696;
        public static final int go_to_page = 2131951697;
        public static final int google_api_key = 2131951698;
        public static final int google_app_id = 2131951699;
        public static final int google_crash_reporting_api_key = 2131951700;
        public static final int google_storage_bucket = 2131951701;
        public static final int img_content_description = 2131951704;
        public static final int input_page_number = 2131951705;
        public static final int menu_more = 2131951744;
        public static final int menu_overflow_about = 2131951745;
        public static final int menu_overflow_more_apps = 2131951746;
        public static final int menu_overflow_rate_us = 2131951747;
        public static final int menu_overflow_settings = 2131951748;
        public static final int menu_overflow_share = 2131951749;
        public static final int menu_search = 2131951750;
        public static final int menu_settings = 2131951751;
        public static final int msg_about_version = 2131951752;
        public static final int msg_cache_cleared = 2131951753;
        public static final int msg_cancel_update = 2131951754;
        public static final int msg_clear_cache = 2131951755;
        public static final int msg_clearing_cache = 2131951756;
        public static final int msg_failed_update = 2131951757;
        public static final int msg_input_page = 2131951758;
        public static final int msg_no_book = 2131951759;
        public static final int msg_no_favorite = 2131951760;
        public static final int msg_no_item = 2131951761;
        public static final int msg_please_wait = 2131951762;
        public static final int msg_search_books = 2131951763;
        public static final int msg_search_input = 2131951764;
        public static final int msg_share = 2131951765;
        public static final int msg_success_update = 2131951766;
        public static final int no_post_found = 2131951832;
        public static final int onesignal_app_id = 2131951844;
        public static final int option_cancel = 2131951845;
        public static final int option_exit = 2131951846;
        public static final int option_menu_books_2_columns = 2131951847;
        public static final int option_menu_books_3_columns = 2131951848;
        public static final int option_ok = 2131951849;
        public static final int option_yes = 2131951850;
        public static final int press_again_to_exit = 2131951856;
        public static final int project_id = 2131951857;
        public static final int share_app = 2131951869;
        public static final int share_content = 2131951870;
        public static final int sub_setting_clear_cache_end = 2131951874;
        public static final int sub_setting_clear_cache_start = 2131951875;
        public static final int sub_title_more_apps = 2131951876;
        public static final int sub_title_rate_us = 2131951877;
        public static final int sub_title_setting_about = 2131951878;
        public static final int sub_title_setting_notification = 2131951879;
        public static final int sub_title_setting_privacy = 2131951880;
        public static final int sub_title_setting_theme = 2131951881;
        public static final int sub_title_share = 2131951882;
        public static final int title_menu_browser = 2131951883;
        public static final int title_more_apps = 2131951884;
        public static final int title_nav_bookmark = 2131951885;
        public static final int title_nav_category = 2131951886;
        public static final int title_nav_home = 2131951887;
        public static final int title_rate_us = 2131951888;
        public static final int title_setting_about = 2131951889;
        public static final int title_setting_clear_cache = 2131951890;
        public static final int title_setting_display_wallpaper = 2131951891;
        public static final int title_setting_notification = 2131951892;
        public static final int title_setting_privacy = 2131951893;
        public static final int title_setting_theme = 2131951894;
        public static final int title_share = 2131951895;
        public static final int txt_loading_book = 2131951896;
        public static final int txt_preparing_book = 2131951897;
        public static final int whops = 2131951899;

        private string() {
        }
    }

    public static final class anim {
        public static final int fade_in = 2130771996;
        public static final int fade_out = 2130771997;
        public static final int slide_in = 2130772012;
        public static final int slide_out = 2130772013;

        private anim() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int color_dark_accent = 2131099698;
        public static final int color_dark_active_indicator = 2131099699;
        public static final int color_dark_background = 2131099700;
        public static final int color_dark_bottom_navigation = 2131099701;
        public static final int color_dark_native_ad_background = 2131099702;
        public static final int color_dark_status_bar = 2131099703;
        public static final int color_dark_toolbar = 2131099704;
        public static final int color_dialog_background_dark_overlay = 2131099705;
        public static final int color_dialog_background_light = 2131099706;
        public static final int color_grey = 2131099707;
        public static final int color_light_accent = 2131099708;
        public static final int color_light_active_indicator = 2131099709;
        public static final int color_light_background = 2131099710;
        public static final int color_light_bottom_navigation = 2131099711;
        public static final int color_light_native_ad_background = 2131099712;
        public static final int color_light_primary = 2131099713;
        public static final int color_light_status_bar = 2131099714;
        public static final int color_shimmer = 2131099715;
        public static final int color_white = 2131099716;
        public static final int purple_200 = 2131100409;
        public static final int purple_500 = 2131100410;
        public static final int purple_700 = 2131100411;
        public static final int teal_200 = 2131100424;
        public static final int teal_700 = 2131100425;
        public static final int white = 2131100428;

        private color() {
        }
    }

    public static final class dimen {
        public static final int corner_radius = 2131165279;
        public static final int corner_radius_large = 2131165280;
        public static final int gridSpaceBook = 2131165335;
        public static final int imageCornerRadius = 2131165343;
        public static final int spacing_large = 2131165957;
        public static final int spacing_medium = 2131165958;
        public static final int spacing_xlarge = 2131165959;
        public static final int text_size_large = 2131165960;
        public static final int text_size_medium = 2131165961;
        public static final int text_size_small = 2131165962;
        public static final int text_size_xlarge = 2131165963;
        public static final int text_size_xsmall = 2131165964;

        private dimen() {
        }
    }

    public static final class font {
        public static final int custom_font = 2131296256;

        private font() {
        }
    }

    public static final class menu {
        public static final int menu_image = 2131689472;
        public static final int menu_main = 2131689473;
        public static final int menu_navigation = 2131689474;
        public static final int menu_search = 2131689475;
        public static final int menu_webview = 2131689476;

        private menu() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int network_config = 2132148228;

        private xml() {
        }
    }

    public static final class id {
        public static final int action_close = 2131361850;
        public static final int adView = 2131361863;
        public static final int appBarLayout = 2131361876;
        public static final int appbar = 2131361877;
        public static final int author_name = 2131361881;
        public static final int bannerAdView = 2131361886;
        public static final int bookAuthor = 2131361893;
        public static final int bookImage = 2131361894;
        public static final int bookTitle = 2131361895;
        public static final int book_description = 2131361896;
        public static final int book_image = 2131361897;
        public static final int book_title = 2131361898;
        public static final int bt_clear = 2131361910;
        public static final int btnBack = 2131361911;
        public static final int btnBookmark = 2131361912;
        public static final int btnJumpPage = 2131361913;
        public static final int btnNegative = 2131361914;
        public static final int btnPositive = 2131361915;
        public static final int btnRetry = 2131361916;
        public static final int btnShare = 2131361917;
        public static final int btnStoryList = 2131361918;
        public static final int btn_about = 2131361919;
        public static final int btn_bookmark = 2131361920;
        public static final int btn_cancel = 2131361921;
        public static final int btn_clear_cache = 2131361922;
        public static final int btn_ebook_columns = 2131361923;
        public static final int btn_exit = 2131361924;
        public static final int btn_more_apps = 2131361925;
        public static final int btn_notification = 2131361926;
        public static final int btn_rate = 2131361927;
        public static final int btn_read_book = 2131361928;
        public static final int btn_search = 2131361929;
        public static final int btn_share = 2131361930;
        public static final int btn_switch_theme = 2131361931;
        public static final int categoryImage = 2131361937;
        public static final int categoryName = 2131361938;
        public static final int category_name = 2131361939;
        public static final int coordinatorLayout = 2131361967;
        public static final int customViewContainer = 2131361974;
        public static final int dialog_card_view = 2131361990;
        public static final int dialog_title = 2131361991;
        public static final int edtPageNumber = 2131362014;
        public static final int et_search = 2131362021;
        public static final int failed_message = 2131362026;
        public static final int failed_retry = 2131362027;
        public static final int image = 2131362065;
        public static final int img_splash = 2131362066;
        public static final int load_more = 2131362090;
        public static final int lytBottom = 2131362091;
        public static final int lytDialogContent = 2131362092;
        public static final int lytDialogFragment = 2131362093;
        public static final int lytDialogHeader = 2131362094;
        public static final int lytFailed = 2131362095;
        public static final int lytPage = 2131362096;
        public static final int lytParent = 2131362097;
        public static final int lytShimmerView = 2131362098;
        public static final int lyt_banner_ad = 2131362099;
        public static final int lyt_category = 2131362100;
        public static final int lyt_clear_cache = 2131362101;
        public static final int lyt_content = 2131362102;
        public static final int lyt_dialog_exit = 2131362103;
        public static final int lyt_failed = 2131362104;
        public static final int lyt_failed_home = 2131362105;
        public static final int lyt_home_content = 2131362106;
        public static final int lyt_image = 2131362107;
        public static final int lyt_navigation = 2131362108;
        public static final int lyt_no_favorite = 2131362109;
        public static final int lyt_no_item = 2131362110;
        public static final int lyt_panel_dialog = 2131362111;
        public static final int lyt_panel_view = 2131362112;
        public static final int lyt_shimmer_recipes_grid2 = 2131362113;
        public static final int lyt_shimmer_recipes_grid3 = 2131362114;
        public static final int lyt_title = 2131362115;
        public static final int main_content = 2131362117;
        public static final int menu_about = 2131362143;
        public static final int menu_other = 2131362144;
        public static final int menu_rate = 2131362145;
        public static final int menu_settings = 2131362146;
        public static final int menu_share = 2131362147;
        public static final int native_ad_view = 2131362182;
        public static final int navigation = 2131362183;
        public static final int navigation_category = 2131362190;
        public static final int navigation_favorite = 2131362191;
        public static final int navigation_recent = 2131362193;
        public static final int no_item_message = 2131362199;
        public static final int no_item_title = 2131362200;
        public static final int open_in_browser = 2131362213;
        public static final int overflow = 2131362216;
        public static final int parent_view = 2131362224;
        public static final int pdfView = 2131362228;
        public static final int product_name = 2131362236;
        public static final int progressBar = 2131362237;
        public static final int recyclerView = 2131362244;
        public static final int search = 2131362265;
        public static final int shimmerViewContainer = 2131362295;
        public static final int shimmer_view_container = 2131362296;
        public static final int storyDescription = 2131362329;
        public static final int storySubtitle = 2131362330;
        public static final int storyTitle = 2131362331;
        public static final int swipe_refresh_layout = 2131362336;
        public static final int switch_theme = 2131362337;
        public static final int tab_appbar_layout = 2131362339;
        public static final int tab_coordinator_layout = 2131362340;
        public static final int toolbar = 2131362375;
        public static final int toolbar_title = 2131362376;
        public static final int txtInputPageNumber = 2131362389;
        public static final int txtLoading = 2131362390;
        public static final int txtPage = 2131362391;
        public static final int txtPercentage = 2131362392;
        public static final int txt_app_version = 2131362393;
        public static final int txt_cache_size = 2131362394;
        public static final int txt_wallpaper_columns = 2131362395;
        public static final int viewPager = 2131362402;
        public static final int viewPagerRTL = 2131362403;
        public static final int webView = 2131362412;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_book_detail = 2131558428;
        public static final int activity_category_details = 2131558429;
        public static final int activity_image_detail = 2131558430;
        public static final int activity_main = 2131558431;
        public static final int activity_pdf_view = 2131558432;
        public static final int activity_search = 2131558433;
        public static final int activity_settings = 2131558434;
        public static final int activity_splash = 2131558435;
        public static final int activity_story_detail = 2131558436;
        public static final int activity_webview = 2131558437;
        public static final int dialog_about = 2131558457;
        public static final int dialog_exit = 2131558458;
        public static final int dialog_jump_page = 2131558459;
        public static final int fragment_book = 2131558460;
        public static final int fragment_bookmark = 2131558461;
        public static final int fragment_category = 2131558462;
        public static final int fragment_story = 2131558463;
        public static final int include_book_detail = 2131558464;
        public static final int include_failed = 2131558465;
        public static final int include_network_error = 2131558466;
        public static final int include_no_favorite = 2131558467;
        public static final int include_no_item = 2131558468;
        public static final int include_no_search = 2131558469;
        public static final int item_book = 2131558470;
        public static final int item_category = 2131558471;
        public static final int item_load_more = 2131558472;
        public static final int item_story = 2131558473;
        public static final int item_story_detail = 2131558474;
        public static final int shimmer_book_grid2 = 2131558536;
        public static final int shimmer_book_grid3 = 2131558537;
        public static final int shimmer_book_single_item = 2131558538;
        public static final int shimmer_category = 2131558539;
        public static final int shimmer_story = 2131558540;
        public static final int toolbar = 2131558542;

        private layout() {
        }
    }

    public static final class array {
        public static final int dialog_books_columns = 2130903040;

        private array() {
        }
    }
}
