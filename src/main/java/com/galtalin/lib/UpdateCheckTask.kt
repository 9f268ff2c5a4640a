/*
 * Shows an update dialog when the SDK's update info marks the installed version as not the latest
 * and gives a non-empty download URL.
 */
package com.galtalin.lib

import android.app.Activity
import com.galtalin.lib.module.update.UpdateDialog

class UpdateCheckTask(private val app: AhzxApplication, private val activity: Activity) {
    suspend fun run(): Boolean{
        val versionCode = app.versionCode // 版本号
        if (AhzxSdk.getUpdateInfo()?.lastVersion == false) {
            val downloadUrl = AhzxSdk.getUpdateInfo()?.downloadUrl
            if (!downloadUrl.isNullOrEmpty()) {

                // The new version shown is versionCode + 1, and the dialog is forced only when
                // force is exactly true.
                UpdateDialog(
                    activity,
                    AhzxSdk.getUpdateInfo()?.updateLog ?: "修复Bug，优化性能",
                    versionCode + 1,
                    AhzxSdk.getUpdateInfo()?.force == true,
                    true,
                    AhzxSdk.getUpdateInfo()!!.downloadUrl
                ).show()
            }
        }
        // run() returns false whether or not the dialog was shown.
        return false
    }

}
