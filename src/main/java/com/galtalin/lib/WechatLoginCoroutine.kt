/*
 * Logs a WeChat user into the backend by building a LoginReq from device, app and profile data and
 * sending it through the configured login source. It then fills in derived fields, stores the
 * response in UserSession, uploads the register ad for first-time users and reports through the
 * callback.
 */
package com.galtalin.lib

import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.galtalin.lib.utils.DateUtils
import com.galtalin.lib.log.Logger
import com.galtalin.lib.session.UserSession

internal suspend fun wechatLoginCoroutine(app: AhzxApplication,
                                 wxUserInfoBean: WxUserInfoBean,
                                 callback: (Boolean, LoginResp?, Int?, String?) -> Unit) {
    try {
        val loginSource = AhzxSdk.getConfig().createLoginSource()

        val deviceId = DeviceUtils.getDeviceId(app)
        val appKey = app.appKey
        val appVersion = app.versionCode.toString()
        val umengChannel = AhzxSdk.getUmengChannel(app)
        // A missing nickname or avatar becomes an empty string; unionid and openid pass through
        // unchanged.
        val nickName = wxUserInfoBean.nickname ?: ""
        val avatar = wxUserInfoBean.headimgurl ?: ""
        val wechatUnionid = wxUserInfoBean.unionid
        val wechatWxid = wxUserInfoBean.openid

        val loginReq = LoginReq(
            deviceId = deviceId,
            appKey = appKey,
            appType = "ANDROID",
            appVersion = appVersion,
            umengChannel = umengChannel,
            nickName = nickName,
            avatar = avatar,
            wechatUnionid = wechatUnionid,
            wechatWxid = wechatWxid,
            loginType = "WECHAT"
        )

        // A null response throws here and ends in the failure branch with code 10000.
        val loginResp = loginSource.userLogin(loginReq)!!
        loginResp.expireTime = loginResp.memberTime?.let { DateUtils.formatTime(it.toLong()) }
        // Any memberType other than exactly NORMAL, null included, sets mStatus to true.
        loginResp.mStatus = loginResp.memberType != "NORMAL"
        // The session is updated before the callback, so callers already see the new user.
        UserSession.updateUserInfo(app, loginResp)
        // isRegister may be null; only an explicit true triggers the upload.
        if (loginResp.isRegister == true) {
            Logger.d("***storeAdvertisingUserRegisterUpload  第一次注册调用接口***")
            AhzxSdk.uploadRegisterAd()
        }
        callback.invoke(true, loginResp, null, null)
    } catch (e: Exception) {
        Logger.e("login fail: ${e.message}")
        // Every exception maps to code 10000 with its message.
        callback.invoke(false, null, 10000, e.message)
    }

}
