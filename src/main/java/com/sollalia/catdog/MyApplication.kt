/*
 * Application entry point built on AhzxApplication. It names the splash activity and reports the
 * installed version code and the debug state. On create it loads the app's Koin modules and
 * registers the Alipay and WeChat login/pay plugins. The store-advertising plugin is registered
 * later, from the ad setup, and only if the user has agreed.
 */
package com.sollalia.catdog

import android.content.pm.ApplicationInfo
import app.di2.AppModules
import app.pay.AliPayProcessor
import com.galtalin.advertising.StoreAdvertisingPlugin
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.module.AhzxSplashActivity
import com.galtalin.lib.session.UserSession
import com.galtalin.wechatloginpay.WeChatLoginPayPlugin
import com.sollalia.catdog.module.splash.SplashActivity
import org.koin.core.context.loadKoinModules

class MyApplication : AhzxApplication() {

    override val splashActivityClass: Class<out AhzxSplashActivity> = SplashActivity::class.java

    /**
     * PackageInfo.versionCode is deprecated in favor of longVersionCode, but the base class takes
     * an Int, so the warning is suppressed.
     */
    @Suppress("DEPRECATION")
    override val versionCode: Int
        get() = packageManager.getPackageInfo(packageName, 0).versionCode

    /**
     * Reads the FLAG_DEBUGGABLE bit of the installed package, so the answer follows how the APK
     * was built.
     */
    override fun isDebug(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun onCreate() {
        super.onCreate()
        loadKoinModules(listOf(AppModules.viewModelModule, AppModules.commonModule))
        AhzxSdk.registerAliPayPlugin(AliPayProcessor())
        AhzxSdk.registerWeChatLoginPayPlugin(WeChatLoginPayPlugin(), "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
    }

    /**
     * 签名校验通过、初始化广告时注册应用商店广告上报插件（须已同意隐私政策），激活上报之前完成
     */
    override fun initAdSdk(umengChannel: String) {
        super.initAdSdk(umengChannel)
        if (UserSession.hasAgreed(this)) AhzxSdk.registerStoreAdvertisingPlugin(StoreAdvertisingPlugin())
    }
}
