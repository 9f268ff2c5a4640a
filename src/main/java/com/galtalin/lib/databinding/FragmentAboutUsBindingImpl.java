/*
 * Wires the four text rows of the about-us layout to the page fragment's click handlers. The
 * constructor takes the five views from mapBindings, builds one listener per row tagged with its
 * row number, and calls invalidateAll. The first executeBindings then attaches the listeners, and
 * each click is routed through _internalCallbackOnClick to that row's handler. The setters only
 * store their values, so the state that matters is mPage, read afresh on every click.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.BR;
import com.galtalin.lib.module.mine.about.AboutUsFragment;
import com.galtalin.lib.module.mine.about.AboutUsViewModel;

/**
 * Binds fragment_about_us: clicks reach the page through lambda callbacks (sourceId = row).
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding implements callback.OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All five views are found without id lookups; the rows land in slots 1 to 4.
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout and the four row TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mCallback1 = new callback.OnClickCallback(this, 1);
        mCallback2 = new callback.OnClickCallback(this, 2);
        mCallback3 = new callback.OnClickCallback(this, 3);
        mCallback4 = new callback.OnClickCallback(this, 4);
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
        boolean variableSet = true;
        // An unknown id returns false and stores nothing; a value of the wrong class for page or
        // viewModel throws ClassCastException from the cast.
        if (BR.page == variableId) {
            setPage((AboutUsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable AboutUsFragment Page) {
        // No dirty bit and no rebind: the listeners already attached see the new page on the next
        // click, and setting null turns clicks into no-ops.
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        // Kept for getViewModel; nothing in this binding reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means an invalidateAll arriving during the pass sets
        // 0x1 again and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so listeners are attached on the first pass after
        // construction and not again until the next invalidateAll: construct sets 0x1, the pass
        // attaches and leaves 0, and later passes skip.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before the page is set does nothing.
        AboutUsFragment page = mPage;
        if (page == null) {
            return;
        }
        // A sourceId outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1:
                page.onQqClick(callbackArg_0);
                break;
            case 2:
                page.onComplaintClick(callbackArg_0);
                break;
            case 3:
                page.onBillClick(callbackArg_0);
                break;
            case 4:
                page.onFeedbackClick(callbackArg_0);
                break;
        }
    }
    // 0x1: invalidateAll (the page and view model are read at click time only)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
