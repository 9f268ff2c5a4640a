/*
 * Keeps the login layout in step with its page and view model. Setters and LiveData changes set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. The three LiveData values (toastMessage, iconRes,
 * agreeChecked) are registered as local fields 0 to 2, so their changes reach onFieldChange. Click
 * handlers live in reusable listener objects that are re-pointed at the current page or view
 * model.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galtalin.lib.BR;
import com.galtalin.lib.R;
import com.galtalin.lib.data.bean.LoginChannel;
import com.galtalin.lib.module.wechatlogin.WeChatLoginActivity;
import com.galtalin.lib.module.wechatlogin.WeChatLoginViewModel;

import java.util.List;

import viewadapter.ViewAdapter;

/**
 * Binds activity_wechat_login: 1 back (page.onClickBack), 2 app icon (viewModel.iconRes), 3 app
 * name (viewModel.toastMessage), 4 wechatLogin and 5 qqLogin (shown for the channels the view model
 * offers, click onChannelClick), 6 ivCheckbox (agreeChecked: ticked image and tint, click
 * toggleAgree). tvUser (7) is filled by the page.
 */
public class ActivityWechatLoginBindingImpl extends ActivityWechatLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only tv_user is found by id, into slot 7; the other bound views are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelToggleAgreeAndroidViewViewOnClickListener;
    /**
     * There is one listener per channel, each built with its channel fixed, so a click on either
     * button reports which channel was chosen.
     */
    private OnClickListenerImpl2 mViewModelOnChannelClickWechat;
    private OnClickListenerImpl2 mViewModelOnChannelClickQq;

    public ActivityWechatLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 view slots, 0 to 7, from the inflated tree before the private constructor casts
        // them to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWechatLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, one per LiveData; slots 6, 5, 7 and 4 become
        // ivCheckbox, qqLogin, tvUser and wechatLogin.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags the views were found by, which leaves the views' tags free for
        // other use.
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.qqLogin.setTag(null);
        this.wechatLogin.setTag(null);
        setRootTag(root);
        // Requests the first bind; setters called later only add their own bits to the one set
        // here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full bind, because every mask tested in
                // executeBindings (0x28, 0x31, 0x32, 0x34, 0x30) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout doesn't declare returns false, so the caller
        // knows the variable was not applied.
        if (BR.page == variableId) {
            setPage((WeChatLoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable WeChatLoginActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 marks page; only the back-button blocks, which test mask 0x28, react to it.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed, then asks for a rebind; the
        // views change only when executeBindings runs.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks viewModel; it reruns every view-model block (0x31, 0x32, 0x34, 0x30) and
            // re-registers the LiveData of the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the registered LiveData slots 0 to 2 are handled, and only for the BR.Zero field
        // id; anything else returns false and marks nothing.
        if (fieldId != BR.Zero || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
                // local fields 0, 1, 2 mark 0x1, 0x2, 0x4
                mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the base class that a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so a change that arrives while views are being
            // updated sets fresh bits and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        WeChatLoginActivity page = mPage;
        WeChatLoginViewModel viewModel = mViewModel;
        String viewModelToastMessageGetValue = null;
        Integer viewModelIconResGetValue = null;
        boolean agreeChecked = false;
        boolean wechatVisible = false;
        boolean qqVisible = false;
        OnClickListenerImpl pageOnClickBack = null;
        OnClickListenerImpl1 viewModelToggleAgree = null;
        OnClickListenerImpl2 viewModelOnChannelClickWechat = null;
        OnClickListenerImpl2 viewModelOnChannelClickQq = null;

        // Example: after setPage only 0x8 is set, so 0x8 & 0x28 is nonzero and the back listener
        // is rebuilt, while 0x8 & 0x37 is zero and no view-model value is read.
        if ((dirtyFlags & 0x28L) != 0) {
                if (page != null) {
                    // The listener object is created once; later passes only re-point it at the
                    // current page.
                    pageOnClickBack = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null view model the LiveData is null, so the slot 0 registration is
                // dropped and the text stays null.
                MutableLiveData<String> viewModelToastMessage = viewModel != null ? viewModel.getToastMessage() : null;
                // Registers this LiveData as local field 0, so its later changes reach
                // onFieldChange and set 0x1; a new view model replaces the old registration.
                updateLiveDataRegistration(0, viewModelToastMessage);
                if (viewModelToastMessage != null) {
                    viewModelToastMessageGetValue = viewModelToastMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<Integer> viewModelIconRes = viewModel != null ? viewModel.getIconRes() : null;
                updateLiveDataRegistration(1, viewModelIconRes);
                if (viewModelIconRes != null) {
                    viewModelIconResGetValue = viewModelIconRes.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MutableLiveData<Boolean> viewModelAgreeChecked = viewModel != null ? viewModel.getAgreeChecked() : null;
                updateLiveDataRegistration(2, viewModelAgreeChecked);
                // safeUnbox turns a missing value into false, so an unset agreeChecked draws the
                // unticked box.
                agreeChecked = ViewDataBinding.safeUnbox(viewModelAgreeChecked != null ? viewModelAgreeChecked.getValue() : null);
            }
            // Example: when only agreeChecked changes, the bits are 0x4, this block is skipped,
            // and channel visibility and listeners stay as bound before.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // A button shows only if its channel is in this list; for example, [WECHAT] shows
                // wechatLogin and hides qqLogin.
                List<LoginChannel> viewModelChannels = viewModel.getChannels();
                wechatVisible = viewModelChannels.contains(LoginChannel.WECHAT);
                qqVisible = viewModelChannels.contains(LoginChannel.QQ);
                viewModelToggleAgree = (((mViewModelToggleAgreeAndroidViewViewOnClickListener == null) ? (mViewModelToggleAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelToggleAgreeAndroidViewViewOnClickListener).setValue(viewModel));
                viewModelOnChannelClickWechat = (((mViewModelOnChannelClickWechat == null) ? (mViewModelOnChannelClickWechat = new OnClickListenerImpl2(LoginChannel.WECHAT)) : mViewModelOnChannelClickWechat).setValue(viewModel));
                viewModelOnChannelClickQq = (((mViewModelOnChannelClickQq == null) ? (mViewModelOnChannelClickQq = new OnClickListenerImpl2(LoginChannel.QQ)) : mViewModelOnChannelClickQq).setValue(viewModel));
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                ViewAdapter.setOnClick(this.mboundView1, pageOnClickBack, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelToastMessageGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // A null icon value unboxes to 0 before being passed as the resource id.
                this.mboundView2.setImageResource(ViewDataBinding.safeUnbox(viewModelIconResGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // The drawable is chosen from the agree state on each pass, and
                // setTintPrimaryColor then gets the same state for the same view.
                this.ivCheckbox.setImageDrawable(AppCompatResources.getDrawable(getRoot().getContext(), agreeChecked ? R.drawable.ic_login_agree_select : R.drawable.ic_login_agree_unselect));
                WeChatLoginViewModel.setTintPrimaryColor(this.ivCheckbox, agreeChecked);
        }
        // With a null view model these values stay false and null, so both login buttons are bound
        // hidden and with no click handler.
        if ((dirtyFlags & 0x30L) != 0) {
                ViewAdapter.setOnClick(this.ivCheckbox, viewModelToggleAgree, null);
                ViewAdapter.setOnClick(this.wechatLogin, viewModelOnChannelClickWechat, null);
                ViewAdapter.bindVisible(this.wechatLogin, wechatVisible, null, null, null);
                ViewAdapter.setOnClick(this.qqLogin, viewModelOnChannelClickQq, null);
                ViewAdapter.bindVisible(this.qqLogin, qqVisible, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WeChatLoginActivity value;
        /**
         * Returns null when given null, so a binding with no page sets a null click listener
         * instead of one that would call through null.
         */
        public OnClickListenerImpl setValue(WeChatLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WeChatLoginViewModel value;
        public OnClickListenerImpl1 setValue(WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleAgree(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Fixed at construction, so an instance always reports the same channel however often
         * setValue re-points it.
         */
        private final LoginChannel channel;
        private WeChatLoginViewModel value;
        OnClickListenerImpl2(LoginChannel channel) {
            this.channel = channel;
        }
        public OnClickListenerImpl2 setValue(WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is not passed on; only the channel reaches onChannelClick.
            this.value.onChannelClick(channel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.toastMessage
        flag 1 (0x2L): viewModel.iconRes
        flag 2 (0x4L): viewModel.agreeChecked
        flag 3 (0x8L): page
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
