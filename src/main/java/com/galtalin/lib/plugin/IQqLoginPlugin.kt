/*
 * Contract for a QQ login plugin: init takes the app id, login reports its result through the
 * callback, and onActivityResult receives the host's activity results.
 */
package com.galtalin.lib.plugin

import android.app.Activity
import android.content.Intent
import com.galtalin.lib.data.bean.QqLoginInfoBean

/**
 * QQ 登录插件：登录结果为 (成功, 用户信息, 错误码, 异常)
 */
interface IQqLoginPlugin {
    fun init(appId: String)

    fun login(activity: Activity, callback: (Boolean, QqLoginInfoBean?, Int?, Throwable?) -> Unit)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
