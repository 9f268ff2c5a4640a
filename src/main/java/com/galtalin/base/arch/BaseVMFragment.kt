/*
 * Fragment base that connects a view model's page-state LiveData to a PageStateView. When the
 * activity is created, it passes the fragment arguments to the view model, builds the state view
 * and sets the host activity's finish-animation flag, all before calling super. createView then
 * starts observing states. onViewReady registers the view model on EventBus when it asks for it.
 * Error states go to onError, which resets the state to normal; every other state is drawn by the
 * state view.
 */
package com.galtalin.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.log.Logger
import stateview.PageStateView

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB>() {
    abstract val viewModel: VM
    lateinit var stateView: PageStateView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        viewModel.onArgumentsReceived(arguments)
        // stateView is lateinit, so it must be built before the first state reaches
        // onPageStateChanged.
        stateView = getStateViewConfig().build()
        (activity as? BaseActivity<*>)?.apply {
            // With no arguments, or no such key, the flag is false.
            setFinishWithoutAnim(arguments?.getBoolean("finish_without_anim", false) ?: false)
        }
        super.onActivityCreated(savedInstanceState)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = super.createView(inflater, container)
        // The view is the lifecycle owner, so states are delivered only while it is at least
        // started, and a recreated view does not add a second observer.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onPageStateChanged)
        return view
    }

    @CallSuper
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        if (viewModel.needsEventBus()) {
            viewModel.registerEventBus()
        }
    }

    open fun getStateViewConfig(): PageStateView.PageStateConfig {
        return PageStateView.PageStateConfig(this, retryClickListener = getRetryClickListener())
    }

    open fun onPageStateChanged(pageState: PageState?) {
        Logger.log("[$pageState]")
        pageState?.apply {
            // Error states never reach the state view.
            if (pageStateType == PageStateType.ERROR) {
                onError(this)
            } else {
                stateView.showState(this)
            }
        }
    }

    open fun onError(pageState: PageState) {
        viewModel.setStateNormal()
    }

    open fun getRetryClickListener(): View.OnClickListener = View.OnClickListener {
        viewModel.onRetry()
    }

}
