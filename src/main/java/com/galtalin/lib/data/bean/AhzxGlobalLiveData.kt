/*
 * Holds the signed-in user as a process-wide LiveData that is seeded from stored data on first
 * access and updated through setUserInfo.
 */
package com.galtalin.lib.data.bean

import android.content.Context
import androidx.lifecycle.LiveData
import com.galtalin.lib.AhzxSdk
import org.koin.core.context.GlobalContext

object AhzxGlobalLiveData {
    val userLiveData = AhzxUserLiveData

    object AhzxUserLiveData : LiveData<LoginResp?>() {

        internal fun setUserInfo(user: LoginResp?) {
            // postValue delivers on the main thread later, so only the last of several quick posts
            // may reach observers.
            postValue(user)
        }

        /**
         * Runs on first access, so Koin must already hold a Context, or GlobalContext.get()
         * throws.
         */
        init {
            // 从依赖容器的根作用域取得 Context
            val context: Context = GlobalContext.get().get<Context>()
            postValue(AhzxSdk.getUserInfo(context))
        }

    }
}
