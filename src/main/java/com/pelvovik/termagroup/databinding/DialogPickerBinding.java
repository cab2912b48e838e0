/*
 * Base binding for the picker dialog layout: it holds the root ConstraintLayout and the bindable
 * ChooserDialogVM. Its static inflate and bind methods create an instance for
 * R.layout.dialog_picker, and the subclass supplies setVm. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated variants.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.dialogs.chooser.ChooserDialogVM;

public abstract class DialogPickerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrencyDialogRoot;

  @Bindable
  protected ChooserDialogVM mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected DialogPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrencyDialogRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrencyDialogRoot = clCurrencyDialogRoot;
  }

  public abstract void setVm(@Nullable ChooserDialogVM vm);

  @Nullable
  public ChooserDialogVM getVm() {
    return mVm;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<DialogPickerBinding>inflateInternal(inflater, R.layout.dialog_picker, null, false, component);
  }

  public static DialogPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created for a view tree already inflated from
    // R.layout.dialog_picker.
    return (DialogPickerBinding)bind(component, view, R.layout.dialog_picker);
  }
}
