/*
 * Base activity for a paged list driven by a BaseListViewModel. onInit wires up the RecyclerView,
 * the optional SwipeRefreshLayout and the adapter, then observes viewModel.listData and passes
 * each emission to the adapter through submitList. When a scroll settles at the list's edge, it
 * asks the view model for more or previous data, and pull-to-refresh calls refresh. The view model
 * reports progress as PageState, and dispatchPageState routes it to the base page handling, the
 * refresh indicator, the adapter's load-more state or the first item. The item callback reports
 * every previous and current list pair back to the view model.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.Keyed
import com.galtalin.base.arch.list.adapter.ListEventListener
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import listener.OnLoadMoreListener

/**
 * 列表基类
 */
abstract class BaseListActivity<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseVMActivity<VB, VM>(), ListEventListener<T>, Keyed<T> {


    /***
     * 适配器
     */
    abstract val adapter: CommonAdapter<T>

    //默认也是上啦加载更多
    open val loadMoreType
        get() = LoadMoreType.MORE

    /**
     * Sets how many items before the end MORE loading starts. For example, with 20 items and a
     * threshold of 3, the last visible position must reach 19 - 3 = 16.
     */
    protected open val loadMoreThreshold: Int
        get() = 0


    /**
     * @return true：表示在书数据更新后 列表保持刷新前的位置
     */
    open fun isKeepScrollPosition() = false

    /**
     * Holds the layout manager state captured just before a submit and restored after it, used
     * only when isKeepScrollPosition is true.
     */
    private var savedLayoutState: Parcelable? = null

