package com.sollalia.catdog;

public final class R {

    private R() {}

    public static final class anim {
        public static final int animation_down = 2130968588;
        public static final int animation_up = 2130968589;
        public static final int push_left_in = 2130968648;
        public static final int push_left_out = 2130968649;
        public static final int push_right_in = 2130968650;
        public static final int push_right_out = 2130968651;
        private anim() {}
    }

    public static final class array {
        public static final int proguard_str_01 = 2130903040;
        public static final int proguard_str_02 = 2130903041;
        private array() {}
    }

    public static final class attr {
        public static final int dotP_dot_color = 2130772323;
        public static final int dotP_dot_count = 2130772324;
        public static final int dotP_dot_max_radius = 2130772325;
        public static final int dotP_dot_radius = 2130772326;
        public static final int dotP_dot_selected_color = 2130772327;
        public static final int dotP_dot_size_change_rate = 2130772328;
        public static final int dotP_dot_spacing = 2130772329;
        private attr() {}
    }

    public static final class color {
        public static final int app_bg = 2131099698;
        public static final int black = 2131099705;
        public static final int colorPrimary = 2131099739;
        public static final int color_333 = 2131099741;
        public static final int color_666 = 2131099742;
        public static final int color_999 = 2131099743;
        public static final int color_primary = 2131099744;
        public static final int purple_200 = 2131100311;
        public static final int purple_500 = 2131100312;
        public static final int purple_700 = 2131100313;
        public static final int setting_item_bg_color = 2131100364;
        public static final int setting_item_desc_color = 2131100365;
        public static final int setting_item_line_color = 2131100366;
        public static final int setting_item_title_color = 2131100367;
        public static final int tab_text_color = 2131100374;
        public static final int tab_text_color_nor = 2131100375;
        public static final int teal_200 = 2131100376;
        public static final int teal_700 = 2131100377;
        public static final int white = 2131100464;
        private color() {}
    }

