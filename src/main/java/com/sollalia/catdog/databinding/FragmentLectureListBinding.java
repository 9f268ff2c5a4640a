/*
 * Declares the typed binding for the lecture list layout: three public final view references set
 * once in the constructor, two bindable variables with getters, and static factories that inflate
 * or bind the layout. Each overload without a component passes DataBindingUtil's default component
 * to the overload that takes one. Those overloads call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_lecture_list, and the library builds the concrete subclass that
 * implements both setters.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollalia.catdog.module.lecture.LectureListFragment;
import com.sollalia.catdog.module.lecture.LectureListViewModel;
import com.sollalia.catdog.R;

/**
 * Binding for R.layout.fragment_lecture_list: the banner container, the list and its refresh layout,
 * with the page and view-model variables (the layout binds no expression).
 */
public abstract class FragmentLectureListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutView;

  @Bindable
  protected LectureListFragment mPage;

  @Bindable
  protected LectureListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The concrete binding
   * passes 0, since nothing here is observed.
   */
  protected FragmentLectureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recyclerView = recyclerView;
    this.refreshLayoutView = refreshLayoutView;
  }

  /**
   * Abstract so the concrete binding decides what storing a page involves; the getter below only
   * returns the stored field.
   */
  public abstract void setPage(@Nullable LectureListFragment page);

  @Nullable
  public LectureListFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LectureListViewModel viewModel);

  @Nullable
  public LectureListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root only to build the view's
    // layout parameters.
    return ViewDataBinding.<FragmentLectureListBinding>inflateInternal(inflater, R.layout.fragment_lecture_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentLectureListBinding>inflateInternal(inflater, R.layout.fragment_lecture_list, null, false, component);
  }

  public static FragmentLectureListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_lecture_list, so that the library maps it to
    // this binding and the cast holds.
    return (FragmentLectureListBinding)bind(component, view, R.layout.fragment_lecture_list);
  }
}
