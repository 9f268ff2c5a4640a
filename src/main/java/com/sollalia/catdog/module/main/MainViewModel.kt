/*
 * View model for the main screen that keeps the activity's callback and receives tab-change events
 * on the main thread.
 */
package com.sollalia.catdog.module.main

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import event.ChangeTabEvent

class MainViewModel(app: Application) : AhzxViewModel(app) {

    private  var viewCallback: MainViewCallback? = null

    fun setViewCallback(action: MainViewCallback) {
        this.viewCallback = action
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        // A ChangeTabEvent that arrives before setViewCallback throws; once a callback is set, the
        // event is accepted with no further action.
        if (viewCallback == null) {
            throw NullPointerException()
        }
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    interface MainViewCallback {
    }
}
