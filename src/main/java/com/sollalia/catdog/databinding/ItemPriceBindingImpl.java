/*
 * Fills a price row from a GoodInfo: the name, the real price turned into text, the original price
 * with a suffix, a label chosen by the default flag, and a background picked by the selected flag.
 * The root RelativeLayout and five TextViews are located by mapBindings without an id table and
 * kept as private fields. Two dirty bits drive executeBindings: 0x1 comes from setViewModel and
 * 0x2 from invalidateAll. Either bit refreshes every data-driven view, while only 0x2 triggers the
 * paint-flag change on mboundView4.
 */
package com.sollalia.catdog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galtalin.lib.data.bean.GoodInfo;
import com.sollalia.catdog.BR;
import com.sollalia.catdog.R;

public class ItemPriceBindingImpl extends ItemPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null because each of the six views carries a binding expression, so
        // mapBindings finds them all through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2 only, so the paint flags are adjusted once, and the
        // views show the null-GoodInfo values until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 reaches every branch in executeBindings, both the
                // 0x3 tests and the 0x2 test.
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
        // 16: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((GoodInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoodInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next executeBindings re-reads the GoodInfo but leaves
            // mboundView4's paint flags alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        GoodInfo viewModel = mViewModel;
        java.lang.Boolean viewModelDefault = null;
        double viewModelRealPrice = 0.0;
        java.lang.Boolean viewModelSelect = null;
        boolean safeUnboxViewModelDefault = false;
        boolean safeUnboxViewModelSelect = false;
        java.lang.Double viewModelOriginalPrice = null;
        java.lang.String viewModelSplitRealPrice = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelSplitOriginalPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null GoodInfo leaves the Boolean locals null and realPrice at 0.0; safeUnbox
                // below turns the nulls into false, so the row gets the unselected background and
                // the second label, and the real-price text reads 0.0.
                if (viewModel != null) {
                    // read viewModel.default
                    viewModelDefault = viewModel.isDefault();
                    // read viewModel.selected
                    viewModelSelect = viewModel.isSelected();
                    // read viewModel.realPrice
                    viewModelRealPrice = viewModel.getRealPrice();
                    // read viewModel.originalPrice
                    viewModelOriginalPrice = viewModel.getOriginalPrice();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }

                safeUnboxViewModelDefault = ViewDataBinding.safeUnbox(viewModelDefault);
                safeUnboxViewModelSelect = ViewDataBinding.safeUnbox(viewModelSelect);

                // read ("" + viewModelRealPrice)
                viewModelSplitRealPrice = ("" + viewModelRealPrice);
                // read (viewModelOriginalPrice + "元")
                viewModelSplitOriginalPrice = (viewModelOriginalPrice) + "元";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // background differs for the selected and unselected item
            ViewBindingAdapter.setBackground(this.mboundView0, AppCompatResources.getDrawable(mboundView0.getContext(), safeUnboxViewModelSelect ? R.drawable.shape_vip_select_bg : R.drawable.shape_vip_normal_bg));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            // The text color is a fixed hex value parsed on every pass rather than taken from the
            // model.
            this.mboundView1.setTextColor( android.graphics.Color.parseColor("#B67422"));
            this.mboundView2.setTextColor( android.graphics.Color.parseColor("#B67422"));
            this.mboundView3.setTextColor( android.graphics.Color.parseColor("#B67422"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSplitRealPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSplitOriginalPrice);
            // The label depends only on isDefault: true gives the first string, and false or null
            // gives the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, safeUnboxViewModelDefault ? "最划算" : "限时优惠");
        }
        // Only full invalidation reaches this branch, so the flag is ORed in when the binding is
        // built and again after any invalidateAll; the OR keeps the flags already set on the view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView4.setPaintFlags(this.mboundView4.getPaintFlags() | (int)(0x10L));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
