/*
 * Declares the typed view fields and the view model slot for the about screen layout, plus static
 * factories that inflate or bind that layout. FragmentAboutBindingImpl supplies setVm and the
 * actual view updates. Every inflate and bind overload ends in a ViewDataBinding helper with the
 * fragment_about layout, and the short forms pass DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.ui.settings.about.AboutVM;

public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clAboutRoot;
    @NonNull
    public final TextView tvAboutHeader;
    @NonNull
    public final TextView tvAboutVersion;
    @NonNull
    public final TextView tvAboutWebsite;
    @Bindable
    protected AboutVM mVm;
    /**
     * _localFieldCount tells ViewDataBinding how many LiveData slots the subclass observes; the
     * views come from the subclass's bindings array.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clAboutRoot, TextView tvAboutHeader,
        TextView tvAboutVersion, TextView tvAboutWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAboutRoot = clAboutRoot;
        this.tvAboutHeader = tvAboutHeader;
        this.tvAboutVersion = tvAboutVersion;
        this.tvAboutWebsite = tvAboutWebsite;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setVm(@Nullable AboutVM Vm);
    @Nullable
    public AboutVM getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, com.pelvovik.termagroup.R.layout.fragment_about, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and leaves the result unattached, so the caller must add the root
     * view to a hierarchy itself.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, com.pelvovik.termagroup.R.layout.fragment_about, null, false, component);
    }
    /**
     * Wraps an already inflated view; the cast assumes the view was inflated from fragment_about.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAboutBinding)bind(component, view, com.pelvovik.termagroup.R.layout.fragment_about);
    }
}
