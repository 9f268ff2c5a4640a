/*
 * Turns the view model's page index into the two tab icons. The constructor maps the inflated tree
 * into six slots, keeps the root and the two image views, and calls invalidateAll. setViewModel
 * and changes to the observed pageIndex LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads pageIndex,
 * re-registers the observer and sets both drawables. setPage marks nothing, so it never causes a
 * redraw.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

/**
 * Binds fragment_instruct. The two tab icons follow viewModel.pageIndex (selected art on the
 * visible page); the tabs and the pager are mapped by id.
 */
public class FragmentInstructBindingImpl extends FragmentInstructBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 hold the id'd views passed to the superclass. Slots 0 to 2 are the root and
        // the two tab images that the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_1, 3);
        sViewsWithIds.put(R.id.fl_2, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentInstructBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, two icons and three id'd views; this layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInstructBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed pageIndex LiveData, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag the layout put on this view, now that a field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so that the static bind and binding lookups find it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x8 and schedules the first pass, so the
        // icons are drawn even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 3 alone passes the 0xd test in executeBindings, so
                // every expression re-runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after setViewModel or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false. A value of the wrong type
        // for page or viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((com.sollalia.catdog.module.instruct.InstructFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.catdog.module.instruct.InstructViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.sollalia.catdog.module.instruct.InstructFragment Page) {
        // Sets no dirty bit and sends no notification. Bit 1 is outside the 0xd mask, so a new
        // page never redraws the icons.
        this.mPage = Page;
    }
    public void setViewModel(@Nullable com.sollalia.catdog.module.instruct.InstructViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in the 0xd mask, so the next pass reads pageIndex from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, registered by updateLiveDataRegistration in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPageIndex, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true lets the base class schedule the
        // rebind that picks up bit 0.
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
            // Reading and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.catdog.module.instruct.InstructViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPageIndex = null;
        // Default index when there is no model, no LiveData or a null value; safeUnbox also maps a
        // null Integer to 0.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexGetValue = 0;
        android.graphics.drawable.Drawable viewModelPageIndexInt0MboundView1AndroidDrawableIcTabCatSelMboundView1AndroidDrawableIcTabCatNor = null;
        android.graphics.drawable.Drawable viewModelPageIndexInt1MboundView2AndroidDrawableIcTabDogSelMboundView2AndroidDrawableIcTabDogNor = null;

        // 0xd combines bit 0 (pageIndex changed), bit 2 (viewModel replaced) and bit 3 (full
        // invalidation).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pageIndex
                    viewModelPageIndex = viewModel.getPageIndex();
                }
                // Runs even when the LiveData is null, which drops the observer on any previous
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelPageIndex);

                // Index 0 selects the cat icon and index 1 the dog icon. For example, index 1
                // gives cat normal and dog selected, index 2 leaves both normal, and null or no
                // model gives cat selected.
                if (viewModelPageIndex != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pageIndex.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPageIndex.getValue());
                }

                // read viewModel.pageIndex == 0 ? @drawable/ic_tab_cat_sel : @drawable/ic_tab_cat_nor
                viewModelPageIndexInt0MboundView1AndroidDrawableIcTabCatSelMboundView1AndroidDrawableIcTabCatNor = AppCompatResources.getDrawable(mboundView1.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexGetValue == 0 ? R.drawable.ic_tab_cat_sel : R.drawable.ic_tab_cat_nor);
                // read viewModel.pageIndex == 1 ? @drawable/ic_tab_dog_sel : @drawable/ic_tab_dog_nor
                viewModelPageIndexInt1MboundView2AndroidDrawableIcTabDogSelMboundView2AndroidDrawableIcTabDogNor = AppCompatResources.getDrawable(mboundView2.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelPageIndexGetValue == 1 ? R.drawable.ic_tab_dog_sel : R.drawable.ic_tab_dog_nor);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelPageIndexInt0MboundView1AndroidDrawableIcTabCatSelMboundView1AndroidDrawableIcTabCatNor);
            // Both icons are set in the same pass from the same index, so at most one tab shows
            // selected.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelPageIndexInt1MboundView2AndroidDrawableIcTabDogSelMboundView2AndroidDrawableIcTabDogNor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageIndex
        flag 1 (0x2L): page
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
