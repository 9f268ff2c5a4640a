/*
 * Declares one suspending login call; AhzxConfig.createLoginSource supplies an implementation
 * backed by MainApi.
 */
package com.galtalin.lib

import com.galtalin.lib.data.bean.LoginReq
import com.galtalin.lib.data.bean.LoginResp

interface LoginSource {

    suspend fun userLogin(loginReq: LoginReq): LoginResp
}
