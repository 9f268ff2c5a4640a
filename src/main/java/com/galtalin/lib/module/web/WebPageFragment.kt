/*
 * Shows a url in a WebView with a title in the top bar. start and open put the url and title into
 * the navigation extras through ActivityNavigator, and onViewReady reads them back from arguments.
 * It then installs a plain WebViewClient and a chrome client that drives the progress bar.
 */
package com.galtalin.lib.module.web

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.databinding.FragmentWebPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A web page: its title in the top bar and its url in the WebView, with a progress line while it loads.
 */
class WebPageFragment : BaseVMFragment<FragmentWebPageBinding, WebPageViewModel>() {

    override val viewModel by viewModel<WebPageViewModel>()

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        getTopBar()?.setTitle(arguments?.getString(KEY_TITLE))
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mViewBinding.webview.webViewClient = WebViewClient()
        mViewBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mViewBinding.webProgress.progress = newProgress
                // The bar shows below 100 and hides at 100: progress 40 shows the bar at 40, and
                // 100 hides it.
                mViewBinding.webProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        // With no url argument nothing is loaded, and the page stays blank.
        arguments?.getString(KEY_URL)?.let { mViewBinding.webview.loadUrl(it) }
    }

    companion object {
        private const val KEY_URL = "url"
        private const val KEY_TITLE = "title"

        fun start(activity: Activity, url: String, title: String) = launch(activity, url, title)

        fun open(fragment: Fragment, url: String, title: String) = launch(fragment, url, title)

        /**
         * start and open both go through this method, so the keys written here are the ones
         * onViewReady reads.
         */
        private fun launch(any: Any, url: String, title: String) {
            ActivityNavigator.from(any).with(KEY_URL, url).with(KEY_TITLE, title).start(WebPageFragment::class.java)
        }
    }
}
