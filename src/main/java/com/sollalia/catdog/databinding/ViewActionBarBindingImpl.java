/*
 * Drives an action bar from six of its bindable values: the title text and color, a back-icon
 * resource, right-side text, and visibility switches for a right image and the right text. Six
 * setters store their value, OR a distinct dirty bit under the object lock, notify listeners and
 * request a rebind, while invalidateAll sets bit 0x80. executeBindings takes and clears the flags,
 * unboxes the Boolean and Integer inputs with safeUnbox, and updates a view only when its own bit
 * or 0x80 is set. A single-property change therefore touches just the views that depend on it.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

import imagebind.ImageBindAdapter;

public class ViewActionBarBindingImpl extends ViewActionBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The right container has no expression of its own, so it is found by id and placed at
        // slot 5, the last of the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_action_bar_right, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewActionBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewActionBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the base-class fields by position: 2 is the title, 1 the back image, 5 the
        // right container, 3 the right image and 4 the right button; reordering the casts would
        // put the wrong view into a field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterTitle.setTag(null);
        this.viewActionBarImgBack.setTag(null);
        this.viewActionBarRightImg.setTag(null);
        this.viewActionBarRightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit: every mask tested in executeBindings includes it, so
                // one pass after this call refreshes every bound view.
                mDirtyFlags = 0x80L;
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
        // variable ids: 5 icon, 11 rightImg, 13 rightTitle, 12 rightText, 14 title, 10 rightIcon, 15 titleColor
        if (BR.icon == variableId) {
            setIcon((java.lang.Integer) variable);
        }
        else if (BR.rightImg == variableId) {
            setRightImg((java.lang.Boolean) variable);
        }
        else if (BR.rightTitle == variableId) {
            setRightTitle((java.lang.String) variable);
        }
        else if (BR.rightText == variableId) {
            setRightText((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.rightIcon == variableId) {
            setRightIcon((java.lang.Integer) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x1 pairs with mask 0x81 in executeBindings, which feeds only the back image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setRightImg(@Nullable java.lang.Boolean RightImg) {
        this.mRightImg = RightImg;
        synchronized(this) {
            // The following setters use the same scheme: 0x2 for right-image visibility, 0x4 for
            // the right text content, 0x8 for right-text visibility, 0x10 for the title, and 0x40
            // for the title color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightImg);
        super.requestRebind();
    }
    public void setRightTitle(@Nullable java.lang.String RightTitle) {
        this.mRightTitle = RightTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightTitle);
        super.requestRebind();
    }
    public void setRightText(@Nullable java.lang.Boolean RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            // 0x40 is tested together with 0x80 as mask 0xc0, both when the color is unboxed and
            // when it is applied.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(@Nullable java.lang.Integer RightIcon) {
        this.mRightIcon = RightIcon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means that a setter running during this pass
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;
        java.lang.Boolean rightImg = mRightImg;
        java.lang.String rightTitle = mRightTitle;
        java.lang.Boolean rightText = mRightText;
        java.lang.String title = mTitle;
        java.lang.Integer titleColor = mTitleColor;
        boolean androidxDatabindingViewDataBindingSafeUnboxRightImg = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxRightText = false;
        int androidxDatabindingViewDataBindingSafeUnboxTitleColor = 0;

        // Example: after setRightImg(true) the flags are 0x2, and 0x2 & 0x82 is non-zero, so only
        // the right image's visibility is recomputed; a null value unboxes to false.
        if ((dirtyFlags & 0x82L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(rightImg)
                androidxDatabindingViewDataBindingSafeUnboxRightImg = androidx.databinding.ViewDataBinding.safeUnbox(rightImg);
        }
        if ((dirtyFlags & 0x88L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(rightText)
                androidxDatabindingViewDataBindingSafeUnboxRightText = androidx.databinding.ViewDataBinding.safeUnbox(rightText);
        }
        // A null titleColor becomes 0, and setTextColor below applies it as the color int 0.
        if ((dirtyFlags & 0xc0L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(titleColor)
                androidxDatabindingViewDataBindingSafeUnboxTitleColor = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        // Example: setTitle alone gives flags 0x10; 0x10 & 0x90 is non-zero, so the title text
        // updates, while 0x10 & 0xc0 is zero, so the title color is left as it is.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenterTitle, title);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.tvCenterTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxTitleColor);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The icon Integer is passed without unboxing, so a null icon reaches the adapter as
            // null.
            ImageBindAdapter.resource(this.viewActionBarImgBack, icon);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A null rightImg reaches bindVisible as false, since only the unboxed flag is
            // supplied.
            viewadapter.ViewAdapter.bindVisible(this.viewActionBarRightImg, androidxDatabindingViewDataBindingSafeUnboxRightImg, null, null, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Text and visibility of the right button use separate bits, 0x4 and 0x8, so changing
            // one does not redo the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewActionBarRightText, rightTitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            viewadapter.ViewAdapter.bindVisible(this.viewActionBarRightText, androidxDatabindingViewDataBindingSafeUnboxRightText, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): rightImg
        flag 2 (0x4L): rightTitle
        flag 3 (0x8L): rightText
        flag 4 (0x10L): title
        flag 6 (0x40L): titleColor
        flag 7 (0x80L): null
    flag mapping end*/
}
