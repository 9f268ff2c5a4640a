/*
 * Reads app facts from the package manager and builds the agreement and privacy page urls from
 * ApiConfig's scheme and host.
 */
package com.galtalin.lib.utils

import android.content.Context
import android.content.pm.PackageManager
import app.net.ApiConfig

object AppUtils {
    /**
     * 友盟渠道：清单中 meta-data UMENG_CHANNEL 的值，未配置时为空字符串
     */
    fun getUmengChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest declares no meta-data, which also yields an empty
        // string; a non-string value, such as a number, is turned into text.
        return info.metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
    }

    fun getVersionName(context: Context): String {
        // versionName is null when the manifest sets none, and the result is then an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /** 用户协议、隐私政策：后台（api.scheme、api.host）上的页面 */
    fun getUserUrl(): String = "${ApiConfig.SCHEME}://${ApiConfig.HOST}/user_agreement.html"

    fun getPrivacyUrl(): String = "${ApiConfig.SCHEME}://${ApiConfig.HOST}/privacy_policy.html"

    /** 已收集个人信息清单、SDK共享清单：同上 */
    fun getPrivacyListUrl(): String = "${ApiConfig.SCHEME}://${ApiConfig.HOST}/privacy_list.html"

    /**
     * All four pages share one scheme and host, so changing ApiConfig moves every page at once.
     */
    fun getSdkListUrl(): String = "${ApiConfig.SCHEME}://${ApiConfig.HOST}/sdk_list.html"
}
