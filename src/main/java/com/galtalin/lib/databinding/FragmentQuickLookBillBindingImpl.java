/*
 * Builds the quick look bill binding around a single root LinearLayout and binds nothing to it.
 * The constructor maps one view, tags the root and runs invalidateAll. Each executeBindings pass
 * only clears the flags, and the two setters just store their references without scheduling a
 * rebind.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.BR;
import com.galtalin.lib.module.mine.about.complaint.bill.QuickLookBillFragment;
import com.galtalin.lib.module.mine.about.complaint.bill.QuickLookBillViewModel;

/**
 * Binds fragment_quick_look_bill.
 */
public class FragmentQuickLookBillBindingImpl extends FragmentQuickLookBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentQuickLookBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root at 0; the null id map and the count of 1 leave no other
        // views to find.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentQuickLookBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, so onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a pass, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true only for page and viewModel and false for any other id. A value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((QuickLookBillFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((QuickLookBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable QuickLookBillFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable QuickLookBillViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock; no bit selects any binding work here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // 0x1: invalidateAll (the page and view model are read at click time only)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
