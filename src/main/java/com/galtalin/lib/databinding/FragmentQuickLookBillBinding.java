/*
 * Declares the quick look bill layout's binding type with the @Bindable page and view model and an
 * inflate entry point, but no public views. The getters return the last values the concrete
 * setters stored, or null before any call. inflate passes R.layout.fragment_quick_look_bill and
 * the default binding component to ViewDataBinding.inflateInternal to build the concrete binding.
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
import com.galtalin.lib.module.mine.about.complaint.bill.QuickLookBillFragment;
import com.galtalin.lib.module.mine.about.complaint.bill.QuickLookBillViewModel;

/**
 * Binding for fragment_quick_look_bill: a static page; nothing in it is bound.
 */
public abstract class FragmentQuickLookBillBinding extends ViewDataBinding {
  @Bindable
  protected QuickLookBillFragment mPage;

  @Bindable
  protected QuickLookBillViewModel mViewModel;

  /**
   * Passes through only the local field count, which the concrete class sets to 0.
   */
  protected FragmentQuickLookBillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(@Nullable QuickLookBillFragment page);

  @Nullable
  public QuickLookBillFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable QuickLookBillViewModel viewModel);

  @Nullable
  public QuickLookBillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuickLookBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentQuickLookBillBinding>inflateInternal(inflater, R.layout.fragment_quick_look_bill, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
