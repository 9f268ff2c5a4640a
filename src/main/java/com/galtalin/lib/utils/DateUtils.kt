/*
 * Formats millisecond timestamps in the device's default time zone, creating a new
 * SimpleDateFormat on each call so that callers on different threads never share one.
 */
package com.galtalin.lib.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    /** 毫秒时间戳 -> yyyy-MM-dd HH:mm:ss */
    fun formatTime(millis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))
    }

    /** 毫秒时间戳 -> yyyy-MM-dd */
    fun formatDate(millis: Long): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(millis))
    }
}
