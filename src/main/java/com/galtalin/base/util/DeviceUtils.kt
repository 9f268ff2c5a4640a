package com.galtalin.base.util

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /**
     * The device's Android ID, or "" where it has none.
     */
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