    public static final class dimen {
        public static final int dp_0 = 2131165370;
        public static final int dp_1 = 2131165371;
        public static final int dp_10 = 2131165372;
        public static final int dp_100 = 2131165373;
        public static final int dp_102 = 2131165374;
        public static final int dp_103 = 2131165375;
        public static final int dp_104 = 2131165376;
        public static final int dp_106 = 2131165377;
        public static final int dp_11 = 2131165378;
        public static final int dp_112 = 2131165379;
        public static final int dp_115 = 2131165380;
        public static final int dp_116 = 2131165381;
        public static final int dp_12 = 2131165382;
        public static final int dp_120 = 2131165383;
        public static final int dp_124 = 2131165384;
        public static final int dp_126 = 2131165385;
        public static final int dp_128 = 2131165386;
        public static final int dp_13 = 2131165387;
        public static final int dp_130 = 2131165388;
        public static final int dp_132 = 2131165389;
        public static final int dp_136 = 2131165390;
        public static final int dp_14 = 2131165391;
        public static final int dp_140 = 2131165392;
        public static final int dp_144 = 2131165393;
        public static final int dp_148 = 2131165394;
        public static final int dp_149 = 2131165395;
        public static final int dp_15 = 2131165396;
        public static final int dp_150 = 2131165397;
        public static final int dp_156 = 2131165398;
        public static final int dp_16 = 2131165399;
        public static final int dp_160 = 2131165400;
        public static final int dp_168 = 2131165401;
        public static final int dp_17 = 2131165402;
        public static final int dp_170 = 2131165403;
        public static final int dp_176 = 2131165404;
        public static final int dp_178 = 2131165405;
        public static final int dp_18 = 2131165406;
        public static final int dp_180 = 2131165407;
        public static final int dp_183 = 2131165408;
        public static final int dp_189 = 2131165409;
        public static final int dp_19 = 2131165410;
        public static final int dp_190 = 2131165411;
        public static final int dp_192 = 2131165412;
        public static final int dp_197 = 2131165413;
        public static final int dp_2 = 2131165414;
        public static final int dp_20 = 2131165415;
        public static final int dp_200 = 2131165416;
        public static final int dp_208 = 2131165417;
        public static final int dp_21 = 2131165418;
        public static final int dp_219 = 2131165419;
        public static final int dp_22 = 2131165420;
        public static final int dp_220 = 2131165421;
        public static final int dp_224 = 2131165422;
        public static final int dp_23 = 2131165423;
        public static final int dp_235 = 2131165424;
        public static final int dp_24 = 2131165425;
        public static final int dp_240 = 2131165426;
        public static final int dp_248 = 2131165427;
        public static final int dp_25 = 2131165428;
        public static final int dp_250 = 2131165429;
        public static final int dp_255 = 2131165430;
        public static final int dp_26 = 2131165431;
        public static final int dp_260 = 2131165432;
        public static final int dp_27 = 2131165433;
        public static final int dp_272 = 2131165434;
        public static final int dp_28 = 2131165435;
        public static final int dp_280 = 2131165436;
        public static final int dp_29 = 2131165437;
        public static final int dp_290 = 2131165438;
        public static final int dp_3 = 2131165439;
        public static final int dp_30 = 2131165440;
        public static final int dp_300 = 2131165441;
        public static final int dp_31 = 2131165442;
        public static final int dp_32 = 2131165443;
        public static final int dp_328 = 2131165444;
        public static final int dp_33 = 2131165445;
        public static final int dp_335 = 2131165446;
        public static final int dp_34 = 2131165447;
        public static final int dp_35 = 2131165448;
        public static final int dp_36 = 2131165449;
        public static final int dp_37 = 2131165450;
        public static final int dp_38 = 2131165451;
        public static final int dp_39 = 2131165452;
        public static final int dp_4 = 2131165453;
        public static final int dp_40 = 2131165454;
        public static final int dp_41 = 2131165455;
        public static final int dp_42 = 2131165456;
        public static final int dp_44 = 2131165457;
        public static final int dp_45 = 2131165458;
        public static final int dp_46 = 2131165459;
        public static final int dp_47 = 2131165460;
        public static final int dp_48 = 2131165461;
        public static final int dp_5 = 2131165462;
        public static final int dp_50 = 2131165463;
        public static final int dp_508 = 2131165464;
        public static final int dp_51 = 2131165465;
        public static final int dp_52 = 2131165466;
        public static final int dp_53 = 2131165467;
        public static final int dp_54 = 2131165468;
        public static final int dp_55 = 2131165469;
        public static final int dp_56 = 2131165470;
        public static final int dp_57 = 2131165471;
        public static final int dp_58 = 2131165472;
        public static final int dp_6 = 2131165473;
        public static final int dp_60 = 2131165474;
        public static final int dp_62 = 2131165475;
        public static final int dp_63 = 2131165476;
        public static final int dp_64 = 2131165477;
        public static final int dp_65 = 2131165478;
        public static final int dp_66 = 2131165479;
        public static final int dp_67 = 2131165480;
        public static final int dp_68 = 2131165481;
        public static final int dp_7 = 2131165482;
        public static final int dp_70 = 2131165483;
        public static final int dp_72 = 2131165484;
        public static final int dp_73 = 2131165485;
        public static final int dp_74 = 2131165486;
        public static final int dp_75 = 2131165487;
        public static final int dp_76 = 2131165488;
        public static final int dp_77 = 2131165489;
        public static final int dp_78 = 2131165490;
        public static final int dp_79 = 2131165491;
        public static final int dp_8 = 2131165492;
        public static final int dp_80 = 2131165493;
        public static final int dp_82 = 2131165494;
        public static final int dp_84 = 2131165495;
        public static final int dp_86 = 2131165496;
        public static final int dp_88 = 2131165497;
        public static final int dp_9 = 2131165498;
        public static final int dp_90 = 2131165499;
        public static final int dp_92 = 2131165500;
        public static final int dp_94 = 2131165501;
        public static final int dp_96 = 2131165502;
        public static final int dp_98 = 2131165503;
        public static final int sp_10 = 2131166177;
        public static final int sp_11 = 2131166178;
        public static final int sp_12 = 2131166179;
        public static final int sp_13 = 2131166180;
        public static final int sp_14 = 2131166181;
        public static final int sp_15 = 2131166182;
        public static final int sp_16 = 2131166183;
        public static final int sp_18 = 2131166184;
        public static final int sp_20 = 2131166185;
        public static final int sp_22 = 2131166186;
        public static final int sp_24 = 2131166187;
        public static final int sp_8 = 2131166188;
        public static final int sp_9 = 2131166189;
        private dimen() {}
    }

