/*
 * Base binding for the timer dialog layout: it exposes the layout's thirteen views as final fields
 * and holds a bindable TimerViewModel. The subclass constructor passes the views in once and they
 * are never reassigned, so callers can read them directly after inflate or bind. The static
 * inflate overloads build the view tree from R.layout.dialog_timer, while bind wraps a tree that
 * already exists. Overloads without a component route through DataBindingUtil's default component.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel;

public abstract class DialogTimerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCurrencyDialogRoot;

  @NonNull
  public final TextInputLayout layoutTimerMinutes;

  @NonNull
  public final LinearLayout llChangeModeLayout;

  @NonNull
  public final ConstraintLayout llInputTime;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RadioButton timerBackModeRB;

  @NonNull
  public final TextInputEditText timerMinutes;

  @NonNull
  public final RadioButton timerOffRB;

  @NonNull
  public final MaterialButton timerStartButton;

  @NonNull
  public final MaterialButton timerStopButton;

  @NonNull
  public final SeekBar tvTimerSeekBar;

  @NonNull
  public final TextView tvTimerTemperature;

  @NonNull
  public final TextView tvTimerTitle;

  /**
   * Backing field for getVm; the subclass's setVm decides how it is assigned and what that
   * triggers.
   */
  @Bindable
  protected TimerViewModel mVm;

  /**
   * Views arrive in the same order as the fields, already cast to these types by the subclass.
   * _localFieldCount is the number of observed fields that the subclass will register.
   */
  protected DialogTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCurrencyDialogRoot, TextInputLayout layoutTimerMinutes,
      LinearLayout llChangeModeLayout, ConstraintLayout llInputTime, TextView textView,
      RadioButton timerBackModeRB, TextInputEditText timerMinutes, RadioButton timerOffRB,
      MaterialButton timerStartButton, MaterialButton timerStopButton, SeekBar tvTimerSeekBar,
      TextView tvTimerTemperature, TextView tvTimerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCurrencyDialogRoot = clCurrencyDialogRoot;
    this.layoutTimerMinutes = layoutTimerMinutes;
    this.llChangeModeLayout = llChangeModeLayout;
    this.llInputTime = llInputTime;
    this.textView = textView;
    this.timerBackModeRB = timerBackModeRB;
    this.timerMinutes = timerMinutes;
    this.timerOffRB = timerOffRB;
    this.timerStartButton = timerStartButton;
    this.timerStopButton = timerStopButton;
    this.tvTimerSeekBar = tvTimerSeekBar;
    this.tvTimerTemperature = tvTimerTemperature;
    this.tvTimerTitle = tvTimerTitle;
  }

  public abstract void setVm(@Nullable TimerViewModel vm);

  @Nullable
  public TimerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_timer and returns the binding for its root view.
    return ViewDataBinding.<DialogTimerBinding>inflateInternal(inflater, R.layout.dialog_timer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the tree comes back unattached.
    return ViewDataBinding.<DialogTimerBinding>inflateInternal(inflater, R.layout.dialog_timer, null, false, component);
  }

  public static DialogTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created for a view tree already inflated from
    // R.layout.dialog_timer.
    return (DialogTimerBinding)bind(component, view, R.layout.dialog_timer);
  }
}
