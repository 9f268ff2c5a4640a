/*
 * Base activity for view-binding screens. In onCreate it registers with ActivityTracker, except
 * for FragmentContainActivity, and reads the "finish_without_anim" intent extra. It then inflates
 * the binding, optionally wraps it in a QMUITopBar layout, registers a back callback if enabled,
 * and finally calls onInit. The MainScope coroutine scope is cancelled in onDestroy. System back
 * goes first to the current BaseFragment's handleBackPress(false) and falls through to the default
 * handling only if that returns false.
 */
package com.galtalin.base.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityTracker
import com.galtalin.base.util.ViewBindingInflater
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import com.galtalin.lib.log.Logger
import kotlin.coroutines.CoroutineContext

/**
 * 所有Activity的基类
 *
 * 功能：
 * - 自动注入 viewBinding
 * - 协程上下文，退出自动取消
 * - 生命周期日志（内部可控开关）
 * - setFinishWithoutAnim(true) 时，finish() 后不播放过渡动画
 * - isBackCallbackEnabled() 返回 true 时自动注册 OnBackPressedCallback
 * - 页面进入顶部标题栏即默认展示toolBar,取消后请覆写 shouldWrapWithTopBar() 返回 false
 *
 * 子类约定（步骤）：
 * 1. 必选：在 onInit() 中完成初始化
 * 2. 可选：
 *    - setFinishWithoutAnim(true): finish() 时不播放页面过渡动画
 *    - 如需处理系统返回事件，实现 isBackCallbackEnabled() 返回 true 并覆写 onBackPressedFromCallback()
 *    - 如传入fragment，并实现 BaseFragment 拦截了返回事件，请覆写 getCurrentFragment()
 *    - 通过 tagName 提供传给 ActivityTracker 的页面标签
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), CoroutineScope {

    /**
     * Defaults to true, so subclasses get the top bar wrapper unless they override this.
     */
    open fun shouldWrapWithTopBar(): Boolean = true
    protected open val shouldBindTopBarClick: Boolean
        get() = true

    /**
     * Coroutines launched on this activity run on the main dispatcher and are cancelled together
     * by cancel() in onDestroy.
     */
    private val scope: CoroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var tag = "aty-lifecycle: ${this::class.java.simpleName}"
    /**
     * Gates the lifecycle log lines in onCreate, onResume, onStop and onDestroy; it starts false.
     */
    private var logEnabled: Boolean = false

    // 页面其他初始化工作
    abstract fun onInit(savedInstanceState: Bundle?)

    // 创建 ViewBinding 实例
    fun createViewBinding(): VB = ViewBindingInflater.inflateForActivity<VB>(this, layoutInflater)

    /**
     * Only a BaseFragment returned here is asked first in onBackPressed; the null default goes
     * straight to super.onBackPressed().
     */
    protected open fun getCurrentFragment(): Fragment? = null

    open fun isBackCallbackEnabled(): Boolean = false

    open fun onBackPressedFromCallback() {}

    /**
     * 传给 ActivityTracker 的页面标签
     */
    open val tagName: String?
        get() = null

    /**
     * Assigned in initContentView, which onCreate runs before onInit; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: VB

    fun getViewBinding(): VB = mViewBinding

    /**
     * Set by wrapWithTopBar to a bar found in the binding or to the one in the wrapper layout;
     * stays null when wrapping is off.
     */
    private var topBar: QMUITopBar? = null

    private fun registerBackCallback() {
        if (isBackCallbackEnabled()) {
            // The callback is owned by this activity's lifecycle, so dispatcher back events reach
            // onBackPressedFromCallback while the activity is alive.
            onBackPressedDispatcher.addCallback(this) {
                onBackPressedFromCallback()
                isEnabled = true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this !is FragmentContainActivity) {
            ActivityTracker.register(this, tagName)
        }
        if (logEnabled) {
            Logger.log("$tag onCreate() called with: savedInstanceState = [$savedInstanceState]")
        }
        // Can only raise the flag, so a false or missing extra leaves an earlier true in place.
        setFinishWithoutAnim(intent.getBooleanExtra("finish_without_anim", false))
        initContentView()
        registerBackCallback()
        // Runs last, so the binding, content view and back callback all exist when subclass setup
        // starts.
        onInit(savedInstanceState)
    }

    private var finishWithoutAnim = false

    /**
     * 设置 finish() 时是否不播放过渡动画
     */
    fun setFinishWithoutAnim(value: Boolean) {
        // One-way latch: after setFinishWithoutAnim(true), a later setFinishWithoutAnim(false)
        // still leaves the flag true.
        if (!finishWithoutAnim && value) {
            finishWithoutAnim = value
        }
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations right after finish() makes the activity close with no
        // transition.
        if (finishWithoutAnim) overridePendingTransition(0, 0)
    }


    open fun initContentView() {
        mViewBinding = createViewBinding()
        val root = mViewBinding.root
        var contentView: View? = root
        if (shouldWrapWithTopBar()) {
            contentView = wrapWithTopBar(root, null)
            // Binding happens only when wrapWithTopBar found or created a bar, which keeps the !!
            // in bindTopBarClick from failing.
            if (topBar != null && shouldBindTopBarClick) {
                bindTopBarClick()
            }
        }
        setContentView(contentView)
    }

    /**
     * 绑定 TopBar 返回按钮点击事件，在 setContentView() 之前调用
     */
    open fun bindTopBarClick() {
        // Relies on topBar being set; calling this with no top bar throws NullPointerException.
        topBar!!.addLeftBackImageButton().setOnClickListener { onNavigateBack() }
    }

    protected open fun onNavigateBack() {
        onBackPressed()
    }

    /**
     * The container only supplies layout params for the inflated wrapper, since attachToRoot is
     * false; the activity passes null and attaches the result through setContentView.
     */
    fun wrapWithTopBar(contentView: View, container: ViewGroup?): View? {
        // 如果 contentView 已经包含 QMUITopBar，直接使用
        contentView.findViewById<View>(R.id.appToolbar)?.let {
            if (it is QMUITopBar) {
                topBar = it
                return contentView
            }
        }
        val rootView =
            layoutInflater.inflate(R.layout.base_root_with_qmuitopbar_layout, container, false) as LinearLayout
        topBar = rootView.findViewById(R.id.appToolbar)
        rootView.findViewById<FrameLayout>(R.id.appContent)
            .addView(contentView, FrameLayout.LayoutParams(-1, -1))
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this !is FragmentContainActivity) {
            ActivityTracker.unregister(this)
        }
        if (logEnabled) {
            Logger.log("$tag onDestroy() called")
        }
        cancel()
    }

    override fun onResume() {
        super.onResume()
        if (logEnabled) {
            Logger.log("$tag onResume() called")
        }
    }

    override fun onStop() {
        super.onStop()
        if (logEnabled) {
            Logger.log("$tag onStop() called")
        }
    }

    override fun onBackPressed() {
        // 先优先反馈给当前fragment，看是否消费返回事件
        val currentFragment = getCurrentFragment()
        // Passes false to mark a system back press; a true return consumes it and skips
        // super.onBackPressed().
        if (currentFragment is BaseFragment<*>) {
            if (currentFragment.handleBackPress(false)) {
                Logger.log("")
                return
            }
        }
        super.onBackPressed()
    }
}
