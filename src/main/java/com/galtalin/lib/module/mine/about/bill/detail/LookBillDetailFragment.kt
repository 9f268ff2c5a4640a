/*
 * Shows one bill image, chosen by an index given when the fragment is created. newInstance stores
 * the index in the fragment arguments, and Koin passes those arguments to LookBillDetailViewModel,
 * which reads the same key and exposes the index as LiveData. After the activity is created, the
 * fragment applies the SDK status bar style, binds itself and the view model, and observes the
 * index to swap the image.
 */
package com.galtalin.lib.module.mine.about.bill.detail

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.databinding.FragmentLookBillDetailBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class LookBillDetailFragment : BaseVMFragment<FragmentLookBillDetailBinding, LookBillDetailViewModel>() {

    companion object {
        /**
         * Builds the fragment through the manager's FragmentFactory, then attaches the index. The
         * key must match the one LookBillDetailViewModel reads.
         */
        fun newInstance(fragmentManager: FragmentManager, index: Int): Fragment {
            return fragmentManager.fragmentFactory.instantiate(LookBillDetailFragment::class.java.classLoader!!, LookBillDetailFragment::class.java.name).apply {
                val bundle = Bundle()
                bundle.putInt("intent_look_bill_index", index)
                arguments = bundle
            }
        }
    }


    override val viewModel: LookBillDetailViewModel by viewModel { parametersOf(arguments) }

    override fun shouldWrapWithTopBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Falls back to white when the config gives no background color.
        activity?.window?.statusBarColor = AhzxSdk.getConfig().stateBgColor ?: Color.WHITE
        if (AhzxSdk.getConfig().stateIsDark) { //状态栏颜色亮色
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else { //状态文字颜色黑色
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this


        // The update is posted to the UI thread before the image view is touched. The observer
        // goes with the view.
        viewModel.indexData.observe(viewLifecycleOwner) {
            requireActivity().runOnUiThread { updateBillImage(it, this) }
        }
    }


    private fun updateBillImage(it: Int?, fragment: LookBillDetailFragment) {
        //微信账单
        //支付宝账单
        when (it) {
            // Index 0 selects img_wechat_bill; any other value, including null, selects
            // img_alipay_bill.
            0 -> fragment.mViewBinding.ivBillInfo.setImageResource(R.drawable.img_wechat_bill)
            else -> fragment.mViewBinding.ivBillInfo.setImageResource(R.drawable.img_alipay_bill)
        }
    }

}
