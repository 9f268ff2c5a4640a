/*
 * Builds a DialogFragment base whose window size, position, transparency, dimming, animation,
 * cancel behaviour, blur and callbacks are set through setters and applied at fixed lifecycle
 * points. Each setting is a nullable field, and null leaves the platform or theme value in place.
 * onCreate captures the default display, onViewCreated wires the back key, blur, caller callback
 * and dialog flags, and onStart sizes and places the window. The layout is reapplied on every
 * onStart, so setters called later still take effect the next time the fragment starts.
 */
package com.galtalin.lib.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.log.Logger
import ext.applyRadius

abstract class BaseDialog : DialogFragment() {

    /**
     * Set in onCreate and read by calculateWidth and calculateHeight, so those two need onCreate
     * to have run first.
     */
    private lateinit var mDisplay: Display
    /**
     * Passed to show as the fragment tag; it stays null unless setShowTag is called.
     */
    private var tag: String? = null
    
    private var gravity: Int? = null
    private var alpha: Float? = null
    private var dimAmount: Float? = null

    private var windowAnimations: Int? = null

    /**
     * Any widthType other than 1 or 2, including null, makes calculateWidth return WRAP_CONTENT.
     */
    private var widthType: Int? = null // 1: 百分比, 2: 固定
    private var widthPercent: Float? = null
    private var fixedWidth: Int? = null

    private var onDestroyAction: (() -> Unit)? = null

    private var onViewCreatedAction: ((View, Dialog?) -> Unit)? = null

    /**
     * Run when the back key is released; the key is not consumed.
     */
    private var onBackPressedAction: (() -> Unit)? = null

    private var cancelable: Boolean? = null

    private var canceledOnTouchOutside: Boolean? = null

    private var heightType: Int? = null // 1: 百分比, 2: 固定
    private var heightPercent: Float? = null
    private var fixedHeight: Int? = null

    /**
     * Handed to applyRadius on the dialog's root view in onViewCreated.
     */
    private var blurRadius: Float? = null

