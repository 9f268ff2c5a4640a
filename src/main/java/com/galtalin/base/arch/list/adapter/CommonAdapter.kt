package com.galtalin.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreState

/**
 * A list of data-bound rows: each item is set as variable [variableId] of the binding inflated from
 * getLayoutId(viewType), and clicks and long clicks on a row go to [eventListener]. Without a
 * [diffCallback], items are compared with equals. While a page is loading, or after the last page
 * or a failed one (setLoadMoreState), a footer row after the items says so.
 */
abstract class CommonAdapter<T>(
    diffCallback: DiffUtil.ItemCallback<T>?,
    private val variableId: Int,
    private val eventListener: ListEventListener<T>?
) : ListAdapter<T, BaseViewHolder<ViewDataBinding?>>(diffCallback ?: EqualsCallback()) {

    private var loadMoreState = LoadMoreState.STATE_NONE

    abstract fun getLayoutId(viewType: Int): Int

    private fun hasFooter() = loadMoreState == LoadMoreState.STATE_LOADING ||
        loadMoreState == LoadMoreState.STATE_END || loadMoreState == LoadMoreState.STATE_ERROR

    fun setLoadMoreState(state: LoadMoreState) {
        val hadFooter = hasFooter()
        loadMoreState = state
        when {
            hadFooter && hasFooter() -> notifyItemChanged(currentList.size)
            hadFooter -> notifyItemRemoved(currentList.size)
            hasFooter() -> notifyItemInserted(currentList.size)
        }
    }

    /** The list that the adapter holds is handed on as a copy, so that ListAdapter diffs it and rebinds changed rows. */
    override fun submitList(list: List<T>?) = super.submitList(if (list === currentList) list.toList() else list)

    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position < currentList.size) super.getItemViewType(position) else FOOTER_VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding?> {
        if (viewType == FOOTER_VIEW_TYPE) return BaseViewHolder(TextView(parent.context), null)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(viewType), parent, false
        )
        return BaseViewHolder<ViewDataBinding?>(binding.root, binding).apply {
            itemView.setOnClickListener {
                eventListener?.onItemClick(it, getItem(bindingAdapterPosition), bindingAdapterPosition)
            }
            itemView.setOnLongClickListener {
                eventListener?.onItemLongClick(it, getItem(bindingAdapterPosition), bindingAdapterPosition) ?: false
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int) {
        val binding = holder.binding
        if (binding == null) {
            (holder.itemView as TextView).text = when (loadMoreState) {
                LoadMoreState.STATE_LOADING -> "加载中…"
                LoadMoreState.STATE_END -> "没有更多了"
                else -> "加载失败"
            }
            return
        }
        binding.setVariable(variableId, getItem(position))
        binding.executePendingBindings()
    }

    private class EqualsCallback<T> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    companion object {
        private const val FOOTER_VIEW_TYPE = Int.MIN_VALUE
    }
}
