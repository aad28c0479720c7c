/*
 * Binds the Wi-Fi standard settings card to a WifiSevenSettingsData object, a change flag and a
 * SevenNetworkViewModel, and sends the join-networks switch state back to the view model. Each
 * setter stores its value, raises one bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears those bits and refreshes only the groups of views whose bits are set.
 * Two included CompNetworkStandardParametersBinding children receive per-band data. They are
 * observed for whole-object changes and are invalidated, flushed and given the lifecycle owner
 * together with this binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import it.telnotor.myfastweb.BR;
import it.telnotor.myfastweb.R;

public class CompWifiStandardSettingsCardBindingImpl extends CompWifiStandardSettingsCardBinding implements it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Layout index 1 holds two includes of the same layout, placed in binding slots 5 and 6 of the
     * 13 slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions go to slots 7 to 12, so mapBindings can hand
     * them to the superclass constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"comp_network_standard_parameters", "comp_network_standard_parameters"},
            new int[] {5, 6},
            new int[] {R.layout.comp_network_standard_parameters, R.layout.comp_network_standard_parameters});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifiSettings_mainContainer, 7);
        sViewsWithIds.put(R.id.wifiSettings_Information, 8);
        sViewsWithIds.put(R.id.wifiSettings_Icon, 9);
        sViewsWithIds.put(R.id.wifiSettings_Title, 10);
        sViewsWithIds.put(R.id.settings_Separator, 11);
        sViewsWithIds.put(R.id.wifiSettings_ButtonSave, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.view.View mboundView3;
    /**
     * The single listener for the join-networks switch. It is created once in the constructor with
     * source id 1 and attached during the first full binding pass.
     */
    @androidx.annotation.Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;

    public CompWifiStandardSettingsCardBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Scans root into a 13-slot array using the include and id tables, then delegates to the
        // private constructor with that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CompWifiStandardSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields: the two included bindings, which reach
        // onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBinding) bindings[5]
            , (it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings has already read to locate the bound views.
        this.btnSaveWifiSettings.setTag(null);
        setContainedBinding(this.incNetworkStandardParametersContainer24ghz);
        setContainedBinding(this.incNetworkStandardParametersContainer5ghz);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.settings.setTag(null);
        this.switchWifiSettingsJoinNetwork.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is the full-refresh bit, and executeBindings tests
                // the masks 0x44, 0x48 and 0x40, so this bit alone reruns every block.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated too, so their own bindings rerun, and then one rebind is
        // scheduled.
        incNetworkStandardParametersContainer24ghz.invalidateAll();
        incNetworkStandardParametersContainer5ghz.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the setters use. The children are asked only
            // when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkStandardParametersContainer24ghz.hasPendingBindings()) {
            return true;
        }
        if (incNetworkStandardParametersContainer5ghz.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for any other id. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.isSomeDataChangedInThisSection == variableId) {
            // The setter takes a primitive, so a null Boolean here throws NullPointerException
            // when it is unboxed.
            setIsSomeDataChangedInThisSection((java.lang.Boolean) variable);
        }
        else if (BR.networkData == variableId) {
            setNetworkData((it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenNetworkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
        // Bit 0x4 drives only the save button's enabled state. Observers are notified before the
        // rebind is scheduled.
        this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSomeDataChangedInThisSection);
        super.requestRebind();
    }
    @Override
    public void setNetworkData(@androidx.annotation.Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData NetworkData) {
        // Bit 0x8 covers every view derived from networkData: both band children, the 5 GHz
        // visibility, the view in slot 3 and the switch.
        this.mNetworkData = NetworkData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.networkData);
        super.requestRebind();
    }
    @Override
    public void setView(@androidx.annotation.Nullable android.view.View View) {
        // Only stores the reference. No dirty bit is raised, no rebind is requested, and
        // executeBindings does not read it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable it.telnotor.myfastweb.presenter.SevenNetworkViewModel ViewModel) {
        // No block in executeBindings tests 0x20. The view model is read only in the
        // checked-change callback, so a new instance takes effect on the next toggle.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the 5 GHz include and 1 is the 2.4 GHz include. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkStandardParametersContainer5ghz((it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBinding) object, fieldId);
            case 1 :
                return onChangeIncNetworkStandardParametersContainer24ghz((it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer5ghz(it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBinding ViewDataBindingincNetworkStandardParametersContainer5ghz, int fieldId) {
        // Only a whole-object change (BR._all) is tracked, by raising bit 0x1. Returning true
        // makes the base class schedule a rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer24ghz(it.telnotor.myfastweb.databinding.CompNetworkStandardParametersBinding ViewDataBindingincNetworkStandardParametersContainer24ghz, int fieldId) {
        // Mirrors the 5 GHz handler but raises bit 0x2.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes so they observe with the same lifecycle owner as this card.
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer24ghz.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer5ghz.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. A setter that runs during this pass raises
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSomeDataChangedInThisSection = false;
        // Read once into a local so every view in this pass is derived from the same object, even
        // if setNetworkData runs meanwhile.
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData networkData = mNetworkData;
        int mboundView3Visibility = 0;
        boolean networkDataIsWifi24Enabled = false;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData networkDataWifi24Data = null;
        int incNetworkStandardParametersContainer5ghzVisibility = 0;
        java.lang.String incNetworkStandardParametersContainer24ghzCompNetworkStandardParametersSubSectionTitleBandTypeAndroidResourcesGetString = null;
        boolean networkDataIsWifi5Enabled = false;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData networkDataWifi5Data = null;
        boolean networkDataIsJoinNetworksEnabled = false;

        // 0x44 matches either the change flag or a full refresh.
        if ((dirtyFlags & 0x44L) != 0) {

                // read isSomeDataChangedInThisSection
                isSomeDataChangedInThisSection = mIsSomeDataChangedInThisSection;

                if (isSomeDataChangedInThisSection != false) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // A null networkData leaves every derived value at its default: both bands
                // disabled, null band data, the 5 GHz include and slot 3 view VISIBLE, and the
                // switch unchecked.
                if (networkData != null) {
                    // read networkData.wifi5Data
                    networkDataWifi5Data = networkData.getWifi5Data();
                    // read networkData.wifi24Data
                    networkDataWifi24Data = networkData.getWifi24Data();
                    // read networkData.joinNetworksEnabled
                    networkDataIsJoinNetworksEnabled = networkData.isJoinNetworksEnabled();
                    // read networkData.wifi5Enabled
                    networkDataIsWifi5Enabled = networkData.isWifi5Enabled();
                    // read networkData.wifi24Enabled
                    networkDataIsWifi24Enabled = networkData.isWifi24Enabled();
                }


                if ((dirtyFlags & 0x48L) != 0) {
                    if (networkDataIsJoinNetworksEnabled) {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
            // Example: joinNetworksEnabled true picks the first string resource for the 2.4 GHz
            // title and makes the 5 GHz include and slot 3 view GONE. False picks the second
            // resource and makes both VISIBLE.
            if (networkDataIsJoinNetworksEnabled) {
                incNetworkStandardParametersContainer24ghzCompNetworkStandardParametersSubSectionTitleBandTypeAndroidResourcesGetString = getRoot().getResources().getString(2132019184);
            }
            else {
                incNetworkStandardParametersContainer24ghzCompNetworkStandardParametersSubSectionTitleBandTypeAndroidResourcesGetString = getRoot().getResources().getString(2132019172);
            }
            // the 5 GHz section is hidden while the networks are joined
            if (networkDataIsJoinNetworksEnabled) {
                incNetworkStandardParametersContainer5ghzVisibility = android.view.View.GONE;
            }
            else {
                incNetworkStandardParametersContainer5ghzVisibility = android.view.View.VISIBLE;
            }
            // The view in slot 3 follows the same rule as the 5 GHz include.
            if (networkDataIsJoinNetworksEnabled) {
                mboundView3Visibility = android.view.View.GONE;
            }
            else {
                mboundView3Visibility = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The save button is enabled exactly when the change flag is true.
            this.btnSaveWifiSettings.setEnabled(isSomeDataChangedInThisSection);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Each child receives its band's enabled flag and data. The executeBindingsOn calls at
            // the end then flush them.
            this.incNetworkStandardParametersContainer24ghz.setIsCurrentWifiBandEnabled(networkDataIsWifi24Enabled);
            this.incNetworkStandardParametersContainer24ghz.setWifiBandData(networkDataWifi24Data);
            this.incNetworkStandardParametersContainer24ghz.setSubSectionTitle(incNetworkStandardParametersContainer24ghzCompNetworkStandardParametersSubSectionTitleBandTypeAndroidResourcesGetString);
            this.incNetworkStandardParametersContainer5ghz.getRoot().setVisibility(incNetworkStandardParametersContainer5ghzVisibility);
            this.incNetworkStandardParametersContainer5ghz.setIsCurrentWifiBandEnabled(networkDataIsWifi5Enabled);
            this.incNetworkStandardParametersContainer5ghz.setWifiBandData(networkDataWifi5Data);
            this.mboundView3.setVisibility(mboundView3Visibility);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs. Once the listener is attached, such a change also reaches
            // onJoinNetworksEnabledChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchWifiSettingsJoinNetwork, networkDataIsJoinNetworksEnabled);
        }
        // This block runs after the switch is set above, so on the first pass the initial checked
        // state is applied before the listener exists and is not echoed back. It runs only on a
        // full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.incNetworkStandardParametersContainer5ghz.setSubSectionTitle(getRoot().getResources().getString(2132019173));
            this.switchWifiSettingsJoinNetwork.setOnCheckedChangeListener(mCallback5);
        }
        // The children are flushed last, after they have received this pass's values.
        executeBindingsOn(incNetworkStandardParametersContainer24ghz);
        executeBindingsOn(incNetworkStandardParametersContainer5ghz);
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        it.telnotor.myfastweb.presenter.SevenNetworkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onJoinNetworksEnabledChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
