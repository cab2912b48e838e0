/*
 * Holds typed references to the five views of the dialog_input layout and the bound InputDialogVM.
 * Its static inflate and bind factories all route to ViewDataBinding with R.layout.dialog_input. A
 * subclass supplies setVm and the work of rebinding views. getVm returns the last stored view
 * model, which may be null.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;

public abstract class DialogInputBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRenameFinish;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCurrencyDialogRoot;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tietRename;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilRename;
    @NonNull
    public final android.widget.TextView tvNameHeader;
    @Bindable
    protected com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM mVm;

    /**
     * Only stores the views that the subclass pulled from the inflated layout; _localFieldCount is
     * how many observable slots the subclass tracks.
     */
    protected DialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnRenameFinish,
        androidx.constraintlayout.widget.ConstraintLayout clCurrencyDialogRoot,
        com.google.android.material.textfield.TextInputEditText tietRename,
        com.google.android.material.textfield.TextInputLayout tilRename,
        android.widget.TextView tvNameHeader) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnRenameFinish = btnRenameFinish;
            this.clCurrencyDialogRoot = clCurrencyDialogRoot;
            this.tietRename = tietRename;
            this.tilRename = tilRename;
            this.tvNameHeader = tvNameHeader;
    }
    public abstract void setVm(@Nullable com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM Vm);
    @Nullable
    public com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM getVm() {
        return mVm;
    }
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() to the Object-typed overload, as do the
        // other overloads without a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_input and returns its binding; the view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is inflated without a parent and is not attached.
        return ViewDataBinding.<DialogInputBinding>inflateInternal(inflater, R.layout.dialog_input, null, false, component);
    }

    public static DialogInputBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_input, since the lookup uses that
        // layout id.
        return (DialogInputBinding)bind(component, view, R.layout.dialog_input);
    }
}
