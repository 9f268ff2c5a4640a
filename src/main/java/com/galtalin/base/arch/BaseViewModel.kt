/*
 * Base view model that is its own coroutine scope, backed by a main-thread MainScope. That scope
 * is cancelled in onCleared, and the view model is unregistered from EventBus there too. Work is
 * started through CoroutineLauncher.FACTORY, with or without a page-state LiveData, and each
 * launcher created here passes through the onCoroutineStarted hook. The state setters assign
 * LiveData.value, so calls made off the main thread hop onto it first.
 */
package com.galtalin.base.arch

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.coroutine.CoroutineLauncher
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@Suppress("MemberVisibilityCanBePrivate")
open class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope {

    private val mainScope = MainScope()
    /**
     * Lazy, so the LiveData is only created on first access to stateLiveData.
     */
    private val stateLiveDataLazy = lazy { MutableLiveData<PageState>() }
    private val applicationLazy = lazy { getApplication<BaseApplication>() }
    val stateLiveData: MutableLiveData<PageState> by stateLiveDataLazy

    /**
     * Launches [block] in [scope] on [context] and reports its page state to [pageState].
     */
    fun <T> executeWithPageState(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        pageState: MutableLiveData<PageState> = stateLiveData,
        block: suspend CoroutineScope.() -> T
    ): CoroutineLauncher<T> {
        // With the defaults, block runs on Dispatchers.IO in this view model's scope and its
        // states go to stateLiveData.
        val coroutine = CoroutineLauncher.FACTORY.create(scope, context, pageState) { block() }
        onCoroutineStarted(coroutine)
        return coroutine
    }

    /**
     * Launches [block] in [scope] on [context].
     */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): CoroutineLauncher<T> {
        val coroutine =
            CoroutineLauncher.FACTORY.create(scope, context = context) { block() }
        onCoroutineStarted(coroutine)
        return coroutine
    }

    open fun <T> onCoroutineStarted(coroutine: CoroutineLauncher<T>) {
        // do nothing
    }

    /**
     * Because the scope is mainScope's context, the cancel() in onCleared stops every coroutine
     * launched with scope = this.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    open fun needsEventBus(): Boolean {
        return false
    }

    open fun onRetry() {
        // do nothing
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        cancel()
        EventBus.getDefault().unregister(this)
    }

    fun registerEventBus() {
        // Guards against a second registration, which EventBus rejects, for example when
        // onViewReady runs again for a recreated view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    open fun onArgumentsReceived(args: Bundle?) {
        // do nothing
    }

    open fun setStateLoading(msg: String? = null) {
        // LiveData.value may only be set on the main thread. From any other thread the update is
        // launched on a new MainScope and lands later, not within this call.
        val isMain = Looper.myLooper() == Looper.getMainLooper()
        if (isMain) {
            setLoadingState(this, msg)
        } else {
            MainScope().launch {
                setLoadingState(this@BaseViewModel, msg)
            }
        }
    }

    open fun setStateNormal() {
        val isMain = Looper.myLooper() == Looper.getMainLooper()
        if (isMain) {
            setNormalState(this)
        } else {
            MainScope().launch {
                setNormalState(this@BaseViewModel)
            }
        }
    }

    private fun setNormalState(vm: BaseViewModel) {
        vm.stateLiveData.value = PageState(PageStateType.NORMAL)
    }

    private fun setLoadingState(vm: BaseViewModel, msg: String?) {
        vm.stateLiveData.value = PageState(PageStateType.LOADING).withMsg(msg)
    }
}
