/*
 * Parses the asset data.json once into a cached list of groups, and each fetchList returns the
 * group at lectureType with its entries numbered by position.
 */
package com.sollalia.catdog.module.lecture

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.google.gson.Gson
import com.sollalia.catdog.data.bean.Content
import com.sollalia.catdog.data.bean.ItemContent
import com.sollalia.catdog.module.base.MYBaseListViewModel
import com.sollalia.catdog.utils.AssetUtils
import java.io.IOException
import com.google.gson.reflect.TypeToken

class LectureListViewModel(private val app: Application, bundle: Bundle) : MYBaseListViewModel<Content>(app) {

    /**
     * Used as an index into items, so a value past the last group makes List.get throw.
     */
    val lectureType: Int = bundle.getInt("intent_lecture_list_type", 0)

    /**
     * Stays null if reading the asset throws an IOException.
     */
    private var items: List<ItemContent>? = null

    override suspend fun fetchList(): List<Content> {
        // Loads again only while the cache is null or empty, so later refreshes reuse the parsed
        // data.
        items.let { if (it.isNullOrEmpty()) loadData() }
        if (!items.isNullOrEmpty()) {
            val list = items!![lectureType].list
            // number the entries in their list order
            list.forEachIndexed { index, content -> content.index = index }
            return list
        }
        // Returned when the file could not be read or parsed to no groups.
        return emptyList()
    }

    @SuppressLint("CheckResult")
    fun loadData() {
        try {
            val json = AssetUtils.readAssetText(app, "data.json")
            // The TypeToken keeps the generic type at runtime, so Gson builds a List<ItemContent>.
            items = Gson().fromJson(json, object : TypeToken<List<ItemContent>>() {}.type)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
