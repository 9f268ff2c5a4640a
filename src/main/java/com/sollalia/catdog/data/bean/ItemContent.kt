/*
 * Pairs a title with a read-only List of the Content entries grouped under it.
 */
package com.sollalia.catdog.data.bean

data class ItemContent(
    val list: List<Content>,
    val title: String
)
