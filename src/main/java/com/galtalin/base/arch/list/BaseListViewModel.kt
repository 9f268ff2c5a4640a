/*
 * Keeps a paged list in memory and loads it through the subclass's fetchList, started by fetch,
 * loadMore, loadPrevious or refresh. Each entry point sets pageIndex and startIndex and then calls
 * loadData, which chains the launcher's callbacks. On success, onLoadSuccess hands the result to
 * the matching apply method for its load type. That method changes data, the end flag and the page
 * count, then posts the list to listData and a PageState to stateLiveData. The loading and end
 * flags together decide what canLoad returns.
 */
package com.galtalin.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.coroutine.CoroutineLauncher
import com.galtalin.lib.log.Logger

abstract class BaseListViewModel<T>(application: Application) : BaseViewModel(application) {

    /**
     * Set to true in loadData's onMain block and back to false in its onFinally block, both under
     * a lock on this.
     */
    open var loading: Boolean = false

    /**
     * Written by the load entry points but read here only by the log line in onLoadStart.
     */
    private var startIndex = 0//加载数据的起始位置即Data Size

    /**
     * Pages kept: FETCH and MORE successes add one, a PRE success subtracts one, and a REFRESH
     * success sets it to 1. After fetch and two loadMore calls it is 3, so the next loadMore asks
     * for pageIndex 3.
     */
    private var page: Int = 0//已加载的页数

    protected var pageIndex: Int = 0//分页

    private val data: MutableList<T> = mutableListOf()

    val listData = MutableLiveData<List<T>>()

    val loadingLive = MutableLiveData<Boolean>(false)

    /**
     * Set to true when FETCH, MORE or PRE returns no items; cleared by any non-empty result and by
     * every refresh.
     */
    private var end = false

    /**
     * REFRESH reports NORMAL here, while the other load types report LOADING.
     */
    protected fun onLoadStart(loadType: LoadType) {
        Logger.log("onLoadStart:${this.hashCode()} loadType $loadType mPagetIndex $pageIndex mStartIndex $startIndex")
        val state = when (loadType) {
            LoadType.MORE -> PageState(PageStateType.LOADING)
            LoadType.FETCH -> PageState(PageStateType.LOADING)
            LoadType.PRE -> PageState(PageStateType.LOADING)
            LoadType.REFRESH -> PageState(PageStateType.NORMAL)
        }
        stateLiveData.value = state.withLoadType(loadType)
    }

    /**
     * The inner return leaves canLoad directly from inside the inline synchronized block.
     */
    open fun canLoad(): Boolean {
        return synchronized(this) {
            return !end && !loading
        }
    }

    fun onListChanged(previousList: List<T>, currentList: List<T>) {}

    /**
     * Returns the backing mutable list itself, so later inserts show through the returned
     * reference.
     */
    fun currentList(): List<T> = data

    /**
     * Loads the page at pageIndex (0 for FETCH and REFRESH); an empty list means no more pages.
     */
    abstract suspend fun fetchList(): List<T>

    /**
     * A retry always starts again from the first page, whatever load failed.
     */
    override fun onRetry() {
        fetch()
    }

    /**
     * Posts the same list instance each time, through LiveData.setValue, which must run on the
     * main thread.
     */
    fun postData() {
        listData.value = data
    }

    /**
     * Unlike refresh, this also resets page, so a success gives page 1.
     */
    open fun fetch() {
        startIndex = 0
        pageIndex = 0
        page = 0
        loadData(LoadType.FETCH)
    }

    open fun loadMore() {
        // The number of pages already loaded doubles as the 0-based index of the next page.
        pageIndex = page
        startIndex = data.size
        loadData(LoadType.MORE)
    }

    /**
     * Requests the same pageIndex as loadMore; applyPre then prepends the items and decrements
     * page.
     */
    open fun loadPrevious() {
        pageIndex = page
        startIndex = data.size
        loadData(LoadType.PRE)
    }

    open fun refresh() {
        startIndex = 0
        pageIndex = 0
        loadData(LoadType.REFRESH)
    }

    protected open fun onLoadSuccess(datas: List<T>?, loadType: LoadType) {
        // datas must not be null, because the log line dereferences it with !!.
        Logger.log("onLoadSuccess:@%s loadType %s datasize %s", hashCode(), loadType, datas!!.size)
        val datasEmpty = isEmptyList(datas)
        when (loadType) {
            LoadType.MORE -> applyMore(datas, datasEmpty)
            LoadType.FETCH -> applyFetch(datas, datasEmpty)
            LoadType.PRE -> applyPre(datas, datasEmpty)
            LoadType.REFRESH -> applyRefresh(datas, datasEmpty)
        }
    }

    /**
     * An empty first page clears the list, posts it, marks the end and reports EMPTY.
     */
    open fun applyFetch(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            data.clear()
            postData()
            setEnd(true)
            stateLiveData.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.FETCH)
        } else {
            setEnd(false)
            data.clear()
            insertData(items)
            postData()
            page += 1
            stateLiveData.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.FETCH)
        }
    }

    open fun applyMore(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            setEnd(true)
            stateLiveData.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.MORE)
        } else {
            setEnd(false)
            insertData(items)
            page += 1
            postData()
            stateLiveData.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.MORE)
        }
    }

    open fun applyPre(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            setEnd(true)
            stateLiveData.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.PRE)
        } else {
            setEnd(false)
            insertData(items, true)
            page--
            stateLiveData.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.PRE)
            postData()
        }
    }

    /**
     * Unlike applyFetch, an empty refresh leaves end false, so canLoad still allows loads
     * afterwards.
     */
    open fun applyRefresh(items: List<T>, emptyList: Boolean) {
        if (emptyList) {
            data.clear()
            postData()
            setEnd(false)
            stateLiveData.value = PageState(PageStateType.EMPTY).withLoadType(LoadType.REFRESH)
        } else {
            data.clear()
            insertData(items)
            setEnd(false)
            postData()
            page = 1
            stateLiveData.value = PageState(PageStateType.NORMAL).withLoadType(LoadType.REFRESH)
        }

    }

    /**
     * With insertHeaderPosition true the items go to the front, keeping their own order.
     */
    open fun insertData(items: List<T>, insertHeaderPosition: Boolean = false) {
        if (insertHeaderPosition) {
            this.data.addAll(0, items)
        } else {
            this.data.addAll(items)
        }
    }

    private fun isEmptyList(items: List<T>?): Boolean {
        return items == null || items.isEmpty()
    }

    private fun setEnd(end: Boolean) {
        this.end = end
    }

    protected open fun onLoadFail(throwable: Throwable?, loadType: LoadType) {
        // throwable must not be null, because the log line reads its message with !!.
        Logger.log("onLoadFail:@%s loadType %s fail %s", hashCode(), loadType, throwable!!.message)
        stateLiveData.value = PageState(PageStateType.ERROR).withLoadType(loadType)
    }

    /**
     * Returns the launcher so subclasses can chain further callbacks onto it.
     */
    protected open fun loadData(loadType: LoadType): CoroutineLauncher<List<T>> {
        return execute {
            fetchList()
        }.onMain {
            synchronized(this) { loading = true }
            onLoadStart(loadType)
        }.onSuccess { datas ->
            onLoadSuccess(datas, loadType)
        }.onError { throwable ->
            onLoadFail(throwable, loadType)
        }.onFinally {
            synchronized(this) {
                loading = false
            }
        }
    }
}
