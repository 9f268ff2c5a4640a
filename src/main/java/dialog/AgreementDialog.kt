/*
 * Builds a non-cancelable dialog from the privacy policy layout. Both of its buttons dismiss it;
 * agree then runs the callback, and disagree finishes the host activity.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.galtalin.lib.R

/**
 * 隐私政策弹窗：同意后回调 onAgree，不同意则关闭页面
 */
class AgreementDialog(private val activity: Activity, private val onAgree: () -> Unit) {

    fun show() {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_privacy_policy_layout)
        // Back presses and outside taps cannot close it, so the user must pick one of the two
        // buttons.
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.tv_agree).setOnClickListener {
            dialog.dismiss()
            onAgree()
        }
        dialog.findViewById<View>(R.id.tv_disagree).setOnClickListener {
            dialog.dismiss()
            activity.finish()
        }
        dialog.show()
    }
}
