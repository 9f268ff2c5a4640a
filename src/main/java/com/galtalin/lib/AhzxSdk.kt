/*
 * A singleton facade that holds optional QQ login, WeChat login/pay, Alipay and store-advertising
 * plugins plus a replaceable config, and routes the app's login, payment, update and ad-event
 * calls to them. Most methods pull the Application and MainApi from Koin, so Koin must be started
 * first, and several cast the Application to AhzxApplication or IAhzxParamsProvider. Both payment
 * paths pause background splash ads through a cancellable timer job, create an order on the
 * server, hand it to a plugin, and refresh the cached user through fetchUserInfo when payment
 * succeeds. Update info is fetched once, cached, and shared by hasUpdate and checkUpdateAndShow.
 */
package com.galtalin.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import app.net.ApiConfig
import com.galtalin.lib.data.bean.AliOrderResp
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.data.bean.UpdateInfo
import com.galtalin.lib.data.bean.WeChatOrderResp
import com.galtalin.lib.data.bean.WxPayBean
import com.galtalin.lib.log.Logger
import com.galtalin.lib.module.update.UpdateDialog
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.plugin.IAliPayPlugin
import com.galtalin.lib.plugin.IQqLoginPlugin
import com.galtalin.lib.plugin.IStoreAdvertisingPlugin
import com.galtalin.lib.plugin.IWeChatLoginPayPlugin
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.utils.AppUtils
import com.galtalin.lib.utils.DateUtils
import com.galtalin.topon.TopOnGlobalCallBack
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.koin.java.KoinJavaComponent

object AhzxSdk {
    /**
     * Stays null until registerQqLoginPlugin runs; handleActivityResult, isChannelRegistered and
     * loginWithQq check it before use.
     */
    private var qqLoginPlugin: IQqLoginPlugin? = null

    /**
     * One plugin serves both WeChat login and WeChat payment.
     */
    private var weChatLoginPayPlugin: IWeChatLoginPayPlugin? = null
    private var aliPayPlugin: IAliPayPlugin? = null

    /**
     * Starts as a default AhzxConfig and is replaced only through setConfig.
     */
    private var config = AhzxConfig()

    private var storeAdvertisingPlugin: IStoreAdvertisingPlugin? = null

    fun getConfig(): AhzxConfig = config

    /**
     * A null argument keeps the current config instead of clearing it.
     */
    fun setConfig(ahzxConfig: AhzxConfig?) {
        if (ahzxConfig != null) {
            config = ahzxConfig
        }
    }

    /**
     * Each call overwrites whatever token was saved before, so calling it after login replaces the
     * stored token.
     */
    fun initSdk(context: Context) {
        UserSession.initialize(context)
        UserSession.saveToken(context, "")
    }

    /**
     * Does nothing when no advertising plugin has been registered, so every upload helper below is
     * a no-op until registerStoreAdvertisingPlugin succeeds.
     */
    private suspend fun sendStoreAdvertisingEvent(
        event: String,
        extra: Map<String, Any?>? = null
    ) {
        if (storeAdvertisingPlugin != null) {
            storeAdvertisingPlugin?.storeAdvertisingUserActionUpload(event, extra)
        }
    }


    /**
     * 支付上报
     * */
    private suspend fun uploadPayAd(payAmount: Int) {
        Logger.d("storeAdvertisingUserPayUpload")
        // The APP_PAY event is sent only for a logged-in user; otherwise nothing is uploaded.
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val isLogin = UserSession.isLoggedIn(context)
        if (isLogin) {
            sendStoreAdvertisingEvent("APP_PAY")
        }
    }

    /**
     * 注册上报
     * */
    internal suspend fun uploadRegisterAd() {
        Logger.d("storeAdvertisingUserRegisterUpload")
        sendStoreAdvertisingEvent("REGISTER")
    }

    /**
     * 激活上报
     * */
    suspend fun uploadActiveAd() {
        Logger.d("storeAdvertisingUserActiveUpload")
        sendStoreAdvertisingEvent("ACTIVE")
    }

    /**
     * ecpm上报
     * */
    suspend fun uploadAdEcpm(ecpm: String, adId: String, adType: TopOnGlobalCallBack.AdType) {
        Logger.d("storeAdvertisingAdEcpmUpload")
        // The ecpm data travels in the extra map, with adType passed as the enum value itself.
        sendStoreAdvertisingEvent(
            "", mapOf(
                "ecpm" to ecpm,
                "adId" to adId,
                "adType" to adType
            )
        )
    }


