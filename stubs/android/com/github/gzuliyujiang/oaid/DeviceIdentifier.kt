// Stand-in for Android_CN_OAID's DeviceIdentifier (see IGetter): the IMEI, which Android 10 and
// later keep from ordinary apps, and earlier versions give only with READ_PHONE_STATE.
package com.github.gzuliyujiang.oaid

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

object DeviceIdentifier {
    /** Nothing to prepare: identifiers are read when asked for. */
    fun register(application: Application) {}

    /** The IMEI, or "" where the app may not read it. */
    @SuppressLint("HardwareIds", "MissingPermission")
    @Suppress("DEPRECATION")
    fun getIMEI(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return ""
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId ?: ""
        } catch (e: SecurityException) {
            ""
        }
    }
}
