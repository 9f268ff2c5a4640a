/*
 * Checks BaseListViewModel paging with TwoPagesViewModel, which serves pages by pageIndex. The
 * test refreshes, loads the second page, then loads once more. It expects an EMPTY state of load
 * type MORE that keeps all four items and allows no further loads.
 */
package com.galtalin.base.arch

import android.app.Application
import com.galtalin.base.arch.list.BaseListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

class TwoPagesViewModel(app: Application) : BaseListViewModel<Int>(app) {
    /**
     * getOrElse returns [1, 2] for index 0, [3, 4] for index 1 and an empty list for index 2 or
     * higher.
     */
    override suspend fun fetchList() = listOf(listOf(1, 2), listOf(3, 4)).getOrElse(pageIndex) { emptyList() }
}

@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {
    @Test
    fun loadsPagesUntilTheEnd() {
        val vm = TwoPagesViewModel(RuntimeEnvironment.getApplication())
        vm.refresh()
        idleUntil { vm.listData.value == listOf(1, 2) }
        vm.loadMore()
        idleUntil { vm.listData.value == listOf(1, 2, 3, 4) && vm.canLoad() }

        vm.loadMore()
        idleUntil { vm.stateLiveData.value?.pageStateType == PageStateType.EMPTY }
        assertEquals(LoadType.MORE, vm.stateLiveData.value!!.loadType)
        assertEquals(listOf(1, 2, 3, 4), vm.currentList())
        assertFalse(vm.canLoad())
    }
}
