package com.galtalin.lib.data.bean

/**
 * The user as the server returns it. memberType is "NORMAL" for a non-member; memberTime is the
 * membership end in epoch milliseconds, as text. mStatus and expireTime are filled in by the app.
 */
data class LoginResp(var nickname: String? = null,
                     var faceUrl: String? = null,
                     var memberType: String? = null,
                     var memberTime: String? = null,
                     var isRegister: Boolean? = null,
                     var mStatus: Boolean? = null,
                     var expireTime: String? = null)
