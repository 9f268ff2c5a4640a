/*
 * Holds an optional Action set through setAction, and Action itself declares no members.
 */
package com.sollalia.catdog.module.lecture

import android.app.Application
import com.sollalia.catdog.module.base.MYBaseViewModel

class LectureViewModel(app: Application) : MYBaseViewModel(app) {

    private var action: Action? = null

    fun setAction(action: Action) {
        this.action = action
    }

    interface Action
}
