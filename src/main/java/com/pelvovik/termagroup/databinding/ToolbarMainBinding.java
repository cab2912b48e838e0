/*
 * Declares the typed view holder for the toolbar_main layout: a device spinner, an action icon and
 * the app bar root, plus two bindable model slots, a BaseViewModel and a HomeVM. Every static
 * inflate and bind method resolves R.layout.toolbar_main through ViewDataBinding. The concrete
 * subclass implements both setters and the view updates.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.onebit.spinner2.Spinner2;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.app.base.BaseViewModel;
import com.pelvovik.termagroup.ui.main.home.HomeVM;

public abstract class ToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final Spinner2 deviceSpinner;

  @NonNull
  public final AppCompatImageView ivToolbarAction;

  @NonNull
  public final AppBarLayout toolbarRoot;

  @Bindable
  protected BaseViewModel mVm;

  @Bindable
  protected HomeVM mVm2;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner2 deviceSpinner, AppCompatImageView ivToolbarAction, AppBarLayout toolbarRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSpinner = deviceSpinner;
    this.ivToolbarAction = ivToolbarAction;
    this.toolbarRoot = toolbarRoot;
  }

  /**
   * Both setters are abstract, so the subclass decides whether assigning a model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  public abstract void setVm2(@Nullable HomeVM vm2);

  @Nullable
  public HomeVM getVm2() {
    return mVm2;
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component is handed to ViewDataBinding in place of the default one.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ToolbarMainBinding>inflateInternal(inflater, R.layout.toolbar_main, null, false, component);
  }

  public static ToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated toolbar_main for this cast to hold.
    return (ToolbarMainBinding)bind(component, view, R.layout.toolbar_main);
  }
}
