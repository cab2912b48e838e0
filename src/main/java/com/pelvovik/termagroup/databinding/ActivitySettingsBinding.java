/*
 * Declares the settings screen binding: final references to the root LinearLayout, the settings
 * container and the included toolbar binding, plus a BaseViewModel kept in mVm. The inflate and
 * bind overloads all resolve to R.layout.activity_settings; those without a component first fill
 * in DataBindingUtil.getDefaultComponent(). After creation, the caller sets a vm through the
 * abstract setVm, and the subclass passes it on to the toolbar when bindings run.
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
import com.pelvovik.termagroup.app.base.BaseViewModel;

/**
 * Binding base for the settings screen: the included back-press toolbar, the container for the
 * settings pages and the view model the toolbar shows.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSettingsRoot;
    @NonNull
    public final FrameLayout settingsContainer;
    @NonNull
    public final ToolbarBackpressActionBinding toolbar;
    /**
     * Typed as BaseViewModel, so any subclass of it can be bound; the toolbar is the only reader
     * of it.
     */
    @Bindable
    protected BaseViewModel mVm;
    /**
     * The subclass passes 1, for the included toolbar.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llSettingsRoot, FrameLayout settingsContainer,
        ToolbarBackpressActionBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSettingsRoot = llSettingsRoot;
        this.settingsContainer = settingsContainer;
        this.toolbar = toolbar;
        // The included toolbar rebinds through this binding and follows its lifecycle owner.
        setContainedBinding(this.toolbar);
    }
    /**
     * The subclass stores the vm, marks it dirty, fires notifyPropertyChanged(BR.vm) and requests
     * a rebind that hands the vm to the toolbar.
     */
    public abstract void setVm(@Nullable BaseViewModel vm);
    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the view is returned
        // unattached.
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of building a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_settings.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
