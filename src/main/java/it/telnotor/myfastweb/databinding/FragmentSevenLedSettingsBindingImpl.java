/*
 * Concrete binding for the LED settings layout. It finds the views, wires four callback objects
 * that forward switch, slider and button events to the view model, and copies three LiveData
 * values from the view model into the views. Changes are tracked as bits in mDirtyFlags: LiveData
 * observers and setViewModel set bits, and executeBindings takes and clears them under the lock.
 * It then refreshes only the views whose bits were set. Bit 4 is set only by invalidateAll, which
 * also triggers the one-time listener wiring. Each callback reads mViewModel once and does nothing
 * while it is null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener;
import it.telnotor.myfastweb.generated.callback.OnClickListener;
import it.telnotor.myfastweb.generated.callback.OnValueChangeListener;
import it.telnotor.myfastweb.ui.BindingAdaptersKt;

public class FragmentSevenLedSettingsBindingImpl extends FragmentSevenLedSettingsBinding implements OnCheckedChangeListener.Listener, OnValueChangeListener.Listener, OnClickListener.Listener {

    /**
     * No included layouts are declared, so sIncludes stays null; the loader is bound from its own
     * slot in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 to 5 are
        // tagged views found by their tags, and slots 6 to 13 come from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364158, 6);
        sViewsWithIds.put(2131365723, 7);
        sViewsWithIds.put(2131363648, 8);
        sViewsWithIds.put(2131366197, 9);
        sViewsWithIds.put(2131365722, 10);
        sViewsWithIds.put(2131365990, 11);
        sViewsWithIds.put(2131362692, 12);
        sViewsWithIds.put(2131365696, 13);
    }
    /**
     * The four callbacks are created once in the constructor. Each carries a source id from 1 to
     * 4, which is passed back to the matching _internalCallback method.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mLedEnabledCallback;
    @Nullable
    private final it.telnotor.myfastweb.ui.OnValueChangeListener mBrightnessCallback;
    @Nullable
    private final android.view.View.OnClickListener mExpandCallback;
    @Nullable
    private final android.view.View.OnClickListener mApplyBrightnessCallback;

    public FragmentSevenLedSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: one slot per view passed to the constructor below,
        // including slot 6 for the loader root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSevenLedSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields registered in executeBindings, in slots 0 to 2. The
        // loader binding is created only when slot 6 was found; otherwise null is passed.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[6] != null) ? it.telnotor.myfastweb.databinding.LayoutNexxtSubcardLoaderBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, so the views hold no
        // binding tag afterward.
        this.btnSevenDashboardLedApplyBrightness.setTag(null);
        this.clModemLed.setTag(null);
        this.clModemLedExpande.setTag(null);
        this.llModelLedExpandable.setTag(null);
        this.scSevenModemLed.setTag(null);
        this.sliderLedBrightness.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // listeners
        mLedEnabledCallback = new OnCheckedChangeListener(this, 2);
        mBrightnessCallback = new OnValueChangeListener(this, 3);
        // _internalCallbackOnClick switches on ids 1 and 4 to tell the expand area from the apply
        // button.
        mExpandCallback = new OnClickListener(this, 1);
        mApplyBrightnessCallback = new OnClickListener(this, 4);
        // Runs after the listeners exist, because the first executeBindings installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 4 alone already satisfies every mask in
                // executeBindings (0x19, 0x1a, 0x1c), so all views and listeners refresh. The
                // assignment also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including right after construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 belongs to this layout, the same id notified by setViewModel. Any
        // other id returns false and changes nothing.
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 lies in all three masks, so a new model causes every LiveData to be read again
            // and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration in executeBindings: 0
        // is LED enabled, 1 is apply enabled and 2 is brightness. Unknown slots return false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsApplyBrightnessEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLedBrightness((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLedEnabled, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsApplyBrightnessEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsApplyBrightnessEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule as for slot 0, here setting bit 1 for the apply button state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLedBrightness(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLedBrightness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule again, setting bit 2 for the brightness value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change that arrives during
            // binding sets fresh bits. That change is then handled on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLedEnabled = null;
        boolean viewModelIsApplyBrightnessEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsApplyBrightnessEnabled = null;
        boolean viewModelIsLedEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLedBrightness = null;
        int viewModelLedBrightnessGetValue = 0;
        // Read once, so all three reads below use the same model even if setViewModel runs
        // meanwhile.
        it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel viewModel = mViewModel;

        // 0x1f covers all five bits; when no bit is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. For example, a change in isLedEnabled alone gives 0x1, so
            // only this block and the switch update run, while brightness and the button are left
            // as they are.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLedEnabled()
                        viewModelIsLedEnabled = viewModel.isLedEnabled();
                    }
                    // Registers even when the LiveData is null, so slot 0 always tracks the
                    // current LiveData, or nothing.
                    updateLiveDataRegistration(0, viewModelIsLedEnabled);


                    if (viewModelIsLedEnabled != null) {
                        // read viewModel.isLedEnabled().getValue()
                        viewModelIsLedEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsLedEnabled.getValue());
                    }
            }
            // 0x1a is bits 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApplyBrightnessEnabled()
                        viewModelIsApplyBrightnessEnabled = viewModel.isApplyBrightnessEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsApplyBrightnessEnabled);


                    if (viewModelIsApplyBrightnessEnabled != null) {
                        // read viewModel.isApplyBrightnessEnabled().getValue()
                        viewModelIsApplyBrightnessEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsApplyBrightnessEnabled.getValue());
                    }
            }
            // 0x1c is bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLedBrightness()
                        viewModelLedBrightness = viewModel.getLedBrightness();
                    }
                    updateLiveDataRegistration(2, viewModelLedBrightness);


                    if (viewModelLedBrightness != null) {
                        // read viewModel.getLedBrightness().getValue()
                        viewModelLedBrightnessGetValue = ViewDataBinding.safeUnbox(viewModelLedBrightness.getValue());
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnSevenDashboardLedApplyBrightness.setEnabled(viewModelIsApplyBrightnessEnabledGetValue);
        }
        // Listeners are set only on a full invalidation. The callbacks are final, so setting them
        // again on model changes would change nothing.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSevenDashboardLedApplyBrightness.setOnClickListener(mApplyBrightnessCallback);
            this.clModemLedExpande.setOnClickListener(mExpandCallback);
            // No inverse listener is passed, so the switch is bound one way only. User toggles
            // reach the model only through onLedEnabledChanged, and this binding does not write
            // the LiveData back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.scSevenModemLed, mLedEnabledCallback, (androidx.databinding.InverseBindingListener)null);
            BindingAdaptersKt.setOnValueChangeListener(this.sliderLedBrightness, mBrightnessCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting the switch from the model could fire mLedEnabledCallback; the library
            // adapter skips the call when the state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scSevenModemLed, viewModelIsLedEnabledGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int is widened to float for the slider; for example, 40 becomes 40.0f.
            this.sliderLedBrightness.setValue(((float) viewModelLedBrightnessGetValue));
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the new checked state; the CompoundButton argument is not used.
            viewModel.onLedEnabledChanged(callbackArg_1);
        }
    }
    public final void _internalCallbackOnValueChanged(int sourceId , float callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The slider value is passed on as a float, while the bound direction turns the
            // model's int into a float.
            viewModel.onLedBrightnessChanged(callbackArg_0);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids come from the constructor: 1 is the expand area and 4 is the apply button.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.expandOrCollapseLed();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.applyLedBrightness();
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with bit 4 only
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLedEnabled
        flag 1 (0x2L): viewModel.isApplyBrightnessEnabled
        flag 2 (0x4L): viewModel.ledBrightness
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
