package com.galtalin.lib.utils

import android.app.Application
import android.os.Build

/**
 * The device check behind AdOptionUtil.isWarnUser: a system built with test keys (a rooted or
 * self-built ROM) fails it. It reads only what the device reports of its own build.
 */
object SecurityChecker {
    fun runSecurityCheck(app: Application): Boolean = Build.TAGS?.contains("test-keys") != true
}
