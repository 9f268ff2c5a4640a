/*
 * Builds this dialog's content from a layout resource id if one is set, otherwise from a
 * caller-supplied view, otherwise from the base dialog's own view.
 */
package com.galtalin.permission

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galtalin.lib.dialog.BaseDialog

class CommonDialog : BaseDialog() {

    private var layoutId: Int? = null
    private var customView: View? = null

    /**
     * Keeps the view for onCreateView and registers the action through setOnViewCreated; apply
     * returns this dialog so calls can be chained.
     */
    fun setCustomView(view: View, action: (View, Dialog?) -> Unit) = apply {
        customView = view
        setOnViewCreated(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout resource wins over a supplied view; otherwise fall back to the base dialog's view
        val rootView = layoutId?.let {
            inflater.inflate(it, container, false)
        } ?: (customView?.also { (it.parent as? ViewGroup)?.removeView(it) } ?: super.onCreateView(inflater, container, savedInstanceState))
        return rootView
    }
}
