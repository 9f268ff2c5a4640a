/*
 * Runs one Alipay purchase: run() fetches an order string from MainApi, hands it to the registered
 * Alipay plugin on the IO dispatcher, and on success reports the price in cents, refreshes user
 * info and calls back with success true. Failures from the order fetch or later steps are caught
 * and delivered through the callback with code 10000, while plugin failures pass on the plugin's
 * own code and message.
 */
package com.galtalin.lib

import android.app.Activity
import android.app.Application
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.log.Logger
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.net.MainApi
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

/**
 * 支付宝支付逻辑处理
 */
class AliPayTask(
    private val price: Double, // 金额
    private val app: AhzxApplication,
    private val callback: (success: Boolean, msg: Int?, errMsg: String?) -> Unit,
    private val goodsId: Long, // 商品id
    private val aliAppId: String,
    private val activity: Activity
) {

    /**
     * pay() returns the plugin's result as is; with no plugin registered it returns failure with
     * code 10001, keeping the same Pair shape.
     */
    class AliPayOrderTask(private val activity: Activity, private val alipayOrder: String) {
        suspend fun pay(): Pair<Boolean, Pair<Int, String>?> {
            val pay = AhzxSdk.getAliPayPlugin()?.pay(activity, alipayOrder)
            return pay
                ?: Pair(false, Pair(10001, "please register alipay plugin first!!!"))
        }
    }

    suspend fun run() {
        try {
            val mainApi: MainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
            // 获取支付订单
            val alipayOrder = kotlin.runCatching {
                fetchAlipayOrder(mainApi)
            }.onFailure {
                onOrderError(it)
            }.getOrThrow()
            // 开始支付流程
            val aliPayResult = withContext(Dispatchers.IO) {
                AliPayOrderTask(activity, alipayOrder).pay()
            }
            // Code and message come from the plugin's detail pair and are both null when the
            // plugin gives none.
            if (!aliPayResult.first) {
                callback(false, aliPayResult.second?.first, aliPayResult.second?.second)
                return
            }
            delay(500L)
            // Price is converted to cents before reporting, rounded, so 0.29 becomes 29.
            AhzxSdk.reportPrice(Math.round(price * 100).toInt())
            AhzxSdk.fetchUserInfo(app)
            callback(true, null, null)
        } catch (alipayException: Exception) {
            Logger.e("alipay error: ${alipayException.message}")
            // A RetrofitException supplies the server response's msg, and any other exception
            // supplies its own message.
            val exception = alipayException as? RetrofitException
            when {
                exception != null -> {
                    callback(false, 10000, exception.commonResponse?.msg)
                }

                else -> {
                    callback(false, 10000, alipayException.message)
                }
            }
        }
    }

    private suspend fun fetchAlipayOrder(mainApi: MainApi): String {
        return mainApi.alipayOrder(
            PayOrderReq(
                DeviceUtils.getDeviceId(app),
                app.appKey,
                "ANDROID",
                AhzxSdk.getUmengChannel(app),
                app.versionCode,
                goodsId = goodsId,
                appId = aliAppId
            )
        )
    }

    private fun onOrderError(error: Throwable) {
        Logger.d("######runWithCheckAuth######")
        // code is null for non-Retrofit errors or a missing response, which skips the re-login
        // branch.
        val code = (error as? RetrofitException)?.commonResponse?.code
        Logger.d(Gson().toJson(code))
        // 401: the login has expired, so the user is sent back to the login screen
        if (code != null && code.toInt() == 401) {
            val application = KoinJavaComponent.get<Application>(Application::class.java)
            // The SDK is reinitialised with the Application from Koin before the login screen
            // opens.
            AhzxSdk.initSdk(application)
            WeChatLoginActivity.LoginLauncher.launch(application)
        }
    }
}
