/*
 * Abstract binding for dialog_home_loading that exposes the LottieAnimationView as a final field
 * and offers static inflate and bind helpers. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate or bind
 * R.layout.dialog_home_loading through ViewDataBinding.
 */
package com.sollalia.catdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sollalia.catdog.R;

/**
 * Binding for R.layout.dialog_home_loading: the recording dialog and its Lottie animation. No
 * variables.
 */
public abstract class DialogHomeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * The Impl passes 0 for _localFieldCount and passes the Lottie view it mapped into slot 1.
   */
  protected DialogHomeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static DialogHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeLoadingBinding>inflateInternal(inflater, R.layout.dialog_home_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeLoadingBinding>inflateInternal(inflater, R.layout.dialog_home_loading, null, false, component);
  }

  public static DialogHomeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeLoadingBinding)bind(component, view, R.layout.dialog_home_loading);
  }
}
