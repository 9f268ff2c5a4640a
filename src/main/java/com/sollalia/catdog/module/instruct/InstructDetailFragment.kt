/*
 * Shows a two-column grid of twelve pet command sounds for either cats or dogs, chosen by the list
 * type stored in the fragment arguments, and plays the tapped sound through the shared
 * AudioPlayer. The items are built locally from the fixed command names, with each item's asset
 * path and isVip flag set at build time, and refresh later changes them in place. A tap by a
 * non-member while isAppOnline is true opens the membership page; otherwise the item plays, and
 * playback callbacks switch that item's isPlayFlag. The view model calls back through
 * ViewModelAction: refresh resets isVip on every item after a membership check, and
 * notifyItemChanged offers a reward-video, membership or review route before playing. The grid
 * adapter must be installed before items are submitted, and onActivityCreated keeps that order.
 */
package com.sollalia.catdog.module.instruct

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.ListEventListener
import com.galtalin.lib.AhzxSdk
import com.galtalin.lib.module.dialog.FavorableCommentDialogManager
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.lib.utils.CommentGate
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.banner.BannerAdHelper
import com.sollalia.catdog.BR
import com.sollalia.catdog.R
import com.sollalia.catdog.common.AppPrefs
import com.sollalia.catdog.common.ListHelper
import com.sollalia.catdog.data.bean.InstructDetailBean
import com.sollalia.catdog.databinding.DialogAdFreeUseBinding
import com.sollalia.catdog.databinding.FragmentInstructDetailBinding
import com.sollalia.catdog.module.base.MYBaseFragment
import com.sollalia.catdog.module.mine.vip.VipFragment
import com.sollalia.catdog.utils.AudioPlayer
import app.state.AppConfig
import dialog.DialogFactory.bindDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galtalin.lib.log.Logger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtil

