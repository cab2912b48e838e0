/*
 * Declares the binding for the item_teram_power layout: two public TextViews, for device power and
 * title, and a bindable PowerAdapterViewModel. The static inflate and bind overloads all resolve
 * to ViewDataBinding.inflateInternal or bind with that one layout id, and the no-component forms
 * pass DataBindingUtil.getDefaultComponent(). Subclasses supply setVm, which stores mVm and
 * schedules a rebind.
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

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.adapters.PowerAdapterViewModel;

public abstract class ItemTeramPowerBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDevicePower;
    @NonNull
    public final TextView tvDeviceTitle;
    /**
     * getVm returns this value. Only the subclass's setVm writes it.
     */
    @Bindable
    protected PowerAdapterViewModel mVm;
    /**
     * The view references arrive from the subclass, which pulls them out of its mapped bindings
     * array.
     */
    protected ItemTeramPowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDevicePower, TextView tvDeviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDevicePower = tvDevicePower;
        this.tvDeviceTitle = tvDeviceTitle;
    }
    /**
     * Implementations must store the vm and request a rebind so the two TextViews update.
     */
    public abstract void setVm(@Nullable PowerAdapterViewModel vm);
    @Nullable
    public PowerAdapterViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ItemTeramPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeramPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate form ends here or in the overload below with the item_teram_power layout
        // id.
        return ViewDataBinding.<ItemTeramPowerBinding>inflateInternal(inflater, R.layout.item_teram_power, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTeramPowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTeramPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ItemTeramPowerBinding>inflateInternal(inflater, R.layout.item_teram_power, null, false, component);
    }
    public static ItemTeramPowerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTeramPowerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_teram_power layout, or the cast to this type does
        // not hold.
        return (ItemTeramPowerBinding)bind(component, view, R.layout.item_teram_power);
    }
}
