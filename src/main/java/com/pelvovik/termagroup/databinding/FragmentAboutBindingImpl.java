/*
 * Implements the about screen binding: it shows the view model's version LiveData in
 * tvAboutVersion and sends clicks on tvAboutWebsite to vm.openTermaWeb(). Changes only set dirty
 * bits (0x1 for the version LiveData, 0x2 for a new vm, 0x4 for a full refresh) and request a
 * rebind. executeBindings consumes those bits, updates the text, and attaches the click listener
 * only on a full refresh.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvAboutHeader has no binding tag, so it is found by id and placed in slot 3, after the
        // root at 0, the website at 1 and the version at 2.
        sViewsWithIds.put(R.id.tvAboutHeader, 3);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, which holds the version at index 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.clAboutRoot.setTag(null);
        this.tvAboutVersion.setTag(null);
        this.tvAboutWebsite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the first pass both fill in the version and attach the click
                // listener.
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
        // Only variable id 2 selects the view model; any other id returns false.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.settings.about.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.settings.about.AboutVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model sets 0x2, which re-reads the version through the 0x7 mask but
            // leaves the click listener as it is, since the callback reads mVm when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersion, int fieldId) {
        // Only fieldId 0 sets 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmVersionGetValue = null;
        com.pelvovik.termagroup.ui.settings.about.AboutVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersion = null;

        // 0x7 covers every bit, so any pending change re-reads the version; with a null vm the
        // slot 0 observation is dropped and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.version
                    vmVersion = vm.getVersion();
                }
                updateLiveDataRegistration(0, vmVersion);


                if (vmVersion != null) {
                        // read vm.version.getValue()
                        vmVersionGetValue = vmVersion.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAboutVersion, vmVersionGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAboutWebsite.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.pelvovik.termagroup.ui.settings.about.AboutVM vm = mVm;



        // mVm is copied once so the null check and the openTermaWeb call see the same view model;
        // a click with no view model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.openTermaWeb();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