    public static final class drawable {
        public static final int app_icon = 2131230937;
        public static final int ar_sound_item_volume_1 = 2131230938;
        public static final int ar_sound_item_volume_2 = 2131230939;
        public static final int ar_sound_item_volume_3 = 2131230940;
        public static final int ar_sound_item_volume_4 = 2131230941;
        public static final int ar_sound_item_volume_5 = 2131230942;
        public static final int ar_sound_item_volume_6 = 2131230943;
        public static final int ar_sound_item_volume_7 = 2131230944;
        public static final int ar_sound_item_volume_8 = 2131230945;
        public static final int ar_sound_item_volume_9 = 2131230946;
        public static final int dialog_common_close = 2131231053;
        public static final int ic_audio_pause = 2131231057;
        public static final int ic_audio_play = 2131231058;
        public static final int ic_audio_text_bg = 2131231059;
        public static final int ic_cat_audio = 2131231061;
        public static final int ic_dog_audio = 2131231063;
        public static final int ic_home_btn_left = 2131231065;
        public static final int ic_item_cat = 2131231066;
        public static final int ic_item_dog = 2131231067;
        public static final int ic_left_cat = 2131231071;
        public static final int ic_left_dog = 2131231072;
        public static final int ic_mine_user_face_def = 2131231080;
        public static final int ic_new_welfare_nor = 2131231085;
        public static final int ic_new_welfare_sel = 2131231086;
        public static final int ic_pay_ali = 2131231087;
        public static final int ic_pay_way_nor = 2131231088;
        public static final int ic_pay_way_sel = 2131231089;
        public static final int ic_pay_wechat = 2131231090;
        public static final int ic_tab_cat_nor = 2131231094;
        public static final int ic_tab_cat_sel = 2131231095;
        public static final int ic_tab_dog_nor = 2131231096;
        public static final int ic_tab_dog_sel = 2131231097;
        public static final int ic_tab_home_nor = 2131231098;
        public static final int ic_tab_home_sel = 2131231099;
        public static final int ic_tab_instruct_nor = 2131231100;
        public static final int ic_tab_instruct_sel = 2131231101;
        public static final int ic_tab_lecture_nor = 2131231102;
        public static final int ic_tab_lecture_sel = 2131231103;
        public static final int ic_tab_mine_nor = 2131231104;
        public static final int ic_tab_mine_sel = 2131231105;
        public static final int ic_vip_equity_01 = 2131231106;
        public static final int ic_vip_equity_02 = 2131231107;
        public static final int ic_vip_equity_03 = 2131231108;
        public static final int ic_vip_lock = 2131231109;
        public static final int ic_vip_tag_bg = 2131231110;
        public static final int ic_vip_wish = 2131231111;
        public static final int icon_play = 2131231113;
        public static final int image_eight = 2131231114;
        public static final int image_five = 2131231115;
        public static final int image_four = 2131231116;
        public static final int image_night = 2131231117;
        public static final int image_one = 2131231118;
        public static final int image_seven = 2131231119;
        public static final int image_six = 2131231120;
        public static final int image_ten = 2131231121;
        public static final int image_three = 2131231122;
        public static final int image_two = 2131231123;
        public static final int img_audio_text_bg = 2131231129;
        public static final int img_instrut_title_line = 2131231130;
        public static final int img_mine_vip_bg = 2131231131;
        public static final int lin_select = 2131231380;
        public static final int lin_unselect = 2131231381;
        public static final int no_ripple = 2131231413;
        public static final int selector_simple_vip_agree = 2131231461;
        public static final int shape_audio_text_bg = 2131231462;
        public static final int shape_btn_left_bg = 2131231463;
        public static final int shape_btn_open_vip_bg = 2131231464;
        public static final int shape_btn_pay_bg = 2131231465;
        public static final int shape_btn_right_bg = 2131231467;
        public static final int shape_btn_ripper = 2131231468;
        public static final int shape_chat_bg = 2131231469;
        public static final int shape_vip_normal_bg = 2131231472;
        public static final int shape_vip_select_bg = 2131231473;
        public static final int volice_list = 2131231636;
        public static final int volice_start = 2131231637;
        public static final int volice_stop = 2131231638;
        private drawable() {}
    }

    public static final class font {
        public static final int font_app = 2131296256;
        private font() {}
    }

