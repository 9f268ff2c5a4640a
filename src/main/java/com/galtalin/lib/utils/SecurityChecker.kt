package com.galtalin.lib.utils

import android.app.Application
import android.os.Debug
import java.io.File

/**
 * The device check behind AdOptionUtil.isWarnUser: a rooted device (an su binary on the system
 * paths) or one running the app under a debugger fails it.
 */
object SecurityChecker {
    private val suPaths = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su")

    fun runSecurityCheck(app: Application): Boolean =
        !Debug.isDebuggerConnected() && suPaths.none { File(it).exists() }
}
