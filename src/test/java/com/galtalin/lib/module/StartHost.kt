package com.galtalin.lib.module

import app.net.TestServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.session.UserSession
import com.galtalin.lib.utils.AdOptionUtil

/**
 * The lib's start as an app joins it, for tests of one screen: the provider answers only what the
 * app must supply, and Koin holds the lib's modules only.
 */
class HostApplication : AhzxApplication() {
    override val splashActivityClass = HostSplashActivity::class.java
    override val versionCode = 1
    override fun isDebug() = false
}

class HostSplashActivity : AhzxSplashActivity() {
    override fun getPreloadConfigs(): List<PreLoadAdConfig>? = null
    override fun onSplashFinished() = finish()
}


/** What the start does once the privacy policy is agreed: the ad SDK and the server's ad config. */
fun AhzxApplication.startAfterTheAgreement() {
    TestServer.backend
    UserSession.markAgreed(this)
    initAdSdk(AhzxSdk.getUmengChannel(this))
    AdOptionUtil.ensureAdOptionInfo()
    idleUntil { AdOptionUtil.getAdOptionInfo().adConfig.isNotEmpty() }
}
