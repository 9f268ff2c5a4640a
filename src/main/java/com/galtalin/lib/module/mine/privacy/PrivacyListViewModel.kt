/*
 * Holds no state of its own; everything comes from AhzxViewModel.
 */
package com.galtalin.lib.module.mine.privacy

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class PrivacyListViewModel(app: Application):AhzxViewModel(app) {
}
