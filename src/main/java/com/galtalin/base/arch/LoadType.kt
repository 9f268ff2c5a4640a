package com.galtalin.base.arch

/**
 * What a list load does: the first load (FETCH), pull to refresh, the next page (MORE) or the
 * previous page (PRE).
 */
enum class LoadType {
    FETCH, REFRESH, MORE, PRE
}
