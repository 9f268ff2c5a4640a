/*
 * Adds nothing to BaseListViewModel; subclasses only pass the Application through.
 */
package com.sollalia.catdog.module.base

import android.app.Application
import com.galtalin.base.arch.list.BaseListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : BaseListViewModel<T>(app) {
}
