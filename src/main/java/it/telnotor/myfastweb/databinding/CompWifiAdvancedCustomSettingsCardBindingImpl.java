/*
 * Binds a Wi-Fi settings card to a WifiSevenSettingsData, a WifiSevenSettingsViewModel and a flag
 * saying whether the section holds changed data. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views that depend on the changed inputs. Four included child
 * bindings share the band data, get fixed configuration on a full refresh and are bound in the
 * same pass. Two switches report checked changes through _internalCallbackOnCheckedChanged, which
 * passes them to the view model when one is set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.BR;
import it.telnotor.myfastweb.R;

public class CompWifiAdvancedCustomSettingsCardBindingImpl extends CompWifiAdvancedCustomSettingsCardBinding implements it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Says which included layouts sit in which parent slots: slot 2 holds the WPS include at
     * bindings index 13, slot 5 the joined parameters at 10, and slot 6 two parameter includes at
     * 11 and 12. The int arrays give the layout resource ids in the form the library expects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to a fixed slot from 14
     * to 19 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 matches the bindings array size given to mapBindings, which covers
        // slots 0 through 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"comp_wifi_advanced_wps"},
            new int[] {13},
            new int[] {2131558501});
        sIncludes.setIncludes(5, 
            new String[] {"comp_network_advanced_standard_parameters"},
            new int[] {10},
            new int[] {2131558489});
        sIncludes.setIncludes(6, 
            new String[] {"comp_network_advanced_standard_parameters", "comp_network_advanced_standard_parameters"},
            new int[] {11, 12},
            new int[] {2131558489, 2131558489});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifi_7_scanning_img, 14);
        sViewsWithIds.put(R.id.tv_wifi_settings_title, 15);
        sViewsWithIds.put(R.id.iv_nexxt_wifi_settings_collapse, 16);
        sViewsWithIds.put(R.id.ll_extra_content, 17);
        sViewsWithIds.put(R.id.separator, 18);
        sViewsWithIds.put(R.id.tv_wifi_subtitle, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no public field but are still updated by executeBindings; mboundView1 is
     * the switch whose changes go to onPersonalNetworkSwitchChanged.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    /**
     * mCallback11 and mCallback12 carry source ids 1 and 2, which
     * _internalCallbackOnCheckedChanged uses to tell the two switches apart.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;

    /**
     * Maps the inflated view tree into a 20-slot array using the include and id tables, then hands
     * that array to the private constructor.
     */
    public CompWifiAdvancedCustomSettingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 4 as the local field count, one per included binding watched through onFieldChange,
     * along with the public views taken from their slots.
     */
    private CompWifiAdvancedCustomSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[8]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[11]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[12]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[10]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBinding) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // The tags only serve to locate views while mapping, so they are cleared on each view this
        // binding updates, here and below.
        this.btnSaveWifiSettings.setTag(null);
        // Registering the four includes as contained bindings ties their rebinds to this binding,
        // so this must come after super has assigned the include fields.
        setContainedBinding(this.incNetworkStandardParametersContainer24ghz);
        setContainedBinding(this.incNetworkStandardParametersContainer5ghz);
        setContainedBinding(this.incNetworkStandardParametersContainerJoined);
        setContainedBinding(this.incWps);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.SwitchCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.settings.setTag(null);
        this.switchWifiSettingsJoinNetwork.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback12 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 2);
        // Starts with a full refresh so every bound view is set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x100 instead of OR-ing it in is enough, because every block in
        // executeBindings tests a mask that contains the full-refresh bit: 0x110, 0x120, 0x180 and
        // 0x100 itself.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated too, so they rebind fully when executeBindings later calls
        // executeBindingsOn on them.
        incNetworkStandardParametersContainerJoined.invalidateAll();
        incNetworkStandardParametersContainer24ghz.invalidateAll();
        incNetworkStandardParametersContainer5ghz.invalidateAll();
        incWps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if any of the four includes reports
        // pending work; only the binding's own flags are read under the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkStandardParametersContainerJoined.hasPendingBindings()) {
            return true;
        }
        if (incNetworkStandardParametersContainer24ghz.hasPendingBindings()) {
            return true;
        }
        if (incNetworkStandardParametersContainer5ghz.hasPendingBindings()) {
            return true;
        }
        if (incWps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its setter: 15 is the changed-section flag, 17 the network data,
        // 24 the view and 25 the view model. Any other id returns false to show the value was not
        // applied. A value of the wrong type fails the cast with ClassCastException, and null for
        // id 15 fails unboxing with NullPointerException.
        boolean variableSet = true;
        if (15 == variableId) {
            setIsSomeDataChangedInThisSection((boolean) variable);
        }
        else if (17 == variableId) {
            setNetworkData((it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData) variable);
        }
        else if (24 == variableId) {
            setView((android.view.View) variable);
        }
        else if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass re-apply only the save button's enabled state.
     */
    public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
        this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x20 runs the whole network-data block: visibilities, switch states, padding, alpha, and
     * the band data passed to each include. Null is accepted, and then every derived boolean binds
     * as false and both band objects as null.
     */
    public void setNetworkData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData NetworkData) {
        this.mNetworkData = NetworkData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Only stores the value; unlike the other setters it sets no dirty bit and requests no rebind.
     */
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Bit 0x80 makes the next pass hand the view model to the WPS include; the switch callbacks
     * read the field directly when an event arrives.
     */
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each include so the children observe their data with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainerJoined.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer24ghz.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer5ghz.setLifecycleOwner(lifecycleOwner);
        incWps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the observed include: 0 is joined, 1 is 5 GHz, 2 is WPS and
        // 3 is 2.4 GHz; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkStandardParametersContainerJoined((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
            case 1 :
                return onChangeIncNetworkStandardParametersContainer5ghz((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
            case 2 :
                return onChangeIncWps((it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBinding) object, fieldId);
            case 3 :
                return onChangeIncNetworkStandardParametersContainer24ghz((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainerJoined(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainerJoined, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and a true result tells the base
        // class to schedule a rebind. The three handlers below follow the same pattern with bits
        // 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer5ghz(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainer5ghz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncWps(it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBinding IncWps, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer24ghz(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainer24ghz, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals so the whole pass works on one consistent set of values even
        // if setters run meanwhile.
        boolean isSomeDataChangedInThisSection = mIsSomeDataChangedInThisSection;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData networkData = mNetworkData;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData personalWifi24Data = null;
        boolean personalWifi5Enabled = false;
        int incNetworkStandardParametersContainer5ghzRootVISIBLEVISIBLEGONE = 0;
        boolean personalWifi24Enabled = false;
        int mboundView6AndroidVisibilityVISIBLEGONE = 0;
        int mboundView7AndroidVisibilityVISIBLEGONE = 0;
        float mboundView3AndroidDimensionIsWpsSelectedMboundView3AndroidDimensionWifiSettingsWithPaddingMboundView3AndroidDimen2 = 0f;
        boolean personalWifiEnabled = false;
        boolean joinPersonalNetworksEnabled = false;
        it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel viewModel = mViewModel;
        float settingsAndroidAlphaIsWifi24MhzEnabledSettingsAndroidAl2 = 0f;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData personalWifi5Data = null;
        int switchWifiSettingsJoinNetworkAndroidVisibilityVISIBLEGONE = 0;
        int mboundView9AndroidVisibilityVISIBLEGONE = 0;

        // Mask 0x110 is true when the changed-section flag was set (0x10) or after invalidateAll
        // (0x100).
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if(isSomeDataChangedInThisSection) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            isSomeDataChangedInThisSection = false;
        }
        // Mask 0x120 covers setNetworkData and a full refresh. With null network data every
        // boolean stays false: joinPersonalNetworksEnabled false makes both band containers
        // VISIBLE, mboundView5 GONE and the alpha 0.5, and personalWifiEnabled false hides the
        // save button, settings, mboundView6 and mboundView7 and shows mboundView9.
        if ((dirtyFlags & 0x120L) != 0) {
                if (networkData != null) {
                    // read networkData.isPersonalWifi5Enabled
                    personalWifi5Enabled = networkData.isPersonalWifi5Enabled();
                    // read networkData.isJoinPersonalNetworksEnabled
                    joinPersonalNetworksEnabled = networkData.isJoinPersonalNetworksEnabled();
                    // read networkData.personalWifi24Data
                    personalWifi24Data = networkData.getPersonalWifi24Data();
                    // read networkData.personalWifi24Enabled
                    personalWifi24Enabled = networkData.isPersonalWifi24Enabled();
                    // read networkData.personalWifiEnabled
                    personalWifiEnabled = networkData.isPersonalWifiEnabled();
                    // read networkData.personalWifi5Data
                    personalWifi5Data = networkData.getPersonalWifi5Data();
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    if(joinPersonalNetworksEnabled) {
                            dirtyFlags |= 0x5400L;
                    }
                    else {
                            dirtyFlags |= 0x2A00L;
                    }
                }
                if ((dirtyFlags & 0x120L) != 0) {
                    if(personalWifiEnabled) {
                            dirtyFlags |= 0x540000L;
                    }
                    else {
                            dirtyFlags |= 0x2A0000L;
                    }
                }
                // read networkData.isJoinPersonalNetworksEnabled ? View.GONE : View.VISIBLE
                incNetworkStandardParametersContainer5ghzRootVISIBLEVISIBLEGONE = joinPersonalNetworksEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
                // read networkData.isJoinPersonalNetworksEnabled ? View.VISIBLE : View.GONE
                switchWifiSettingsJoinNetworkAndroidVisibilityVISIBLEGONE = joinPersonalNetworksEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                // read networkData.isJoinPersonalNetworksEnabled ? 1.0f : 0.5f
                settingsAndroidAlphaIsWifi24MhzEnabledSettingsAndroidAl2 = joinPersonalNetworksEnabled ? 1.0f : 0.5f;
                // read networkData.personalWifiEnabled ? View.VISIBLE : View.GONE
                mboundView6AndroidVisibilityVISIBLEGONE = personalWifiEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                // read networkData.personalWifiEnabled ? one bottom padding : the other
                mboundView3AndroidDimensionIsWpsSelectedMboundView3AndroidDimensionWifiSettingsWithPaddingMboundView3AndroidDimen2 = this.mboundView3.getResources().getDimension(personalWifiEnabled ? 2131166136 : 2131165398);
                // read networkData.personalWifiEnabled ? View.VISIBLE : View.GONE
                mboundView7AndroidVisibilityVISIBLEGONE = personalWifiEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                // read networkData.personalWifiEnabled ? View.GONE : View.VISIBLE
                mboundView9AndroidVisibilityVISIBLEGONE = personalWifiEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
        }


        // The save button is enabled only while the section reports changed data.
        if ((dirtyFlags & 0x110L) != 0) {

            this.btnSaveWifiSettings.setEnabled(isSomeDataChangedInThisSection);
        }
        // Example with join true and personal Wi-Fi true: the 2.4 and 5 GHz containers are GONE
        // and mboundView5 is VISIBLE. mboundView1 is checked, enabled and at alpha 1.0. The save
        // button, settings, mboundView6 and mboundView7 are VISIBLE and mboundView9 is GONE.
        if ((dirtyFlags & 0x120L) != 0) {

                // The save button's visibility reuses the value derived from personalWifiEnabled,
                // the same one used for mboundView6 and settings.
                this.btnSaveWifiSettings.setVisibility(mboundView6AndroidVisibilityVISIBLEGONE);
                // Both per-band containers share one visibility and are GONE whenever joining is
                // enabled.
                this.incNetworkStandardParametersContainer24ghz.getRoot().setVisibility(incNetworkStandardParametersContainer5ghzRootVISIBLEVISIBLEGONE);
                this.incNetworkStandardParametersContainer24ghz.setIsCurrentWifiBandEnabled(personalWifi24Enabled);
                this.incNetworkStandardParametersContainer24ghz.setWifiBandData(personalWifi24Data);
                this.incNetworkStandardParametersContainer5ghz.getRoot().setVisibility(incNetworkStandardParametersContainer5ghzRootVISIBLEVISIBLEGONE);
                this.incNetworkStandardParametersContainer5ghz.setIsCurrentWifiBandEnabled(personalWifi5Enabled);
                this.incNetworkStandardParametersContainer5ghz.setWifiBandData(personalWifi5Data);
                // The joined container and the WPS include both receive the 2.4 GHz band data.
                this.incNetworkStandardParametersContainerJoined.setWifiBandData(personalWifi24Data);
                this.incWps.setWifiBandData(personalWifi24Data);
                // The adapter only calls setChecked when the state differs, so a rebind with an
                // unchanged state fires no listener, while a real change still reaches the view
                // model through mCallback11.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, personalWifiEnabled);
                // The personal switch can only be toggled while joining is enabled; otherwise the
                // alpha set below dims it to 0.5.
                this.mboundView1.setEnabled(joinPersonalNetworksEnabled);
                androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView3, mboundView3AndroidDimensionIsWpsSelectedMboundView3AndroidDimensionWifiSettingsWithPaddingMboundView3AndroidDimen2);
                this.mboundView5.setVisibility(switchWifiSettingsJoinNetworkAndroidVisibilityVISIBLEGONE);
                this.mboundView6.setVisibility(mboundView6AndroidVisibilityVISIBLEGONE);
                this.mboundView7.setVisibility(mboundView7AndroidVisibilityVISIBLEGONE);
                this.mboundView9.setVisibility(mboundView9AndroidVisibilityVISIBLEGONE);
                this.settings.setVisibility(mboundView6AndroidVisibilityVISIBLEGONE);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWifiSettingsJoinNetwork, joinPersonalNetworksEnabled);
            // View.setAlpha exists only from API level 11, hence the build check.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(settingsAndroidAlphaIsWifi24MhzEnabledSettingsAndroidAl2);
            }
        }
        // Runs only on a full refresh and applies values that never change: fixed configuration
        // for the includes, subtitles from string resources, and the two switch listeners.
        if ((dirtyFlags & 0x100L) != 0) {

                // The joined container hides its title, its own Wi-Fi switch and the bandwidth,
                // and is always treated as enabled; the per-band containers show their switch and
                // take their enabled state from the network data.
                this.incNetworkStandardParametersContainerJoined.setHideTitle(true);
                this.incNetworkStandardParametersContainerJoined.setIsBroadcastVisible(true);
                this.incNetworkStandardParametersContainerJoined.setIsCurrentWifiBandEnabled(true);
                this.incNetworkStandardParametersContainerJoined.setIsNameVisible(true);
                this.incNetworkStandardParametersContainerJoined.setIsPasswordVisible(true);
                this.incNetworkStandardParametersContainerJoined.setIsProtectionVisible(true);
                this.incNetworkStandardParametersContainerJoined.setIsShowBandwidth(false);
                this.incNetworkStandardParametersContainerJoined.setIsWifiSwitchVisible(false);
                this.incNetworkStandardParametersContainerJoined.setSubSectionTitle(null);
                this.incNetworkStandardParametersContainer24ghz.setIsBroadcastVisible(true);
                this.incNetworkStandardParametersContainer24ghz.setIsNameVisible(true);
                this.incNetworkStandardParametersContainer24ghz.setIsPasswordVisible(true);
                this.incNetworkStandardParametersContainer24ghz.setIsProtectionVisible(true);
                this.incNetworkStandardParametersContainer24ghz.setIsShowBandwidth(false);
                this.incNetworkStandardParametersContainer24ghz.setIsWifiSwitchVisible(true);
                // Strings are read from resources when binding, so they follow the current
                // configuration.
                java.lang.String subSectionTitle24ghz = getRoot().getResources().getString(2132019172);
                this.incNetworkStandardParametersContainer24ghz.setSubSectionTitle(subSectionTitle24ghz);
                this.incNetworkStandardParametersContainer5ghz.setIsBroadcastVisible(true);
                this.incNetworkStandardParametersContainer5ghz.setIsNameVisible(true);
                this.incNetworkStandardParametersContainer5ghz.setIsPasswordVisible(true);
                this.incNetworkStandardParametersContainer5ghz.setIsProtectionVisible(true);
                this.incNetworkStandardParametersContainer5ghz.setIsShowBandwidth(false);
                this.incNetworkStandardParametersContainer5ghz.setIsWifiSwitchVisible(true);
                java.lang.String subSectionTitle5ghz = getRoot().getResources().getString(2132019173);
                this.incNetworkStandardParametersContainer5ghz.setSubSectionTitle(subSectionTitle5ghz);
                java.lang.String wpsSubtitle = getRoot().getResources().getString(2132019594);
                this.incWps.setSubtitle(wpsSubtitle);
                // Listeners are attached after the 0x120 block of the same pass has set the first
                // checked states, so that initial state never reaches the view model.
                this.mboundView1.setOnCheckedChangeListener(mCallback11);
                this.switchWifiSettingsJoinNetwork.setOnCheckedChangeListener(mCallback12);
        }
        // Mask 0x180 is true when the view model changed or after a full refresh.
        if ((dirtyFlags & 0x180L) != 0) {

                this.incWps.setViewModel(viewModel);
        }
        // The children run after their variables were set above, so they pick up the new values in
        // this same pass.
        executeBindingsOn(incNetworkStandardParametersContainerJoined);
        executeBindingsOn(incNetworkStandardParametersContainer24ghz);
        executeBindingsOn(incNetworkStandardParametersContainer5ghz);
        executeBindingsOn(incWps);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId 1 is mboundView1 and 2 is switchWifiSettingsJoinNetwork, matching the ids given
        // to mCallback11 and mCallback12. callbackArg_1 is the new checked state, and the event is
        // dropped when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPersonalNetworkSwitchChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onJoinPersonalNetworksEnabledChanged(callbackArg_1);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
