package com.galtalin.lib;

/**
 * View IDs used with findViewById. A layout that lacks a given ID makes the lookup return null
 * instead of failing here. IDs must stay unique within this table.
 */
public final class R$id {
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

    private R$id() {
    }
}
