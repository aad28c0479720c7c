/*
 * Binds the Wi-Fi settings layout to a view model. It fills the radio switch, the status text and
 * two included network cards from LiveData, and sends clicks and switch toggles back to the model.
 * onFieldChange and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * invalidateAll sets the one bit that also wires the three listeners, and the constructor calls it
 * once, so the first pass fills everything. Both included card bindings share this binding's
 * lifecycle owner, invalidation and pending state, and they run after it.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.presenter.SevenNetworkViewModel;
import it.telnotor.myfastweb.presenter.SevenWifiViewModel;

public class FragmentSevenWifiBindingImpl extends FragmentSevenWifiBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener, it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Declares one include group under slot 1. The standard and guest card layouts land in
     * bindings slots 7 and 8, which the constructor passes on as incMyNetwork and
     * incGuestsNetwork.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots of the bindings array so mapBindings can place views that
     * have no binding tag. Slot 6 is later wrapped as the loader include, and slots 9 to 15 go
     * straight to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The sixteen slots match the size given to mapBindings and the indices 0 to 15 read in
        // the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"comp_wifi_standard_settings_card", "comp_wifi_guest_settings_card"},
            new int[] {7, 8},
            new int[] {it.telnotor.myfastweb.R.layout.comp_wifi_standard_settings_card,
                it.telnotor.myfastweb.R.layout.comp_wifi_guest_settings_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364158, 6);
        sViewsWithIds.put(2131366120, 9);
        sViewsWithIds.put(2131363693, 10);
        sViewsWithIds.put(2131365872, 11);
        sViewsWithIds.put(2131365871, 12);
        sViewsWithIds.put(2131363694, 13);
        sViewsWithIds.put(2131364320, 14);
        sViewsWithIds.put(2131366279, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Holds the view in slot 5. Its only binding is the click listener that calls gotoAdvanced,
     * which is set in the 0x80 pass.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Forwards checked changes of enableWifi, tagged with source id 1, to
     * _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback35;
    /**
     * Forwards clicks on clOptimizeCardWifi with source id 2, which _internalCallbackOnClick turns
     * into gotoOptimizeWifi. mCallback37 does the same for mboundView5 with id 3 and gotoAdvanced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    // State
    private long mDirtyFlags = -1L;

    /**
     * Collects the views of an already inflated root into 16 slots and hands them to the private
     * constructor. The slot array is used only during construction.
     */
    public FragmentSevenWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the superclass is the number of observed local fields, ids 0 to 5, which
     * matches the six cases in onFieldChange. The loader binding is created only when slot 6 holds
     * a view; otherwise it is null.
     */
    private FragmentSevenWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (it.telnotor.myfastweb.databinding.CompWifiGuestSettingsCardBinding) bindings[8]
            , (it.telnotor.myfastweb.databinding.CompWifiStandardSettingsCardBinding) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (bindings[6] != null) ? it.telnotor.myfastweb.databinding.LayoutNexxtItemLoaderBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings read to locate these bound views.
        this.clOptimizeCardWifi.setTag(null);
        this.enableWifi.setTag(null);
        // Marks both includes as contained in this binding, so a rebind they request is routed
        // through this one.
        setContainedBinding(this.incGuestsNetwork);
        setContainedBinding(this.incMyNetwork);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.parentNetworkSettings.setTag(null);
        this.tvWifiStatus.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback37 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 3);
        // The source ids 3, 1 and 2 tell the shared callback paths apart. 3 and 2 arrive as clicks
        // and 1 as the switch toggle.
        mCallback35 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback36 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        // Without this call the first executeBindings pass would find no dirty bits, so no
        // listener would be set and no value read.
        invalidateAll();
    }

    /**
     * Assigns 0x80 to the flags instead of OR-ing it in. This works because every mask in
     * executeBindings includes 0x80, so this single bit reruns all reads, the listener wiring and
     * the child updates. The includes are invalidated as well, then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        incMyNetwork.invalidateAll();
        incGuestsNetwork.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is set or if either include still has its own pending
     * bindings. Own bits are read under the same lock that executeBindings uses to clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMyNetwork.hasPendingBindings()) {
            return true;
        }
        if (incGuestsNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 25, whose value must be a SevenWifiViewModel or the cast throws
     * ClassCastException. Any other id changes nothing and returns false, telling the caller the
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 matches every read mask, so the next pass re-reads all four LiveData from the new
     * model and re-registers their observers. With a null model nothing is read, and the views get
     * null text and false states.
     */
    @Override
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenWifiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * LiveData bound through data binding is observed only with a lifecycle owner. Passing the
     * same owner to both includes keeps their bindings live together with this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incMyNetwork.setLifecycleOwner(lifecycleOwner);
        incGuestsNetwork.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot the changed object was registered under. 0, 1, 2 and 4 are the
     * LiveData registered in executeBindings, and 3 and 5 are the two includes. Each handler sets
     * its bit from the flag table and returns true to ask for a rebind; any other slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSomeDataFromMyNetworkChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWifiStatusLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkData((androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData>) object, fieldId);
            case 3 :
                return onChangeIncGuestsNetwork((it.telnotor.myfastweb.databinding.CompWifiGuestSettingsCardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsSomeDataFromGuestsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIncMyNetwork((it.telnotor.myfastweb.databinding.CompWifiStandardSettingsCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets bit 0x1. Any other field id returns false
     * and causes no rebind. The handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsSomeDataFromMyNetworkChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSomeDataFromMyNetworkChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWifiStatusLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiStatusLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkData(androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> ViewModelNetworkData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncGuestsNetwork(it.telnotor.myfastweb.databinding.CompWifiGuestSettingsCardBinding IncGuestsNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSomeDataFromGuestsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSomeDataFromGuestsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMyNetwork(it.telnotor.myfastweb.databinding.CompWifiStandardSettingsCardBinding IncMyNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and zeroes them under the lock. A change that arrives while the views are
     * being updated therefore sets a fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or a LiveData is null: null text, false
        // booleans and null network data.
        java.lang.String ViewModelWifiStatusLabelGetValue = null;
        boolean ViewModelIsSomeDataFromGuestsChangedGetValue = false;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData ViewModelNetworkDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSomeDataFromGuestsChanged = null;
        boolean ViewModelIsSomeDataFromMyNetworkChangedGetValue = false;
        boolean ViewModelNetworkDataGetValueIsWifiRadioEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSomeDataFromMyNetworkChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWifiStatusLabel = null;
        androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> ViewModelNetworkData = null;
        it.telnotor.myfastweb.presenter.SevenNetworkViewModel viewModel = mViewModel;

        // 0xd7 is the union of the four read masks below. For example, a new wifiStatusLabel sets
        // only 0x2. 0x2 & 0xd7 and 0x2 & 0xc2 are nonzero, while 0xc1, 0xc4 and 0xd0 give zero, so
        // only the label is read and only tvWifiStatus is updated later.
        if ((dirtyFlags & 0xd7L) != 0) {


            // Bits 0x80 and 0x40 are in every mask, so a full invalidation or a new view model
            // always reaches this read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSomeDataFromMyNetworkChanged
                        ViewModelIsSomeDataFromMyNetworkChanged = viewModel.isSomeDataFromMyNetworkChanged();
                    }
                    // Runs even when the LiveData is null. Slot 0's registration is then replaced,
                    // so an observer left on a previous model's LiveData is dropped.
                    updateLiveDataRegistration(0, ViewModelIsSomeDataFromMyNetworkChanged);


                    // safeUnbox turns an unset Boolean value into false instead of throwing on
                    // unboxing null.
                    if (ViewModelIsSomeDataFromMyNetworkChanged != null) {
                        // read viewModel.isSomeDataFromMyNetworkChanged.getValue()
                        ViewModelIsSomeDataFromMyNetworkChangedGetValue = ViewDataBinding.safeUnbox(ViewModelIsSomeDataFromMyNetworkChanged.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wifiStatusLabel
                        ViewModelWifiStatusLabel = viewModel.getWifiStatusLabel();
                    }
                    updateLiveDataRegistration(1, ViewModelWifiStatusLabel);


                    if (ViewModelWifiStatusLabel != null) {
                        // read viewModel.wifiStatusLabel.getValue()
                        ViewModelWifiStatusLabelGetValue = ViewModelWifiStatusLabel.getValue();
                    }
            }
            // Network data feeds three views, so its nested isWifiRadioEnabled flag is read here
            // as well. A null value leaves the switch state at false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.networkData
                        ViewModelNetworkData = viewModel.getNetworkData();
                    }
                    updateLiveDataRegistration(2, ViewModelNetworkData);


                    if (ViewModelNetworkData != null) {
                        // read viewModel.networkData.getValue()
                        ViewModelNetworkDataGetValue = ViewModelNetworkData.getValue();
                    }


                    if (ViewModelNetworkDataGetValue != null) {
                        // read viewModel.networkData.getValue().isWifiRadioEnabled()
                        ViewModelNetworkDataGetValueIsWifiRadioEnabled = ViewModelNetworkDataGetValue.isWifiRadioEnabled();
                    }
            }
            // Registers in slot 4, because slot 3 already belongs to the guest include's field id.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSomeDataFromGuestsChanged
                        ViewModelIsSomeDataFromGuestsChanged = viewModel.isSomeDataFromGuestsChanged();
                    }
                    updateLiveDataRegistration(4, ViewModelIsSomeDataFromGuestsChanged);


                    if (ViewModelIsSomeDataFromGuestsChanged != null) {
                        // read viewModel.isSomeDataFromGuestsChanged.getValue()
                        ViewModelIsSomeDataFromGuestsChangedGetValue = ViewDataBinding.safeUnbox(ViewModelIsSomeDataFromGuestsChanged.getValue());
                    }
            }
        }
        // Listeners are wired only on a full invalidation, not on each data change. The null
        // InverseBindingListener means no two-way binding writes the switch state back; the model
        // learns of toggles only through mCallback35.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clOptimizeCardWifi.setOnClickListener(mCallback36);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.enableWifi, mCallback35, (androidx.databinding.InverseBindingListener)null);
            this.mboundView5.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setChecked calls the checked-change listener when the state really flips, so a bound
            // update also reaches onWifiSwitchChanged. The 0x80 block above runs first, so this
            // holds on the first pass too.
            this.enableWifi.setChecked(ViewModelNetworkDataGetValueIsWifiRadioEnabled);
            // Both cards receive the same network data object, which may be null.
            this.incGuestsNetwork.setNetworkData(ViewModelNetworkDataGetValue);
            this.incMyNetwork.setNetworkData(ViewModelNetworkDataGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.incGuestsNetwork.setIsSomeDataChangedInThisSection(ViewModelIsSomeDataFromGuestsChangedGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.incGuestsNetwork.setViewModel(viewModel);
            this.incMyNetwork.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.incMyNetwork.setIsSomeDataChangedInThisSection(ViewModelIsSomeDataFromMyNetworkChangedGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiStatus, ViewModelWifiStatusLabelGetValue);
        }
        // The included bindings run last, after they have received the values set above.
        executeBindingsOn(incMyNetwork);
        executeBindingsOn(incGuestsNetwork);
    }
    /**
     * Reads mViewModel once into a local, so a concurrent setViewModel cannot change it between
     * the null check and the call. A click is dropped while no model is set. Id 3 comes from
     * mboundView5 and id 2 from clOptimizeCardWifi; any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        SevenWifiViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            switch(sourceId) {
                case 3: {
                    viewModel.gotoAdvanced();
                    break;
                }
                case 2: {
                    viewModel.gotoOptimizeWifi();
                    break;
                }
            }
        }
    }
    /**
     * Only the switch uses this path, so the source id is not checked. callbackArg_1 is the new
     * checked state, passed on unchanged even when the change came from setChecked during binding.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        SevenNetworkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onWifiSwitchChanged(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSomeDataFromMyNetworkChanged
        flag 1 (0x2L): viewModel.wifiStatusLabel
        flag 2 (0x4L): viewModel.networkData
        flag 3 (0x8L): incGuestsNetwork
        flag 4 (0x10L): viewModel.isSomeDataFromGuestsChanged
        flag 5 (0x20L): incMyNetwork
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
