/*
 * Supplies dialog content either from a layout resource or from a view given by the caller, with
 * the resource taking precedence. setCustomView also registers the base view-created callback and
 * returns the dialog for chaining.
 */
package com.galtalin.lib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class CommonDialog : BaseDialog() {
    private var layoutRes: Int? = null
    private var customView: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With neither set, the default DialogFragment view creation is used.
        return when {
            layoutRes != null -> inflater.inflate(layoutRes!!, container, false)
            // The same view instance is returned, taken out of an earlier showing's content.
            customView != null -> customView!!.also { (it.parent as? ViewGroup)?.removeView(it) }
            else -> super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    fun setCustomView(view: View, onViewCreated: (View, Dialog?) -> Unit): CommonDialog {
        this.customView = view
        setOnViewCreated(onViewCreated)
        return this
    }
}
