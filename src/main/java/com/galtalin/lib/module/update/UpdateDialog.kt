package com.galtalin.lib.module.update

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.net.ApiConfig
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R

/**
 * 版本更新弹窗：展示更新内容，“立即更新”打开下载地址；强制更新时不能取消
 */
class UpdateDialog(
    private val activity: Activity,
    private val log: String,
    private val versionCode: Int,
    private val force: Boolean,
    private val cancelable: Boolean,
    private val url: String?
) {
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
        dialog.setCancelable(cancelable && !force)
        config.updateDialogTopDrawableId?.let { dialog.findViewById<ImageView>(R.id.topImage)?.setImageResource(it) }
        dialog.findViewById<TextView>(R.id.updateTitle).text =
            activity.getString(R.string.ahzx_dialog_update_title, versionCode)
        dialog.findViewById<TextView>(R.id.updateContent).text = log
        dialog.findViewById<TextView>(R.id.updateConfirm).apply {
            config.updateBtnBgDrawableId?.let { setBackgroundResource(it) }
            setOnClickListener {
                // 相对地址（如 /download/x.apk）在后台主机上
                url?.let { Uri.parse(if (Uri.parse(it).scheme == null) "${ApiConfig.SCHEME}://${ApiConfig.HOST}$it" else it) }
                    ?.let { activity.startActivity(Intent(Intent.ACTION_VIEW, it)) }
                if (!force) dialog.dismiss()
            }
        }
        dialog.findViewById<View>(R.id.updateCancel).apply {
            visibility = if (force) View.GONE else View.VISIBLE
            setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }
}
