/*
 * Binds the home screen layout to a HomeVM. The constructor maps fifteen view slots, including two
 * included layouts, and creates three click callbacks that come back through
 * _internalCallbackOnClick to the vm. Each vm observable is registered under its own local field
 * id, and a change to it sets one bit in mDirtyFlags; setVm and invalidateAll set bits the same
 * way. requestRebind then leads to executeBindings, which takes and clears the bits, reads only
 * the vm values whose bits are set, pushes them to the views through binding adapters, and finally
 * runs the two included bindings. The object's monitor guards mDirtyFlags, which the change
 * handlers and the binding pass both touch.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for mapBindings: the root in slot 0 holds the toolbar_main include in slot 11 and
     * the view_home_top_panel include in slot 12, out of 15 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "view_home_top_panel"},
            new int[] {11, 12},
            new int[] {com.pelvovik.termagroup.R.layout.toolbar_main,
                com.pelvovik.termagroup.R.layout.view_home_top_panel});
        // Views found by id rather than by a binding tag: the label goes to slot 13 and the
        // progress layout to slot 14, matching the bindings[13] and bindings[14] casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.temperature_target_label, 13);
        sViewsWithIds.put(com.pelvovik.termagroup.R.id.temp_progress_layout, 14);
    }
    // views
    @Nullable
    private final com.pelvovik.termagroup.databinding.ToolbarMainBinding toolbarMain;
    /**
     * Slot 10. Its visibility follows the inverted screen-blocked flag in executeBindings.
     */
    @NonNull
    private final android.view.View topPanelContainer;
    /**
     * The three listeners are created once in the constructor with ids 1, 2 and 3. A click on any
     * of them arrives in _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener minusCallback;
    @Nullable
    private final android.view.View.OnClickListener plusCallback;
    @Nullable
    private final android.view.View.OnClickListener targetCallback;
    /**
     * The -1 start value never reaches a binding pass, because the constructor ends with
     * invalidateAll, which assigns 0x100.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 15-element array using the include and id tables,
     * then hands that array to the private constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of local observable fields, matching onFieldChange cases 0 to 6. Each
        // bindings[i] cast must match the view type in that slot.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.pelvovik.chooser.TemperatureWheel) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.pelvovik.termagroup.databinding.ViewHomeTopPanelBinding) bindings[12]
            );
        // Each view that receives a bound value has its tag cleared once mapped. Slots 13 and 14,
        // found by id, are left alone.
        this.clHomeRoot.setTag(null);
        this.filpiloteMode.setTag(null);
        this.mainMinus.setTag(null);
        this.mainPlus.setTag(null);
        this.mainSeekArc.setTag(null);
        this.mainTempArrow.setTag(null);
        this.mainTemperature.setTag(null);
        this.mainTimerTemperature.setTag(null);
        this.mainUserTemperature.setTag(null);
        this.toolbarMain = (com.pelvovik.termagroup.databinding.ToolbarMainBinding) bindings[11];
        // Registering the toolbar as a contained binding routes its rebind requests through this
        // binding. Its pending work is run from executeBindings.
        setContainedBinding(this.toolbarMain);
        this.topPanelContainer = (android.view.View) bindings[10];
        this.topPanelContainer.setTag(null);
        this.temperatureTarget.setTag(null);
        setRootTag(root);
        // listeners
        minusCallback = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        plusCallback = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        targetCallback = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 3);
        // Sets the full-invalidation bit, so the first pass attaches the listeners and reads every
        // vm value once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone reaches every branch of executeBindings,
                // because each branch mask (0x181, 0x182, 0x184, 0x190, 0x1a0, 0x1c0, 0x180,
                // 0x100) includes it.
                mDirtyFlags = 0x100L;
        }
        // The included bindings keep their own flags, so they are invalidated separately.
        // requestRebind then schedules one pass that also runs them.
        toolbarMain.invalidateAll();
        topPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (topPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the vm. Any other id returns false so the caller knows it was not
        // accepted, and a value that is not a HomeVM makes the cast throw.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.main.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.home.HomeVM Vm) {
        // The field is written outside the lock, and executeBindings reads it once into a local.
        // Bit 0x80 is in every read mask, so a new vm causes every observable to be read and
        // registered again. The 0x100-only listener step does not run again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The includes get the same owner, so the LiveData they watch follows the same lifecycle
        // as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        topPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, so these case numbers and those slots must stay in step. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRoomMode((com.pelvovik.termagroup.ui.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsScreenBlocked((com.pelvovik.termagroup.ui.NonNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTemperatureLimit((androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.TemperatureChoice>) object, fieldId);
            case 3 :
                return onChangeTopPanel((com.pelvovik.termagroup.databinding.ViewHomeTopPanelBinding) object, fieldId);
            case 4 :
                return onChangeVmViewState((androidx.databinding.ObservableField<com.pelvovik.termagroup.ui.main.home.ViewState>) object, fieldId);
            case 5 :
                return onChangeVmUserSetTemperatureVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFilpiloteMode((androidx.databinding.ObservableField<com.pelvovik.termagroup.bluetooth.FilpiloteMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRoomMode(com.pelvovik.termagroup.ui.NonNullMutableLiveData<java.lang.Boolean> VmIsRoomMode, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit and returns true. Any other
        // property id is ignored and returns false, so no rebind follows. Each handler below
        // follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsScreenBlocked(com.pelvovik.termagroup.ui.NonNullMutableLiveData<java.lang.Boolean> VmIsScreenBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureLimit(androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.TemperatureChoice> VmTemperatureLimit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which is in none of the masks tested in executeBindings. A pass started only
     * by this change updates no views here and just runs the two includes.
     */
    private boolean onChangeTopPanel(com.pelvovik.termagroup.databinding.ViewHomeTopPanelBinding TopPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmViewState(androidx.databinding.ObservableField<com.pelvovik.termagroup.ui.main.home.ViewState> VmViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserSetTemperatureVisible(androidx.databinding.ObservableBoolean VmUserSetTemperatureVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilpiloteMode(androidx.databinding.ObservableField<com.pelvovik.termagroup.bluetooth.FilpiloteMode> VmFilpiloteMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by a change during this pass stay for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. When vm or one of its observables is null, the
        // local keeps that value, and the views receive null text, a false flag or a null mode.
        com.pelvovik.termagroup.controllers.ble.HeatingModes vmTrend = null;
        java.lang.String vmTop = null;
        java.lang.String roomModeVmIsRoomModeRoomResourcesGetStringRVmIsRoomModegetValueRoomResourcesGetStringRHeater = null;
        androidx.databinding.ObservableField<com.pelvovik.termagroup.ui.main.home.ViewState> vmViewState = null;
        androidx.databinding.ObservableBoolean vmUserSetTemperatureVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue = false;
        com.pelvovik.termagroup.bluetooth.FilpiloteMode vmFilpiloteMode = null;
        com.pelvovik.termagroup.ui.main.home.ViewState vmViewStateGet = null;
        java.lang.String vmUserTemp = null;
        com.pelvovik.termagroup.ui.main.home.HomeVM vm = mVm;
        boolean vmUserSetTemperatureVisibleGet = false;
        androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.TemperatureChoice> vmTemperatureLimit = null;
        java.lang.String vmTempTimer = null;
        androidx.databinding.ObservableField<com.pelvovik.termagroup.bluetooth.FilpiloteMode> vmFilpiloteMode1 = null;
        com.pelvovik.termagroup.controllers.model.TemperatureChoice vmTemperatureLimitGet = null;
        java.lang.Boolean vmIsRoomModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue = false;
        boolean vmIsRoomModeGetValue1 = false;
        java.lang.Boolean vmIsScreenBlockedGetValue = null;
        com.pelvovik.termagroup.ui.NonNullMutableLiveData<java.lang.Boolean> vmIsRoomMode = null;
        com.pelvovik.termagroup.ui.NonNullMutableLiveData<java.lang.Boolean> vmIsScreenBlocked = null;

        // 0x1f7 is the union of the read branches' bits. A pass carrying no bit from that union
        // skips all vm reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // Slot 0 is registered again on every pass that reaches this point, even with
                    // a null vm. The slot then watches the current LiveData and no longer the one
                    // from a replaced vm.
                    if (vm != null) {
                        // read vm.isRoomMode()
                        vmIsRoomMode = vm.isRoomMode();
                    }
                    updateLiveDataRegistration(0, vmIsRoomMode);


                    // safeUnbox turns a null LiveData value into false, so a missing value falls
                    // back to the heater text, the same as false.
                    if (vmIsRoomMode != null) {
                        // read vm.isRoomMode().getValue()
                        vmIsRoomModeGetValue = vmIsRoomMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRoomMode().getValue())
                    vmIsRoomModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRoomModeGetValue);
                // The branch taken is recorded in the local copy: true on isRoomMode adds 0x400,
                // and false or null adds 0x200. For example, true yields the room string for the
                // target text, and false yields the heater string.
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmIsRoomModeGetValue1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRoomMode().getValue()) ? temperatureTarget.getResources().getString(R.string.room) : "" + temperatureTarget.getResources().getString(R.string.heater)
                roomModeVmIsRoomModeRoomResourcesGetStringRVmIsRoomModegetValueRoomResourcesGetStringRHeater = ((vmIsRoomModeGetValue1) ? (temperatureTarget.getResources().getString(com.pelvovik.termagroup.R.string.room)) : ("" + temperatureTarget.getResources().getString(com.pelvovik.termagroup.R.string.heater)));
            }


            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.isScreenBlocked()
                        vmIsScreenBlocked = vm.isScreenBlocked();
                    }
                    // Slot 1 watches isScreenBlocked in the same way slot 0 watches isRoomMode.
                    updateLiveDataRegistration(1, vmIsScreenBlocked);


                    // The blocked flag is inverted before use. Blocked true gives false, which
                    // disables the seek arc and is passed to isVisible for the top panel
                    // container. A null value unboxes to false and so gives true.
                    if (vmIsScreenBlocked != null) {
                        // read vm.isScreenBlocked().getValue()
                        vmIsScreenBlockedGetValue = vmIsScreenBlocked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isScreenBlocked().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsScreenBlockedGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isScreenBlocked().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue);
            }


            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.getTemperatureLimit()
                        vmTemperatureLimit = vm.getTemperatureLimit();
                    }
                    // Slot 2 watches the ObservableField itself. Its current choice, which may be
                    // null, is later handed to setLimit for the seek arc.
                    updateRegistration(2, vmTemperatureLimit);
                    if (vmTemperatureLimit != null) {
                        // read vm.getTemperatureLimit().get()
                        vmTemperatureLimitGet = vmTemperatureLimit.get();
                    }
            }


            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.getViewState()
                        vmViewState = vm.getViewState();
                    }
                    updateRegistration(4, vmViewState);
                    if (vmViewState != null) {
                        // read vm.getViewState().get()
                        vmViewStateGet = vmViewState.get();
                    }


                    // A null view state leaves all four values null, so the three texts are set to
                    // null and tempIcon gets a null trend. getRight feeds the user temperature
                    // text and getLeft feeds the timer text.
                    if (vmViewStateGet != null) {
                        // read vm.getViewState().get().getTop()
                        vmTop = vmViewStateGet.getTop();
                        // read vm.getViewState().get().getTrend()
                        vmTrend = vmViewStateGet.getTrend();
                        // read vm.getViewState().get().getRight()
                        vmUserTemp = vmViewStateGet.getRight();
                        // read vm.getViewState().get().getLeft()
                        vmTempTimer = vmViewStateGet.getLeft();
                    }
            }


            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.getUserSetTemperatureVisible()
                        vmUserSetTemperatureVisible = vm.getUserSetTemperatureVisible();
                    }
                    // Slot 5. A null ObservableBoolean leaves the flag false, which isVisible then
                    // receives for the user temperature text.
                    updateRegistration(5, vmUserSetTemperatureVisible);
                    if (vmUserSetTemperatureVisible != null) {
                        // read vm.getUserSetTemperatureVisible().get()
                        vmUserSetTemperatureVisibleGet = vmUserSetTemperatureVisible.get();
                    }
            }


            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.getFilpiloteMode()
                        vmFilpiloteMode1 = vm.getFilpiloteMode();
                    }
                    // Slot 6. The mode, which may be null, goes to the filpiloteMode adapter.
                    updateRegistration(6, vmFilpiloteMode1);
                    if (vmFilpiloteMode1 != null) {
                        // read vm.getFilpiloteMode().get()
                        vmFilpiloteMode = vmFilpiloteMode1.get();
                    }
            }
        }
        // Write phase: each view update below uses the same mask as the read block that produced
        // its value, so a view changes only when its source bit or the vm bit was set.
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.filpiloteMode(this.filpiloteMode, vmFilpiloteMode);
        }
        // Listeners are attached only on a full invalidation. They read mVm at click time, so a
        // later setVm needs no re-attachment.
        if ((dirtyFlags & 0x100L) != 0) {

                this.mainMinus.setOnClickListener(minusCallback);
                this.mainPlus.setOnClickListener(plusCallback);
                this.temperatureTarget.setOnClickListener(targetCallback);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.setLimit(this.mainSeekArc, vmTemperatureLimitGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mainSeekArc.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue);
            com.pelvovik.termagroup.utils.CustomBindingAdapters.isVisible(this.topPanelContainer, androidxDatabindingViewDataBindingSafeUnboxVmIsScreenBlockedValue);
        }
        // For example, a viewState change sets only 0x10. 0x10 & 0x190 is nonzero, so this block
        // runs, while the room text, limit, blocked-state and listener steps are skipped.
        if ((dirtyFlags & 0x190L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.tempIcon(this.mainTempArrow, vmTrend);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTemperature, vmTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainTimerTemperature, vmTempTimer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainUserTemperature, vmUserTemp);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.isVisible(this.mainUserTemperature, vmUserSetTemperatureVisibleGet);
        }
        // 0x180 covers only the vm reference and full invalidation. The toolbar gets the same vm
        // through both setVm and setVm2, and the top panel gets it through setVm.
        if ((dirtyFlags & 0x180L) != 0) {

            this.toolbarMain.setVm(vm);
            this.toolbarMain.setVm2(vm);
            this.topPanel.setVm(vm);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureTarget, roomModeVmIsRoomModeRoomResourcesGetStringRVmIsRoomModegetValueRoomResourcesGetStringRHeater);
        }
        // The includes run their own pending bindings after this binding's views have been set and
        // after they have received the vm.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(topPanel);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor: 1 is minus, 2 is plus and 3 is
        // the target text.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.pelvovik.termagroup.ui.main.home.HomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // mVm is read into a local once, so the null check and the call use the same
                // object. With no vm set, the click is ignored; the other two cases follow the
                // same rule.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPlusClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pelvovik.termagroup.ui.main.home.HomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onToggleTemperatureTargetClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.pelvovik.termagroup.ui.main.home.HomeVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onMinusClicked();
                }
                break;
            }
        }
    }
    /* dirty flag bits
        0x1L: vm.isRoomMode()
        0x2L: vm.isScreenBlocked()
        0x4L: vm.temperatureLimit
        0x8L: topPanel
        0x10L: vm.viewState
        0x20L: vm.userSetTemperatureVisible
        0x40L: vm.filpiloteMode
        0x80L: vm
        0x100L: everything invalidated
        0x200L / 0x400L: room mode off / on
    */
}
