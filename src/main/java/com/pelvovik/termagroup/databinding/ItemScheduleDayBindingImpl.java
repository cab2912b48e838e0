/*
 * Binds one day of a schedule. The DayAdapterViewModel's day supplies the weekday label and its
 * colour, the disable icon and the colour of a marker view. Clicks on the row, the copy icon and
 * the disable icon go back to the view model. setVm sets bit 0x1, and invalidateAll sets 0x2,
 * which also reattaches the listeners. executeBindings snapshots and clears the bits, reads
 * vm.item null-safely, turns turnOff and the interval list into resource colours and a drawable,
 * and applies them. The check box is located but not bound.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.R;

public class ItemScheduleDayBindingImpl extends ItemScheduleDayBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check box has an id entry. Its slot 5 follows the root in slot 0 and the four
        // tagged views in slots 1 to 4.
        sViewsWithIds.put(R.id.dayCheckBox, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain view in slot 1 whose background colour shows whether the day has intervals.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Listener with source id 3, attached to the disable icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Listener with source id 2, attached to the copy icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ItemScheduleDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses six slots: root, marker view, day label, copy icon, disable icon and check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemScheduleDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views. The check box, found
        // by id, is not touched.
        this.ivDayCopy.setTag(null);
        this.ivDayDisable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvDayOfWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        // The first bind runs with only 0x2 set. That bit matches both masks, so values and
        // listeners are applied in the same pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x2 alone is enough because it lies inside the 0x3
                // value mask.
                mDirtyFlags = 0x2L;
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
        // Id 2 is the vm variable. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter.DayAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter.DayAdapterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Notifies property 2 and requests a rebind. Several setVm calls made before the bind
            // merge into one pass that reads the last vm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setVm that arrives mid-bind sets 0x1
        // again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter.DayAdapterViewModel vm = mVm;
        int vmItemDayOfWeek = 0;
        boolean colorDisable = false;
        java.util.List<com.pelvovik.termagroup.controllers.model.Interval> vmItemIntervals = null;
        boolean vmItemIntervalsEmpty = false;
        int colorWithEmptyTimes = 0;
        android.graphics.drawable.Drawable vmItemColorDisableIvDayDisableAndroidDrawableOff24Off24Red = null;
        int vmItemColorDisableTvDayOfWeekAndroidColorBlackAndroidColorTextGray = 0;
        com.pelvovik.termagroup.controllers.model.Day vmItem = null;

        // Values are computed when either the vm changed or all bindings were invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }


                // With no vm or no item, turnOff stays false, the intervals stay null and
                // dayOfWeek stays 0. The row then shows black text, the off24 icon and a red
                // marker.
                if (vmItem != null) {
                    // read vm.item.turnOff
                    colorDisable = vmItem.isTurnOff();
                    // read vm.item.intervals
                    vmItemIntervals = vmItem.getIntervals();
                    // read vm.item.dayOfWeek
                    vmItemDayOfWeek = vmItem.getDayOfWeek();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(colorDisable) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.item.turnOff ? @color/text_gray : @color/black
                vmItemColorDisableTvDayOfWeekAndroidColorBlackAndroidColorTextGray = getColorFromResource(this.tvDayOfWeek, colorDisable ? R.color.text_gray : R.color.black);
                // read vm.item.turnOff ? @drawable/off24_red : @drawable/off24
                vmItemColorDisableIvDayDisableAndroidDrawableOff24Off24Red = getDrawableFromResource(this.ivDayDisable, colorDisable ? R.drawable.off24_red : R.drawable.off24);

                // A null interval list counts as not empty, so vmItemIntervalsEmpty stays false
                // and the marker turns red. Only an existing empty list makes the marker
                // transparent.
                if (vmItemIntervals != null) {
                    // read vm.item.intervals.empty
                    vmItemIntervalsEmpty = vmItemIntervals.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmItemIntervalsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read vm.item.intervals.empty ? @android:color/transparent : @color/red
                colorWithEmptyTimes = getColorFromResource(this.mboundView1, vmItemIntervalsEmpty ? android.R.color.transparent : R.color.red);
        }
        // Listeners are attached only on a full invalidation. A vm change alone leaves them in
        // place, and clicks still reach the new vm because each click reads mVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivDayCopy.setOnClickListener(mCallback28);
            this.ivDayDisable.setOnClickListener(mCallback29);
            this.mboundView0.setOnClickListener(mCallback27);
        }
        // Example: a day with turnOff true and an empty interval list gets the text_gray label
        // colour, the off24_red icon and a transparent marker. With turnOff false and two
        // intervals it gets black text, off24 and a red marker.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDayDisable, vmItemColorDisableIvDayDisableAndroidDrawableOff24Off24Red);
            // The resolved colour int is converted into a drawable before it is set as the
            // marker's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWithEmptyTimes));
            this.tvDayOfWeek.setTextColor(vmItemColorDisableTvDayOfWeekAndroidColorBlackAndroidColorTextGray);
            // The label colour is set first. The app adapter then receives the weekday number and
            // the turnOff flag.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.calendarToDayOfWeek(this.tvDayOfWeek, vmItemDayOfWeek, colorDisable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (row) calls onItemClicked, 2 (copy icon) calls copy with the clicked view,
        // and 3 (disable icon) calls enableDisable. With no vm set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter.DayAdapterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter.DayAdapterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.copy(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter.DayAdapterViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.enableDisable();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
