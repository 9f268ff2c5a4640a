/*
 * Contract for a WeChat plugin: init takes the application, app id and secret; login reports
 * through a WechatLoginCallback, and pay sends a WxPayBean with a result callback.
 */
package com.galtalin.lib.plugin

import android.app.Application
import com.galtalin.lib.WechatLoginCallback
import com.galtalin.lib.data.bean.WxPayBean

/**
 * 微信登录支付插件
 */
interface IWeChatLoginPayPlugin {
    fun init(application: Application, appId: String, appSecret: String)

    fun login(callback: WechatLoginCallback)

    /** 支付结果为 (成功, 错误码, 异常) */
    fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit)
}