    private val loadMoreListener by lazy {
        object : OnLoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadMore()
            }
        }
    }

    // 以 key 比较条目，并在列表变化时通知 ViewModel
    private val itemCallback: ItemCallbackWithData<T> = object : ItemCallbackWithData<T>() {
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // Contents count as equal only for equal KeyedItem items; any other pair always
            // counts as changed and is rebound on each submit.
            if (oldItem is KeyedItem && newItem is KeyedItem) {
                return oldItem == newItem
            }
            return false
        }

        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            // KeyedItem items match by key; other items fall back to equals.
            if (oldItem is KeyedItem && newItem is KeyedItem) {
                return oldItem.key == newItem.key
            }
            return oldItem == newItem
        }

        override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
            super.onCurrentListChanged(previousList, currentList)
            viewModel.onListChanged(previousList, currentList)
        }
    }


    /**
     *  * RecyclerView的创建管理器
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)


    protected lateinit var recyclerView: RecyclerView

    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * @return true:表示listView中的数据允许手动刷新
     */
    open fun canRefresh(): Boolean {
        return true
    }


    override fun onInit(savedInstanceState: Bundle?) {
        // The layout must contain a view with id recyclerView. refreshLayoutView is optional, and
        // every use of it is null-safe.
        recyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var scrollDy = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val type: LoadMoreType = loadMoreType
                // Loading is checked only when scrolling comes to rest and the view model allows a
                // load, so each settle makes at most one request. Edge detection happens only for
                // LinearLayoutManager and its subclasses, so other layout managers never trigger
                // paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoad()) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        when (type) {
                            LoadMoreType.MORE -> {

                                val lastVisibleItemPosition: Int =
                                    layoutManager.findLastVisibleItemPosition()
                                // Fires when the last visible position reaches itemCount - 1 -
                                // loadMoreThreshold. The !! relies on the adapter having been set,
                                // which onInit does before adding this listener.
                                if (lastVisibleItemPosition >= (recyclerView.adapter?.itemCount?.minus(
                                        1
                                    )!!.minus(loadMoreThreshold))
                                ) {
                                    requestNext()
                                }
                            }

                            LoadMoreType.PRE -> {
                                val firstVisibleItemPosition: Int =
                                    layoutManager.findFirstVisibleItemPosition()
                                // PRE loading fires only when position 0 is visible, meaning the
                                // list is scrolled to the top.
                                if (firstVisibleItemPosition == 0) {
                                    requestPrevious()
                                }
                            }

                            else -> {}
                        }
                    }
                }
                notifyScrolled()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollDy = dy
                notifyScrolled()
            }
        })
        // If either the view model or canRefresh refuses the refresh, the spinner started by the
        // swipe gesture is hidden right away.
        refreshLayout?.setOnRefreshListener {
            if (viewModel.canLoad() && canRefresh()) {
                viewModel.refresh()
            } else {
                refreshLayout?.isRefreshing = false
            }
        }


        // toMutableList gives the adapter a fresh copy for each emission, so the submitted list is
        // never the view model's own instance.
        viewModel.listData.observe(this) { list ->
            submitList(list.toMutableList())
        }


    }

    /**
     * Routes first by state, then by load type, and a null state does nothing. FETCH always goes
     * to the base handling, and PRE only rebinds item 0. REFRESH and MORE update the refresh
     * indicator and the adapter's load-more state. NORMAL and EMPTY refresh results, and NORMAL
     * more results, also reach the base handling. For example, an ERROR during MORE only sets
     * STATE_ERROR on the adapter and leaves the page content as it is.
     */
    override fun dispatchPageState(pageState: PageState?) {
        pageState?.let {
            when (it.pageStateType) {
                PageStateType.NORMAL -> {
                    when (it.loadType) {
                        LoadType.PRE -> {
                            notifyPreLoadChanged(it)
                        }

                        LoadType.FETCH -> {
                            super.dispatchPageState(pageState)
                        }

                        LoadType.REFRESH -> {
                            super.dispatchPageState(pageState)
                            refreshLayout?.isRefreshing = false
                            // A finished refresh resets the load-more state to STATE_NONE,
                            // clearing any end, error or finished state left from earlier paging.
                            adapter.setLoadMoreState(LoadMoreState.STATE_NONE)
                        }

                        LoadType.MORE -> {
                            super.dispatchPageState(pageState)
                            adapter.setLoadMoreState(LoadMoreState.STATE_FINISHED)
                        }

                        else -> {}
                    }
                }

                PageStateType.LOADING -> {
                    when (it.loadType) {
                        LoadType.PRE -> {
                            notifyPreLoadChanged(it)
                        }

                        LoadType.FETCH -> {
                            super.dispatchPageState(pageState)
                        }

                        LoadType.REFRESH -> {
                            refreshLayout?.isRefreshing = false
                        }

                        LoadType.MORE -> {
                            adapter.setLoadMoreState(LoadMoreState.STATE_LOADING)
                        }

                        else -> {}
                    }
                }

                PageStateType.ERROR -> {
                    when (it.loadType) {
                        LoadType.PRE -> {
                            notifyPreLoadChanged(it)
                        }

                        LoadType.FETCH -> {
                            super.dispatchPageState(pageState)
                        }

                        LoadType.REFRESH -> {
                            refreshLayout?.isRefreshing = false
                        }

                        LoadType.MORE -> {
                            adapter.setLoadMoreState(LoadMoreState.STATE_ERROR)
                        }

                        else -> {}
                    }
                }

                PageStateType.EMPTY -> {
                    when (it.loadType) {
                        LoadType.PRE -> {
                            notifyPreLoadChanged(it)
                        }

                        LoadType.FETCH -> {
                            super.dispatchPageState(pageState)
                        }

                        LoadType.REFRESH -> {
                            super.dispatchPageState(pageState)
                            refreshLayout?.isRefreshing = false
                        }

                        LoadType.MORE -> {
                            adapter.setLoadMoreState(LoadMoreState.STATE_END)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }

        }

    }

    /**
     * Item 0 is rebound only once a PRE load has ended in NORMAL, EMPTY or ERROR. LOADING and
     * other states change nothing here.
     */
    fun notifyPreLoadChanged(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR, PageStateType.NORMAL, PageStateType.EMPTY -> {
                adapter.notifyItemChanged(0)
            }

            else -> {}
        }
    }

    override fun onPageError(pageState: PageState) {
        mStateView.showState(pageState)
    }


    /**
     * When isKeepScrollPosition is true, the layout manager's state is saved before the submit and
     * restored in the callback passed to submitList, so the scroll position does not move when the
     * diff is applied.
     */
    fun submitList(list: List<T>?) {
        if (isKeepScrollPosition()) {
            val layoutManager = recyclerView.layoutManager
            savedLayoutState = layoutManager?.onSaveInstanceState()
            this.adapter?.submitList(list) {
                savedLayoutState?.let { state ->
                    recyclerView.layoutManager?.onRestoreInstanceState(state)
                }
            }
        } else {
            this.adapter?.submitList(list)
        }
    }


    override fun onItemLongClick(view: View, t: T, position: Int): Boolean = false

    private fun requestPrevious() {
        viewModel.loadPrevious()
    }


    private fun requestNext() {
        viewModel.loadMore()
    }


    private fun notifyScrolled(): ScrollCallback<*>? {
        return null
    }
}
