/*
 * Places a WeChat Pay order on the backend and passes the returned prepay fields to the registered
 * WeChat plugin. When the plugin reports success, it records the order and refreshes user info.
 * The caller learns the outcome only through the callback: true with nulls on success, or false
 * with a code. That code is the plugin's own, 10001 when no plugin is registered, or 10000 for
 * exceptions. The plugin result is handled on a separate main-scope coroutine, so run may return
 * before the callback fires.
 */
package com.galtalin.lib

import android.app.Application
import com.galtalin.base.net.exception.RetrofitException
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.data.bean.PayOrderReq
import com.galtalin.lib.data.bean.WxPayBean
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.log.Logger
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

internal class WeChatPayOrder(
    private val callback: (Boolean, Int?, String?) -> Unit,
    private val app: AhzxApplication,
    private val goodId: Long,
    private val wxAppId: String,
    private val price: Double
) {
    suspend fun run() {
        try {
            val value = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
            ((kotlin.runCatching {
                // runCatching captures any network or mapping error. onFailure rethrows it, so the
                // outer catch produces the callback.
                value.weChatPay(
                    PayOrderReq(
                        DeviceUtils.getDeviceId(app),
                        app.appKey,
                        "ANDROID",
                        AhzxSdk.getUmengChannel(app),
                        app.versionCode,
                        goodId,
                        wxAppId
                    )
                )
            })).onSuccess { resp ->
                Logger.info("******微信支付******")
                Logger.info(Gson().toJson(resp))
                val weChatLoginPayPlugin = AhzxSdk.getWeChatLoginPayPlugin()
                // With no plugin registered, nothing is paid and the caller gets code 10001.
                if (weChatLoginPayPlugin != null) {
                    weChatLoginPayPlugin.pay(
                        WxPayBean(
                            resp.appid,
                            resp.partnerId,
                            resp.prepayId,
                            resp.nonceStr,
                            resp.timestamp,
                            resp.packageVal,
                            resp.sign
                        )
                    ) { success, errorCode, exception ->
                        Logger.info("pay, success: $success, throwable: $exception")
                        if (success) {
                            MainScope().launch {
                                try {
                                    // Waits 500 ms after the plugin reports success before
                                    // recording the order.
                                    delay(500)
                                    // Price is given in yuan; the order takes whole cents
                                    val integer = Math.round(price * 100).toInt()
                                    // Math.round gives a Long, narrowed to Int. For example, 19.99
                                    // times 100 is 1998.9999999999998, which rounds to 1999, so
                                    // floating-point error never drops a cent.
                                    AhzxSdk.createOrder(integer)
                                    AhzxSdk.fetchUserInfo(app)
                                    // Reported only after both the order call and the user-info
                                    // refresh return without throwing.
                                    callback(true, null, null)
                                } catch (e: Exception) {
                                    Logger.error("order fail: ${e.message}")
                                    // Failures here carry code 10000 and a null message, unlike
                                    // the other paths.
                                    callback(false, 10000, null)
                                }
                            }
                        } else {
                            callback(false, errorCode, exception?.message)
                        }
                    }
                } else {
                    callback(
                        false, 10001, "please register wechat plugin first!!!"
                    )
                }
            }.onFailure {
                Logger.info("######runWithCheckAuth######")
                // Exceptions that are not RetrofitException give a null code.
                val code = (it as? RetrofitException)?.commonResponse?.code
                Logger.info(Gson().toJson(code))
                // A null code counts as "0". A non-numeric code throws NumberFormatException,
                // which the outer catch reports like any other error.
                if ((code ?: "0").toInt() == 401) {
                    // 401: open the login screen again
                    val application = KoinJavaComponent.get<Application>(Application::class.java)
                    // The SDK is initialised with the Koin Application before the login screen is
                    // launched.
                    AhzxSdk.initSdk(application)
                    WeChatLoginActivity.launch(application)
                    // Still rethrown, so the caller gets a 10000 failure even while the login
                    // screen opens.
                    throw it
                } else {
                    throw  it
                }
            }
        } catch (e: Exception) {
            Logger.error("wepay error: ${e.message}")
            callback(false, 10000, e.message)
        }
    }
}
