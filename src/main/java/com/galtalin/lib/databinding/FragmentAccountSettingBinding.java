/*
 * Declares the account-setting fragment binding's bindable page and view model, with getters here
 * and abstract setters for a subclass, plus a static inflate for fragment_account_setting. The
 * page must be set before the logout and delete rows can act on a click.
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
import com.galtalin.lib.module.mine.account.AccountSettingFragment;
import com.galtalin.lib.module.mine.account.AccountSettingViewModel;

/**
 * Binding for fragment_account_setting: row 1 (logout) calls the page's showAccountConfirmDialog, row 2 (delete) onDeleteAccountClick.
 */
public abstract class FragmentAccountSettingBinding extends ViewDataBinding {
  /**
   * Stays null until setPage; the click rows do nothing while it is null.
   */
  @Bindable
  protected AccountSettingFragment mPage;

  @Bindable
  protected AccountSettingViewModel mViewModel;

  protected FragmentAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable AccountSettingFragment page);

  @Nullable
  public AccountSettingFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AccountSettingViewModel viewModel);

  @Nullable
  public AccountSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component from DataBindingUtil is used; pass attachToRoot false when the
    // caller will add the view itself.
    return ViewDataBinding.<FragmentAccountSettingBinding>inflateInternal(inflater, R.layout.fragment_account_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
