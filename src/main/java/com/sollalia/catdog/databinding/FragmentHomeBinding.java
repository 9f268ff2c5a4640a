/*
 * Abstract binding for fragment_home. It holds the five id'd views as final fields and keeps the
 * page and view-model variables in mPage and mViewModel, which the setters in
 * FragmentHomeBindingImpl write. The getters return whatever was last set, which may be null. The
 * static inflate and bind helpers add the default component and use R.layout.fragment_home.
 */
package com.sollalia.catdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.R;
import com.sollalia.catdog.module.home.HomeFragment;
import com.sollalia.catdog.module.home.HomeViewModel;

/**
 * Binding for R.layout.fragment_home: the two hold buttons, the two wave images and the banner
 * container, with the page and view-model variables the layout reads.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView homeLeftBtn;

  @NonNull
  public final TextView homeRightBtn;

  @NonNull
  public final ImageView leftWave;

  @NonNull
  public final ImageView rightWave;

  @Bindable
  protected HomeFragment mPage;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The Impl passes the views it mapped from slots 9, 7, 8, 5 and 6, in this parameter order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, TextView homeLeftBtn, TextView homeRightBtn, ImageView leftWave,
      ImageView rightWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.homeLeftBtn = homeLeftBtn;
    this.homeRightBtn = homeRightBtn;
    this.leftWave = leftWave;
    this.rightWave = rightWave;
  }

  /**
   * The Impl's version stores the page, marks it dirty and schedules a rebind, so the click
   * listeners follow the new page.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * Setting a view model makes the Impl re-read its text and soundReady and move its observers
   * onto them.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Impl's constructor schedules the first rebind; mPage and mViewModel stay null until set.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
