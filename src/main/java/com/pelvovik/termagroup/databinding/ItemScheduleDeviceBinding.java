/*
 * Declares the binding for the item_schedule_device layout. It exposes no view fields and carries
 * one bindable ScheduleDeviceAdapterVM variable. A subclass supplies setVm, and getVm returns the
 * stored value. Every inflate and bind overload leads to inflateInternal or bind with
 * R.layout.item_schedule_device, substituting DataBindingUtil's default component when none is
 * passed.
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
import com.pelvovik.termagroup.ui.adapters.ScheduleDeviceAdapter;

public abstract class ItemScheduleDeviceBinding extends ViewDataBinding {
  /**
   * Starts null, and getVm returns it as it is.
   */
  @Bindable
  protected ScheduleDeviceAdapter.ScheduleDeviceAdapterVM mVm;

  /**
   * Keeps only the root and the local field count; no child view references are stored.
   */
  protected ItemScheduleDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ScheduleDeviceAdapter.ScheduleDeviceAdapterVM vm);

  @Nullable
  public ScheduleDeviceAdapter.ScheduleDeviceAdapterVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScheduleDeviceBinding>inflateInternal(inflater, R.layout.item_schedule_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<ItemScheduleDeviceBinding>inflateInternal(inflater, R.layout.item_schedule_device, null, false, component);
  }

  /**
   * The view must come from item_schedule_device, because the result is cast to this type.
   */
  public static ItemScheduleDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScheduleDeviceBinding)bind(component, view, R.layout.item_schedule_device);
  }
}
