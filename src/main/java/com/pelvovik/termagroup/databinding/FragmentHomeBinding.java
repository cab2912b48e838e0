/*
 * Gives typed access to every view of the home screen that has an id: the TemperatureWheel with
 * its plus and minus images and arrow, the temperature texts, a Flow helper, and the binding of
 * the included top panel. It also keeps the HomeVM that the layout reads. The constructor links
 * the panel's binding to this one, so one rebind or lifecycle owner serves both. A subclass's
 * setVm is the only writer of mVm, and the static overloads inflate or bind fragment_home, using
 * DataBindingUtil's default component where none is given.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.chooser.TemperatureWheel;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.home.HomeVM;

/**
 * Binding base for the home screen: the temperature wheel and its controls, the texts around it,
 * the included top panel and the HomeVM variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor.
     */
    @NonNull
    public final ConstraintLayout clHomeRoot;
    @NonNull
    public final TextView filpiloteMode;
    @NonNull
    public final ImageView mainMinus;
    @NonNull
    public final ImageView mainPlus;
    /**
     * A custom view from the com.pelvovik.chooser package, exposed like any other view.
     */
    @NonNull
    public final TemperatureWheel mainSeekArc;
    @NonNull
    public final ImageView mainTempArrow;
    @NonNull
    public final AppCompatTextView mainTemperature;
    @NonNull
    public final TextView mainTimerTemperature;
    @NonNull
    public final TextView mainUserTemperature;
    /**
     * A ConstraintLayout Flow helper: it positions the views it references rather than holding
     * them as children.
     */
    @NonNull
    public final Flow tempProgressLayout;
    @NonNull
    public final AppCompatTextView temperatureTarget;
    @NonNull
    public final TextView temperatureTargetLabel;
    /**
     * The binding of the included layout, not a View; the panel's own views are reached through
     * its fields.
     */
    @NonNull
    public final ViewHomeTopPanelBinding topPanel;
    /**
     * Null until the subclass's setVm runs; getVm returns it.
     */
    @Bindable
    protected HomeVM mVm;
    /**
     * The subclass passes 7, one for each observable it watches, the top panel among them.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHomeRoot, TextView filpiloteMode, ImageView mainMinus, ImageView mainPlus,
        TemperatureWheel mainSeekArc, ImageView mainTempArrow, AppCompatTextView mainTemperature,
        TextView mainTimerTemperature, TextView mainUserTemperature, Flow tempProgressLayout,
        AppCompatTextView temperatureTarget, TextView temperatureTargetLabel,
        ViewHomeTopPanelBinding topPanel) {
        // The count sizes ViewDataBinding's table of watched observables; with 7, the registered
        // indexes run from 0 to 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHomeRoot = clHomeRoot;
        this.filpiloteMode = filpiloteMode;
        this.mainMinus = mainMinus;
        this.mainPlus = mainPlus;
        this.mainSeekArc = mainSeekArc;
        this.mainTempArrow = mainTempArrow;
        this.mainTemperature = mainTemperature;
        this.mainTimerTemperature = mainTimerTemperature;
        this.mainUserTemperature = mainUserTemperature;
        this.tempProgressLayout = tempProgressLayout;
        this.temperatureTarget = temperatureTarget;
        this.temperatureTargetLabel = temperatureTargetLabel;
        // Must be assigned before the call below, which reads this field.
        this.topPanel = topPanel;
        // The included panel rebinds through this binding and follows its lifecycle owner.
        setContainedBinding(this.topPanel);
    }
    /**
     * The abstract setter; the subclass decides which views it marks for refresh.
     */
    public abstract void setVm(@Nullable HomeVM vm);
    @Nullable
    public HomeVM getVm() {
        // Returns null before setVm; it never reads the views.
        return mVm;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating here also builds the top panel's binding through the subclass constructor.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must attach the returned root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from fragment_home.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
