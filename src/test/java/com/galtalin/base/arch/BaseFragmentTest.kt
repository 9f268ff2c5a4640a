/*
 * Checks two BaseFragment behaviours by hosting pages in FragmentContainActivity. open() starts
 * the activity with the page's class name in the INTENT_FRAGMENT_NAME extra. CountingListFragment
 * counts each onPageStateChanged call and each submitList on its adapter. This lets the first test
 * see whether a page that returns from the back stack gets one delivery per change or several.
 * BackFragment records the fromBar flag of each handleBackPress, so the second test can tell a
 * system back from a top bar back. ListBinding builds its view in code: a FrameLayout holding a
 * RecyclerView that carries the R.id.recyclerView id.
 */
package com.galtalin.base.arch

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.arch.list.BaseListFragment
import com.galtalin.base.arch.list.adapter.BaseViewHolder
import com.galtalin.base.arch.list.adapter.CommonAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A list page's binding: a frame holding the list. */
class ListBinding(private val view: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = view

    companion object {
        /**
         * inflate has the same static shape as a generated binding's inflate(LayoutInflater,
         * ViewGroup?, Boolean). parent and attach are ignored, so the view is never attached here.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ListBinding(FrameLayout(inflater.context).apply { addView(RecyclerView(context).apply { id = R.id.recyclerView }) })
    }
}

/** A list page of plain rows that counts the states and lists that reach it. */
class CountingListFragment : BaseListFragment<ListBinding, TwoPagesViewModel, Int>() {
    /**
     * viewModels scopes the model to this fragment, so the same instance survives while the
     * fragment sits on the back stack with its view destroyed.
     */
    override val viewModel by viewModels<TwoPagesViewModel>()
    /**
     * states and lists are reset by the test before the deliveries it counts.
     */
    var states = 0
    var lists = 0

    /**
     * getLayoutId returns 0 and onCreateViewHolder wraps a bare TextView with a null binding, so
     * rows exist without any layout resource.
     */
    override val adapter = object : CommonAdapter<Int>(null, 0, this@CountingListFragment) {
        override fun getLayoutId(viewType: Int) = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder<ViewDataBinding?>(TextView(parent.context), null)
        override fun submitList(list: List<Int>?) {
            lists++
            super.submitList(list)
        }
    }

    override fun onPageStateChanged(pageState: PageState?) {
        states++
        super.onPageStateChanged(pageState)
    }

    override fun onItemClick(view: View, t: Int, position: Int) {}
}

/** Handles system back itself, and says where each back came from. */
class BackFragment : BaseFragment<TextBinding>() {
    /**
     * Each entry is true for a top bar back and false for a system back.
     */
    val backs = mutableListOf<Boolean>()
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {}
    /**
     * Returning true opts this page into system back handling. handleBackPress then returns true
     * to mark each back as handled.
     */
    override fun isBackCallbackEnabled() = true
    override fun handleBackPress(fromBar: Boolean): Boolean {
        backs += fromBar
        return true
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    private fun open(page: Class<*>): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra("INTENT_FRAGMENT_NAME", page.name)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
    }

    @Test
    fun aListPageBackFromTheBackStackGetsEachStateAndListOnce() {
        val activity = open(CountingListFragment::class.java)
        val page = activity.supportFragmentManager.findFragmentById(R.id.appRoot) as CountingListFragment
        // Replacing the page with a back-stack entry destroys the list page's view but keeps the
        // fragment. Popping it builds a second view on the same fragment.
        activity.supportFragmentManager.beginTransaction().replace(R.id.appRoot, TextFragment()).addToBackStack(null).commit()
        shadowOf(Looper.getMainLooper()).idle()
        activity.supportFragmentManager.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // The same instance must be back in appRoot, or the counters below would belong to another
        // page.
        assertEquals(page, activity.supportFragmentManager.findFragmentById(R.id.appRoot))

        // The counters are zeroed here so only deliveries after the return are counted.
        page.states = 0
        page.lists = 0
        page.viewModel.setStateNormal()
        page.viewModel.listData.value = listOf(1, 2)
        shadowOf(Looper.getMainLooper()).idle()
        // A count of 2 here would mean observers from the first view still receive updates
        // alongside the new ones.
        assertEquals(1, page.states)
        assertEquals(1, page.lists)
    }

    @Test
    fun theSystemBackReachesThePageAsNoTopBarClick() {
        val activity = open(BackFragment::class.java)
        val page = activity.supportFragmentManager.findFragmentById(R.id.appRoot) as BackFragment
        // The system back comes first and the bar's back button second, which gives the expected
        // [false, true].
        activity.onBackPressedDispatcher.onBackPressed()
        page.requireView().findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertEquals(listOf(false, true), page.backs)
    }
}
