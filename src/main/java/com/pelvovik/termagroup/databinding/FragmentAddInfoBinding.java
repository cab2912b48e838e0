/*
 * Declares the typed view fields and the add view model slot for the add-device info layout, along
 * with static factories that inflate or bind fragment_add_info. FragmentAddInfoBindingImpl
 * provides setAddVm and the click wiring. The short inflate and bind overloads forward to the
 * longer ones with DataBindingUtil's default component, and those call the ViewDataBinding
 * helpers.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovik.termagroup.ui.add.AddVM;

public abstract class FragmentAddInfoBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAddInfoNext;
    @NonNull
    public final ConstraintLayout clAddInfoRoot;
    @NonNull
    public final AppCompatTextView tvAddDeviceInfo;
    @Bindable
    protected AddVM mAddVm;
    /**
     * The subclass passes 0 as _localFieldCount because this layout observes no LiveData.
     */
    protected FragmentAddInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddInfoNext,
        ConstraintLayout clAddInfoRoot, AppCompatTextView tvAddDeviceInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddInfoNext = btnAddInfoNext;
        this.clAddInfoRoot = clAddInfoRoot;
        this.tvAddDeviceInfo = tvAddDeviceInfo;
    }
    /**
     * Implemented by the subclass, which stores the view model, sets a dirty bit and requests a
     * rebind.
     */
    public abstract void setAddVm(@Nullable AddVM AddVm);
    @Nullable
    public AddVM getAddVm() {
        return mAddVm;
    }
    @NonNull
    public static FragmentAddInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddInfoBinding>inflateInternal(inflater, com.pelvovik.termagroup.R.layout.fragment_add_info, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and leaves the result unattached, so the caller adds the root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAddInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddInfoBinding>inflateInternal(inflater, com.pelvovik.termagroup.R.layout.fragment_add_info, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes it came from fragment_add_info.
     */
    public static FragmentAddInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddInfoBinding)bind(component, view, com.pelvovik.termagroup.R.layout.fragment_add_info);
    }
}
