/*
 * Base on AhzxMineFragment that adds only a foreground flag, set by onResume and onPause.
 */
package com.sollalia.catdog.module.base

import androidx.viewbinding.ViewBinding
import com.galtalin.lib.module.mine.AhzxMineFragment
import com.galtalin.lib.module.mine.AhzxMineViewModel
import com.galtalin.topon.module.common.PageState

abstract class MYBaseMineFragment<VB : ViewBinding, VM : AhzxMineViewModel> : AhzxMineFragment<VB, VM>() {

    /**
     * FOREGROUND at start and after each onResume, BACKGROUND after each onPause.
     */
    private var pageState = PageState.FOREGROUND

    override fun onPause() {
        super.onPause()
        pageState = PageState.BACKGROUND
    }

    override fun onResume() {
        super.onResume()
        pageState = PageState.FOREGROUND
    }

}
