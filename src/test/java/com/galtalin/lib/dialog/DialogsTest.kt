/*
 * Exercises two dialog helpers on a FragmentActivity that is built lazily for each test. The first
 * test asks a CommonDialog with a custom view to show twice and expects one shown dialog. After a
 * dismissal it shows the dialog again and checks that the custom view now sits in that dialog's
 * window. The second test shows the loading dialog twice for the same host fragment and expects a
 * single hide to leave no dialog showing.
 */
package com.galtalin.lib.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.module.dialog.LoadingDialogManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    /**
     * idle runs the work posted to the main looper, so dialog fragment transactions have committed
     * before anything is counted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aCustomViewDialogAskedTwiceShowsOnceAndShowsAgainAfterItsDismissal() {
        val view = TextView(activity).apply { text = "hello" }
        val dialog = CommonDialog().setCustomView(view) { _, _ -> }
        dialog.showDialog(activity)
        dialog.showDialog(activity)
        idle()
        // Two showDialog calls in a row must still add only one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        dialog.dismiss()
        idle()
        dialog.showDialog(activity)
        idle()
        assertTrue(dialog.isDialogShowing())
        // The view's rootView equal to the new window's decorView means the custom view was
        // attached into the reopened dialog.
        assertEquals(dialog.dialog!!.window!!.decorView, view.rootView)
    }

    @Test
    fun overlappingLoadingsAreAllHiddenByTheHide() {
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        LoadingDialogManager.showLoadingDialog(host)
        idle()
        LoadingDialogManager.showLoadingDialog(host)
        idle()
        LoadingDialogManager.hideLoadingDialog(host)
        idle()
        // Only dialogs still showing are kept, so dialogs that were shown and later hidden do not
        // count.
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
    }
}
