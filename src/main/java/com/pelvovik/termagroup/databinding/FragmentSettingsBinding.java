/*
 * Declares the settings screen binding: final references to the layout's root, four divider views,
 * two Layers and the text views, plus a bindable SettingsFragmentVM slot. A subclass must
 * implement setVm. Static inflate and bind factories either inflate R.layout.fragment_settings or
 * attach to a view that already exists, using DataBindingUtil's default component unless a
 * component is passed.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSettingsFragmentRoot;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div4;

  @NonNull
  public final Layer layerCurrency;

  @NonNull
  public final Layer layerEnergy;

  @NonNull
  public final TextView tvSettingsAboutApp;

  @NonNull
  public final TextView tvSettingsCurrencyLabel;

  @NonNull
  public final TextView tvSettingsCurrencyValue;

  @NonNull
  public final TextView tvSettingsEnergyCostLabel;

  @NonNull
  public final TextView tvSettingsEnergyCostValue;

  @NonNull
  public final TextView tvSettingsInformation;

  @NonNull
  public final TextView tvSettingsPowerButton;

  @NonNull
  public final TextView tvSettingsStatisticsLabel;

  @NonNull
  public final TextView tvSettingsUserManual;

  /**
   * Written by the subclass's setVm. getVm returns it and stays null until a VM is set.
   */
  @Bindable
  protected SettingsFragmentVM mVm;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSettingsFragmentRoot, View div1, View div2, View div3, View div4,
      Layer layerCurrency, Layer layerEnergy, TextView tvSettingsAboutApp,
      TextView tvSettingsCurrencyLabel, TextView tvSettingsCurrencyValue,
      TextView tvSettingsEnergyCostLabel, TextView tvSettingsEnergyCostValue,
      TextView tvSettingsInformation, TextView tvSettingsPowerButton,
      TextView tvSettingsStatisticsLabel, TextView tvSettingsUserManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSettingsFragmentRoot = clSettingsFragmentRoot;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.div4 = div4;
    this.layerCurrency = layerCurrency;
    this.layerEnergy = layerEnergy;
    this.tvSettingsAboutApp = tvSettingsAboutApp;
    this.tvSettingsCurrencyLabel = tvSettingsCurrencyLabel;
    this.tvSettingsCurrencyValue = tvSettingsCurrencyValue;
    this.tvSettingsEnergyCostLabel = tvSettingsEnergyCostLabel;
    this.tvSettingsEnergyCostValue = tvSettingsEnergyCostValue;
    this.tvSettingsInformation = tvSettingsInformation;
    this.tvSettingsPowerButton = tvSettingsPowerButton;
    this.tvSettingsStatisticsLabel = tvSettingsStatisticsLabel;
    this.tvSettingsUserManual = tvSettingsUserManual;
  }

  public abstract void setVm(@Nullable SettingsFragmentVM Vm);

  @Nullable
  public SettingsFragmentVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
    // to the variant that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached and no
    // parent's layout params are applied.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings, since the layout id passed
    // tells the base binder which layout to bind.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
