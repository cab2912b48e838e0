/*
 * Abstract data-binding class for the activity_add layout. It exposes the layout's views and the
 * included toolbar's binding as final fields, and it keeps the AddVM variable for the concrete
 * subclass to set. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which creates the concrete binding for that layout.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.add.AddVM;

/**
 * Binding base for the add-heater screen: the included back-press toolbar, the container for the
 * add steps and the AddVM variable, which the toolbar shows.
 */
public abstract class ActivityAddBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout addContainer;
    @NonNull
    public final LinearLayout llAddRoot;
    /**
     * This is the binding of the included toolbar layout, not a view, so it has variables and
     * bindings of its own.
     */
    @NonNull
    public final ToolbarBackpressActionBinding toolbar;
    @Bindable
    protected AddVM mVm;
    /**
     * The subclass passes 1, for the included toolbar.
     */
    protected ActivityAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout addContainer, LinearLayout llAddRoot, ToolbarBackpressActionBinding toolbar) {
        // _localFieldCount sizes the table of observed fields that onFieldChange in the subclass
        // reads by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.addContainer = addContainer;
        this.llAddRoot = llAddRoot;
        this.toolbar = toolbar;
        // The included toolbar rebinds through this binding and follows its lifecycle owner.
        setContainedBinding(this.toolbar);
    }
    /**
     * The subclass stores the vm, marks it dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable AddVM vm);
    @Nullable
    public AddVM getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding inflates the layout and creates the concrete binding for the layout id.
        return ViewDataBinding.<ActivityAddBinding>inflateInternal(inflater, R.layout.activity_add, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAddBinding>inflateInternal(inflater, R.layout.activity_add, null, false, component);
    }
    /**
     * For a view tree already inflated from activity_add, using the default binding component.
     */
    public static ActivityAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_add.
        return (ActivityAddBinding)bind(component, view, R.layout.activity_add);
    }
}
