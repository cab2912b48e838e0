/*
 * Exposes the pairing step's root, list of detected heaters and info text, and keeps the AddVM
 * that drives the list. In FragmentPairingBindingImpl, setVm stores the vm, marks it dirty and
 * requests a rebind. The rebind then reads vm.getAdapter(), watches that LiveData at index 0 and
 * sets its current value as the RecyclerView's adapter. When the vm is null, the adapter set is
 * null. The info text is reachable here, but no binding expression writes it. The inflate and bind
 * overloads all target fragment_pairing.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.add.AddVM;

/**
 * Binding base for the pairing step: the root, the list of heaters found and the info text, with
 * the AddVM variable.
 */
public abstract class FragmentPairingBinding extends ViewDataBinding {
    /**
     * The three view fields are final and assigned once from the constructor arguments.
     */
    @NonNull
    public final ConstraintLayout clPairingRoot;
    @NonNull
    public final RecyclerView rvDetectedDevices;
    /**
     * Never written by the binding, so any text change must be made on this field directly.
     */
    @NonNull
    public final TextView tvPairingInfo;
    /**
     * Null until setVm; a null vm leads FragmentPairingBindingImpl to set a null adapter on the
     * list.
     */
    @Bindable
    protected AddVM mVm;
    /**
     * The subclass passes 1, for the adapter LiveData.
     */
    protected FragmentPairingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clPairingRoot, RecyclerView rvDetectedDevices, TextView tvPairingInfo) {
        // The count sizes ViewDataBinding's table of watched observables; 1 leaves only index 0,
        // which the adapter LiveData uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.clPairingRoot = clPairingRoot;
        this.rvDetectedDevices = rvDetectedDevices;
        this.tvPairingInfo = tvPairingInfo;
    }
    /**
     * In FragmentPairingBindingImpl this sets dirty bit 0x2; the next pass re-registers index 0 on
     * the new vm's adapter LiveData.
     */
    public abstract void setVm(@Nullable AddVM vm);
    @Nullable
    public AddVM getVm() {
        // Returns the last vm passed to setVm, or null.
        return mVm;
    }
    @NonNull
    public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPairingBinding>inflateInternal(inflater, R.layout.fragment_pairing, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPairingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root must be added by the caller.
        return ViewDataBinding.<FragmentPairingBinding>inflateInternal(inflater, R.layout.fragment_pairing, null, false, component);
    }
    public static FragmentPairingBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from fragment_pairing.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPairingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_pairing.
        return (FragmentPairingBinding)bind(component, view, R.layout.fragment_pairing);
    }
}