    /**
     * Once a fetch succeeds this stays set for the life of the process, so later queries reuse it
     * instead of calling the server again.
     */
    private var updateInfo: UpdateInfo? = null

    fun getUpdateInfo(): UpdateInfo? = updateInfo

    /**
     * 查询版本相关信息
     */
    private suspend fun queryUpdateInfo(app: AhzxApplication) {

        if (updateInfo != null) return

        // Any exception is logged and swallowed, leaving updateInfo null so the next hasUpdate or
        // checkUpdateAndShow call tries again.
        try {
            val baseReq = BaseReq(
                appId = app.appId,
                channel = getUmengChannel(app),
                versionCode = app.versionCode
            )

            val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
            updateInfo = mainApi.queryUpdateInfo(baseReq)
            Logger.i("========版本更新=======")
            Logger.i(Gson().toJson(updateInfo));

        } catch (e: Exception) {
            Logger.d("isNeedTipUpdate, e: ${e.message}")
        }

    }


    /**
     * 注册qq 登录
     */
    fun registerQqLoginPlugin(iQqLoginPlugin: IQqLoginPlugin, appId: String) {
        // Replaces any plugin registered earlier and initializes the new one with the given QQ app
        // id.
        qqLoginPlugin = iQqLoginPlugin
        qqLoginPlugin?.init(appId)
    }


    /**
     * 注册 微信 登录插件
     */
    fun registerWeChatLoginPayPlugin(
        iWeChatLoginPayPlugin: IWeChatLoginPayPlugin,
        appId: String,
        appSecret: String
    ) {
        // The plugin is initialized with the Koin Application rather than a caller-supplied
        // context.
        weChatLoginPayPlugin = iWeChatLoginPayPlugin
        weChatLoginPayPlugin?.init(
            KoinJavaComponent.inject<Application>(Application::class.java).value,
            appId,
            appSecret
        )

    }

    /**
     * 获取用户信息
     */
    suspend fun fetchUserInfo(context: Context): LoginResp {
        val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
        val res = mainApi.getUserInfo()

        Logger.i("******queryUserInfo******")
        // This logs the user cached before the refresh, not the response just received.
        Logger.i(Gson().toJson(getUserInfo(context)))

        res.apply {
            // Any memberType other than "NORMAL", including null, marks the user as a member;
            // memberTime is converted to a Long and formatted, and a null memberTime leaves
            // expireTime null.
            mStatus = this.memberType != "NORMAL"
            expireTime = this.memberTime?.toLong()?.let { DateUtils.formatTime(it) }
        }
        // Persisting the response is what lets getUserInfo, isLoggedIn and isVip see the refreshed
        // membership.
        UserSession.updateUserInfo(context, res)
        return res
    }

    /**
     * 重新开启启动广告
     */
    fun resumeBgSplashAd() {
        Logger.d("resumeBgSplashAd")
        // The cast requires the Application to be an AhzxApplication.
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        (context as AhzxApplication).enableAds()
    }


    /**
     * 注册支付插件
     */
    fun registerAliPayPlugin(iAliPayPlugin: IAliPayPlugin) {
        aliPayPlugin = iAliPayPlugin
    }

    /**
     * 注册应用商店广告上报插件，需在同意隐私政策之后调用
     */
    fun registerStoreAdvertisingPlugin(
        iStoreAdvertisingPlugin: IStoreAdvertisingPlugin,
        gapMillis: Long = 5000L
    ) {

        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        val isPrivacyPolicyAgreed = UserSession.hasAgreed(app)
        // Without privacy consent a Throwable is thrown and the plugin is not stored, so the
        // upload helpers stay no-ops.
        if (!isPrivacyPolicyAgreed) throw Throwable("please register storeAdvertisingPlugin after privacy policy agreed")
        this.storeAdvertisingPlugin = iStoreAdvertisingPlugin
        this.storeAdvertisingPlugin?.init(
            app,
            if ((app as IAhzxParamsProvider).isDebug()) "${ApiConfig.SCHEME}://${ApiConfig.HOST}" else "${ApiConfig.SCHEME}://${ApiConfig.HOST}"
        )
    }

    /**
     * Holds the pending resume of splash ads; at most one timer is kept at a time.
     */
    private var timerJob: Job? = null


