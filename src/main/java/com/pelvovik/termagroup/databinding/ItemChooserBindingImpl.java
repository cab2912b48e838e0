/*
 * Binds one StringModel row: the root ConstraintLayout handles clicks and a TextView shows the
 * item's value. setVm sets flag 0x1 and invalidateAll sets 0x2. executeBindings re-reads
 * vm.getItem().getValue() when either bit is set, but attaches the click listener only when 0x2 is
 * set. A click calls vm.onItemClicked() if a model is set, reading mVm at that moment.
 */
package com.pelvovik.termagroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.generated.callback.OnClickListener;

public class ItemChooserBindingImpl extends ItemChooserBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: this layout has no included layouts and no views with an id but no
        // expression, so mapBindings locates every view through its tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    private long mDirtyFlags = -1L;

    public ItemChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of slots: 0 for the root and 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This is the only callback, so _internalCallbackOnClick ignores its sourceId.
        mCallback26 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 both triggers text binding, through the 0x3 mask, and attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.app.base.AdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only variable id 2 is accepted; any other id returns false.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.app.base.AdapterViewModel<com.pelvovik.termagroup.controllers.model.StringModel> Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemBindValue = null;
        com.pelvovik.termagroup.app.base.AdapterViewModel<com.pelvovik.termagroup.controllers.model.StringModel> vm = mVm;
        com.pelvovik.termagroup.controllers.model.StringModel vmItem = null;

        // 0x3 matches either bit. For example, after setVm on a row that is already bound, the
        // flags are 0x1: the text is refreshed but the listener is not attached again.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model or a null item leaves vmItemBindValue null, and that null is passed
                // to setText.
                if (vm != null) {
                    // read vm.item
                    vmItem = vm.getItem();
                }

                if (vmItem != null) {
                    // read vm.item.value
                    vmItemBindValue = vmItem.getValue();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full invalidate, because it reads mVm at click
            // time.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmItemBindValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelvovik.termagroup.app.base.AdapterViewModel<com.pelvovik.termagroup.controllers.model.StringModel> vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // A click with no model set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onItemClicked();
        }
    }
}
