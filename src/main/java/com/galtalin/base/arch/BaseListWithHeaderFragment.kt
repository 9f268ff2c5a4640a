/*
 * Adds the subclass header view into the toolbar area and allows pull-to-refresh only while the
 * app bar is fully expanded, after the list base's own onViewReady setup.
 */
package com.galtalin.base.arch

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.list.BaseListFragment
import com.galtalin.base.arch.list.BaseListViewModel
import com.galtalin.base.databinding.FragmentBaseListWithHeaderBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * 带头部视图的列表页面基类，头部完全展开时才可下拉刷新
 */

abstract class BaseListWithHeaderFragment<VM : BaseListViewModel<T>, T> :
    BaseListFragment<FragmentBaseListWithHeaderBinding, VM, T>() {

    abstract fun getHeaderView(): View?

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        getHeaderView()?.let {
            mViewBinding.toolbarLayout.addView(it)
        }
        // verticalOffset is 0 when fully expanded and negative while collapsing, so -12 disables
        // refresh and 0 re-enables it.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mViewBinding.refreshLayoutView.isEnabled = verticalOffset >= 0
        })
    }
}
