/*
 * Abstract application base whose onCreate only defers to the platform implementation.
 */
package com.galtalin.base.arch

import android.app.Application

abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
    }

}