    // ==================== 核心销毁方法 ====================
    override fun onDestroy() {
        super.onDestroy()
        // Runs after the fragment's own teardown.
        onDestroyAction?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window is available, so the sizes and flags
        // set here hold for this start.
        applyWindowLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is already created by this point, so the listener is installed on it.
        setupKeyListener()
        blurRadius?.let {
            view.applyRadius(it)
        }
        // The callback runs before the cancel flags and animation below, so any non-null field
        // here overrides what the callback set for those same settings.
        onViewCreatedAction?.invoke(view, dialog)
        cancelable?.let {
            dialog?.setCancelable(it)
        }
        canceledOnTouchOutside?.let {
            dialog?.setCanceledOnTouchOutside(it)
        }
        windowAnimations?.let {
            dialog?.window?.setWindowAnimations(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 初始化Display对象
        mDisplay = (activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    }

    // ==================== Dialog属性配置 ====================

    /**
     * 显示Dialog（FragmentActivity版本）
     */
    open fun showDialog(activity: FragmentActivity) {
        // Skips the call while the dialog is on screen or its show is still pending (the fragment
        // already has a manager), so the fragment is not added twice.
        @Suppress("DEPRECATION")
        if (isDialogShowing() || fragmentManager != null) return
        try {
            show(activity.supportFragmentManager, tag)
        } catch (e: Throwable) {
            // Failures are only logged, not rethrown, so the caller gets no signal that the dialog
            // was not shown.
            Logger.log("show dialog failed:$e")
        }
    }

    open fun showInFragment(fragment: Fragment) {
        // Uses the same guard as showDialog, but adds the dialog to the fragment's child manager,
        // so it follows that fragment's lifecycle.
        @Suppress("DEPRECATION")
        if (isDialogShowing() || fragmentManager != null) return
        try {
            show(fragment.childFragmentManager, tag)
        } catch (e: Throwable) {
            Logger.log("show dialog failed:$e")
        }
    }

    /**
     * 设置动画资源ID
     */
    fun setWindowAnimations(animRes: Int) {
        this.windowAnimations = animRes
    }
    /**
     * 应用底部对话框样式
     */
    fun applyBottomSheetStyle() {
        // Both values are only stored; the animation is applied in onViewCreated and the gravity
        // in onStart.
        setWindowAnimations(R.style.SheetDialogAnimation)
        setGravity(Gravity.BOTTOM)
    }

    /**
     * 检查对话框是否正在显示
     */
    fun isDialogShowing(): Boolean = dialog?.isShowing == true


    /**
     * 设置对话框标签，用于区分多个对话框
     */
    fun setShowTag(showTag: String) {
        this.tag = showTag
    }

    /**
     * 设置对话框宽度为屏幕百分比
     * @param percent 屏幕百分比 范围:0-1
     */
    fun setWidthPercent(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
        this.widthPercent = percent
        this.widthType = 1
    }

    /**
     * 设置Dialog的位置
     */
    fun setGravity(gravityValue: Int) {
        gravity = gravityValue
    }

    /**
     * 设置对话框透明度
     * @param alphaValue 透明度值 (0.0-1.0)
     */
    fun setAlpha(@FloatRange(from = 0.0, to = 1.0) alphaValue: Float) {
        alpha = alphaValue
    }

    /**
     * 设置对话框背景变暗程度
     * @param dim 变暗程度值 (0.0-1.0)
     */
    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dim: Float) {
        dimAmount = dim
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards the new configuration to the stored callback when one is set.
        configurationChangedAction?.invoke(newConfig)
    }

    /**
     * 设置Dialog销毁回调
     */
    fun setOnDestroy(action: () -> Unit) {
        onDestroyAction = action
    }

    /**
     * 设置是否可取消
     */
    fun setDialogCancelable(dialogcancelable: Boolean) {
        this.cancelable = dialogcancelable
    }


    /**
     * 设置视图创建后的补充操作
     */
    fun setOnViewCreated(action: (View, Dialog?) -> Unit) {
        onViewCreatedAction = action
    }

    /**
     * 设置是否可以点击外部取消
     */
    fun setCanceledOnTouchOutside(canceled: Boolean) {
        this.canceledOnTouchOutside = canceled
    }

    /**
     * 设置对话框高度为屏幕百分比
     * @param percent 屏幕百分比 范围:0-1
     */
    fun setHeightPercent(@FloatRange(from = 0.0, to = 1.0) percent: Float) {
        this.heightPercent = percent
        this.heightType = 1
    }

    private var configurationChangedAction: ((Configuration) -> Unit)? = null

    private fun setupKeyListener() {
        // Returning false lets the dialog's default back handling run after the callback, which
        // fires only on ACTION_UP, so it runs once per press.
        dialog?.setOnKeyListener { _, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onBackPressedAction?.invoke()
                    }
                    false
                }
                else -> false
            }
        }
    }

    fun calculateWidth(): Int {
        val percent = widthPercent
        val fixed = fixedWidth

        return when (widthType) {
            // For example, a display width of 1080 with percent 0.9 gives 972 after toInt
            // truncation; with type 1 and no percent, it falls back to WRAP_CONTENT.
            1 -> if (percent != null) (mDisplay.width * percent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
            2 -> fixed ?: WindowManager.LayoutParams.WRAP_CONTENT
            else -> WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    fun calculateHeight(): Int {
        val percent = heightPercent
        val fixed = fixedHeight

        return when (heightType) {
            // For example, a display height of 2000 with percent 0.5 gives 1000.
            1 -> if (percent != null) (mDisplay.height * percent).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
            2 -> fixed ?: WindowManager.LayoutParams.WRAP_CONTENT
            else -> WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    fun setBlurRadius(radius: Float) {
        this.blurRadius = radius
    }

    private fun applyWindowLayout() {
        dialog?.window?.let { window ->
            // 透明背景
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val layoutParams = window.attributes
            layoutParams.width = calculateWidth()
            layoutParams.height = calculateHeight()

            // A null field keeps the value the window already had.
            gravity?.let { layoutParams.gravity = it }
            alpha?.let { layoutParams.alpha = it }
            dimAmount?.let { layoutParams.dimAmount = it }
            // Assigning the attributes back is what makes the window apply the changed size,
            // gravity, alpha and dim.
            window.attributes = layoutParams
        }
    }

    companion object
}
