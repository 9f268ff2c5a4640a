/*
 * Two helpers that set an activity's result for the screen that started it.
 */
package navigation

import android.app.Activity

/**
 * 登录页结果：成功时带 RESULT_OK 关闭登录页；失败时结果为 RESULT_CANCELED，页面留下以便重试
 */
object Navigator {
    fun onLoginSuccess(activity: Activity) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    fun onLoginFail(activity: Activity) {
        // setResult only takes effect when the activity later finishes.
        activity.setResult(Activity.RESULT_CANCELED)
    }
}
