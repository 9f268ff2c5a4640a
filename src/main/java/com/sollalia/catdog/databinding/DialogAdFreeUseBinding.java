/*
 * Abstract binding for dialog_ad_free_use that exposes the close icon and the two text views as
 * final fields. The fields are set once by the protected constructor, which
 * DialogAdFreeUseBindingImpl calls. This class declares no inflate or bind helpers of its own.
 */
package com.sollalia.catdog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_ad_free_use (watch a video, pay, close), which has no variables.
 */
public abstract class DialogAdFreeUseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvLookVideo;

  @NonNull
  public final TextView tvPayVip;

  protected DialogAdFreeUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDialogClose, TextView tvLookVideo, TextView tvPayVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDialogClose = ivDialogClose;
    this.tvLookVideo = tvLookVideo;
    this.tvPayVip = tvPayVip;
  }
}
