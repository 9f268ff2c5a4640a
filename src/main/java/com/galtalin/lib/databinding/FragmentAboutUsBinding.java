/*
 * Declares the about-us fragment binding's two bindable variables, the page fragment and its view
 * model. Getters are defined here and setters are left to a subclass. A static inflate builds the
 * binding from fragment_about_us. Callers inflate, then set the page so the click rows have a
 * target.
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
import com.galtalin.lib.module.mine.about.AboutUsFragment;
import com.galtalin.lib.module.mine.about.AboutUsViewModel;

/**
 * Binding for fragment_about_us: rows 1-4 call the page's onQqClick, onComplaintClick, onBillClick and onFeedbackClick.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  /**
   * Stays null until setPage is called; getPage returns whatever was last set.
   */
  @Bindable
  protected AboutUsFragment mPage;

  @Bindable
  protected AboutUsViewModel mViewModel;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AboutUsFragment page);

  @Nullable
  public AboutUsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; root and attachToRoot follow
    // LayoutInflater's usual meaning.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
