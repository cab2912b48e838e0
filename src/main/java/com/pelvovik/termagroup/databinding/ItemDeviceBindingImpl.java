/*
 * Binds one TermaDevice row. The first TextView shows the device name, the second TextView is
 * visible only when the device is paired, and a click on the root calls vm.onItemClicked(). setVm
 * sets flag 0x1 and invalidateAll sets 0x2. executeBindings refreshes the name and the visibility
 * when either bit is set, and attaches the listener only when 0x2 is set. The listener reads mVm
 * at click time, so a model set later is still used.
 */
package com.pelvovik.termagroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.generated.callback.OnClickListener;

public class ItemDeviceBindingImpl extends ItemDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views with an id but no expression,
        // so every view is located through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    private long mDirtyFlags = -1L;

    public ItemDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 for the root, 1 for the name text and 2 for the paired indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This is the only callback, so _internalCallbackOnClick ignores its sourceId.
        mCallback41 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first pass both attaches the listener and binds the text and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setVm((com.pelvovik.termagroup.app.base.AdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only variable id 2 is accepted; any other id returns false.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.app.base.AdapterViewModel<com.pelvovik.termagroup.controllers.model.TermaDevice> Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These defaults are what get bound when the model or its item is null: the name is null
        // and isPaired is false, so the indicator is GONE.
        int vmItemIsPairedViewVISIBLEViewGONE = 0;
        java.lang.String vmItemName = null;
        boolean vmItemIsPaired = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.app.base.AdapterViewModel<com.pelvovik.termagroup.controllers.model.TermaDevice> vm = mVm;
        com.pelvovik.termagroup.controllers.model.TermaDevice vmItem = null;

        // 0x3 matches either bit. For example, when setVm alone leaves the flags at 0x1, the name
        // and the visibility are refreshed but the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }

                // Both values are read from the same item within one pass, so the name and the
                // paired indicator always describe the same device.
                if (vmItem != null) {
                    // read vm.item.isPaired
                    vmItemIsPaired = vmItem.getPaired();
                    // read vm.item.name
                    vmItemName = vmItem.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmItemIsPaired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.item.isPaired ? View.VISIBLE : View.GONE
                vmItemIsPairedViewVISIBLEViewGONE = ((vmItemIsPaired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener is attached only on a full invalidate, because it reads mVm at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemName);
            // GONE removes the indicator from the layout so it takes no space. For example, a
            // paired device gets VISIBLE and an unpaired one gets GONE.
            this.mboundView2.setVisibility(vmItemIsPairedViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvovik.termagroup.app.base.AdapterViewModel<com.pelvovik.termagroup.controllers.model.TermaDevice> vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click with no model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemClicked();
        }
    }
}
