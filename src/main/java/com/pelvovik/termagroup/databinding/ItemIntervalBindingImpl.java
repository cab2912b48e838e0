/*
 * Binds an interval list item to its IntervalAdapter.IntervalViewModel. It reads the model's
 * expanded flag, its observable interval and its observable temperature text into the views, and
 * routes six clicks and the seek bar's progress back to model methods. State flows through
 * mDirtyFlags: setVm, invalidateAll and notifications from the two observed fields set bits,
 * requestRebind schedules executeBindings, and that pass snapshots and clears the bits and
 * refreshes only the views they cover. Listeners are created once and read the current model when
 * an event fires, so swapping models never requires reattaching them.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.BR;
import com.pelvovik.termagroup.R;

public class ItemIntervalBindingImpl extends ItemIntervalBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener, com.pelvovik.termagroup.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go to fixed slots of the bindings array:
        // tvFrom to slot 12 and tvTo to slot 13. No expression in executeBindings touches either
        // of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvFrom, 12);
        sViewsWithIds.put(R.id.tvTo, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemIntervalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 because two observables get registered: the interval field in
        // slot 0 and the temperature field in slot 1. Each array slot is cast to the view type the
        // base constructor expects.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clearing each view's tag removes the marker used to find it while the bindings were
        // mapped.
        this.btnCancel.setTag(null);
        this.btnProceed.setTag(null);
        this.buttonFrom.setTag(null);
        this.buttonTo.setTag(null);
        this.ivCollapsedView.setTag(null);
        this.ivDelete.setTag(null);
        this.ivExpandedView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBarInterval.setTag(null);
        this.tvInterval.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvTemperatureSeek.setTag(null);
        // Lets DataBindingUtil look up this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback49 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        // Each listener, together with the one created just above, carries a source id that the
        // callback methods switch on. The ids are 1 for the card root, 2 for the start button, 3
        // for the end button, 4 for the delete icon, 5 for seek bar progress, 6 for cancel and 7
        // for proceed. The field suffixes do not match these ids.
        mCallback55 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 7);
        mCallback52 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 6);
        mCallback53 = new com.pelvovik.termagroup.generated.callback.OnProgressChanged(this, 5);
        mCallback51 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, yet every mask executeBindings checks (0xc, 0xd, 0xe and
                // 0x8) contains it, so all sections run. The other bits are set elsewhere: 0x1
                // when the interval field changed, 0x2 when the temperature field changed, and 0x4
                // when a new model was set.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter.IntervalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter.IntervalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe. The next pass therefore re-reads the
            // expanded flag, the interval and the temperature from the new model, but does not
            // reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: 0 for the
        // interval field, 1 for the temperature field. Returning true tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInter((androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.Interval>) object, fieldId);
            case 1 :
                return onChangeVmTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInter(androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.Interval> VmInter, int fieldId) {
        // Only a whole-object notification, the kind ObservableField sends when its value is set,
        // marks the interval dirty. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemp(androidx.databinding.ObservableField<java.lang.String> VmTemp, int fieldId) {
        if (fieldId == BR._all) {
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
        // Flags are snapshotted and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.pelvovik.termagroup.controllers.model.Interval> vmInter = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntVmInterEndTime = 0;
        com.pelvovik.termagroup.controllers.model.Interval vmInterGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmTemp = null;
        java.lang.String vmTempGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxIntVmInterStartTime = 0;
        com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter.IntervalViewModel vm = mVm;
        boolean vmIsExpanded = false;
        int ivCollapsedViewVmIsExpandedViewGONEViewVISIBLE = 0;
        int ivExpandedViewVmIsExpandedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // The expanded flag is read only when the model is replaced or everything is
            // invalidated, never through an observable. A change to it alone therefore does not
            // reach the views until setVm or invalidateAll runs again. A null model reads as
            // collapsed: vm == null gives the collapsed group VISIBLE and the expanded group GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.isExpanded
                        vmIsExpanded = vm.isExpanded();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmIsExpanded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isExpanded ? View.GONE : View.VISIBLE
                    ivCollapsedViewVmIsExpandedViewGONEViewVISIBLE = ((vmIsExpanded) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.isExpanded ? View.VISIBLE : View.GONE
                    ivExpandedViewVmIsExpandedViewVISIBLEViewGONE = ((vmIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the interval field, the model or everything changed. If the model, the
            // field or its value is null, both times stay 0, and 0 is what the minutes adapter
            // receives.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.inter
                        vmInter = vm.getInter();
                    }
                    // Moves the slot 0 registration onto the field just read and drops it when
                    // that field is null. An old model's field can then no longer mark this
                    // binding dirty.
                    updateRegistration(0, vmInter);


                    if (vmInter != null) {
                        // read vm.inter.get()
                        vmInterGet = vmInter.get();
                    }


                    if (vmInterGet != null) {
                        // read vm.inter.get().endTime
                        androidxDatabindingViewDataBindingSafeUnboxIntVmInterEndTime = vmInterGet.getEndTime();
                        // read vm.inter.get().startTime
                        androidxDatabindingViewDataBindingSafeUnboxIntVmInterStartTime = vmInterGet.getStartTime();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.temp
                        vmTemp = vm.getTemp();
                    }
                    // Registers the temperature field in slot 1 the same way. A null model or
                    // field leaves the text null.
                    updateRegistration(1, vmTemp);


                    if (vmTemp != null) {
                        // read vm.temp.get()
                        vmTempGet = vmTemp.get();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. Because each one reads mVm when its
        // event fires, setVm does not need to rebind them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback54);
            this.btnProceed.setOnClickListener(mCallback55);
            this.buttonFrom.setOnClickListener(mCallback50);
            this.buttonTo.setOnClickListener(mCallback51);
            this.ivDelete.setOnClickListener(mCallback52);
            this.mboundView0.setOnClickListener(mCallback49);
            // Only the progress callback is attached. The start-tracking and stop-tracking slots
            // and the inverse binding listener are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarInterval, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback53, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each button gets a single time with a null second argument, while tvInterval gets
            // both the start and the end time.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.minutes(this.buttonFrom, androidxDatabindingViewDataBindingSafeUnboxIntVmInterStartTime, (java.lang.Integer) null);
            com.pelvovik.termagroup.utils.CustomBindingAdapters.minutes(this.buttonTo, androidxDatabindingViewDataBindingSafeUnboxIntVmInterEndTime, (java.lang.Integer) null);
            com.pelvovik.termagroup.utils.CustomBindingAdapters.minutes(this.tvInterval, androidxDatabindingViewDataBindingSafeUnboxIntVmInterStartTime, androidxDatabindingViewDataBindingSafeUnboxIntVmInterEndTime);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivCollapsedView.setVisibility(ivCollapsedViewVmIsExpandedViewGONEViewVISIBLE);
            this.ivExpandedView.setVisibility(ivExpandedViewVmIsExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, vmTempGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatureSeek, vmTempGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter.IntervalViewModel vm = mVm;



        // Each case ignores the click when the model captured at entry is null. Source id 5 has no
        // case here because it belongs to the progress listener.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onItemClicked();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setStart();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setEnd();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.delete();
                }
                break;
            }
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.discard();
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.save();
                }
                break;
            }
        }
    }
    /**
     * Passes the new progress value to seekTo on every change without checking the fromUser flag,
     * so progress set from code also reaches the model. A null model drops the event.
     */
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter.IntervalViewModel vm = mVm;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.seekTo(callbackArg_1);
        }
    }
}
