/*
 * Checks the path from ActivityNavigator to a shown page. Starting TextFragment records an intent
 * for FragmentContainActivity. Building the activity from that intent puts a TextFragment in
 * appRoot, with its binding root inside the appContent frame. The test then draws the QMUI top bar
 * into a bitmap to confirm the back button is actually drawn, clicks it and expects the activity
 * to finish. NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.galtalin.base.arch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class FragmentContainActivityTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun opensFragmentByClassNameUnderTopBar() {
        val app = RuntimeEnvironment.getApplication()
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        ActivityNavigator.from(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).start(TextFragment::class.java)
        // The recorded intent is not launched. It is reused unchanged to build the activity below.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FragmentContainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.appRoot) as TextFragment
        val page = fragment.requireView()
        val content = page.findViewById<FrameLayout>(R.id.appContent)
        assertEquals("page", fragment.mViewBinding.root.text)
        assertEquals(content, fragment.mViewBinding.root.parent)

        // The top bar's back button is seen on the bar (pixels of another colour than the bar's) and leaves the page.
        val topBar = page.findViewById<QMUITopBar>(R.id.appToolbar)
        val back = topBar.findViewById<View>(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)
        val bar = Bitmap.createBitmap(topBar.width, topBar.height, Bitmap.Config.ARGB_8888).also { topBar.draw(Canvas(it)) }
        // The reference colour is read two pixels in from the bar's right edge at half its height,
        // a point expected to hold neither a button nor the title.
        val barColour = bar.getPixel(topBar.width - 2, topBar.height / 2)
        // Every pixel inside the back button's bounds is scanned, and the check passes if any one
        // differs from the bar colour.
        assertTrue((back.left until back.right).any { x -> (back.top until back.bottom).any { y -> bar.getPixel(x, y) != barColour } })
        back.performClick()
        assertTrue(activity.isFinishing)
    }
}
