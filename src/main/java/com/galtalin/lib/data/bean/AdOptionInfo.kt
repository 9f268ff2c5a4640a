package com.galtalin.lib.data.bean

import com.galtalin.topon.TopOnGlobalCallBack

/**
 * The channel's ad and audit settings (POST /app/ad/getInfos). appStatus is "ONLINE" or
 * "AUDITING"; each AdConfig gives an ad type's placement and its switches.
 */
data class AdOptionInfo(val appStatus: String,
                        var isShowAd: Boolean,
                        var canComment: Boolean,
                        val adConfig: List<AdConfig>,
                        val extraConfig: List<AdConfig>? = null) {

    data class AdConfig(val adType: TopOnGlobalCallBack.AdType,
                        val adLocationCode: Any,
                        val adOpList: List<AdOp>? = null)

    /**
     * One switch of an ad type: its state while auditing, for normal users and for members.
     */
    data class AdOp(val operation: String,
                    val auditStatus: Boolean? = null,
                    val onlineStatus: Boolean? = null,
                    val memberStatus: Boolean? = null,
                    val numValue: Int? = null,
                    val content: String? = null)
}
