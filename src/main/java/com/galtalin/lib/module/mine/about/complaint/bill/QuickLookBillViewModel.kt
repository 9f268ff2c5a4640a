/*
 * Empty view model for the bill-lookup screen, inheriting all behaviour from AhzxViewModel.
 */
package com.galtalin.lib.module.mine.about.complaint.bill

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class QuickLookBillViewModel(app: Application) : AhzxViewModel(app) {
}
