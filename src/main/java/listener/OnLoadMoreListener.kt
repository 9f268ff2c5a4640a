/*
 * Single-method callback with no arguments or result; the caller decides when onLoadMore fires.
 */
package listener

interface OnLoadMoreListener {
    fun onLoadMore()
}