    public static final class id {
        public static final int adContainer = 2131361869;
        public static final int appBarLayout = 2131362158;
        public static final int appPageStateContainer = 2131362161;
        public static final int buy = 2131362191;
        public static final int fl_1 = 2131362303;
        public static final int fl_2 = 2131362304;
        public static final int home_left_btn = 2131362333;
        public static final int home_right_btn = 2131362334;
        public static final int item_image = 2131362355;
        public static final int item_text = 2131362356;
        public static final int item_title = 2131362357;
        public static final int iv_close = 2131362363;
        public static final int iv_dialog_close = 2131362365;
        public static final int iv_logo = 2131362366;
        public static final int layout_bottom = 2131363032;
        public static final int left_wave = 2131363039;
        public static final int lottie_view = 2131363057;
        public static final int progress = 2131363165;
        public static final int recyclerView = 2131363203;
        public static final int refreshLayoutView = 2131363204;
        public static final int right_wave = 2131363212;
        public static final int tab_content = 2131363296;
        public static final int tab_top_layout = 2131363297;
        public static final int tabhost = 2131363298;
        public static final int toolbarLayout = 2131363339;
        public static final int tv_app_name = 2131363382;
        public static final int tv_center_title = 2131363385;
        public static final int tv_look_video = 2131363396;
        public static final int tv_pay_vip = 2131363398;
        public static final int tv_privacy = 2131363402;
        public static final int viewPager = 2131363431;
        public static final int view_action_bar_img_back = 2131363432;
        public static final int view_action_bar_right = 2131363433;
        public static final int view_action_bar_right_img = 2131363434;
        public static final int view_action_bar_right_text = 2131363435;
        public static final int view_pager = 2131363439;
        private id() {}
    }

    public static final class layout {
        public static final int activity_base_list_with_header = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_splash = 2131558430;
        public static final int dialog_ad_free_use = 2131558581;
        public static final int dialog_home_loading = 2131558584;
        public static final int fragment_home = 2131558594;
        public static final int fragment_instruct = 2131558595;
        public static final int fragment_instruct_detail = 2131558596;
        public static final int fragment_lecture = 2131558597;
        public static final int fragment_lecture_list = 2131558598;
        public static final int fragment_mine = 2131558601;
        public static final int fragment_vip = 2131558604;
        public static final int item_instruct_detail = 2131558606;
        public static final int item_lecture_listview = 2131558607;
        public static final int item_price = 2131558608;
        public static final int layout_tab_item = 2131558785;
        public static final int layout_vip_equity = 2131558786;
        public static final int view_action_bar = 2131558882;
        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_btn_record = 2131623936;
        public static final int ic_line_bg = 2131623939;
        public static final int ic_sound = 2131623940;
        public static final int ic_tab_cat = 2131623941;
        public static final int ic_tab_catdog = 2131623942;
        public static final int ic_tab_dog = 2131623943;
        public static final int icon_left_gray_arrow = 2131623944;
        public static final int icon_left_white_arrow = 2131623945;
        public static final int icon_mine_01 = 2131623946;
        public static final int icon_mine_02 = 2131623947;
        public static final int icon_mine_03 = 2131623948;
        public static final int icon_mine_04 = 2131623949;
        public static final int icon_mine_05 = 2131623950;
        public static final int icon_mine_06 = 2131623951;
        public static final int img_home_top_banner = 2131623952;
        public static final int view_setting_more = 2131623955;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131820744;
        public static final int fixed_list_with_header_behavior = 2131820771;
        public static final int tab_home = 2131820920;
        public static final int tab_instruct = 2131820921;
        public static final int tab_lecture = 2131820922;
        public static final int tab_mine = 2131820923;
        private string() {}
    }

    public static final class style {
        public static final int QMUITopBar = 2131886487;
        public static final int Theme_MyApplication = 2131886765;
        public static final int activityAnimation = 2131887212;
        public static final int worksCustomTabText = 2131887259;
        private style() {}
    }

    public static final class styleable {
        public static final int DotPollingView_dotP_dot_color = 0;
        public static final int DotPollingView_dotP_dot_count = 1;
        public static final int DotPollingView_dotP_dot_max_radius = 2;
        public static final int DotPollingView_dotP_dot_radius = 3;
        public static final int DotPollingView_dotP_dot_selected_color = 4;
        public static final int DotPollingView_dotP_dot_size_change_rate = 5;
        public static final int DotPollingView_dotP_dot_spacing = 6;
        public static final int[] DotPollingView = {
            2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772329
        };
        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017156;
        public static final int data_extraction_rules = 2132017158;
        public static final int file_paths = 2132017159;
        private xml() {}
    }
}
