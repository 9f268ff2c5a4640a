package com.galtalin.lib.module

import com.galtalin.lib.AhzxApplication

/**
 * The lib's start as an app joins it, while the app's own Application and SplashActivity wait for
 * their main screen to be in the build: the provider answers only what the app must supply.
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
