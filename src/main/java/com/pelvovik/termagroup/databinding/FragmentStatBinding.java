/*
 * Declares the views of the fragment_stat layout as public final fields, holds the bound StatVM in
 * mVm, and offers static factories that inflate or bind that layout and return the concrete
 * binding. Every inflate and bind overload ends in inflateInternal or bind with the fragment_stat
 * layout, and the overloads without a component use DataBindingUtil's default component.
 * Subclasses supply setVm and the actual binding work.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.onebit.spinner2.Spinner2;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.stat.StatVM;

public abstract class FragmentStatBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout clStatRoot;

  @NonNull
  public final Spinner2 firstDevice;

  @NonNull
  public final Spinner2 secondDevice;

  @NonNull
  public final FrameLayout spinnerFirst;

  @NonNull
  public final FrameLayout spinnerSecond;

  @NonNull
  public final LineChart statChart;

  @Bindable
  protected StatVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view references
   * arrive already cast from the mapped bindings array.
   */
  protected FragmentStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ConstraintLayout clStatRoot, Spinner2 firstDevice, Spinner2 secondDevice,
      FrameLayout spinnerFirst, FrameLayout spinnerSecond, LineChart statChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.clStatRoot = clStatRoot;
    this.firstDevice = firstDevice;
    this.secondDevice = secondDevice;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.statChart = statChart;
  }

  /**
   * This is abstract so that the concrete class can set its dirty flag and request a rebind along
   * with storing the value.
   */
  public abstract void setVm(@Nullable StatVM vm);

  @Nullable
  public StatVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type; root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentStatBinding>inflateInternal(inflater, R.layout.fragment_stat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<FragmentStatBinding>inflateInternal(inflater, R.layout.fragment_stat, null, false, component);
  }

  public static FragmentStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_stat layout.
    return (FragmentStatBinding)bind(component, view, R.layout.fragment_stat);
  }
}
