/*
 * Empty view model for the ad complaint screen, with no added state.
 */
package com.galtalin.lib.module.mine.about.complaint

import android.app.Application

import com.galtalin.lib.module.base.AhzxViewModel

class AdsComplaintViewModel(app: Application) : AhzxViewModel(app)
