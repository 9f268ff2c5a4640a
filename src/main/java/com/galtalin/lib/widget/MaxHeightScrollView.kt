/*
 * Caps a ScrollView's height at a pixel size read once from its maxHeight XML attribute in the
 * constructor. Each measure pass then swaps the parent's height spec for an AT_MOST spec of that
 * size.
 */
package com.galtalin.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.galtalin.lib.R

/**
 * 最大高度ScrollView
 *
 */
class MaxHeightScrollView(
    context: Context,
    attrs: AttributeSet
) : ScrollView(context, attrs) {
   
    private var maxHeight = 0

    init {
        readAttributes(context, attrs)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        maxHeight = attributes.getDimensionPixelSize(
            R.styleable.MaxHeightScrollView_maxHeight,
            maxHeight
        )
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var newHeightMeasureSpec = heightMeasureSpec
        if (maxHeight > 0) {
            // This replaces the parent's spec outright, including an EXACTLY spec; a zero or
            // missing attribute leaves measuring unchanged.
            newHeightMeasureSpec =
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        }
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
   
}
