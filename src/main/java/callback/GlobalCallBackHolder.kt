package callback

import android.app.Application
import com.anythink.core.api.ATSDK
import com.galtalin.topon.TopOnGlobalCallBack

/**
 * Holds the app's global ad callback, which every topon helper reports to, and starts the ad SDK.
 */
object GlobalCallBackHolder {
    var callBack: TopOnGlobalCallBack? = null
        private set

    fun setCallBack(callBack: TopOnGlobalCallBack?) {
        this.callBack = callBack
    }

    /**
     * Called when the app starts, before the privacy policy is agreed, when the ad SDK may not
     * start yet: initialize starts it.
     */
    fun register(app: Application) {
    }

    fun initialize(app: Application, appId: String, appKey: String, debug: Boolean, channel: String) {
        ATSDK.setNetworkLogDebug(debug)
        ATSDK.setChannel(channel)
        ATSDK.init(app, appId, appKey)
    }
}
