/*
 * Empty view model for the bill screen that adds nothing to AhzxViewModel.
 */
package com.galtalin.lib.module.mine.about.bill

import android.app.Application

import com.galtalin.lib.module.base.AhzxViewModel

class LookBillManageViewModel(app: Application) : AhzxViewModel(app)
