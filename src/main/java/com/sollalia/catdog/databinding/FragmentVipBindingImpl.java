/*
 * Binds the fragment_vip layout to a VipFragment page and its view model. The page supplies the
 * pay and close click handlers. The view model's selectedPayChannel LiveData decides which of two
 * payment options shows the selected icon, and two option rows call the view model's pay with
 * WEPAY or ALIPAY. Setters and the LiveData observer only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and refreshes just the
 * views whose inputs changed. Bit 0x1 marks a LiveData change, 0x2 the page, 0x4 the viewModel and
 * 0x8 a full invalidation.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.galtalin.lib.data.bean.PayChannel;
import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

import callback.OnClickCallback;

public class FragmentVipBindingImpl extends FragmentVipBinding implements OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_privacy, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView2;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    // variables
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 7 hold the views found by tag, and
        // slots 8 and 9 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, index 0, which holds the selectedPayChannel LiveData
        // registration. The casts take buy from slot 7 and ivClose from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each view mapped by tag has its tag cleared once found, leaving the tag free for other
        // code. The root's tag is then set to this binding through setRootTag.
        this.buy.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickCallback(this, 2);
        mCallback1 = new OnClickCallback(this, 1);
        // Runs after the callbacks are created, because the first executeBindings sets them on the
        // option rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone matches every mask tested in executeBindings
                // (0xa, 0xd and 0x8), so a full invalidation refreshes every view. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        // Returns false for any id other than BR.page or BR.viewModel. A value of the wrong type
        // for a matching id fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.sollalia.catdog.module.mine.vip.VipFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.catdog.module.mine.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.sollalia.catdog.module.mine.vip.VipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x2 falls only inside mask 0xa, so a new page rebuilds the two click listeners and
            // skips the pay channel and icon work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sollalia.catdog.module.mine.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls only inside mask 0xd. A new view model therefore re-reads
            // selectedPayChannel, re-registers its observer and redraws both option icons, without
            // touching the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, holding the selectedPayChannel LiveData registered in
        // executeBindings. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedPayChannel((androidx.lifecycle.MutableLiveData<com.galtalin.lib.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedPayChannel(androidx.lifecycle.MutableLiveData<com.galtalin.lib.data.bean.PayChannel> ViewModelSelectedPayChannel, int fieldId) {
        // Only a whole-value change (BR._all) counts. It sets 0x1, which lies inside mask 0xd, and
        // returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock. A setter that runs while bindings
            // execute then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs on another thread.
        com.sollalia.catdog.module.mine.vip.VipFragment page = mPage;
        com.galtalin.lib.module.mine.vip.AhzxVipViewModel viewModel = mViewModel;
        com.galtalin.lib.data.bean.PayChannel viewModelSelectedPayChannelGetValue = null;
        androidx.lifecycle.LiveData<com.galtalin.lib.data.bean.PayChannel> viewModelSelectedPayChannel = null;
        OnClickListenerImpl pageOnPayClickAndroidViewViewOnClickListener = null;
        boolean alipaySelected = false;
        OnClickListenerImpl1 pageOnCloseClickAndroidViewViewOnClickListener = null;
        boolean wepaySelected = false;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableVipWepayDrawableMboundView4AndroidDrawableVipAlipay = null;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableVipAlipayDrawableMboundView6AndroidDrawableVipWepay = null;

        // Example: after setPage alone, dirtyFlags is 0x2, and 0x2 & 0xa is nonzero, so this block
        // runs. With a null page, both listener locals stay null.
        if ((dirtyFlags & 0xaL) != 0) {



                // The listener objects are created once and reused; setValue only swaps the page
                // they forward to, so repeated rebinds allocate nothing.
                if (page != null) {
                    // read Page::onPayClick
                    pageOnPayClickAndroidViewViewOnClickListener = ((mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickPayAndroidViewViewOnClickListener).setValue(page);
                    // read Page::onCloseClick
                    pageOnCloseClickAndroidViewViewOnClickListener = ((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(page);
                }
        }
        // Example: a LiveData change gives dirtyFlags 0x1, and 0x1 & 0xd is nonzero. The channel
        // is re-read and both icons are recomputed, while the click listeners are left as they
        // are.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedPayChannel
                    viewModelSelectedPayChannel = viewModel.getSelectedPayChannel();
                }
                // Called even when the view model is null, so slot 0 moves to the new LiveData or
                // is cleared, and the old LiveData is no longer observed.
                updateLiveDataRegistration(0, viewModelSelectedPayChannel);


                // A null LiveData or a null value leaves the channel null, so neither option
                // counts as selected and both show ic_pay_way_nor.
                if (viewModelSelectedPayChannel != null) {
                    // read viewModel.selectedPayChannel.getValue()
                    viewModelSelectedPayChannelGetValue = viewModelSelectedPayChannel.getValue();
                }


                // read viewModel.selectedPayChannel.getValue() == PayChannel.ALIPAY
                alipaySelected = viewModelSelectedPayChannelGetValue == PayChannel.ALIPAY;
                // read viewModel.selectedPayChannel.getValue() == PayChannel.WEPAY
                wepaySelected = viewModelSelectedPayChannelGetValue == PayChannel.WEPAY;
            // Bits 0x10 to 0x80 record which branch of each choice is taken. They live only in the
            // local copy, since mDirtyFlags was already cleared.
            if((dirtyFlags & 0xdL) != 0) {
                if(alipaySelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(wepaySelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }



                    // drawable of the WePay option, depending on whether it is selected
                    mboundView4AndroidDrawableVipWepayDrawableMboundView4AndroidDrawableVipAlipay = wepaySelected ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_pay_way_sel) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_pay_way_nor);
                    // drawable of the Alipay option, depending on whether it is selected
                    mboundView6AndroidDrawableVipAlipayDrawableMboundView6AndroidDrawableVipWepay = alipaySelected ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_pay_way_sel) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ic_pay_way_nor);
        }
        // Binds the page handlers only when the page or everything changed. When there is no page,
        // null listeners are passed to ViewAdapter.setOnClick.
        if ((dirtyFlags & 0xaL) != 0) {

            viewadapter.ViewAdapter.setOnClick(this.buy, pageOnPayClickAndroidViewViewOnClickListener, null);
            viewadapter.ViewAdapter.setOnClick(this.ivClose, pageOnCloseClickAndroidViewViewOnClickListener, null);
        }
        // The option-row callbacks never change, so they are set only on a full invalidation,
        // which the constructor performs once.
        if ((dirtyFlags & 0x8L) != 0) {

            viewadapter.ViewAdapter.setOnClick(this.mboundView3, mCallback1, null);
            viewadapter.ViewAdapter.setOnClick(this.mboundView5, mCallback2, null);
        }
        // mboundView4 follows wepaySelected and mboundView6 follows alipaySelected. For example,
        // with ALIPAY selected, mboundView6 shows ic_pay_way_sel and mboundView4 shows
        // ic_pay_way_nor.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableVipWepayDrawableMboundView4AndroidDrawableVipAlipay);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableVipAlipayDrawableMboundView6AndroidDrawableVipWepay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickCallback that fired; ids other than 1 and 2 do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalin.lib.module.mine.vip.AhzxVipViewModel viewModel = mViewModel;


                // The view model is copied to a local before the check, so the null test and the
                // pay call use the same reference. With no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pay(PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galtalin.lib.module.mine.vip.AhzxVipViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.pay(PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that onClick forwards to; executeBindings sets it only with a non-null page.
         */
        private com.sollalia.catdog.module.mine.vip.VipFragment value;
        public OnClickListenerImpl setValue(com.sollalia.catdog.module.mine.vip.VipFragment value) {
            this.value = value;
            // Returning null for a null page makes the caller bind no listener, rather than one
            // that would call a null page.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's onPayClick; the buy text is the only view
            // given this listener.
            this.value.onPayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.mine.vip.VipFragment value;
        public OnClickListenerImpl1 setValue(com.sollalia.catdog.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's onCloseClick; ivClose is the only view given
            // this listener.
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
