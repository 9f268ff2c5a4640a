/*
 * Shows a two-page ViewPager2 of InstructDetailFragment pages, switched by tapping fl1 or fl2 or
 * by swiping. A tap sets selectedTab and moves the pager. When the page changes, the page callback
 * records the visible position in both selectedTab and the InstructViewModel's pageIndex LiveData.
 * Setup first hands the binding its lifecycle owner, page and view model, and registers this
 * fragment as the view model's Action. Only then are the pager and click listeners built.
 */
package com.sollalia.catdog.module.instruct

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.sollalia.catdog.databinding.FragmentInstructBinding
import com.sollalia.catdog.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstructFragment : MYBaseFragment<FragmentInstructBinding, InstructViewModel>(), InstructViewModel.Action {

    companion object {

        /**
         * Kept in the companion, so it is shared by every instance and outlives fragment
         * recreation. Tab clicks and swipes both set it.
         */
        private var selectedTab = 0

        fun getSelectedTab() = selectedTab
    }

    override val viewModel: InstructViewModel by viewModel()

    override fun shouldWrapWithTopBar(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)
        viewModel.setAction(this)
        initViewPager()
        bindClicks()
    }

    private fun bindClicks() {
        // Taps set selectedTab at once; if the page actually changes, onPageSelected sets it again
        // to the same value and also updates pageIndex.
        mViewBinding.fl1.setOnClickListener(this::selectFirstTab)
        mViewBinding.fl2.setOnClickListener(this::selectSecondTab)
    }

    private fun selectSecondTab(view: View) {
        selectedTab = 1
        mViewBinding.viewPager.currentItem = 1
    }

    private fun selectFirstTab(view: View) {
        selectedTab = 0
        mViewBinding.viewPager.currentItem = 0
    }

    private fun initViewPager() {
        // FragmentStateAdapter(this) creates pages on demand, passing position 0 or 1 straight to
        // InstructDetailFragment.newInstance.
        mViewBinding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return InstructDetailFragment.newInstance(childFragmentManager, position)
                }

                // Fixed at two, matching the two click handlers, which only use positions 0 and 1.
                override fun getItemCount(): Int =
                    2
            }
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This fires on swipes as well as clicks, so selectedTab and pageIndex follow the
                // visible page.
                selectedTab = position
                // Setting value directly works because page callbacks arrive on the main thread;
                // observers of pageIndex see the new position.
                viewModel.getPageIndex().value = position
            }
        })
    }
}
