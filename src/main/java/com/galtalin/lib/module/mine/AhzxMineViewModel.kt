/*
 * Holds the user's cached login info and a logged-in flag as LiveData, and maps each store type to
 * a contact email. The constructor starts an async AhzxSdk.hasUpdate() call that sets the flag.
 * Call refreshUserInfo() again after the SDK's stored user data changes.
 */
package com.galtalin.lib.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.AhzxApplication
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.StoreType
import com.galtalin.lib.module.base.AhzxViewModel

open class AhzxMineViewModel(app: Application) : AhzxViewModel(app) {

    /**
     * 用户信息
     */
    val userInfo = MutableLiveData<LoginResp?>(AhzxSdk.getUserInfo(app))

    /**
     * 是否已登录
     */
    val loggedIn = MutableLiveData<Boolean>(false)

    init {
        execute {
            AhzxSdk.hasUpdate()
        }.onSuccess { hasUpdate ->
            loggedIn.value = hasUpdate ?: false
        }
    }

    /**
     * 获取商店对应的联系邮箱
     */
    open fun getContactEmail(storeType: StoreType? = null): String {
        // Throws ClassCastException if the Application is not an AhzxApplication.
        val st = storeType ?: (app as AhzxApplication).storeType

        // As an expression with no else branch, this must cover every StoreType constant, so
        // adding a constant needs a new branch here.
        return when (st) {
            StoreType.SHHGDQ -> "contact2@mail.example"
            StoreType.NBJY -> "contact1@mail.example"
            StoreType.HFWH -> "contact3@mail.example"
            null -> "contact1@mail.example" // 未指定商店时使用默认邮箱
        }
    }

    /**
     * 刷新用户信息
     */
    open fun refreshUserInfo() {
        userInfo.value = AhzxSdk.getUserInfo(app)
    }
}
