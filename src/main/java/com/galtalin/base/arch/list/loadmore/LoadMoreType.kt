package com.galtalin.base.arch.list.loadmore

/**
 * Which end of a list loads another page when it is reached: the end (MORE), the start (PRE) or none.
 */
enum class LoadMoreType {
    MORE, PRE, NONE
}
