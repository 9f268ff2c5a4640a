package com.galtalin.lib;

public final class R {

    /**
     * Holds animation resource IDs only; the private constructor blocks instantiation.
     */
    public static final class anim {
        public static final int scale_in = 2130968652;
        public static final int sheet_dialog_in = 2130968655;
        public static final int sheet_dialog_out = 2130968656;

        private anim() {
        }
    }

    public static final class attr {
        /**
         * The same ID is the only entry in styleable.MaxHeightScrollView, so both must change
         * together.
         */
        public static final int maxHeight = 2130772803;

        private attr() {
        }
    }

    /**
     * Color resource IDs. Each value must equal the ID in the packaged resource table, or lookups
     * resolve to another resource.
     */
    public static final class color {
        public static final int colorAccent = 2131099738;
        public static final int color_333 = 2131099741;
        public static final int color_666 = 2131099742;
        public static final int color_999 = 2131099743;
        public static final int setting_item_bg_color = 2131100364;
        public static final int setting_item_desc_color = 2131100365;
        public static final int setting_item_line_color = 2131100366;
        public static final int setting_item_title_color = 2131100367;
        public static final int transparent = 2131100389;
        public static final int white = 2131100464;

        private color() {
        }
    }

    /**
     * Dimension resource IDs for use with Resources.getDimension and related calls. Each value
     * identifies an entry in the packaged resource table and is not itself a size. Passing one where
     * pixels are expected gives a huge wrong size instead of an error, since both are plain ints.
     */
    public static final class dimen {
        /**
         * Fields run in text order of their names, so dp_10 comes before dp_2. The IDs rise by exactly
         * one along that order, from dp_0 to dp_98. The number in a name is not checked against the
         * stored size, so go by the resource, not the suffix.
         */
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
        /**
         * dp_2 follows dp_197 because the names sort as text, not as numbers.
         */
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
        /**
         * dp_508 sorts between dp_50 and dp_51 for the same reason.
         */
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
        /**
         * The sp_ entries sit in their own ID range, apart from the dp_ entries, and keep the same
         * text ordering: sp_10 through sp_24, then sp_8 and sp_9. Their IDs also rise by one each.
         */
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

        /**
         * Private, and the class is final, so it only holds constants and is never created or
         * subclassed.
         */
        private dimen() {
        }
    }

    /**
     * Drawable resource IDs, read through Resources or ContextCompat.getDrawable. Values must match
     * the packaged resource table. A stale ID loads a different image or throws
     * Resources.NotFoundException. Fields are ordered by name, and the IDs rise along that order,
     * though not always by one.
     */
    public static final class drawable {
        public static final int ahzx_arrow_right = 2131230806;
        public static final int btn_update_cancel_bg = 2131231046;
        public static final int btn_update_now_bg = 2131231047;
        public static final int ic_ahzx_dialog_close = 2131231056;
        public static final int ic_back_close = 2131231060;
        public static final int ic_favorable_comment_top = 2131231064;
        public static final int ic_loading_ring = 2131231073;
        public static final int ic_login_agree_select = 2131231074;
        public static final int ic_login_agree_unselect = 2131231075;
        public static final int ic_mine_menu_def = 2131231079;
        public static final int ic_qq = 2131231091;
        public static final int ic_qq_feedback = 2131231092;
        public static final int ic_wechat = 2131231112;
        public static final int img_about_us_banner = 2131231124;
        public static final int img_about_us_left_bg = 2131231125;
        public static final int img_about_us_right_bg = 2131231126;
        public static final int img_ads_complaint = 2131231127;
        public static final int img_alipay_bill = 2131231128;
        public static final int img_quick_look_bill_1 = 2131231132;
        public static final int img_quick_look_bill_2 = 2131231133;
        public static final int img_wechat_bill = 2131231134;
        public static final int public_fff_fff_16_bg = 2131231426;
        public static final int public_fff_fff_8_bg = 2131231427;
        public static final int shape_btn_pricacy_bg = 2131231466;
        public static final int shape_corners_16_white_bg = 2131231470;
        public static final int shape_progress_bar_anim = 2131231471;
        public static final int update_top = 2131231635;

