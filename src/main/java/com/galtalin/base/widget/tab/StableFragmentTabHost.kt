package com.galtalin.base.widget.tab

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.FragmentManager

/**
 * 每个 Tab 对应一个 Fragment 的 TabHost，Fragment 放在 setup 传入的容器中。
 * preserveState 为 true 时切换 Tab 只隐藏、显示 Fragment，页面及其状态保留；为 false 时切走的 Fragment 被移除。
 * 布局中须含 android:id/tabs 的 TabWidget 和 android:id/tabcontent 的 FrameLayout。
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    private class TabInfo(val tag: String, val clss: Class<*>, val args: Bundle?)

    private val tabs = mutableListOf<TabInfo>()
    private var fragmentManager: FragmentManager? = null
    private var containerId = 0
    private var currentTag: String? = null
    private var attached = false
    private var onTabChangeListener: OnTabChangeListener? = null

    var preserveState = true

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        fragmentManager = manager
        this.containerId = containerId
        super.setOnTabChangedListener(this)
    }

    fun addTab(tabSpec: TabSpec, clss: Class<*>, args: Bundle?) {
        tabSpec.setContent { View(context) }
        tabs.add(TabInfo(tabSpec.tag, clss, args))
        addTab(tabSpec)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        onTabChangeListener = l
    }

    override fun onTabChanged(tabId: String?) {
        if (attached) showTab(tabId)
        onTabChangeListener?.onTabChanged(tabId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        showTab(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    private fun showTab(tag: String?) {
        val manager = fragmentManager ?: return
        if (tag == null || tag == currentTag) return
        val info = tabs.firstOrNull { it.tag == tag } ?: return
        val transaction = manager.beginTransaction()
        currentTag?.let { manager.findFragmentByTag(it) }?.let {
            if (preserveState) transaction.hide(it) else transaction.remove(it)
        }
        val fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            val newFragment = manager.fragmentFactory.instantiate(context.classLoader, info.clss.name)
            newFragment.arguments = info.args
            transaction.add(containerId, newFragment, tag)
        } else {
            transaction.show(fragment)
        }
        currentTag = tag
        transaction.commitAllowingStateLoss()
    }
}
