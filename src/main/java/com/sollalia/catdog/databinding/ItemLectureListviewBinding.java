/*
 * Declares the typed binding for item_lecture_listview. It exposes a QMUIRadiusImageView and two
 * text views from the layout, plus a bindable Content named viewModel whose setter a subclass
 * supplies. The static inflate and bind methods create or attach an instance for
 * R.layout.item_lecture_listview. The overloads without a component forward DataBindingUtil's
 * default component.
 */
package com.sollalia.catdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.R;
import com.sollalia.catdog.data.bean.Content;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemLectureListviewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView itemImage;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTitle;

  /**
   * Returned by getViewModel and written only by a subclass's setViewModel.
   */
  @Bindable
  protected Content mViewModel;

  /**
   * The three views arrive already located by the subclass and are kept in final fields, so they
   * stay fixed for the binding's life.
   */
  protected ItemLectureListviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView itemImage, TextView itemText, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.itemTitle = itemTitle;
  }

  public abstract void setViewModel(@Nullable Content viewModel);

  @Nullable
  public Content getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLectureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_lecture_listview through ViewDataBinding.inflateInternal, which
    // returns the matching binding already tied to the new views.
    return ViewDataBinding.<ItemLectureListviewBinding>inflateInternal(inflater, R.layout.item_lecture_listview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLectureListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLectureListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the root view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemLectureListviewBinding>inflateInternal(inflater, R.layout.item_lecture_listview, null, false, component);
  }

  public static ItemLectureListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLectureListviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for R.layout.item_lecture_listview to
    // this type.
    return (ItemLectureListviewBinding)bind(component, view, R.layout.item_lecture_listview);
  }
}
