/*
 * Fills in FeedbackFragment. The test picks a type from the dialog opened by the type row, submits
 * with empty content and expects a refusal toast. It then enters content and a contact, submits,
 * and waits for the activity to finish. The last feedback recorded by the shared backend must
 * carry the content, the contact in its email field, and type "3", the type of the third picker
 * item.
 */
package com.galtalin.lib.module.mine

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.net.TestServer
import com.galtalin.base.arch.idleUntil
import com.galtalin.lib.R
import com.galtalin.lib.module.HostApplication
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class FeedbackTest {
    /**
     * Reading the backend here starts the server before the page opens.
     */
    private val backend = TestServer.backend

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anEmptyContentIsRefusedAndAGoodFeedbackReachesTheServer() {
        val page = openPage(FeedbackFragment::class.java)
        val root = page.requireView()
        root.findViewById<View>(R.id.layout_type).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The type picker (the start's signing-check dialog may be up too).
        val picker = page.requireActivity().supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(R.id.tv_ques_03) }
        // single() requires exactly one fragment view that holds the tv_ques_03 item.
        picker.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        root.findViewById<View>(R.id.tv_handle_submit).performClick()
        assertEquals("请输入你要反馈的内容或问题~", ShadowToast.getTextOfLatestToast())

        root.findViewById<EditText>(R.id.edit_feedback_cont).setText("It purrs at night.")
        root.findViewById<EditText>(R.id.edit_phone).setText("cat@mail.example")
        root.findViewById<View>(R.id.tv_handle_submit).performClick()
        // The activity finishing is the sign that the submit succeeded.
        idleUntil { page.requireActivity().isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // last() is used because the shared backend may hold feedback sent earlier in the same
        // class loader.
        val sent = backend.feedback.last()
        assertEquals(listOf("It purrs at night.", "cat@mail.example", "3"), listOf("content", "email", "type").map { sent.get(it).asString })
    }
}