    /**
     * 禁用后台广告
     */
    fun pauseBgSplashAd(timeMillis: Long = 30000L) {
        Logger.d("pauseBgSplashAd")
        // Cancelling first restarts the countdown: pausing at 0 s and again at 20 s with the
        // default 30000 ms resumes ads at 50 s, not 30 s.
        timerJob?.cancel()
        // 禁用后台广告
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        (context as AhzxApplication).disableAds()
        // GlobalScope keeps the timer running after the caller's screen is gone.
        timerJob = GlobalScope.launch {
            delay(timeMillis)
            resumeBgSplashAd()
        }
    }


    /**
     * 使用支付宝支付
     */

    fun payWithAliPay(
        activity: Activity,
        goodsId: Long,
        price: Double,
        aliAppId: String,
        callback: (Boolean, Int, String) -> Unit
    ) {
        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val context1 = context as AhzxApplication
        val loginResp = UserSession.getUserInfo(context1)
        // Without a cached user, code 10004 is returned at once and ads are not paused.
        if (loginResp == null) {
            callback.invoke(false, 10004, "please login first!!!")
            return
        }

        // Ads are paused before the order is created, so they stay off while the payment UI is
        // shown.
        pauseBgSplashAd()

        // The first callback, (false, 0, ...), is a progress notice, so callers must not treat
        // success false with code 0 as a failure.
        MainScope().launch {
            callback.invoke(false, 0, "开始订单创建")
            try {

                val baseReq = BaseReq(
                    goodId = goodsId.toString(),
                )

                //后台创建订单 等
                val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
                val resp: AliOrderResp = mainApi.createAlipayOrder(baseReq)

                //创建成功执行支付
                withContext(Dispatchers.Main) {
                    // The plugin call runs on the IO dispatcher and returns a pair of paid flag
                    // and an optional (code, message) error; a null orderInfo is replaced by "0".
                    val (paid, error) = withContext(Dispatchers.IO) { aliPayPlugin!!.pay(activity, resp.orderInfo ?: "0") }
                    // The user is refreshed before the success callback; if that refresh throws,
                    // the catch below reports PAY_ERROR even though payment went through.
                    if (paid) fetchUserInfo(activity)
                    // On failure the code comes from the plugin error or falls back to PAY_ERROR,
                    // and the message reads "null" when the plugin gave no error.
                    if (paid) callback.invoke(true, 0, "") else callback.invoke(false, error?.first ?: ErrorCode.PAY_ERROR, "${error?.second}")
                }

            } catch (e: Throwable) {
                // Failures from order creation, the missing plugin or the payment call all end
                // here and are reported on the main thread.
                withContext(Dispatchers.Main) {
                    callback.invoke(false, ErrorCode.PAY_ERROR, "pay error ${e.message}")
                }
            }
        }
    }

    /**
     * 使用微信支付
     */
    fun payWithWeChat(goodId: Long, price: Double,wxAppId:String, callback: (Boolean, Int, String) -> Unit) {

        val context = KoinJavaComponent.inject<Application>(Application::class.java).value
        val context1 = context as AhzxApplication
        val loginResp = UserSession.getUserInfo(context1)
        if (loginResp == null) {
            // Same login guard as the Alipay path, returning code 10004 without pausing ads.
            callback.invoke(false, 10004, "please user login first!!!")
            return
        }

        //禁用启动页
        pauseBgSplashAd()

        MainScope().launch {
            callback.invoke(false, 0, "开始微信支付")
            try {

                val baseReq = BaseReq(
                    goodId = "$goodId"
                )

                //后台创建订单 等
                val mainApi = KoinJavaComponent.inject<MainApi>(MainApi::class.java).value
                val resp: WeChatOrderResp = mainApi.createWeChatOrder(baseReq)

                //创建成功执行支付：结果经 WXPayEntryActivity 回到插件
                val (paid, code, error) = suspendCoroutine<Triple<Boolean, Int?, Throwable?>> { result ->
                    weChatLoginPayPlugin!!.pay(
                        WxPayBean(wxAppId, resp.partnerId, resp.prepayId, resp.nonceStr, resp.timeStamp, resp.packageValue, resp.sign)
                    ) { ok, errorCode, e -> result.resume(Triple(ok, errorCode, e)) }

                    callback.invoke(false, 0, "调起微信支付")
                }
                // Here the Application, not an Activity, is passed for the refresh.
                if (paid) fetchUserInfo(context)
                if (paid) callback.invoke(true, 0, "") else callback.invoke(false, code ?: ErrorCode.PAY_ERROR, "${error?.message}")

            } catch (e: Throwable) {
                // Errors from order creation, the missing plugin or the refresh are reported with
                // PAY_ERROR on the main-scope coroutine.
                callback.invoke(false, ErrorCode.PAY_ERROR, "wechat pay error:${e.message}")

            }
        }
    }

