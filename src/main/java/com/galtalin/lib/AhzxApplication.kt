/*
 * Sets up the app process: it starts Koin, registers the activity lifecycle tracker and SDK hooks
 * in onCreate, and waits for afterAgreePolicy before it initializes analytics and ads and loads
 * the ad configuration. The lifecycle tracker does four jobs. It shows a device-id label on test
 * or ad-free builds, sends a process restored outside the splash through the restart or init path,
 * reapplies AutoSize density after unadapted screens, and opens the splash ad again when the app
 * returns from the background. Ad callbacks save splash ecpm values and upload income. The test
 * channel gets debug dialogs.
 */
package com.galtalin.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.net.NetParams
import app.state.AppConfig
import app.di.KoinModules
import callback.GlobalCallBackHolder
import com.galtalin.base.arch.BaseApplication
import com.galtalin.base.arch.ForegroundTracker
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBinding
import com.galtalin.lib.module.AhzxSplashActivity
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.utils.PrivacyPolicyChecker
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.TopOnGlobalCallBack.AdType
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_SingleTask_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Activity_T
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Landscape_Activity
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity
import com.ss.android.downloadlib.activity.JumpKllkActivity
import com.ss.android.downloadlib.activity.TTDelegateActivity
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity
import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity
import com.ss.android.socialbase.appdownloader.view.JumpUnknownSourceActivity
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import dialog.DialogFactory
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import event.ErrorMessageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galtalin.lib.log.Logger
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import com.galtalin.lib.session.UserSession

/**
 * Subclasses supply the splash class and the parameters used below, such as appKey, appSecret,
 * topOnAppKey, umengAppKey and umengAppId, and can override the restart and init hooks.
 */
abstract class AhzxApplication : BaseApplication(), IAhzxParamsProvider {

    companion object {
        /**
         * Set in onCreate before anything else runs, so it is null only before the Application has
         * been created.
         */
        var application: Application? = null
            private set
    }

    // 子类可重写；其中的名称在回到前台时被标记为 true
    open val skipActivities: Array<String>? = null

    /**
     * Set when an activity excluded from AutoSize stops; the next adapted activity that resumes
     * reapplies density and clears it, so the reapply runs once per such stop.
     */
    private var needAutoSize = false
    /**
     * Written in onBackground and compared in onForeground to measure how long the app stayed in
     * the background; it is 0 before the first background, so the first comparison uses the full
     * epoch time.
     */
    private var lastPauseTime = 0L
    /**
     * Once true it stays true for the life of the process, so the first-resume check in
     * onActivityResumed runs only once.
     */
    private var splashShown: Boolean = false         // 开屏页面是否已显示
    /**
     * Resolved on first access through Koin, so it must not be read before startKoin has run in
     * onCreate.
     */
    protected val mMainApi: MainApi by lazy { inject<MainApi>().value }

    private var adsEnabled = true        // 是否允许回到前台时展示开屏广告
    /**
     * Compared with the class name of the activity that brings the app to the foreground; a match
     * suppresses the background splash ad.
     */
    private val excludedActivityNames = arrayOf(
        "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity"
    )
    // Activity 名称 -> 标记，回到前台时置为 true
    private val activityFlagMap by lazy {
        // Built on first access from skipActivities, with every name starting as false; a null
        // skipActivities gives an empty map, so the foreground loop does nothing.
        skipActivities?.associateBy({ it }, { false })?.toMutableMap() ?: mutableMapOf()
    }

    abstract val splashActivityClass: Class<out AhzxSplashActivity>

    /**
     * 是否需要重启
     */
    open fun shouldRestart(): Boolean = false

    /**
     * 另一个开屏页面类，默认与 splashActivityClass 相同
     */
    open val splashClass: Class<out AhzxSplashActivity>
        get() = splashActivityClass

    /**
     * Delegates to the tracker, so it reports whatever activity the tracker last recorded and can
     * be null when none is tracked.
     */
    val currentActivity: Activity? get() = lifecycleCallbacks.currentActivity

    fun logWarning() {
        Logger.logInfo("该用户应该拉进小黑屋~")
    }

