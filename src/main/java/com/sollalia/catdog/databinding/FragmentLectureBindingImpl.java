/*
 * Maps the fragment_lecture tree into three slots: the root, the tab row and the pager. The
 * constructor passes the tab row and the pager to the superclass. The page and view-model setters
 * store their arguments without marking anything. invalidateAll sets one flag to schedule a pass,
 * and executeBindings only clears it, because no expression reads either variable and no field is
 * observed.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

/**
 * Binds fragment_lecture. No expression reads page or viewModel, so their setters only store them;
 * the tab row and the pager are mapped by id.
 */
public class FragmentLectureBindingImpl extends FragmentLectureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slot 1 the tab row and slot 2 the pager, matching the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.tab_top_layout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout put on the root once a field holds it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that the static bind and binding lookups find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules a pass that only resets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only until the first executeBindings after construction or invalidateAll, since
            // the setters set no bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false. A wrong type for page or viewModel throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.sollalia.catdog.module.lecture.LectureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.catdog.module.lecture.LectureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.sollalia.catdog.module.lecture.LectureFragment Page) {
        // Only stores the value; no flag, no notification, no rebind.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.sollalia.catdog.module.lecture.LectureViewModel ViewModel) {
        // Same as setPage: the model is kept for readers of getViewModel, and no pass is
        // triggered.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound to an expression, so the pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
