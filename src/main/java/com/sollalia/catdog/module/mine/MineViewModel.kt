/*
 * View model for the profile tab that adds only a settable fragment callback on top of the
 * library's mine view model.
 */
package com.sollalia.catdog.module.mine

import android.app.Application
import com.galtalin.lib.module.mine.AhzxMineViewModel

class MineViewModel(app: Application) : AhzxMineViewModel(app) {

    private  var viewCallback: MineViewCallback? = null

    fun setViewCallback(action: MineViewCallback) {
        this.viewCallback = action
    }

    interface MineViewCallback {
    }
}
