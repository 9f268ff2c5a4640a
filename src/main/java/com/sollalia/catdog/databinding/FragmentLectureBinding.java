/*
 * Gives typed access to the fragment_lecture layout: a Material TabLayout and a ViewPager from the
 * classic androidx.viewpager library, not ViewPager2. The constructor receives both views and
 * keeps them in final fields. The page and view-model variables sit in protected fields that only
 * the subclass's setters fill. Each static inflate overload ends in inflateInternal with this
 * layout id, and each bind overload casts the base bind's result. The binding does not connect the
 * tabs to the pager, so the caller sets an adapter and links the two.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sollalia.catdog.module.lecture.LectureFragment;
import com.sollalia.catdog.module.lecture.LectureViewModel;
import com.sollalia.catdog.R;

/**
 * Binding for R.layout.fragment_lecture: the tab row and the pager of the four lecture lists, with the
 * page and view-model variables (the layout binds no expression).
 */
public abstract class FragmentLectureBinding extends ViewDataBinding {
  /**
   * From mapped slot 1 in the subclass. Its tabs are not created or wired here.
   */
  @NonNull
  public final TabLayout tabTopLayout;

  /**
   * From mapped slot 2. Because this is the classic ViewPager, it needs a PagerAdapter rather than
   * a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass only stores this value; setting it triggers no rebind.
   */
  @Bindable
  protected LectureFragment mPage;

  /**
   * Stored without observation; nothing in the binding reads it.
   */
  @Bindable
  protected LectureViewModel mViewModel;

  protected FragmentLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTopLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTopLayout = tabTopLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(@Nullable LectureFragment page);

  @Nullable
  public LectureFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LectureViewModel viewModel);

  @Nullable
  public LectureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. A null root with attachToRoot false gives a detached
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, null, false, component);
  }

  public static FragmentLectureBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_lecture, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLectureBinding)bind(component, view, R.layout.fragment_lecture);
  }
}
