/*
 * Adds session handling to coroutine chains started from subclasses: an HTTP 401 or 403 error logs
 * the user out.
 */
package com.caldedex.common.module.base

import android.app.Application
import com.caldedex.base.arch.BaseViewModel
import com.caldedex.base.coroutine.FlowChain
import com.caldedex.common.CommonConfig
import retrofit2.HttpException

open class CaldeDexViewModel(
    val app: Application
) : BaseViewModel(app) {

    override fun <T> launchCoroutine(coroutine: FlowChain<T>) {
        coroutine.catchError {
            (it as? HttpException)?.also {
                if (it.code() == 401 || it.code() == 403) {
                    CommonConfig.logout(app)
                }
            }
            // False is returned whether or not a logout happened.
            false
        }
    }
}
