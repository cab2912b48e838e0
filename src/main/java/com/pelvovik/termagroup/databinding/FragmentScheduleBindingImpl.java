/*
 * Connects a ScheduleVM to the schedule screen's views. The VM's six LiveData fields are observed,
 * and each change sets its own bit in a dirty mask. executeBindings then clears the mask, re-reads
 * only the affected values, re-registers their observers and pushes adapters, icon, text, tint and
 * visibility into the views. Bit 0x40 marks a newly set VM and bit 0x80 a full rebind, which is
 * also the only time the four click listeners are attached. Clicks come back through
 * _internalCallbackOnClick by source id and are forwarded to VM methods only while a VM is set.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;

/**
 * Besides binding views, this class receives click callbacks from its own OnClickListener
 * instances, each tagged with a source id from 1 to 4.
 */
public class FragmentScheduleBindingImpl extends FragmentScheduleBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag go into fixed slots 9 to 13 of the
        // bindings array: the toolbar root, two info texts and two guidelines. The constructor
        // reads them back at those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarRoot, 9);
        sViewsWithIds.put(R.id.tvScheduleAssignInfo, 10);
        sViewsWithIds.put(R.id.tvScheduleAssignInfoExtra, 11);
        sViewsWithIds.put(R.id.scheduleGuidline70, 12);
        sViewsWithIds.put(R.id.guideline25, 13);
    }
    /**
     * Four listener fields, one per clickable view: 42 (id 1) goes to ivToolbarAction, 43 (id 2)
     * to btnAssign, 44 (id 3) to ivAddMoreDevices and 45 (id 4) to ivEarlyStart. They are final,
     * so one set serves every VM that is later assigned.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public FragmentScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-slot array, indices 0 to 13, so every
        // index the private constructor casts must stay below 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields. It must match the registration slots 0 to
        // 5 used in executeBindings and the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.onebit.spinner2.Spinner2) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clearing the tags that were used to locate views leaves the views tag-free. setRootTag
        // then ties the root view to this binding instance.
        this.btnAssign.setTag(null);
        this.clScheduleRoot.setTag(null);
        this.ivAddMoreDevices.setTag(null);
        this.ivEarlyStart.setTag(null);
        this.ivToolbarAction.setTag(null);
        this.rvScheduleDay.setTag(null);
        this.rvScheduleDevice.setTag(null);
        this.scheduleSpinner.setTag(null);
        this.tvEarlyStart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 3);
        mCallback45 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x80, so the first executeBindings attaches the listeners and evaluates every
        // expression, even before any VM is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites any pending bits instead of OR-ing into them. That is
                // enough because every field mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8,
                // 0xd0, 0xe0) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that every writer of mDirtyFlags uses. Any set
            // bit, including a lone 0x40 from setVm, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts, and it is the same id reported by
        // notifyPropertyChanged in setVm. Any other id leaves the binding untouched and returns
        // false.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.main.schedule.ScheduleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.schedule.ScheduleVM Vm) {
        // Bit 0x40 is part of all six field masks, so a new VM makes the next pass re-read every
        // LiveData and move each observer to the new VM's instances. Listeners (0x80) are not
        // re-attached because they read mVm at click time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so its mapping must stay
        // in step with that method: 0 actionIcon, 1 assignedDevicesAdapter, 2 listOfDaysAdapter, 3
        // selectedSchedule, 4 schedulesAdapter, 5 assignedDevices. Unknown slots return false,
        // which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeVmAssignedDevicesAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter>) object, fieldId);
            case 2 :
                return onChangeVmListOfDaysAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter>) object, fieldId);
            case 3 :
                return onChangeVmSelectedSchedule((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.controllers.model.Schedule>) object, fieldId);
            case 4 :
                return onChangeVmSchedulesAdapter((androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleSpinnerAdapter>) object, fieldId);
            case 5 :
                return onChangeVmAssignedDevices((androidx.lifecycle.LiveData<java.util.List<com.pelvovik.termagroup.controllers.model.TermaDevice>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIcon, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the icon dirty. Returning true tells
        // the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAssignedDevicesAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter> VmAssignedDevicesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListOfDaysAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter> VmListOfDaysAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedSchedule(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.controllers.model.Schedule> VmSelectedSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSchedulesAdapter(androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleSpinnerAdapter> VmSchedulesAdapter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAssignedDevices(androidx.lifecycle.LiveData<java.util.List<com.pelvovik.termagroup.controllers.model.TermaDevice>> VmAssignedDevices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed atomically. A change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmAssignedDevicesSizeInt = 0;
        android.graphics.drawable.Drawable vmActionIconValue = null;
        com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter vmAssignedDevicesAdapterValue = null;
        com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter vmListOfDaysAdapterValue = null;
        int vmSelectedScheduleGetEarlyStartTimeInt = 0;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter> vmListOfDaysAdapter = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.controllers.model.Schedule> vmSelectedSchedule = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmActionIcon = null;
        java.lang.String vmSelectedScheduleGetEarlyStartTimeIntJavaLangStringMin = null;
        com.pelvovik.termagroup.controllers.model.Schedule vmSelectedScheduleValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.pelvovik.termagroup.controllers.model.TermaDevice>> vmAssignedDevices = null;
        com.pelvovik.termagroup.ui.adapters.ScheduleSpinnerAdapter vmSchedulesAdapterValue = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter> vmAssignedDevicesAdapter = null;
        androidx.lifecycle.MutableLiveData<com.pelvovik.termagroup.ui.adapters.ScheduleSpinnerAdapter> vmSchedulesAdapter = null;
        int vmSelectedScheduleGetEarlyStartTimeInt0IvEarlyStartColorDarkGrayIvEarlyStartColorRed = 0;
        int vmSelectedScheduleGetEarlyStartTimeInt0ViewINVISIBLEViewVISIBLE = 0;
        java.util.List<com.pelvovik.termagroup.controllers.model.TermaDevice> vmAssignedDevicesValue = null;
        boolean vmSelectedScheduleGetEarlyStartTimeInt0EqualsIntegerValueOf0 = false;
        boolean vmAssignedDevicesSizeInt0EqualsIntegerValueOf0 = false;
        boolean vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0 = false;
        int vmAssignedDevicesSizeInt0EqualsIntegerValueOf0ViewGONEViewVISIBLE = 0;
        int vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0ViewGONEViewVISIBLE = 0;
        com.pelvovik.termagroup.ui.main.schedule.ScheduleVM vm = mVm;

        // 0xff covers bits 0x1 to 0x80. When none of them is set, every value keeps its default
        // and only the later view-update blocks are checked.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines full rebind (0x80), new VM (0x40) and an actionIcon change (0x1). The
            // same pattern holds for each following block with its own field bit.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (vm != null) {
                        // read Vm.actionIcon
                        vmActionIcon = vm.getActionIcon();
                    }
                // Registration runs even when the LiveData is null, so an observer left on a
                // previous VM's field is replaced or dropped.
                updateLiveDataRegistration(0, vmActionIcon);


                if (vmActionIcon != null) {
                    // read Vm.actionIcon.getValue()
                    vmActionIconValue = vmActionIcon.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read Vm.assignedDevicesAdapter
                        vmAssignedDevicesAdapter = vm.getAssignedDevicesAdapter();
                    }
                updateLiveDataRegistration(1, vmAssignedDevicesAdapter);


                if (vmAssignedDevicesAdapter != null) {
                    // read Vm.assignedDevicesAdapter.getValue()
                    vmAssignedDevicesAdapterValue = vmAssignedDevicesAdapter.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (vm != null) {
                        // read Vm.listOfDaysAdapter
                        vmListOfDaysAdapter = vm.getListOfDaysAdapter();
                    }
                updateLiveDataRegistration(2, vmListOfDaysAdapter);


                if (vmListOfDaysAdapter != null) {
                    // read Vm.listOfDaysAdapter.getValue()
                    vmListOfDaysAdapterValue = vmListOfDaysAdapter.getValue();
                }
            }
            // Example: getEarlyStartTime() of 15 gives "15 min", a visible label and a red tint,
            // while 0 gives "0 min", an INVISIBLE label and a dark gray tint. A null VM, LiveData
            // or schedule leaves the int at 0 and takes the zero branch.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read Vm.selectedSchedule
                        vmSelectedSchedule = vm.getSelectedSchedule();
                    }
                updateLiveDataRegistration(3, vmSelectedSchedule);


                if (vmSelectedSchedule != null) {
                    // read Vm.selectedSchedule.getValue()
                    vmSelectedScheduleValue = vmSelectedSchedule.getValue();
                }


                // A null selected schedule yields the default 0, so the screen then looks the same
                // as a schedule with no early start.
                if (vmSelectedScheduleValue != null) {
                    // read Vm.selectedSchedule.getValue().getEarlyStartTime()
                    vmSelectedScheduleGetEarlyStartTimeInt = vmSelectedScheduleValue.getEarlyStartTime();
                }


                // read (Vm.selectedSchedule.getValue().getEarlyStartTime()) == (0)
                vmSelectedScheduleGetEarlyStartTimeInt0EqualsIntegerValueOf0 = (vmSelectedScheduleGetEarlyStartTimeInt) == (0);
                // read Vm.selectedSchedule.getValue().getEarlyStartTime() + " min"
                vmSelectedScheduleGetEarlyStartTimeIntJavaLangStringMin = vmSelectedScheduleGetEarlyStartTimeInt + " min";
                if((dirtyFlags & 0xc8L) != 0) {
                    if(vmSelectedScheduleGetEarlyStartTimeInt0EqualsIntegerValueOf0) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read (Vm.selectedSchedule.getValue().getEarlyStartTime()) == (0) ? View.INVISIBLE : View.VISIBLE
                vmSelectedScheduleGetEarlyStartTimeInt0ViewINVISIBLEViewVISIBLE = ((vmSelectedScheduleGetEarlyStartTimeInt0EqualsIntegerValueOf0) ? (View.INVISIBLE) : (View.VISIBLE));
                // read (Vm.selectedSchedule.getValue().getEarlyStartTime()) == (0) ? @color/dark_gray : @color/red
                vmSelectedScheduleGetEarlyStartTimeInt0IvEarlyStartColorDarkGrayIvEarlyStartColorRed = ((vmSelectedScheduleGetEarlyStartTimeInt0EqualsIntegerValueOf0) ? (getColorFromResource(this.ivEarlyStart, R.color.dark_gray)) : (getColorFromResource(this.ivEarlyStart, R.color.red)));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (vm != null) {
                        // read Vm.schedulesAdapter
                        vmSchedulesAdapter = vm.getSchedulesAdapter();
                    }
                updateLiveDataRegistration(4, vmSchedulesAdapter);


                if (vmSchedulesAdapter != null) {
                    // read Vm.schedulesAdapter.getValue()
                    vmSchedulesAdapterValue = vmSchedulesAdapter.getValue();
                }
            }
            // 0xe0 is full rebind, new VM or an assignedDevices change (0x20).
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (vm != null) {
                        // read Vm.assignedDevices
                        vmAssignedDevices = vm.getAssignedDevices();
                    }
                updateLiveDataRegistration(5, vmAssignedDevices);


                if (vmAssignedDevices != null) {
                    // read Vm.assignedDevices.getValue()
                    vmAssignedDevicesValue = vmAssignedDevices.getValue();
                }


                // A null list counts as size 0, which shows the assign button and hides the device
                // list.
                if (vmAssignedDevicesValue != null) {
                    // read Vm.assignedDevices.getValue().size()
                    vmAssignedDevicesSizeInt = vmAssignedDevicesValue.size();
                }


                // read Vm.assignedDevices.getValue().size() == 0
                vmAssignedDevicesSizeInt0EqualsIntegerValueOf0 = (vmAssignedDevicesSizeInt) == (0);
                // read Vm.assignedDevices.getValue().size() != 0
                vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0 = (vmAssignedDevicesSizeInt) != (0);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmAssignedDevicesSizeInt0EqualsIntegerValueOf0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read Vm.assignedDevices.getValue().size() == 0 ? View.GONE : View.VISIBLE
                vmAssignedDevicesSizeInt0EqualsIntegerValueOf0ViewGONEViewVISIBLE = ((vmAssignedDevicesSizeInt0EqualsIntegerValueOf0) ? (View.GONE) : (View.VISIBLE));
                // read Vm.assignedDevices.getValue().size() != 0 ? View.GONE : View.VISIBLE
                vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0ViewGONEViewVISIBLE = ((vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Only a full invalidate reaches this block, so it normally runs once, from the
        // constructor.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAssign.setOnClickListener(mCallback43);
            this.ivAddMoreDevices.setOnClickListener(mCallback44);
            this.ivEarlyStart.setOnClickListener(mCallback45);
            this.ivToolbarAction.setOnClickListener(mCallback42);
        }
        // Example: with 0 assigned devices, btnAssign is VISIBLE and ivAddMoreDevices and
        // rvScheduleDevice are GONE. With 3 devices, btnAssign is GONE and the other two are
        // VISIBLE.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnAssign.setVisibility(vmAssignedDevicesSizeInt0NotEqualsIntegerValueOf0ViewGONEViewVISIBLE);
            this.ivAddMoreDevices.setVisibility(vmAssignedDevicesSizeInt0EqualsIntegerValueOf0ViewGONEViewVISIBLE);
            this.rvScheduleDevice.setVisibility(vmAssignedDevicesSizeInt0EqualsIntegerValueOf0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // setImageTintList exists only from API 21, so on older builds the early-start icon
            // keeps its default tint.
            if(getBuildSdkInt() >= 21) {
                this.ivEarlyStart.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmSelectedScheduleGetEarlyStartTimeInt0IvEarlyStartColorDarkGrayIvEarlyStartColorRed));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEarlyStart, vmSelectedScheduleGetEarlyStartTimeIntJavaLangStringMin);
            this.tvEarlyStart.setVisibility(vmSelectedScheduleGetEarlyStartTimeInt0ViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Passing a null drawable, when no VM or icon value is set, is applied as is to the
            // toolbar action view.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarAction, vmActionIconValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.rvScheduleDay.setAdapter(vmListOfDaysAdapterValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.rvScheduleDevice.setAdapter(vmAssignedDevicesAdapterValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The spinner is given its adapter through the app's
            // CustomBindingAdapters.setSpinnerAdapter rather than a direct setter, so any null
            // handling is up to that method.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.setSpinnerAdapter(this.scheduleSpinner, vmSchedulesAdapterValue);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor. Ids 2 and 3 both call
     * assignDevice, 1 and 4 pass the clicked view to the VM, and mVm is re-read at click time, so
     * a click with no VM set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.pelvovik.termagroup.ui.main.schedule.ScheduleVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    vm.assignDevice();
                }
                break;
            }
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    vm.toolbarAction(callbackArg_0);
                }
                break;
            }
            case 3: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    vm.assignDevice();
                }
                break;
            }
            case 4: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);


                if (vmJavaLangObjectNull) {




                    vm.showEarlyStartPopUp(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
