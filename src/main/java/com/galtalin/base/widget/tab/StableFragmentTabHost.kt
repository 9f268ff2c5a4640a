/*
 * Keeps a list of tabs, each pairing a clickable indicator with a fragment class and its
 * arguments. Clicking an indicator sets currentTab, whose setter runs one FragmentManager
 * transaction through showTab and then notifies the listener. setup must run before the first
 * switch, because showTab needs the manager and container ID. Fragments are found again by their
 * tag, which is the class name.
 */
package com.galtalin.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager

/**
 * 底部 Tab 栏：每个 Tab 一个指示视图（等分排列）和一个 Fragment，Fragment 放在 setup 传入的容器中。
 * preserveState 为 true 时切换 Tab 只隐藏、显示 Fragment，页面及其状态保留；为 false 时切走的 Fragment 被移除。
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private class Tab(val tag: String, val clss: Class<*>, val args: Bundle?, val indicator: View)

    private val tabs = mutableListOf<Tab>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var onTabChangeListener: ((Int) -> Unit)? = null

    var preserveState = true

    var currentTab = -1
        set(index) {
            // Reselecting the current tab, or an index outside the list, does nothing, so the
            // listener fires only on a real change.
            if (index == field || index !in tabs.indices) return
            // Read before field changes. Since currentTab starts at -1, the first selection finds
            // no previous tab.
            val previous = tabs.getOrNull(field)
            field = index
            showTab(previous, tabs[index])
            onTabChangeListener?.invoke(index)
        }

    val tabCount: Int get() = tabs.size

    fun setup(manager: FragmentManager, containerId: Int) {
        orientation = HORIZONTAL
        fragmentManager = manager
        this.containerId = containerId
    }

    fun addTab(indicator: View, clss: Class<*>, args: Bundle?) {
        val index = tabs.size
        tabs.add(Tab(clss.name, clss, args, indicator))
        addView(indicator, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        // The index is fixed when the tab is added and equals the tab's position in tabs.
        indicator.setOnClickListener { currentTab = index }
    }

    fun getTabView(index: Int): View = tabs[index].indicator

    fun setOnTabChangedListener(listener: (Int) -> Unit) {
        onTabChangeListener = listener
    }

    private fun showTab(previous: Tab?, tab: Tab) {
        // Without setup the transaction is skipped, but the setter has already stored the index
        // and still calls the listener.
        val manager = fragmentManager ?: return
        val transaction = manager.beginTransaction()
        previous?.let { manager.findFragmentByTag(it.tag) }?.let {
            if (preserveState) transaction.hide(it) else transaction.remove(it)
        }
        val fragment = manager.findFragmentByTag(tab.tag)
        if (fragment == null) {
            // Built by class name through the manager's fragmentFactory and given the tab's Bundle
            // only here. A hidden fragment is shown again with its state, while a removed one is
            // no longer found and is rebuilt fresh.
            val newFragment = manager.fragmentFactory.instantiate(context.classLoader, tab.clss.name)
            newFragment.arguments = tab.args
            transaction.add(containerId, newFragment, tab.tag)
        } else {
            transaction.show(fragment)
        }
        // Commits even after the host's state has been saved, accepting that this switch may be
        // missing after a restore.
        transaction.commitAllowingStateLoss()
    }
}
