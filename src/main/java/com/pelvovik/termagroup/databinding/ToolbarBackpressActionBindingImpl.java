/*
 * Keeps a toolbar card in step with a BaseViewModel: the title text follows vm.title, the action
 * image follows vm.actionIcon, the back arrow calls vm.onBackPress, and the action image calls
 * vm.toolbarAction with the clicked view. mDirtyFlags links the steps: LiveData changes set 0x1
 * (title) or 0x2 (icon), setVm sets 0x4, and invalidateAll sets 0x8. executeBindings takes and
 * clears the mask, re-subscribes to whichever LiveData it re-reads, updates only the affected
 * views, and attaches both listeners on full invalidation. Because the title and icon are
 * LiveData, their later changes are delivered only while the binding has a lifecycle owner.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarBackpressActionBindingImpl extends ToolbarBackpressActionBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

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
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;

    public ToolbarBackpressActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: bindings[0] is the card, [1] the back arrow, [2] the title and [3]
        // the action image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarBackpressActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for vm.title and slot 1 for vm.actionIcon.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivBackArrow.setTag(null);
        this.ivToolbarAction.setTag(null);
        this.toolbarBackPressRoot.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in 0xd and 0xe, so the title and icon are re-read together with
                // attaching the listeners.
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
        if (2 == variableId) {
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
            // 0x4 matches both 0xd and 0xe, so a new vm refreshes the title and the icon and
            // re-points both LiveData subscriptions.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are the ids given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmActionIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        // Only fieldId 0 marks the title dirty. Other ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> Vm, int fieldId) {
        // The icon LiveData follows the same rule and sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Changes that arrive during this pass set new bits for the next pass, because the
            // mask is cleared before the views are touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> vmActionIcon = null;
        java.lang.String vmTitleGetValue = null;
        android.graphics.drawable.Drawable vmActionIconGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is a title change (0x1), a new vm (0x4) or full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                    // read vm.title
                    vmTitle = (vm != null) ? vm.getTitle() : null;
                    // The subscription in slot 0 is moved to the current vm's title LiveData, so
                    // its updates reach onChangeVmTitle.
                    updateLiveDataRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = (vmTitle).getValue();
                    }
            }
            // 0xe is an icon change (0x2), a new vm or full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read vm.actionIcon
                    vmActionIcon = (vm != null) ? vm.getActionIcon() : null;
                    updateLiveDataRegistration(1, vmActionIcon);


                    // With no vm or no LiveData, the drawable stays null and the image is set to
                    // null.
                    if (vmActionIcon != null) {
                        // read vm.actionIcon.getValue()
                        vmActionIconGetValue = (vmActionIcon).getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only full invalidation attaches these listeners, and each click reads mVm at that
            // time.
            this.ivBackArrow.setOnClickListener(mCallback10);
            this.ivToolbarAction.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivToolbarAction, vmActionIconGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null vm, LiveData or value gives a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, vmTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each source id calls a different vm method.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;
                // vm != null
                boolean vmOnBackPressJavaLangObjectNull = false;



                // The local copy of mVm keeps the null check and the call on the same reference.
                vmOnBackPressJavaLangObjectNull = (vm) != (null);
                if (vmOnBackPressJavaLangObjectNull) {


                    vm.onBackPress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.pelvovik.termagroup.app.base.BaseViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Unlike the back arrow, this call passes on the clicked view itself.
                    vm.toolbarAction(callbackArg_0);
                }
                break;
            }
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
    //end
}
