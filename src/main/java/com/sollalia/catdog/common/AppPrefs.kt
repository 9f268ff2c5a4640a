/*
 * Keeps two boolean flags, first use and favorable-comment status, in private SharedPreferences;
 * setters write asynchronously through apply, and getters return false until a flag has been
 * written.
 */
package com.sollalia.catdog.common

import android.content.Context
import android.content.SharedPreferences

object AppPrefs {
    /**
     * Resolved again on every call; because the file name is the package name, all flags share one
     * preferences file.
     */
    private fun getPrefs(context: Context): SharedPreferences = context.getSharedPreferences(
        context.packageName,
        Context.MODE_PRIVATE
    )

    private const val KEY_FIRST_USE = "sp_is_first_use"
    private const val KEY_FAVORABLE_COMMENT_STATUS = "sp_favorable_comment_status"

    fun setFirstUse(context: Context, value: Boolean) {
        getPrefs(context).edit().putBoolean(KEY_FIRST_USE, value).apply()
    }

    fun isFirstUse(context: Context): Boolean {
        return getPrefs(context).getBoolean(KEY_FIRST_USE, false)
    }

    fun setFavorableCommentStatus(context: Context, flag: Boolean) {
        getPrefs(context).edit().putBoolean(KEY_FAVORABLE_COMMENT_STATUS, flag).apply()
    }

    /**
     * 是否给好评
     */
    fun isFavorableCommentStatus(context: Context): Boolean {
        return getPrefs(context).getBoolean(KEY_FAVORABLE_COMMENT_STATUS, false)
    }


}
