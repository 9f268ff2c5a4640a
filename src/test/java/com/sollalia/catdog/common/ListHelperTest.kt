/*
 * Checks that ListHelper's simple item callback matches KeyedItem rows by key and compares their
 * contents by equality, which for Row is the data class equals.
 */
package com.sollalia.catdog.common

import com.galtalin.base.arch.list.KeyedItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ListHelperTest {
    data class Row(override val key: Any?, val text: String) : KeyedItem

    @Test
    fun aKeyedRowWithNewDataUnderItsKeyIsTheSameRowWithChangedContents() {
        val callback = ListHelper.getSimpleItemCallback<Row>()
        assertTrue(callback.areItemsTheSame(Row(1, "old"), Row(1, "new")))
        assertFalse(callback.areContentsTheSame(Row(1, "old"), Row(1, "new")))
        assertTrue(callback.areContentsTheSame(Row(1, "same"), Row(1, "same")))
    }
}
