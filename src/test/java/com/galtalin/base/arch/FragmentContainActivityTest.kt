package com.galtalin.base.arch

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.galtalin.base.R
import com.galtalin.base.arch.fragment.FragmentContainActivity
import com.galtalin.base.util.ActivityNavigator
import com.qmuiteam.qmui.widget.QMUITopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentContainActivityTest {
    @Test
    fun opensFragmentByClassNameUnderTopBar() {
        val app = RuntimeEnvironment.getApplication()
        ActivityNavigator.from(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start(TextFragment::class.java)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.appRoot) as TextFragment
        val page = fragment.requireView()
        val content = page.findViewById<FrameLayout>(R.id.appContent)
        assertEquals("page", fragment.mViewBinding.root.text)
        assertEquals(content, fragment.mViewBinding.root.parent)

        // The top bar's back button leaves the page.
        val topBar = page.findViewById<QMUITopBar>(R.id.appToolbar)
        topBar.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
