/*
 * A single-method callback, usable as a Kotlin lambda, that runs when a comment is submitted.
 */
package com.galtalin.lib.module.dialog

/**
 * 好评弹窗提交回调
 */
fun interface FavorableCommentCallback {
    fun onCommentSubmit()
}
