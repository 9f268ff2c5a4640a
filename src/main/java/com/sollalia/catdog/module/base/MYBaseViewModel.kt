/*
 * Wraps every coroutine this base view model starts with a retry check for HTTP 401 and 403
 * errors. On such an error it reinitialises the SDK, then, unless a subclass turns logout off,
 * calls onAuthExpired and resets the view state.
 */
package com.sollalia.catdog.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.CoroutineLauncher
import com.galtalin.lib.AhzxSdk
import retrofit2.HttpException

/**
 * 基础 ViewModel：统一处理 401/403 鉴权失效。
 */
open class MYBaseViewModel(app:Application):BaseViewModel(app) {

    private val application = app
    val app: Application
        get() = application
    open fun onAuthExpired() {}
    open fun shouldLogoutOnAuth(): Boolean = true

    override fun <T> onCoroutineStarted(coroutine: CoroutineLauncher<T>) {
        coroutine.onRetry { e ->
            e as HttpException
            if (e.code()==401 || e.code()==403){
                // This runs for any 401 or 403, even when shouldLogoutOnAuth() returns false.
                AhzxSdk.initSdk(app)
                if (shouldLogoutOnAuth()) {
                    onAuthExpired()
                    setStateNormal()
                    return@onRetry true
                }
            }
            // The handler returns true only for a 401/403 with logout enabled, and false in every
            // other case.
            return@onRetry false
        }
    }
}
