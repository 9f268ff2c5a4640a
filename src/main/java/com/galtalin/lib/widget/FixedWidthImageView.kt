/*
 * Sizes the view to a stored width and a height scaled from the drawable's aspect ratio, writing
 * both into its layout params. onMeasure records the measured width, and setImageDrawable scales
 * against whatever width is stored at that moment, so a drawable set before the first measure pass
 * is sized against a width of zero. setViewWidth stores a width and reapplies the current drawable
 * to resize at once.
 */
package com.galtalin.lib.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * Takes the width from layout measurement or setViewWidth and derives the height from the
 * drawable's aspect ratio.
 */
class FixedWidthImageView : AppCompatImageView {
    private var fixedWidth = 0

    private var fixedHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Every measure pass overwrites any width given to setViewWidth.
        fixedWidth = measuredWidth
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // With no layout params yet, the drawable is still set but the size stays unchanged.
        val layoutParams = getLayoutParams() ?: return
        if (drawable != null) {
            val intrinsicWidth = drawable.getIntrinsicWidth().toFloat()
            val intrinsicHeight = drawable.getIntrinsicHeight().toFloat()
            // Example: a 200x100 drawable with a stored width of 600 gives 100 * (600 / 200) = 300
            // pixels of height.
            fixedHeight = (intrinsicHeight * (fixedWidth / intrinsicWidth)).toInt()
            layoutParams.width = fixedWidth
            layoutParams.height = fixedHeight
            setLayoutParams(layoutParams)
        }
    }


    fun setViewWidth(width: Int) {
        fixedWidth = width
        setImageDrawable(getDrawable())
    }
}
