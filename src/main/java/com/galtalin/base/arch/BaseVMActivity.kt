/*
 * Adds a ViewModel and a page state view to BaseActivity. Intent extras reach the ViewModel before
 * super.onCreate, so onInit can already use them. initContentView builds mStateView and observes
 * stateLiveData, sending ERROR states to onPageError and all other states to mStateView.showState;
 * retry clicks call viewModel.onRetry.
 */
package com.galtalin.base.arch

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import stateview.PageStateView
import com.galtalin.lib.log.Logger

/**
 * 使用 ViewModel 的 Activity 基类
 *
 * 子类约定（步骤）：
 * 1. 必选：实现 viewModel
 * 2. 通常：在 onInit() 中完成初始化
 * 3. 可选：页面参数由 ViewModel 的 onArgumentsReceived() 接收
 */
abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseActivity<VB>() {

    abstract val viewModel: VM

    lateinit var mStateView: PageStateView

    /**
     * 页面回调分发
     * 如无特殊情况，不建议复写此方法
     */
    open fun dispatchPageState(pageState: PageState?) {
        Logger.log("dispatchPageState() called with: pageState = [$pageState]")

        // A null state is ignored.
        pageState?.let {
            when (it.pageStateType) {
                PageStateType.ERROR -> {
                    onPageError(it)
                }
                else -> {
                    mStateView.showState(pageState)
                }
            }
        }
    }

    /**
     * 错误回调，用户处理错误相关的业务逻辑
     * 比如关闭页面，并弹框提示
     */
    open fun onPageError(pageState: PageState) {
        // By default an error only resets the ViewModel to its normal state.
        viewModel.setStateNormal()
    }

    open fun createPageStateConfig(): PageStateView.PageStateConfig {
        return PageStateView.PageStateConfig(this, retryClickListener = getRetryListener())
    }

    open fun getRetryListener(): View.OnClickListener = View.OnClickListener {
        viewModel.onRetry()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 推荐在此处接收页面参数，以确保在 onInit() 中使用对应参数初始化对应的业务逻辑，包括页面内容的初始化，例如页面标题、列表内容等。
        viewModel.onArgumentsReceived(intent.extras)
        // Arguments are delivered before this call because it runs initContentView and onInit.
        super.onCreate(savedInstanceState)
        if (viewModel.needsEventBus()) {
            viewModel.registerEventBus()
        }
    }

    override fun initContentView() {
        super.initContentView()
        // mStateView is built before the observer is added, so dispatchPageState never reads it
        // uninitialized.
        mStateView = createPageStateConfig().build()
        viewModel.stateLiveData.observe(this) {
            dispatchPageState(it)
        }
    }
}
