/*
 * Names the two login channels, QQ and WECHAT, that the login page can offer.
 */
package com.galtalin.lib.data.bean

enum class LoginChannel {
    QQ, WECHAT
}
