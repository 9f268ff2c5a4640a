/*
 * Turns a WeChat authorization result into a backend login; incomplete results fail at once
 * through the callback, and complete ones start the login coroutine on the main dispatcher.
 */
package com.galtalin.lib

import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class WechatLoginCallback(
    private val app: AhzxApplication,
    private val callback: (Boolean, LoginResp?, Int?, String?) -> Unit
) {

    fun onLoginResult(success: Boolean, pair: Pair<WxTokenBean?, WxUserInfoBean?>?, errorCode: Int?, error: Throwable?) {
        val wxUserInfoBean = pair?.second
        // A missing token fails even though only the user info is used later; the failure carries
        // the caller's errorCode and the throwable's message.
        if (!success || pair?.first == null || wxUserInfoBean == null) {
            callback(false, null, errorCode, error?.message)
            return
        }

        // Each call builds a new MainScope that is not kept, so the launched login cannot be
        // cancelled from here.
        MainScope().launch {
            wechatLoginCoroutine(app, wxUserInfoBean, callback)
        }
    }

}
