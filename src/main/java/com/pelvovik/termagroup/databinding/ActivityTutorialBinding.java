/*
 * Gives typed access to the tutorial screen's root layout and its pager, built either by inflating
 * activity_tutorial or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in one of two ViewDataBinding calls with that layout id fixed, so callers never
 * pass the id. Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvovik.termagroup.R;

/**
 * Binding base for the tutorial screen: the root and the pager of tutorial pages. The layout has
 * no variables.
 */
public abstract class ActivityTutorialBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final ConstraintLayout clTutorialRoot;
    @NonNull
    public final ViewPager tutorialPager;
    /**
     * The subclass passes 0, as nothing is observed.
     */
    protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTutorialRoot, ViewPager tutorialPager) {
        // ViewDataBinding sizes its table of watched observables by this count; with 0 no field
        // can be registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTutorialRoot = clTutorialRoot;
        this.tutorialPager = tutorialPager;
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, then uses the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The flag decides whether the inflated root is added to root or only takes its layout
        // parameters from it.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it to a view tree.
        return ViewDataBinding.<ActivityTutorialBinding>inflateInternal(inflater, R.layout.activity_tutorial, null, false, component);
    }
    public static ActivityTutorialBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from activity_tutorial.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_tutorial.
        return (ActivityTutorialBinding)bind(component, view, R.layout.activity_tutorial);
    }
}
