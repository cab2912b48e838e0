/*
 * Fills the parent's view fields from the mapped layout, hooks the skip and end controls up to
 * click callbacks, and forwards their clicks to the view model. mDirtyFlags records what needs
 * refreshing: setVm sets 0x1 and invalidateAll sets 0x2, and executeBindings reads and clears the
 * flags under the instance lock. Only 0x2 leads to any work here, namely attaching the two
 * listeners. The listeners read mVm when a click happens, so a model set later is still used. A
 * click passes through OnClickListener with a source id into _internalCallbackOnClick, which does
 * nothing while no model is set.
 */
package com.pelvovik.termagroup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.generated.callback.OnClickListener;

public class FragmentTutoriaPageBindingImpl extends FragmentTutoriaPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry an id but no binding expression to their slots in the
        // bindings array, which mapBindings fills. For example, R.id.image goes to slot 3 and the
        // constructor casts it to ImageView. Slots 0 to 2 belong to the root and the two clickable
        // views, which are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.infoSectionRl, 5);
        sViewsWithIds.put(R.id.topLl, 6);
        sViewsWithIds.put(R.id.tvTutorialTitle, 7);
        sViewsWithIds.put(R.id.tvTutorialSubTitle, 8);
        sViewsWithIds.put(R.id.infoMiddleTv, 9);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentTutoriaPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTutoriaPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, leaving the views' tags
        // empty.
        this.clTutoriaPageRoot.setTag(null);
        this.tutorialEnd.setTag(null);
        this.tutorialSkip.setTag(null);
        // Associates this binding with the root view so that the root can later be looked up to
        // find the binding.
        setRootTag(root);
        // Source id 2 belongs to tutorialEnd and id 1 to tutorialSkip. These ids select the case
        // in _internalCallbackOnClick.
        mCallback14 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setVm or invalidateAll, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.settings.tutorial.pages.TutorialPageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.settings.tutorial.pages.TutorialPageVM Vm) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks registered on this binding that variable 2 changed.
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
            // Copies and clears the flags in one locked step, so a setVm that arrives during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvovik.termagroup.ui.settings.tutorial.pages.TutorialPageVM vm = mVm;
        // Listeners are attached only on a full invalidate, not on setVm (0x1), because they look
        // up mVm when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tutorialEnd.setOnClickListener(mCallback14);
            this.tutorialSkip.setOnClickListener(mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so it uses whichever model was set last.
        com.pelvovik.termagroup.ui.settings.tutorial.pages.TutorialPageVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        switch(sourceId) {
            // Case 2 comes from tutorialEnd and case 1 from tutorialSkip; both call vm.skip(). Any
            // other source id does nothing.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.skip();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.skip();
                }
                break;
            }
        }
    }
}
