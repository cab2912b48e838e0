/*
 * Declares the typed view holder for the toolbar_layout layout: three non-null views (action icon,
 * app bar root, title) and a bindable BaseViewModel slot. Every static inflate and bind entry
 * point resolves R.layout.toolbar_layout through ViewDataBinding. The concrete subclass supplies
 * setVm and the work of pushing model values into the views.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.app.base.BaseViewModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivToolbarAction;

  @NonNull
  public final AppBarLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @Bindable
  protected BaseViewModel mVm;

  /**
   * The subclass locates the views before this runs; _localFieldCount is the number of observable
   * slots the subclass will register.
   */
  protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivToolbarAction, AppBarLayout toolbarRoot,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarAction = ivToolbarAction;
    this.toolbarRoot = toolbarRoot;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Left to the subclass so that assigning a model also marks the views for a rebind; writing mVm
   * directly would not refresh them.
   */
  public abstract void setVm(@Nullable BaseViewModel vm);

  @Nullable
  public BaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, root only supplies layout
    // params and the views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout params.
    return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
  }

  public static ToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated toolbar_layout for this cast to hold.
    return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
  }
}
