/*
 * Plain view binding for the bill manage layout: it looks up the tab strip and the pager once,
 * when the binding is built, and keeps them as properties. Only inflate can build it; it inflates
 * the layout and casts the root to LinearLayout.
 */
package com.galtalin.lib.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.galtalin.lib.R
import com.google.android.material.tabs.TabLayout

/**
 * ViewBinding of layout fragment_look_bill_manage: the tabs over the pager of bill pages.
 */
class FragmentLookBillManageBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    /**
     * findViewById runs once in the constructor. If the id is missing, assigning null to the
     * non-null property throws.
     */
    val tabTopLayout: TabLayout = rootView.findViewById(R.id.tab_top_layout)
    val viewPager: ViewPager = rootView.findViewById(R.id.viewPager)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLookBillManageBinding =
            FragmentLookBillManageBinding(inflater.inflate(R.layout.fragment_look_bill_manage, parent, false) as LinearLayout)
    }
}
