/*
 * Adapter whose every view type inflates the single layout id held in itemType.
 */
package com.galtalin.base.arch.list

import com.galtalin.base.arch.list.adapter.CommonAdapter

class ItemTypeAdapter
internal constructor(): CommonAdapter<Any>(null, 0, null) {

     internal var itemType = 0


    override fun getLayoutId(viewType: Int): Int = itemType

}
