/*
 * Declares the login page binding: the four views the layout marks for code access, the page and
 * viewModel variables, and inflate. Subclasses implement the setters, which store the variable and
 * schedule a rebind. The getters only read back the stored field.
 */
package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity;
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel;

/**
 * Holds the views of activity_wechat_login and its variables page and viewModel.
 */
public abstract class ActivityWechatLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView wechatLogin;

  @Bindable
  protected WeChatLoginActivity mPage;

  @Bindable
  protected WeChatLoginViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in the order ivCheckbox, qqLogin, tvUser,
   * wechatLogin; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityWechatLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckbox, ImageView qqLogin, TextView tvUser, TextView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.qqLogin = qqLogin;
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setPage(@Nullable WeChatLoginActivity page);

  @Nullable
  public WeChatLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

  @Nullable
  public WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component; the
    // library picks the concrete subclass registered for R.layout.activity_wechat_login.
    return ViewDataBinding.<ActivityWechatLoginBinding>inflateInternal(inflater, R.layout.activity_wechat_login, null, false, DataBindingUtil.getDefaultComponent());
  }
}
