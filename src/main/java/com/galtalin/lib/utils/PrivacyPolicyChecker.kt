/*
 * isAgreed passes only when the SHA-1 of every signing certificate, written as uppercase hex,
 * equals the appKey of the application context. That context must implement IAhzxParamsProvider,
 * or the cast throws.
 */
package com.galtalin.lib.utils

import android.content.Context
import android.content.pm.PackageManager
import com.galtalin.lib.IAhzxParamsProvider
import java.security.MessageDigest

/**
 * 签名校验：安装包签名证书的 SHA-1（大写十六进制）须与宿主提供的应用签名字符串 appKey 一致。
 * 读不到签名时校验不通过。
 */
class PrivacyPolicyChecker(private val context: Context, appId: String) {

    fun isAgreed(): Boolean {
        val expected = (context.applicationContext as IAhzxParamsProvider).appKey
        @Suppress("DEPRECATION")
        val signatures = runCatching {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }.getOrNull()
        if (signatures.isNullOrEmpty()) return false
        // all requires every signature to match, so an app signed with two certificates fails
        // unless both hash to appKey.
        return signatures.all { signature ->
            MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())
                .joinToString("") { "%02X".format(it) } == expected
        }
    }
}
