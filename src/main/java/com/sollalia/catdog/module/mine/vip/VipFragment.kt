/*
 * Runs the membership purchase screen on top of AhzxVipFragment, supplying the binding views, item
 * layout, grid spacing, accent colour and agreement URL that the base class asks for. Koin builds
 * the view model from the fragment arguments, so its instructIndex comes from the bundle given to
 * launch. When the fragment is destroyed, a VipCloseEvent carrying that index is posted if one was
 * set, and then the host activity is finished.
 */
package com.sollalia.catdog.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.sollalia.catdog.BR
import com.sollalia.catdog.R
import com.sollalia.catdog.databinding.FragmentVipBinding
import event.VipCloseEvent
import event.VipLoginEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 会员开通界面
 */
class VipFragment : AhzxVipFragment<FragmentVipBinding, VipViewModel>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        // The lifecycle owner lets LiveData-backed bindings refresh, and setPage lets the layout
        // call onCloseClick on this fragment.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        // The value is -1 when the launch bundle had no index, and in that case no close event is
        // posted.
        if (viewModel.instructIndex != -1) {
            EventBus.getDefault().post(VipCloseEvent(viewModel.instructIndex))
        }
        // The host activity is finished together with the fragment.
        activity?.finish()
        super.onDestroy()
    }


    override fun getAgreementTextView(): TextView {
        return mViewBinding.tvPrivacy
    }

    override fun getGoodItemVariableId(): Int = BR.viewModel

    override fun getGoodItemViewLayoutRes(): Int = R.layout.item_price

    override fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView) {
        // The 10dp gap is converted to pixels for the current screen density.
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 10), false)
        )
    }


    override fun getAccentColor(): Int {
        return resources.getColor(com.galtalin.lib.R.color.colorAccent)
    }

    override fun navigateToLogin() {
        super.navigateToLogin()

        // The event is posted after the base class has done its own login navigation.
        EventBus.getDefault().post(VipLoginEvent())
    }

    fun onCloseClick(view: View) {
        activity?.finish()
    }

    /**
     * The fragment arguments become the Bundle constructor parameter of VipViewModel.
     */
    override val viewModel: VipViewModel by viewModel { parametersOf(arguments) }


    override fun getGoodRecyclerView(): androidx.recyclerview.widget.RecyclerView {
        return mViewBinding.recyclerView
    }

    override fun getServiceAgreementUrl(): String {
        return "https://api.vendor.example/links/11/member/52.html"
    }
    fun isAdEnabled(): Boolean {
        return false
    }
    companion object {
        /**
         * Adds the bundle to the navigator only when one is given, then starts this fragment.
         */
        fun launch(any: Any, bundle: Bundle? = null) {
            (if (bundle != null) ActivityNavigator.with(any).putBundle(bundle) else ActivityNavigator.with(any))
                .startFragment(VipFragment::class.java)
        }
    }
}
