package com.galtalin.base.arch.list

/**
 * A list item with a key that tells it apart from the other items.
 */
interface KeyedItem {
    val key: Any?
}
