/*
 * Lists the four states a page can be in.
 */
package com.galtalin.base.arch

enum class PageStateType {
    NORMAL, LOADING, ERROR, EMPTY
}
