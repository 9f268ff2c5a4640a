/*
 * Implements the setting-item binding by tracking which of its nine values changed in a bit mask
 * and applying only those changes to the views on the next binding pass. Each setter stores its
 * value, sets its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings later takes and clears the mask, then updates each view whose value bit, or the
 * all-values bit 0x200, is set. The constructor sets that all-values bit, so the first pass writes
 * every view. Six views are located from the root: the five base-class fields plus an unnamed view
 * at index 5 that takes the line colour and isGone.
 */
package com.galtalin.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalin.lib.BR;

import easybind.EasyBindAdapter;
import imagebind.ImageBindAdapter;

public class ViewSettingItemBindingImpl extends ViewSettingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.view.View mboundView5;

    public ViewSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views from the layout into an array indexed as the private
        // constructor expects; no included layouts or id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange always returns false. Index 1 is img, 2 is viewImg, 3 is tvInfo and 4 is
        // tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.cl.setTag(null);
        this.img.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTitle.setTag(null);
        this.viewImg.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because it schedules a pass that
        // touches all six views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every branch in executeBindings also tests 0x200, so
                // any single-value bits already pending would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A value of the wrong type for its id fails the
        // cast with ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.lineColor == variableId) {
            setLineColor((java.lang.Integer) variable);
        }
        else if (BR.descColor == variableId) {
            setDescColor((java.lang.Integer) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.goneRight == variableId) {
            setGoneRight((java.lang.Boolean) variable);
        }
        else if (BR.isGone == variableId) {
            setIsGone((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((java.lang.String) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (BR.goneImage == variableId) {
            setGoneImage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All nine setters follow the same pattern: store the value, then mark its bit (here 0x1)
     * under the lock so a concurrent executeBindings cannot lose it, then notify observers and
     * schedule a pass. Several setter calls made before that pass are merged into one pass.
     */
    @Override
    public void setLineColor(@Nullable Integer LineColor) {
        this.mLineColor = LineColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lineColor);
        super.requestRebind();
    }
    @Override
    public void setDescColor(@Nullable Integer DescColor) {
        this.mDescColor = DescColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.descColor);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setGoneRight(@Nullable Boolean GoneRight) {
        this.mGoneRight = GoneRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goneRight);
        super.requestRebind();
    }
    @Override
    public void setIsGone(@Nullable Boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isGone);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setGoneImage(@Nullable Boolean GoneImage) {
        this.mGoneImage = GoneImage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.goneImage);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a setter that runs after this
        // block sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Detail = mDetail;
        boolean IsGoneBoxed = false;
        int DescColorBoxed = 0;
        boolean GoneRightBoxed = false;
        boolean GoneImageBoxed = false;
        java.lang.Integer DescColor = null;
        java.lang.Boolean GoneRight = null;
        java.lang.Boolean IsGone = null;
        java.lang.Integer LineColor = null;
        java.lang.Integer TitleColor = null;
        int TitleColorBoxed = 0;
        java.lang.Boolean GoneImage = null;
        java.lang.Integer Icon = null;

        // Every value is read on each pass, but only those whose bit is set are used below.
        DescColor = mDescColor;
        Icon = mIcon;
        GoneRight = mGoneRight;
        IsGone = mIsGone;
        TitleColor = mTitleColor;
        GoneImage = mGoneImage;
        LineColor = mLineColor;

        // safeUnbox turns a null Integer into 0 and a null Boolean into false. For example, after
        // setDescColor(null) the mask holds 0x2, so tvInfo gets text colour 0.
        if ((dirtyFlags & 0x202L) != 0) {
            DescColorBoxed = ViewDataBinding.safeUnbox(DescColor);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            GoneRightBoxed = ViewDataBinding.safeUnbox(GoneRight);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            IsGoneBoxed = ViewDataBinding.safeUnbox(IsGone);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TitleColorBoxed = ViewDataBinding.safeUnbox(TitleColor);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            GoneImageBoxed = ViewDataBinding.safeUnbox(GoneImage);
        }
            // Each view update is guarded by its value's bit ORed with 0x200. For example,
            // setTitle alone leaves the mask at 0x20, so only the 0x220 test passes and tvTitle's
            // text is the only change made.
            if ((dirtyFlags & 0x204L) != 0) {
                    ImageBindAdapter.resource(this.img, Icon);
            }
            if ((dirtyFlags & 0x300L) != 0) {
                    EasyBindAdapter.gone(this.img, GoneImageBoxed, null, null, null);
            }
            if ((dirtyFlags & 0x201L) != 0) {
                    // The index-5 view takes the line colour as a drawable background and its
                    // visibility from isGone.
                    ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(LineColor));
            }
            if ((dirtyFlags & 0x210L) != 0) {
                    EasyBindAdapter.gone(this.mboundView5, IsGoneBoxed, null, null, null);
            }
            if ((dirtyFlags & 0x240L) != 0) {
                    TextViewBindingAdapter.setText(this.tvInfo, Detail);
            }
            if ((dirtyFlags & 0x202L) != 0) {
                    this.tvInfo.setTextColor(DescColorBoxed);
            }
            if ((dirtyFlags & 0x220L) != 0) {
                    TextViewBindingAdapter.setText(this.tvTitle, Title);
            }
            if ((dirtyFlags & 0x280L) != 0) {
                    this.tvTitle.setTextColor(TitleColorBoxed);
            }
            if ((dirtyFlags & 0x208L) != 0) {
                    // goneRight drives viewImg, while goneImage drives img.
                    EasyBindAdapter.gone(this.viewImg, GoneRightBoxed, null, null, null);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lineColor
        flag 1 (0x2L): descColor
        flag 2 (0x4L): icon
        flag 3 (0x8L): goneRight
        flag 4 (0x10L): isGone
        flag 5 (0x20L): title
        flag 6 (0x40L): detail
        flag 7 (0x80L): titleColor
        flag 8 (0x100L): goneImage
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
