package com.galtalin.lib.plugin

import android.app.Activity

/**
 * 支付宝支付插件：成功返回 (true, null)，失败返回 (false, (错误码, 说明))
 */
interface IAliPayPlugin {
    suspend fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?>
}
