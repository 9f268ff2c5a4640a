/*
 * Installs an outline provider that rounds the view's bounds by radius.
 */
package ext

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角：按 radius 裁剪视图轮廓，0 不裁剪
 */
fun View.applyRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Width and height are read each time the outline is requested, so the shape follows
            // later size changes.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = radius > 0f
}
