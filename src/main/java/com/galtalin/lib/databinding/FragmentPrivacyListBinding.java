/*
 * Declares the privacy list layout's binding type with the @Bindable page and view model and an
 * inflate entry point. It has no public view fields; the concrete class keeps its bound rows
 * private. The getters return whatever the concrete setters last stored, or null before that.
 * inflate passes R.layout.fragment_privacy_list and the default component to
 * ViewDataBinding.inflateInternal.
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
import com.galtalin.lib.module.mine.privacy.PrivacyListFragment;
import com.galtalin.lib.module.mine.privacy.PrivacyListViewModel;

/**
 * Binding for fragment_privacy_list: rows 1-4 call the page's openUserAgreement, openPrivacyPolicy, openPrivacyList and openSdkList.
 */
public abstract class FragmentPrivacyListBinding extends ViewDataBinding {
  @Bindable
  protected PrivacyListFragment mPage;

  @Bindable
  protected PrivacyListViewModel mViewModel;

  /**
   * Only the local field count is passed through; the concrete class passes 0 because it observes
   * nothing.
   */
  protected FragmentPrivacyListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable PrivacyListFragment page);

  @Nullable
  public PrivacyListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PrivacyListViewModel viewModel);

  @Nullable
  public PrivacyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPrivacyListBinding>inflateInternal(inflater, R.layout.fragment_privacy_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
