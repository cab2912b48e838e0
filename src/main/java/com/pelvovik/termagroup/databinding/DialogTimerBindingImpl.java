/*
 * Connects the timer dialog's views to a TimerViewModel held in mVm. It maps the inflated view
 * tree into typed fields and pushes the view model's minutes and formatted-temperature LiveData
 * into two text views. It also routes clicks, seek bar moves and minute edits back to the view
 * model. Each trigger (a new view model, a LiveData change, a full invalidation) only sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views they cover. The minutes field is two-way: edits flow back into
 * vm.getMinutes() through an inverse listener.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel;

/**
 * Implements both the click and the progress listener interfaces, so every view callback built in
 * the constructor ends up in one of the two _internalCallback methods below, tagged with a small
 * source id.
 */
public class DialogTimerBindingImpl extends DialogTimerBinding implements com.pelvovik.termagroup.generated.callback.OnClickListener.Listener, com.pelvovik.termagroup.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by resource id and placed after the tagged ones:
        // tagged views fill slots 0 to 7 and these fill 8 to 12, which is why mapBindings is asked
        // for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTimerTitle, 8);
        sViewsWithIds.put(R.id.llInputTime, 9);
        sViewsWithIds.put(R.id.layoutTimerMinutes, 10);
        sViewsWithIds.put(R.id.textView, 11);
        sViewsWithIds.put(R.id.llChangeModeLayout, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // listeners
    private OnTextChangedImpl mVmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Passed to setTextWatcher in executeBindings, so it runs on each edit of timerMinutes;
     * because it is a field, the same instance is passed on every rebind.
     */
    private androidx.databinding.InverseBindingListener timerMinutesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.minutes: writes the edited text back into vm.getMinutes()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timerMinutes);
            // localize variables for thread safety
            // vm
            com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel vm = mVm;
            // vm != null
            if ((vm) != (null)) {
                // vm.getMinutes()
                androidx.lifecycle.MutableLiveData<java.lang.String> vmGetMinutes = vm.getMinutes();
                // vm.getMinutes() != null
                if ((vmGetMinutes) != (null)) {
                    // Setting the LiveData makes its observer report slot 0, which sets dirty bit
                    // 0x1 and schedules a rebind that writes the value back into timerMinutes;
                    // nothing happens when vm or its minutes LiveData is null.
                    vmGetMinutes.setValue(callbackArg_0);
                }
            }
        }
    };

    public DialogTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the views indexed by slot, tagged views
        // from their tags and the rest through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots (minutes at 0, temperatureFormatted at 1,
        // matching onFieldChange). The casts must follow the superclass parameter order, so these
        // indices and the ones in sViewsWithIds have to stay in step.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.RadioButton) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (android.widget.RadioButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (android.widget.SeekBar) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                );
        // Clears the binding tags that mapBindings used to locate these views; views found only by
        // id are not touched.
        this.clCurrencyDialogRoot.setTag(null);
        this.timerBackModeRB.setTag(null);
        this.timerMinutes.setTag(null);
        this.timerOffRB.setTag(null);
        this.timerStartButton.setTag(null);
        this.timerStopButton.setTag(null);
        this.tvTimerSeekBar.setTag(null);
        this.tvTimerTemperature.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.pelvovik.termagroup.generated.callback.OnProgressChanged(this, 1);
        mCallback20 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.pelvovik.termagroup.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones field initializer with just 0x8, which is enough for the first
        // pass to attach listeners and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit: it matches every mask in executeBindings (0xc,
                // 0xd, 0xe, 0xf), and it is the only bit that attaches the click and seek bar
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set after the last executeBindings
            // pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as the view model; any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 marks a new view model. It re-reads both LiveData objects and re-attaches
            // the text watcher, but not the click listeners, because those read mVm at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an
                // unknown slot returns false.
                return onChangeVmMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTemperatureFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> VmMinutes, int fieldId) {
        // Only fieldId 0 marks the minutes text dirty with bit 0x1; returning true tells the
        // caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTemperatureFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> VmTemperatureFormatted, int fieldId) {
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
            // Taking and clearing the flags under one lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMinutesGetValue = null;
        java.lang.String vmTemperatureFormattedGetValue = null;
        com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMinutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTemperatureFormatted = null;
        OnTextChangedImpl vmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Mask 0xc (new vm or full refresh) re-points the single cached OnTextChangedImpl
                // at the current vm. When vm is null the local stays null, so the watcher then
                // forwards edits only to the inverse listener.
                if (((dirtyFlags & 0xcL) != 0) && (vm != null)) {
                    // read vm::onMinutesChanged(androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)
                    vmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mVmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(vm));
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.minutes
                            vmMinutes = vm.getMinutes();
                        }
                        // Moves the slot 0 observation onto the current minutes LiveData, or drops
                        // it when vm is null, so an earlier view model's LiveData stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, vmMinutes);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.temperatureFormatted
                            vmTemperatureFormatted = vm.getTemperatureFormatted();
                        }
                        updateLiveDataRegistration(1, vmTemperatureFormatted);
                }


                // Example: a temperature emission sets only 0x2, so 0x2 & 0xd is 0 and the minutes
                // value is not read or rewritten, while 0x2 & 0xe is non-zero and the temperature
                // text is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read vm.minutes.getValue()
                        vmMinutesGetValue = vmMinutes != null ? vmMinutes.getValue() : null;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        // read vm.temperatureFormatted.getValue()
                        vmTemperatureFormattedGetValue = vmTemperatureFormatted != null ? vmTemperatureFormatted.getValue() : null;
                }
        }
        // Listeners are attached once per full refresh; their callbacks look up mVm when they
        // fire, so swapping the view model needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.timerBackModeRB.setOnClickListener(mCallback20);
            this.timerOffRB.setOnClickListener(mCallback21);
            this.timerStartButton.setOnClickListener(mCallback22);
            this.timerStopButton.setOnClickListener(mCallback23);
            // Only the progress callback is wired; the start-tracking, stop-tracking and
            // inverse-listener arguments are passed as null.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.tvTimerSeekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback19, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs for a minutes change, a new vm or a full refresh; a null LiveData or a null value
        // is passed on as null text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerMinutes, vmMinutesGetValue);
        }
        // Installs a watcher that calls vm.onMinutesChanged and then
        // timerMinutesandroidTextAttrChanged on each edit of timerMinutes.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timerMinutes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnMinutesChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timerMinutesandroidTextAttrChanged);
        }
        // Refreshes the temperature text when a 0xe bit is set; this view is one-way, with no
        // listener writing back.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimerTemperature, vmTemperatureFormattedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);

        // Both radio buttons (ids 2 and 3) call the same view model method and pass the clicked
        // view along; with no view model, a click is ignored.
        switch(sourceId) {
            case 5: {
                if (vmJavaLangObjectNull) {
                    // vm.onStopClicked()
                    vm.onStopClicked();
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    // vm.onProgramRadioButtonClicked()
                    vm.onProgramRadioButtonClicked(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (vmJavaLangObjectNull) {
                    // vm.onProgramRadioButtonClicked()
                    vm.onProgramRadioButtonClicked(callbackArg_0);
                }
                break;
            }
            case 4: {
                if (vmJavaLangObjectNull) {
                    // vm.onStartClicked()
                    vm.onStartClicked();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.pelvovik.termagroup.ui.main.home.timer.TimerViewModel vm = mVm;



        // mVm is read once into a local, so the null check and the call below use the same
        // reference even if setVm runs in between.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            // Forwards the seek bar, its new progress and the user-initiated flag unchanged; there
            // is only one progress callback, so sourceId is not checked.
            vm.onSeekBarProgressChanged(callbackArg_0, callbackArg_1, callbackArg_2);
        }
    }
    // Listener Impl
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private TimerViewModel value;
        /**
         * Returns null instead of the wrapper when the view model is null, so executeBindings
         * passes no OnTextChanged rather than one whose onTextChanged would dereference null.
         */
        public OnTextChangedImpl setValue(TimerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is non-null here because this instance is only handed out when setValue
            // received a non-null view model.
            this.value.onMinutesChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
