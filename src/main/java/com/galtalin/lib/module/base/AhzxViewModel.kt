/*
 * Base view model that adds a shared retry callback to every coroutine it starts. On a 401 or 403,
 * the callback reinitialises the SDK. When login redirect is enabled, it also opens the WeChat
 * login screen, resets the state and returns true. Other codes are posted as error messages on
 * EventBus, on the "test" channel only and when shouldReportError allows it.
 */
package com.galtalin.lib.module.base

import android.app.Application
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.coroutine.CoroutineLauncher
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.google.gson.Gson
import event.ErrorMessageHelper
import org.greenrobot.eventbus.EventBus
import com.galtalin.lib.log.Logger
import retrofit2.HttpException

open class AhzxViewModel(app: Application) : BaseViewModel(app) {

    val app = app

    open fun isLoginRedirectEnabled(): Boolean {
        return true
    }

    open fun shouldReportError() : Boolean{
        return true
    }

    open fun openWeChatLogin() {
        WeChatLoginActivity.LoginLauncher.launch(app)
    }

    override fun <T> onCoroutineStarted(coroutine: CoroutineLauncher<T>) {
        coroutine.onRetry { response ->
            Logger.log("CaldeDexViewModel=>commonCoroutineCallback")
            Logger.log(Gson().toJson(response))

            val ex = (response as HttpException)

            if (ex.code() == 401 || ex.code() == 403) {
                AhzxSdk.initSdk(app)

                // With redirect disabled, a 401/403 only reinitialises the SDK. The state is not
                // reset and the callback returns false.
                if (isLoginRedirectEnabled()) {

                    openWeChatLogin()
                    setStateNormal()

                    return@onRetry true
                }
            }else{
                if(AhzxSdk.getUmengChannel(app) == "test" && shouldReportError()) {

                    val errorMessage = ErrorMessageHelper.instance.toMessage(ex)

                    EventBus.getDefault().post( errorMessage )

                }
            }

            // Reached by every non-auth error and by auth errors with redirect disabled.
            return@onRetry false
        }
    }


}
