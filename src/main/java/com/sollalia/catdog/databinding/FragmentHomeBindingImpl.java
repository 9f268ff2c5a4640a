/*
 * Concrete binding for fragment_home. It turns the page and view-model variables into click
 * listeners, a text and a visibility on four views that have no id in sViewsWithIds; the five id'd
 * views only fill the base class's fields. The setters and the observed-field callbacks each OR
 * one bit into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock, then recomputes only the groups whose masks they hit. viewModel.text and
 * viewModel.soundReady are re-registered in local slots 0 and 1 on each recompute, so a replaced
 * view model stops driving the views.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

/**
 * Binds fragment_home: the cat and dog switches and the speak view call the page, the phrase view
 * shows viewModel.text, and the speak view shows while viewModel.soundReady is true.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 5 to 9 of the bindings array; slots 1 to 4 hold the views with
        // binding expressions, found by their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.left_wave, 5);
        sViewsWithIds.put(R.id.right_wave, 6);
        sViewsWithIds.put(R.id.home_left_btn, 7);
        sViewsWithIds.put(R.id.home_right_btn, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
    }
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
    private final android.widget.ImageView mboundView4;
    // variables
    private OnClickListenerImpl mPageOnPressStartAndroidViewViewOnClickListener;
    /**
     * The listener objects are created on the first rebind that has a non-null page and are then
     * reused, with each rebind pointing them at the current page.
     */
    private OnClickListenerImpl1 mPageOnPressStopAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnSpeakClickAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the four bound views and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: viewModel.text in slot 0, viewModel.soundReady in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared after mapping, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is part of every group mask (0x14, 0x19, 0x1a),
                // so the first pass sets all listeners, the text and the visibility.
                mDirtyFlags = 0x10L;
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
        // page is id 9 and viewModel is id 16; any other id is left unset and reported as false. A
        // value of the wrong type fails its cast with ClassCastException.
        if (BR.page == variableId) {
            setPage((com.sollalia.catdog.module.home.HomeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollalia.catdog.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable com.sollalia.catdog.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 is only in the 0x14 mask, so a new page rebuilds the listeners and leaves
            // the text and visibility as they are.
            mDirtyFlags |= 0x4L;
        }
        // ViewDataBinding is a BaseObservable, so callbacks observing this binding hear that page
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.sollalia.catdog.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks: a new view model has its text and
            // soundReady re-read and re-registered, while the click listeners are kept.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSoundReady((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only BR._all marks the field dirty. ObservableField.set and the LiveData observer both
        // report changes with that id. Example: setting viewModel.text ORs in 0x1, which only the
        // 0x19 mask matches, so only mboundView3's text is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSoundReady(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSoundReady, int fieldId) {
        // A soundReady change sets 0x2, which only the 0x1a mask matches, so only mboundView4's
        // visibility is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a change that arrives while views
            // are being written sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollalia.catdog.module.home.HomeFragment page = mPage;
        com.sollalia.catdog.module.home.HomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSoundReady = null;
        java.lang.Boolean viewModelSoundReadyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSoundReadyGetValue = false;
        OnClickListenerImpl pageOnPressStartAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnPressStopAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnSpeakClickAndroidViewViewOnClickListener = null;

        // 0x14: page or full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
                // With page null the three local listeners stay null, and the views below are
                // handed null.
                if (page != null) {
                    // read page::onPressStart
                    pageOnPressStartAndroidViewViewOnClickListener = ((mPageOnPressStartAndroidViewViewOnClickListener == null) ? (mPageOnPressStartAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnPressStartAndroidViewViewOnClickListener).setValue(page);
                    // read page::onPressStop
                    pageOnPressStopAndroidViewViewOnClickListener = ((mPageOnPressStopAndroidViewViewOnClickListener == null) ? (mPageOnPressStopAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnPressStopAndroidViewViewOnClickListener).setValue(page);
                    // read page::onSpeakClick
                    pageOnSpeakClickAndroidViewViewOnClickListener = ((mPageOnSpeakClickAndroidViewViewOnClickListener == null) ? (mPageOnSpeakClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnSpeakClickAndroidViewViewOnClickListener).setValue(page);
                }
        }
        // 0x19: text change, new viewModel or full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registration runs even when viewModelText is null; registering null in slot 0
                // drops the listener from a previous view model's text field.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // 0x1a: soundReady change, new viewModel or full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.soundReady
                    viewModelSoundReady = viewModel.getSoundReady();
                }
                // The same applies to slot 1. A LiveData is only observed once this binding has a
                // lifecycle owner, so without setLifecycleOwner, soundReady changes do not reach
                // onFieldChange.
                updateLiveDataRegistration(1, viewModelSoundReady);
                if (viewModelSoundReady != null) {
                    // read viewModel.soundReady.getValue()
                    viewModelSoundReadyGetValue = viewModelSoundReady.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.soundReady.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSoundReadyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSoundReadyGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Click listeners are written only on a page change or a full rebind; a text or
            // soundReady change leaves them in place.
            viewadapter.ViewAdapter.setOnClick(this.mboundView1, pageOnPressStartAndroidViewViewOnClickListener, null);
            viewadapter.ViewAdapter.setOnClick(this.mboundView2, pageOnPressStopAndroidViewViewOnClickListener, null);
            viewadapter.ViewAdapter.setOnClick(this.mboundView4, pageOnSpeakClickAndroidViewViewOnClickListener, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // safeUnbox turns a missing view model, a null LiveData or a LiveData with no value
            // yet into false.
            viewadapter.ViewAdapter.bindVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelSoundReadyGetValue, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.home.HomeFragment value;
        public OnClickListenerImpl setValue(com.sollalia.catdog.module.home.HomeFragment value) {
            this.value = value;
            // Returns null for a null page, so no listener is handed out that would call
            // onPressStart on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the page from the most recent setValue; a page replaced through setPage is
            // seen here only after the next rebind repoints it.
            this.value.onPressStart(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding the click to onPressStop.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.home.HomeFragment value;
        public OnClickListenerImpl1 setValue(com.sollalia.catdog.module.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPressStop(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onSpeakClick for mboundView4, whose visibility soundReady
     * drives.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sollalia.catdog.module.home.HomeFragment value;
        public OnClickListenerImpl2 setValue(com.sollalia.catdog.module.home.HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSpeakClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.soundReady
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
