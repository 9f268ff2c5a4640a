/*
 * Exposes the submit button, close icon and feedback text of the favorable-comment dialog as final
 * fields, assigned once by a subclass through the protected constructor.
 */
package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_favorable_comment, which has no variables.
 */
public abstract class DialogFavorableCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Parameter order is btnSubmit, ivDialogClose, tvFeedback, which differs from the slot order the
   * subclass gives their ids.
   */
  protected DialogFavorableCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ImageView ivDialogClose, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivDialogClose = ivDialogClose;
    this.tvFeedback = tvFeedback;
  }
}
