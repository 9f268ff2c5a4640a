/*
 * Wraps the whole text in a URLSpan that opens url when clicked. A foreground color span covers
 * the same range only when a color is given.
 */
package link

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import androidx.annotation.ColorInt

/**
 * 可点击的链接文字：点击时打开 url；color 为空时用主题的链接色
 */
object LinkTextHelper {
    fun createLink(context: Context, text: String, url: String, @ColorInt color: Int?): CharSequence {
        val link = SpannableString(text)
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either end outside the link.
        link.setSpan(URLSpan(url), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        color?.let { link.setSpan(ForegroundColorSpan(it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return link
    }
}
