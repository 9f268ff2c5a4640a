/*
 * Declares the ad-complaint fragment binding's bindable page and view model, with getters here and
 * setters left abstract, plus a static inflate for fragment_ads_complaint. A caller inflates it
 * and sets the page so the two click rows have a handler.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintFragment;
import com.galtalin.lib.module.mine.about.complaint.AdsComplaintViewModel;

/**
 * Binding for fragment_ads_complaint: rows 1-2 call the page's onQqClick and onQuickLookBillClick.
 */
public abstract class FragmentAdsComplaintBinding extends ViewDataBinding {
  /**
   * Null until setPage is called; getPage returns whatever was last set, including null.
   */
  @Bindable
  protected AdsComplaintFragment mPage;

  @Bindable
  protected AdsComplaintViewModel mViewModel;

  protected FragmentAdsComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AdsComplaintFragment page);

  @Nullable
  public AdsComplaintFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AdsComplaintViewModel viewModel);

  @Nullable
  public AdsComplaintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAdsComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<FragmentAdsComplaintBinding>inflateInternal(inflater, R.layout.fragment_ads_complaint, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
