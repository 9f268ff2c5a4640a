/*
 * Exposes the bill index from the creation bundle as LiveData.
 */
package com.galtalin.lib.module.mine.about.bill.detail

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.galtalin.lib.module.base.AhzxViewModel

class LookBillDetailViewModel(app: Application, bundle: Bundle) : AhzxViewModel(app) {
    /**
     * When the key is missing the index defaults to 0, which the fragment shows as
     * img_wechat_bill.
     */
    val indexData: MutableLiveData<Int> = MutableLiveData(bundle.getInt("intent_look_bill_index", 0))
}
