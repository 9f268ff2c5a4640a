/*
 * Shows two bill pages in a ViewPager with tabs above it, built once the activity is created; the
 * pages are LookBillDetailFragment instances made per position by a FragmentPagerAdapter on the
 * child fragment manager. start opens this fragment through ActivityNavigator, and the view model
 * comes from Koin.
 */
package com.galtalin.lib.module.mine.about.bill

import android.os.Bundle
import androidx.fragment.app.FragmentPagerAdapter
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.databinding.FragmentLookBillManageBinding
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 账单查询：微信账单、支付宝账单两页
 */
class LookBillManageFragment : BaseVMFragment<FragmentLookBillManageBinding, LookBillManageViewModel>() {

    companion object {
        fun start(any: Any) {
            ActivityNavigator.from(any).to(LookBillManageFragment::class.java)
        }
    }

    override val viewModel: LookBillManageViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val titles = arrayOf("微信账单", "支付宝账单")
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the
        // other page stays started.
        mViewBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size

            // getItem and getPageTitle share the index, so position 0 gets the first title and 1
            // the second; getCount follows titles, so adding a page means adding a title.
            override fun getItem(position: Int) = LookBillDetailFragment.newInstance(childFragmentManager, position)

            override fun getPageTitle(position: Int) = titles[position]
        }
        // The tabs are built from the adapter's page titles.
        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)
        getTopBar()?.setTitle("账单查询")
    }
}
