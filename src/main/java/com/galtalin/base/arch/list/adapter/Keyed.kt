package com.galtalin.base.arch.list.adapter

/**
 * Marks a list page whose items of type T may be compared by key (see KeyedItem).
 */
interface Keyed<T>
