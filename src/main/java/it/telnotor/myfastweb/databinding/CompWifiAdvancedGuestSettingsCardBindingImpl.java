/*
 * Binds the guest Wi-Fi card layout, driving its save button, two separators and one included
 * standard-parameters binding from two inputs: a changed-data flag and a WifiSevenSettingsData.
 * Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the views whose bit is set. Bit 0x20 means
 * everything, 0x2 the changed flag, 0x4 the network data and 0x1 a change inside the include.
 * Every access to mDirtyFlags locks on this, so a bit set by a setter cannot slip between the
 * snapshot and the clear.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompWifiAdvancedGuestSettingsCardBindingImpl extends CompWifiAdvancedGuestSettingsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the layout's bound views. The include sits inside the view at slot 1,
        // and its binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1 , new java.lang.String[] {"comp_network_advanced_standard_parameters"}, new int[] {5}, new int[] {it.telnotor.myfastweb.R.layout.comp_network_advanced_standard_parameters});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression are found by id and placed in slots 6
        // to 11.
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.cl_nexxt_wifi_guest_settings_expand_collapse, 6);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.tv_wifi_settings_title, 7);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.cl_combined_protection_container1, 8);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.cl_combined_protection_container2, 9);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.separator_1, 10);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.tv_wifi_network_data_explanation, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View separatorTop;
    @NonNull
    private final android.view.View separatorBottom;

    public CompWifiAdvancedGuestSettingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the twelve-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompWifiAdvancedGuestSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is the included binding,
        // which is registered below as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.btnSaveWifiSettings.setTag(null);
        // Registers the include as local field 0, so its property changes reach onFieldChange.
        setContainedBinding(this.incNetworkStandardParametersContainer24ghz);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorTop = (android.view.View) bindings[2];
        this.separatorTop.setTag(null);
        this.separatorBottom = (android.view.View) bindings[3];
        this.separatorBottom.setTag(null);
        this.settings.setTag(null);
        setRootTag(root);
        // Runs last because it needs every view field assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone reaches every block in
                // executeBindings, since each mask tested there (0x22, 0x24, 0x20) contains it.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        incNetworkStandardParametersContainer24ghz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, because executeBindings forwards to it.
        if (incNetworkStandardParametersContainer24ghz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell that the variable does not belong to
        // this layout.
        if (15 == variableId) {
            // The cast unboxes the value, so this id expects a Boolean.
            setIsSomeDataChangedInThisSection((boolean) variable);
        }
        else if (17 == variableId) {
            setNetworkData((it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData) variable);
        }
        else if (24 == variableId) {
            setView((android.view.View) variable);
        }
        else if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
        this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setNetworkData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData NetworkData) {
        this.mNetworkData = NetworkData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Unlike the two setters above, view and viewModel set no dirty bit and request no rebind, and
     * executeBindings does not read them.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenNetworkViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkStandardParametersContainer24ghz((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer24ghz(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainer24ghz, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the include as changed (bit 0x1). Returning true lets the base
            // class schedule a rebind, which reaches the include through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer24ghz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter that runs after this point sets its
        // bit again and triggers a new pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set during a pass is picked
        // up by the next pass at the latest.
        boolean isSomeDataChangedInThisSection = mIsSomeDataChangedInThisSection;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData networkData = mNetworkData;

        // 0x22 is the changed-flag bit or the invalidate-all bit.
        if ((dirtyFlags & 0x22L) != 0) {
                if((dirtyFlags & 0x22L) != 0) {
                    if(isSomeDataChangedInThisSection) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // read (networkData != null) ? networkData.isGuestWifi24Enabled() : false
        boolean networkDataGuestWifi24EnabledLocalNetworkIsGuestWifi24Enabled = false;
        // read networkData.getGuestWifi24Data()
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData networkDataGuestWifi24DataLocalNetworkGetGuestWifi24Data = null;
        // read networkData.isGuestWifi24Enabled() ? 0 : 8
        int networkDataViewVISIBLEViewGONE = 0;
        // read networkData.isGuestWifi24Enabled() ? 8 : 0
        int networkDataViewVISIBLEViewGONE1 = 0;

        // 0x24 is the network-data bit or invalidate-all. With null network data, the band counts
        // as disabled and the band data as null.
        if ((dirtyFlags & 0x24L) != 0) {
                if (networkData != null) {
                    // read networkData.isGuestWifi24Enabled()
                    networkDataGuestWifi24EnabledLocalNetworkIsGuestWifi24Enabled = networkData.isGuestWifi24Enabled();
                    // read networkData.getGuestWifi24Data()
                    networkDataGuestWifi24DataLocalNetworkGetGuestWifi24Data = networkData.getGuestWifi24Data();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(networkDataGuestWifi24EnabledLocalNetworkIsGuestWifi24Enabled) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }

                // read networkData.isGuestWifi24Enabled() ? 0 : 8
                networkDataViewVISIBLEViewGONE = ((networkDataGuestWifi24EnabledLocalNetworkIsGuestWifi24Enabled) ? (0) : (8));
                // read networkData.isGuestWifi24Enabled() ? 8 : 0
                networkDataViewVISIBLEViewGONE1 = ((networkDataGuestWifi24EnabledLocalNetworkIsGuestWifi24Enabled) ? (8) : (0));
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.btnSaveWifiSettings.setVisibility(networkDataViewVISIBLEViewGONE);
            // The include receives the band state and data here; it renders them when
            // executeBindingsOn runs at the end.
            this.incNetworkStandardParametersContainer24ghz.setIsCurrentWifiBandEnabled(networkDataGuestWifi24EnabledLocalNetworkIsGuestWifi24Enabled);
            this.incNetworkStandardParametersContainer24ghz.setWifiBandData(networkDataGuestWifi24DataLocalNetworkGetGuestWifi24Data);
            this.separatorTop.setVisibility(networkDataViewVISIBLEViewGONE);
            this.separatorBottom.setVisibility(networkDataViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Save stays disabled until the section reports changed data.
            this.btnSaveWifiSettings.setEnabled(isSomeDataChangedInThisSection);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Fixed configuration of the include, applied only on a full invalidate: the guest
            // title comes from resources, bandwidth is hidden and every other sub-part is shown.
            this.incNetworkStandardParametersContainer24ghz.setSubSectionTitle(getRoot().getResources().getString(it.telnotor.myfastweb.R.string.NxtGuestNetwork));
            this.incNetworkStandardParametersContainer24ghz.setIsShowBandwidth(false);
            this.incNetworkStandardParametersContainer24ghz.setIsWifiSwitchVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsNameVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsProtectionVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsPasswordVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsBroadcastVisible(true);
        }
        // Runs the include's own bindings after the values above have been pushed into it. It also
        // runs when only bit 0x1 was dirty.
        executeBindingsOn(incNetworkStandardParametersContainer24ghz);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