    // 暂停回到前台时的开屏广告
    fun disableAds() {
        adsEnabled = false
    }

    // 恢复回到前台时的开屏广告
    fun enableAds() {
        adsEnabled = true
    }

    /**
     * Registered in initLibraries, so none of these callbacks fire for activities created before
     * that call.
     */
    private val lifecycleCallbacks = object : ForegroundTracker() {
        private val DEBUG_VIEW_TAG = "global_debug_text_view_tag"
        // Applies only to logged-in users, and then is true when the stored ad options say the app
        // is not ONLINE or that ads are not shown.
        private fun shouldShowDebugText(): Boolean {
            if (UserSession.isLoggedIn(this@AhzxApplication).not()) return false
            return with(AdOptionUtil.ensureAdOptionInfo()) {
                appStatus != "ONLINE" || isShowAd.not()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            if (shouldShowDebugText()) {
                val deviceId = DeviceUtils.getDeviceId(activity)
                // Gives up quietly when the decor view is not a FrameLayout, because the label is
                // added as a FrameLayout child.
                val rootView = activity.window.decorView as? FrameLayout ?: return
                // The tag lookup stops a second label from being added to the same decor view.
                if (rootView.findViewWithTag<View>(DEBUG_VIEW_TAG) != null) return
                val debugTextView = TextView(activity).apply {
                    // Shows only the last six characters, for example a device id ending in 9f3a21
                    // shows 9f3a21; ids shorter than six characters are shown in full.
                    text = deviceId.takeLast(6)
                    textSize = 14f
                    setTextColor(0xFF999999.toInt())
                    tag = DEBUG_VIEW_TAG
                }
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.END
                    // The label sits at the top end corner, 52dp down and 20dp in from the right,
                    // with dp converted to pixels through the Context held by Koin.
                    topMargin = QMUIDisplayHelper.dp2px(GlobalContext.get().get<Context>(), 52)
                    rightMargin = QMUIDisplayHelper.dp2px(GlobalContext.get().get<Context>(), 20)
                }
                rootView.addView(debugTextView, layoutParams)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            // The first resumed activity decides the path. If it is the splash, it has done the
            // init itself. If not, the process was started straight into another screen, so it
            // must either restart or run the init here.
            if (!splashShown) {
                if (activity is AhzxSplashActivity) {
                    splashShown = true
                } else {
                    // The restart path starts the splash in a new task and then kills this
                    // process; the return skips everything after it, and the new process starts
                    // clean.
                    if (shouldRestart()) {
                        // 需要重启：重新打开开屏页
                        ActivityNavigator.from(this@AhzxApplication)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .start(splashActivityClass)
                        // 强杀进程
                        android.os.Process.killProcess(android.os.Process.myPid())
                        return
                    }
                    // The callback is empty because no activity here is waiting for the ad options
                    // to finish loading. Done once, as the splash would have done it.
                    afterAgreePolicy { }
                    // Set after the init call so that later resumes of non-splash activities do
                    // not trigger the init again.
                    splashShown = true
                }
            }
            // 处理自动适配
            val autoSizeConfig = AutoSizeConfig.getInstance()
            val externalAdaptManager = autoSizeConfig.getExternalAdaptManager()
            // Activities on the cancel list keep their own density. For example, when the splash
            // (cancelled) stops and the main screen resumes, the main screen gets its density
            // converted again.
            if (!externalAdaptManager.isCancelAdapt(activity::class.java)) {
                if (needAutoSize) {
                    needAutoSize = false
                    val autoSizeConfig = AutoSizeConfig.getInstance()
                    val externalAdaptInfo =
                        autoSizeConfig.externalAdaptManager.getExternalAdaptInfoOfActivity(activity::class.java)
                    // Uses the activity's own external adapt settings when registered, otherwise
                    // the global design size.
                    if (externalAdaptInfo != null) {
                        me.jessyan.autosize.AutoSize.autoConvertDensityOfExternalAdaptInfo(activity, externalAdaptInfo)
                    } else {
                        me.jessyan.autosize.AutoSize.autoConvertDensityOfGlobal(activity)
                    }
                }
            }
        }

        // Only activities on the AutoSize cancel list raise the flag; stopping an adapted activity
        // leaves it unchanged.
        override fun onActivityStopped(activity: Activity) {
            // 取消适配的页面停止后，下次恢复页面时重新适配
            val isCancelAdapt =
                AutoSizeConfig.getInstance().getExternalAdaptManager().isCancelAdapt(activity::class.java)
            if (isCancelAdapt) {
                needAutoSize = true
            }
        }

        // A splash ad shows on return only when all of these hold: the user is logged in, the
        // bg_splash_ad switch is on for SPLASH_1, ads are not disabled, and the app stayed in the
        // background long enough.
        override fun onForeground(activity: Activity) {
            if (UserSession.isLoggedIn(this@AhzxApplication)) {
                if (AdOptionUtil.isAdOperationEnabled(AdType.SPLASH_1, "bg_splash_ad") && adsEnabled) {
                    // The interval is in seconds from the ad config. For example, a value of 30
                    // needs more than 30000 ms in the background; a missing value counts as 0, so
                    // any gap above 0 ms passes.
                    val timeDiff = System.currentTimeMillis() - lastPauseTime
                    if (timeDiff > 1000 * (AdOptionUtil.getAdNumValue(AdType.SPLASH_1, "bg_splash_ad") ?: 0)) {
                        // Skips the launch when a splash screen is already current or when an
                        // excluded ad activity is the one coming to the foreground, so splashes
                        // are not stacked.
                        if (!(this@AhzxApplication.currentActivity?.javaClass?.name == splashActivityClass.name
                                    || this@AhzxApplication.currentActivity?.javaClass?.name == splashClass.name
                                    || activity::class.java.name in excludedActivityNames)
                        ) {
                            AhzxSplashActivity.launch(activity, splashActivityClass)
                            activity.overridePendingTransition(R.anim.scale_in, 0)
                        }
                    }
                }
            }
            // Runs on every return to the foreground, whether or not the user is logged in or an
            // ad was shown.
            for (key in activityFlagMap.keys) {
                activityFlagMap[key] = true
            }
        }

        override fun onBackground(activity: Activity) {
            // The background timestamp is recorded here and nowhere else in this class.
            lastPauseTime = System.currentTimeMillis()
        }
    }

    /**
     * 初始化基础类库，子类可按需重写
     */
    @CallSuper
    open fun initLibraries() {
        // Registration with EventBus happens only in debug builds, so showResponseException
        // receives events only there.
        val umengChannel = AhzxSdk.getUmengChannel(this)
        if (isDebug()) {
            // 设置debug日志
            Logger.setPrinter(Logger.AndroidPrinter())
            EventBus.getDefault().register(this)
        }
        // 注册全局的activity回调：调试信息、开屏、自动适配
        registerActivityLifecycleCallbacks(lifecycleCallbacks)

        // Umeng only gets a pre-init here; the full init waits for initUmeng, which
        // afterAgreePolicy calls.
        GlobalCallBackHolder.register(this)
        // 友盟预初始化
        UMConfigure.preInit(this, umengAppKey, umengChannel)
        // 跳过自动适配穿山甲相关及开屏 Activity
        AutoSizeConfig.getInstance().externalAdaptManager
            .addCancelAdaptOfActivity(Stub_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_SingleTask_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Activity_T::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Landscape_Activity::class.java)
            .addCancelAdaptOfActivity(Stub_Standard_Portrait_Activity::class.java)
            .addCancelAdaptOfActivity(AppPrivacyPolicyActivity::class.java)
            .addCancelAdaptOfActivity(AppDetailInfoActivity::class.java)
            .addCancelAdaptOfActivity(TTDelegateActivity::class.java)
            .addCancelAdaptOfActivity(JumpKllkActivity::class.java)
            .addCancelAdaptOfActivity(DownloadTaskDeleteActivity::class.java)
            .addCancelAdaptOfActivity(JumpUnknownSourceActivity::class.java)
            .addCancelAdaptOfActivity(splashActivityClass)
            .addCancelAdaptOfActivity(splashClass)
    }

    /**
     * Order matters: application is set first, and Koin starts before initLibraries, so
     * GlobalContext lookups and the lazy MainApi injection work. Subclasses overriding this must
     * call super.
     */
    @CallSuper
    override fun onCreate() {
        super.onCreate()
        application = this
        startKoin {
            androidContext(this@AhzxApplication)
            modules(KoinModules.viewModelModule, KoinModules.serviceModule)
        }

        initLibraries()
    }

    /**
     * Runs on the main thread for each posted error event, but shows nothing unless the channel is
     * test and the current activity is a FragmentActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showResponseException(responseExceptionEvent: ErrorMessageHelper) {
        val channel = AhzxSdk.getUmengChannel(this)
        if (channel != "test") {
            // 仅测试渠道展示
            return
        }
        (currentActivity as? FragmentActivity)?.run {
            DialogFactory.bindDialog<AhzxDialogResponseExceptionBinding> {
                setLayoutId(R.layout.ahzx_dialog_response_exception)
                setOnBindingCreated { ahzxDialogResponseExceptionBinding, _ ->
                    ahzxDialogResponseExceptionBinding.msg.text = responseExceptionEvent.message
                }
            }.showDialog(this)
        }
    }

    /**
     * On the test channel, Java, native and ANR crash collection are turned off before init;
     * logging follows the debug flag.
     */
    open fun initUmeng() {
        UMConfigure.setLogEnabled(isDebug())
        if (AhzxSdk.getUmengChannel(this) == "test") {
            // 测试渠道关闭崩溃日志采集
            UMCrash.initConfig(
                bundleOf(
                    "enableJavaLog" to false,
                    "enableNativeLog" to false,
                    "enableANRLog" to false,
                )
            )
        }
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    open fun initAdSdk(umengChannel: String) {
        // Hands the SDK the subclass-supplied secrets and channel, then installs a single global
        // callback that logs ad events and reports revenue.
        GlobalCallBackHolder.initialize(this, appSecret, topOnAppKey, isDebug(), umengChannel)
        GlobalCallBackHolder.setCallBack(object : TopOnGlobalCallBack {
            override fun onAdShow(adType: AdType, adInfo: ATAdInfo?) {
                Logger.debugLogInfo("adShow, adType: $adType, adInfo: $adInfo")
                Logger.logInfo("adShow, ecpm：${adInfo?.ecpm}")
                Logger.logInfo("adShow, ecpmPrecision：${adInfo?.ecpmPrecision}")
                Logger.logInfo("adShow, ecpmLevel：${adInfo?.ecpmLevel}")
                // 记录广告收益
                if (adType in arrayOf(
                        AdType.SPLASH_1,
                        AdType.SPLASH_2,
                        AdType.INTERSTITIAL,
                        AdType.REWARD,
                        AdType.NATIVE,
                        AdType.BANNER
                    )
                ) {
                    // Saves the latest ecpm of each splash slot as a float under its own key,
                    // replacing the previous value.
                    if (adType == AdType.SPLASH_1) adInfo?.run {
                        UserSession.saveFloat(this@AhzxApplication, "sp_ecpm_splash_1", ecpm.toFloat())
                    }
                    if (adType == AdType.SPLASH_2) adInfo?.run {
                        UserSession.saveFloat(this@AhzxApplication, "sp_ecpm_splash_2", ecpm.toFloat())
                    }
                    collectAdIncome(adInfo, adType)
                }
            }

            override fun onAdLoaded(adType: AdType, adInfo: ATAdInfo?) {
                Logger.debugLogInfo("adLoad, adType: $adType, adInfo: $adInfo")
            }

            override fun onAdClicked(adType: AdType, adInfo: ATAdInfo?) {
                Logger.debugLogInfo("adClick, adType: $adType, adInfo: $adInfo")
            }

            override fun onAdVideoPlayEnd(adType: AdType, adInfo: ATAdInfo?, isPlayOver: Boolean) {
                Logger.debugLogInfo("adVideoEnd, adType: $adType, adInfo: $adInfo, isPlayOver: $isPlayOver")
            }

            override fun onAdFailed(adType: AdType, adError: AdError?) {
                Logger.debugLogInfo("adError, adType: $adType, adError: $adError")
                // Failures pop up a dialog only on the test channel; elsewhere they are only
                // logged.
                showAdErrorDialog(adType, adError)
            }

            override fun onAdClose(adType: AdType, adInfo: ATAdInfo?) {
                Logger.debugLogInfo("adClose, adType: $adType, adInfo: $adInfo")
            }

            override fun onAdRewarded(adInfo: ATAdInfo?) {
                Logger.debugLogInfo("adReward, adInfo: ${adInfo?.ecpm}")
            }

            override fun onAdVideoStart(adType: AdType, adInfo: ATAdInfo?) {
                Logger.debugLogInfo("adVideoStart, adType: $adType, adInfo: ${adInfo?.ecpm}")
                // Reward ads are reported both here and in onAdShow, so one reward impression can
                // upload income twice.
                if (adType in arrayOf(AdType.REWARD)) {
                    collectAdIncome(adInfo, adType)
                }
            }
        })

    }

    /**
     * Does nothing for a null adInfo. Otherwise it uploads on GlobalScope without waiting; a
     * failure is logged and not rethrown, so a failed upload never affects the ad flow.
     */
    private fun collectAdIncome(
        adInfo: ATAdInfo?,
        adType: AdType
    ) {
        adInfo?.run {
            GlobalScope.launch {
                runCatching {
                    Logger.logInfo("storeAdvertisingUploadEcpm: $ecpm")
                    Logger.logInfo("storeAdvertisingUploadPlacementId: $placementId")
                    Logger.logInfo("storeAdvertisingUploadAdType: $adType")
                    AhzxSdk.uploadAdEcpm(ecpm.toString(), placementId, adType)
                }.onFailure {
                    Logger.debugLogInfo("storeAdvertisingCollectAdIncome error: ${it.message}")
                }
            }
        }
    }

    /**
     * Shares its layout with the response-exception dialog, but writes an ad-failure title and the
     * type name with the SDK's error description.
     */
    private fun showAdErrorDialog(adType: AdType, adError: AdError?) {
        val channel = AhzxSdk.getUmengChannel(this)
        if (channel != "test") {
            // 仅测试渠道展示
            return
        }
        (currentActivity as? FragmentActivity)?.run {
            DialogFactory.bindDialog<AhzxDialogResponseExceptionBinding> {
                setLayoutId(R.layout.ahzx_dialog_response_exception)
                setOnBindingCreated { ahzxDialogResponseExceptionBinding, _ ->
                    ahzxDialogResponseExceptionBinding.title.text = "广告加载失败"
                    ahzxDialogResponseExceptionBinding.msg.text = "${adType.name}广告加载失败：${adError?.desc}"
                }
            }.showDialog(this)
        }
    }

    /**
     * Unlike the other dialogs it has no channel check, but it still needs a FragmentActivity in
     * front.
     */
    private fun showSignatureErrorDialog() {
        (currentActivity as? FragmentActivity)?.run {
            DialogFactory.bindDialog<AhzxDialogResponseExceptionBinding> {
                setLayoutId(R.layout.ahzx_dialog_response_exception)
                setOnBindingCreated { ahzxDialogResponseExceptionBinding, _ ->
                    ahzxDialogResponseExceptionBinding.title.text = "签名错误"
                    ahzxDialogResponseExceptionBinding.msg.text = "请检查签名文件是否使用正确"
                }
            }.showDialog(this)
        }
    }

    /**
     * 同意隐私政策后初始化 SDK、加载广告配置，完成后在主线程回调
     */
    @CallSuper
    open fun afterAgreePolicy(adOptionLoadedCallback: suspend () -> Unit) {
        // When the checker does not report agreement, this dialog is the only effect: no SDK is
        // initialized, no config is loaded, and the callback is never invoked.
        if (!PrivacyPolicyChecker(this, umengAppId).isAgreed()) {
            showSignatureErrorDialog()
            return
        }
        // A stored cookie is attached to every default request header; without one the SDK init
        // runs instead.
        val cookie = UserSession.getCookie(this)
        // 已有 Cookie 时加入请求头
        if (cookie != null) {
            NetParams.defaultHeaders["Cookie"] = cookie
        } else {
            AhzxSdk.initSdk(this)
        }

        // Analytics are initialized before the ad SDK, and both before the network loads below,
        // which use the channel read here.
        initUmeng()

        val umengChannel = AhzxSdk.getUmengChannel(this)
        Logger.logInfo("umengChannel：$umengChannel")
        // 初始化广告
        initAdSdk(umengChannel)
        // Two loads run in parallel: the ad config and the user info. The activation upload and
        // the callback wait until both have finished.
        GlobalScope.launch {
            try {
                awaitAll(
                    async {
                        // If the request fails, getOrNull gives null and the non-null assertion
                        // throws. That exception fails the await and jumps to the catch, so the ad
                        // ids are not mapped and the activation upload is skipped.
                        AdOptionUtil.setAdOptionInfo(runCatching {
                            mMainApi.getInfos(
                                BaseReq(
                                    DeviceUtils.getDeviceId(this@AhzxApplication),
                                    appKey,
                                    "ANDROID",
                                    umengChannel,
                                    versionCode,
                                    AdOptionUtil.isUserAuditor()
                                )
                            )
                        }.onFailure {
                            Logger.logInfo("AhzxApplication getAdOptionInfo error: ${it.message}")
                        }.getOrNull()!!)
                        // Each config entry writes its location code into AppConfig by type; when
                        // a type repeats, the last entry wins, and SWITCH or unknown types are
                        // only logged.
                        AdOptionUtil.getAdOptionInfo().adConfig.forEach {
                            Logger.logInfo("adType:${it.adType}")
                            when (it.adType) {
                                AdType.SPLASH_1 -> AppConfig.splashAdId1 = it.adLocationCode.toString()
                                AdType.SPLASH_2 -> AppConfig.splashAdId2 = it.adLocationCode.toString()
                                AdType.INTERSTITIAL -> AppConfig.interstitialAdId = it.adLocationCode.toString()
                                AdType.BANNER -> AppConfig.bannerAdId = it.adLocationCode.toString()
                                AdType.REWARD -> AppConfig.rewardAdId = it.adLocationCode.toString()
                                AdType.NATIVE -> AppConfig.nativeAdId = it.adLocationCode.toString()
                                AdType.SWITCH -> Logger.logInfo("other ad type")
                                else -> {
                                    Logger.logInfo("不知啥星球来的类型：${it.adType}，赶紧排查吧~")
                                }
                            }
                        }
                        Logger.logInfo("******广告配置信息******")
                        Logger.logInfo("开屏广告ID1：${AppConfig.splashAdId1}")
                        Logger.logInfo("开屏广告ID2：${AppConfig.splashAdId2}")
                        Logger.logInfo("插屏广告ID：${AppConfig.interstitialAdId}")
                        Logger.logInfo("激励广告ID：${AppConfig.rewardAdId}")
                        Logger.logInfo("横幅广告ID：${AppConfig.bannerAdId}")
                        Logger.logInfo("信息流广告ID：${AppConfig.nativeAdId}")
                    },
                    async {
                        // Fetched only when a token is stored; errors are swallowed here, so this
                        // job never fails the await.
                        runCatching {
                            if (UserSession.getToken(this@AhzxApplication) != null) {
                                AhzxSdk.fetchUserInfo(this@AhzxApplication)
                            }
                        }.onFailure {
                            Logger.debugLogInfo("AhzxApplication queryUserInfo error: ${it.message}")
                        }.getOrNull()
                    }
                )
                // The activation upload runs after both parallel loads, once the ad options say
                // whether the app is online, and only for activated users.
                if (UserSession.isActivated(this@AhzxApplication)) {
                    AhzxSdk.uploadActiveAd()
                }
            } catch (e: Exception) {
                // Any failure from either parallel load ends up here and is only logged.
                Logger.logInfo("AhzxApplication afterAgreePolicy error:  ${e.message}")
            } finally {
                Logger.logInfo("AhzxApplication afterAgreePolicy finally")
                // The callback is switched to the main thread, so callers can touch views from it.
                withContext(Dispatchers.Main) {
                    adOptionLoadedCallback()
                }
            }
        }
    }

}
