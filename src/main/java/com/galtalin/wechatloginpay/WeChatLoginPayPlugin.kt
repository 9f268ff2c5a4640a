// The WeChat login/pay plugin (module com.galtalin.wechatloginpay), on the
// served WeChat OpenSDK. login sends a SendAuth request; WeChat's answer comes to the app's
// wxapi.WXEntryActivity, whose WechatEntryHandler hands it here, and its code is exchanged at
// WeChat's sign-in service for an access token, then for the user's profile. The service's address
// is the system property wechat.api (default https://api.weixin.qq.com); runs and tests point it at
// this machine (stubs/backend/WeChatSignInServer.kt). pay sends a PayReq; its answer comes to
// WXPayEntryActivity and goes back to pay's callback. When sendReq fails (WeChat is not installed)
// the caller hears 10002; the request still waits for WeChat's answer.
package com.galtalin.wechatloginpay

import android.app.Application
import com.galtalin.lib.WechatLoginCallback
import com.galtalin.lib.data.bean.WxPayBean
import com.galtalin.lib.data.bean.WxTokenBean
import com.galtalin.lib.data.bean.WxUserInfoBean
import com.galtalin.lib.plugin.IWeChatLoginPayPlugin
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

class WeChatLoginPayPlugin : IWeChatLoginPayPlugin, IWXAPIEventHandler {
    private lateinit var app: Application
    internal lateinit var appId: String
    private lateinit var appSecret: String
    private var loginCallback: WechatLoginCallback? = null
    private var payCallback: ((Boolean, Int?, Throwable?) -> Unit)? = null

    override fun init(application: Application, appId: String, appSecret: String) {
        app = application
        this.appId = appId
        this.appSecret = appSecret
        current = this
    }

    private fun api(): IWXAPI = WXAPIFactory.createWXAPI(app, appId, true).also { it.registerApp(appId) }

    override fun login(callback: WechatLoginCallback) {
        loginCallback = callback
        val req = SendAuth.Req().apply { scope = "snsapi_userinfo"; state = "wechat_login" }
        if (!api().sendReq(req)) callback.onLoginResult(false, null, 10002, Throwable("WeChat is not installed"))
    }

    override fun pay(wxPayBean: WxPayBean, callback: (Boolean, Int?, Throwable?) -> Unit) {
        payCallback = callback
        val req = PayReq().apply {
            appId = wxPayBean.appid; partnerId = wxPayBean.partnerId; prepayId = wxPayBean.prepayId
            nonceStr = wxPayBean.nonceStr; timeStamp = wxPayBean.timestamp; packageValue = wxPayBean.packageVal
            sign = wxPayBean.sign
        }
        if (!api().sendReq(req)) callback(false, 10002, Throwable("WeChat is not installed"))
    }

    override fun onReq(req: BaseReq?) {}

    /** WeChat's answer, from WechatEntryHandler; each answer goes to the request waiting for it. */
    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) loginCallback?.let { loginCallback = null; onAuthResp(resp, it) }
        if (resp is PayResp) payCallback?.let {
            payCallback = null
            it(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errCode, resp.errStr?.let(::Throwable))
        }
    }

    private fun onAuthResp(resp: SendAuth.Resp, callback: WechatLoginCallback) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            val cancelled = resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL || resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED
            callback.onLoginResult(false, null, if (cancelled) 10003 else resp.errCode, Throwable(resp.errStr))
            return
        }
        MainScope().launch {
            try {
                val (token, user) = withContext(Dispatchers.IO) {
                    val token = get("sns/oauth2/access_token", WxTokenBean::class.java, "appid" to appId,
                        "secret" to appSecret, "code" to resp.code, "grant_type" to "authorization_code")
                    token to get("sns/userinfo", WxUserInfoBean::class.java,
                        "access_token" to token.access_token, "openid" to token.openid)
                }
                callback.onLoginResult(true, token to user, null, null)
            } catch (e: Exception) {
                callback.onLoginResult(false, null, 10000, e)
            }
        }
    }

    /** A GET on WeChat's sign-in service; an answer with a non-zero errcode is an error. */
    private fun <T> get(path: String, type: Class<T>, vararg query: Pair<String, String?>): T {
        val url = (System.getProperty("wechat.api") ?: "https://api.weixin.qq.com").toHttpUrl().newBuilder()
            .addPathSegments(path).apply { query.forEach { addQueryParameter(it.first, it.second) } }.build()
        val body = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        val json = JsonParser.parseString(body).asJsonObject
        if ((json.get("errcode")?.asInt ?: 0) != 0) throw IOException("${json.get("errcode")} ${json.get("errmsg")}")
        return Gson().fromJson(json, type)
    }

    companion object {
        /** The plugin the Application registered (AhzxSdk.registerWeChatLoginPayPlugin), for the entry handler. */
        internal var current: WeChatLoginPayPlugin? = null
    }
}
