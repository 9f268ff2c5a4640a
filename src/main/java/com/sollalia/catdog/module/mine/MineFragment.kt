/*
 * Profile tab fragment that binds itself and its view model into the layout, shows a banner ad
 * when the banner option allows it, and opens the VIP page for users who are not VIP. All setup
 * runs in onActivityCreated, which is also the first place the lazy banner helper is touched.
 */
package com.sollalia.catdog.module.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.banner.BannerAdHelper
import com.sollalia.catdog.databinding.FragmentMineBinding
import com.sollalia.catdog.module.base.MYBaseMineFragment
import com.sollalia.catdog.module.mine.vip.VipFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.state.AppConfig

class MineFragment : MYBaseMineFragment<FragmentMineBinding, MineViewModel>(), MineViewModel.MineViewCallback {

    /**
     * Lazy so that requireActivity is only called on the first banner load, once the fragment is
     * attached.
     */
    private val bannerAdHelper: BannerAdHelper by lazy { BannerAdHelper(requireActivity()) }

    /**
     * Returns a new TextView on each call, not attached to any layout.
     */
    override fun getVersionView(): TextView = TextView(requireContext())

    override val viewModel: MineViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = this@MineFragment.viewModel
        viewModel.setViewCallback(this)
        loadBannerAd()
    }

    private fun loadBannerAd() {
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "app_banner_ad")) {
            bannerAdHelper.loadBanner(mViewBinding.adContainer, AppConfig.bannerAdId)
        }
    }

    fun onVipClick(view: View) {
        val mContext = requireContext()
        // VIP users get no response to the click.
        if (!AhzxSdk.isVip(mContext)) {
            VipFragment.launch(this)
        }
    }

    override fun shouldWrapWithTopBar(): Boolean {
        return false
    }
}
