/*
 * Gives typed access to the fragment_instruct layout. The constructor receives the three views
 * that have ids and keeps them in final fields. The page and view-model variables sit in protected
 * fields that only the subclass's setters fill. Each static inflate overload ends in
 * inflateInternal with this layout id, and each bind overload casts the base bind's result for an
 * existing view. Callers inflate or bind first and then set the variables; the subclass reads the
 * view model to draw the tab icons.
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
import androidx.viewpager2.widget.ViewPager2;

import com.sollalia.catdog.R;
import com.sollalia.catdog.module.instruct.InstructFragment;
import com.sollalia.catdog.module.instruct.InstructViewModel;

/**
 * Binding for R.layout.fragment_instruct: the cat and dog tabs over the command pager.
 */
public abstract class FragmentInstructBinding extends ViewDataBinding {
  /**
   * The first tab's container, which the subclass takes from mapped slot 3.
   */
  @NonNull
  public final FrameLayout fl1;

  /**
   * The second tab's container, from mapped slot 4.
   */
  @NonNull
  public final FrameLayout fl2;

  /**
   * The pager, from mapped slot 5.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass's setPage only stores this value and marks nothing dirty, so changing it never
   * redraws the tabs.
   */
  @Bindable
  protected InstructFragment mPage;

  /**
   * The subclass reads its pageIndex LiveData to choose the tab icons; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected InstructViewModel mViewModel;

  protected FragmentInstructBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl1, FrameLayout fl2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable InstructFragment page);

  @Nullable
  public InstructFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable InstructViewModel viewModel);

  @Nullable
  public InstructViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A null root with attachToRoot false returns a view tree
    // that the caller must attach itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructBinding>inflateInternal(inflater, R.layout.fragment_instruct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstructBinding>inflateInternal(inflater, R.layout.fragment_instruct, null, false, component);
  }

  public static FragmentInstructBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_instruct; reuses the default component as the
    // inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstructBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructBinding)bind(component, view, R.layout.fragment_instruct);
  }
}
