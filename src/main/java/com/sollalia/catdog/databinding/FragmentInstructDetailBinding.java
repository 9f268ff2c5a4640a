/*
 * Gives typed access to the fragment_instruct_detail layout. The constructor receives the grid and
 * the banner container and keeps them in final fields. The page and view-model variables sit in
 * protected fields that only the subclass's setters fill. Each static inflate overload ends in
 * inflateInternal with this layout id, and each bind overload casts the base bind's result for an
 * existing view. Callers own filling the grid and the container; the binding only hands over the
 * views.
 */
package com.sollalia.catdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollalia.catdog.R;
import com.sollalia.catdog.module.instruct.InstructDetailFragment;
import com.sollalia.catdog.module.instruct.InstructDetailViewModel;

/**
 * Binding for R.layout.fragment_instruct_detail: the command grid above the banner container.
 */
public abstract class FragmentInstructDetailBinding extends ViewDataBinding {
  /**
   * From mapped slot 2 in the subclass. The binding never writes to it, so any content is added by
   * callers.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * From mapped slot 1. The binding sets no adapter or layout manager, so the caller must provide
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass only stores this value; reading it back returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected InstructDetailFragment mPage;

  /**
   * Like page, only stored; nothing in the binding reads it or observes it.
   */
  @Bindable
  protected InstructDetailViewModel mViewModel;

  protected FragmentInstructDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable InstructDetailFragment page);

  @Nullable
  public InstructDetailFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InstructDetailViewModel viewModel);

  @Nullable
  public InstructDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstructDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A null root with attachToRoot false returns a detached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructDetailBinding>inflateInternal(inflater, R.layout.fragment_instruct_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructDetailBinding>inflateInternal(inflater, R.layout.fragment_instruct_detail, null, false, component);
  }

  public static FragmentInstructDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_instruct_detail, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructDetailBinding)bind(component, view, R.layout.fragment_instruct_detail);
  }
}
