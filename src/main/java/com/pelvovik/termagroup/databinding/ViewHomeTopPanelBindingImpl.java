/*
 * Drives the home top panel from a HomeVM's operatingMode LiveData. The layout has several root
 * views, so the binding is built from an array of roots and every root is tagged. setVm, or a
 * change to operatingMode, marks mDirtyFlags and requests a rebind. executeBindings then unboxes
 * the mode, shows the device-in-range text only when the mode equals -1, and passes the mode to
 * the custom program-spinner adapter.
 */
package com.pelvovik.termagroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.BR;

public class ViewHomeTopPanelBindingImpl extends ViewHomeTopPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Four views are collected from the roots array; there are no included layouts and no id-only
     * views.
     */
    public ViewHomeTopPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewHomeTopPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding root. Index order is 0 in-range text, 1 label, 2 spinner,
        // 3 Flow, and one observer slot is reserved for operatingMode.
        super(bindingComponent, roots[0], 1
            , (androidx.constraintlayout.helper.widget.Flow) bindings[3]
            , (android.widget.TextView) bindings[0]
            , (com.onebit.spinner2.Spinner2) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llTopSection.setTag(null);
        this.mainDeviceInRange.setTag(null);
        this.mainProgramSpinner.setTag(null);
        this.mainProgramSpinnerLabel.setTag(null);
        // Tags every root so that each one leads back to this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within mask 0x7, so the first pass applies both the visibility and the
                // spinner position.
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
            setVm((com.pelvovik.termagroup.ui.main.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.home.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is within 0x7, so a new model causes operatingMode to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the operatingMode LiveData registered in executeBindings.
                return onChangeVmOperatingMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOperatingMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmOperatingMode, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the mode dirty; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults only matter when no bit in 0x7 is set, in which case neither output is
        // applied.
        int androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGet = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmOperatingMode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1ViewVISIBLEViewGONE = 0;
        com.pelvovik.termagroup.ui.main.home.HomeVM vm = mVm;
        java.lang.Integer vmOperatingModeJavaLangObjectNull = null;

        // Every bit that can be pending here (0x1, 0x2 or 0x4) falls in 0x7, so any change
        // recomputes both outputs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.operatingMode
                    vmOperatingMode = vm.getOperatingMode();
                }
                // When no model is bound, registering null drops the observer on the previous
                // model's mode.
                updateLiveDataRegistration(0, vmOperatingMode);




                if (vmOperatingMode != null) {
                    // read vm.operatingMode.get()
                    vmOperatingModeJavaLangObjectNull = vmOperatingMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operatingMode.get())
                androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGet = androidx.databinding.ViewDataBinding.safeUnbox(vmOperatingModeJavaLangObjectNull);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.operatingMode.get()) == -1
                androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1 = (androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGet) == (-1);
            // These bits are added only to the local copy, not to mDirtyFlags.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.operatingMode.get()) == -1) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a missing mode into 0. Example: mode -1 makes the text VISIBLE and
            // passes -1; mode 2 makes it GONE, so it takes no space, and passes 2; no model gives
            // GONE and 0.
            this.mainDeviceInRange.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGetEqualsMinus1ViewVISIBLEViewGONE);
            // The spinner adapter receives the unboxed mode value itself, -1 included.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.programSpinnerPosition(this.mainProgramSpinner, androidxDatabindingViewDataBindingSafeUnboxVmOperatingModeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.operatingMode
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.operatingMode.get() == -1 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vm.operatingMode.get() == -1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
