package com.galtalin.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.util.FragmentNavigator
import com.galtalin.base.util.ViewBindingInflater
import com.qmuiteam.qmui.widget.QMUITopBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import com.galtalin.lib.log.Logger
import kotlin.coroutines.CoroutineContext

/**
 * 所有Fragment的基类
 *
 * 功能：
 * - 自动注入 viewBinding
 * - 协程上下文，生命周期结束自动取消
 * - 生命周期日志（内部可控开关）
 *
 * 子类约定（步骤）：
 * 1. 必选：在 onViewReady(view, savedInstanceState) 完成初始化
 * 2. 可选：
 *    - 如果不需要标题栏，覆写 shouldWrapWithTopBar() 返回 false
 *    - 如需处理返回事件，实现 isBackCallbackEnabled() 返回 true 并覆写 onBackPressedFromCallback()
 *
 * 避免踩坑：
 * - 不要在 createView() 中直接使用尚未创建的 mViewBinding 引用
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment(), CoroutineScope {

    // 页面其他初始化工作
    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    /**
     * The Job is created on first use. The context pairs it with the Main dispatcher and stays
     * fixed after that.
     */
    private val jobLazy = lazy { Job() }
    private val contextLazy = lazy {
        getJob() + Dispatchers.Main
    }

    fun getJob(): Job = jobLazy.value

    override val coroutineContext: CoroutineContext
        get() = contextLazy.value

    private var tag = "frag-lifecycle: ${this::class.java.simpleName}"

    /**
     * 默认关闭生命周期日志，按需开启。
     */
    protected open fun isLogEnabled(): Boolean = false

    open fun isBackCallbackEnabled(): Boolean = false

    protected open fun shouldBindTopBarClick(): Boolean = true

    /**
     * 处理返回事件，具体规则子类实现
     * @param fromBar 是否来源于标题栏点击，如果为 true 则为 handleBack，否则为系统返回事件。
     * @return true 表示已拦截处理，false 表示交由上层继续处理（Fragment 内会回退到 FragmentNavigator.back）。
     */
    open fun handleBackPress(fromBar: Boolean): Boolean = false

    protected open fun handleBack(fromBar: Boolean = true) {
        // true marks a top bar click, false a system back event. If the subclass does not consume
        // it, the fragment is popped with FragmentNavigator.back().
        if (!handleBackPress(fromBar)) {
            FragmentNavigator.back(this)
        }
    }

    private fun registerBackCallback() {
        if (isBackCallbackEnabled()) {
            // The view is the lifecycle owner, so the callback is removed with the view and a
            // recreated view adds only its own.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                onBackPressedFromCallback()
                // Re-enabling keeps the callback active for every later back event.
                isEnabled = true
            }
        }
    }

    open fun onBackPressedFromCallback() {
        handleBack(false)
    }

    protected fun getTopBar(): QMUITopBar? = topBar

    /**
     * 通过 ViewBindingInflater 创建 ViewBinding
     * 子类重写 createView() 可自定义视图创建方式
     */
    @Suppress("UNCHECKED_CAST")
    fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        ViewBindingInflater.inflate<VB>(this, inflater, container)

    lateinit var mViewBinding: VB
    private var topBar: QMUITopBar? = null

    override fun onDestroy() {
        super.onDestroy()
        if (isLogEnabled()) Logger.log(tag + " onDestroy() called")
        // Cancelled in onDestroy(), so coroutines can outlive the view. Once the Job is cancelled,
        // later launches from this scope are cancelled at once.
        getJob().cancel()
    }

    override fun onPause() {
        super.onPause()
        if (isLogEnabled()) Logger.log(tag + " onPause() called")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        if (isLogEnabled()) {
            Logger.log(tag + " onResume() called")
        }
    }

    override fun onStop() {
        super.onStop()
        if (isLogEnabled()) {
            Logger.log(tag + " onStop() called")
        }
    }

    open fun shouldWrapWithTopBar(): Boolean = true

    /**
     * 创建视图,通过 createView() 返回给 fragment 容器
     */
    open fun createView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        mViewBinding = inflateBinding(inflater, container)
        val root = mViewBinding.root
        // With a null container, the plain root is returned and no top bar is set, so getTopBar()
        // returns null.
        if (shouldWrapWithTopBar() && container != null) {
            val contentView = wrapWithTopBar(root, container)
            // bindTopBarClick() uses topBar!!, so it runs only when a top bar exists.
            if (topBar != null && shouldBindTopBarClick()) {
                bindTopBarClick()
            }
            return contentView
        }
        return root
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (isLogEnabled()) {
            Logger.log(tag + " onCreateView() called with: inflater = [$inflater], container = [$container], savedInstanceState = [$savedInstanceState]")
        }
        val v = createView(inflater, container)
        // requireActivity() needs the fragment to be attached, which holds by onCreateView().
        registerBackCallback()
        return v
    }

    /**
     * createView() 之后的 onViewCreated() 会被触发，
     * 就可以开始在 onViewReady() 使用 ViewBinding 实例对页面进行其他初始化工作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after createView(), so mViewBinding is initialised when onViewReady() sees it.
        onViewReady(view, savedInstanceState)
    }

    /**
     * 标题栏返回按钮点击时调用 handleBack()，可覆写自定义
     */
    open fun bindTopBarClick() {
        topBar!!.addLeftBackImageButton().setOnClickListener {
            handleBack()
        }
    }

    fun wrapWithTopBar(contentView: View, container: View): View? {
        // 如果 contentView 已经包含 QMUITopBar，直接使用
        contentView.findViewById<View>(R.id.appToolbar)?.let {
            // A layout that already contains a QMUITopBar with id appToolbar is reused instead of
            // wrapped.
            if (it is QMUITopBar) {
                topBar = it
                return contentView
            }
        }
        val rootView = LayoutInflater.from(this.context)
            .inflate(R.layout.base_root_with_qmuitopbar_layout, container as ViewGroup, false) as LinearLayout
        topBar = rootView.findViewById(R.id.appToolbar)
        rootView.findViewById<FrameLayout>(R.id.appContent)
            .addView(contentView, FrameLayout.LayoutParams(-1, -1))
        return rootView
    }
}
