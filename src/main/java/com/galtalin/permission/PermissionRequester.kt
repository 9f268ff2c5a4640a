/*
 * Shows a top-aligned explanation dialog while a runtime permission request is pending, then
 * routes the outcome to success or failure callbacks. requestPermissionWithCallback first calls
 * requestPermission, which returns early if the permissions are already granted and otherwise
 * shows the dialog and stores it in the shared field. It then starts the XXPermissions request,
 * and both result callbacks dismiss and clear that field before acting.
 */
package com.galtalin.permission

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galtalin.lib.dialog.CommonDialog
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import toast.ToastUtil

object PermissionRequester {

    /**
     * Holds only the most recent dialog; a second request before a callback dismisses the first.
     */
    @SuppressLint("StaticFieldLeak")
    private var currentDialog: CommonDialog? = null

    fun requestPermission(fragment: Fragment, permissions: List<String>, description: String){
        // Only the dialog is skipped here; requestPermissionWithCallback still runs its
        // XXPermissions request afterwards.
        if (XXPermissions.isGranted(fragment.requireContext(), permissions)) {
            return // 已经有权限就不需要再弹出提示
        }

        // 创建自定义弹窗并展示警告描述
        val dialog = CommonDialog().apply {
            setGravity(Gravity.TOP)
            setWidthPercent(0.9f)  // 设置弹窗宽度为全屏宽度的90%
            // 展示警告描述
            val view = TextView(fragment.requireContext()).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundColor(Color.WHITE)
                // Padding is in raw pixels, not dp.
                setPadding(60, 60, 60, 60)
                text = description
                setTextColor(Color.BLACK)
                textSize = 16f
            }
            setCustomView(view) { _, _ -> }
        }
        // Dismissing before replacing keeps the field pointing at the visible dialog, so the next
        // callback closes that one.
        currentDialog?.dismiss()
        currentDialog = dialog
        dialog?.showInFragment(fragment)
    }

    // 封装的权限请求函数，可以直接处理权限请求和回调
    fun Fragment.requestPermissionWithCallback(
        permission: String,            // 要请求的权限
        description: String,           // 提示描述
        failMsg: String,               // 权限被拒绝时的提示信息
        fail: (() -> Unit)?,           // 权限被拒绝时执行的回调
        success: () -> Unit            // 权限被授予时执行的回调
    ) {
        requestPermission(this, listOf(permission), description)

        // The request starts right after the dialog is shown, so the explanation stays open until
        // either callback dismisses it.
        XXPermissions.with(this)
            .permission(permission)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // 权限已被允许
                    currentDialog?.dismiss()
                    currentDialog = null
                    // A partial grant counts as failure: fail runs, then the failMsg toast shows.
                    if (allGranted) {
                        success() // 执行成功回调
                    } else {
                        fail?.invoke() // 权限被拒绝时的回调
                        ToastUtil.showToast(this@requestPermissionWithCallback, failMsg) // 显示失败提示
                    }
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // 如果用户选择了“不再询问”，提示用户手动开启权限
                    currentDialog?.dismiss()
                    currentDialog = null
                    // On permanent denial fail is not invoked and failMsg is not shown; only the
                    // fixed toast and the settings page follow.
                    if (doNotAskAgain) {
                        ToastUtil.showToast(
                            this@requestPermissionWithCallback,
                            "被永久拒绝授权，请手动授予权限"
                        )
                        XXPermissions.startPermissionActivity(
                            this@requestPermissionWithCallback,
                            permissions
                        ) // 引导用户进入应用设置页开启权限
                    } else {
                        // 权限被拒绝时的回调
                        fail?.invoke()
                        ToastUtil.showToast(this@requestPermissionWithCallback, failMsg)
                    }
                }
            })
    }
}
