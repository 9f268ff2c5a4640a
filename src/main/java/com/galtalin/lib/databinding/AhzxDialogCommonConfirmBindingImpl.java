/*
 * Keeps the confirm dialog's four text views in step with one CommonDialogParams. setViewModel
 * sets a dirty bit and requests a rebind; executeBindings then reads every field of the params at
 * once and applies texts, colours and click listeners. The params are read as plain values, not
 * observed, so later changes to them show only after setViewModel or invalidateAll runs again.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalin.lib.BR;
import com.galtalin.lib.R;
import com.galtalin.lib.module.dialog.CommonDialogParams;

/**
 * Binds ahzx_dialog_common_confirm: 1 title, 2 message, 3 cancel (negativeLabel, negativeColor ??
 * color_999, onCancelClick), 4 confirm (positiveLabel, positiveColor ?? color_333, onConfirmClick).
 */
public class AhzxDialogCommonConfirmBindingImpl extends AhzxDialogCommonConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings finds all five bound views by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnCancelClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnConfirmClickAndroidViewViewOnClickListener;

    public AhzxDialogCommonConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 view slots, 0 to 4: the root layout, title, message, cancel and confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AhzxDialogCommonConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields, because nothing in this layout is observed; this is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Requests the first bind with only the invalidateAll bit 0x2 set, which the 0x3 mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only viewModel belongs to this layout; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CommonDialogParams) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonDialogParams ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks viewModel; either this bit or 0x2 makes executeBindings rebind all four
            // text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears under the lock, so a setViewModel that arrives during the pass
            // sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        CommonDialogParams viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelMessage = null;
        String viewModelNegativeLabel = null;
        String viewModelPositiveLabel = null;
        Integer viewModelNegativeColor = null;
        Integer viewModelPositiveColor = null;
        OnClickListenerImpl viewModelOnCancelClick = null;
        OnClickListenerImpl1 viewModelOnConfirmClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null params object every value stays null: texts are cleared, both labels
                // take their fallback colours and both click listeners are removed.
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelMessage = viewModel.getMessage();
                    viewModelNegativeLabel = viewModel.getNegativeLabel();
                    viewModelPositiveLabel = viewModel.getPositiveLabel();
                    // The colours are boxed Integers so that null can mean no colour was given;
                    // they are colour ints, not resource ids, because they go straight to
                    // setTextColor.
                    viewModelNegativeColor = viewModel.getNegativeColor();
                    viewModelPositiveColor = viewModel.getPositiveColor();
                    // Listener objects are created once and re-pointed at each new params object,
                    // so the views keep the same listener instances across passes.
                    viewModelOnCancelClick = (((mViewModelOnCancelClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelClickAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnConfirmClick = (((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
                TextViewBindingAdapter.setText(this.mboundView2, viewModelMessage);
                TextViewBindingAdapter.setText(this.mboundView3, viewModelNegativeLabel);
                // ?? falls back to the layout's colour when the params give none.
                this.mboundView3.setTextColor(viewModelNegativeColor != null ? viewModelNegativeColor : androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.color_999));
                this.mboundView3.setOnClickListener(viewModelOnCancelClick);
                TextViewBindingAdapter.setText(this.mboundView4, viewModelPositiveLabel);
                // Example: params that give positiveColor but no negativeColor show the given
                // colour on confirm and color_999 on cancel.
                this.mboundView4.setTextColor(viewModelPositiveColor != null ? viewModelPositiveColor : androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.color_333));
                this.mboundView4.setOnClickListener(viewModelOnConfirmClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommonDialogParams value;
        public OnClickListenerImpl setValue(CommonDialogParams value) {
            this.value = value;
            // Returns null when given null, so a missing params object leaves the view with no
            // click listener rather than one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked cancel view through to the params' onCancelClick.
            this.value.onCancelClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommonDialogParams value;
        public OnClickListenerImpl1 setValue(CommonDialogParams value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked confirm view through to the params' onConfirmClick.
            this.value.onConfirmClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
