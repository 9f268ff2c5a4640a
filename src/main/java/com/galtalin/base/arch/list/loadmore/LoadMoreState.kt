package com.galtalin.base.arch.list.loadmore

/**
 * State of a list's load-more footer: hidden (NONE), a page loading, a page loaded (FINISHED), no
 * more pages (END) or a failed page (ERROR).
 */
enum class LoadMoreState {
    STATE_NONE, STATE_LOADING, STATE_FINISHED, STATE_END, STATE_ERROR
}
