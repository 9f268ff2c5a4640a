/*
 * Inflates fragment_base_list_with_header and looks up its app bar, header container and refresh
 * layout by id once, when the binding is built; inflate is the only way to build one.
 */
package com.galtalin.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.google.android.material.appbar.AppBarLayout

/**
 * ViewBinding of layout fragment_base_list_with_header: a header (toolbarLayout) in appBarLayout
 * above the refreshable list (refreshLayoutView holding recyclerView).
 */
class FragmentBaseListWithHeaderBinding private constructor(private val rootView: View) : ViewBinding {
    /**
     * The fields are non-null types, so a missing id fails construction.
     */
    val appBarLayout: AppBarLayout = rootView.findViewById(R.id.appBarLayout)
    val toolbarLayout: ViewGroup = rootView.findViewById(R.id.toolbarLayout)
    val refreshLayoutView: SwipeRefreshLayout = rootView.findViewById(R.id.refreshLayoutView)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentBaseListWithHeaderBinding {
            // Inflating against parent lets it supply the root's layout params. The root is added
            // only when attachToParent is true, and nothing is added when parent is null.
            val root = inflater.inflate(R.layout.fragment_base_list_with_header, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentBaseListWithHeaderBinding(root)
        }
    }
}
