package com.galtalin.lib;

/**
 * Layout resource IDs passed to setContentView or LayoutInflater.inflate. Values must match the
 * packaged resource table. A mismatched ID inflates the wrong layout or throws
 * Resources.NotFoundException.
 */
public final class R$layout {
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

    private R$layout() {
    }
}
