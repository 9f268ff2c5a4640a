/*
 * Base screen for buying VIP. Subclasses supply the goods list view, item layout, binding variable
 * id, agreement text view and service URL, and this class wires them together. On activity
 * creation it adds the login observer, builds the agreement link and the goods adapter, then has
 * the view model load goods and fills the list when they arrive. Paying goes through the login
 * check, then calls the SDK payment with the chosen good and channel, showing loading until a
 * final result comes back.
 */
package com.galtalin.lib.module.mine.vip

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.ListEventListener
import com.galtalin.base.util.FragmentNavigator
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.R
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.sollalia.catdog.common.ListHelper
import link.LinkTextHelper
import toast.ToastUtil

/**
 * VIP购买界面
 */
abstract class AhzxVipFragment<VB : ViewBinding, VM : AhzxVipViewModel> : BaseVMFragment<VB, VM>() {

    companion object

    /**
     * Lazy because requireActivity needs an attached fragment; it is first touched in
     * onActivityCreated, when it is added to the lifecycle.
     */
    private val loginObserver by lazy {
        AhzxLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycle.addObserver(loginObserver)
        setupAgreementText()
        initGoodList()
        viewModel.setOnCloseListener {
            handleBack()
        }
        viewModel.loadGoods()
        viewModel.setOnGoodsLoadedListener {
            updateGoodList(it)
        }
    }

    override fun onResume() {

        super.onResume()

    }


    /**
     * Called with the view model's load result. On success the adapter gets the view model's
     * current good list; on failure an error toast shows and the screen is left through
     * handleBack. Does nothing when no recycler view is supplied.
     */
    open fun updateGoodList(success: Boolean) {
        val vipGoodRecyclerView = getGoodRecyclerView()?: return

        // The cast expects the CommonAdapter that initGoodList installs.
        if (success) {
            (vipGoodRecyclerView.adapter as CommonAdapter<GoodInfo>).submitList(
                viewModel.getGoodList()
            )
        } else {
            ToastUtil.showError(this, "加载商品信息失败，请稍后再试")
            handleBack()
        }
    }

    open fun initGoodList() {
        // If any of the three subclass hooks returns null, neither the adapter nor the decoration
        // is set up.
        val vipGoodRecyclerView = getGoodRecyclerView() ?: return
        val goodItemVariableId = getGoodItemVariableId() ?: return
        val goodView = getGoodItemViewLayoutRes() ?: return

        addGoodItemDecoration(vipGoodRecyclerView)
        vipGoodRecyclerView.adapter = object : CommonAdapter<GoodInfo>(
            ListHelper.getSimpleItemCallback(),
            goodItemVariableId,
            eventListener = object : ListEventListener<GoodInfo> {

                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(view: View, t: GoodInfo, position: Int) {
                    // Keeps a single selection: the previous good's flag is cleared, the LiveData
                    // moves to t, then t is flagged. For example, with A selected, tapping B
                    // leaves A false, B true and the LiveData holding B.
                    viewModel.getSelectedGood().apply { value?.selected = false }.value = t
                    t.selected = true
                    // The selected flags change inside the same objects, so the whole list is
                    // redrawn rather than diffed.
                    vipGoodRecyclerView.adapter?.notifyDataSetChanged()
                }

            }
        ) {
            override fun getLayoutId(viewType: Int): Int {
                return goodView
            }

        }
    }

    abstract fun getGoodItemVariableId(): Int?

    @LayoutRes
    abstract fun getGoodItemViewLayoutRes(): Int?

    open fun onPayClick(view: View) {
        pay()
    }

    /**
     * The default passes 3 and a 25dp gap converted to pixels, with the last flag false.
     */
    open fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(requireContext(), 25), false)
        )
    }

    abstract fun getAgreementTextView(): TextView?
    abstract fun getServiceAgreementUrl(): String?
    abstract fun getGoodRecyclerView(): RecyclerView?

    @ColorInt
    open fun getAccentColor(): Int {
        return requireContext().getColor(R.color.colorAccent)
    }


    /**
     * Despite its name, the default only closes this fragment. pay calls it after a purchase
     * succeeds or when the user is already VIP.
     */
    open fun navigateToLogin() {
        FragmentNavigator.close(this)
    }

    open fun setupAgreementText() {
        val view = getAgreementTextView() ?: return
        val serviceAgreementUrl = getServiceAgreementUrl() ?: return

        // LinkMovementMethod lets the link span react to taps.
        view.movementMethod = LinkMovementMethod.getInstance()

        // Cleared first so that calling this again does not stack a second copy of the text.
        view.text = ""
        view.append("支付即同意")
        view.append(
            LinkTextHelper.createLink(
                requireContext(),
                "《服务协议》",
                serviceAgreementUrl,
                getAccentColor()
            )
        )
    }

    open fun pay(goodInfo: GoodInfo? = null, reducedSwitch: Boolean? = null) {
        AhzxLoginActivity.requireLogin(
            loginObserver,
            requireContext(),
            null
        ) {
            // Users who are already VIP skip payment.
            if (AhzxSdk.isVip(requireContext())) {
                navigateToLogin()
            } else {
                (goodInfo ?: viewModel.getSelectedGood().value)?.let { good ->
                    viewModel.setStateLoading()
                    // A good passed in wins over the view model's selection; with neither, nothing
                    // is paid. selectedPayChannel must hold a value here, or the !! throws.
                    AhzxSdk.pay(
                        requireActivity(),
                        viewModel.selectedPayChannel.value!!,
                        good.id,
                        good.realPrice,
                        viewModel.getWechatAppId(),
                        viewModel.getAlipayAppId()
                    ) { success, code, msg ->
                        // (false, 0, ...) only reports progress
                        if (!success && code == 0) return@pay
                        // Only final results reach this line, so loading ends once per attempt.
                        viewModel.setStateNormal()
                        if (success) {
                            ToastUtil.showSuccess(this@AhzxVipFragment, "购买成功")
                            navigateToLogin()
                        } else {
                            ToastUtil.showError(this@AhzxVipFragment, "购买失败，请稍后再试")
                        }
                    }
                }
            }

        }
    }


    /**
     * Registers a StartActivityForResult launcher in onCreate, keyed by this class's simple name
     * plus the owner's string form. RESULT_OK goes to successCallback and every other code goes to
     * failureCallback.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) :
        DefaultLifecycleObserver {
        private var successCallback: (() -> Unit)? = null
        private var failureCallback: (() -> Unit)? = null
        private lateinit var launcher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            launcher = registry.register(
                AhzxVipFragment::class.java.simpleName + owner,
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == RESULT_OK) {
                    successCallback?.invoke()
                } else {
                    failureCallback?.invoke()
                }

                // Both callbacks are cleared after each result, so a stored pair runs at most
                // once.
                successCallback = null
                failureCallback = null
            }

        }


    }
}
