package com.galtalin.lib.plugin

import android.app.Application
import com.galtalin.lib.WechatLoginCallback

/**
 * 微信登录支付插件
 */
interface IWeChatLoginPayPlugin {
    fun init(application: Application, appId: String, appSecret: String)

    fun login(callback: WechatLoginCallback)
}
