/*
 * Builds a four-tab lecture screen with one LectureListFragment per title in a ViewPager, labelled
 * by the adapter's page titles. The offscreen limit keeps every page loaded once created. Each
 * page selection may show an interstitial ad when the ad option for the "lecture_interstitial_ad"
 * placement is enabled.
 */
package com.sollalia.catdog.module.lecture

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.catdog.databinding.FragmentLectureBinding
import com.sollalia.catdog.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class LectureFragment : MYBaseFragment<FragmentLectureBinding, LectureViewModel>(), LectureViewModel.Action {

    override val viewModel: LectureViewModel by viewModel()

    override fun shouldWrapWithTopBar(): Boolean = false

    /**
     * The list size sets the page count, the offscreen limit and the labels, so adding a title
     * adds a page.
     */
    private val tabTitles = listOf("服从训练", "行为训练", "运动训练", "陪伴训练")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        mViewBinding.setLifecycleOwner(this)
        viewModel.setAction(this)
        initTab()
    }

    /**
     * Filled once in initTab; index i holds the page for tabTitles[i], and getItem returns these
     * same instances.
     */
    private val lectureFragments = ArrayList<Fragment>()

    private fun initTab() {
        for (i in 0 until tabTitles.size) {
            lectureFragments.add(
                LectureListFragment.newInstance(
                    childFragmentManager, i
                )
            )
        }

        // With the limit at least the page count (4 here), pages are not torn down when the user
        // moves away from them.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.viewPager.adapter =
            object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return tabTitles.size
                }

                override fun getItem(position: Int): androidx.fragment.app.Fragment {
                    return lectureFragments[position]
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return tabTitles[position]
                }
            }

        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)

        mViewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Checked on every selection, so each swipe or tab change can trigger an ad while
                // the option is enabled; an empty callback is passed.
                if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.INTERSTITIAL, "lecture_interstitial_ad")) {
                    showInterstitialAd(requireActivity(), "lecture_interstitial_ad") {}
                }
            }
        })
    }
}
