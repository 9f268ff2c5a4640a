package com.galtalin.lib.data.bean

/**
 * The QQ user the login plugin hands back (names as QQ's user-info answer gives them).
 */
data class QqLoginInfoBean(var nickname: String? = null,
                           var figureurl_qq: String? = null,
                           var openid: String? = null)
