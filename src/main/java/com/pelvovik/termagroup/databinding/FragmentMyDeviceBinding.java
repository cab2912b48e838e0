/*
 * Declares typed handles to the views of the fragment_my_device layout and a bindable MyDeviceVM
 * slot, leaving setVm to a subclass. The static inflate and bind methods pass that layout id to
 * the library's inflateInternal or bind and cast the result to this type. They use
 * DataBindingUtil's default component unless one is passed in.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.mydevice.MyDeviceVM;

public abstract class FragmentMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView clDeviceStatus;

  @NonNull
  public final ConstraintLayout clMyDeviceHeader;

  @NonNull
  public final ConstraintLayout clMyDeviceRoot;

  @NonNull
  public final AppCompatTextView ivDeviceTempMode;

  @NonNull
  public final RecyclerView rvMyDevice;

  @NonNull
  public final TextView tvDeviceTitle;

  /**
   * Written by the subclass's setVm and read back by getVm. It is null until a vm is set.
   */
  @Bindable
  protected MyDeviceVM mVm;

  /**
   * The subclass passes the views it mapped in this parameter order. _localFieldCount is the
   * number of observables the subclass will watch.
   */
  protected FragmentMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView clDeviceStatus, ConstraintLayout clMyDeviceHeader,
      ConstraintLayout clMyDeviceRoot, AppCompatTextView ivDeviceTempMode,
      RecyclerView rvMyDevice, TextView tvDeviceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceStatus = clDeviceStatus;
    this.clMyDeviceHeader = clMyDeviceHeader;
    this.clMyDeviceRoot = clMyDeviceRoot;
    this.ivDeviceTempMode = ivDeviceTempMode;
    this.rvMyDevice = rvMyDevice;
    this.tvDeviceTitle = tvDeviceTitle;
  }

  @Nullable
  public MyDeviceVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable MyDeviceVM vm);

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Receives the DataBindingComponent instance as type Object.
  * 
  * @deprecated use FragmentMyDeviceBinding#inflate(@NonNull LayoutInflater, @Nullable ViewGroup, boolean).
  */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMyDeviceBinding)ViewDataBinding.<FragmentMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back unattached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Receives the DataBindingComponent instance as type Object.
  * 
  * @deprecated use FragmentMyDeviceBinding#inflate(@NonNull LayoutInflater).
  */
  @Deprecated
  @NonNull
  public static FragmentMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyDeviceBinding)ViewDataBinding.<FragmentMyDeviceBinding>inflateInternal(inflater, R.layout.fragment_my_device, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_device, which is bound using the default
   * component.
   */
  public static FragmentMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * Receives the DataBindingComponent instance as type Object.
  * 
  * @deprecated use FragmentMyDeviceBinding#bind(@NonNull View).
  */
  @Deprecated
  public static FragmentMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDeviceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_device);
  }
}
