/*
 * Exposes the views of the item_interval layout as typed final fields and holds the
 * IntervalAdapter.IntervalViewModel that drives them. Callers get an instance from inflate or
 * bind, which pass the layout resource to the ViewDataBinding helpers. The concrete
 * ItemIntervalBindingImpl fills the fields through the constructor and implements setVm, so a
 * model set there reaches the views once pending bindings run.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.schedule.detail.IntervalAdapter;

public abstract class ItemIntervalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final MaterialButton buttonFrom;

  @NonNull
  public final MaterialButton buttonTo;

  @NonNull
  public final Group ivCollapsedView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final Group ivExpandedView;

  @NonNull
  public final AppCompatSeekBar seekBarInterval;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvInterval;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTemperatureSeek;

  @NonNull
  public final AppCompatTextView tvTo;

  /**
   * Holds the model last passed to setVm. getVm returns it as is, and it stays null until a model
   * is set.
   */
  @Bindable
  protected IntervalAdapter.IntervalViewModel mVm;

  /**
   * Receives each view already located in the inflated hierarchy and stores it. _localFieldCount
   * tells the base class how many observable objects the subclass may register for change
   * tracking.
   */
  protected ItemIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnProceed, MaterialButton buttonFrom,
      MaterialButton buttonTo, Group ivCollapsedView, AppCompatImageView ivDelete,
      Group ivExpandedView, AppCompatSeekBar seekBarInterval, AppCompatTextView tvFrom,
      AppCompatTextView tvInterval, AppCompatTextView tvTemperature,
      AppCompatTextView tvTemperatureSeek, AppCompatTextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnProceed = btnProceed;
    this.buttonFrom = buttonFrom;
    this.buttonTo = buttonTo;
    this.ivCollapsedView = ivCollapsedView;
    this.ivDelete = ivDelete;
    this.ivExpandedView = ivExpandedView;
    this.seekBarInterval = seekBarInterval;
    this.tvFrom = tvFrom;
    this.tvInterval = tvInterval;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureSeek = tvTemperatureSeek;
    this.tvTo = tvTo;
  }

  /**
   * The subclass implements this by storing the model, marking its bindings dirty and scheduling a
   * rebind, so the views catch up later rather than immediately.
   */
  public abstract void setVm(@Nullable IntervalAdapter.IntervalViewModel vm);

  @Nullable
  public IntervalAdapter.IntervalViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates item_interval with the default binding component. With attachToParent true the root
   * is added to parent; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemIntervalBinding>inflateInternal(inflater, R.layout.item_interval, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIntervalBinding>inflateInternal(inflater, R.layout.item_interval, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_interval instead of inflating a new one.
   */
  public static ItemIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntervalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntervalBinding)bind(component, view, R.layout.item_interval);
  }
}
