package com.galtalin.lib.utils

import android.content.Context

/**
 * The lib's plain settings (ad counters, auditor flag) in one preferences file.
 */
object PrefUtil {
    private fun prefs(context: Context) = context.getSharedPreferences("ahzx_prefs", Context.MODE_PRIVATE)

    fun put(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    fun put(context: Context, key: String, value: Float) {
        prefs(context).edit().putFloat(key, value).apply()
    }

    /**
     * A null value removes the key.
     */
    fun putBoolean(context: Context, key: String, value: Boolean?) {
        prefs(context).edit().apply { if (value == null) remove(key) else putBoolean(key, value) }.apply()
    }

    fun getInt(context: Context, key: String, defValue: Int): Int = prefs(context).getInt(key, defValue)

    fun getBoolean(context: Context, key: String, defValue: Boolean): Boolean = prefs(context).getBoolean(key, defValue)
}