        private drawable() {
        }
    }

    /**
     * View IDs used with findViewById. A layout that lacks a given ID makes the lookup return null
     * instead of failing here. IDs must stay unique within this table.
     */
    public static final class id {
        /**
         * Capitalised names sort before lower-case ones, which is why LogoffLayout and LogoutLayout
         * come first and carry the lowest IDs.
         */
        public static final int LogoffLayout = 2131361799;
        public static final int LogoutLayout = 2131361800;
        public static final int appName = 2131362160;
        public static final int btn_submit = 2131362187;
        public static final int cl = 2131362214;
        public static final int contentLayout = 2131362227;
        public static final int divideLine = 2131362266;
        public static final int edit_feedback_cont = 2131362280;
        public static final int edit_phone = 2131362281;
        public static final int img = 2131362344;
        public static final int imgLogo = 2131362345;
        public static final int iv_bill_info = 2131362361;
        public static final int iv_checkbox = 2131362362;
        public static final int iv_dialog_close = 2131362365;
        public static final int layout_edit_email = 2131363033;
        public static final int layout_type = 2131363034;
        public static final int logoff = 2131363052;
        public static final int logoffArrow = 2131363053;
        public static final int logout = 2131363054;
        public static final int logoutArrow = 2131363055;
        public static final int msg = 2131363094;
        public static final int parent = 2131363149;
        public static final int progressBar = 2131363166;
        public static final int qqLogin = 2131363195;
        public static final int tab_top_layout = 2131363297;
        public static final int title = 2131363334;
        public static final int topImage = 2131363341;
        public static final int tv_agree = 2131363379;
        public static final int tv_disagree = 2131363389;
        public static final int tv_feedback = 2131363391;
        public static final int tv_handle_submit = 2131363393;
        public static final int tv_info = 2131363394;
        public static final int tv_message = 2131363397;
        public static final int tv_phone = 2131363401;
        /**
         * tv_ques_01 to tv_ques_06 hold consecutive IDs, but nothing here promises that. Look each one
         * up by name instead of adding an offset to the first.
         */
        public static final int tv_ques_01 = 2131363403;
        public static final int tv_ques_02 = 2131363404;
        public static final int tv_ques_03 = 2131363405;
        public static final int tv_ques_04 = 2131363406;
        public static final int tv_ques_05 = 2131363407;
        public static final int tv_ques_06 = 2131363408;
        public static final int tv_refresh = 2131363409;
        public static final int tv_show_message = 2131363410;
        public static final int tv_tit = 2131363411;
        public static final int tv_title = 2131363412;
        public static final int tv_type_desc = 2131363413;
        public static final int tv_user = 2131363414;
        public static final int updateCancel = 2131363423;
        public static final int updateConfirm = 2131363424;
        public static final int updateContent = 2131363425;
        public static final int updateTitle = 2131363426;
        public static final int viewPager = 2131363431;
        public static final int view_img = 2131363436;
        public static final int webProgress = 2131363449;
        public static final int webview = 2131363450;
        public static final int wechatLogin = 2131363451;

        private id() {
        }
    }

    /**
     * Layout resource IDs passed to setContentView or LayoutInflater.inflate. Values must match the
     * packaged resource table. A mismatched ID inflates the wrong layout or throws
     * Resources.NotFoundException.
     */
    public static final class layout {
        public static final int activity_wechat_login = 2131558432;
        public static final int ahzx_dialog_common_confirm = 2131558433;
        public static final int ahzx_dialog_loading = 2131558434;
        public static final int ahzx_dialog_response_exception = 2131558435;
        public static final int dialog_clock_user = 2131558582;
        public static final int dialog_favorable_comment = 2131558583;
        public static final int dialog_privacy_policy_layout = 2131558586;
        public static final int dialog_select_question_type = 2131558587;
        public static final int dialog_update = 2131558588;
        public static final int fragment_about_us = 2131558589;
        public static final int fragment_account_setting = 2131558590;
        public static final int fragment_ads_complaint = 2131558591;
        public static final int fragment_feedback = 2131558593;
        public static final int fragment_look_bill_detail = 2131558599;
        public static final int fragment_look_bill_manage = 2131558600;
        public static final int fragment_privacy_list = 2131558602;
        public static final int fragment_quick_look_bill = 2131558603;
        public static final int fragment_web_page = 2131558605;
        public static final int view_setting_item = 2131558883;

