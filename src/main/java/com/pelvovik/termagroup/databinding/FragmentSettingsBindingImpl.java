/*
 * Keeps the settings screen's views in step with a SettingsFragmentVM. It shows the currency code,
 * shows an energy-cost string built from the power value and the currency symbol, and routes seven
 * click or long-click listeners to methods on that object. setVm, or a change in one of the three
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Listeners
 * are attached on the initial-binding pass, and every callback reads mVm at click time, so a click
 * before setVm or after setVm(null) does nothing.
 */
package com.pelvovik.termagroup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvovik.termagroup.BR;
import com.pelvovik.termagroup.R;
import com.pelvovik.termagroup.generated.callback.OnClickListener;
import com.pelvovik.termagroup.generated.callback.OnLongClickListener;

/**
 * Implements both listener interfaces so that the listener objects built in the constructor can
 * call back into _internalCallbackOnClick and _internalCallbackOnLongClick with the source id each
 * was built with.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    /**
     * Stays null because no included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 15 of the bindings array. None of these views is touched by
     * executeBindings; the bound views sit at slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSettingsStatisticsLabel, 9);
        sViewsWithIds.put(R.id.tvSettingsEnergyCostLabel, 10);
        sViewsWithIds.put(R.id.div1, 11);
        sViewsWithIds.put(R.id.div2, 12);
        sViewsWithIds.put(R.id.tvSettingsInformation, 13);
        sViewsWithIds.put(R.id.div3, 14);
        sViewsWithIds.put(R.id.div4, 15);
    }

    /**
     * Kept as final fields so that every initial-binding pass attaches the same listener instances
     * again.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 16-slot array (indexes 0 to 15), which the
     * private constructor then casts into the typed view fields.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, matching LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The tags on the mapped views are cleared once mapping is done, and setRootTag then
        // records this binding on the root view.
        this.clSettingsFragmentRoot.setTag(null);
        this.layerCurrency.setTag(null);
        this.layerEnergy.setTag(null);
        this.tvSettingsAboutApp.setTag(null);
        this.tvSettingsCurrencyLabel.setTag(null);
        this.tvSettingsCurrencyValue.setTag(null);
        this.tvSettingsEnergyCostValue.setTag(null);
        this.tvSettingsPowerButton.setTag(null);
        this.tvSettingsUserManual.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 6);
        // Each listener carries a source id that _internalCallbackOnClick switches on; the digit
        // in the field name is not that id (mCallback8 carries 6, mCallback9 carries 7 for the
        // long click).
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback9 = new OnLongClickListener(this, 7);
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // This must come after the listeners exist, because the initial-binding flag it sets makes
        // the first executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough because every mask in executeBindings (0x1f, 0x19,
                // 0x1e, 0x10) includes it, so the next pass rereads every value and reattaches the
                // listeners. Assigning rather than OR-ing also replaces the all-ones starting
                // value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The flags are read under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; any other id returns false and changes
        // nothing. A value of another type throws ClassCastException from the cast.
        if (2 == variableId) {
            setVm((com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is in both 0x19 and 0x1e, so a new vm makes executeBindings reread all
            // three LiveData and move their registrations to the new object.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(2) tells this binding's observers that the vm property changed.
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is currencyCode, 1 is
        // currencySymbol and 2 is powerValue. The call returns true only when a flag was set, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrencyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCurrencySymbol((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPowerValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrencyCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrencyCode, int fieldId) {
        // Only the BR._all field id marks the slot dirty. Any other id is ignored and reported as
        // no change, in this handler and in the two below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrencySymbol(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrencySymbol, int fieldId) {
        // Flag 0x2 feeds only the energy-cost text, through mask 0x1e.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPowerValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmPowerValue, int fieldId) {
        // Flag 0x4 also feeds only the energy-cost text, so a power change and a symbol change
        // lead to the same single setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one synchronized block means that a change arriving
        // while the bindings run sets fresh bits and is handled by a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCurrencyCodeGetValue = null;
        java.lang.String vmCurrencySymbolGetValue = null;
        java.lang.String vmCurrencySymbolGetValueVmPowerValueGetValue = null;
        // mVm is read once into a local so that the whole pass works on one object, even if setVm
        // runs meanwhile.
        com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrencyCode = null;
        java.lang.String vmPowerValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrencySymbol = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPowerValue = null;

        // 0x1f covers all five flags; with none of them set, nothing below runs.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is initial 0x10 plus vm 0x8 plus currencyCode 0x1, the only flags that can
                // change the currency value text.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (Vm != null) {
                            // read vm.currencyCode
                            vmCurrencyCode = Vm.getCurrencyCode();
                        }
                        // Slot 0 is registered again on whatever LiveData the current vm returns,
                        // or on null when there is no vm, so that onFieldChange follows the
                        // current object.
                        updateLiveDataRegistration(0, vmCurrencyCode);

                        if (vmCurrencyCode != null) {
                            // read vm.currencyCode.getValue()
                            vmCurrencyCodeGetValue = vmCurrencyCode.getValue();
                        }
                }
                // 0x1e is 0x10, 0x8, powerValue 0x4 and currencySymbol 0x2. Both LiveData are read
                // together because the one text uses both.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (Vm != null) {
                            // read vm.currencySymbol
                            vmCurrencySymbol = Vm.getCurrencySymbol();
                            // read vm.powerValue
                            vmPowerValue = Vm.getPowerValue();
                        }
                        updateLiveDataRegistration(1, vmCurrencySymbol);
                        updateLiveDataRegistration(2, vmPowerValue);

                        if (vmCurrencySymbol != null) {
                            // read vm.currencySymbol.getValue()
                            vmCurrencySymbolGetValue = vmCurrencySymbol.getValue();
                        }
                        // The text is built even when values are missing, because Java
                        // concatenation writes a null as the word null. For example, power "0.12"
                        // with symbol "$" gives "0.12 $", and a missing symbol gives "0.12 null".
                        if (vmPowerValue != null) {
                            // read vm.powerValue.getValue()
                            vmPowerValueGetValue = vmPowerValue.getValue();
                        }


                        // read vm.powerValue.getValue() + " " + vm.currencySymbol.getValue()
                        vmCurrencySymbolGetValueVmPowerValueGetValue = vmPowerValueGetValue + " " + vmCurrencySymbolGetValue;
                }
        }
        // Listeners are attached only on the initial pass; they never need replacing, because each
        // one reads mVm when clicked.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layerCurrency.setOnClickListener(mCallback4);
            this.layerEnergy.setOnClickListener(mCallback3);
            this.tvSettingsAboutApp.setOnClickListener(mCallback8);
            this.tvSettingsAboutApp.setOnLongClickListener(mCallback9);
            this.tvSettingsCurrencyLabel.setOnClickListener(mCallback5);
            this.tvSettingsPowerButton.setOnClickListener(mCallback6);
            this.tvSettingsUserManual.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsCurrencyValue, vmCurrencyCodeGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingsEnergyCostValue, vmCurrencySymbolGetValueVmPowerValueGetValue);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.reportIssue()
        boolean vmReportIssue = false;



        // sourceId is not checked because only source 7 uses the long-click path. With no vm the
        // result is false, so the long click is reported as not consumed.
        vmJavaLangObjectNull = (Vm) != (null);
        if (vmJavaLangObjectNull) {



            // The boolean returned by reportIssue decides whether the long click counts as
            // consumed.
            vmReportIssue = Vm.reportIssue();
        }
        return vmReportIssue;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm at click time and skips the call when it is null.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 6 is the tap on tvSettingsAboutApp; the long click on the same view
                    // goes through _internalCallbackOnLongClick instead.
                    Vm.openAbout();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 4 is tvSettingsPowerButton.
                    Vm.powerOutput();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 is layerCurrency.
                    Vm.showCurrencyDialog();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 5 is tvSettingsUserManual.
                    Vm.startTutorial();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3 is tvSettingsCurrencyLabel, which runs the same action as
                    // layerCurrency.
                    Vm.showCurrencyDialog();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.pelvovik.termagroup.ui.settings.main.SettingsFragmentVM Vm = mVm;



                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 is layerEnergy.
                    Vm.showPowerPerkWhDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currencyCode
        flag 1 (0x2L): vm.currencySymbol
        flag 2 (0x4L): vm.powerValue
        flag 3 (0x8L): vm
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
