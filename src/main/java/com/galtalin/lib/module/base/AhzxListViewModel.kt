/*
 * Base list view model that turns HTTP authentication failures from its coroutines into a login
 * flow. onCoroutineStarted adds a retry callback to each coroutine. On a 401 or 403, the callback
 * reinitialises the SDK, then either opens the WeChat login screen or sets loadingState, and
 * resets the view state to normal. Other errors are posted on EventBus as messages, but only on
 * the "test" channel and when reporting is enabled. A later UserLoginEvent clears loadingState and
 * refreshes the list.
 */
package com.galtalin.lib.module.base

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.base.coroutine.CoroutineLauncher
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.google.gson.Gson
import event.ErrorMessageHelper
import event.UserLoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.galtalin.lib.log.Logger
import org.greenrobot.eventbus.ThreadMode
import retrofit2.HttpException

abstract class AhzxListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {

    val app = app

    /**
     * Starts false and becomes true only on a 401/403 while useLoginActivity is false. It is
     * cleared again by userLoginEvent.
     */
    val loadingState = MutableLiveData(false)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginEvent(userLoginEvent: UserLoginEvent) {

        // Writes only when the value is true, so observers get no extra false emission when
        // nothing was pending.
        if(loadingState.value == true)
            loadingState.value = false

        refresh();
    }

    open fun useLoginActivity() : Boolean {
        return false
    }

    open fun openWeChatLogin() {
        WeChatLoginActivity.LoginLauncher.launch(app);
    }

    open fun shouldReportError() : Boolean{
        return true;
    }

    /**
     * True exactly when the login activity is not used. That is the case where loadingState is
     * raised and the answer comes as a UserLoginEvent.
     */
    override fun needsEventBus() : Boolean{
        return !useLoginActivity();
    }

    override fun <T> onCoroutineStarted(coroutine: CoroutineLauncher<T>) {

        coroutine.onRetry{ response ->

            Logger.log( "CaldeDexListViewModel=>commonCoroutineCallback" )
            Logger.log( Gson().toJson(response) )

            // The status code is read from the failure as an HttpException.
            val ex = (response as HttpException)

            Logger.log( "code:" + ex.code() )
            // 401 and 403 are handled alike. Every other code falls to the reporting branch.
            if (ex.code() == 401 || ex.code() == 403) {

                AhzxSdk.initSdk(app)

                if (useLoginActivity()) {
                    openWeChatLogin()
                } else {
                    loadingState.value = true
                }

                setStateNormal()

                // True is handed back to the launcher only on this branch. All other paths return
                // false.
                return@onRetry true
            }else{
                if(AhzxSdk.getUmengChannel(app) == "test" && shouldReportError()) {

                    val errorMessage = ErrorMessageHelper.instance.toMessage(ex)

                    EventBus.getDefault().post( errorMessage )
                }
            }

            return@onRetry false
        }
    }
}
