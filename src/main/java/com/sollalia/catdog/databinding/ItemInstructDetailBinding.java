/*
 * Declares the typed binding for item_instruct_detail. It exposes no views as fields, only the
 * bindable viewModel of type InstructDetailBean, whose setter a subclass supplies. The static
 * inflate and bind methods build or attach an instance for R.layout.item_instruct_detail. The
 * overloads without a component pass DataBindingUtil's default component to the component-taking
 * ones.
 */
package com.sollalia.catdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.R;
import com.sollalia.catdog.data.bean.InstructDetailBean;

public abstract class ItemInstructDetailBinding extends ViewDataBinding {
  /**
   * Holds the last value given to a subclass's setViewModel; it is null until one is set.
   */
  @Bindable
  protected InstructDetailBean mViewModel;

  /**
   * No view fields are taken here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemInstructDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable InstructDetailBean viewModel);

  @Nullable
  public InstructDetailBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemInstructDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new root gets layout parameters from root but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInstructDetailBinding>inflateInternal(inflater, R.layout.item_instruct_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstructDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInstructDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInstructDetailBinding>inflateInternal(inflater, R.layout.item_instruct_detail, null, false, component);
  }

  public static ItemInstructDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstructDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind gives for R.layout.item_instruct_detail to this
    // type.
    return (ItemInstructDetailBinding)bind(component, view, R.layout.item_instruct_detail);
  }
}
