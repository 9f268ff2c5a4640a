/*
 * Empty view model that gives AboutUsFragment the AhzxViewModel base behavior.
 */
package com.galtalin.lib.module.mine.about

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class AboutUsViewModel(application: Application) : AhzxViewModel(application) {

}
