package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.BR;

/**
 * Shows the result LiveData of AddVM and sends the finish button's clicks to the vm.
 */
public class FragmentAddResultBindingImpl extends FragmentAddResultBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public FragmentAddResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: 0 is the root, 1 is the result text, 2 is the finish button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData fields watched: the result at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's layout tag is cleared, so that only the root carries a tag, the one
        // holding this binding.
        this.btnAddResultFinish.setTag(null);
        this.clAddResultRoot.setTag(null);
        this.tvAddResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) lies in both masks, so a full pass sets the text and attaches the
                // click listener.
                mDirtyFlags = 0x4L;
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
            setVm((com.pelvovik.termagroup.ui.add.AddVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.add.AddVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 1 (0x2) is inside 0x7, so a new vm rereads result and resets the text. It is
            // not inside 0x4, so the listener is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        // requestRebind defers the work, so several setter calls in a row end in one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeVmResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmResult, int fieldId) {
        // Only whole-value changes of the LiveData arrive as BR._all. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so changes that arrive during binding
        // set bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmResultGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResult = null;
        com.pelvovik.termagroup.ui.add.AddVM vm = mVm;

        // 0x7 is result (1), vm (2) and full refresh (4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.result
                    vmResult = vm.getResult();
                }
                // This is called even when vmResult is null, so that the observer on the previous
                // vm's LiveData is dropped.
                updateLiveDataRegistration(0, vmResult);


                if (vmResult != null) {
                    // read vm.result.getValue()
                    vmResultGetValue = vmResult.getValue();
                }
        }
        // The listener is set only on a full refresh; it reads mVm when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddResultFinish.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null vm, or a null LiveData value, leaves the text empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddResult, vmResultGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvovik.termagroup.ui.add.AddVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A tap with no vm does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The call goes to the vm read at click time, not to the one used in the last bind.
            vm.onFinishClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.result
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
