package com.galtalin.lib.data.bean

/**
 * The WeChat user the login plugin hands back (names as WeChat's user-info answer gives them).
 */
data class WxUserInfoBean(var nickname: String? = null,
                          var headimgurl: String? = null,
                          var unionid: String? = null,
                          var openid: String? = null)
