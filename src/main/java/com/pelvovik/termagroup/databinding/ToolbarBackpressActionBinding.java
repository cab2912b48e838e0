/*
 * Declares the binding for the toolbar_backpress_action layout: a MaterialCardView root holding a
 * back-arrow image, an action image and a title text, bound to a BaseViewModel. The inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or bind with the
 * toolbar_backpress_action layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A subclass implements setVm, which stores mVm and schedules a rebind of the
 * title, icon and click handlers.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.app.base.BaseViewModel;

public abstract class ToolbarBackpressActionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBackArrow;
    @NonNull
    public final AppCompatImageView ivToolbarAction;
    @NonNull
    public final MaterialCardView toolbarBackPressRoot;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    /**
     * getVm returns this value, which is written only through the subclass's setVm.
     */
    @Bindable
    protected BaseViewModel mVm;
    /**
     * The four views are handed in by the subclass from its mapped bindings array, with the card
     * as the root view.
     */
    protected ToolbarBackpressActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBackArrow, AppCompatImageView ivToolbarAction,
        MaterialCardView toolbarBackPressRoot, AppCompatTextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.ivToolbarAction = ivToolbarAction;
        this.toolbarBackPressRoot = toolbarBackPressRoot;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Implementations store the vm and request a rebind so the title, action icon and click
     * handlers follow it.
     */
    public abstract void setVm(@Nullable BaseViewModel vm);
    @Nullable
    public BaseViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ToolbarBackpressActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBackpressActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload and the component-only one below share the toolbar_backpress_action layout
        // id.
        return ViewDataBinding.<ToolbarBackpressActionBinding>inflateInternal(inflater, R.layout.toolbar_backpress_action, root, attachToRoot, component);
    }
    @NonNull
    public static ToolbarBackpressActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarBackpressActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The result has no parent, because attachToRoot is false; the caller places the card
        // view.
        return ViewDataBinding.<ToolbarBackpressActionBinding>inflateInternal(inflater, R.layout.toolbar_backpress_action, null, false, component);
    }
    public static ToolbarBackpressActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarBackpressActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of a toolbar_backpress_action layout for this cast to hold.
        return (ToolbarBackpressActionBinding)bind(component, view, R.layout.toolbar_backpress_action);
    }
}
