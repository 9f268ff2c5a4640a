package com.sollalia.catdog.utils

import android.content.Context
import java.io.IOException

object AssetUtils {

    /**
     * The whole text of an asset file, read as UTF-8.
     */
    @Throws(IOException::class)
    fun readAssetText(context: Context, fileName: String): String {
        return context.assets.open(fileName).bufferedReader().use { it.readText() }
    }
}
