/*
 * Maps every view type to itemType, which must be set before any layout is requested.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter

class NullableItemTypeAdapter
internal constructor(): CommonAdapter<Any>(null, 0, null) {

     internal var itemType:Int?=null


    override fun getLayoutId(viewType: Int): Int = itemType!!
}
