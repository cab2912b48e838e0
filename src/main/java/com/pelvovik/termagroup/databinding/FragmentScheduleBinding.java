/*
 * Abstract data-binding base for the fragment_schedule layout. It holds final references to the
 * layout's views, which the concrete subclass passes to the constructor, and the bindable mVm that
 * the layout reads. Every static inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_schedule, so the object returned is the subclass made for that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A caller
 * supplies data only through setVm, which the subclass implements, and getVm just reads the field
 * back.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.onebit.spinner2.Spinner2;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.schedule.ScheduleVM;

/**
 * Binding base for the schedule screen: the schedule spinner, the assigned heaters, the early
 * start control, the list of days and the ScheduleVM variable.
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from the view that the binding
     * found for it in the layout.
     */
    @NonNull
    public final MaterialButton btnAssign;
    @NonNull
    public final ConstraintLayout clScheduleRoot;
    @NonNull
    public final Guideline guideline25;
    @NonNull
    public final AppCompatImageView ivAddMoreDevices;
    @NonNull
    public final AppCompatImageView ivEarlyStart;
    @NonNull
    public final AppCompatImageView ivToolbarAction;
    @NonNull
    public final RecyclerView rvScheduleDay;
    @NonNull
    public final RecyclerView rvScheduleDevice;
    @NonNull
    public final Guideline scheduleGuidline70;
    @NonNull
    public final Spinner2 scheduleSpinner;
    @NonNull
    public final AppBarLayout toolbarRoot;
    @NonNull
    public final AppCompatTextView tvEarlyStart;
    @NonNull
    public final AppCompatTextView tvScheduleAssignInfo;
    @NonNull
    public final AppCompatTextView tvScheduleAssignInfoExtra;
    /**
     * Written by the subclass's setVm. getVm returns it unchanged, so it stays null until the
     * subclass stores a vm here.
     */
    @Bindable
    protected ScheduleVM mVm;
    /**
     * The subclass passes 6, one for each LiveData of the vm it watches.
     */
    protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAssign, ConstraintLayout clScheduleRoot, Guideline guideline25,
        AppCompatImageView ivAddMoreDevices, AppCompatImageView ivEarlyStart,
        AppCompatImageView ivToolbarAction, RecyclerView rvScheduleDay, RecyclerView rvScheduleDevice,
        Guideline scheduleGuidline70, Spinner2 scheduleSpinner, AppBarLayout toolbarRoot,
        AppCompatTextView tvEarlyStart, AppCompatTextView tvScheduleAssignInfo,
        AppCompatTextView tvScheduleAssignInfoExtra) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass may
        // register. The view references are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAssign = btnAssign;
        this.clScheduleRoot = clScheduleRoot;
        this.guideline25 = guideline25;
        this.ivAddMoreDevices = ivAddMoreDevices;
        this.ivEarlyStart = ivEarlyStart;
        this.ivToolbarAction = ivToolbarAction;
        this.rvScheduleDay = rvScheduleDay;
        this.rvScheduleDevice = rvScheduleDevice;
        this.scheduleGuidline70 = scheduleGuidline70;
        this.scheduleSpinner = scheduleSpinner;
        this.toolbarRoot = toolbarRoot;
        this.tvEarlyStart = tvEarlyStart;
        this.tvScheduleAssignInfo = tvScheduleAssignInfo;
        this.tvScheduleAssignInfoExtra = tvScheduleAssignInfoExtra;
    }
    /**
     * Implemented by the concrete subclass. Assigning a vm here is the only way the layout's
     * expressions get their data.
     */
    public abstract void setVm(@Nullable ScheduleVM vm);
    @Nullable
    public ScheduleVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_schedule into root. The view is attached only when
        // attachToRoot is true, and the binding created for that view is returned.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the binding's
        // root view to a container itself.
        return ViewDataBinding.<FragmentScheduleBinding>inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
    }
    public static FragmentScheduleBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_schedule view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_schedule.
        return (FragmentScheduleBinding)bind(component, view, R.layout.fragment_schedule);
    }
}
