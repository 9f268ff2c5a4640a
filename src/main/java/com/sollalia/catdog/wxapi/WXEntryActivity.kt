/*
 * Passes itself to WechatEntryHandler right after creation and has no logic of its own.
 */
package com.sollalia.catdog.wxapi

import android.app.Activity
import android.os.Bundle

import com.galtalin.wechatloginpay.WechatEntryHandler

class WXEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatEntryHandler.Companion.handle(this)
    }
}
