/*
 * Maps the seven view slots of the my-device layout and forwards the MyDeviceVM to the included
 * toolbar binding. No vm observable is watched, so only setVm or invalidateAll cause work. Each of
 * them sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits, passes the vm to the toolbar and runs the toolbar's own pending bindings.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyDeviceBindingImpl extends FragmentMyDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds the toolbar_layout include in slot 1. Slots 2 to 6 come from
        // the id table below, making 7 slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.pelvovik.termagroup.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.clMyDeviceHeader, 2);
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.tvDeviceTitle, 3);
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.clDeviceStatus, 4);
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.ivDeviceTempMode, 5);
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.rvMyDevice, 6);
    }
    // views
    @Nullable
    private final com.pelvovik.termagroup.databinding.ToolbarLayoutBinding toolbarLayout;
    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is registered for change tracking, and
        // onFieldChange therefore has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's tag is cleared here, because the other mapped views come from the id
        // table.
        this.clMyDeviceRoot.setTag(null);
        this.toolbarLayout = (com.pelvovik.termagroup.databinding.ToolbarLayoutBinding) bindings[1];
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Either bit passes the 0x3
                // test in executeBindings, so the vm is still forwarded.
                mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the vm. Any other id is rejected with false.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no change ever marks this binding dirty.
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
        com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM vm = mVm;

            // For example, after setVm alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
            // toolbar receives the vm even when it is null.
            if ((dirtyFlags & 0x3L) != 0) {

                this.toolbarLayout.setVm(vm);
            }
        // Runs the toolbar's pending work after the toolbar has received the vm.
        executeBindingsOn(toolbarLayout);
    }
    /* dirty flag bits
        0x1L: vm
        0x2L: everything invalidated
    */
}
