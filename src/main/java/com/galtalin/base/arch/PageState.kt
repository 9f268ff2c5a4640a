/*
 * Page-state value holding a type plus an optional message, throwable and load type; withMsg and
 * withLoadType mutate this instance and return it for chaining.
 */
package com.galtalin.base.arch

data class PageState constructor(
    val pageStateType: PageStateType,
    var msg: String? = null,
    var throwable: Throwable? = null,
    var loadType: LoadType = LoadType.FETCH
) : Cloneable {

    public override fun clone(): Any {
        return super.clone()
    }

    fun withMsg(msg: String?): PageState {
        this.msg = msg
        return this
    }

    fun withLoadType(loadType: LoadType): PageState {
        this.loadType = loadType
        return this
    }
}
