/*
 * Holds one content entry's text, title, URL and image, plus a mutable position index.
 */
package com.sollalia.catdog.data.bean

data class Content(
    val content: String,
    val title: String,
    val url: String,
    var image: String,
    var index:Int
)
