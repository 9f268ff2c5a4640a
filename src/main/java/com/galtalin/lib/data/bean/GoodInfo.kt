package com.galtalin.lib.data.bean

/**
 * A VIP good. Prices are in yuan. selected marks the good picked in the list (app side only).
 */
data class GoodInfo(var id: Long = 0,
                    var name: String? = null,
                    var realPrice: Double = 0.0,
                    var originalPrice: Double? = null,
                    var isDefault: Boolean? = null,
                    @get:JvmName("isSelected") var selected: Boolean? = false)
