/*
 * Exposes the progress bar and message text of the loading dialog layout as final fields, which a
 * subclass fills once through the protected constructor after locating the views.
 */
package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of ahzx_dialog_loading, which has no variables.
 */
public abstract class AhzxDialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvShowMessage;

  /**
   * The views are stored once and never reassigned, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected AhzxDialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView tvShowMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvShowMessage = tvShowMessage;
  }
}
