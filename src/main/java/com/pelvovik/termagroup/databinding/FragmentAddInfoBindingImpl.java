/*
 * Implements the add-device info binding, whose one live behaviour is sending clicks on
 * btnAddInfoNext to addVm.onNextClick(). No LiveData is observed, so onFieldChange always returns
 * false. The dirty bits are 0x1 for a new view model and 0x2 for a full refresh, and
 * executeBindings acts only on 0x2, by attaching the click listener.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.R;

public class FragmentAddInfoBindingImpl extends FragmentAddInfoBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvAddDeviceInfo has no binding tag, so it is found by id and placed in slot 2 of the 3
        // slots mapBindings fills.
        sViewsWithIds.put(R.id.tvAddDeviceInfo, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public FragmentAddInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData slots are observed; the casts follow the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.btnAddInfoNext.setTag(null);
        this.clAddInfoRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so the first pass attaches the click
                // listener.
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
        // Variable id 5 is the add view model; any other id returns false.
        if (5 == variableId) {
            setAddVm((com.pelvovik.termagroup.ui.add.AddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddVm(@Nullable com.pelvovik.termagroup.ui.add.AddVM AddVm) {
        this.mAddVm = AddVm;
        synchronized(this) {
            // Sets 0x1, which executeBindings does not test: swapping the view model changes no
            // view, and the click callback picks up the new mAddVm when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.ui.add.AddVM addVm = mAddVm;

        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddInfoNext.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addVm != null
        boolean addVmJavaLangObjectNull = false;
        // addVm
        com.pelvovik.termagroup.ui.add.AddVM addVm = mAddVm;



        // mAddVm is read once so the check and the onNextClick call use the same reference; clicks
        // with no view model are ignored.
        addVmJavaLangObjectNull = (addVm) != (null);
        if (addVmJavaLangObjectNull) {




            addVm.onNextClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
