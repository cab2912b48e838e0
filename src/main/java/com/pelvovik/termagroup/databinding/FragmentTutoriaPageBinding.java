/*
 * Holds direct references to the views of the fragment_tutoria_page layout and to the bound
 * TutorialPageVM, and provides static factories that inflate that layout or attach to a view that
 * already exists. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_tutoria_page, and the result is cast to this type. The concrete subclass
 * implements the abstract setVm: it stores mVm and schedules a rebind. The view fields are final
 * and set once in the constructor, so callers read them directly.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.settings.tutorial.pages.TutorialPageVM;

public abstract class FragmentTutoriaPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTutoriaPageRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoMiddleTv;

  @NonNull
  public final RelativeLayout infoSectionRl;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final AppCompatButton tutorialEnd;

  @NonNull
  public final TextView tutorialSkip;

  @NonNull
  public final TextView tvTutorialSubTitle;

  @NonNull
  public final TextView tvTutorialTitle;

  /**
   * The bound view model. Only the subclass's setVm writes it, so getVm returns null until a model
   * is set.
   */
  @Bindable
  protected TutorialPageVM mVm;

  /**
   * The subclass passes the views in the order it pulls them from its bindings array. Swapping two
   * arguments of the same type, such as the four TextViews, would compile but attach the wrong
   * views to the fields.
   */
  protected FragmentTutoriaPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTutoriaPageRoot, Guideline guideline, ImageView image,
      TextView infoMiddleTv, RelativeLayout infoSectionRl, LinearLayout topLl,
      AppCompatButton tutorialEnd, TextView tutorialSkip, TextView tvTutorialSubTitle,
      TextView tvTutorialTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTutoriaPageRoot = clTutoriaPageRoot;
    this.guideline = guideline;
    this.image = image;
    this.infoMiddleTv = infoMiddleTv;
    this.infoSectionRl = infoSectionRl;
    this.topLl = topLl;
    this.tutorialEnd = tutorialEnd;
    this.tutorialSkip = tutorialSkip;
    this.tvTutorialSubTitle = tvTutorialSubTitle;
    this.tvTutorialTitle = tvTutorialTitle;
  }

  public abstract void setVm(@Nullable TutorialPageVM vm);

  @Nullable
  public TutorialPageVM getVm() {
    return mVm;
  }

  /**
   * Inflates under the given parent so the parent's layout params apply; attachToRoot decides
   * whether the new view is also added to that parent.
   */
  @NonNull
  public static FragmentTutoriaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingUtil component, so callers do not pass a component
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutoriaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutoriaPageBinding>inflateInternal(inflater, R.layout.fragment_tutoria_page, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the inflated root gets no layout params from a
   * container until it is added to one.
   */
  @NonNull
  public static FragmentTutoriaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutoriaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutoriaPageBinding>inflateInternal(inflater, R.layout.fragment_tutoria_page, null, false, component);
  }

  /**
   * For a view already inflated from fragment_tutoria_page; the view must be that layout's root.
   */
  public static FragmentTutoriaPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutoriaPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (FragmentTutoriaPageBinding)bind(component, view, R.layout.fragment_tutoria_page);
  }
}
