/*
 * Exposes the root and the heater list of fragment_power_consumption as typed fields, and keeps
 * the PowerConsumptionVM that the layout reads. Instances come from inflating that layout or from
 * binding a view already inflated from it, and every overload ends in inflateInternal or
 * ViewDataBinding.bind with the fixed layout id. Overloads without a component argument fill in
 * DataBindingUtil's default. Only a subclass's setVm writes the vm, which getVm reads back.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.settings.power.PowerConsumptionVM;

/**
 * Binding base for the heater power page: the root and the list of heaters, with the
 * PowerConsumptionVM variable.
 */
public abstract class FragmentPowerConsumptionBinding extends ViewDataBinding {
    /**
     * Both view fields are final and assigned once from the constructor arguments.
     */
    @NonNull
    public final ConstraintLayout clPowerRoot;
    @NonNull
    public final RecyclerView rvPowerConsumption;
    /**
     * Bindable, so the vm has an id in BR; it stays null until setVm runs.
     */
    @Bindable
    protected PowerConsumptionVM mVm;
    /**
     * The subclass passes 1, for the adapter LiveData.
     */
    protected FragmentPowerConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPowerRoot, RecyclerView rvPowerConsumption) {
        // The count sizes ViewDataBinding's table of watched observables; with 1, only index 0 can
        // be registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPowerRoot = clPowerRoot;
        this.rvPowerConsumption = rvPowerConsumption;
    }
    /**
     * The only writer of mVm; the subclass also decides which views are marked for refresh.
     */
    public abstract void setVm(@Nullable PowerConsumptionVM vm);
    @Nullable
    public PowerConsumptionVM getVm() {
        // Returns null before setVm; it never reads the list or its adapter.
        return mVm;
    }
    @NonNull
    public static FragmentPowerConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPowerConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The flag decides whether the inflated root is added to root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<FragmentPowerConsumptionBinding>inflateInternal(inflater, R.layout.fragment_power_consumption, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPowerConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPowerConsumptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached until the caller adds
        // it.
        return ViewDataBinding.<FragmentPowerConsumptionBinding>inflateInternal(inflater, R.layout.fragment_power_consumption, null, false, component);
    }
    public static FragmentPowerConsumptionBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from fragment_power_consumption.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPowerConsumptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_power_consumption.
        return (FragmentPowerConsumptionBinding)bind(component, view, R.layout.fragment_power_consumption);
    }
}
