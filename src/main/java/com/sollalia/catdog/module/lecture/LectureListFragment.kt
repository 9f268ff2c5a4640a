package com.sollalia.catdog.module.lecture

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galtalin.base.arch.list.adapter.BaseViewHolder
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.loadmore.LoadMoreType
import com.galtalin.lib.module.web.WebPageFragment
import com.galtalin.lib.utils.AdOptionUtil
import com.galtalin.topon.TopOnGlobalCallBack
import com.galtalin.topon.module.banner.BannerAdHelper
import com.bumptech.glide.Glide
import com.sollalia.catdog.R
import com.sollalia.catdog.common.ListHelper
import com.sollalia.catdog.data.bean.Content
import com.sollalia.catdog.databinding.FragmentLectureListBinding
import com.sollalia.catdog.module.base.MYBaseListFragment
import com.sollalia.catdog.utils.ClickUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import app.state.AppConfig
import org.koin.android.viewmodel.ext.android.viewModel
import parameter.parametersOf
import statusbar.StatusBarHelper

class LectureListFragment : MYBaseListFragment<FragmentLectureListBinding, LectureListViewModel, Content>() {

    /**
     * The fragment arguments go to the view model, which reads the lecture type from them.
     */
    override val viewModel by viewModel<LectureListViewModel>(parameters = { parametersOf(arguments) })

    private val bannerAdHelper by lazy { BannerAdHelper(requireActivity()) }

    override val adapter = object : CommonAdapter<Content>(
        callback = ListHelper.simpleItemCallback,
        variableId = 16,
        listener = this@LectureListFragment
    ) {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_lecture_c

        @SuppressLint("CheckResult")
        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int, payloads: MutableList<Any>) {
            // The base binding runs first, then the preview image is set over it.
            super.onBindViewHolder(holder, position, payloads)
            // Each lecture type has its own fixed order of ten preview images; any type other than
            // 0, 1 or 2 uses the last order.
            val data: ArrayList<Int?> = when (viewModel.lectureType) {
                0    -> arrayListOf(
                    R.mipmap.ai_1, R.mipmap.ai_4, R.mipmap.ai_7,
                    R.mipmap.ai_3, R.mipmap.ai_8, R.mipmap.ai_10,
                    R.mipmap.ai_9, R.mipmap.ai_2, R.mipmap.ai_5,
                    R.mipmap.ai_11
                )
                1    -> arrayListOf(
                    R.mipmap.ai_1, R.mipmap.ai_3, R.mipmap.ai_7,
                    R.mipmap.ai_9, R.mipmap.ai_8, R.mipmap.ai_4,
                    R.mipmap.ai_5, R.mipmap.ai_11, R.mipmap.ai_10,
                    R.mipmap.ai_2
                )
                2    -> arrayListOf(
                    R.mipmap.ai_8, R.mipmap.ai_4, R.mipmap.ai_1,
                    R.mipmap.ai_3, R.mipmap.ai_7, R.mipmap.ai_10,
                    R.mipmap.ai_9, R.mipmap.ai_2, R.mipmap.ai_5,
                    R.mipmap.ai_11
                )
                else -> arrayListOf(
                    R.mipmap.ai_3, R.mipmap.ai_9, R.mipmap.ai_10,
                    R.mipmap.ai_1, R.mipmap.ai_2, R.mipmap.ai_7,
                    R.mipmap.ai_8, R.mipmap.ai_4, R.mipmap.ai_5,
                    R.mipmap.ai_11
                )
            }
            val size = data.size
            val preview = holder.itemView.findViewById<QMUIRadiusImageView>(R.id.iv_item_lecture_preview)
            // Rows past the image list show ai_1; for example, with ten images, position 12 gets
            // ai_1.
            if (position < size) {
                Glide.with(requireActivity())
                    .load(data[position])
                    .into(preview)
            } else {
                Glide.with(requireActivity())
                    .load(R.mipmap.ai_1)
                    .into(preview)
            }
        }

    }

    private fun showBannerAd() {
        // The banner loads only when banner ads are enabled for the "app_banner_ad" slot.
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "app_banner_ad")) {
            bannerAdHelper.loadBanner(mViewBinding.adContainer, AppConfig.bannerAdId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
        // Bindings need a lifecycle owner to follow observable data in the view model.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        viewModel.refresh()
        showBannerAd()
    }

    /**
     * Paging is off in both hooks, so the whole list comes from a single fetch.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemClick(v: View, item: Content, position: Int) {
        // Taps that ClickUtils reports as fast clicks are ignored, so one page opens per tap.
        if (!ClickUtils.isFastClick()) {
            WebPageFragment.start(requireActivity(), item.url, item.title)
        }
    }

    override fun isLoadMoreEnabled(): Boolean = false

    companion object {

        fun newInstance(fragmentManager: FragmentManager, lectureType: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                ClassLoader.getSystemClassLoader(),
                LectureListFragment::class.java.name
            )
            // This key must match the one LectureListViewModel reads; without it the type defaults
            // to 0.
            fragment.arguments = Bundle().also { it.putInt("intent_lecture_list_type", lectureType) }
            return fragment
        }
    }
}
