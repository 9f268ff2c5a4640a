/*
 * Holds the feedback form's email, content and type as LiveData and sends them when submit is
 * called. submit checks the fields in a fixed order: type, then content, then email presence, then
 * email format. At the first failure it shows a toast and stops, and a missing type also asks the
 * Listener to open the picker. A valid form becomes a FeedBackReq with app and device details,
 * sent through MainApi inside executeWithPageState. The Listener comes from setAction and may be
 * null, in which case its callbacks are skipped.
 */
package com.galtalin.lib.module.mine.feedback

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.util.DeviceUtils
import com.galtalin.lib.IAhzxParamsProvider
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.net.MainApi
import com.galtalin.lib.utils.AppUtils
import com.galtalin.lib.utils.EmailValidator
import toast.ToastUtil

class FeedbackViewModel(app:Application, val api: MainApi) : BaseViewModel(app) {

    val appContext = app
    private var action: Listener? = null
    fun setAction(action: Listener) {
        this.action = action
    }

    val email = MutableLiveData("")
    val content = MutableLiveData("")
    /**
     * 0 means no question type has been chosen yet.
     */
    val type = MutableLiveData(0)

    fun submit(view:View) {
        if (type.value == 0) {
            ToastUtil.show(appContext, "请选择问题类型")
            action?.openTypePicker()
        } else if (content.value.isNullOrEmpty()) {
            ToastUtil.show(appContext, "请输入你要反馈的内容或问题~")
        } else if (email.value.isNullOrEmpty()) {
            ToastUtil.show(appContext, "请输入邮箱地址~")
        } else if (!EmailValidator.isValid(email.value)) {
            ToastUtil.show(appContext, "请输入正确的邮箱地址~")
        } else {
            executeWithPageState {
                // appContext must implement IAhzxParamsProvider, or these casts throw.
                val req = FeedBackReq(
                    ((appContext as IAhzxParamsProvider).versionCode),
                    AppUtils.getVersionName(appContext),
                    ((appContext as IAhzxParamsProvider).appKey),
                    "ANDROID",
                    DeviceUtils.getDeviceId(appContext),
                    email.value,
                    content.value,
                    type.value.toString()
                )
                api.feedback(req)
            }
                .onSuccess {
                    ToastUtil.showSuccess(appContext,"提交成功，感谢您的反馈")
                    action?.onSubmit()
                }
                .onError {
                    ToastUtil.show(appContext,"提交失败，请稍后再试")
                }
        }
    }

   interface Listener {
        fun onSubmit()
        fun openTypePicker()
    }
}