class InstructDetailFragment :
    MYBaseFragment<FragmentInstructDetailBinding, InstructDetailViewModel>(),
    InstructDetailViewModel.ViewModelAction {
    /**
     * The arguments bundle, which newInstance fills with the list type, is passed as the Koin
     * parameter when the view model is built.
     */
    override val viewModel by viewModel<InstructDetailViewModel> { parametersOf(arguments) }

    // 指令名称
    private val instructNames = arrayOf(
        "快来",
        "坐下",
        "站立",
        "握手",
        "等等",
        "趴下",
        "躺下",
        "翻滚",
        "安静",
        "真棒",
        "睡觉",
        "吃饭"
    )

    /** Banner 广告加载器（懒加载） */
    private val bannerAdHelper by lazy {
        // Built only on first access, so when banner ads are disabled no helper is ever created.
        BannerAdHelper(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.lifecycleOwner = this@InstructDetailFragment
        viewModel.setViewModelAction(this@InstructDetailFragment)
        mViewBinding.page = this@InstructDetailFragment
        mViewBinding.viewModel = viewModel
        // initRecyclerView must run before loadInstructItems, which casts the installed adapter
        // and would fail on a null one.
        initRecyclerView()
        loadInstructItems()
        showBannerAd()
    }

    /**
     * Builds one item per entry of instructNames, and the index doubles as the asset file name, so
     * index 3 in the cat branch gives "cat/3.mp3".
     */
    private fun loadInstructItems() {
        val list = mutableListOf<InstructDetailBean>()
        // Type 0 builds the cat list, and any other value builds the dog list.
        if (viewModel.getInstructListType() == 0) {
            Logger.debug("喵喵")
            // isVip is true only when isAppAuditing is false and the user is not a member, so
            // while isAppAuditing is true every item starts with isVip false.
            instructNames.forEachIndexed { index, instructName ->
                list.add(
                    InstructDetailBean(
                        name = "咪咪$instructName",
                        isVip = !AdOptionUtil.isAppAuditing() && !AhzxSdk.isVip(requireContext()),
                        res = "cat/$index.mp3",
                        isCat = true
                    )
                )
            }
        } else {
            Logger.debug("咪咪")
            instructNames.forEachIndexed { index, instructName ->
                list.add(
                    InstructDetailBean(
                        name = "汪汪$instructName",
                        isVip = !AdOptionUtil.isAppAuditing() && !AhzxSdk.isVip(requireContext()),
                        res = "dog/$index.mp3",
                        isCat = false
                    )
                )
            }
        }
        (mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>).submitList(
            list
        )
    }

    /**
     * Loads the banner into adContainer only when banner operation is enabled for the
     * "app_banner_ad" key.
     */
    private fun showBannerAd() {
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "app_banner_ad")) {
            bannerAdHelper.loadBanner(mViewBinding.adContainer,AppConfig.bannerAdId)
        }
    }

    private fun initRecyclerView() {
        // Two items per row.
        mViewBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        mViewBinding.recyclerView.adapter =
            object : CommonAdapter<InstructDetailBean>(
                diffCallback = ListHelper.getSimpleItemCallback(),
                variableId = BR.viewModel,
                eventListener = object :
                    ListEventListener<InstructDetailBean> {
                    // The gate reads membership and isAppOnline at click time, not t.isVip, so the
                    // flag set by refresh does not decide whether a tap plays.
                    override fun onItemClick(view: View, t: InstructDetailBean, index: Int) {
                        if (!AhzxSdk.isVip(requireActivity()) && AdOptionUtil.isAppOnline()) {
                            ToastUtil.showToast(
                                this@InstructDetailFragment,
                                "请开通会员，会员无限次使用~"
                            )
                            VipFragment
                                .launch(
                                    requireActivity(),
                                    Bundle().apply {
                                        // The tapped position goes to the membership page under
                                        // "intent_item_instruct_index".
                                        putInt(
                                            "intent_item_instruct_index",
                                            index
                                        )
                                    }
                                )
                            // Leaves without playing the item.
                            return
                        }
                        Logger.debug("path:${t.res}")
                        // Plays by position, so the item is looked up again in the adapter's
                        // current list rather than taken from t.
                        playItem(index)
                    }
                }
            ) {
                override fun getLayoutId(viewType: Int): Int =
                    R.layout.item_instruct_detail
            }
    }

    /**
     * Starts the item's sound on the AudioPlayer singleton and ties its callbacks to the item's
     * isPlayFlag: true on start, false on stop or finish.
     */
    private fun playItem(index: Int) {
        val adapter = mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>
        // This snapshot is captured once, so the callbacks update items of this list even if a
        // later submit replaces it, and an index past its end throws.
        val list = adapter.currentList
        AudioPlayer.getInstance()
            .play(
                path = list[index].res,
                playerCallback = object : AudioPlayer.PlayerCallback {
                    override fun onStart() {
                        list[index].isPlayFlag.set(true)
                    }

                    override fun onStop() {
                        list[index].isPlayFlag.set(false)
                    }

                    override fun onFinish() {
                        list[index].isPlayFlag.set(false)
                    }
                }
            )
    }

    /**
     * The player is a shared singleton, so it is released here, before super.onDestroy.
     */
    override fun onDestroy() {
        AudioPlayer.getInstance().release()
        super.onDestroy()
    }

    /**
     * Mutates every current item in place: isVip becomes false only when a user is signed in and
     * is a member, and true otherwise, including for a signed-in non-member or no user at all. The
     * same list is then handed back to the adapter. Unlike loadInstructItems, this ignores
     * isAppAuditing.
     */
    override fun refresh() {
        if (AhzxSdk.getUserInfo(requireContext()) != null && AhzxSdk.isVip(requireContext())) {
            val currentList =
                (mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>).currentList.onEach {
                    it.apply {
                        isVip = false
                    }
                }
            (mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>)
                .submitList(currentList)
        } else {
            val currentList =
                (mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>).currentList.onEach {
                    it.apply {
                        isVip = true
                    }
                }
            (mViewBinding.recyclerView.adapter as CommonAdapter<InstructDetailBean>)
                .submitList(currentList)
        }
    }

    /**
     * Play path for the item at index. With reward operation enabled for "reward_unlock_res", a
     * dialog offers three routes; otherwise the item plays straight away.
     */
    override fun notifyItemChanged(index: Int) {
        // Only the list type equal to InstructFragment.getSelectedTab() offers an unlock path; other
        // types do nothing here.
        when (InstructFragment.getSelectedTab() == viewModel.getInstructListType()) {
            true -> {
                if (AdOptionUtil.isAdOperationEnabled(
                        TopOnGlobalCallBack.AdType.REWARD,
                        "reward_unlock_res"
                    )
                ) {
                    // The dialog is not cancelable and ignores outside touches, so it closes only
                    // when one of its three buttons calls dismiss.
                    bindDialog<DialogAdFreeUseBinding> {
                        setLayoutId(R.layout.dialog_ad_free_use)
                        setCanceledOnTouchOutside(false)
                        setDialogCancelable(false)
                        setWidthPercent(0.8f)
                        setDimAmount(0.75f)
                        setOnBindingCreated { binding, d ->
                            binding.tvLookVideo.setOnClickListener {
                                // The dialog is dismissed right after the request is made,
                                // whatever the reward result turns out to be.
                                showRewardAd(
                                    this@InstructDetailFragment.requireActivity(),
                                    "reward_unlock_res"
                                ) { success ->
                                    if (success) {
                                        this@InstructDetailFragment.launch {
                                            // After a successful reward, this waits 500 ms before
                                            // playing.
                                            delay(500)
                                            playItem(index)
                                        }
                                    } else {
                                        Toast.makeText(
                                            this@InstructDetailFragment.requireContext(),
                                            "视频看完，才能获取奖励哟!~",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                                d?.dismiss()
                            }
                            binding.tvPayVip.setOnClickListener {
                                // Opens the membership page without the item index, unlike the tap
                                // path.
                                VipFragment
                                    .launch(this@InstructDetailFragment)
                                d?.dismiss()
                            }
                            binding.ivDialogClose.setOnClickListener {
                                val favorableCommentStatus =
                                    AppPrefs.isFavorableCommentStatus(this@InstructDetailFragment.requireContext())
                                // The review offer appears only when comments are allowed and no
                                // review status has been stored yet. Once it is stored, this
                                // button only dismisses the dialog.
                                if (AdOptionUtil.canComment() && !favorableCommentStatus) {
                                    val favorableCommentDialogManager =
                                        FavorableCommentDialogManager()
                                    favorableCommentDialogManager.showFavorableCommentDialog(
                                        this@InstructDetailFragment.requireActivity()
                                    ) {
                                        lifecycleScope.launch {
                                            // When hasComment is true, the status is stored so the
                                            // offer is not shown again, and then the item plays. A
                                            // failure with a message shows a toast. hasComment
                                            // false with a null message does nothing.
                                            CommentGate.requestComment(
                                                this@InstructDetailFragment.requireActivity(),
                                                this@InstructDetailFragment,
                                                "comment.txt",
                                                12
                                            ) { hasComment, errorMessage ->
                                                if (hasComment) {
                                                    AppPrefs.setFavorableCommentStatus(
                                                        this@InstructDetailFragment.requireContext(),
                                                        true
                                                    )
                                                    playItem(index)
                                                } else if (errorMessage != null) {
                                                    Toast.makeText(
                                                        this@InstructDetailFragment.requireContext(),
                                                        "只有好评才可以免费使用一次哟！",
                                                        Toast.LENGTH_LONG
                                                    ).show()
                                                }
                                            }
                                        }
                                    }
                                }
                                d?.dismiss()
                            }
                        }
                    }.showInFragment(this)
                } else {
                    // Without reward operation, the item plays with no dialog.
                    playItem(index)
                }
            }

            else -> {

            }
        }

    }

    companion object {
        /**
         * Creates the fragment through the manager's FragmentFactory and stores position as the
         * list type. For example, position 1 is not 0, so loadInstructItems builds the dog list.
         */
        fun newInstance(manager: FragmentManager, position: Int): Fragment {
            val fragment = manager.fragmentFactory.instantiate(
                InstructDetailFragment::class.java.classLoader!!,
                InstructDetailFragment::class.java.name
            )
            val bundle = Bundle()
            bundle.putInt("intent_instruct_list_type", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
