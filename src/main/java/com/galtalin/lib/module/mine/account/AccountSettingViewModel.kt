/*
 * Adds nothing to AhzxViewModel; it only passes the Application to the parent constructor.
 */
package com.galtalin.lib.module.mine.account

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel

class AccountSettingViewModel(app: Application) : AhzxViewModel(app)
