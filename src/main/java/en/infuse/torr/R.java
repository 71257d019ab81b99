package en.infuse.torr;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int app_theme_entries = 2130903042;
        public static final int app_theme_entries_values = 2130903043;
        public static final int retracker_mode = 2130903047;

        private array() {
        }
    }

    public static final class bool {
        public static final int config_materialPreferenceIconSpaceReserved = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 2131099711;
        public static final int black_opaque = 2131099712;
        public static final int dark_brown = 2131099764;
        public static final int dark_gray = 2131099765;
        public static final int gray = 2131099819;
        public static final int green = 2131099820;
        public static final int light_gray = 2131099824;
        public static final int orange = 2131100532;
        public static final int orange_dark = 2131100533;
        public static final int scrim_20 = 2131100546;
        public static final int scrim_30 = 2131100547;
        public static final int snackbar = 2131100553;
        public static final int text_color = 2131100560;
        public static final int thumb_color = 2131100561;
        public static final int tv_white = 2131100618;
        public static final int white_10 = 2131100620;

        private color() {
        }
    }

    public static final class drawable {
        public static final int snackbar = 2131231665;
        public static final int snackbar_dark = 2131231666;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ivLogo = 2131362317;
        public static final int tvMessage = 2131362831;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_toast = 2131558522;
        public static final int layout_toast = 2131558530;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int accessibility_manual_off = 2131951645;
        public static final int accessibility_manual_on = 2131951646;
        public static final int accessibility_note = 2131951647;
        public static final int accessibility_service_description = 2131951648;
        public static final int add = 2131951649;
        public static final int add_play = 2131951651;
        public static final int app_name = 2131951713;
        public static final int app_settings = 2131951716;
        public static final int app_theme_title = 2131951718;
        public static final int app_version = 2131951722;
        public static final int apply = 2131951736;
        public static final int arch = 2131951737;
        public static final int avg = 2131951739;
        public static final int bit_rate = 2131951740;
        public static final int boot_start_sum_off = 2131951742;
        public static final int boot_start_sum_on = 2131951743;
        public static final int boot_start_title = 2131951744;
        public static final int buffer = 2131951752;
        public static final int cache_size = 2131951755;
        public static final int cancel = 2131951763;
        public static final int cat_movie = 2131951810;
        public static final int cat_music = 2131951811;
        public static final int cat_none = 2131951812;
        public static final int cat_other = 2131951813;
        public static final int cat_tv = 2131951814;
        public static final int choose_player = 2131951819;
        public static final int choose_player_title = 2131951820;
        public static final int connected_host = 2131951842;
        public static final int connections_dht_limit = 2131951844;
        public static final int connections_limit = 2131951845;
        public static final int copy_to_clipboard = 2131951847;
        public static final int current_version = 2131951849;
        public static final int default_player = 2131951851;
        public static final int default_sets = 2131951852;
        public static final int default_sets_applied = 2131951853;
        public static final int delete = 2131951855;
        public static final int delete_ffprobe = 2131951856;
        public static final int delete_local_server = 2131951857;
        public static final int disable_dht = 2131951859;
        public static final int disable_dht_desc = 2131951860;
        public static final int disable_pex = 2131951861;
        public static final int disable_pex_desc = 2131951862;
        public static final int disable_tcp = 2131951863;
        public static final int disable_tcp_desc = 2131951864;
        public static final int disable_upload = 2131951865;
        public static final int disable_upload_desc = 2131951866;
        public static final int disable_upnp = 2131951867;
        public static final int disable_upnp_desc = 2131951868;
        public static final int disable_utp = 2131951869;
        public static final int disable_utp_desc = 2131951870;
        public static final int dlna_friendly_name = 2131951871;
        public static final int dlna_name_hint = 2131951872;
        public static final int donate = 2131951873;
        public static final int done_sending_settings = 2131951875;
        public static final int download_rate_limit = 2131951878;
        public static final int download_speed = 2131951879;
        public static final int enable_debug = 2131951885;
        public static final int enable_dlna = 2131951886;
        public static final int enable_ipv6 = 2131951887;
        public static final int enable_ipv6_desc = 2131951888;
        public static final int enable_responsive_mode = 2131951889;
        public static final int enable_rutor_search = 2131951890;
        public static final int enable_rutor_search_desc = 2131951891;
        public static final int error_add_torrent = 2131951908;
        public static final int error_app_not_found = 2131951909;
        public static final int error_download_ffprobe = 2131951911;
        public static final int error_empty_link = 2131951912;
        public static final int error_intent_null = 2131951914;
        public static final int error_process_intent = 2131951915;
        public static final int error_retrieve_data = 2131951916;
        public static final int error_retrieve_torrent_file = 2131951917;
        public static final int error_retrieve_torrent_info = 2131951918;
        public static final int error_retrieving_settings = 2131951919;
        public static final int error_sending_settings = 2131951920;
        public static final int error_unknown_command = 2131951922;
        public static final int error_user_cancel = 2131951924;
        public static final int exit = 2131951925;
        public static final int exit_text = 2131951926;
        public static final int exit_title = 2131951927;
        public static final int ffprobe_summary = 2131951989;
        public static final int find_hosts = 2131951990;
        public static final int fmt_b = 2131951991;
        public static final int fmt_bps = 2131951992;
        public static final int fmt_h = 2131951993;
        public static final int fmt_m = 2131951994;
        public static final int fmt_p = 2131951995;
        public static final int fmt_s = 2131951996;
        public static final int force_encrypt = 2131951997;
        public static final int force_encrypt_desc = 2131951998;
        public static final int found_new_app_update = 2131951999;
        public static final int host_authorization = 2131952011;
        public static final int host_authorization_desc = 2131952012;
        public static final int host_title = 2131952013;
        public static final int host_title_hint = 2131952014;
        public static final int install_ffprobe = 2131952018;
        public static final int install_server = 2131952019;
        public static final int install_server_latest = 2131952020;
        public static final int install_server_local = 2131952021;
        public static final int link = 2131952040;
        public static final int loading_torrent = 2131952041;
        public static final int local_auth_sum_off = 2131952042;
        public static final int local_auth_sum_on = 2131952043;
        public static final int local_auth_title = 2131952044;
        public static final int local_ip = 2131952045;
        public static final int local_server = 2131952046;
        public static final int make_as_def = 2131952068;
        public static final int max = 2131952091;
        public static final int need_install_server = 2131952196;
        public static final int need_update_server = 2131952197;
        public static final int new_server = 2131952198;
        public static final int new_version = 2131952199;
        public static final int no_data = 2131952202;
        public static final int no_torrents = 2131952203;
        public static final int no_updates = 2131952204;
        public static final int not_found_new_app_update = 2131952205;
        public static final int not_installed = 2131952206;
        public static final int not_loaded_exit_hint = 2131952207;
        public static final int not_loaded_select_hint = 2131952208;
        public static final int not_support_local_ip = 2131952209;
        public static final int not_support_old_server = 2131952210;
        public static final int not_used = 2131952211;
        public static final int online = 2131952228;
        public static final int open_torrserve = 2131952229;
        public static final int open_with = 2131952230;
        public static final int peers = 2131952238;
        public static final int peers_listen_port = 2131952239;
        public static final int permission_btn = 2131952240;
        public static final int permission_deny = 2131952241;
        public static final int permission_storage_msg = 2131952245;
        public static final int play = 2131952247;
        public static final int play_from_start = 2131952248;
        public static final int player_pref_key = 2131952250;
        public static final int playlist = 2131952251;
        public static final int playlist_all = 2131952252;
        public static final int playlist_continue = 2131952253;
        public static final int poster = 2131952255;
        public static final int poster_link = 2131952256;
        public static final int poster_link_help = 2131952257;
        public static final int preload_before_start = 2131952258;
        public static final int preload_before_start_desc = 2131952259;
        public static final int remove_action_summary = 2131952263;
        public static final int remove_action_title = 2131952264;
        public static final int remove_all = 2131952265;
        public static final int remove_all_warn = 2131952266;
        public static final int remove_cache_on_drop = 2131952267;
        public static final int remove_cache_on_drop_desc = 2131952268;
        public static final int reset_def = 2131952269;
        public static final int retrackers = 2131952270;
        public static final int root_start_sum_off = 2131952272;
        public static final int root_start_sum_on = 2131952273;
        public static final int root_start_title = 2131952274;
        public static final int runtime = 2131952275;
        public static final int rutor = 2131952276;
        public static final int save_content_path = 2131952285;
        public static final int save_on_disk = 2131952286;
        public static final int save_on_disk_desc = 2131952287;
        public static final int saved_server = 2131952288;
        public static final int seeds = 2131952295;
        public static final int select_player = 2131952296;
        public static final int server_not_responding = 2131952299;
        public static final int server_update = 2131952300;
        public static final int settings = 2131952301;
        public static final int share = 2131952302;
        public static final int show_banner_sum_off = 2131952306;
        public static final int show_banner_sum_on = 2131952307;
        public static final int show_banner_title = 2131952308;
        public static final int show_battery_save_summary = 2131952309;
        public static final int show_battery_save_title = 2131952310;
        public static final int show_battery_save_tv = 2131952311;
        public static final int show_cat_fab_sum_off = 2131952312;
        public static final int show_cat_fab_sum_on = 2131952313;
        public static final int show_cat_fab_title = 2131952314;
        public static final int show_cover_sum_off = 2131952315;
        public static final int show_cover_sum_on = 2131952316;
        public static final int show_cover_title = 2131952317;
        public static final int show_fab_sum_off = 2131952318;
        public static final int show_fab_sum_on = 2131952319;
        public static final int show_fab_title = 2131952320;
        public static final int show_menu = 2131952321;
        public static final int show_sort_fab_sum_off = 2131952322;
        public static final int show_sort_fab_sum_on = 2131952323;
        public static final int show_sort_fab_title = 2131952324;
        public static final int size = 2131952327;
        public static final int skip = 2131952328;
        public static final int sort_by_date = 2131952330;
        public static final int sort_by_name = 2131952331;
        public static final int sort_by_seed = 2131952332;
        public static final int sort_by_size = 2131952333;
        public static final int sort_torrents_list_sum_off = 2131952334;
        public static final int sort_torrents_list_sum_on = 2131952335;
        public static final int sort_torrents_list_title = 2131952336;
        public static final int speedtest_title = 2131952338;
        public static final int speedtest_title_desc = 2131952339;
        public static final int stat_running = 2131952343;
        public static final int stat_string_added = 2131952344;
        public static final int stat_string_closed = 2131952345;
        public static final int stat_string_in_db = 2131952346;
        public static final int stat_string_info = 2131952347;
        public static final int stat_string_preload = 2131952348;
        public static final int stat_string_working = 2131952349;
        public static final int switch_accessibility_summary_on = 2131952363;
        public static final int switch_accessibility_title = 2131952364;
        public static final int title = 2131952373;
        public static final int torrent_category = 2131952376;
        public static final int torrent_category_help = 2131952377;
        public static final int torrent_disconnect_timeout = 2131952379;
        public static final int torrent_link = 2131952380;
        public static final int torrent_link_help = 2131952381;
        public static final int torrent_preload = 2131952386;
        public static final int torrent_preload_cache = 2131952387;
        public static final int torrents = 2131952390;
        public static final int torserver_summary = 2131952391;
        public static final int torserver_title = 2131952392;
        public static final int update = 2131952545;
        public static final int update_server = 2131952546;
        public static final int upload_rate_limit = 2131952547;
        public static final int use_as_default = 2131952548;
        public static final int warn_error_check_ver = 2131952555;
        public static final int warn_error_download_server = 2131952556;
        public static final int warn_no_local_updates = 2131952557;
        public static final int yes = 2131952571;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertButtonStyle = 2132017167;
        public static final int AlertTitleTextStyle = 2132017171;
        public static final int HeadPreferenceCategoryText = 2132017539;
        public static final int MainMenuTextAppearance = 2132017541;
        public static final int MaterialSnackbarButtonTheme = 2132017562;
        public static final int MaterialSnackbarTheme = 2132017563;
        public static final int Theme_TorrServe_Black = 2132017947;
        public static final int Theme_TorrServe_Dark = 2132017948;
        public static final int Theme_TorrServe_Light = 2132017949;
        public static final int WhiteButtonThemeOverlay = 2132018068;
        public static final int Widget_App_CheckBox = 2132018069;
        public static final int Widget_App_RadioButton = 2132018070;
        public static final int Widget_App_Switch = 2132018071;
        public static final int Widget_App_TextInputLayout = 2132018072;

        private style() {
        }
    }

    public static final class attr {
        public static final int colorBright = 2130968934;
        public static final int colorHost = 2130968942;
        public static final int colorMainMenu = 2130968943;

        private attr() {
        }
    }

    public static final class xml {
        public static final int net_security = 2132148227;
        public static final int preferences = 2132148229;
        public static final int provider_paths = 2132148230;

        private xml() {
        }
    }
}
