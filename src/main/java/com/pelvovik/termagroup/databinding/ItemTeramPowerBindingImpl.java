/*
 * Fills a power list row: a ConstraintLayout root, a title TextView set to the vm item's name, and
 * a power TextView set to the item's power followed by " W". No observable field is watched, so
 * the views change only through setVm (flag 0x1) or invalidateAll (flag 0x2). executeBindings
 * takes and clears mDirtyFlags under the lock, rebuilds both strings, and attaches the root click
 * listener only on full invalidation. A click on the root calls vm.onItemClicked on whatever vm is
 * set at that moment.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTeramPowerBindingImpl extends ItemTeramPowerBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback37;

    public ItemTeramPowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 3: bindings[0] is the root, bindings[1] the title and bindings[2] the
        // power view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTeramPowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and the two TextViews are passed power-first, as bindings[2]
        // then bindings[1], to match the parent constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevicePower.setTag(null);
        this.tvDeviceTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x2, which also matches the 0x3 mask, so both texts
                // are rebuilt along with attaching the listener.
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
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.adapters.PowerAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.ui.adapters.PowerAdapterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new vm sets 0x1, which refreshes both texts but does not attach the root listener
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, every field change returns false.
        switch (localFieldId) {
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
        java.lang.String tvDevicePowerJavaLangStringWPower = null;
        java.lang.String vmItemName = null;
        com.pelvovik.termagroup.controllers.model.TermaDevice vmItem = null;
        com.pelvovik.termagroup.ui.adapters.PowerAdapterViewModel vm = mVm;
        int vmItemPower = 0;

        // 0x3 covers both bits, so a new vm or full invalidation recomputes both strings together.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read vm.item
                    vmItem = (vm != null) ? vm.getItem() : null;

                    // When vm or its item is null, vmItemPower stays 0 and vmItemName stays null.
                    if ((vmItem) != null) {
                        // read vm.item.power
                        vmItemPower = (vmItem).getPower();
                        // read vm.item.name
                        vmItemName = (vmItem).getName();
                    }
                    // read (vm.item.power) + (" W")
                    tvDevicePowerJavaLangStringWPower = (vmItemPower) + (" W");
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the root gets a click listener; the TextViews have none.
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevicePower, tvDevicePowerJavaLangStringWPower);
            // A null vmItemName is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceTitle, vmItemName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvovik.termagroup.ui.adapters.PowerAdapterViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read once so the check and the call use the same reference.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
