package com.caldedex.common.module.wechatlogin

import a3.c_2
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
import com.caldedex.base.arch.BaseVMActivity
import com.caldedex.common.CommonConfig
import com.caldedex.common.data.bean.LoginChannel
import com.caldedex.common.util.CommonUtil
import com.google.gson.Gson
import event.CloseLoginPageEvent
import ext.toast
import navigation.Navigator
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import s2.g_2
import text.HtmlUtil
import u3.a_2

/**
 * 自己实现的登录页
 */
abstract class CaldeDexLoginActivity<VB : ViewDataBinding> :
    BaseVMActivity<VB, WeChatLoginViewModel>() {

    abstract fun getAgreementTextView(): TextView

    /**
     * The extras handed to the ViewModel carry "login_channel_list" and any Bundle passed to
     * launchLogin.
     */
    override val viewModel: WeChatLoginViewModel by viewModel { parametersOf(intent.extras) }

    @CallSuper
    override fun onInitView(savedInstanceState: Bundle?) {
        g_2.o(this)
        g_2.k(this)
        viewBinding.lifecycleOwner = this

        viewModel.toastMessage.value = getAppName()
        viewModel.iconRes.value = getAppIconRes()

        // Login starts only from the PrivacyDialog agree callback, and agreeChecked is set before
        // doLogin runs.
        viewModel.loginChannelListener = { channel ->
            PrivacyDialog().agree(this) {
                viewModel.agreeChecked.value = true
                viewModel.doLogin(channel)
            }
        }

        // On failure, Navigator.onLoginFail runs for every code; only the toast text depends on
        // the code, and unknown codes get the generic message.
        viewModel.loginResultListener = { success, resp, code, msg ->
            if (success) {
                c_2.c().l(CloseLoginPageEvent())
                Navigator.onLoginSuccess(this)
            } else {
                when (code) {
                    10001 -> toast("登录插件未注册")
                    10002 -> toast("请先安装应用")
                    10003 -> toast("取消登录")
                    else -> {
                        toast("登录失败，请稍后再试")
                    }
                }
                Navigator.onLoginFail(this)
            }
        }

        // The QQ retry result goes through the same loginResultListener, so a retry succeeds or
        // fails exactly like a first attempt.
        viewModel.retryHandler = {
            CommonConfig.loginWithQQ(this) { suc, resp, code, msg ->
                a_2.b("qq login :" + suc)
                a_2.b(Gson().toJson(resp))
                viewModel.loginResultListener?.invoke(suc, resp, code, msg)
            }
        }

        setupAgreementText()
    }

    open fun setupAgreementText() {
        getAgreementTextView().apply {
            movementMethod = LinkMovementMethod.getInstance()
            // Clearing first keeps repeated calls from appending the agreement text twice.
            text = ""
            append("我已阅读并同意")
            append(
                HtmlUtil.makeLink(
                    this@CaldeDexLoginActivity,
                    "《用户协议》",
                    CommonUtil.getUserAgreementUrl(this@CaldeDexLoginActivity),
                    null
                )
            )
            append("和")
            append(
                HtmlUtil.makeLink(
                    this@CaldeDexLoginActivity,
                    "《隐私政策》",
                    CommonUtil.getPrivacyPolicyUrl(this@CaldeDexLoginActivity),
                    null
                )
            )
        }
    }


    /**
     * Returns "" when the label lookup throws.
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
        return applicationInfo.icon
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded to CommonConfig after the framework has handled them.
        CommonConfig.onActivityResult(requestCode, resultCode, data)
    }

    fun onClickBack(view: View) {
        onTopBarBackClicked()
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
            // When already logged in, successCallback runs at once: no toast is shown, no page
            // opens, and failCallback is never called.
            if (!CommonConfig.isLogin(context)) {
                //未登录，跳转到登录页
                needLoginToastMsg?.let {
                    context.toast(it)
                }

                //如果未自定义，使用本模块的登录页
                val loginActivityClass = CommonConfig.loginConfig().customLoginPage()?.loginActivityClass()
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
     * Must be added to the owner's lifecycle before launchLogin, because onCreate creates the
     * launcher; launching earlier throws UninitializedPropertyAccessException.
     */
    class LoginResultLauncherLifecycleObserver(private val mActivityResultRegistry: ActivityResultRegistry) :
        DefaultLifecycleObserver {
        private lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        private var successCallback: (() -> Unit)? = null
        private var failCallback: (() -> Unit)? = null

        private fun onLoginResult(result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                successCallback?.invoke()
            } else {
                failCallback?.invoke()
            }
            // Clearing both callbacks after each result lets the next launchLogin go ahead.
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
            // An empty channel list throws rather than opening a page with nothing to choose.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // A non-null successCallback means a login is still pending, so this call is dropped
            // and its callbacks never run.
            if (this.successCallback != null) {
                a_2.a("please wait for the login result")
                return
            }
            this.successCallback = successCallback
            this.failCallback = failCallback
            //登录
            val intent = Intent(context, loginClass)
            // Channels travel as enum names, e.g. [WECHAT, QQ] becomes ["WECHAT", "QQ"].
            intent.putStringArrayListExtra(
                "login_channel_list",
                ArrayList<String>(loginTypeList.size).apply {
                    loginTypeList.forEach {
                        add(it.name)
                    }
                })
            // Extras are copied after the list, so an extras key "login_channel_list" replaces it.
            extras?.let(intent::putExtras)

            mGetResultLauncher.launch(intent)
        }

        override fun onCreate(owner: LifecycleOwner) {
            // The key includes the owner's string form, so owners with different string forms
            // register separately.
            mGetResultLauncher = mActivityResultRegistry.register(
                CaldeDexLoginActivity::class.java.simpleName + owner,
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) {
                onLoginResult(it)
            }
        }
    }
}
