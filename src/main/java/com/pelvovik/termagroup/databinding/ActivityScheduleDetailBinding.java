/*
 * Declares the day detail binding: final references to the add button, the interval list, the day
 * target text and the included toolbar binding, plus the ScheduleDetailVM held in mVm. Callers get
 * an instance through the inflate or bind overloads, all of which end in ViewDataBinding with
 * R.layout.activity_schedule_detail, and then hand it a vm through setVm. The subclass implements
 * setVm and turns the vm into view state when bindings run, while getVm returns whatever was last
 * stored.
 */
package com.pelvovik.termagroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.schedule.detail.ScheduleDetailVM;

/**
 * Binding base for the day detail screen: the included back-press toolbar, the day target, the
 * list of intervals, the add button and the ScheduleDetailVM variable.
 */
public abstract class ActivityScheduleDetailBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAddInterval;
    @NonNull
    public final RecyclerView rvIntervals;
    @NonNull
    public final ToolbarBackpressActionBinding toolbar;
    @NonNull
    public final TextView tvDayTarget;
    @Bindable
    protected ScheduleDetailVM mVm;
    /**
     * The subclass passes 3: the target field, the adapter LiveData and the included toolbar.
     */
    protected ActivityScheduleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAddInterval, RecyclerView rvIntervals,
        ToolbarBackpressActionBinding toolbar, TextView tvDayTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddInterval = btnAddInterval;
        this.rvIntervals = rvIntervals;
        // Kept as a binding, not a view, so callers reach the toolbar's own views and variables
        // through it.
        this.toolbar = toolbar;
        this.tvDayTarget = tvDayTarget;
        // The included toolbar rebinds through this binding and follows its lifecycle owner.
        setContainedBinding(this.toolbar);
    }
    /**
     * The subclass stores the vm, flags the target, adapter and toolbar for rereading, and
     * requests a rebind. With null, the list adapter and the toolbar's vm become null on the next
     * pass.
     */
    public abstract void setVm(@Nullable ScheduleDetailVM vm);
    @Nullable
    public ScheduleDetailVM getVm() {
        // May be null before setVm runs or after null was set.
        return mVm;
    }
    @NonNull
    public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityScheduleDetailBinding>inflateInternal(inflater, R.layout.activity_schedule_detail, null, false, component);
    }
    public static ActivityScheduleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScheduleDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if the view was not inflated from activity_schedule_detail.
        return (ActivityScheduleDetailBinding)bind(component, view, R.layout.activity_schedule_detail);
    }
}
