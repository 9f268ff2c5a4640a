/*
 * Shows one lecture group as a list, giving each row a preview image and opening the item's url in
 * a web page when a row is tapped. The lecture type goes from newInstance into the fragment
 * arguments, and Koin hands those arguments to LectureListViewModel. That view model supplies the
 * rows, and its lectureType also picks the image order used when rows are bound. When the activity
 * is created, the fragment wires up the binding, starts the first load and then asks for a banner
 * ad.
 */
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
import com.sollalia.catdog.BR
import com.sollalia.catdog.R
import com.sollalia.catdog.common.ListHelper
import com.sollalia.catdog.data.bean.Content
import com.sollalia.catdog.databinding.FragmentLectureListBinding
import com.sollalia.catdog.module.base.MYBaseListFragment
import com.sollalia.catdog.utils.ClickUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import app.state.AppConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class LectureListFragment : MYBaseListFragment<FragmentLectureListBinding, LectureListViewModel, Content>() {

    /**
     * Koin passes this fragment's arguments bundle into the view model's constructor, so the
     * arguments must already be set, as newInstance does, before this property is first read.
     */
    override val viewModel by viewModel<LectureListViewModel>(parameters = { parametersOf(arguments) })

    /**
     * Lazy, so the helper is only built on the first showBannerAd call, once requireActivity can
     * return an activity.
     */
    private val bannerAdHelper by lazy { BannerAdHelper(requireActivity()) }

    /**
     * Each row binds its item to the layout variable viewModel, and the adapter routes row clicks
     * to this fragment through eventListener, which ends in onItemClick.
     */
    override val adapter = object : CommonAdapter<Content>(
        diffCallback = ListHelper.getSimpleItemCallback(),
        variableId = BR.viewModel,
        eventListener = this@LectureListFragment
    ) {

        override fun getLayoutId(viewType: Int): Int = R.layout.item_lecture_listview

        @SuppressLint("CheckResult")
        override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding?>, position: Int, payloads: MutableList<Any>) {
            // The base binding runs first, and the preview image is then set over the bound row.
            super.onBindViewHolder(holder, position, payloads)
            // Each lecture type (0, 1, 2, or any other value) has its own order of the same ten
            // drawables, indexed by row position. For example, type 1 at position 1 shows
            // image_three. The list is rebuilt on every bind.
            val data: ArrayList<Int?> = when (viewModel.lectureType) {
                0    -> arrayListOf(
                    R.drawable.image_one, R.drawable.image_four, R.drawable.image_six,
                    R.drawable.image_three, R.drawable.image_seven, R.drawable.image_night,
                    R.drawable.image_eight, R.drawable.image_two, R.drawable.image_five,
                    R.drawable.image_ten
                )
                1    -> arrayListOf(
                    R.drawable.image_one, R.drawable.image_three, R.drawable.image_six,
                    R.drawable.image_eight, R.drawable.image_seven, R.drawable.image_four,
                    R.drawable.image_five, R.drawable.image_ten, R.drawable.image_night,
                    R.drawable.image_two
                )
                2    -> arrayListOf(
                    R.drawable.image_seven, R.drawable.image_four, R.drawable.image_one,
                    R.drawable.image_three, R.drawable.image_six, R.drawable.image_night,
                    R.drawable.image_eight, R.drawable.image_two, R.drawable.image_five,
                    R.drawable.image_ten
                )
                else -> arrayListOf(
                    R.drawable.image_three, R.drawable.image_eight, R.drawable.image_night,
                    R.drawable.image_one, R.drawable.image_two, R.drawable.image_six,
                    R.drawable.image_seven, R.drawable.image_four, R.drawable.image_five,
                    R.drawable.image_ten
                )
            }
            val size = data.size
            val preview = holder.itemView.findViewById<QMUIRadiusImageView>(R.id.item_image)
            // Rows past the image list show image_one; for example, with ten images, position 12 gets
            // image_one.
            if (position < size) {
                // Glide.with(activity) ties this image request to the activity's lifecycle, not to
                // the fragment's.
                Glide.with(requireActivity())
                    .load(data[position])
                    .into(preview)
            } else {
                Glide.with(requireActivity())
                    .load(R.drawable.image_one)
                    .into(preview)
            }
        }

    }

    private fun showBannerAd() {
        // The banner is requested only when the ad option check for the banner type and this key
        // passes.
        if (AdOptionUtil.isAdOperationEnabled(TopOnGlobalCallBack.AdType.BANNER, "app_banner_ad")) {
            bannerAdHelper.loadBanner(mViewBinding.adContainer, AppConfig.bannerAdId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the status bar translucent and switches it to light mode, which gives dark status
        // bar icons.
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        // The lifecycle owner lets LiveData bound in the layout update, and page and viewModel
        // expose this fragment and the view model to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The first load is started only after the binding is wired, so the layout is already
        // observing when results arrive.
        viewModel.refresh()
        showBannerAd()
    }

    /**
     * There is no paging, because the whole group comes from a single fetch.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onItemClick(v: View, item: Content, position: Int) {
        // Taps that come too close together are dropped, so a double tap does not open the page
        // twice.
        if (!ClickUtils.isFastClick()) {
            WebPageFragment.start(requireActivity(), item.url, item.title)
        }
    }

    /**
     * Always false, which matches the NONE load-more type.
     */
    fun isLoadMoreEnabled(): Boolean = false

    companion object {

        /**
         * The fragment is built through the manager's fragmentFactory and gets lectureType under
         * the key the view model reads, which falls back to 0 if the key is missing.
         */
        fun newInstance(fragmentManager: FragmentManager, lectureType: Int): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                LectureListFragment::class.java.classLoader!!,
                LectureListFragment::class.java.name
            )
            fragment.arguments = Bundle().also { it.putInt("intent_lecture_list_type", lectureType) }
            return fragment
        }
    }
}
