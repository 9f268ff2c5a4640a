package com.galtalin.base.arch.list.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row and its binding (null for a row that is not data-bound, like the load-more footer).
 */
open class BaseViewHolder<B : ViewDataBinding?>(itemView: View, val binding: B) : RecyclerView.ViewHolder(itemView)
