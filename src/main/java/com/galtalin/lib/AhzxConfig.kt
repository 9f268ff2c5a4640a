/*
 * Holds the library's optional settings, with defaults of null, false or StoreType.NBJY, and
 * builds a LoginSource that passes each login request to MainApi from Koin.
 */
package com.galtalin.lib

import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp
import com.galtalin.lib.data.bean.StoreType
import com.galtalin.lib.net.MainApi
import org.koin.java.KoinJavaComponent

data class AhzxConfig(
    val storeType: StoreType = StoreType.NBJY,
    val updateDialogLayoutId: Int? = null,
    val updateDialogTopDrawableId: Int? = null,
    val updateBtnBgDrawableId: Int? = null,//更新后下载的背景的drawable
    val stateBgColor: Int? = null,
    val stateIsDark: Boolean = false,
    val loginActivityProxy: LoginActivityProxy? = null,
) {
    /**
     * Returns a new stateless object on each call; Koin must have MainApi registered before
     * userLogin runs.
     */
    fun createLoginSource(): LoginSource {
        return object : LoginSource {
            override suspend fun userLogin(loginReq: LoginReq): LoginResp {
                // MainApi is resolved from Koin on each call
                return KoinJavaComponent.inject<MainApi>(MainApi::class.java).value.userLogin(loginReq)
            }
        }
    }
}
