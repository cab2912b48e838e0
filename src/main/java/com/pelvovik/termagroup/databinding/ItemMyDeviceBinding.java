/*
 * Exposes the views of the item_my_device layout as typed final fields and holds two bindable
 * variables, a TermaDeviceItemController and a TermaDeviceItemModel. Instances come from inflate
 * or bind, which pass the layout resource to the ViewDataBinding helpers. A concrete subclass
 * supplies the views through the constructor and implements both setters, and each getter returns
 * whatever its field currently holds.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController;
import com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemModel;

public abstract class ItemMyDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceStatus;

  @NonNull
  public final AppCompatImageView ivDeviceTempMode;

  @NonNull
  public final AppCompatImageView ivTempIcon;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final AppCompatTextView tvLeftTemp;

  @NonNull
  public final AppCompatTextView tvRightTemp;

  /**
   * Read by getController as is, and null until a value is stored; mModel below follows the same
   * rule for getModel.
   */
  @Bindable
  protected TermaDeviceItemController mController;

  @Bindable
  protected TermaDeviceItemModel mModel;

  /**
   * Takes each view from the inflated hierarchy. _localFieldCount is handed to the base class as
   * the number of observable registrations the subclass may make.
   */
  protected ItemMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceStatus, AppCompatImageView ivDeviceTempMode,
      AppCompatImageView ivTempIcon, TextView tvDeviceTitle, AppCompatTextView tvLeftTemp,
      AppCompatTextView tvRightTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceStatus = clDeviceStatus;
    this.ivDeviceTempMode = ivDeviceTempMode;
    this.ivTempIcon = ivTempIcon;
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvLeftTemp = tvLeftTemp;
    this.tvRightTemp = tvRightTemp;
  }

  /**
   * Abstract: the subclass decides how the controller reaches mController and the views. setModel
   * below is left to the subclass in the same way.
   */
  public abstract void setController(@Nullable TermaDeviceItemController controller);

  @Nullable
  public TermaDeviceItemController getController() {
    return mController;
  }

  public abstract void setModel(@Nullable TermaDeviceItemModel model);

  @Nullable
  public TermaDeviceItemModel getModel() {
    return mModel;
  }

  /**
   * Inflates item_my_device with the default component. With attachToParent false, parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The three-argument inflate delegates here, and the component is passed straight to
    // inflateInternal together with the layout resource.
    return ViewDataBinding.<ItemMyDeviceBinding>inflateInternal(inflater, R.layout.item_my_device, parent, attachToParent, component);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyDeviceBinding>inflateInternal(inflater, R.layout.item_my_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_my_device instead of inflating a new one. The cast
   * assumes the base bind returns a binding for that layout.
   */
  public static ItemMyDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyDeviceBinding)bind(component, view, R.layout.item_my_device);
  }
}
