/*
 * Exposes the message and title texts of the response-exception dialog layout as final fields, set
 * once by a subclass through the protected constructor.
 */
package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of ahzx_dialog_response_exception, which has no variables.
 */
public abstract class AhzxDialogResponseExceptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView title;

  /**
   * Argument order is msg then title; a subclass must pass them in that order or the fields swap.
   */
  protected AhzxDialogResponseExceptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
    this.title = title;
  }
}
