/*
 * Keeps the input dialog's views in step with an InputDialogVM through Android data binding.
 * Setting the vm, or a change in one of its four LiveData fields (title, text, hint, hasDigit),
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and reads only the LiveData whose bits are set. It re-registers observation
 * on them and pushes their values into the header, the hint, the edit field and its input filter.
 * Typed text flows back into vm.getText(), and a click on btnRenameFinish calls vm.save(); every
 * read and write of the dirty bits happens inside synchronized(this).
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class DialogInputBindingImpl extends DialogInputBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Two-way half of the text binding: the text watcher attached in executeBindings calls this
     * after each edit, and it copies the field's current string into vm.getText(). If the vm or
     * its text LiveData is null, the edit is dropped without error.
     */
    private InverseBindingListener tietRenameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.setText(...)
            //         is vm.getText().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietRename);
            // localize variables for thread safety
            com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM vm = mVm;
            // vm.getText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getText() != null
            boolean vmTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmText = vm.getText();

                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {




                    vmText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects 5 views into an array indexed by the layout's binding
     * tags; index 0 is the root ConstraintLayout.
     */
    public DialogInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one slot per observed LiveData (title, text, hint,
        // hasDigit), matching ids 0 to 3 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings needs the tags only to find the views, so each tag is cleared once its field
        // is set.
        this.btnRenameFinish.setTag(null);
        this.clCurrencyDialogRoot.setTag(null);
        this.tietRename.setTag(null);
        this.tilRename.setTag(null);
        this.tvNameHeader.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId later handed to _internalCallbackOnClick; there is only this one
        // click source, so that method does not check the id.
        mCallback12 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag mapped to null in the table below, the full-invalidation bit.
                // It falls inside every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38 and
                // 0x3f), so besides attaching the listeners it reruns every value binding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 2 is the only one accepted; any other id returns false, so the caller knows
        // it was not handled.
        boolean variableSet = true;
        // 2 is the id of the "vm" variable
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 marks the vm itself as changed. It is part of all four per-field masks, so a
            // new vm refreshes every view and moves the observers to the new vm's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class the binding is dirty and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHasDigit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 sets the title bit 0x1; any other id leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHint(androidx.lifecycle.MutableLiveData<java.lang.String> VmHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasDigit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasDigit, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and gets a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmTextGetValue = null;
        java.lang.String vmHintGetValue = null;
        boolean vmHasDigitGetValue = false;
        com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasDigit = null;

        // For example, a title change alone leaves dirtyFlags at 0x1. That passes this test and
        // the 0x31 test but no other, so only tvNameHeader is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                }
                // Slot 0 is re-registered with whatever LiveData the current vm gives, which may
                // be null, so observation follows the vm that is bound now.
                updateLiveDataRegistration(0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.getValue()
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                }
                updateLiveDataRegistration(1, vmText);


                if (vmText != null) {
                    // read vm.text.getValue()
                    vmTextGetValue = vmText.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.hint
                    vmHint = vm.getHint();
                }
                updateLiveDataRegistration(2, vmHint);


                if (vmHint != null) {
                    // read vm.hint.getValue()
                    vmHintGetValue = vmHint.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.hasDigit
                    vmHasDigit = vm.getHasDigit();
                }
                updateLiveDataRegistration(3, vmHasDigit);


                // read vm.hasDigit.getValue()
                vmHasDigitGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasDigit != null ? vmHasDigit.getValue() : null);
            }
        }
        // Only invalidateAll sets 0x20, so the click listener and text watcher are attached on a
        // full invalidation and not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnRenameFinish.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietRename, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietRenameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietRename, vmTextGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.pelvovik.termagroup.utils.CustomBindingAdapters.addInputFilter(this.tietRename, vmHasDigitGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tilRename.setHint(vmHintGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameHeader, vmTitleGetValue);
        }
    }
    /**
     * Called through mCallback12 when btnRenameFinish is clicked; the click does nothing when no
     * vm is bound.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pelvovik.termagroup.ui.dialogs.input.InputDialogVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.save();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.text
        flag 2 (0x4L): vm.hint
        flag 3 (0x8L): vm.hasDigit
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
