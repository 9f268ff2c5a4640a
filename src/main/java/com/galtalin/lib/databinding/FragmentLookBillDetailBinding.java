/*
 * Declares the bill detail layout's binding: a public ivBillInfo image view, the @Bindable page
 * and view model, and an inflate entry point. The layout binds no expressions, so the concrete
 * class only stores the two variables, and code holding the binding reaches the image through
 * ivBillInfo. inflate passes R.layout.fragment_look_bill_detail and the default binding component
 * to ViewDataBinding.inflateInternal, which returns the concrete binding.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailFragment;
import com.galtalin.lib.module.mine.about.bill.detail.LookBillDetailViewModel;

/**
 * Binding for fragment_look_bill_detail: the page sets the bill image into ivBillInfo; nothing in it is bound.
 */
public abstract class FragmentLookBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBillInfo;

  @Bindable
  protected LookBillDetailFragment mPage;

  @Bindable
  protected LookBillDetailViewModel mViewModel;

  /**
   * The image view is handed in by the concrete class from slot 1 of its mapped views; the field
   * is final and set once here.
   */
  protected FragmentLookBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBillInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBillInfo = ivBillInfo;
  }

  public abstract void setPage(@Nullable LookBillDetailFragment page);

  @Nullable
  public LookBillDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LookBillDetailViewModel viewModel);

  @Nullable
  public LookBillDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentLookBillDetailBinding>inflateInternal(inflater, R.layout.fragment_look_bill_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
