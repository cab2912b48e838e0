/*
 * Exposes the finish button, root and result text of fragment_add_result as typed fields and keeps
 * the AddVM that the layout reads. In FragmentAddResultBindingImpl, setVm stores the vm, marks it
 * dirty and requests a rebind. The rebind then reads vm.getResult(), watches that LiveData and
 * writes its value into tvAddResult. Finish clicks go through a callback that reads mVm when the
 * button is tapped. The inflate and bind overloads all resolve to fragment_add_result, and those
 * without a component argument use DataBindingUtil's default.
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

import com.google.android.material.button.MaterialButton;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.add.AddVM;

/**
 * Binding base for the last add step: the finish button, the root and the result text, with the
 * AddVM variable.
 */
public abstract class FragmentAddResultBinding extends ViewDataBinding {
    /**
     * The three views are final and assigned once from the constructor arguments.
     */
    @NonNull
    public final MaterialButton btnAddResultFinish;
    @NonNull
    public final ConstraintLayout clAddResultRoot;
    @NonNull
    public final TextView tvAddResult;
    /**
     * Null until setVm runs; both the rebind and the click callback read it.
     */
    @Bindable
    protected AddVM mVm;
    /**
     * The subclass passes 1, for the result LiveData.
     */
    protected FragmentAddResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAddResultFinish, ConstraintLayout clAddResultRoot, TextView tvAddResult) {
        // The count sizes ViewDataBinding's table of watched observables; with 1,
        // FragmentAddResultBindingImpl can register its result LiveData only at index 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddResultFinish = btnAddResultFinish;
        this.clAddResultRoot = clAddResultRoot;
        this.tvAddResult = tvAddResult;
    }
    /**
     * In FragmentAddResultBindingImpl this also sets dirty bit 0x2, so the next pass re-reads the
     * result LiveData of the new vm.
     */
    public abstract void setVm(@Nullable AddVM vm);
    @Nullable
    public AddVM getVm() {
        // Returns null before setVm; it does not touch the views.
        return mVm;
    }
    @NonNull
    public static FragmentAddResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddResultBinding>inflateInternal(inflater, R.layout.fragment_add_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached until the
        // caller adds it.
        return ViewDataBinding.<FragmentAddResultBinding>inflateInternal(inflater, R.layout.fragment_add_result, null, false, component);
    }
    public static FragmentAddResultBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from fragment_add_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_add_result.
        return (FragmentAddResultBinding)bind(component, view, R.layout.fragment_add_result);
    }
}
