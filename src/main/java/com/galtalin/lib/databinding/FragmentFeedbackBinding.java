/*
 * Declares the feedback layout's binding type: the public tvTypeDesc view, the two @Bindable
 * variables and the inflate entry point. The concrete class fills in setPage and setViewModel and
 * keeps the fields below current. The getters return whatever was last set, or null before that.
 * inflate hands R.layout.fragment_feedback to ViewDataBinding.inflateInternal with the default
 * binding component, which builds the concrete binding for that layout.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.feedback.FeedbackFragment;
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel;

/**
 * Binding for fragment_feedback: the type row calls the page's onTypePickClick, the two inputs are
 * two-way bound to the view model's content and email, submit calls its submit; tvTypeDesc shows the
 * chosen type.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTypeDesc;

  @Bindable
  protected FeedbackFragment mPage;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * The local field count is passed up so the base class can size its table of observed slots; the
   * concrete class passes 2.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTypeDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTypeDesc = tvTypeDesc;
  }

  public abstract void setPage(@Nullable FeedbackFragment page);

  @Nullable
  public FeedbackFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
