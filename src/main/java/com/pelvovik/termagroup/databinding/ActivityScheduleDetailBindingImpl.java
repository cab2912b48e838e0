package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.BR;

/**
 * Binds the day detail screen to a ScheduleDetailVM: the target text follows vm.target, the list
 * takes vm.adapter, both clickable views call the vm, and the vm goes on to the included toolbar.
 */
public class ActivityScheduleDetailBindingImpl extends ActivityScheduleDetailBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root in 0, the tagged views in 1 to 3 and the included toolbar in 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_backpress_action"},
            new int[] {4},
            new int[] {com.pelvovik.termagroup.R.layout.toolbar_backpress_action});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ActivityScheduleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots. The included toolbar comes back as its own binding in
        // slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: vm.target in 0, the included toolbar in 1 and vm.adapter in 2.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.pelvovik.termagroup.databinding.ToolbarBackpressActionBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnAddInterval.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvIntervals.setTag(null);
        this.tvDayTarget.setTag(null);
        // Stores this binding on the root view, so bind() on that view finds it again.
        setRootTag(root);
        // listeners
        mCallback38 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick.
        mCallback39 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before this call, because its first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies in every mask, so a full pass refreshes every view, passes the
                // vm to the toolbar and attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true while only the toolbar has work pending, since its pass runs inside this
            // one.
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
            setVm((com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM Vm) {
        // Null is accepted. The next pass then gives the list a null adapter, passes null to the
        // target setter and drops both observers.
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 (0x8) is in the target, adapter and toolbar masks, so all of them are read
            // again for the new vm.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner so that its LiveData expressions are observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is vm.target, 1 is the toolbar, 2 is vm.adapter. The registration calls in
        // executeBindings must use these same ids.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTarget((androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.ScheduleTarget>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.pelvovik.termagroup.databinding.ToolbarBackpressActionBinding) object, fieldId);
            case 2 :
                return onChangeVmAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTarget(androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.ScheduleTarget> VmTarget, int fieldId) {
        // Only a whole-object notification counts. Anything else returns false and leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.pelvovik.termagroup.databinding.ToolbarBackpressActionBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is read by no mask, so a toolbar change only triggers a pass, which
                    // runs the toolbar's bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter> VmAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change made during the pass sets
        // bits again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.ScheduleTarget> vmTarget = null;
        com.pelvovik.termagroup.controllers.model.ScheduleTarget vmTargetGet = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter> vmAdapter = null;
        com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter vmAdapterGetValue = null;
        // The vm is read once, so every expression in this pass sees the same vm.
        com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM vm = mVm;

        // 0x1d is every flag but the toolbar's (0x2), which needs no value read.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 is target (1), vm (8) and full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.target
                        vmTarget = vm.getTarget();
                    }
                    // Called even when vmTarget is null, so the observation of the previous vm's
                    // field is dropped.
                    updateRegistration(0, vmTarget);


                    // vmTargetGet stays null when the vm or its field is null.
                    if (vmTarget != null) {
                        // read vm.target.get()
                        vmTargetGet = vmTarget.get();
                    }
            }
            // 0x1c is adapter (4), vm (8) and full refresh (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
                    // Called even when vmAdapter is null, so the observer on the previous vm's
                    // LiveData is dropped.
                    updateLiveDataRegistration(2, vmAdapter);


                    // vmAdapterGetValue stays null when the vm or the LiveData is null, or when
                    // the LiveData holds no value yet.
                    if (vmAdapter != null) {
                        // read vm.adapter.getValue()
                        vmAdapterGetValue = vmAdapter.getValue();
                    }
            }
        }
        // Only a full refresh sets the listeners; they read mVm when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnAddInterval.setOnClickListener(mCallback39);
            this.tvDayTarget.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value detaches the current adapter from the list.
            this.rvIntervals.setAdapter(vmAdapterGetValue);
        }
        // Only a new vm or a full refresh sends the vm to the toolbar. Target and adapter changes
        // do not.
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbar.setVm(vm);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on a target change, a new vm or a full refresh, and is passed null when no
            // target is available.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.scheduleTarget(this.tvDayTarget, vmTargetGet);
        }
        // Runs the toolbar binding now, so it shows the vm in this same frame.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is fixed when each listener is created in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // The vm is read at click time, so a click after setVm reaches the new vm. A click
                // is dropped while the vm is null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.toggleTarget();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Source 2 is btnAddInterval, and source 1 is tvDayTarget.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.addNew();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.target
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.adapter
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
