/*
 * Declares the binding for the item_schedule_day row: a check box, copy and disable icons, a day
 * label, and a bindable DayAdapterViewModel variable. The subclass implements setVm and fills the
 * view fields, and getVm returns whatever was last stored. All static inflate and bind overloads
 * end in inflateInternal or bind with R.layout.item_schedule_day. They use DataBindingUtil's
 * default component when none is given.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.adapters.ScheduleDayAdapter;

public abstract class ItemScheduleDayBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dayCheckBox;

  @NonNull
  public final AppCompatImageView ivDayCopy;

  @NonNull
  public final AppCompatImageView ivDayDisable;

  @NonNull
  public final TextView tvDayOfWeek;

  /**
   * The field is null until setVm stores a value, and the subclass then notifies property 2.
   */
  @Bindable
  protected ScheduleDayAdapter.DayAdapterViewModel mVm;

  /**
   * The views arrive already located by the subclass, and this class only keeps the references.
   */
  protected ItemScheduleDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox dayCheckBox, AppCompatImageView ivDayCopy, AppCompatImageView ivDayDisable,
      TextView tvDayOfWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCheckBox = dayCheckBox;
    this.ivDayCopy = ivDayCopy;
    this.ivDayDisable = ivDayDisable;
    this.tvDayOfWeek = tvDayOfWeek;
  }

  public abstract void setVm(@Nullable ScheduleDayAdapter.DayAdapterViewModel vm);

  @Nullable
  public ScheduleDayAdapter.DayAdapterViewModel getVm() {
    // Returns the stored variable without causing a bind.
    return mVm;
  }

  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component, which may be null, is passed through unchanged.
    return ViewDataBinding.<ItemScheduleDayBinding>inflateInternal(inflater, R.layout.item_schedule_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemScheduleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is inflated unattached and takes no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemScheduleDayBinding>inflateInternal(inflater, R.layout.item_schedule_day, null, false, component);
  }

  public static ItemScheduleDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScheduleDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_schedule_day, because the result is cast to this
    // type.
    return (ItemScheduleDayBinding)bind(component, view, R.layout.item_schedule_day);
  }
}
