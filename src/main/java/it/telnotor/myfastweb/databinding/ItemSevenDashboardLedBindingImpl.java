/*
 * Binds one dashboard card to a SevenDashboardViewModel. Four LiveData values set the apply
 * button's enabled state, mboundView4's visibility, the switch's checked state and the slider
 * value. The switch, the button and the slider send user actions back to the view model. Changes
 * travel through one shared bit mask, mDirtyFlags: setters and LiveData observers raise bits under
 * a lock and request a rebind, and executeBindings later snapshots the mask and refreshes only the
 * views whose bits are raised. invalidateAll must run before the first pass, because it is the
 * only code that raises 0x40, the bit that attaches the three listeners.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSevenDashboardLedBindingImpl extends ItemSevenDashboardLedBinding implements it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener, it.telnotor.myfastweb.generated.callback.OnClickListener.Listener, it.telnotor.myfastweb.generated.callback.OnValueChangeListener.Listener {

    /**
     * No layouts are listed in an include table, so mapBindings gets null here; the view in slot 5
     * is wrapped with LayoutNexxtItemLoaderBinding.bind in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each of these view ids to the index in the bindings array where mapBindings stores that
     * view, so slots 5 to 8 are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364158, 5);
        sViewsWithIds.put(2131365088, 6);
        sViewsWithIds.put(2131362680, 7);
        sViewsWithIds.put(2131365696, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility follows vm.getLoadingLedEnabled(): VISIBLE when the value is true, and GONE
     * when it is false, null or there is no vm.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final it.telnotor.myfastweb.ui.OnValueChangeListener mCallback28;

    /**
     * mapBindings walks root and fills a 9-slot array with the views found by tag and by the ids
     * in sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ItemSevenDashboardLedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes here must match sViewsWithIds and the layout's tags. The 4 is the number of
     * observed LiveData slots, local ids 0 to 3 in onFieldChange. Slot 5 is null when the layout
     * lacks that view, and the loader binding is then null too.
     */
    private ItemSevenDashboardLedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , bindings[5] != null ? LayoutNexxtItemLoaderBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the views that were located by tag (slots 0 to 4), and setRootTag
        // then links root to this binding.
        this.btnSevenDashboardLedApplyBrightness.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.sevenDashboardLedSwitchLed.setTag(null);
        this.sliderLedBrightness.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        // Each wrapper calls the matching _internalCallback method of this class with the source
        // id given here. The callbacks read mVm at event time, so the wrappers never need to be
        // rebuilt when the view model changes.
        mCallback29 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 3);
        mCallback28 = new it.telnotor.myfastweb.generated.callback.OnValueChangeListener(this, 2);
        // Schedules the first pass with the all bit, which reads every value and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in, which drops any earlier bits, including the all-ones
     * start value of mDirtyFlags. Every mask tested in executeBindings contains 0x40, so the next
     * pass refreshes every view and attaches the listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setter call or LiveData change until the executeBindings pass that
     * clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 18 goes to setPosition and 27 goes to setVm. Any other id
     * returns false, which tells the caller this layout has no such variable; a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setVm((it.telnotor.myfastweb.presenter.SevenDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value for getPosition. executeBindings never reads it, so no bit is raised
     * and no rebind is requested.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    /**
     * Raises bit 0x20, which every LiveData mask contains (0x61, 0x62, 0x64, 0x68), so the next
     * pass re-reads and re-observes all four values from the new view model. It does not re-attach
     * the listeners, because that needs 0x40. notifyPropertyChanged(27) reports the change under
     * the same id that setVariable uses for vm.
     */
    @Override
    public void setVm(@Nullable it.telnotor.myfastweb.presenter.SevenDashboardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData changes; localFieldId is the slot given to
     * updateLiveDataRegistration (0 isLedEnabled, 1 ledBrightness, 2 loadingLedEnabled, 3
     * isApplyBrightnessEnabled). Returning true means a bit was raised and a rebind is wanted, and
     * an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmLedBrightness((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmLoadingLedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsApplyBrightnessEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, raises bit 0x1; any other id returns false and
     * leaves the mask as it is. The next three handlers follow the same rule for bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeVmIsLedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLedEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLedBrightness(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLedBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLedEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsApplyBrightnessEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsApplyBrightnessEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the mask in one locked step, so a change that arrives while views are being
     * updated raises a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingLedEnabledViewVISIBLEViewGONE = 0;
        boolean vmIsLedEnabled = false;
        boolean vmIsApplyBrightnessEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLedEnabledGetValue = null;
        int vmLedBrightness = 0;
        boolean vmLoadingLedEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLedEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmLedBrightnessGetValue = null;
        // Copied once into a local so that the whole pass reads from one view model.
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsApplyBrightnessEnabledGetValue = null;

        // 0x6f is 0x40|0x20 plus bits 0x1 to 0x8, so the reads run when any of these is raised.
        // Each inner mask is one LiveData bit plus 0x20 and 0x40; for example, 0x61 =
        // 0x40|0x20|0x1 for isLedEnabled.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (vm != null) {
                    // read vm.isLedEnabled
                    vmIsLedEnabledGetValue = vm.isLedEnabled();
                }
                // Observes this LiveData in slot 0 so that later changes come back through
                // onFieldChange. With no vm, null is passed and the slot observes nothing.
                updateLiveDataRegistration(0, vmIsLedEnabledGetValue);


                // safeUnbox turns a null Boolean into false, so a missing vm or an unset value
                // leaves the switch unchecked.
                if (vmIsLedEnabledGetValue != null) {
                    // read vm.isLedEnabled.getValue()
                    vmIsLedEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLedEnabledGetValue.getValue());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (vm != null) {
                    // read vm.getLedBrightness
                    vmLedBrightnessGetValue = vm.getLedBrightness();
                }
                updateLiveDataRegistration(1, vmLedBrightnessGetValue);


                // A null Integer unboxes to 0, so the slider is then set to 0.
                if (vmLedBrightnessGetValue != null) {
                    // read vm.getLedBrightness.getValue()
                    vmLedBrightness = androidx.databinding.ViewDataBinding.safeUnbox(vmLedBrightnessGetValue.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (vm != null) {
                    // read vm.getLoadingLedEnabled
                    vmLoadingLedEnabledGetValue = vm.getLoadingLedEnabled();
                }
                updateLiveDataRegistration(2, vmLoadingLedEnabledGetValue);


                // A null value unboxes to false, and mboundView4 is then GONE.
                if (vmLoadingLedEnabledGetValue != null) {
                    // read vm.getLoadingLedEnabled.getValue()
                    vmLoadingLedEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLedEnabledGetValue.getValue());
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    if (vmLoadingLedEnabled) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read safeUnbox(vm.getLoadingLedEnabled.getValue())
                vmLoadingLedEnabledViewVISIBLEViewGONE = vmLoadingLedEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (vm != null) {
                    // read vm.isApplyBrightnessEnabled
                    vmIsApplyBrightnessEnabledGetValue = vm.isApplyBrightnessEnabled();
                }
                updateLiveDataRegistration(3, vmIsApplyBrightnessEnabledGetValue);


                // A null value gives false, which disables the apply button.
                if (vmIsApplyBrightnessEnabledGetValue != null) {
                    // read vm.isApplyBrightnessEnabled.getValue()
                    vmIsApplyBrightnessEnabled = androidx.databinding.ViewDataBinding.safeUnbox(vmIsApplyBrightnessEnabledGetValue.getValue());
                }
            }
        }
        // Each view update reuses the mask of its read block, so a view changes only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnSevenDashboardLedApplyBrightness.setEnabled(vmIsApplyBrightnessEnabled);
        }
        // Runs only after invalidateAll raises 0x40, and attaches the listeners before the switch
        // and slider values are set below. CompoundButton.setChecked reports a state change to its
        // listener, so a value from isLedEnabled that changes the switch also reaches
        // vm.onLedEnabledChanged.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSevenDashboardLedApplyBrightness.setOnClickListener(mCallback29);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sevenDashboardLedSwitchLed, mCallback27, (androidx.databinding.InverseBindingListener)null);
            it.telnotor.myfastweb.ui.BindingAdaptersKt.setOnValueChangeListener(this.sliderLedBrightness, mCallback28);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView4.setVisibility(vmLoadingLedEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sevenDashboardLedSwitchLed, vmIsLedEnabled);
        }
        // The int brightness is widened to float for Slider.setValue, so 70 becomes 70.0f.
        if ((dirtyFlags & 0x62L) != 0) {

            this.sliderLedBrightness.setValue(vmLedBrightness);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onLedEnabledChanged(callbackArg_1)



        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because this is the only checked-change wrapper, and the toggle
        // is dropped while mVm is null.
        if (vmJavaLangObjectNull) {


            vm.onLedEnabledChanged(callbackArg_1);
        }
    }
    /**
     * Handles clicks on the apply button by calling vm.applyLedBrightness. sourceId is not
     * checked, and nothing happens while mVm is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.applyLedBrightness()



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.applyLedBrightness();
        }
    }
    /**
     * Passes the slider's float value unchanged to vm.onLedBrightnessChanged, and drops it while
     * mVm is null.
     */
    @Override
    public final void _internalCallbackOnValueChanged(int sourceId , float value) {
        // localize variables for thread safety
        // vm
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.onLedBrightnessChanged(value)



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onLedBrightnessChanged(value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLedEnabled
        flag 1 (0x2L): vm.ledBrightness
        flag 2 (0x4L): vm.loadingLedEnabled
        flag 3 (0x8L): vm.isApplyBrightnessEnabled
        flag 5 (0x20L): vm
        flag 6 (0x40L): all
        flag 7 (0x80L): vm.loadingLedEnabled is false
        flag 8 (0x100L): vm.loadingLedEnabled is true
    flag mapping end*/
}
