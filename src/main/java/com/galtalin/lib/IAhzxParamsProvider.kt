package com.galtalin.lib

import com.galtalin.lib.data.bean.StoreType

/**
 * 宿主应用提供的参数
 */
interface IAhzxParamsProvider {
    /** 渠道类型 */
    fun getStoreType(): StoreType? {
        // Defaults to NBJY unless the host overrides it; the return type also allows null.
        return StoreType.NBJY
    }

    /** 应用签名字符串 */
    fun getAppKey():String{
        return "YOUR_APP_SIGNATURE"
    }

    /** 应用密钥 */
    fun getAppSecret():String{
        return "YOUR_APP_SECRET"
    }
    /** 版本号 */
    fun getVersionCode():Int
    /** 是否为调试模式 */
    fun isDebug():Boolean
}
