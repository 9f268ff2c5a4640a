/*
 * Declares what a host app supplies to the library; only versionCode and isDebug must be
 * implemented, while the store type and every key and ID have default getters.
 */
package com.galtalin.lib

import com.galtalin.lib.data.bean.StoreType

/**
 * 宿主应用提供的参数
 */
interface IAhzxParamsProvider {
    /** 渠道类型 */
    val storeType: StoreType? get() {
        // storeType is nullable, but the default returns NBJY, so null comes only from an
        // override.
        return StoreType.NBJY
    }

    /** 应用签名字符串 */
    val appKey: String get() {
        return "YOUR_APP_SIGNATURE"
    }

    /** 应用密钥 */
    val appSecret: String get() {
        return "YOUR_APP_SECRET"
    }
    /** 版本号 */
    val versionCode: Int
    /** 是否为调试模式 */
    fun isDebug():Boolean
    /** 后台应用 ID */
    val appId: String get() = "YOUR_APP_ID"
    /** 友盟 AppKey */
    val umengAppKey: String get() = "YOUR_UMENG_APP_KEY"
    /** 友盟应用 ID */
    val umengAppId: String get() = "YOUR_UMENG_APP_ID"
    /** TopOn AppKey */
    val topOnAppKey: String get() = "YOUR_TOPON_APP_KEY"
}
