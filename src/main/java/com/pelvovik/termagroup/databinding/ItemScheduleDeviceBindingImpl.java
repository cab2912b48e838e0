/*
 * Binds one schedule-device list row: a ConstraintLayout root and a MaterialButton that shows the
 * vm item's name, the vm icon drawable and a tint built from the vm color. The mDirtyFlags bitmask
 * is the shared state: invalidateAll sets 0x8, setVm sets 0x4, and changes in the observed icon
 * and color set 0x1 and 0x2. executeBindings copies and clears that mask, then refreshes only the
 * views whose flags are set. Clicks on either view go through _internalCallbackOnClick to
 * vm.onItemClicked, and the constructor must end with invalidateAll so the first binding pass
 * attaches those listeners.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemScheduleDeviceBindingImpl extends ItemScheduleDeviceBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds only the views tagged for binding and
     * places each at its binding index.
     */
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
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemScheduleDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 2: bindings[0] is the root layout and bindings[1] is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemScheduleDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slot 0 for vm.icon and slot 1 for vm.color,
        // the same slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate these views are cleared once the references are
        // held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        // This runs only after both listeners exist, so the first pass sees flag 0x8 and attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed. 0x8 alone is enough because 0xc, 0xd and
                // 0xe all contain 0x8, so text, icon and tint are all re-read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work still to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the vm variable. Any other id returns false so the caller knows this binding did
        // not take it.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter.ScheduleDeviceAdapterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter.ScheduleDeviceAdapterVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 matches 0xc, 0xd and 0xe, so all three button properties refresh. 0x4 & 0x8 is
            // 0, so the listeners are not attached again; they read mVm at click time anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Vm, int fieldId) {
        // Only fieldId 0 marks the icon dirty. Any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmColor(androidx.databinding.ObservableInt Vm, int fieldId) {
        // The color slot follows the same rule and sets bit 0x2 instead.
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
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemName = null;
        com.pelvovik.termagroup.controllers.model.TermaDevice vmItem = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmIcon = null;
        int vmColorGet = 0;
        androidx.databinding.ObservableInt vmColor = null;
        android.graphics.drawable.Drawable vmIconGet = null;
        com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter.ScheduleDeviceAdapterVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is vm or full invalidation. The item name is not observed, so it is re-read only
            // when the vm is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                    // read vm.item
                    vmItem = (vm != null) ? vm.getItem() : null;

                    if ((vmItem) != null) {
                        // read vm.item.name
                        vmItemName = (vmItem).getName();
                    }
            }
            // 0xd covers an icon change (0x1), a new vm (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.icon
                    vmIcon = (vm != null) ? vm.getIcon() : null;
                    // Slot 0 is re-pointed at the current vm's icon field, so later changes to it
                    // reach onChangeVmIcon.
                    updateRegistration(0, vmIcon);


                    if (vmIcon != null) {
                        // read vm.icon.get()
                        vmIconGet = (vmIcon).get();
                    }
            }
            // 0xe covers a color change (0x2), a new vm or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.color
                    vmColor = (vm != null) ? vm.getColor() : null;
                    updateRegistration(1, vmColor);


                    // When vm or its color is null, vmColorGet stays 0, and a tint built from
                    // color 0 is applied.
                    if (vmColor != null) {
                        // read vm.color.get()
                        vmColorGet = (vmColor).get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only when flag 0x8 is set, which after construction means the
            // first pass.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null vm or item leaves vmItemName null, and that null is passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // vmIconGet stays null when there is no vm or no icon field.
            this.mboundView1.setIcon(vmIconGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView1.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmColorGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids end in the same vm.onItemClicked call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter.ScheduleDeviceAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read once into a local, so the null check and the call use the same
                // reference even if setVm runs meanwhile.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter.ScheduleDeviceAdapterVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onItemClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.icon
        flag 1 (0x2L): vm.color
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
