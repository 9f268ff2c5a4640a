/*
 * Provides an abstract login screen built on WeChatLoginViewModel, plus helpers that start a login
 * screen and report its result. On init it styles the status bar and seeds the view model with the
 * app label and icon. It then registers three listeners: a channel request shows AgreementDialog,
 * a login result posts UserLoginEvent or shows an error toast and navigates, and a retry runs QQ
 * login and feeds its outcome into the same result listener. The companion requireLogin calls its
 * success callback at once when already logged in; otherwise it launches a login activity through
 * LoginResultLauncherLifecycleObserver, which keeps one pending pair of callbacks until the
 * activity result arrives.
 */
package com.galtalin.lib.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galtalin.base.arch.BaseVMActivity
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.data.bean.LoginChannel
import com.galtalin.lib.log.Logger
import com.galtalin.lib.utils.AppUtils
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import dialog.AgreementDialog
import event.UserLoginEvent
import link.LinkTextHelper
import navigation.Navigator
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtil

/**
 * 自己实现的登录页
 */
abstract class AhzxLoginActivity<VB : ViewDataBinding> :
    BaseVMActivity<VB, WeChatLoginViewModel>() {

    abstract fun getAgreementTextView(): TextView

    /**
     * Koin builds the view model with the intent extras as its parameter, so values put into the
     * launching Intent, such as login_channel_list, reach the view model.
     */
    override val viewModel: WeChatLoginViewModel by viewModel { parametersOf(intent.extras) }

    @CallSuper
    override fun onInit(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        mViewBinding.lifecycleOwner = this

        // The toast message LiveData receives the app label; it is an empty string when getAppName
        // could not load the label.
        viewModel.getToastMessage().value = getAppName()
        viewModel.getIconRes().value = getAppIconRes()

        // Login starts only from the AgreementDialog agree callback, and agreeChecked is set before
        // doLogin runs.
        viewModel.setRequestChannelListener { channel ->
            AgreementDialog(this) {
                viewModel.getAgreeChecked().value = true
                viewModel.doLogin(channel)
            }.show()
        }

        // Any successful result posts the event before navigating. On failure, codes 10001, 10002
        // and 10003 get their own toasts and every other code gets the generic one;
        // Navigator.onLoginFail runs on every failure path.
        viewModel.setLoginResultListener { success, resp, code, msg ->
            if (success) {
                EventBus.getDefault().post(UserLoginEvent())
                Navigator.onLoginSuccess(this)
            } else {
                when (code) {
                    10001 -> ToastUtil.show(this, "登录插件未注册")
                    10002 -> ToastUtil.show(this, "请先安装应用")
                    10003 -> ToastUtil.show(this, "取消登录")
                    else -> {
                        ToastUtil.show(this, "登录失败，请稍后再试")
                    }
                }
                Navigator.onLoginFail(this)
            }
        }

        // The result listener is looked up when the QQ callback fires, so a retried login gets the
        // same success and failure handling as a normal one; if no listener is set, the safe call
        // drops the result.
        viewModel.setRetryHandler {
            AhzxSdk.loginWithQq(this) { suc, resp, code, msg ->
                Logger.d("qq login :" + suc)
                Logger.d(Gson().toJson(resp))
                viewModel.getLoginResultListener()?.invoke(suc, resp, code, msg)
            }
        }

        setupAgreementText()
    }

    /**
     * The text is cleared before appending, so calling this again does not repeat the sentence.
     * LinkMovementMethod is needed so the link spans respond to taps.
     */
    open fun setupAgreementText() {
        getAgreementTextView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = ""
            append("我已阅读并同意")
            append(
                LinkTextHelper.createLink(
                    this@AhzxLoginActivity,
                    "《用户协议》",
                    AppUtils.getUserUrl(),
                    null
                )
            )
            append("和")
            append(
                LinkTextHelper.createLink(
                    this@AhzxLoginActivity,
                    "《隐私政策》",
                    AppUtils.getPrivacyUrl(),
                    null
                )
            )
        }
    }


    /**
     * Reads the label through PackageManager; any exception is printed and the method returns an
     * empty string.
     */
    open fun getAppName(): String {
        var appName = ""
        try {
            val applicationInfo =
                packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            appName = applicationInfo.loadLabel(packageManager).toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return appName
    }

    @DrawableRes
    open fun getAppIconRes(): Int {
        // Returns the application's declared icon resource id, which is 0 when the manifest sets
        // no icon.
        return applicationInfo.icon
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to AhzxSdk after the framework has handled them.
        AhzxSdk.handleActivityResult(requestCode, resultCode, data)
    }

    fun onClickBack(view: View) {
        onNavigateBack()
    }

    override fun shouldWrapWithTopBar() = false


    /**
     * 登录启动器
     */
    companion object {
        /**
         * 可启动本模块的登录页/统一登录页
         */
        fun requireLogin(
            loginResultLauncherLifecycleObserver: LoginResultLauncherLifecycleObserver,
            context: Context,
            needLoginToastMsg: String? = "请登录后使用该功能~",
            extras: Bundle? = null,
            failCallback: (() -> Unit)? = null,
            successCallback: () -> Unit
        ) {
            if (!AhzxSdk.isLoggedIn(context)) {
                //未登录，跳转到登录页
                needLoginToastMsg?.let {
                    ToastUtil.show(context, it)
                }

                //如果未自定义，使用本模块的登录页
                val loginActivityClass = AhzxSdk.getConfig().loginActivityProxy?.loginActivityClass()
                    ?: WeChatLoginActivity::class.java

                loginResultLauncherLifecycleObserver.launchLogin(
                    context,
                    loginActivityClass,
                    successCallback = successCallback,
                    failCallback = failCallback,
                    extras = extras
                )
            } else {
                //登录了，直接调用成功回调
                successCallback()
            }
        }
    }

    /**
     * The observer must be added to a lifecycle before launchLogin is called. onCreate initialises
     * the lateinit launcher, and calling launch earlier throws
     * UninitializedPropertyAccessException.
     */
    class LoginResultLauncherLifecycleObserver(private val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {
        private lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        /**
         * A non-null successCallback marks a login as in flight, and launchLogin checks it to
         * refuse overlapping launches.
         */
        private var successCallback: (() -> Unit)? = null
        private var failCallback: (() -> Unit)? = null

        /**
         * RESULT_OK runs the success callback and any other code, including a cancel, runs the
         * fail callback. Both fields are then cleared, so the next launchLogin is accepted.
         */
        private fun onLoginResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                successCallback?.invoke()
            } else {
                failCallback?.invoke()
            }
            successCallback = null
            failCallback = null
        }

        fun launchLogin(
            context: Context,
            loginClass: Class<out Activity>,
            successCallback: () -> Unit,
            failCallback: (() -> Unit)? = null,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ),
            extras: Bundle? = null
        ) {
            // An empty channel list is rejected before any state is changed.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // While a launch is awaiting its result, further calls only log and return, and their
            // callbacks are discarded without ever being called.
            if (this.successCallback != null) {
                Logger.i("please wait for the login result")
                return
            }
            this.successCallback = successCallback
            this.failCallback = failCallback
            //登录
            val intent = Intent(context, loginClass)
            // Channels are passed by enum name, so WECHAT and QQ become the strings "WECHAT" and
            // "QQ".
            intent.putStringArrayListExtra(
                "login_channel_list",
                ArrayList<String>(loginTypeList.size).apply {
                    loginTypeList.forEach {
                        add(it.name)
                    }
                })
            // Extras are added after the channel list, so an extras entry with the key
            // login_channel_list replaces it.
            extras?.let(intent::putExtras)

            mGetResultLauncher.launch(intent)
        }

        override fun onCreate(owner: LifecycleOwner) {
            // The registry key joins the class simple name with the owner's toString, so each
            // owner gets its own registration. The launcher is tied to that owner's lifecycle.
            mGetResultLauncher = mActivityResultRegistry.register(
                AhzxLoginActivity::class.java.simpleName + owner,
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) {
                onLoginResult(it)
            }
        }
    }
}
