// Part of the WeChat login/pay plugin (see WeChatLoginPayPlugin.kt): the app's
// wxapi.WXEntryActivity and WXPayEntryActivity hand WeChat's answer here; the OpenSDK reads it from
// the intent and gives it to the registered plugin, and the entry activity closes.
package com.galtalin.wechatloginpay

import android.app.Activity
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatEntryHandler {
    companion object {
        fun handle(activity: Activity) {
            WeChatLoginPayPlugin.current?.let { plugin ->
                WXAPIFactory.createWXAPI(activity, plugin.appId, true).handleIntent(activity.intent, plugin)
            }
            activity.finish()
        }
    }
}
