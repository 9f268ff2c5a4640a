/*
 * Checks that a SettingItem built in code holds its inflated binding as its first child, and that
 * setTitle, setDetail and setIcon fill the binding's tvTitle, tvInfo and img views.
 */
package com.galtalin.lib.widget

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingItemTest {
    @Test
    fun showsTitleDetailAndIcon() {
        val context = RuntimeEnvironment.getApplication()
        val item = SettingItem(context)
        item.binding.setTitle("意见反馈")
        item.binding.setDetail("support@mail.example")
        item.binding.setIcon(android.R.drawable.star_on)
        // Drains the main looper so binding updates that were posted, rather than applied at once,
        // are visible.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(item.binding.root, item.getChildAt(0))
        assertEquals("意见反馈", item.binding.tvTitle.text.toString())
        assertEquals("support@mail.example", item.binding.tvInfo.text.toString())
        // Drawables are compared by constant state, because each getDrawable call returns a new
        // instance of the same resource.
        assertSame(context.getDrawable(android.R.drawable.star_on)!!.constantState, item.binding.img.drawable.constantState)
    }
}
