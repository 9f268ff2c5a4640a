/*
 * Optional title, message, button labels and colours for a two-button dialog. The View-taking
 * click handlers forward to onConfirm and onCancel, which do nothing unless overridden.
 */
package com.galtalin.lib.module.dialog

import android.view.View

open class CommonDialogParams(
    val title: String? = null,
    val message: String? = null,
    val negativeLabel: String? = null,
    val positiveLabel: String? = null,
    val negativeColor: Int? = null,
    val positiveColor: Int? = null
) {

    open fun onConfirm() {

    }

    fun onConfirmClick(view: View) {
        onConfirm()
    }

    fun onCancelClick(view: View) {
        onCancel()
    }

    open fun onCancel() {

    }

}
