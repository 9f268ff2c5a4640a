package com.galtalin.lib.data.bean

/**
 * The WeChat access token the login plugin hands back (names as WeChat's token answer gives them);
 * the lib only checks that one came.
 */
data class WxTokenBean(var access_token: String? = null,
                       var openid: String? = null)