        private layout() {
        }
    }

    /**
     * String resource IDs for getString and the setText(int) overload. Each value is a table index,
     * not text. Turning it into a String directly shows the digits instead of the message.
     */
    public static final class string {
        public static final int ahzx_account_manage_logoff = 2131820571;
        public static final int ahzx_account_manage_logout = 2131820572;
        public static final int ahzx_dialog_btn_agree = 2131820573;
        public static final int ahzx_dialog_btn_agree_and_continue = 2131820574;
        public static final int ahzx_dialog_btn_cancel = 2131820575;
        public static final int ahzx_dialog_btn_disagree = 2131820576;
        public static final int ahzx_dialog_btn_feedback = 2131820577;
        public static final int ahzx_dialog_btn_five_stars = 2131820578;
        public static final int ahzx_dialog_btn_sure = 2131820579;
        public static final int ahzx_dialog_debug_tit = 2131820580;
        public static final int ahzx_dialog_favorable_msg_01 = 2131820581;
        public static final int ahzx_dialog_favorable_msg_02 = 2131820582;
        public static final int ahzx_dialog_favorable_tit = 2131820583;
        public static final int ahzx_dialog_loading_text = 2131820584;
        public static final int ahzx_dialog_privacy_policy_title = 2131820585;
        public static final int ahzx_dialog_update_title = 2131820586;
        public static final int ahzx_dialog_warm_tips_tit = 2131820587;
        public static final int btn_submit_feedback = 2131820748;
        public static final int btn_update_later = 2131820749;
        public static final int btn_update_now = 2131820750;
        public static final int btn_wechat_login = 2131820751;
        public static final int contact_tit = 2131820757;
        public static final int input_contact_hint = 2131820774;
        public static final int input_feedback_hint = 2131820775;
        public static final int please_read_and_agree_agreement = 2131820910;
        public static final int ques_and_opinions = 2131820913;
        public static final int read_and_agree_agreement = 2131820916;
        public static final int select_ques_type_tit = 2131820918;
        /**
         * user_feedback_ques_01 to _06 have consecutive IDs, as do tv_ques_01 to _06 in R$id. The two
         * sets live in separate tables, so neither can be derived from the other.
         */
        public static final int user_feedback_ques_01 = 2131821096;
        public static final int user_feedback_ques_02 = 2131821097;
        public static final int user_feedback_ques_03 = 2131821098;
        public static final int user_feedback_ques_04 = 2131821099;
        public static final int user_feedback_ques_05 = 2131821100;
        public static final int user_feedback_ques_06 = 2131821101;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseDialog = 2131886359;
        public static final int Dialog = 2131886367;
        public static final int SheetDialogAnimation = 2131886538;
        /**
         * Lower-case names sort after capitalised ones, hence mydialog comes late.
         */
        public static final int mydialog = 2131887237;
        public static final int worksCustomTabText = 2131887259;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MaxHeightScrollView = {2130772803};
        /**
         * Position of maxHeight in the MaxHeightScrollView array, used for TypedArray lookups.
         */
        public static final int MaxHeightScrollView_maxHeight = 0;

        private styleable() {
        }
    }

    public static final class xml {
        /**
         * XML resource ID. It must match the packaged resource table.
         */
        public static final int file_paths = 2132017159;

        private xml() {
        }
    }

    private R() {
    }
}
