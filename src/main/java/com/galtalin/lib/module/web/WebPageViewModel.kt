/*
 * Adds only a public MainApi to AhzxViewModel; nothing in this class uses the api.
 */
package com.galtalin.lib.module.web

import android.app.Application
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi

class WebPageViewModel(app: Application, val mainApi: MainApi) : AhzxViewModel(app)
