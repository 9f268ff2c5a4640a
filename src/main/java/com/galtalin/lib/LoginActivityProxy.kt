package com.galtalin.lib

import android.app.Activity
import com.galtalin.lib.data.bean.LoginChannel

/**
 * A login page that replaces the lib's own; AhzxConfig holds it only as an optional, nullable value.
 */
interface LoginActivityProxy {
    fun loginActivityClass(): Class<out Activity>

    fun launchLogin(any: Any, loginTypeList: List<LoginChannel>)
}
