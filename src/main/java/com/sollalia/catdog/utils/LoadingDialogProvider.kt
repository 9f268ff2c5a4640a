/*
 * Builds a centered, non-cancelable loading dialog from dialog_home_loading with a dimmed, blurred
 * background. It keeps the dialog's binding so the Lottie animation can be stopped when the dialog
 * is destroyed. The companion holds one shared provider that is created lazily.
 */
package com.sollalia.catdog.utils

import android.view.Gravity
import com.galtalin.lib.dialog.CommonBindDialog
import com.sollalia.catdog.R
import com.sollalia.catdog.databinding.DialogHomeLoadingBinding
import dialog.DialogFactory.bindDialog

class LoadingDialogProvider {

    private var binding: DialogHomeLoadingBinding? = null

    fun createDialog(): CommonBindDialog<DialogHomeLoadingBinding> {
        return bindDialog {
            setWidthPercent(0.35f)
            setHeightPercent(0.14f)
            setAlpha(1.0f)
            setDimAmount(0.5f)
            setBlurRadius(12f)
            setGravity(Gravity.CENTER)
            setLayoutId(R.layout.dialog_home_loading)
            setCanceledOnTouchOutside(false)
            // The binding is kept so that setOnDestroy can reach the Lottie view later.
            setOnBindingCreated { bing, _ ->
                binding = bing
            }
            setOnDestroy {
                // The animation is cancelled and the binding is released only while the view is
                // still animating.
                binding?.lottieView?.let { view ->
                    if (view.isAnimating) {
                        binding?.lottieView?.cancelAnimation()
                        binding?.lottieView?.clearAnimation()
                        binding = null
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Synchronized so that concurrent first calls create only one provider; after
         * setInstance(null), the next call creates a new provider.
         */
        @Synchronized
        fun getInstance(): LoadingDialogProvider? {
            if (peekInstance() == null) {
                setInstance(LoadingDialogProvider())
            }
            return peekInstance()
        }

        private var instance: LoadingDialogProvider? = null

        fun setInstance(provider: LoadingDialogProvider?) {
            instance = provider
        }

        fun peekInstance(): LoadingDialogProvider? {
            return instance
        }
    }
}
