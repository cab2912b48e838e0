package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.BR;

/**
 * Binds the adapter LiveData of AddVM to the list of heaters found; each dirty bit marks one input
 * whose view needs refreshing.
 */
public class FragmentPairingBindingImpl extends FragmentPairingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The info text has no expression and is kept in slot 2. Slot 0 is the root and slot 1 is
        // the list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.tvPairingInfo, 2);
    }

    public FragmentPairingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root, the list, and the info text, which is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPairingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData fields watched: the adapter at slot 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the root and the list. tvPairingInfo is mapped by id and is
        // left as it is.
        this.clPairingRoot.setTag(null);
        this.rvDetectedDevices.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is inside 0x7, so a full refresh fetches the adapter again and sets
                // it on the list.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.pelvovik.termagroup.ui.add.AddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.add.AddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is inside 0x7, so a new vm swaps the observed LiveData and the list's
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind defers the work, so several setter calls in a row end in one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeVmAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.add.DeviceAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.add.DeviceAdapter> VmAdapter, int fieldId) {
        // Only whole-value changes of the LiveData arrive as BR._all. Any other field id returns
        // false and schedules nothing.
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
        // The flags are taken and cleared under the lock, so changes that arrive during binding
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.ui.add.DeviceAdapter vmAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.add.DeviceAdapter> vmAdapter = null;
        com.pelvovik.termagroup.ui.add.AddVM vm = mVm;

        // 0x7 is adapter (1), vm (2) and full refresh (4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
                // Called even when vmAdapter is null, so the observer on the previous vm's
                // LiveData is dropped.
                updateLiveDataRegistration(0, vmAdapter);


                if (vmAdapter != null) {
                    // read vm.adapter.getValue()
                    vmAdapterGetValue = vmAdapter.getValue();
                }
        }
        // This uses the same mask as the read block, so the adapter is set exactly when it was
        // just read.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm or adapter sets a null adapter, which empties the list.
            this.rvDetectedDevices.setAdapter(vmAdapterGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.adapter
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
