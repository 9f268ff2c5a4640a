package com.galtalin.lib.module

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.module.main.AhzxMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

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

class HostMainBinding(private val view: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = view

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = HostMainBinding(FrameLayout(inflater.context))
    }
}

class HostMainActivity : AhzxMainActivity<HostMainBinding, AhzxViewModel>() {
    override val viewModel: AhzxViewModel by viewModel()
    override fun onInit(savedInstanceState: Bundle?) {}
}
