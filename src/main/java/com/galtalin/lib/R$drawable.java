package com.galtalin.lib;

/**
 * Drawable resource IDs, read through Resources or ContextCompat.getDrawable. Values must match
 * the packaged resource table. A stale ID loads a different image or throws
 * Resources.NotFoundException. Fields are ordered by name, and the IDs rise along that order,
 * though not always by one.
 */
public final class R$drawable {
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

    private R$drawable() {
    }
}
