/*
 * Binds one device list row. A model supplies the title, two temperature texts and two icons, and
 * a controller receives clicks on the row, its title and its status area. Each setter stores its
 * variable, sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * bits, reads the model chain null-safely and pushes the values into the views. Bit 0x1 marks the
 * model, 0x2 the controller and 0x4 a full invalidation. The click listeners are fixed objects
 * that route through _internalCallbackOnClick, which reads the current controller at click time.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMyDeviceBindingImpl extends ItemMyDeviceBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener with source id 3, attached to the status area clDeviceStatus. The callback numbers
     * in the field names differ from the source ids the listeners carry.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Listener with source id 1, attached to the root layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemMyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's seven views into slots 0 to 6, with slot 0 as the root. There is no id
        // table, so each view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view each field gets: slot 2 is the status area, 6 the mode
        // icon, 4 the temperature icon, 1 the title, 3 the left temperature and 5 the right
        // temperature.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tag that mapBindings used to find each view.
        this.clDeviceStatus.setTag(null);
        this.ivDeviceTempMode.setTag(null);
        this.ivTempIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceTitle.setTag(null);
        this.tvLeftTemp.setTag(null);
        this.tvRightTemp.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback32 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with only 0x4 set. Because 0x5 covers 0x4, that pass attaches
        // the listeners and also applies the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of ORing them. 0x4 alone passes both the 0x5 value
                // test and the 0x4 listener test, so a full pass runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending variable change, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the model and id 1 the controller. Any other id returns false and leaves both
        // variables unchanged.
        if (4 == variableId) {
            setModel((com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemModel) variable);
        }
        else if (1 == variableId) {
            setController((com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemModel Model) {
        // The model is stored before its bit is set, so a bind that sees 0x1 reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 4 and then asks for a rebind. Several setter calls made before the
        // bind merge into one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setController(@Nullable com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 falls in neither the 0x5 nor the 0x4 mask, so a controller change alone
            // updates no view. Clicks still reach the new controller because the listeners read
            // mController when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A setter that runs during this bind sets its
        // bit again, which leads to a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelName = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelTargetIcon = 0;
        com.pelvovik.termagroup.ui.TextViewState modelStateRight = null;
        com.pelvovik.termagroup.ui.TextViewState modelStateLeft = null;
        com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController controller = mController;
        com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemModel model = mModel;
        java.lang.Integer modelStateIcon = null;
        com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemState modelState = null;

        // Example: after setModel and then setController the bits are 0x3. Since 0x3 & 0x5 = 0x1,
        // the values are read and applied, while 0x3 & 0x4 = 0 leaves the listeners alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves the name null, the target icon 0 and the state null.
                if (model != null) {
                    // read model.name
                    androidxDatabindingViewDataBindingSafeUnboxModelName = model.getName();
                    // read model.targetIcon
                    androidxDatabindingViewDataBindingSafeUnboxModelTargetIcon = model.getTargetIcon();
                    // read model.state
                    modelState = model.getState();
                }


                // A null state leaves left, right and icon null, and those nulls are still handed
                // to the adapters below.
                if (modelState != null) {
                    // read model.state.right
                    modelStateRight = modelState.getRight();
                    // read model.state.left
                    modelStateLeft = modelState.getLeft();
                    // read model.state.icon
                    modelStateIcon = modelState.getIcon();
                }
        }
        // The listeners never change after construction, so only a full invalidation reattaches
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clDeviceStatus.setOnClickListener(mCallback33);
            this.mboundView0.setOnClickListener(mCallback31);
            this.tvDeviceTitle.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icons and temperatures go through the app's CustomBindingAdapters, and the title
            // goes through the standard TextViewBindingAdapter.
            com.pelvovik.termagroup.utils.CustomBindingAdapters.drawableRes(this.ivDeviceTempMode, androidxDatabindingViewDataBindingSafeUnboxModelTargetIcon);
            com.pelvovik.termagroup.utils.CustomBindingAdapters.drawableRes(this.ivTempIcon, modelStateIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceTitle, androidxDatabindingViewDataBindingSafeUnboxModelName);
            com.pelvovik.termagroup.utils.CustomBindingAdapters.text(this.tvLeftTemp, modelStateLeft);
            com.pelvovik.termagroup.utils.CustomBindingAdapters.text(this.tvRightTemp, modelStateRight);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor: 1 is the row, 2 the
        // title and 3 the status area. With no controller set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // Passes on the clicked title view along with the call.
                    controller.showTitlePopup(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                com.pelvovik.termagroup.ui.main.mydevice.TermaDeviceItemController controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    // Passes on the clicked status view along with the call.
                    controller.showProgramPopup(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
