/*
 * Base binding type for the item_device layout. It holds only the bound
 * AdapterViewModel<TermaDevice> and exposes no view fields. The inflate and bind factories pass
 * R.layout.item_device to ViewDataBinding and cast the result to this type, and the subclass
 * supplies setVm.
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
import com.pelvovik.termagroup.app.base.AdapterViewModel;
import com.pelvovik.termagroup.controllers.model.TermaDevice;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setVm, so it is null until a model is set.
   */
  @Bindable
  protected AdapterViewModel<TermaDevice> mVm;

  /**
   * Receives only the base arguments because this type has no view fields to fill.
   */
  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AdapterViewModel<TermaDevice> vm);

  @Nullable
  public AdapterViewModel<TermaDevice> getVm() {
    return mVm;
  }

  /**
   * Inflates under the given parent so its layout params apply; attachToRoot decides whether the
   * row is also added to it.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no container layout params are applied.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_device; the view must be that layout's root.
   */
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
