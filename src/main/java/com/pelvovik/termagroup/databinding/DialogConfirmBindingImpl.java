/*
 * Drives a two-button confirm dialog from its ConfirmDialogVM. Title, subtitle and both button
 * labels come from four LiveData fields, and the header and subheader are hidden when their text
 * is null or empty. A change sets bits in mDirtyFlags under the instance lock; executeBindings
 * reads and clears them and updates only the views whose masks match. The two click listeners
 * route back through _internalCallbackOnClick to the view model's cancel or proceed. Bits 0 to 3
 * follow the four LiveData, bit 4 the view model, bit 5 a full refresh, and bits 6 to 9 record
 * emptiness within one pass.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogConfirmBindingImpl extends DialogConfirmBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The listener for source id 1, which ends in cancel.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * The listener for source id 2, which ends in proceed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped from the root, indexed by binding position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 slots are title 0, right button 1, left button 2 and subtitle 3. bindings[3] is
        // the cancel button, [4] proceed, [0] the root, [1] the header and [2] the subheader.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnCancel.setTag(null);
        this.btnProceed.setTag(null);
        this.clCurrencyDialogRoot.setTag(null);
        this.tvNameHeader.setTag(null);
        this.tvNameSubHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        mCallback36 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. It is part of every mask checked in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so one pass sets all texts,
                // visibilities and listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is taken as vm; other ids return false.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in each of the four LiveData masks but not in 0x20. A new view model
            // therefore re-reads all four fields without re-attaching the click listeners, which
            // read mVm at click time anyway.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to the handler for the LiveData registered under that number; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRightButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLeftButton((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets the bit and requests a rebind; the
        // next three handlers do the same with bits 1, 2 and 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRightButton(androidx.lifecycle.MutableLiveData<java.lang.String> VmRightButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLeftButton(androidx.lifecycle.MutableLiveData<java.lang.String> VmLeftButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the lock means changes during this pass set new bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmRightButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSubTitle = null;
        com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM vm = mVm;
        int vmTitleVisibility = 0;
        int vmSubTitleVisibility = 0;
        java.lang.String vmSubTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRightButton = null;
        java.lang.String vmLeftButtonGetValue = null;
        boolean vmTitleEmpty = false;
        boolean vmSubTitleEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmLeftButton = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is title (0x1), vm (0x10) and full (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }


                // a missing title counts as empty
                vmTitleEmpty = (vmTitleGetValue != null ? vmTitleGetValue.length() : 0) == 0;
                // The outcome is kept as bit 9 (empty) or bit 8 (not empty) in the local copy
                // only.
                if(vmTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // An empty or null title gives GONE, so the header takes no space; any non-empty
                // text, such as "Ok", gives VISIBLE.
                vmTitleVisibility = vmTitleEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x32 is right button (0x2), vm and full.
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.rightButton
                    vmRightButton = vm.getRightButton();
                }
                updateLiveDataRegistration(1, vmRightButton);


                if (vmRightButton != null) {
                    // read vm.rightButton.getValue()
                    vmRightButtonGetValue = vmRightButton.getValue();
                }
            }
            // 0x34 is left button (0x4), vm and full.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.leftButton
                    vmLeftButton = vm.getLeftButton();
                }
                updateLiveDataRegistration(2, vmLeftButton);


                if (vmLeftButton != null) {
                    // read vm.leftButton.getValue()
                    vmLeftButtonGetValue = vmLeftButton.getValue();
                }
            }
            // 0x38 is subtitle (0x8), vm and full.
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.subTitle
                    vmSubTitle = vm.getSubTitle();
                }
                updateLiveDataRegistration(3, vmSubTitle);


                if (vmSubTitle != null) {
                    // read vm.subTitle.getValue()
                    vmSubTitleGetValue = vmSubTitle.getValue();
                }


                // a missing subtitle counts as empty
                vmSubTitleEmpty = (vmSubTitleGetValue != null ? vmSubTitleGetValue.length() : 0) == 0;
                // Same rule as the title, but the result goes to bit 7 (empty) or bit 6 (not
                // empty).
                if(vmSubTitleEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                vmSubTitleVisibility = vmSubTitleEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Listeners are attached only on a full refresh, that is, after the constructor or
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCancel.setOnClickListener(mCallback35);
            this.btnProceed.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The left-button label goes to btnCancel and the right-button label to btnProceed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCancel, vmLeftButtonGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnProceed, vmRightButtonGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameHeader, vmTitleGetValue);
            // The text is set even when the header is hidden, so showing it later needs no new
            // pass.
            this.tvNameHeader.setVisibility(vmTitleVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSubHeader, vmSubTitleGetValue);
            this.tvNameSubHeader.setVisibility(vmSubTitleVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when the listener was created: 1 for cancel, 2 for proceed.
        switch(sourceId) {
            case 1: {
                // vm
                com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM vm1 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);
                // With no view model bound, the click does nothing.
                if (vmJavaLangObjectNull1) {


                    vm1.cancel();
                }
                break;
            }
            case 2: {
                // vm
                com.pelvovik.termagroup.ui.dialogs.confirm.ConfirmDialogVM vm2 = mVm;
                // vm != null
                boolean vmJavaLangObjectNull2 = false;
                // vm != null
                vmJavaLangObjectNull2 = (vm2) != (null);
                if (vmJavaLangObjectNull2) {


                    vm2.proceed();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work before invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.rightButton
        flag 2 (0x4L): vm.leftButton
        flag 3 (0x8L): vm.subTitle
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.subTitle not empty
        flag 7 (0x80L): vm.subTitle empty
        flag 8 (0x100L): vm.title not empty
        flag 9 (0x200L): vm.title empty
    flag mapping end*/
}
