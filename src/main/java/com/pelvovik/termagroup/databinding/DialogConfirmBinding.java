/*
 * Holds typed references to the five views of the dialog_confirm layout and the bound
 * ConfirmDialogVM. Its static inflate and bind factories all route to ViewDataBinding with
 * R.layout.dialog_confirm. A subclass supplies setVm and the rebinding logic. getVm returns
 * whatever was last stored in mVm, which may be null.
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

public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnProceed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCurrencyDialogRoot;
    @NonNull
    public final android.widget.TextView tvNameHeader;
    @NonNull
    public final android.widget.TextView tvNameSubHeader;
    @Bindable
    protected com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM mVm;

    /**
     * Only stores the views that the subclass pulled from the inflated layout; _localFieldCount is
     * the number of observable slots the subclass tracks.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnCancel,
        com.google.android.material.button.MaterialButton btnProceed,
        androidx.constraintlayout.widget.ConstraintLayout clCurrencyDialogRoot,
        android.widget.TextView tvNameHeader,
        android.widget.TextView tvNameSubHeader) {
            super(_bindingComponent, _root, _localFieldCount);
            this.btnCancel = btnCancel;
            this.btnProceed = btnProceed;
            this.clCurrencyDialogRoot = clCurrencyDialogRoot;
            this.tvNameHeader = tvNameHeader;
            this.tvNameSubHeader = tvNameSubHeader;
    }
    public abstract void setVm(@Nullable com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM Vm);
    @Nullable
    public com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM getVm() {
        return mVm;
    }
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // Object-typed overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_confirm and returns its binding; the view is added to root only
        // when attachToRoot is true.
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the view is inflated without a parent and is not attached.
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_confirm, since the lookup uses that
        // layout id.
        return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
    }
}
