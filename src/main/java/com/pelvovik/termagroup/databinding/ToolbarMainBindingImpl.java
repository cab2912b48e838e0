/*
 * Keeps the main toolbar's action icon in step with a BaseViewModel. setVm, or a change to the
 * model's actionIcon LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then reads the icon again and sets it on the image view. The actionIcon LiveData is the only
 * observer slot, slot 0. Clicks on the icon call the current model's toolbarAction with no
 * arguments. The HomeVM passed to setVm2 is only stored, and no view update reads it.
 */
package com.pelvovik.termagroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.BR;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.generated.callback.OnClickListener;

public class ToolbarMainBindingImpl extends ToolbarMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has an id but no binding tag, so mapBindings finds it through this id table
        // and places it at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceSpinner, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolbarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 0 app bar root, 1 action icon, 2 spinner; one observer slot is reserved,
        // for actionIcon.
        super(bindingComponent, root, 1
            , (com.onebit.spinner2.Spinner2) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            );
        // Only the views located by tag have their tags cleared; the spinner was found by its id.
        this.ivToolbarAction.setTag(null);
        this.toolbarRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings (0xb and 0x8), so the first
                // pass applies the icon and the click listener.
                mDirtyFlags = 0x8L;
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
        if (BR.vm == variableId) {
            setVm((com.pelvovik.termagroup.app.base.BaseViewModel) variable);
        }
        else if (BR.vm2 == variableId) {
            // The vm2 id is accepted too, so the HomeVM variable can be set through setVariable.
            setVm2((com.pelvovik.termagroup.ui.main.home.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.app.base.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is part of mask 0xb, so the icon is read again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setVm2(@Nullable com.pelvovik.termagroup.ui.main.home.HomeVM Vm2) {
        // Stores the model without setting a dirty bit or requesting a rebind. Its bit 0x4 lies
        // outside every mask in executeBindings, so a vm2 change alone never reaches the views.
        this.mVm2 = Vm2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmActionIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmActionIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIcon, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the icon dirty; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;
        android.graphics.drawable.Drawable vmActionIconGet = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmActionIcon = null;

        // The mask 0xb is actionIcon 0x1 plus vm 0x2 plus full 0x8. Example: setVm leaves 0x2; 0x2
        // & 0xb is nonzero, so the icon is read again, while 0x2 & 0x8 is zero, so the listener is
        // left as it is.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vm != null) {
                    // read vm.actionIcon
                    vmActionIcon = vm.getActionIcon();
                }
                // When no model is bound, registering null drops the observer on the previous icon
                // LiveData.
                updateLiveDataRegistration(0, vmActionIcon);


                if (vmActionIcon != null) {
                    // read vm.actionIcon.get()
                    vmActionIconGet = vmActionIcon.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivToolbarAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // If the model or its LiveData is missing, a null drawable is passed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarAction, vmActionIconGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;

        boolean vmJavaLangObjectNull = false;



        // The local copy keeps the null check and the toolbarAction call on the same model.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.toolbarAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.actionIcon
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm2
        flag 3 (0x8L): null
    flag mapping end*/
}
