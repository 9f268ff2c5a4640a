/*
 * Two constants, FOREGROUND and BACKGROUND, give a page's visibility state as a typed value.
 */
package com.galtalin.topon.module.common

/**
 * 页面是否在前台
 */
enum class PageState {
    FOREGROUND, BACKGROUND
}
