/*
 * Exposes the chooser dialog's root, choice list and header as typed fields, and holds the
 * ChooserDialogVM that the layout reads. Instances come from inflating dialog_chooser or from
 * binding a view already inflated from it, and every overload ends in inflateInternal or
 * ViewDataBinding.bind with that layout id. Nothing here writes the vm: a subclass's setVm stores
 * it in mVm and getVm reads it back. So the subclass decides when the views are refreshed.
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
import com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialogVM;

/**
 * Binding base for the chooser dialog: the root, the list of choices, the header and the
 * ChooserDialogVM variable.
 */
public abstract class DialogChooserBinding extends ViewDataBinding {
    /**
     * The three view fields are final and assigned once from the constructor arguments.
     */
    @NonNull
    public final ConstraintLayout clCurrencyDialogRoot;
    @NonNull
    public final RecyclerView rvChooser;
    @NonNull
    public final TextView tvChooserHeader;
    /**
     * Bindable, so the vm has an id in BR; it stays null until setVm runs.
     */
    @Bindable
    protected ChooserDialogVM mVm;
    /**
     * The subclass passes 2, for the title and adapter LiveData it watches.
     */
    protected DialogChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clCurrencyDialogRoot, RecyclerView rvChooser, TextView tvChooserHeader) {
        // The count sizes ViewDataBinding's table of watched observables, so each index the
        // subclass registers must be below it: with 2, only indexes 0 and 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCurrencyDialogRoot = clCurrencyDialogRoot;
        this.rvChooser = rvChooser;
        this.tvChooserHeader = tvChooserHeader;
    }
    /**
     * The only path into mVm in this class; the subclass carries out both the store and any
     * refresh.
     */
    public abstract void setVm(@Nullable ChooserDialogVM vm);
    @Nullable
    public ChooserDialogVM getVm() {
        // Returns null until a vm has been set; it never reads the dialog's views.
        return mVm;
    }
    @NonNull
    public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogChooserBinding>inflateInternal(inflater, R.layout.dialog_chooser, root, attachToRoot, component);
    }
    @NonNull
    public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogChooserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the caller must add the returned root to a
        // view tree.
        return ViewDataBinding.<DialogChooserBinding>inflateInternal(inflater, R.layout.dialog_chooser, null, false, component);
    }
    public static DialogChooserBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from dialog_chooser.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogChooserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from dialog_chooser.
        return (DialogChooserBinding)bind(component, view, R.layout.dialog_chooser);
    }
}
