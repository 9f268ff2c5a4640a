/*
 * Shows a rating dialog with three actions. Submit calls the callback, feedback opens the feedback
 * screen, and close only dismisses; each action dismisses the dialog afterwards. The dialog is
 * built once and reused.
 */
package com.galtalin.lib.module.dialog

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogFavorableCommentBinding
import com.galtalin.lib.dialog.BaseDialog
import com.galtalin.lib.module.mine.feedback.FeedbackFragment
import dialog.DialogFactory.bindDialog

/**
 * 好差评弹窗
 */
class FavorableCommentDialogManager {

    /**
     * Built lazily on the first show and never cleared.
     */
    private var dialog: BaseDialog?= null

    fun showFavorableCommentDialog(activity: FragmentActivity, favorableCommentInterface: FavorableCommentCallback) {

        // Only the first call builds the dialog, so the activity and callback captured then are
        // used by every later show. Arguments passed on later calls are ignored.
        if (dialog == null) {

            dialog = bindDialog<DialogFavorableCommentBinding> {
                setLayoutId(R.layout.dialog_favorable_comment)
                setBlurRadius(0f)
                setDimAmount(0.72f)
                // The dialog passed into this block is the one each click handler dismisses.
                setOnBindingCreated { binding, dialog ->

                    // 设置提交好评反馈点击事件
                    binding.btnSubmit.setOnClickListener { onSubmitClick(favorableCommentInterface, dialog, it) }
                    // 设置意见反馈点击事件
                    binding.tvFeedback.setOnClickListener { onFeedbackClick(activity, dialog, it) }
                    // 设置关闭按钮点击事件
                    binding.ivDialogClose.setOnClickListener { onCloseClick(dialog, it) }
                }
            }
        }

        // Shown on every call, whether the dialog was just built or reused.
        dialog?.showDialog(activity)
    }

    /**
     * The callback runs before the dismiss.
     */
    private fun onSubmitClick(favorableCommentInterface: FavorableCommentCallback, dialog: Dialog?, v: View) {
        favorableCommentInterface.onCommentSubmit()
        dialog?.dismiss()
    }

    private fun onFeedbackClick(activity: FragmentActivity, dialog: Dialog?, v: View) {
        FeedbackFragment.launch(activity)
        dialog?.dismiss()
    }

    private fun onCloseClick(dialog: Dialog?, v: View) {
        dialog?.dismiss()
    }



}
