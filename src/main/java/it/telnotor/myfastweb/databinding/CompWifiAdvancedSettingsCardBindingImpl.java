/*
 * Binds a Wi-Fi band settings card to eight variables and passes several of them on to an included
 * standard-parameters binding. Each setter stores its value, sets one bit in mDirtyFlags, notifies
 * the property change and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bit, or the full-refresh bit 0x200, is set. The included binding is
 * observed as local field 0, shares the lifecycle owner and the pending-work check, and is flushed
 * at the end of every pass. Construction maps 14 view slots, clears their tags and forces one full
 * refresh.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompWifiAdvancedSettingsCardBindingImpl extends CompWifiAdvancedSettingsCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots hold every bound or id-referenced view; slot 0, the root, includes the
        // standard-parameters layout, and that layout's binding is stored in slot 8 of the mapped
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"comp_network_advanced_standard_parameters"},
            new int[] {8},
            new int[] {it.telnotor.myfastweb.R.layout.comp_network_advanced_standard_parameters});
        // Views located by their id rather than by a binding tag, mapped to slots 9 to 13, which
        // the constructor hands to the superclass as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.guest_settings_layout, 9);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.settings_layout, 10);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.input_name_layout, 11);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.btn_save_wifi_settings, 12);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.layout_overlay, 13);
    }
    /**
     * Views that carry a binding tag but no id; mboundView1 receives the separator visibility and
     * mboundView6 the used-channel text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public CompWifiAdvancedSettingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CompWifiAdvancedSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, which the included binding
        // takes as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (it.telnotor.myfastweb.utils.widget.SevenTextInputLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (it.telnotor.myfastweb.utils.widget.SevenSpinner) bindings[7]
            , (it.telnotor.myfastweb.utils.widget.SevenSpinner) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding so that its field changes are reported back to
        // onFieldChange with local id 0.
        setContainedBinding(this.incNetworkStandardParametersContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the binding used to find each view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nexxtCombinedSsid.setTag(null);
        this.rlNexxtWifiGuestSettingsExpandCollapse.setTag(null);
        this.spBandwidth.setTag(null);
        this.spChannels.setTag(null);
        this.tvWifiSettingsTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, because no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any set bits with only the full-refresh bit 0x200. Every update branch
                // in executeBindings tests a mask that includes this bit, so all views are
                // rewritten, including the fixed parameter block that runs on nothing else.
                mDirtyFlags = 0x200L;
        }
        // The included binding is invalidated as well, so its own views refresh in the same cycle.
        incNetworkStandardParametersContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for this card to
        // settle also waits for the nested one.
        if (incNetworkStandardParametersContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the binding variable id; an unknown id returns false so the caller knows
        // this layout has no such variable. The boolean casts unbox, so passing null for a boolean
        // variable throws a NullPointerException.
        boolean variableSet = true;
        if (15 == variableId) {
            setIsSomeDataChangedInThisSection((boolean) variable);
        }
        else if (28 == variableId) {
            setWifiBandData((it.telnotor.myfastweb.nexxt.model.WifiSevenBandData) variable);
        }
        else if (13 == variableId) {
            setIsSeparatorVisible((boolean) variable);
        }
        else if (9 == variableId) {
            setIsJoinNetworksEnabled((boolean) variable);
        }
        else if (1 == variableId) {
            setChannelTitle((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setIsCurrentWifiBandEnabled((boolean) variable);
        }
        else if (23 == variableId) {
            setUsedChannel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it, so no view changes.
     */
    public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
        this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
    }
    /**
     * The remaining setters share one pattern: store the value, set their own dirty bit under the
     * lock, notify observers of the variable id, then request a rebind that runs executeBindings
     * later. Here bit 0x4 drives the SSID text, both spinners and the included binding's band
     * data.
     */
    public void setWifiBandData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenBandData WifiBandData) {
        this.mWifiBandData = WifiBandData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIsSeparatorVisible(boolean IsSeparatorVisible) {
        this.mIsSeparatorVisible = IsSeparatorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x10 toggles two views in opposite directions: the guest expand/collapse row shows when
     * joining is enabled, and the included parameters block shows when it is not.
     */
    public void setIsJoinNetworksEnabled(boolean IsJoinNetworksEnabled) {
        this.mIsJoinNetworksEnabled = IsJoinNetworksEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setChannelTitle(@Nullable java.lang.String ChannelTitle) {
        this.mChannelTitle = ChannelTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsCurrentWifiBandEnabled(boolean IsCurrentWifiBandEnabled) {
        this.mIsCurrentWifiBandEnabled = IsCurrentWifiBandEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x100 re-formats the used-channel label in mboundView6.
     */
    public void setUsedChannel(@Nullable java.lang.String UsedChannel) {
        this.mUsedChannel = UsedChannel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows this
        // card's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkStandardParametersContainer((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainer, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the included binding as changed as a whole. Bit 0x1 makes
            // hasPendingBindings report work, and returning true lets the base class schedule a
            // rebind. Other field ids are ignored.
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
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wifiBandData
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData wifiBandData = mWifiBandData;
        // isSeparatorVisible
        boolean isSeparatorVisible = mIsSeparatorVisible;
        // isJoinNetworksEnabled
        boolean isJoinNetworksEnabled = mIsJoinNetworksEnabled;
        // channelTitle
        java.lang.String channelTitle = mChannelTitle;
        // title
        java.lang.String title = mTitle;
        // isCurrentWifiBandEnabled
        boolean isCurrentWifiBandEnabled = mIsCurrentWifiBandEnabled;
        // usedChannel
        java.lang.String usedChannel = mUsedChannel;
        // isSeparatorVisible ? View.VISIBLE : View.GONE
        int isSeparatorVisibleViewVISIBLEViewGONE = 0;
        // isJoinNetworksEnabled ? View.VISIBLE : View.GONE
        int isJoinNetworksEnabledViewVISIBLEViewGONE = 0;
        // wifiBandData.getType()
        java.lang.String wifiBandDataGetType = null;
        // !isJoinNetworksEnabled ? View.VISIBLE : View.GONE
        int isJoinNetworksEnabledViewVISIBLEViewGONEIsJoinNetworksEnabledViewVISIBLEViewGONE = 0;
        // used channel label formatted with usedChannel
        java.lang.String contextGetStringWifiSettingsUsedChannelUsedChannel = null;
        // wifiBandData.getSelectedBandwidthIndex()
        int wifiBandDataGetSelectedBandwidthIndex = 0;
        // wifiBandData.getChannels()
        java.util.List<java.lang.String> wifiBandDataGetChannels = null;
        // wifiBandData.getSelectedChannelIndex()
        int wifiBandDataGetSelectedChannelIndex = 0;
        // wifiBandData.getAvailableBandwiths()
        java.util.List<java.lang.String> wifiBandDataGetAvailableBandwiths = null;

        // Each mask joins a variable's bit with 0x200. For example, after only setTitle the
        // dirtyFlags value is 0x40: 0x40 & 0x204 is 0, so the band data and spinners are skipped,
        // while 0x40 & 0x240 applies the title.
        if ((dirtyFlags & 0x204L) != 0) {



                // With null band data the type stays null, the indexes stay 0 and the lists stay
                // null, and these defaults are still pushed to the views below.
                if (wifiBandData != null) {
                    // read wifiBandData.getType()
                    wifiBandDataGetType = wifiBandData.getType();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {


                // read isJoinNetworksEnabled ? View.VISIBLE : View.GONE
                isJoinNetworksEnabledViewVISIBLEViewGONE = ((isJoinNetworksEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isJoinNetworksEnabled ? View.VISIBLE : View.GONE
                isJoinNetworksEnabledViewVISIBLEViewGONEIsJoinNetworksEnabledViewVISIBLEViewGONE = ((!isJoinNetworksEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x208L) != 0) {


                // read isSeparatorVisible ? View.VISIBLE : View.GONE
                isSeparatorVisibleViewVISIBLEViewGONE = ((isSeparatorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The label is built from a format string resource read through mboundView6's resources,
        // with usedChannel passed as its argument even when it is null.
        if ((dirtyFlags & 0x300L) != 0) {



                // read used channel label formatted with usedChannel
                contextGetStringWifiSettingsUsedChannelUsedChannel = mboundView6.getResources().getString(2132019589, usedChannel);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                if (wifiBandData != null) {
                    // read wifiBandData.getSelectedBandwidthIndex()
                    wifiBandDataGetSelectedBandwidthIndex = wifiBandData.getSelectedBandwidthIndex();
                    // read wifiBandData.getChannels()
                    wifiBandDataGetChannels = wifiBandData.getChannels();
                    // read wifiBandData.getSelectedChannelIndex()
                    wifiBandDataGetSelectedChannelIndex = wifiBandData.getSelectedChannelIndex();
                    // read wifiBandData.getAvailableBandwiths()
                    wifiBandDataGetAvailableBandwiths = wifiBandData.getAvailableBandwiths();
                }
        }
        // Views are written only after all values have been computed; each block runs when its
        // variable's bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x210L) != 0) {

            this.incNetworkStandardParametersContainer.getRoot().setVisibility(isJoinNetworksEnabledViewVISIBLEViewGONEIsJoinNetworksEnabledViewVISIBLEViewGONE);
            this.rlNexxtWifiGuestSettingsExpandCollapse.setVisibility(isJoinNetworksEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

                this.incNetworkStandardParametersContainer.setIsCurrentWifiBandEnabled(isCurrentWifiBandEnabled);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // Band data is also passed to the included binding, which applies it when
                // executeBindingsOn runs below. Each spinner gets its entries before its selected
                // position, so the index refers to the new list.
                this.incNetworkStandardParametersContainer.setWifiBandData(wifiBandData);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nexxtCombinedSsid, wifiBandDataGetType);
                this.spBandwidth.setEntries(wifiBandDataGetAvailableBandwiths);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setSelectedItemPosition(this.spBandwidth, wifiBandDataGetSelectedBandwidthIndex);
                this.spChannels.setEntries(wifiBandDataGetChannels);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setSelectedItemPosition(this.spChannels, wifiBandDataGetSelectedChannelIndex);
        }
        // Fixed settings for the included parameters block are written only on a full refresh,
        // which the constructor's invalidateAll triggers: the bandwidth row is hidden and the
        // switch, name, protection, password and broadcast rows are shown.
        if ((dirtyFlags & 0x200L) != 0) {

            this.incNetworkStandardParametersContainer.setIsShowBandwidth(false);
            this.incNetworkStandardParametersContainer.setIsWifiSwitchVisible(true);
            this.incNetworkStandardParametersContainer.setIsNameVisible(true);
            this.incNetworkStandardParametersContainer.setIsProtectionVisible(true);
            this.incNetworkStandardParametersContainer.setIsPasswordVisible(true);
            this.incNetworkStandardParametersContainer.setIsBroadcastVisible(true);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.incNetworkStandardParametersContainer.setSubSectionTitle(title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWifiSettingsTitle, title);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView1.setVisibility(isSeparatorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, contextGetStringWifiSettingsUsedChannelUsedChannel);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            // The channels spinner title follows channelTitle, driven by bit 0x20.
            this.spChannels.setSpinnerTitle(channelTitle);
        }
        // Runs the included binding's pending pass now, so the values set on it above reach its
        // views in this same pass.
        executeBindingsOn(incNetworkStandardParametersContainer);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x200. Bits: 0x1
     * included binding, 0x4 band data, 0x8 separator, 0x10 join networks, 0x20 channel title, 0x40
     * title, 0x80 band enabled, 0x100 used channel, 0x200 full refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
