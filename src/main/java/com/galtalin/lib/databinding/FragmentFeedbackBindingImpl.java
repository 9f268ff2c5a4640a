/*
 * Keeps the feedback form and its view model in step both ways. Text the user types goes through
 * the two InverseBindingListeners into viewModel.content and viewModel.email. Changes to those
 * LiveData come back through onFieldChange, which sets a dirty bit; executeBindings then re-reads
 * the value and writes it into the matching EditText. Setting a new view model sets bit 0x4, which
 * re-reads both fields and moves the LiveData registrations to the new objects. Clicks go through
 * two OnClickCallback objects to _internalCallbackOnClick, which reads mPage or mViewModel at
 * click time.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.galtalin.lib.BR;
import com.galtalin.lib.R;
import com.galtalin.lib.module.mine.feedback.FeedbackFragment;
import com.galtalin.lib.module.mine.feedback.FeedbackViewModel;

/**
 * Binds fragment_feedback: 1 type row (page.onTypePickClick()), 2 content and 3 email (two-way with
 * viewModel.content / viewModel.email), 4 submit (viewModel.submit(v)).
 */
public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding implements callback.OnClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_type_desc carries no binding expression, so it is found by id and put into slot 5,
        // after the root (0) and the four bound views (1 to 4).
        sViewsWithIds.put(R.id.tv_type_desc, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.content.setValue(mboundView2.text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            FeedbackViewModel viewModel = mViewModel;
            // If there is no view model yet, or its content LiveData is null, the typed text is
            // not stored anywhere.
            if (viewModel != null && viewModel.getContent() != null) {
                viewModel.getContent().setValue(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.email.setValue(mboundView3.text)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            FeedbackViewModel viewModel = mViewModel;
            // The same rule applies to email: with no view model or no email LiveData, the typed
            // text is dropped.
            if (viewModel != null && viewModel.getEmail() != null) {
                viewModel.getEmail().setValue(callbackArg_0);
            }
        }
    };

    public FragmentFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: root 0, type row 1, content 2, email 3, submit 4, and the id-only
        // tvTypeDesc at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observable slots, used by updateLiveDataRegistration and onFieldChange: 0
        // for content and 1 for email.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new callback.OnClickCallback(this, 1);
        mCallback2 = new callback.OnClickCallback(this, 2);
        // Overwrites the all-ones initial flags with 0x8 alone. Because 0xd and 0xe both include
        // 0x8, the first pass still reads both texts and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((FeedbackFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable FeedbackFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so the next pass re-reads content and email from
            // the new view model and re-registers both slots.
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone observing this binding's viewModel property that it changed, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.content, slot 1 viewModel.email; field id 0 is the LiveData value.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                    // Example: an email change arrives as slot 1, field 0, so 0x2 is set.
                    // Returning true makes the base class schedule a rebind.
                    mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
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
        FeedbackViewModel viewModel = mViewModel;
        String viewModelContentGetValue = null;
        String viewModelEmailGetValue = null;

        // 0xd is 0x1 | 0x4 | 0x8, so content is refreshed when its LiveData changed, the view
        // model changed or everything was invalidated. Example: flags 0x2 (email only) give 0x2 &
        // 0xd = 0, so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<String> viewModelContent = viewModel != null ? viewModel.getContent() : null;
                // Moves slot 0's observation to the current content LiveData. Passing null when
                // there is no view model or no content ends the observation.
                updateLiveDataRegistration(0, viewModelContent);
                if (viewModelContent != null) {
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, the same rule applied to email.
        if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(1, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                this.mboundView1.setOnClickListener(mCallback1);
                // The text watchers feed typed text to the inverse listeners. They and the click
                // listeners are attached only on a full invalidate.
                TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
                this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // A null value leaves the field empty. TextViewBindingAdapter.setText skips the
                // view when its text already matches, so the echo of the user's own typing does
                // not reset the field.
                TextViewBindingAdapter.setText(this.mboundView2, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelEmailGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is the type row and id 2 the submit button, as created in the constructor. Each
        // case checks only its own variable, so a missing page does not block submit and a missing
        // view model does not block the type row.
        switch(sourceId) {
            case 1:
                if (mPage != null) {
                    mPage.onTypePickClick();
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.submit(callbackArg_0);
                }
                break;
        }
    }
    // 0x1: viewModel.content, 0x2: viewModel.email, 0x4: viewModel, 0x8: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
