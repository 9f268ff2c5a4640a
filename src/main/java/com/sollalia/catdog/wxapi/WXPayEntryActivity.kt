/*
 * Forwards itself to the same WechatEntryHandler on creation, exactly as the other entry activity
 * does.
 */
package com.sollalia.catdog.wxapi

import android.app.Activity
import android.os.Bundle

import com.galtalin.wechatloginpay.WechatEntryHandler

class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatEntryHandler.Companion.handle(this)
    }
}