    fun getUmengChannel(context: Context): String {
        return AppUtils.getUmengChannel(context)
    }


    /**
     * 返回用户信息
     */
    fun getUserInfo(context: Context): LoginResp? {
        return UserSession.getUserInfo(context)
    }

    fun isLoggedIn(context: Context): Boolean {
        val user = getUserInfo(context)
        return user != null
    }

    /**
     * A logged-in user whose memberType is null counts as VIP, because only the exact value
     * "NORMAL" returns false.
     */
    fun isVip(context: Context): Boolean {
        val user = getUserInfo(context)
        if (user == null) return false
        return getUserInfo(context)?.memberType != "NORMAL"
    }

    suspend fun hasUpdate(): Boolean {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzxApplication
        queryUpdateInfo(app)

        val updateInfo = updateInfo
        if (updateInfo != null) {
            // True only when lastVersion is exactly false and a download URL exists; a null
            // lastVersion or an empty URL gives false.
            return if (updateInfo.lastVersion == false) !updateInfo.downloadUrl.isNullOrEmpty() else false
        }

        return false
    }

    suspend fun checkUpdateAndShow(
        activity: Activity,
        alwaysShowDialog: Boolean = false
    ): Boolean {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzxApplication
        queryUpdateInfo(app)

        // Returns false when no update info could be fetched, or when the installed version is the
        // latest and alwaysShowDialog is off. Otherwise the dialog is shown and true is returned.
        if (updateInfo == null || (!alwaysShowDialog && updateInfo?.lastVersion != false)) return false

        // The dialog is built and shown on the main thread, since callers may invoke this from a
        // background dispatcher.
        return withContext(Dispatchers.Main) {
            UpdateDialog(activity, app).show()
            true
        }
    }

    //region ======================其他功能
    /**
     * 处理activity 返回结果
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are dropped when no QQ plugin is registered, since only that plugin consumes
        // them.
        if (qqLoginPlugin == null) return
        qqLoginPlugin!!.onActivityResult(requestCode, resultCode, data)
    }


    fun isChannelRegistered(loginChannel: LoginChannel): Boolean {
        // The when is exhaustive over LoginChannel, so a new channel will not compile until it is
        // handled here.
        return when (loginChannel) {
            LoginChannel.QQ -> qqLoginPlugin != null
            LoginChannel.WECHAT -> weChatLoginPayPlugin != null
        }
    }


    //endregion


    //region ======================= 对外接口


    /**
     * 使用qq 登录
     */
    fun loginWithQq(
        activity: Activity, callback: (
            Boolean, LoginResp?, code: Int?, message: String?
        ) -> Unit
    ) {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value
        if (qqLoginPlugin != null) {
            // QqLoginCallback wraps the caller's callback together with the Application.
            qqLoginPlugin!!.login(activity, QqLoginCallback(callback, app))
        } else {
            // A missing plugin is reported through the callback with code 10001 instead of
            // throwing.
            callback.invoke(false, null, 10001,"please register qq plugin first!!!" )
        }

    }

    /**
     * 使用wechat 登录
     */
    fun loginWithWeChat(
        callback: (
            Boolean, LoginResp?, code: Int?, message: String?
        ) -> Unit
    ) {
        val app = KoinJavaComponent.inject<Application>(Application::class.java).value as AhzxApplication
        if (weChatLoginPayPlugin != null) {
            // WechatLoginCallback wraps the caller's callback together with the Application.
            weChatLoginPayPlugin!!.login(WechatLoginCallback(app, callback))
        } else {
            Logger.i("please register wechat plugin first!!!")
            callback.invoke(false, null, 10001,"please register wechat plugin first!!!" )
        }
    }

    fun pay(
        activity: Activity,
        payChannel: PayChannel,
        goodId: Long,
        price: Double,
        wxAppId: String,
        aliAppId: String,
        callback: (Boolean, Int, String) -> Unit
    ) {

        // Only the arguments each channel takes are forwarded; wxAppId goes to WeChat and aliAppId
        // to Alipay.
        when (payChannel) {
            PayChannel.WEPAY -> payWithWeChat(goodId, price, wxAppId,callback)
            PayChannel.ALIPAY -> payWithAliPay(activity, goodId, price, aliAppId,callback)
        }
    }
    //endregion
}
