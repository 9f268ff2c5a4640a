/*
 * Inflates base_fragment_contain_layout and hands back its FrameLayout as the binding's root view.
 */
package com.galtalin.base.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R

/**
 * ViewBinding of layout base_fragment_contain_layout: the FrameLayout appRoot that holds the page
 * fragment.
 */
class BaseFragmentContainLayoutBinding private constructor(val appRoot: FrameLayout) : ViewBinding {

    override fun getRoot(): FrameLayout = appRoot

    /**
     * The layout is inflated with no parent, so its root's layout params are not applied, and the
     * cast fails unless that root is a FrameLayout.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BaseFragmentContainLayoutBinding =
            BaseFragmentContainLayoutBinding(inflater.inflate(R.layout.base_fragment_contain_layout, null, false) as FrameLayout)
    }
}
