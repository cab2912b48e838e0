/*
 * Keeps the chooser dialog's views in step with its ChooserDialogVM. Setting the view model, or a
 * change in its title or adapter LiveData, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and refreshes only the views whose masks
 * match. Bits 0 and 1 follow the title and adapter, bit 2 the view model itself, and bit 3 is the
 * full refresh set by invalidateAll. Every read and write of mDirtyFlags happens under the
 * instance lock, so a bit set during a rebind is not lost.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogChooserBindingImpl extends DialogChooserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 views into an array by binding index; the private
        // constructor casts index 0 to the root, 2 to the list and 1 to the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed LiveData slots: slot 0 is the title and slot 1
        // the adapter, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clCurrencyDialogRoot.setTag(null);
        this.rvChooser.setTag(null);
        this.tvChooserHeader.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings pass fill both the header
        // text and the list adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs; 0x8 alone hits both masks 0xd and 0xe in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value of mDirtyFlags also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is taken as vm; any other id returns false, which tells the caller the
        // variable was not set.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 2 (0x4) is in both masks 0xd and 0xe, so a new view model makes the next pass
            // re-read title and adapter and re-point the LiveData observers at the new instance's
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.dialogs.chooser.ChooserAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, the LiveData value itself, marks the title dirty; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.dialogs.chooser.ChooserAdapter> VmAdapter, int fieldId) {
        // Same rule as for the title, but it sets bit 1 for the adapter slot.
        if (fieldId == 0) {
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialogVM vm = mVm;
        com.pelvovik.termagroup.ui.dialogs.chooser.ChooserAdapter vmAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.dialogs.chooser.ChooserAdapter> vmAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), vm (0x4) and full (0x8). For example, a title change alone gives
            // 0x1, which matches 0xd but not 0xe, so the adapter is left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Called even when vmTitle is null, so slot 0 always follows the current view
                // model's title.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            // 0xe is adapter (0x2), vm (0x4) and full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
                updateLiveDataRegistration(1, vmAdapter);


                if (vmAdapter != null) {
                    // read vm.adapter.getValue()
                    vmAdapterGetValue = vmAdapter.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the view model or its adapter value is null, the RecyclerView is given a null
            // adapter.
            this.rvChooser.setAdapter(vmAdapterGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooserHeader, vmTitleGetValue);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.adapter
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
