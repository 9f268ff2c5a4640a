/*
 * Backs a login screen: it builds the offered login channels from the bundle, and channel clicks
 * go to login only once the agreement box is ticked. Otherwise they go to requestChannelListener.
 * WeChat login wraps an AhzxSdk call in loading and normal states and forwards the result to the
 * login result listener. Phone login is handed to an external handler, which gets a callback that
 * ends loading. A binding adapter tints images with the theme's primary color.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.galtalin.base.arch.BaseViewModel
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.data.bean.LoginResp
import com.qmuiteam.qmui.R as QMUI_R
import kotlin.jvm.JvmStatic

open class WeChatLoginViewModel(
    private val app: Application,
    bundle: Bundle
) : BaseViewModel(app) {

    /** 登录结果回执 */
    private var loginResultListener: ((Boolean, LoginResp?, Int?, String?) -> Unit)? = null

    /** 手机号登录处理，参数为结束加载的回调 */
    private var phoneLoginHandler: ((() -> Unit) -> Unit)? = null

    /** 未同意协议时点击登录渠道的回调，参数为是否微信登录 */
    private var requestChannelListener: ((Boolean) -> Unit)? = null

    fun setRequestChannelListener(l: ((isWeChat: Boolean) -> Unit)?) {
        requestChannelListener = l
    }

    /** 渠道集合 */
    val channels: List<LoginChannel>

    init {
        // 根据入参构造登录渠道集合
        val stringArrayList: ArrayList<String> = bundle.getStringArrayList("login_channel_list")!!
        // Each name must match a LoginChannel constant exactly, or valueOf throws
        // IllegalArgumentException.
        val requestedChannels = stringArrayList.map { name -> LoginChannel.valueOf(name) }
        // This keeps the order given in the bundle and drops channels not registered in AhzxSdk, so
        // the list can end up empty.
        this.channels = requestedChannels.filter { channel -> AhzxSdk.isChannelRegistered(channel) } // 锁定在配置中启用的渠道登录方式
    }

    // <editor-fold defaultstate="collapsed" desc="Logic">

    fun loginByPhone() {
        // The loading state ends only when the handler set through setRetryHandler calls the
        // callback it receives.
        setStateLoading()
        // 交由外部处理手机号登录
        phoneLoginHandler?.invoke { setStateNormal() } // 处理结束后隐藏进度框
    }

    fun loginByWeChat() {
        setStateLoading()
        // The state returns to normal before the listener runs. The listener is read when the SDK
        // calls back, so one set after the login starts still gets the result.
        AhzxSdk.loginWithWeChat { isSuccess, loginResp, code, message ->
            setStateNormal() // 干掉进度框
            getLoginResultListener()?.invoke(isSuccess, loginResp, code, message)
        }
    }

    /**
     * Being open, an override changes what a click on an accepted channel does, since
     * onChannelClick routes through here.
     */
    open fun doLogin(isWeChat: Boolean) {
        if (isWeChat) {
            loginByWeChat()
        } else {
            loginByPhone()
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Listener">

    fun onChannelClick(channel: LoginChannel) {
        // A null value counts as not agreed. For example, a WECHAT click while unchecked calls
        // requestChannelListener with true, and any other channel passes false.
        val value = agreeChecked.value ?: false // 是否已阅读协议
        if (value) {
            doLogin(channel == LoginChannel.WECHAT) // 已同意
        } else {
            requestChannelListener?.invoke(channel == LoginChannel.WECHAT) // 未同意
        }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Expose">

    fun setLoginResultListener(l: ((Boolean, LoginResp?, Int?, String?) -> Unit)?) {
        this.loginResultListener = l
    }

    fun getLoginResultListener(): ((Boolean, LoginResp?, Int?, String?) -> Unit)? {
        return loginResultListener
    }

    /**
     * This sets the handler that loginByPhone runs.
     */
    fun setRetryHandler(l: ((() -> Unit) -> Unit)?) {
        phoneLoginHandler = l
    }

    fun getAgreeChecked(): MutableLiveData<Boolean> {
        return agreeChecked
    }

    /**
     * This starts false, so the first channel clicks reach requestChannelListener until
     * toggleAgree runs.
     */
    private val agreeChecked: MutableLiveData<Boolean> =
        MutableLiveData(false)

    fun getToastMessage(): MutableLiveData<String> {
        return toastMessage
    }

    fun getIconRes(): MutableLiveData<Int> {
        return iconRes
    }

    private val toastMessage: MutableLiveData<String> =
        MutableLiveData("")

    /**
     * This has no initial value and stays null until something sets it.
     */
    @DrawableRes
    private val iconRes: MutableLiveData<Int> =
        MutableLiveData()

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="UI Listener">

    /** 切换协议勾选状态 */
    fun toggleAgree(view: View) {
        // getAgreeChecked exposes this LiveData, so a null set from outside would make the !!
        // throw here.
        agreeChecked.value = !agreeChecked.value!!
    }

    // </editor-fold>

    companion object {

        @BindingAdapter("tintPrimaryColor")
        @JvmStatic
        fun setTintPrimaryColor(imageView: ImageView,
                                isTint: Boolean
        ) {
            if (isTint) {
                try {
                    val context = imageView.context
                    // This reads colorPrimary from the view's theme, and getColor falls back to
                    // Color.GREEN when the attribute is not resolved.
                    val array = context.obtainStyledAttributes(intArrayOf(QMUI_R.attr.colorPrimary))
                    imageView.imageTintList = ColorStateList.valueOf(array.getColor(0, Color.GREEN))
                    array.recycle()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            } else {
                // A false binding value removes any tint from the image.
                imageView.imageTintList = null
            }
        }
    }
}
