package com.valvidor.top11utilitiesfree;

public final class R {

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int mapType = 2130771971;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131296256;
        public static final int activity_vertical_margin = 2131296257;
    }

    public static final class drawable {
        public static final int calendario = 2130837504;
        public static final int champions = 2130837505;
        public static final int common_signin_btn_icon_dark = 2130837506;
        public static final int common_signin_btn_icon_disabled_dark = 2130837507;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837508;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837509;
        public static final int common_signin_btn_icon_disabled_light = 2130837510;
        public static final int common_signin_btn_icon_focus_dark = 2130837511;
        public static final int common_signin_btn_icon_focus_light = 2130837512;
        public static final int common_signin_btn_icon_light = 2130837513;
        public static final int common_signin_btn_icon_normal_dark = 2130837514;
        public static final int common_signin_btn_icon_normal_light = 2130837515;
        public static final int common_signin_btn_icon_pressed_dark = 2130837516;
        public static final int common_signin_btn_icon_pressed_light = 2130837517;
        public static final int common_signin_btn_text_dark = 2130837518;
        public static final int common_signin_btn_text_disabled_dark = 2130837519;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837520;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837521;
        public static final int common_signin_btn_text_disabled_light = 2130837522;
        public static final int common_signin_btn_text_focus_dark = 2130837523;
        public static final int common_signin_btn_text_focus_light = 2130837524;
        public static final int common_signin_btn_text_light = 2130837525;
        public static final int common_signin_btn_text_normal_dark = 2130837526;
        public static final int common_signin_btn_text_normal_light = 2130837527;
        public static final int common_signin_btn_text_pressed_dark = 2130837528;
        public static final int common_signin_btn_text_pressed_light = 2130837529;
        public static final int cup = 2130837530;
        public static final int descanso = 2130837531;
        public static final int entreno = 2130837532;
        public static final int fondo240_427 = 2130837533;
        public static final int ic_action_discard = 2130837534;
        public static final int ic_action_edit = 2130837535;
        public static final int ic_action_new = 2130837536;
        public static final int ic_action_settings = 2130837537;
        public static final int ic_action_team_change = 2130837538;
        public static final int ic_action_teams = 2130837539;
        public static final int ic_launcher = 2130837540;
        public static final int ic_plusone_medium_off_client = 2130837541;
        public static final int ic_plusone_small_off_client = 2130837542;
        public static final int ic_plusone_standard_off_client = 2130837543;
        public static final int ic_plusone_tall_off_client = 2130837544;
        public static final int league = 2130837545;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131165184;
    }

    public static final class layout {
        public static final int activity_displayalarm = 2130903040;
        public static final int activity_fixtures = 2130903041;
        public static final int activity_main = 2130903042;
        public static final int activity_match = 2130903043;
        public static final int activity_rest = 2130903044;
        public static final int activity_team = 2130903045;
        public static final int activity_team_selection = 2130903046;
        public static final int activity_teams = 2130903047;
        public static final int activity_training = 2130903048;
        public static final int listview_fixtures = 2130903049;
        public static final int listview_fixturesheader = 2130903050;
        public static final int listview_team_selector = 2130903051;
        public static final int listview_teams = 2130903052;
    }

    public static final class id {
        public static final int CalButton = 2131034132;
        public static final int EditDefense = 2131034173;
        public static final int EditMatch = 2131034148;
        public static final int EditRecover = 2131034147;
        public static final int EditTeamRecovery = 2131034154;
        public static final int LinearLayout = 2131034125;
        public static final int LinearLayout1 = 2131034141;
        public static final int LinearLayout3 = 2131034117;
        public static final int RelativeLayout = 2131034140;
        public static final int RelativeLayout1 = 2131034128;
        public static final int RelativeLayout2 = 2131034124;
        public static final int RestButton = 2131034131;
        public static final int TrainingButton = 2131034130;
        public static final int action_add_team = 2131034189;
        public static final int action_myteams = 2131034188;
        public static final int action_new = 2131034186;
        public static final int action_teamchange = 2131034187;
        public static final int adView = 2131034123;
        public static final int alarmCompetition = 2131034119;
        public static final int alarmMatchTime = 2131034120;
        public static final int alarmTeamName = 2131034118;
        public static final int button2 = 2131034139;
        public static final int buttonDelete = 2131034184;
        public static final int buttonEdit = 2131034183;
        public static final int cancelTeam = 2131034167;
        public static final int checkNotifications = 2131034157;
        public static final int checkVibrate = 2131034165;
        public static final int closeAlarm = 2131034122;
        public static final int container = 2131034168;
        public static final int datePicker1 = 2131034136;
        public static final int deleteMatch = 2131034185;
        public static final int dialogLayout = 2131034134;
        public static final int editNotificationBeforehand = 2131034160;
        public static final int editTextNotifications = 2131034156;
        public static final int editTextTeamName = 2131034153;
        public static final int fixtures = 2131034126;
        public static final int hybrid = 2131034116;
        public static final int imageMatchType = 2131034178;
        public static final int launchTop11 = 2131034138;
        public static final int layoutSelectNotification = 2131034161;
        public static final int linearLayoutTeam = 2131034151;
        public static final int linearLayoutTeams = 2131034170;
        public static final int listView1 = 2131034127;
        public static final int listViewHeader = 2131034181;
        public static final int listViewTeamSelection = 2131034169;
        public static final int listViewTeams = 2131034171;
        public static final int matchDateTime = 2131034180;
        public static final int none = 2131034112;
        public static final int normal = 2131034113;
        public static final int openTop11 = 2131034121;
        public static final int relativeLayout = 2131034133;
        public static final int relativeLayoutTeam = 2131034150;
        public static final int restTitle = 2131034142;
        public static final int satellite = 2131034114;
        public static final int saveTeam = 2131034166;
        public static final int seekAttack = 2131034175;
        public static final int seekDefense = 2131034174;
        public static final int seekPhisic = 2131034176;
        public static final int spinner1 = 2131034135;
        public static final int teamName = 2131034129;
        public static final int terrain = 2131034115;
        public static final int textCompetition = 2131034179;
        public static final int textMatch = 2131034145;
        public static final int textNotificationBeforeSummary = 2131034159;
        public static final int textNotificationBeforehand = 2131034158;
        public static final int textNotificationSound = 2131034162;
        public static final int textNotificationSoundSummary = 2131034163;
        public static final int textNow = 2131034143;
        public static final int textPoints = 2131034177;
        public static final int textRecoverPerc = 2131034149;
        public static final int textRecovery = 2131034144;
        public static final int textRecoverySummary = 2131034155;
        public static final int textTeamName = 2131034152;
        public static final int textTeamSelectorName = 2131034182;
        public static final int textTime = 2131034146;
        public static final int textVibrate = 2131034164;
        public static final int timePicker1 = 2131034137;
        public static final int trainingTitle = 2131034172;
    }

    public static final class menu {
        public static final int fictures_activity_context = 2131427328;
        public static final int fixtures_activity_actions = 2131427329;
        public static final int main = 2131427330;
        public static final int teams_activity_actions = 2131427331;
    }

    public static final class string {
        public static final int actLevelText = 2131099704;
        public static final int action_add_team = 2131099728;
        public static final int action_delete = 2131099727;
        public static final int action_edit = 2131099726;
        public static final int action_myTeams = 2131099723;
        public static final int action_new = 2131099711;
        public static final int action_settings = 2131099675;
        public static final int action_teamChange = 2131099722;
        public static final int app_name = 2131099674;
        public static final int atack = 2131099693;
        public static final int auth_client_needs_enabling_title = 2131099669;
        public static final int auth_client_needs_installation_title = 2131099670;
        public static final int auth_client_needs_update_title = 2131099671;
        public static final int auth_client_play_services_err_notification_msg = 2131099672;
        public static final int auth_client_requested_by_msg = 2131099673;
        public static final int auth_client_using_bad_version_title = 2131099668;
        public static final int calculate = 2131099695;
        public static final int close_alarm = 2131099718;
        public static final int common_google_play_services_enable_button = 2131099654;
        public static final int common_google_play_services_enable_text = 2131099653;
        public static final int common_google_play_services_enable_title = 2131099652;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text_phone = 2131099649;
        public static final int common_google_play_services_install_text_tablet = 2131099650;
        public static final int common_google_play_services_install_title = 2131099648;
        public static final int common_google_play_services_invalid_account_text = 2131099660;
        public static final int common_google_play_services_invalid_account_title = 2131099659;
        public static final int common_google_play_services_network_error_text = 2131099658;
        public static final int common_google_play_services_network_error_title = 2131099657;
        public static final int common_google_play_services_unknown_issue = 2131099661;
        public static final int common_google_play_services_unsupported_date_text = 2131099664;
        public static final int common_google_play_services_unsupported_text = 2131099663;
        public static final int common_google_play_services_unsupported_title = 2131099662;
        public static final int common_google_play_services_update_button = 2131099665;
        public static final int common_google_play_services_update_text = 2131099656;
        public static final int common_google_play_services_update_title = 2131099655;
        public static final int common_signin_button_text = 2131099666;
        public static final int common_signin_button_text_long = 2131099667;
        public static final int competition = 2131099724;
        public static final int context_menu_delete = 2131099714;
        public static final int defense = 2131099692;
        public static final int delete_team_no = 2131099733;
        public static final int delete_team_question = 2131099731;
        public static final int delete_team_title = 2131099730;
        public static final int delete_team_yes = 2131099732;
        public static final int emptyError = 2131099698;
        public static final int fixtures = 2131099678;
        public static final int launch_top11 = 2131099719;
        public static final int list_header_today = 2131099712;
        public static final int list_header_tomorrow = 2131099713;
        public static final int matchNotSetError = 2131099708;
        public static final int matchTime = 2131099701;
        public static final int matchTimeHint = 2131099710;
        public static final int match_cancel = 2131099717;
        public static final int match_set = 2131099716;
        public static final int minutes = 2131099691;
        public static final int needPointsText = 2131099705;
        public static final int nextLevel = 2131099696;
        public static final int now = 2131099700;
        public static final int overError = 2131099699;
        public static final int phisicalMental = 2131099694;
        public static final int pref_default_team_name = 2131099690;
        public static final int pref_enable_notifications = 2131099684;
        public static final int pref_enable_notifications_summ = 2131099685;
        public static final int pref_notifications_beforehand = 2131099686;
        public static final int pref_notifications_beforehand_summ = 2131099687;
        public static final int pref_notifications_sound = 2131099688;
        public static final int pref_notifications_sound_summ = 2131099735;
        public static final int pref_notifications_title = 2131099683;
        public static final int pref_notifications_vibrate = 2131099689;
        public static final int pref_team_name = 2131099680;
        public static final int pref_team_recoverytime = 2131099681;
        public static final int pref_team_recoverytime_summ = 2131099682;
        public static final int pref_team_title = 2131099679;
        public static final int recoverError = 2131099703;
        public static final int recoverNotSetError = 2131099707;
        public static final int recoverText = 2131099706;
        public static final int recoverTime = 2131099702;
        public static final int recoveryTimeHint = 2131099709;
        public static final int reqPoints = 2131099697;
        public static final int rest = 2131099676;
        public static final int teamNameNotSetError = 2131099720;
        public static final int teamNotCreatedError = 2131099721;
        public static final int title_activity_match = 2131099715;
        public static final int title_activity_team = 2131099729;
        public static final int title_activity_team_selection = 2131099734;
        public static final int title_activity_teams = 2131099725;
        public static final int training = 2131099677;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131361792;
        public static final int AppTheme = 2131361793;
        public static final int DialogStyleSelector = 2131361794;
        public static final int FullscreenStyleSelector = 2131361795;
    }

    public static final class array {
        public static final int competitions = 2131230721;
        public static final int competitions_icons = 2131230720;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2130968585;
        public static final int common_signin_btn_dark_text_default = 2130968576;
        public static final int common_signin_btn_dark_text_disabled = 2130968578;
        public static final int common_signin_btn_dark_text_focused = 2130968579;
        public static final int common_signin_btn_dark_text_pressed = 2130968577;
        public static final int common_signin_btn_default_background = 2130968584;
        public static final int common_signin_btn_light_text_default = 2130968580;
        public static final int common_signin_btn_light_text_disabled = 2130968582;
        public static final int common_signin_btn_light_text_focused = 2130968583;
        public static final int common_signin_btn_light_text_pressed = 2130968581;
        public static final int common_signin_btn_text_dark = 2130968587;
        public static final int common_signin_btn_text_light = 2130968588;
        public static final int holowhite_color = 2130968586;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int[] MapAttrs = {R.attr.mapType, R.attr.cameraBearing, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.uiCompass, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};
    }
}
