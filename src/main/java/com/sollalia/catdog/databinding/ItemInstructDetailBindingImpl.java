/*
 * Binds an InstructDetailBean to five views. The name goes to a text view, and isCat picks a cat
 * or dog picture for mboundView2. The observable isPlayFlag switches mboundView3 between pause and
 * play icons. bindVisible gets true for mboundView4 only when the app is online and the bean
 * reports VIP. Changes are tracked in mDirtyFlags: 0x1 for isPlayFlag, 0x2 for a new view model
 * and 0x4 for a full invalidation. executeBindings refreshes only the views tied to the set bits.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalin.lib.utils.AdOptionUtil;
import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

public class ItemInstructDetailBindingImpl extends ItemInstructDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every bound view is found by its layout tag, so the bindings
        // array holds exactly the five tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemInstructDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInstructDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is declared, index 0, which holds the isPlayFlag ObservableBoolean.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches every mask tested in executeBindings (0x6 and 0x7), so all views are
                // refreshed; 0x100 is then derived from isAppOnline.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.catdog.data.bean.InstructDetailBean) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sollalia.catdog.data.bean.InstructDetailBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both 0x6 and 0x7. A new bean therefore refreshes the text, pictures and
            // visibility, and also re-registers the isPlayFlag observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isPlayFlag registration made in executeBindings; no other slot exists, so
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlayFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayFlag(androidx.databinding.ObservableBoolean ViewModelIsPlayFlag, int fieldId) {
        // A whole-object change sets 0x1, which only mask 0x7 contains, so only the play icon is
        // redrawn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.sollalia.catdog.data.bean.InstructDetailBean viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsCatMboundView2AndroidDrawableCatMboundView2AndroidDrawableDog = null;
        boolean ViewModelIsCat = false;
        boolean viewModelIsPlayFlagGet = false;
        android.graphics.drawable.Drawable viewModelIsPlayFlagGetMboundView3AndroidDrawablePlayMboundView3AndroidDrawableStop = null;
        boolean viewModelIsVip = false;
        boolean viewModelIsVipAndAppOnline = false;
        androidx.databinding.ObservableBoolean viewModelIsPlayFlag = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // The online state is read each time this block runs, and 0x100 set here gates the
            // isVip read further down.
            if(AdOptionUtil.INSTANCE.isAppOnline()) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }




                // With a null bean, the name stays null and isCat stays false, so the text is set
                // to null and the dog picture is shown.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.isCat()
                    ViewModelIsCat = viewModel.isCat();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(ViewModelIsCat) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // pick the drawable by viewModel.isCat()
                    viewModelIsCatMboundView2AndroidDrawableCatMboundView2AndroidDrawableDog = ViewModelIsCat ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_cat_audio) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_dog_audio);
        }
        // Example: toggling isPlayFlag alone leaves dirtyFlags at 0x1. 0x1 & 0x7 is nonzero but
        // 0x1 & 0x6 is zero, so only this block and the mboundView3 update run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPlayFlag
                    viewModelIsPlayFlag = viewModel.isPlayFlag();
                }
                // Registering even a null value moves slot 0 off any earlier bean's flag, so an
                // old bean no longer triggers redraws.
                updateRegistration(0, viewModelIsPlayFlag);


                if (viewModelIsPlayFlag != null) {
                    // read viewModel.isPlayFlag.get()
                    viewModelIsPlayFlagGet = viewModelIsPlayFlag.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPlayFlagGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // pick the drawable by viewModel.isPlayFlag.get()
                    viewModelIsPlayFlagGetMboundView3AndroidDrawablePlayMboundView3AndroidDrawableStop = AppCompatResources.getDrawable(mboundView3.getContext(), viewModelIsPlayFlagGet ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play);
        }
        // 0x100 is set only when the app is online, so isVip is read only then and otherwise stays
        // false.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVip()
                    viewModelIsVip = viewModel.isVip();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read AdOptionUtil.INSTANCE.isAppOnline() ? viewModel.isVip() : false
                viewModelIsVipAndAppOnline = AdOptionUtil.INSTANCE.isAppOnline() ? viewModelIsVip : false;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelIsPlayFlagGetMboundView3AndroidDrawablePlayMboundView3AndroidDrawableStop);
        }
        // The name, picture and VIP flag depend only on the bean and the online state, so an
        // isPlayFlag change skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIsCatMboundView2AndroidDrawableCatMboundView2AndroidDrawableDog);
            viewadapter.ViewAdapter.bindVisible(this.mboundView4, viewModelIsVipAndAppOnline, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
