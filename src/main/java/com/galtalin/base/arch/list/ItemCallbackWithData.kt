package com.galtalin.base.arch.list

import androidx.recyclerview.widget.DiffUtil

/**
 * A DiffUtil.ItemCallback that may also be told when the list it diffs has changed.
 */
abstract class ItemCallbackWithData<T> : DiffUtil.ItemCallback<T>() {
    open fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {}
}
