/*
 * Declares the typed view holder for the view_home_top_panel layout: a Flow helper, a
 * device-in-range text, a program spinner and its label, plus a bindable HomeVM. The inflate and
 * bind methods resolve R.layout.view_home_top_panel through ViewDataBinding. The concrete subclass
 * implements setVm and sets the text's visibility and the spinner's position from the model.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.onebit.spinner2.Spinner2;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.home.HomeVM;

public abstract class ViewHomeTopPanelBinding extends ViewDataBinding {
  @NonNull
  public final Flow llTopSection;

  @NonNull
  public final TextView mainDeviceInRange;

  @NonNull
  public final Spinner2 mainProgramSpinner;

  @NonNull
  public final TextView mainProgramSpinnerLabel;

  @Bindable
  protected HomeVM mVm;

  /**
   * The views arrive already resolved; the subclass passes the first of the layout's root views as
   * _root.
   */
  protected ViewHomeTopPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow llTopSection, TextView mainDeviceInRange, Spinner2 mainProgramSpinner,
      TextView mainProgramSpinnerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopSection = llTopSection;
    this.mainDeviceInRange = mainDeviceInRange;
    this.mainProgramSpinner = mainProgramSpinner;
    this.mainProgramSpinnerLabel = mainProgramSpinnerLabel;
  }

  /**
   * Left to the subclass so that setting the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHomeTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the attachToRoot flag decides whether the inflated views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeTopPanelBinding>inflateInternal(inflater, R.layout.view_home_top_panel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeTopPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeTopPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the result is detached.
    return ViewDataBinding.<ViewHomeTopPanelBinding>inflateInternal(inflater, R.layout.view_home_top_panel, null, false, component);
  }

  public static ViewHomeTopPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeTopPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated view_home_top_panel for this cast to hold.
    return (ViewHomeTopPanelBinding)bind(component, view, R.layout.view_home_top_panel);
  }
}
