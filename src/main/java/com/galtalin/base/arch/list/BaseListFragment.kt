/*
 * Drives a RecyclerView list screen from a list view model. When the view is ready it sets up the
 * layout manager, the subclass's adapter, a scroll listener and an optional swipe-to-refresh view,
 * then observes the model's list data and loading flag. When scrolling stops near either end of
 * the list, it asks the model for the next or previous page, and a swipe asks the model to
 * refresh. Page states come back through onPageStateChanged, which, for each load type, updates
 * the spinner, the adapter's load-more state, item 0 or the base page state. New lists reach the
 * adapter through submitList, which can keep the scroll position across the update.
 */
package com.galtalin.base.arch.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.galtalin.base.R
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.LoadType
import com.galtalin.base.arch.PageStateType
import com.galtalin.base.arch.PageState
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.Keyed
import com.galtalin.base.arch.list.adapter.ListEventListener
import com.galtalin.base.arch.list.loadmore.LoadMoreState
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import listener.OnLoadMoreListener

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(),
    ListEventListener<T>, Keyed<T> {

    /**
     * Assigned in onViewReady, so submitList and restoreLayoutState must not run before it, or
     * lateinit access throws.
     */
    protected lateinit var mRecyclerView: RecyclerView
    /**
     * A layout snapshot taken just before a list submission and reapplied when the adapter's
     * commit callback runs; it is written only when isRestoreStateEnabled is true.
     */
    private var savedLayoutState: Parcelable? = null
    /**
     * Stays null when the root has no view with id refreshLayoutView, which is why every use goes
     * through a safe call.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    private val callbackLazy =
        lazy {
            object : OnLoadMoreListener {
                override fun onLoadMore() {
                    viewModel.loadMore()
                }
            }
        }
    private val diffCallback =
        object : ItemCallbackWithData<T>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
                if (oldItem is KeyedItem && newItem is KeyedItem) {
                    oldItem == newItem
                } else {
                    false
                }

            override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
                if (oldItem is KeyedItem && newItem is KeyedItem) {
                    oldItem.key == newItem.key
                } else {
                    oldItem == newItem
                }

            override fun onCurrentListChanged(previousList: List<T>, currentList: List<T>) {
                super.onCurrentListChanged(previousList, currentList)
                viewModel.onListChanged(previousList, currentList)
            }
        }

    private fun loadMore() {
        viewModel.loadMore()
    }

    /**
     * Does nothing until submitList has stored a snapshot.
     */
    private fun restoreLayoutState() {
        savedLayoutState?.let {
            mRecyclerView.layoutManager?.onRestoreInstanceState(it)
        }
    }

    private fun updateScrollState(): ScrollCallback<*>? = null

    /**
     * If the model already reports loading, the spinner is cleared at once instead of starting a
     * second request; otherwise the spinner is cleared later by onPageStateChanged or the
     * loadingLive observer.
     */
    private fun handleRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        if (!viewModel.loading) {
            viewModel.refresh()
        } else {
            swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * A null value from loadingLive leaves the spinner as it is.
     */
    private fun onRefreshingChanged(b: Boolean?) {
        b ?: return
        refreshLayout?.isRefreshing = b
    }

    private fun loadPrevious() {
        viewModel.loadPrevious()
    }

    /**
     * toMutableList hands the adapter a new list instance on every emission rather than the
     * observed one.
     */
    private fun onListChanged(list: List<T>) {
        submitList(list.toMutableList())
    }

    /**
     * Positions inside the model's current list take one span, and any position at or past its
     * size fills the whole row; with 10 items and spanCount 3, positions 0 to 9 get 1 and position
     * 10 gets 3.
     */
    open fun setupSpanSizeLookup(gridLayoutManager: GridLayoutManager) {
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < viewModel.currentList().size) {
                        1
                    } else {
                        gridLayoutManager.spanCount
                    }
                }
            }
    }

    /**
     * Picks which end the scroll listener watches: MORE checks the bottom, PRE checks the top, and
     * any other value disables paging by scroll.
     */
    open fun getLoadMoreType() = LoadMoreType.MORE

    /**
     * 是否需要保存状态
     */
    open val isRestoreStateEnabled: Boolean
        get() = false

    /**
     * A null state is ignored. FETCH is always passed to the base handling, and PRE only repaints
     * item 0. REFRESH clears the spinner, while MORE moves the adapter's load-more state to
     * loading, error, end or finished. NORMAL after REFRESH also resets that state to none, and
     * EMPTY after REFRESH shows the base empty page.
     */
    override fun onPageStateChanged(pageState: PageState?) {
        pageState ?: return
        when (pageState.pageStateType) {
            PageStateType.LOADING -> {
                when (pageState.loadType) {
                    LoadType.REFRESH -> {
                        refreshLayout?.isRefreshing = false
                    }

                    LoadType.MORE -> {
                        adapter.setLoadMoreState(LoadMoreState.STATE_LOADING)
                    }

                    LoadType.PRE -> {
                        notifyFirstItemChanged(pageState)
                    }

                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    else -> {}
                }
            }

            PageStateType.ERROR -> {
                when (pageState.loadType) {
                    LoadType.REFRESH -> {
                        refreshLayout?.isRefreshing = false
                    }

                    LoadType.MORE -> {
                        adapter.setLoadMoreState(LoadMoreState.STATE_ERROR)
                    }

                    LoadType.PRE -> {
                        notifyFirstItemChanged(pageState)
                    }

                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    else -> {}
                }
            }

            PageStateType.EMPTY -> {
                when (pageState.loadType) {
                    LoadType.REFRESH -> {
                        super.onPageStateChanged(pageState)
                        refreshLayout?.isRefreshing = false
                    }

                    LoadType.MORE -> {
                        adapter.setLoadMoreState(LoadMoreState.STATE_END)
                    }

                    LoadType.PRE -> {
                        notifyFirstItemChanged(pageState)
                    }

                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    else -> {}
                }
            }

            PageStateType.NORMAL -> {
                when (pageState.loadType) {
                    LoadType.REFRESH -> {
                        super.onPageStateChanged(pageState)
                        refreshLayout?.isRefreshing = false
                        adapter.setLoadMoreState(LoadMoreState.STATE_NONE)
                    }

                    LoadType.MORE -> {
                        super.onPageStateChanged(pageState)
                        adapter.setLoadMoreState(LoadMoreState.STATE_FINISHED)
                    }

                    LoadType.PRE -> {
                        notifyFirstItemChanged(pageState)
                    }

                    LoadType.FETCH -> {
                        super.onPageStateChanged(pageState)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * Only settled states repaint position 0; LOADING is ignored here, so the top item is redrawn
     * only when a previous-page load ends.
     */
    fun notifyFirstItemChanged(pageState: PageState) {
        when (pageState.pageStateType) {
            PageStateType.ERROR, PageStateType.EMPTY,PageStateType.NORMAL -> {
                adapter.notifyItemChanged(0)
            }
			else-> {}
        }
    }

    /**
     * The views are looked up first, the layout manager and its span lookup are set before the
     * adapter, and the observers are registered last. As a result, submitList always finds
     * mRecyclerView already assigned.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        mRecyclerView = mViewBinding.root.findViewById(R.id.recyclerView)
        refreshLayout = mViewBinding.root.findViewById(R.id.refreshLayoutView)
        mRecyclerView.apply {
            layoutManager = createLayoutManager().apply {
                if (this is GridLayoutManager) {
                    setupSpanSizeLookup(this)
                }
            }
            adapter = this@BaseListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var scrollDy = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val loadMoreType = getLoadMoreType()
                    // The check runs once each time scrolling settles, and only while the model's
                    // canLoad allows it.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && viewModel.canLoad()) {
                        with(recyclerView.layoutManager) {
                            // GridLayoutManager extends LinearLayoutManager, so both page; any
                            // other layout manager never triggers a load.
                            if (this is LinearLayoutManager) {
                                when (loadMoreType) {
                                    LoadMoreType.MORE -> {
                                        val findLastVisibleItemPosition = findLastVisibleItemPosition()
                                        // For example, with itemCount 21 and threshold 0, loading
                                        // starts once position 20 is visible; with threshold 5, it
                                        // starts at position 15.
                                        if (findLastVisibleItemPosition >= recyclerView.adapter?.itemCount!! - 1 - loadMoreThreshold) {
                                            loadMore()
                                        }
                                    }

                                    LoadMoreType.PRE -> {
                                        // The previous page is requested only when position 0 is
                                        // at least partly on screen.
                                        if (findFirstVisibleItemPosition() == 0) {
                                            loadPrevious()
                                        }
                                    }

                                    else -> {}
                                }
                            }
                        }
                    }
                    updateScrollState()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    this.scrollDy = dy
                    updateScrollState()
                }
            })
        }

        refreshLayout?.apply {
            // The refresh listener is attached only when refresh is enabled, so a disabled layout
            // never calls handleRefresh.
            isEnabled = isRefreshEnabled
            if (isEnabled) {
                setOnRefreshListener { handleRefresh(this) }
            }
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            onListChanged(it)
        }
        viewModel.loadingLive.observe(viewLifecycleOwner) {
            onRefreshingChanged(it)
        }
    }

    open fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(
            requireContext(),
        )

    abstract val adapter: CommonAdapter<T>

    open val isRefreshEnabled: Boolean = true
    /**
     * The number of positions before the last one at which the bottom check already loads more; 0
     * means the last position itself must be visible.
     */
    protected open val loadMoreThreshold: Int = 0

    /**
     * When restore is enabled, the layout state is saved before the adapter gets the list and
     * reapplied in the adapter's completion callback, so the scroll position returns once the new
     * list is in place. A null list is passed to the adapter unchanged.
     */
    fun submitList(list: MutableList<T>?) {
        if (isRestoreStateEnabled) {
            // Save layout state before update
            savedLayoutState = mRecyclerView.layoutManager?.onSaveInstanceState()
            adapter.submitList(list) {
                restoreLayoutState()
            }
        } else {
            adapter.submitList(list)
        }
    }

    /**
     * By default, long clicks are not consumed.
     */
    override fun onItemLongClick(
        view: View,
        t: T,
        position: Int,
    ): Boolean = false

    /**
     * Errors are shown through the page-level state view, not inside the list.
     */
    override fun onError(pageState: PageState) {
        stateView.showState(pageState)
    }
}
