/*
 * Holds the instruct screen's page index as LiveData starting at 0, handed out mutable so
 * InstructFragment writes it directly, and stores the registered Action, which declares no
 * methods.
 */
package com.sollalia.catdog.module.instruct

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.sollalia.catdog.module.base.MYBaseViewModel

class InstructViewModel(app: Application) : MYBaseViewModel(app) {

    private val pageIndex = MutableLiveData<Int>().apply {
        value = 0
    }

    fun getPageIndex(): MutableLiveData<Int> {
        return pageIndex
    }

    private var action: Action? = null

    fun setAction(action: Action) {
        this.action = action
    }

    interface Action {

    }
}
