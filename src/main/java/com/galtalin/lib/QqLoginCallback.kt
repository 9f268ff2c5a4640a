/*
 * Turns a QQ sign-in result into a backend login. On success it builds a login request from device
 * data, app parameters and the QQ profile, and sends it on a main-thread coroutine. It then stores
 * the response in the user session and reports it through the callback. A failed QQ sign-in skips
 * the backend and passes its error code and message straight through.
 */
package com.galtalin.lib

import android.app.Application
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.QqLoginInfoBean
import com.galtalin.lib.log.Logger
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.utils.DateUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class QqLoginCallback(
    val callback: (Boolean, LoginResp?, Int?, String?) -> Unit,
    val app: Application
) : Function4<Boolean, QqLoginInfoBean?, Int?, Throwable?, Unit> {
    override fun invoke(p1: Boolean, p2: QqLoginInfoBean?, p3: Int?, p4: Throwable?) {
        handleLoginResult(p1, p2, p3, p4)
    }

    private fun handleLoginResult(
        result: Boolean,
        data: QqLoginInfoBean?,
        errorCode: Int?,
        exception: Throwable?
    ) {
        // A true result with null data counts as a failure and forwards whatever errorCode came
        // in, which may be null.
        if (result && data != null) {
            // MainScope runs on the main dispatcher, so both the session update and the callback
            // happen on the main thread.
            MainScope().launch {
                try {
                    val loginSource = AhzxSdk.getConfig().createLoginSource()
                    // If the app does not implement IAhzxParamsProvider, the casts below throw
                    // inside the try and the caller gets a failure with code 10000.
                    val resp = loginSource.userLogin(
                        LoginReq(
                            deviceId = DeviceUtils.getDeviceId(app),
                            appKey = (app as IAhzxParamsProvider).appKey,
                            appType = "ANDROID",
                            appVersion = (app as IAhzxParamsProvider).versionCode.toString(),
                            umengChannel = AhzxSdk.getUmengChannel(app),
                            nickName = data.nickname ?: "",
                            avatar = data.figureurl_qq ?: "",
                            wechatUnionid = data.openid,
                            wechatWxid = data.openid,
                            loginType = "QQ"
                        )
                    )
                    // A null response throws here and lands in the catch as code 10000. A null
                    // memberTime leaves expireTime null.
                    resp!!.expireTime = resp.memberTime?.let { DateUtils.formatDate(it.toLong()) }
                    // Any memberType other than "NORMAL", null included, sets mStatus to true.
                    resp.mStatus = resp.memberType != "NORMAL"
                    UserSession.updateUserInfo(app, resp)
                    // Only an explicit true triggers the register upload; null is treated as an
                    // existing user.
                    if (resp.isRegister == true) {
                        Logger.info("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")
                        AhzxSdk.uploadRegisterAd()
                    }
                    // Reached only after the session holds the new user info, so the caller can
                    // read it at once.
                    callback(true, resp, null, null)
                } catch (e: Exception) {
                    Logger.error("login fail: ${e.message}")
                    callback(false, null, 10000, e.message)
                }
            }
        } else {
            callback(false, null, errorCode, exception?.message)
        }
    }
}
