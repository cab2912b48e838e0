/*
 * Keeps the toolbar views in step with a BaseViewModel. setVm and changes to the model's LiveData
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the title and
 * actionIcon LiveData and pushes their values into the title text and the action icon. The two
 * LiveData objects use observer slots 0 and 1, and their change callbacks arrive through
 * onFieldChange, where each marks only its own bit. A click on the action icon is passed, together
 * with the clicked view, to the current model's toolbarAction.
 */
package com.pelvovik.termagroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.BR;
import com.pelvovik.termagroup.generated.callback.OnClickListener;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and attached to the action icon only on the
     * full-invalidation pass, since this listener object never changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root and fills a three-slot array with the tagged views; this layout
     * uses no included layouts and no id-only views.
     */
    public ToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 app bar root, 1 title, 2 action icon; the count of 2 reserves the two
        // LiveData observer slots.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags, because the views are now held in fields.
        this.ivToolbarAction.setTag(null);
        this.toolbarRoot.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Queues the first bind so the click listener and both model values get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask in executeBindings includes it, so a full
                // invalidation refreshes the title, the icon and the listener.
                mDirtyFlags = 8L;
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
        // Unknown variable ids return false, which tells the caller this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.pelvovik.termagroup.app.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.app.base.BaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of both the title mask 0xd and the icon mask 0xe, so a new model
            // causes both LiveData objects to be read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateLiveDataRegistration calls in executeBindings:
                // 0 is title, 1 is actionIcon.
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActionIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the title dirty; any other field id
            // returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmActionIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> VmActionIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;
        android.graphics.drawable.Drawable vmActionIconGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmActionIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The mask 0xd is title 0x1 plus vm 0x4 plus full 0x8. Example: the title LiveData
            // emits, so mDirtyFlags becomes 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so
            // only the text is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // When no model is bound, registering null drops the observer on the previous
                // title LiveData.
                updateLiveDataRegistration(0, vmTitle);


                // If the model or its LiveData is missing, vmTitleGet stays null and null is
                // passed to the text adapter.
                if (vmTitle != null) {
                    // read vm.title.get()
                    vmTitleGet = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.actionIcon
                    vmActionIcon = vm.getActionIcon();
                }
                // The icon LiveData takes slot 1, so its changes reach onChangeVmActionIcon.
                updateLiveDataRegistration(1, vmActionIcon);


                if (vmActionIcon != null) {
                    // read vm.actionIcon.get()
                    vmActionIconGet = vmActionIcon.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener runs only on a full invalidation, because mCallback1 is fixed for the
            // binding's lifetime.
            this.ivToolbarAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarAction, vmActionIconGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, vmTitleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;

        boolean vmJavaLangObjectNull = false;



        // The check uses the local copy of mVm, so the null test and the toolbarAction call act on
        // the same model even if setVm runs meanwhile.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // Nothing happens when no model is bound. sourceId is not checked because mCallback1
            // is the only callback this class creates.
            vm.toolbarAction(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.actionIcon
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
