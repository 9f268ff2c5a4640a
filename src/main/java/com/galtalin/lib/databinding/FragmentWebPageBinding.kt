/*
 * Binds the fragment_web_page layout: inflate inflates it into parent, attaching it only when
 * attachToParent is true, and the private constructor looks up webview and webProgress by id once,
 * so both fields are ready as soon as the binding exists.
 */
package com.galtalin.lib.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import com.galtalin.lib.R

/**
 * ViewBinding of layout fragment_web_page: the WebView webview and its load progress line webProgress.
 */
class FragmentWebPageBinding private constructor(private val rootView: View) : ViewBinding {

    val webview: WebView = rootView.findViewById(R.id.webview)
    val webProgress: ProgressBar = rootView.findViewById(R.id.webProgress)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentWebPageBinding =
            FragmentWebPageBinding(inflater.inflate(R.layout.fragment_web_page, parent, attachToParent))
    }
}
