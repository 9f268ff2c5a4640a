/*
 * Abstract binding for the view_action_bar layout. It exposes five of the bar's views as public
 * final fields, holds seven nullable bindable values with getters, and declares matching abstract
 * setters that the subclass implements. The component-free static inflate and bind overloads fetch
 * DataBindingUtil's default component and delegate to deprecated overloads that use
 * R.layout.view_action_bar.
 */
package com.sollalia.catdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ViewActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final ImageView viewActionBarImgBack;

  @NonNull
  public final RelativeLayout viewActionBarRight;

  @NonNull
  public final ImageView viewActionBarRightImg;

  @NonNull
  public final QMUIRoundButton viewActionBarRightText;

  /**
   * These values change only through the abstract setters, and the getters return whatever was
   * stored last, including null.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Boolean mRightImg;

  @Bindable
  protected String mRightTitle;

  @Bindable
  protected Boolean mRightText;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Integer mTitleColor;

  @Bindable
  protected Integer mRightIcon;

  /**
   * The views arrive already located by the subclass and are stored as given; _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ViewActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCenterTitle, ImageView viewActionBarImgBack, RelativeLayout viewActionBarRight,
      ImageView viewActionBarRightImg, QMUIRoundButton viewActionBarRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCenterTitle = tvCenterTitle;
    this.viewActionBarImgBack = viewActionBarImgBack;
    this.viewActionBarRight = viewActionBarRight;
    this.viewActionBarRightImg = viewActionBarRightImg;
    this.viewActionBarRightText = viewActionBarRightText;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  /**
   * rightImg and rightText are Boolean objects so they can be null; the subclass unboxes null as
   * false before using them for visibility.
   */
  public abstract void setRightImg(@Nullable Boolean rightImg);

  @Nullable
  public Boolean getRightImg() {
    return mRightImg;
  }

  public abstract void setRightTitle(@Nullable String rightTitle);

  @Nullable
  public String getRightTitle() {
    return mRightTitle;
  }

  public abstract void setRightText(@Nullable Boolean rightText);

  @Nullable
  public Boolean getRightText() {
    return mRightText;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * The subclass unboxes a null titleColor to 0 before applying it as the title's text color.
   */
  public abstract void setTitleColor(@Nullable Integer titleColor);

  @Nullable
  public Integer getTitleColor() {
    return mTitleColor;
  }

  public abstract void setRightIcon(@Nullable Integer rightIcon);

  @Nullable
  public Integer getRightIcon() {
    return mRightIcon;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps the usual LayoutInflater meaning: true adds the bar to root, and false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<ViewActionBarBinding>inflateInternal(inflater, R.layout.view_action_bar, null, false, component);
  }

  @Deprecated
  public static ViewActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating, then casts the result to this type.
    return (ViewActionBarBinding)bind(component, view, R.layout.view_action_bar);
  }
}
