package com.galtalin.lib.utils

import android.app.Application
import com.galtalin.lib.session.UserSession

/**
 * Compliance gate of the ad config: nothing goes to the server, and no device id is read, before
 * the user has agreed to the privacy policy.
 */
object AuditUtil {
    fun canSyncAds(app: Application): Boolean = UserSession.hasAgreed(app)
}
