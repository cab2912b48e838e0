/*
 * Declares the binding for the item_program layout, which holds two public view references (an
 * icon and a name text) and static factories. Each inflate and bind overload that takes no
 * component passes DataBindingUtil's default component to the deprecated overload. That overload
 * inflates or binds R.layout.item_program and casts the result to this type.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;

public abstract class ItemProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView name;

  /**
   * The views arrive already located, and the subclass decides which view goes into which field.
   */
  protected ItemProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.name = name;
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has LayoutInflater's meaning: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is returned unattached.
    return ViewDataBinding.<ItemProgramBinding>inflateInternal(inflater, R.layout.item_program, null, false, component);
  }

  /**
   * The view must be the root of an item_program layout, because the cast relies on that.
   */
  public static ItemProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgramBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProgramBinding)bind(component, view, R.layout.item_program);
  }
}
