/*
 * Shows QuestionTypeDialog over a bare FragmentActivity, with a listener that stores the
 * description and type it receives. After idling, the dialog is the only fragment. The test reads
 * its six labels by id in order, clicks the fifth, and expects that label with type 5 and the
 * dialog removed from the fragment manager.
 */
package com.galtalin.lib.module.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuestionTypeDialogTest {
    @Test
    fun showsSixTypesAndReportsThePickedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var picked: Pair<String?, Int>? = null
        QuestionTypeDialog().show(activity, object : QuestionTypeDialog.OnQuestionTypeListener {
            override fun onQuestionTypeSelected(desc: String?, type: Int) {
                picked = desc to type
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // single() works because the bare activity holds no fragment other than the dialog.
        val root = (activity.supportFragmentManager.fragments.single() as DialogFragment).requireView()
        val items = listOf(R.id.tv_ques_01, R.id.tv_ques_02, R.id.tv_ques_03, R.id.tv_ques_04, R.id.tv_ques_05, R.id.tv_ques_06)
            .map { root.findViewById<TextView>(it) }
        assertEquals(listOf("账户相关", "VIP充值使用", "功能使用", "内容相关", "需求建议", "其他问题"), items.map { it.text.toString() })

        // Index 4 is the fifth item, and the expected type 5 shows that types here count from 1.
        items[4].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("需求建议" to 5, picked)
        // An empty fragment list means the dialog dismissed itself after reporting the pick.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
