/*
 * Binds the Wi-Fi advanced standard settings card: a save button, a join-networks switch and three
 * included bindings (a standard-parameters block plus one advanced card for 2.4 GHz and one for 5
 * GHz), fed by a boolean flag, a WifiSevenSettingsData object and a WifiSevenSettingsViewModel.
 * Setters other than setView set a bit in mDirtyFlags and request a rebind. LiveData read from the
 * view model report changes through onFieldChange, which sets its own bit. executeBindings takes
 * and clears the bits, recomputes only the values whose masks match, pushes them into views and
 * included bindings, then runs the included bindings' pending work. Toggling the switch is passed
 * back to the view model through _internalCallbackOnCheckedChanged.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.BR;
import it.telnotor.myfastweb.R;

public class CompWifiAdvancedStandardSettingsCardBindingImpl extends CompWifiAdvancedStandardSettingsCardBinding implements it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Describes the three layouts included inside the view at binding slot 1 and which of the 14
     * slots each one fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 8–13 of the bindings array, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size must match the 14 slots passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The same card layout is included twice; slot 6 becomes incAdvanced24ghzNetwork and slot
        // 7 becomes incAdvanced5ghzNetwork in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"comp_network_advanced_standard_parameters", "comp_wifi_advanced_settings_card", "comp_wifi_advanced_settings_card"},
            new int[] {5, 6, 7},
            new int[] {R.layout.comp_network_advanced_standard_parameters, R.layout.comp_wifi_advanced_settings_card, R.layout.comp_wifi_advanced_settings_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_1, 8);
        sViewsWithIds.put(R.id.group_advanced_encryption, 9);
        sViewsWithIds.put(R.id.encryption_label, 10);
        sViewsWithIds.put(R.id.encryption_description, 11);
        sViewsWithIds.put(R.id.separator_2, 12);
        sViewsWithIds.put(R.id.btn_show_more, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root (slot 0) and this ConstraintLayout (slot 2) have binding expressions but no id, so they
     * are kept here rather than in the base class; mboundView2 receives the join-dependent bottom
     * padding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;

    public CompWifiAdvancedStandardSettingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 14-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CompWifiAdvancedStandardSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0–6 of onFieldChange; the
        // slot indices passed here must stay aligned with the tables in the static block.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[4]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding) bindings[6]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding) bindings[7]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing these tags removes the markers that mapBindings used to locate the bound views.
        this.btnSaveWifiSettings.setTag(null);
        // Registers each included binding with this one as its container, so a rebind requested by
        // an included binding is routed through this binding.
        setContainedBinding(this.incAdvanced24ghzNetwork);
        setContainedBinding(this.incAdvanced5ghzNetwork);
        setContainedBinding(this.incNetworkStandardParametersContainer24ghz);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.settings.setTag(null);
        this.switchWifiSettingsJoinNetwork.setTag(null);
        // Stores this binding on the root view, which lets a later bind or getBinding call on the
        // same view return this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        // Marking everything dirty makes the first executeBindings apply every value and attach
        // the switch listener, which is only set on a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 instead of OR-ing is enough because every mask tested in
                // executeBindings includes 0x800, so every block runs on the next pass.
                mDirtyFlags = 0x800L;
        }
        incNetworkStandardParametersContainer24ghz.invalidateAll();
        incAdvanced24ghzNetwork.invalidateAll();
        incAdvanced5ghzNetwork.invalidateAll();
        // Schedules executeBindings rather than running it at once; the included bindings were
        // invalidated just above so they refresh in the same pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending state is this binding's own flags first, then each included binding in turn; the
        // first one with work answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkStandardParametersContainer24ghz.hasPendingBindings()) {
            return true;
        }
        if (incAdvanced24ghzNetwork.hasPendingBindings()) {
            return true;
        }
        if (incAdvanced5ghzNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller knows the variable
        // was not applied; a value of the wrong type throws ClassCastException, and a null for id
        // 15 fails when unboxed to boolean.
        boolean variableSet = true;
        if (15 == variableId) {
            setIsSomeDataChangedInThisSection((boolean) variable);
        }
        else if (24 == variableId) {
            setView((android.view.View) variable);
        }
        else if (17 == variableId) {
            setNetworkData((it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData) variable);
        }
        else if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
        // Pattern shared by the setters: store, mark a bit, notify observers of the id, request a
        // rebind; for example true here sets 0x100, which matches mask 0x900 and enables the save
        // button on the next pass.
        this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so
        // executeBindings does not read mView.
        this.mView = View;
    }
    @Override
    public void setNetworkData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData NetworkData) {
        // Sets bit 0x200, which drives the 0xa00 block: join flag, band-enabled flags, paddings,
        // visibility and switch state.
        this.mNetworkData = NetworkData;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel ViewModel) {
        // Sets bit 0x400, which is part of every view-model mask (0xc00, 0xc01, 0xc02, 0xc04,
        // 0xc10), so a new view model re-reads titles, all LiveData and re-registers observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down to all three included bindings, since LiveData in any of them are
        // only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer24ghz.setLifecycleOwner(lifecycleOwner);
        incAdvanced24ghzNetwork.setLifecycleOwner(lifecycleOwner);
        incAdvanced5ghzNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration (0, 1, 2, 4) or assigned to
        // an included binding (3, 5, 6); returning true asks the base class for a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSomeDataFrom24ghzAdvancedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSomeDataFrom5ghzAdvancedChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNetworkData((androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData>) object, fieldId);
            case 3 :
                return onChangeIncAdvanced5ghzNetwork((it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding) object, fieldId);
            case 4 :
                return onChangeViewModelServerNetworkData((androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData>) object, fieldId);
            case 5 :
                return onChangeIncAdvanced24ghzNetwork((it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding) object, fieldId);
            case 6 :
                return onChangeIncNetworkStandardParametersContainer24ghz((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSomeDataFrom24ghzAdvancedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSomeDataFrom24ghzAdvancedChanged, int fieldId) {
        // Only a whole-object change (BR._all, as LiveData reports) counts; any other field id
        // returns false and causes no rebind. Bit 0x1 drives the 0xc01 block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSomeDataFrom5ghzAdvancedChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSomeDataFrom5ghzAdvancedChanged, int fieldId) {
        // Bit 0x2 drives the 0xc02 block, which updates the 5 GHz card's changed flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNetworkData(androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> ViewModelNetworkData, int fieldId) {
        // Bit 0x4 drives the 0xc04 block, which re-reads the band data given to both advanced
        // cards.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAdvanced5ghzNetwork(it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding IncAdvanced5ghzNetwork, int fieldId) {
        // Marks bit 0x8 for a whole-object change of the 5 GHz included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelServerNetworkData(androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> ViewModelServerNetworkData, int fieldId) {
        // Bit 0x10 drives the 0xc10 block, which re-reads the used channels.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncAdvanced24ghzNetwork(it.telnotor.myfastweb.databinding.CompWifiAdvancedSettingsCardBinding IncAdvanced24ghzNetwork, int fieldId) {
        // Marks bit 0x20 for a whole-object change of the 2.4 GHz included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer24ghz(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainer24ghz, int fieldId) {
        // Marks bit 0x40 for a whole-object change of the standard-parameters included binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means setters called during this pass set fresh bits
        // that trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, false, null) are what the views receive when a source object or
        // LiveData value is null.
        float networkDataIsJoinNetworksEnabledViewModelMboundView2AndroidDimenProfileSettingSpaceElementMargin = 0;
        float networkDataIsJoinNetworksEnabledViewModelMboundView2AndroidDimenProfileSettingSpeedMargin = 0;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData networkDataWifi24data = null;
        java.lang.String viewModelWifiData24gTitle = null;
        java.lang.String viewModelChannel24gTitle = null;
        java.lang.String viewModelWifiData5gTitle = null;
        java.lang.String viewModelChannel5gTitle = null;
        boolean viewModelIsSomeDataFrom24ghzAdvancedChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSomeDataFrom24ghzAdvancedChanged = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSomeDataFrom24ghzAdvancedChanged = null;
        int networkDataWifi24dataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkAndroidViewViewGONEViewModelSwitchWifiSettingsJoinNetworkAndroidViewViewVISIBLE = 0;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData serverNetworkDataWifi5data = null;
        androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> networkData = null;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData networkDataValue = null;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData serverNetworkDataWifi24data = null;
        boolean networkDataIsJoinNetworksEnabled = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSomeDataFrom5ghzAdvancedChanged = null;
        boolean networkDataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkCheckedViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewVISIBLEViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewGONE = false;
        androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> serverNetworkData1 = null;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData serverNetworkData1Value = null;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData serverNetworkData1ValueWifi24data = null;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData serverNetworkData1ValueWifi5data = null;
        java.lang.String serverNetworkDataWifi5dataChannel = null;
        boolean viewModelIsSomeDataFrom5ghzAdvancedChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSomeDataFrom5ghzAdvancedChanged = false;
        java.lang.String serverNetworkDataWifi24dataChannel = null;
        boolean networkDataWifi5dataIsWifi5Enabled = false;
        // Fields are read once into locals so the whole pass works on one consistent set of
        // values.
        it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel viewModel = mViewModel;
        boolean isSomeDataChangedInThisSection2 = mIsSomeDataChangedInThisSection;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData networkData2 = mNetworkData;

        // Mask 0x900 is full invalidation or setIsSomeDataChangedInThisSection; otherwise the flag
        // is forced to false, but then the button block below does not run either.
        if ((dirtyFlags & 0x900L) != 0) {
            if((dirtyFlags & 0x900L) != 0) {
                if(isSomeDataChangedInThisSection2) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            isSomeDataChangedInThisSection2 = false;
        }
        // With mNetworkData null every value here keeps its default: join and both band flags
        // false, so the standard-parameters block is GONE, the switch is unchecked and the
        // disabled-case dimensions are used.
        if ((dirtyFlags & 0xa00L) != 0) {
            if(networkData2 != null) {
                // read networkData.wifi24data
                networkDataWifi24data = networkData2.getWifi24Data();
                // read networkData.isJoinNetworksEnabled()
                networkDataIsJoinNetworksEnabled = networkData2.isJoinNetworksEnabled();
                // read networkData.isWifi24Enabled()
                networkDataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkCheckedViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewVISIBLEViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewGONE = networkData2.isWifi24Enabled();
                // read networkData.isWifi5Enabled()
                networkDataWifi5dataIsWifi5Enabled = networkData2.isWifi5Enabled();
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(networkDataIsJoinNetworksEnabled) {
                        dirtyFlags |= 0x22000L;
                }
                else {
                        dirtyFlags |= 0x11000L;
                }
            }
            if((dirtyFlags & 0xa00L) != 0) {
                if(networkDataIsJoinNetworksEnabled) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // top padding of the 2.4 GHz card depends on networkData.isJoinNetworksEnabled()
            networkDataIsJoinNetworksEnabledViewModelMboundView2AndroidDimenProfileSettingSpaceElementMargin = networkDataIsJoinNetworksEnabled ? getRoot().getResources().getDimension(2131166136) : getRoot().getResources().getDimension(2131165399);
            // bottom padding of mboundView2 depends on networkData.isJoinNetworksEnabled()
            networkDataIsJoinNetworksEnabledViewModelMboundView2AndroidDimenProfileSettingSpeedMargin = networkDataIsJoinNetworksEnabled ? mboundView2.getResources().getDimension(2131166136) : mboundView2.getResources().getDimension(2131165398);
            // read networkData.isJoinNetworksEnabled() ? View.VISIBLE : View.GONE
            networkDataWifi24dataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkAndroidViewViewGONEViewModelSwitchWifiSettingsJoinNetworkAndroidViewViewVISIBLE = ((networkDataIsJoinNetworksEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Titles are plain getters with no observation, so they only refresh when the view model
        // is replaced or on full invalidation.
        if ((dirtyFlags & 0xc00L) != 0) {
            if(viewModel != null) {
                // read viewModel.getWifiData24gTitle()
                viewModelWifiData24gTitle = viewModel.getWifiData24gTitle();
                // read viewModel.getChannel24gTitle()
                viewModelChannel24gTitle = viewModel.getChannel24gTitle();
                // read viewModel.getWifiData5gTitle()
                viewModelWifiData5gTitle = viewModel.getWifiData5gTitle();
                // read viewModel.getChannel5gTitle()
                viewModelChannel5gTitle = viewModel.getChannel5gTitle();
            }
        }
        // Mask 0xc01: re-fetch and re-register the LiveData when the view model changes, or just
        // re-read its value when it reports a change (bit 0x1).
        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSomeDataFrom24ghzAdvancedChanged()
                    viewModelIsSomeDataFrom24ghzAdvancedChanged = viewModel.isSomeDataFrom24ghzAdvancedChanged();
                }
                // Slot 0 must match case 0 of onFieldChange; passing null drops any earlier
                // observer in that slot.
                updateLiveDataRegistration(0, viewModelIsSomeDataFrom24ghzAdvancedChanged);


                // safeUnbox turns a null Boolean value into false, so an unset LiveData reads as
                // no change.
                if (viewModelIsSomeDataFrom24ghzAdvancedChanged != null) {
                    // read viewModel.isSomeDataFrom24ghzAdvancedChanged().getValue()
                    viewModelIsSomeDataFrom24ghzAdvancedChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSomeDataFrom24ghzAdvancedChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSomeDataFrom24ghzAdvancedChanged.getValue());
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSomeDataFrom5ghzAdvancedChanged()
                    viewModelIsSomeDataFrom5ghzAdvancedChanged = viewModel.isSomeDataFrom5ghzAdvancedChanged();
                }
                // Slot 1 must match case 1 of onFieldChange.
                updateLiveDataRegistration(1, viewModelIsSomeDataFrom5ghzAdvancedChanged);


                if (viewModelIsSomeDataFrom5ghzAdvancedChanged != null) {
                    // read viewModel.isSomeDataFrom5ghzAdvancedChanged().getValue()
                    viewModelIsSomeDataFrom5ghzAdvancedChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSomeDataFrom5ghzAdvancedChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSomeDataFrom5ghzAdvancedChanged.getValue());
                }
        }
        // The band data for both advanced cards comes from getNetworkData here, while their used
        // channels come from getServerNetworkData in the 0xc10 block, despite the variable names.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getNetworkData()
                    networkData = viewModel.getNetworkData();
                }
                // Slot 2 must match case 2 of onFieldChange.
                updateLiveDataRegistration(2, networkData);


                if (networkData != null) {
                    // read viewModel.getNetworkData().getValue()
                    networkDataValue = networkData.getValue();
                }


                if (networkDataValue != null) {
                    // read viewModel.getNetworkData().getValue().getWifi24data()
                    serverNetworkDataWifi24data = networkDataValue.getWifi24Data();
                    // read viewModel.getNetworkData().getValue().getWifi5data()
                    serverNetworkDataWifi5data = networkDataValue.getWifi5Data();
                }
        }
        // Each link of the chain is null-checked; any null link leaves that channel null, which
        // the card then receives as its used channel.
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getServerNetworkData()
                    serverNetworkData1 = viewModel.getServerNetworkData();
                }
                // Slot 4 must match case 4 of onFieldChange; slot 3 is taken by the 5 GHz included
                // binding.
                updateLiveDataRegistration(4, serverNetworkData1);


                if (serverNetworkData1 != null) {
                    // read viewModel.getServerNetworkData().getValue()
                    serverNetworkData1Value = serverNetworkData1.getValue();
                }
                if (serverNetworkData1Value != null) {
                    // read viewModel.getServerNetworkData().getValue().getWifi24data()
                    serverNetworkData1ValueWifi24data = serverNetworkData1Value.getWifi24Data();
                    // read viewModel.getServerNetworkData().getValue().getWifi5data()
                    serverNetworkData1ValueWifi5data = serverNetworkData1Value.getWifi5Data();
                }
                if (serverNetworkData1ValueWifi24data != null) {
                    // read viewModel.getServerNetworkData().getValue().getWifi24data().getChannel()
                    serverNetworkDataWifi24dataChannel = serverNetworkData1ValueWifi24data.getChannel();
                }
                if (serverNetworkData1ValueWifi5data != null) {
                    // read viewModel.getServerNetworkData().getValue().getWifi5data().getChannel()
                    serverNetworkDataWifi5dataChannel = serverNetworkData1ValueWifi5data.getChannel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x900L) != 0) {
            // api target 1

            this.btnSaveWifiSettings.setEnabled(isSomeDataChangedInThisSection2);
        }
        // The enabled flag computed from isWifi24Enabled (under the long name) drives the 2.4 GHz
        // card and the standard-parameters block, and the isWifi5Enabled flag drives the 5 GHz
        // card.
        if ((dirtyFlags & 0xa00L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.incAdvanced24ghzNetwork.getRoot(), networkDataIsJoinNetworksEnabledViewModelMboundView2AndroidDimenProfileSettingSpaceElementMargin);
            this.incAdvanced24ghzNetwork.setIsJoinNetworksEnabled(networkDataIsJoinNetworksEnabled);
            this.incAdvanced24ghzNetwork.setIsCurrentWifiBandEnabled(networkDataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkCheckedViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewVISIBLEViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewGONE);
            this.incAdvanced24ghzNetwork.setIsSeparatorVisible(networkDataIsJoinNetworksEnabled);
            this.incAdvanced5ghzNetwork.setIsJoinNetworksEnabled(networkDataIsJoinNetworksEnabled);
            this.incAdvanced5ghzNetwork.setIsCurrentWifiBandEnabled(networkDataWifi5dataIsWifi5Enabled);
            // VISIBLE when join networks is enabled, GONE otherwise; the name, protection and
            // password flags below follow the same join flag.
            this.incNetworkStandardParametersContainer24ghz.getRoot().setVisibility(networkDataWifi24dataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkAndroidViewViewGONEViewModelSwitchWifiSettingsJoinNetworkAndroidViewViewVISIBLE);
            this.incNetworkStandardParametersContainer24ghz.setIsCurrentWifiBandEnabled(networkDataIsJoinNetworksEnabledViewModelSwitchWifiSettingsJoinNetworkCheckedViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewVISIBLEViewModelSwitchWifiSettingsJoinNetworkCheckedAndroidViewViewGONE);
            // The standard-parameters block gets its band data from the mNetworkData variable, not
            // from the view model's LiveData used for the advanced cards.
            this.incNetworkStandardParametersContainer24ghz.setWifiBandData(networkDataWifi24data);
            this.incNetworkStandardParametersContainer24ghz.setIsNameVisible(networkDataIsJoinNetworksEnabled);
            this.incNetworkStandardParametersContainer24ghz.setIsProtectionVisible(networkDataIsJoinNetworksEnabled);
            this.incNetworkStandardParametersContainer24ghz.setIsPasswordVisible(networkDataIsJoinNetworksEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView2, networkDataIsJoinNetworksEnabledViewModelMboundView2AndroidDimenProfileSettingSpeedMargin);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWifiSettingsJoinNetwork, networkDataIsJoinNetworksEnabled);
        }
        // Applies the band data read in the 0xc04 block; if the LiveData or its value is null,
        // both cards get null.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            this.incAdvanced24ghzNetwork.setWifiBandData(serverNetworkDataWifi24data);
            this.incAdvanced5ghzNetwork.setWifiBandData(serverNetworkDataWifi5data);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            this.incAdvanced24ghzNetwork.setIsSomeDataChangedInThisSection(viewModelIsSomeDataFrom24ghzAdvancedChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSomeDataFrom24ghzAdvancedChanged);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.incAdvanced24ghzNetwork.setTitle(viewModelWifiData24gTitle);
            this.incAdvanced24ghzNetwork.setChannelTitle(viewModelChannel24gTitle);
            this.incAdvanced5ghzNetwork.setTitle(viewModelWifiData5gTitle);
            this.incAdvanced5ghzNetwork.setChannelTitle(viewModelChannel5gTitle);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            this.incAdvanced24ghzNetwork.setUsedChannel(serverNetworkDataWifi24dataChannel);
            this.incAdvanced5ghzNetwork.setUsedChannel(serverNetworkDataWifi5dataChannel);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            this.incAdvanced5ghzNetwork.setIsSomeDataChangedInThisSection(viewModelIsSomeDataFrom5ghzAdvancedChangedAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsSomeDataFrom5ghzAdvancedChanged);
        }
        // Values that never change are pushed only on full invalidation, which the constructor
        // triggers once.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            this.incAdvanced5ghzNetwork.setIsSeparatorVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsShowBandwidth(false);
            this.incNetworkStandardParametersContainer24ghz.setIsWifiSwitchVisible(false);
            this.incNetworkStandardParametersContainer24ghz.setIsBroadcastVisible(true);
            // Subtitle is read from a string resource by numeric id at bind time.
            this.incNetworkStandardParametersContainer24ghz.setSubSectionTitle(getRoot().getResources().getString(2132019184));
            // The listener is attached only here, so before the first bind the switch reports
            // nothing to the view model.
            this.switchWifiSettingsJoinNetwork.setOnCheckedChangeListener(mCallback1);
        }

        // Runs after the parent has pushed its values, so each included binding applies them in
        // this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(incNetworkStandardParametersContainer24ghz);
        androidx.databinding.ViewDataBinding.executeBindingsOn(incAdvanced24ghzNetwork);
        androidx.databinding.ViewDataBinding.executeBindingsOn(incAdvanced5ghzNetwork);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local; with no view model the toggle is ignored. sourceId
        // and the button are not used, only the checked state, e.g. turning the switch on calls
        // onJoinNetworksEnabledChanged(true).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onJoinNetworksEnabledChanged(callbackArg_1);
        }
    }
}
