package settingadapter

import android.content.res.ColorStateList
import com.galtalin.lib.widget.SettingItem

/**
 * Binding adapters of a SettingItem row: background, arrow/icon/divider visibility, the right-hand
 * text, the icon and its tint, and the title, all set through the row's own binding.
 */
object SettingItemAdapter {
    @JvmStatic
    fun setItemBackground(item: SettingItem, color: Int) = item.binding.cl.setBackgroundColor(color)

    @JvmStatic
    fun setShowArrow(item: SettingItem, show: Boolean) = item.binding.setGoneRight(!show)

    @JvmStatic
    fun setShowIcon(item: SettingItem, show: Boolean) = item.binding.setGoneImage(!show)

    @JvmStatic
    fun setShowDivider(item: SettingItem, show: Boolean) = item.binding.setIsGone(!show)

    @JvmStatic
    fun setRightText(item: SettingItem, text: String?) = item.binding.setDetail(text)

    @JvmStatic
    fun setIconRes(item: SettingItem, iconRes: Int) = item.binding.setIcon(iconRes)

    @JvmStatic
    fun setTitle(item: SettingItem, title: String?) = item.binding.setTitle(title)

    @JvmStatic
    fun setIconTint(item: SettingItem, color: Int) {
        item.binding.img.imageTintList = ColorStateList.valueOf(color)
    }
}
