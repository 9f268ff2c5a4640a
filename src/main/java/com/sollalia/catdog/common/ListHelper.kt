package com.sollalia.catdog.common

import android.annotation.SuppressLint

import com.galtalin.base.arch.list.ItemCallbackWithData
import com.galtalin.base.arch.list.KeyedItem

object ListHelper {
    fun <T> getSimpleItemCallback(): ItemCallbackWithData<T> {
        return object : ItemCallbackWithData<T>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
                // Contents count as unchanged only when both items are keyed and equal.
                return if (oldItem is KeyedItem && newItem is KeyedItem) {
                    oldItem == newItem
                } else {
                    // Non-keyed items always report changed contents, so they are always rebound.
                    false
                }
            }

            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
                var oldData = oldItem
                var newData = newItem
                // Keyed items are compared by their keys, others by equality
                if (oldData is KeyedItem && newData is KeyedItem) {
                    oldData = oldData.key as T
                    newData = newData.key as T
                }
                return oldData == newData
            }
        }
    }
}
