/*
 * List activity that puts an optional header view into the collapsing toolbar and keeps
 * pull-to-refresh off while the app bar is scrolled away from its expanded position.
 */
package com.sollalia.catdog.module.base

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.list.BaseListActivity
import com.galtalin.base.arch.list.BaseListViewModel
import com.google.android.material.appbar.AppBarLayout
import com.sollalia.catdog.databinding.ActivityBaseListWithHeaderBinding

abstract class BaseListWithHeaderActivity<VM : BaseListViewModel<T>, T> : BaseListActivity<ActivityBaseListWithHeaderBinding, VM, T>() {

    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        getHeaderView()?.let { mViewBinding.toolbarLayout.addView(it) }
        // The offset is 0 when fully expanded and negative while collapsing, so -120 disables
        // refresh and only a fully expanded bar allows the pull.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            mViewBinding.refreshLayoutView.isEnabled = verticalOffset >= 0
        })
    }

    /**
     * 在这里获取头部 View 视图
     */
    abstract fun getHeaderView(): View?
}
