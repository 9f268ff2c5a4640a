/*
 * Draws a row of dots in which one dot at a time grows in a highlight color, then the highlight
 * moves to the next dot and wraps around. A Runnable posted on the view's own queue every 50 ms
 * grows the radius and triggers a redraw. It is started when the view becomes shown and removed on
 * each visibility change and on detach, so at most one ticker is queued. Sizes and colors come
 * from styled attributes with density-scaled defaults.
 */
package com.sollalia.catdog.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.sollalia.catdog.R

/**
 * 轮询圆点：依次放大并高亮其中一个圆点，可见时循环
 */
class DotPollingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val dotColor: Int
    private val selectedColor: Int
    private val dotCount: Int
    private val radius: Float
    private val maxRadius: Float
    private val spacing: Float
    private val sizeChangeRate: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var selectedIndex = 0
    private var selectedRadius = 0f

    private val ticker = object : Runnable {
        override fun run() {
            // With the defaults at density 1 (radius 3, maxRadius 5, rate 0.2), each tick adds 0.4
            // px, so a dot needs about five ticks, roughly 250 ms, before the highlight moves on.
            selectedRadius += (maxRadius - radius) * sizeChangeRate
            if (selectedRadius >= maxRadius) {
                // Modulo wraps the highlight back to the first dot; dotCount is at least 1, so
                // this never divides by zero.
                selectedIndex = (selectedIndex + 1) % dotCount
                selectedRadius = radius
            }
            invalidate()
            // Reposts itself, so the loop runs until removeCallbacks cancels it.
            postDelayed(this, 50)
        }
    }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DotPollingView)
        val density = resources.displayMetrics.density
        dotColor = attributes.getColor(R.styleable.DotPollingView_dotP_dot_color, 0xFFDDDDDD.toInt())
        selectedColor = attributes.getColor(R.styleable.DotPollingView_dotP_dot_selected_color, 0xFFEFA7AC.toInt())
        dotCount = attributes.getInt(R.styleable.DotPollingView_dotP_dot_count, 3).coerceAtLeast(1)
        radius = attributes.getDimension(R.styleable.DotPollingView_dotP_dot_radius, 3 * density)
        maxRadius = attributes.getDimension(R.styleable.DotPollingView_dotP_dot_max_radius, 5 * density)
        spacing = attributes.getDimension(R.styleable.DotPollingView_dotP_dot_spacing, 8 * density)
        sizeChangeRate = attributes.getFloat(R.styleable.DotPollingView_dotP_dot_size_change_rate, 0.2f)
        attributes.recycle()
        selectedRadius = radius
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width fits every dot at its largest size plus the gaps. For example, 3 dots with
        // maxRadius 5 and spacing 8 give 3*10 + 2*8 = 46 px before padding. resolveSize then lets
        // an exact or smaller parent spec override this.
        val width = (dotCount * 2 * maxRadius + (dotCount - 1) * spacing).toInt() + paddingLeft + paddingRight
        val height = (2 * maxRadius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cy = height / 2f
        for (i in 0 until dotCount) {
            // Each dot's center is one max diameter plus spacing from the last, measured from the
            // left padding, so a dot up to maxRadius stays in its own slot.
            val cx = paddingLeft + maxRadius + i * (2 * maxRadius + spacing)
            paint.color = if (i == selectedIndex) selectedColor else dotColor
            canvas.drawCircle(cx, cy, if (i == selectedIndex) selectedRadius else radius, paint)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        removeCallbacks(ticker)
        // isShown is true only when this view and all its ancestors are visible and attached, so
        // hiding a parent also stops the ticker.
        if (isShown) post(ticker)
    }

    override fun onDetachedFromWindow() {
        // Removed before detaching, so the queued ticker stops once the view leaves the window.
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
