/*
 * Exposes the six question-type text views of the select-question-type dialog as final fields,
 * assigned once by a subclass in 01-to-06 order.
 */
package com.galtalin.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_select_question_type, which has no variables.
 */
public abstract class DialogSelectQuestionTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQues01;

  @NonNull
  public final TextView tvQues02;

  @NonNull
  public final TextView tvQues03;

  @NonNull
  public final TextView tvQues04;

  @NonNull
  public final TextView tvQues05;

  @NonNull
  public final TextView tvQues06;

  /**
   * Each view is a separate parameter rather than an array, so every caller must supply exactly
   * six TextViews in order; another row would need its own field and parameter.
   */
  protected DialogSelectQuestionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQues01, TextView tvQues02, TextView tvQues03, TextView tvQues04, TextView tvQues05, TextView tvQues06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQues01 = tvQues01;
    this.tvQues02 = tvQues02;
    this.tvQues03 = tvQues03;
    this.tvQues04 = tvQues04;
    this.tvQues05 = tvQues05;
    this.tvQues06 = tvQues06;
  }
}
