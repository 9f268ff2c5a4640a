package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.module.dialog.CommonDialogParams;

/**
 * Holds ahzx_dialog_common_confirm's one variable, viewModel: title, message, both labels, their
 * colours and the click handlers all come from it.
 */
public abstract class AhzxDialogCommonConfirmBinding extends ViewDataBinding {
  @Bindable
  protected CommonDialogParams mViewModel;

  protected AhzxDialogCommonConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonDialogParams viewModel);

  @Nullable
  public CommonDialogParams getViewModel() {
    return mViewModel;
  }
}
