package com.galtalin.lib.module

import com.galtalin.lib.AhzxApplication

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

