package com.galtalin.lib.data.bean

/**
 * Body of POST /app/device/bind: the device and the account it is bound to.
 */
data class LoginReq(var deviceId: String? = null,
                    var appKey: String? = null,
                    var appType: String? = null,
                    var appVersion: String? = null,
                    var umengChannel: String? = null,
                    var nickName: String? = null,
                    var avatar: String? = null,
                    var wechatUnionid: String? = null,
                    var wechatWxid: String? = null,
                    var loginType: String? = null)
