/*
 * Base RecyclerView decoration that classifies each adapter item as first, middle or last and
 * hands that to subclass hooks: applyItemOffsets for spacing and drawItem for painting. Both
 * getItemOffsets and onDraw skip items whose view type is 999. An item directly followed by a
 * 999-type item is treated as last. Offsets are applied only when shouldDecorate returns true,
 * which it does not by default, while drawing has no such gate.
 */
package com.galtalin.base.arch.list

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseDecoration : RecyclerView.ItemDecoration() {
    /**
     * One Rect is reused for every child in onDraw, so its contents are overwritten for each item
     * passed to drawItem.
     */
    open val itemBounds = Rect()

    enum class ITEM_TYPE {
        first,
        middle,
        last
    }

    companion object {}


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)


        val position: Int = parent.getChildAdapterPosition(view)
        if (-1 < position && parent.adapter != null) {
            if (!shouldDecorate()) return
            val adapter = parent.adapter!!
            val itemCount = adapter.itemCount
            val viewType: Int = adapter.getItemViewType(position)
            // The final item has no successor, so -1000 is used, which never equals 999. For
            // example, with itemCount 5, position 4 is last, and position 2 is also last if
            // position 3 has view type 999.
            val nextViewType: Int =
                if (position < itemCount - 1) adapter.getItemViewType(position + 1)
                else -1000
            if (position != -1) {
                if (viewType != 999) {
                    applyItemOffsets(
                        outRect,
                        if (position == 0) ITEM_TYPE.first
                        else if (nextViewType == 999 || position == itemCount - 1) ITEM_TYPE.last
                        else ITEM_TYPE.middle,
                        position
                    )
                }
            }
        }
    }

    open fun shouldDecorate(): Boolean {
        return false
    }

    open fun applyItemOffsets(outRect: Rect, itemType: ITEM_TYPE, position: Int) {
    }


    open fun drawItem(
        parent: RecyclerView,
        c: Canvas,
        type: ITEM_TYPE,
        position: Int,
        itemViewBoundsWithMargins: Rect
    ) {

    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.adapter == null) return

        // save and restore keep any canvas changes made inside drawItem from carrying over to the
        // rest of the RecyclerView's drawing.
        c.save()
        val childCount = parent.childCount
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position: Int = parent.getChildAdapterPosition(view)
            // A child without an adapter position (one being removed) is skipped.
            if (-1 >= position) continue
            val viewType: Int =adapter.getItemViewType(position)
            val viewNextType: Int =
                if (position < itemCount - 1) adapter.getItemViewType(position + 1)
                else -1000
            if (viewType != 999) {
                drawItem(
                    parent,
                    c,
                    if (position == 0) ITEM_TYPE.first
                    else if (viewNextType == 999 || position == itemCount - 1) ITEM_TYPE.last
                    else ITEM_TYPE.middle,
                    position,
                    itemBounds.also {
                        parent.getDecoratedBoundsWithMargins(view, it)
                    }
                )
            }
        }
        c.restore()
    }
}
