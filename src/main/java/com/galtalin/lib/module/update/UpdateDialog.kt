/*
 * Shows an update prompt and, on confirm, downloads the package and opens the system installer.
 * show builds a Dialog from the configured layout or the default one, puts versionCode in the
 * title and the log in the body, and wires the confirm and cancel buttons; confirm calls download
 * only when url is non-null. download runs in a new MainScope, copies the response into the app's
 * external Download folder on the IO dispatcher, and then starts an ACTION_VIEW intent with a
 * FileProvider uri. A forced update hides cancel, cannot be closed by back or an outside touch,
 * and stays open after confirm.
 */
package com.galtalin.lib.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.net.MainApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * 版本更新弹窗：展示更新内容，“立即更新”下载安装包并交给安装程序；强制更新时不能取消
 */
class UpdateDialog(
    private val activity: Activity,
    private val log: String,
    private val versionCode: Int,
    private val force: Boolean,
    private val cancelable: Boolean,
    private val url: String?
) {
    /**
     * Takes its values from AhzxSdk.getUpdateInfo, with a default log text and a version one above
     * the app's: an app versionCode of 12 gives version 13 in the title. Without update info,
     * force is false and url is null, so confirm only closes the dialog.
     */
    constructor(activity: Activity, app: AhzxApplication) : this(
        activity,
        AhzxSdk.getUpdateInfo()?.updateLog ?: "修复Bug，优化性能",
        app.versionCode + 1,
        AhzxSdk.getUpdateInfo()?.force == true,
        true,
        AhzxSdk.getUpdateInfo()?.downloadUrl
    )

    fun show() {
        val config = AhzxSdk.getConfig()
        val dialog = Dialog(activity)
        dialog.setContentView(config.updateDialogLayoutId ?: R.layout.dialog_update)
        // When force is true, the dialog ignores back presses and outside touches whatever
        // cancelable says.
        dialog.setCancelable(cancelable && !force)
        config.updateDialogTopDrawableId?.let { dialog.findViewById<ImageView>(R.id.topImage)?.setImageResource(it) }
        dialog.findViewById<TextView>(R.id.updateTitle).text =
            activity.getString(R.string.ahzx_dialog_update_title, versionCode)
        dialog.findViewById<TextView>(R.id.updateContent).text = log
        dialog.findViewById<TextView>(R.id.updateConfirm).apply {
            config.updateBtnBgDrawableId?.let { setBackgroundResource(it) }
            setOnClickListener {
                url?.let { download(it) }
                if (!force) dialog.dismiss()
            }
        }
        dialog.findViewById<View>(R.id.updateCancel).apply {
            visibility = if (force) View.GONE else View.VISIBLE
            setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /** Saves the package through MainApi.download and hands it to the installer through the FileProvider. */
    private fun download(url: String) = MainScope().launch {
        // The file name is the url's last path segment, or update.apk when the url has none; an
        // existing file with that name is overwritten.
        val file = File(activity.getExternalFilesDir("Download"), Uri.parse(url).lastPathSegment ?: "update.apk")
        // Any failure, including a null body from download, leaves saved false, so the installer
        // is not started and nothing is reported.
        val saved = runCatching {
            withContext(Dispatchers.IO) {
                KoinJavaComponent.get<MainApi>(MainApi::class.java).download(url)!!.byteStream().use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
            }
        }.isSuccess
        if (!saved) return@launch
        // The authority, the package name plus .fileprovider, must match a provider declared in
        // the manifest that covers this folder, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
