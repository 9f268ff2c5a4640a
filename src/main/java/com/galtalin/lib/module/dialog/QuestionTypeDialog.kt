/*
 * Shows a bottom-anchored, full-width dialog with a dimmed background that offers six feedback
 * categories and reports the picked one to a listener. show builds the dialog through
 * DialogFactory only when none is cached, then shows it. It wires each of the six entries to pass
 * its label and a type from 1 to 6 to the listener, then close the dialog. dismiss closes and
 * drops the cached instance, so the listener captured at build time stays wired until dismiss runs
 * and the next show rebuilds.
 */
package com.galtalin.lib.module.dialog

import androidx.fragment.app.FragmentActivity
import com.galtalin.lib.R
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBinding
import com.galtalin.lib.dialog.BaseDialog
import dialog.DialogFactory

/**
 * 问题反馈类型对话框
 *
 * - 底部弹框
 * - 宽度占屏幕 100%
 * - 背后压暗
 */
class QuestionTypeDialog {

    /**
     * Receives the chosen category: desc is the entry's label and type its code, 1 for the first
     * entry through 6 for the last.
     */
    interface OnQuestionTypeListener {
        fun onQuestionTypeSelected(desc: String?, type: Int)
    }

    private var dialog: BaseDialog? = null

    /**
     * dismissAllowingStateLoss lets the close go ahead even after the host has saved its state; if
     * it throws, the exception is printed and dialog is left set, since the null assignment is
     * skipped.
     */
    fun dismiss() {
        try {
            dialog?.dismissAllowingStateLoss()
            dialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun show(activity: FragmentActivity, selectQuesTypeListener: OnQuestionTypeListener) {
        if (dialog == null) {
            dialog = DialogFactory.bindDialog<DialogSelectQuestionTypeBinding> {
                // 布局
                setLayoutId(R.layout.dialog_select_question_type)

                // 底部弹框样式
                applyBottomSheetStyle()

                // 宽度占屏幕 100%
                setWidthPercent(1f)

                // 背后暗色
                setDimAmount(0.6f)
                // A zero blur radius means only the 0.6 dim above darkens what lies behind the
                // sheet.
                setBlurRadius(0f)

                // 绑定完成后设置点击监听
                setOnBindingCreated { binding, d ->
                    // 账户相关
                    binding.tvQues01.setOnClickListener {
                        selectQuesTypeListener.onQuestionTypeSelected("账户相关", 1)
                        // Closes through the instance handed to the binding callback; the cached
                        // field stays set, so a later show reuses this same dialog and listener.
                        d?.dismiss()
                    }
                    // VIP充值使用
                    binding.tvQues02.setOnClickListener {
                        selectQuesTypeListener.onQuestionTypeSelected("VIP充值使用", 2)
                        d?.dismiss()
                    }
                    // 功能使用
                    binding.tvQues03.setOnClickListener {
                        selectQuesTypeListener.onQuestionTypeSelected("功能使用", 3)
                        d?.dismiss()
                    }
                    // 内容相关
                    binding.tvQues04.setOnClickListener {
                        selectQuesTypeListener.onQuestionTypeSelected("内容相关", 4)
                        d?.dismiss()
                    }
                    // 需求建议
                    binding.tvQues05.setOnClickListener {
                        selectQuesTypeListener.onQuestionTypeSelected("需求建议", 5)
                        d?.dismiss()
                    }
                    // 其他问题
                    binding.tvQues06.setOnClickListener {
                        selectQuesTypeListener.onQuestionTypeSelected("其他问题", 6)
                        d?.dismiss()
                    }
                }
            }
        }
        // Runs on every call, whether the dialog was just built or reused from the cache.
        dialog?.showDialog(activity)
    }
}
