/*
 * Hosts the feedback form. It colors the status bar from the SDK config, binds the layout to
 * itself and to FeedbackViewModel, and registers itself as that view model's Listener. Both the
 * layout's type click and the view model's request open one shared question-type dialog. A pick
 * there fills the description text and the view model's type, and a successful submit leaves the
 * page through handleBack.
 */
package com.galtalin.lib.module.mine.feedback

import android.graphics.Color
import android.os.Bundle
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.util.ActivityNavigator
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.databinding.FragmentFeedbackBinding
import com.galtalin.lib.module.dialog.QuestionTypeDialog
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment : BaseVMFragment<FragmentFeedbackBinding, FeedbackViewModel>(),
    FeedbackViewModel.Listener {

    override val viewModel by viewModel<FeedbackViewModel>()
    private val typeDialog by lazy { QuestionTypeDialog() }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // The status bar falls back to white when the config gives no background color.
        activity?.window?.let { window ->
            window.statusBarColor = AhzxSdk.getConfig().stateBgColor ?: Color.WHITE
        }
        if (AhzxSdk.getConfig().stateIsDark) {
            QMUIStatusBarHelper.setStatusBarLightMode(activity)
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(activity)
        }
        // The page and viewModel layout variables let the layout call this fragment and the view
        // model directly.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // This must run before any submit, or the view model's callbacks are skipped because its
        // listener is still null.
        viewModel.setAction(this)
        getTopBar()?.setTitle("意见反馈")
    }

    override fun onDestroy() {
        super.onDestroy()
        typeDialog.dismiss()
    }

    private fun showTypePicker() {
        typeDialog.show(requireActivity(), object : QuestionTypeDialog.OnQuestionTypeListener {
            override fun onQuestionTypeSelected(desc: String?, type: Int) {
                mViewBinding.tvTypeDesc.text = desc
                // submit treats 0 as no type chosen, so a selection here is what gets it past its
                // first check.
                viewModel.type.value = type
            }
        })
    }

    /**
     * 打开问题列表
     */
    override fun openTypePicker() {
        showTypePicker()
    }

    /**
     * Called only after the server accepts the feedback.
     */
    override fun onSubmit() {
        handleBack()
    }

    /**
     * 选择问题类型
     */
    fun onTypePickClick() {
        showTypePicker()
    }

    companion object {
        /**
         * Opens this fragment from whatever caller ActivityNavigator.from accepts.
         */
        fun launch(any: Any) {
            ActivityNavigator.instance.from(any).to(FeedbackFragment::class.java)
        }
    }

}
