/*
 * Binds the statistics screen to a StatVM. Two spinners get their adapters from LiveData, two
 * buttons are styled by custom adapters from the current stat and value modes, a text view is
 * shown or hidden by showMask, and the included toolbar binding receives the same vm. Five
 * observed LiveData, setVm and the initial pass each own one bit of mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, rereads only what changed, and then runs the toolbar
 * binding's pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to
 * the toolbar binding so that the two stay in step.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.BR;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.generated.callback.OnClickListener;

/**
 * The two click listeners built in the constructor call back into _internalCallbackOnClick with
 * source ids 1 and 2.
 */
public class FragmentStatBindingImpl extends FragmentStatBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are ten binding slots. The root at index 0 contains an include of toolbar_layout,
        // whose binding is placed at slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {6}
            , new int[] {R.layout.toolbar_layout});
        // The views found by id fill slots 7 to 9, and none of them is touched by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerFirst, 7);
        sViewsWithIds.put(R.id.spinnerSecond, 8);
        sViewsWithIds.put(R.id.statChart, 9);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    /**
     * mboundView3 and mboundView5 have no public field in the parent class, so this class keeps
     * its own references to them.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * This is the included toolbar's binding. It receives the vm from executeBindings and is
     * executed at the end of each pass.
     */
    @Nullable
    private final com.pelvovik.termagroup.databinding.ToolbarLayoutBinding mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings fills a ten-slot array from the inflated root, including slot 6 for the toolbar
     * include described by sIncludes.
     */
    public FragmentStatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields match LiveData slots 0 to 4 watched through
        // updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.onebit.spinner2.Spinner2) bindings[1]
            , (com.onebit.spinner2.Spinner2) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[9]
            );
        this.button.setTag(null);
        this.clStatRoot.setTag(null);
        this.firstDevice.setTag(null);
        this.mboundView0 = (com.pelvovik.termagroup.databinding.ToolbarLayoutBinding) bindings[6];
        // setContainedBinding registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.secondDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        // Source 1 (mCallback46) goes on button and calls changeStatMode; source 2 (mCallback47)
        // goes on mboundView5 and calls changeValueMode.
        mCallback46 = new OnClickListener(this, 1);
        // This is called after the listeners exist so that the initial pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x40 alone reaches every mask in executeBindings, so the next pass rereads
                // everything. The toolbar binding is invalidated as well because its views are
                // bound by its own executeBindings.
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar can still have pending work even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.main.stat.StatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.stat.StatVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every per-value mask (0x61, 0x62, 0x64, 0x68, 0x70) and of 0x60,
            // which passes the new vm on to the toolbar binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same owner, so that any LiveData it observes uses the
        // fragment's lifecycle too.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots are 0 currentStatMode, 1 showMask, 2 secondAdapter, 3 firstAdapter and 4
        // currentValueMode. Each handler sets the matching bit, 0x1 through 0x10, only when
        // fieldId is BR._all, and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentStatMode((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.stat.StatMode>) object, fieldId);
            case 1 :
                return onChangeVmShowMask((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSecondAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter>) object, fieldId);
            case 3 :
                return onChangeVmFirstAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter>) object, fieldId);
            case 4 :
                return onChangeVmCurrentValueMode((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.stat.ValueMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentStatMode(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.stat.StatMode> VmCurrentStatMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMask(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowMask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter> VmSecondAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFirstAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter> VmFirstAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentValueMode(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.stat.ValueMode> VmCurrentValueMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed together so that a change arriving during this pass sets
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.ui.main.stat.StatMode vmCurrentStatModeGetValue = null;
        com.pelvovik.termagroup.ui.main.stat.ValueMode vmCurrentValueModeGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.stat.StatMode> vmCurrentStatMode = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.stat.ValueMode> vmCurrentValueMode = null;
        com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter vmFirstAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter> vmFirstAdapter = null;
        boolean safeUnboxVmShowMaskGetValue = false;
        // mVm is read once so that the whole pass stays on the same object.
        com.pelvovik.termagroup.ui.main.stat.StatVM Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowMask = null;
        java.lang.Boolean vmShowMaskGetValue = null;
        int vmShowMaskViewVISIBLEViewGONE = 0;
        com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter vmSecondAdapterGetValue = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.DeviceSpinnerAdapter> vmSecondAdapter = null;

        // 0x7f covers the five LiveData flags plus vm 0x20 and initial 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Each block below tests initial 0x40 plus vm 0x20 plus one LiveData bit. Here
                // 0x61 adds currentStatMode 0x1, so a change in one LiveData rereads only its own
                // value.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (Vm != null) {
                            // read vm.currentStatMode
                            vmCurrentStatMode = Vm.getCurrentStatMode();
                        }
                        // Slot 0 is registered again on the LiveData from the current vm, or on
                        // null when there is none, so that change notifications follow the current
                        // object.
                        updateLiveDataRegistration(0, vmCurrentStatMode);

                        if (vmCurrentStatMode != null) {
                            // read vm.currentStatMode.getValue()
                            vmCurrentStatModeGetValue = vmCurrentStatMode.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (Vm != null) {
                            // read vm.currentValueMode
                            vmCurrentValueMode = Vm.getCurrentValueMode();
                        }
                        updateLiveDataRegistration(4, vmCurrentValueMode);

                        if (vmCurrentValueMode != null) {
                            // read vm.currentValueMode.getValue()
                            vmCurrentValueModeGetValue = vmCurrentValueMode.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (Vm != null) {
                            // read vm.firstAdapter
                            vmFirstAdapter = Vm.getFirstAdapter();
                        }
                        updateLiveDataRegistration(3, vmFirstAdapter);

                        if (vmFirstAdapter != null) {
                            // read vm.firstAdapter.getValue()
                            vmFirstAdapterGetValue = vmFirstAdapter.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (Vm != null) {
                            // read vm.showMask
                            vmShowMask = Vm.getShowMask();
                        }
                        updateLiveDataRegistration(1, vmShowMask);

                        if (vmShowMask != null) {
                            // read vm.showMask.getValue()
                            vmShowMaskGetValue = vmShowMask.getValue();
                        }

                    // a missing value counts as false
                    safeUnboxVmShowMaskGetValue = ViewDataBinding.safeUnbox(vmShowMaskGetValue);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (safeUnboxVmShowMaskGetValue) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // read vm.showMask.getValue() ? View.VISIBLE : View.GONE
                    vmShowMaskViewVISIBLEViewGONE = ((safeUnboxVmShowMaskGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (Vm != null) {
                            // read vm.secondAdapter
                            vmSecondAdapter = Vm.getSecondAdapter();
                        }
                        updateLiveDataRegistration(2, vmSecondAdapter);

                        if (vmSecondAdapter != null) {
                            // read vm.secondAdapter.getValue()
                            vmSecondAdapterGetValue = vmSecondAdapter.getValue();
                        }
                }
        }
        // The stat-mode button is restyled on an initial, vm or currentStatMode change. The value
        // passed is null when there is no vm or the LiveData holds no value.
        if ((dirtyFlags & 0x61L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.statMode(this.button, vmCurrentStatModeGetValue);
        }
        // Click listeners are attached only on the initial pass, since each one reads mVm when
        // clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(mCallback46);
            this.mboundView5.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The firstAdapter value is passed as is, and it is null when there is no vm or no
            // value has been set.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.setSpinnerAdapter(this.firstDevice, vmFirstAdapterGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // 0x60 is initial plus vm, so the toolbar gets the same vm whenever this binding's vm
            // is set or everything is invalidated.
            this.mboundView0.setVm(Vm);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A true showMask makes mboundView3 VISIBLE; false or a missing value makes it GONE,
            // so it takes no space in the layout.
            this.mboundView3.setVisibility(vmShowMaskViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // valueMode styles mboundView5, the button whose click calls changeValueMode, from the
            // current ValueMode.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.valueMode(this.mboundView5, vmCurrentValueModeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.setSpinnerAdapter(this.secondDevice, vmSecondAdapterGetValue);
        }
        // The toolbar binding's pending work runs after it has received the vm above, so it is
        // brought up to date within the same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and skips the call when it is null, so clicks before
        // setVm do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.main.stat.StatVM Vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Source 2 is mboundView5.
                    Vm.changeValueMode();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.main.stat.StatVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 is button.
                    Vm.changeStatMode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentStatMode
        flag 1 (0x2L): vm.showMask
        flag 2 (0x4L): vm.secondAdapter
        flag 3 (0x8L): vm.firstAdapter
        flag 4 (0x10L): vm.currentValueMode
        flag 5 (0x20L): vm
        flag 6 (0x40L): initial binding
        flag 7 (0x80L): vm.showMask.getValue() is false
        flag 8 (0x100L): vm.showMask.getValue() is true
    flag mapping end*/
}
