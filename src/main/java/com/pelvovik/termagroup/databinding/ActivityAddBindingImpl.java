/*
 * Concrete binding for activity_add. It maps the inflated views into three slots, records pending
 * work as bits in mDirtyFlags, and in executeBindings hands the current vm to the included toolbar
 * before running the toolbar's own bindings. Setting the vm, invalidating everything, or a full
 * change inside the toolbar each set a bit and request a rebind. Bits are changed and read under
 * the instance lock.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.BR;

/**
 * The only binding expression is the vm passed into the included toolbar, which shows its title
 * and takes the back press.
 */
public class ActivityAddBindingImpl extends ActivityAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the included toolbar in 1 and the container in 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root LinearLayout, holds an include of toolbar_backpress_action, whose
        // binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_backpress_action"},
            new int[] {1},
            new int[] {com.pelvovik.termagroup.R.layout.toolbar_backpress_action});
        sViewsWithIds = new android.util.SparseIntArray();
        // addContainer has no expressions, but it still gets slot 2 so the base class can expose
        // it as a field.
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.addContainer, 2);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-element array in the slot order set up
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelvovik.termagroup.databinding.ToolbarBackpressActionBinding) bindings[1]
            );
        // Clears the tag that mapping placed on the root LinearLayout.
        this.llAddRoot.setTag(null);
        // Tags the root so that bind(view) on it later finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means everything invalidated; executeBindings tests it together with the vm
                // bit 0x2.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so it rebinds on the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the toolbar bit 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
        // The field is set outside the lock and only the dirty bit inside it, so executeBindings
        // reads the newest vm once it sees 0x2.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings for later instead of running it now; after the constructor,
        // flags 0x4 | 0x2 = 0x6 lead to one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same owner, so its LiveData-backed expressions update with this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar, registered through setContainedBinding in the base
            // constructor.
            case 0 :
                return onChangeToolbar((com.pelvovik.termagroup.databinding.ToolbarBackpressActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.pelvovik.termagroup.databinding.ToolbarBackpressActionBinding Toolbar, int fieldId) {
        // Only a whole-binding change in the toolbar marks bit 0x1; single field ids are ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass mark a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.ui.add.AddVM vm = mVm;

            // 0x6 matches either a new vm or full invalidation.
            if ((dirtyFlags & 0x6L) != 0) {

                this.toolbar.setVm(vm);
            }
        // Runs the toolbar's pending bindings now, after setVm above, so the new vm shows in this
        // same pass.
        executeBindingsOn(toolbar);
    }
    /* dirty flag bits
        0x1L: toolbar
        0x2L: vm
        0x4L: everything invalidated
    */
}
