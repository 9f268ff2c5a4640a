/*
 * Reads the list type from the creating Bundle and passes EventBus events to a registered
 * ViewModelAction. A VipCloseEvent asks it to redraw one item by that event's position. VIP
 * payment, login and logout events ask it to refresh. needsEventBus returns true, which lets the
 * base class subscribe this object. Handlers run on the main thread and do nothing until
 * setViewModelAction has been called.
 */
package com.sollalia.catdog.module.instruct

import android.app.Application
import android.os.Bundle

import com.sollalia.catdog.module.base.MYBaseViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.VipCloseEvent
import event.VipLoginEvent
import event.UserLoginEvent
import userevent.UserLogoutEvent

class InstructDetailViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * 指令列表类型.
     */
    private val instructListType = bundle.getInt("intent_instruct_list_type")

    fun getInstructListType(): Int {
        return instructListType
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateChangeVipStatusEvent(changeVipStatusItemEvent: VipCloseEvent) {
        viewModelAction?.notifyItemChanged(changeVipStatusItemEvent.position)
    }

    private var viewModelAction: ViewModelAction? = null

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.viewModelAction = viewModelAction
    }

    interface ViewModelAction {

        fun refresh()

        fun notifyItemChanged(position: Int)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payVipSuccess(payVipSuccessEvent: VipLoginEvent) {
        viewModelAction?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLoginEvent(userLoginEvent: UserLoginEvent) {
        viewModelAction?.refresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userLogoutEvent(userLogoutEvent: UserLogoutEvent) {
        viewModelAction?.refresh()
    }
}
