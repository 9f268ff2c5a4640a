/*
 * Holds the purchase screen's state. loadGoods fetches the product list through MainApi, stores
 * it, marks the default product as selected and tells the goods-loaded listener whether loading
 * worked. The chosen product and the pay channel live in LiveData that the screen observes, and
 * subclasses supply the WeChat and Alipay app ids. Set the goods-loaded listener before calling
 * loadGoods, or the result is not reported.
 */
package com.galtalin.lib.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galtalin.lib.data.bean.BaseReq
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.data.bean.PayChannel
import com.galtalin.lib.module.base.AhzxViewModel
import com.galtalin.lib.net.MainApi

/**
 * VIP购买ViewModel：商品列表、选中的商品和支付渠道
 */
abstract class AhzxVipViewModel(app: Application, private val mainApi: MainApi) : AhzxViewModel(app) {

    /**
     * 选中的支付渠道
     */
    val selectedPayChannel = MutableLiveData<PayChannel>()

    private val selectedGood = MutableLiveData<GoodInfo?>()
    private var goodList: List<GoodInfo> = emptyList()
    private var onGoodsLoadedListener: ((Boolean) -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null

    abstract fun getWechatAppId(): String

    abstract fun getAlipayAppId(): String

    /**
     * The list stays empty until loadGoods succeeds.
     */
    fun getGoodList(): List<GoodInfo> = goodList

    fun getSelectedGood(): MutableLiveData<GoodInfo?> = selectedGood

    fun setOnGoodsLoadedListener(listener: (Boolean) -> Unit) {
        onGoodsLoadedListener = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }

    /**
     * 选择支付渠道
     */
    fun pay(payChannel: PayChannel) {
        selectedPayChannel.value = payChannel
    }

    /**
     * 加载商品列表，默认商品为选中
     */
    fun loadGoods() {
        execute {
            mainApi.getProductInfos(BaseReq())
        }.onSuccess { goods ->
            goodList = goods
            // The first product with isDefault true gets selected = true and becomes the
            // selection. If no product has isDefault true, the selection is set to null, which
            // clears any earlier choice.
            selectedGood.value = goods.firstOrNull { it.isDefault == true }?.apply { selected = true }
            onGoodsLoadedListener?.invoke(true)
        }.onError {
            onGoodsLoadedListener?.invoke(false)
        }
    }
}
