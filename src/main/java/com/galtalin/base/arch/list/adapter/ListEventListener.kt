package com.galtalin.base.arch.list.adapter

import android.view.View

interface ListEventListener<T> {
    fun onItemClick(view: View, t: T, position: Int)

    /**
     * @return true when the long click is consumed
     */
    fun onItemLongClick(view: View, t: T, position: Int): Boolean = false
}
