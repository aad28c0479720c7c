/*
 * Binds a settings card whose 2.4 GHz "compatible" Wi-Fi section is driven by a settings data
 * object, a section-changed flag and a view model. setIsSomeDataChangedInThisSection,
 * setNetworkData and setViewModel each store the value, OR a bit into mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, pushes derived
 * values into the views and into two included child bindings, and finally runs the children's own
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to both
 * children, so the card and its includes stay in step.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CompWifiAdvancedCompatibleSettingsCardBindingImpl extends CompWifiAdvancedCompatibleSettingsCardBinding  {

    /**
     * Twelve binding slots in all. The view in slot 1 hosts two included layouts, whose bindings
     * land in slots 5 and 6 and reach the base constructor as the parameters and WPS children.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"comp_network_advanced_standard_parameters", "comp_wifi_advanced_wps"},
            new int[] {5, 6},
            new int[] {2131558489,
                2131558501});
        // Views that have no binding expression are found by id, not by tag, and go into slots 7
        // to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364774, 7);
        sViewsWithIds.put(2131366116, 8);
        sViewsWithIds.put(2131363686, 9);
        sViewsWithIds.put(2131363788, 10);
        sViewsWithIds.put(2131364935, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CompWifiAdvancedCompatibleSettingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-element array by slot number. The
        // private constructor below then picks its views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CompWifiAdvancedCompatibleSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, which matches the two cases in
        // onFieldChange. Slots are not in argument order: 1 is the settings container, 3 the save
        // button, and 7 to 11 the id-only views.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) bindings[5]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that mapBindings used to locate bound views are cleared once those views are
        // captured.
        this.btnSaveWifiSettings.setTag(null);
        // Registering the includes as contained bindings routes their rebind requests through this
        // card.
        setContainedBinding(this.incNetworkStandardParametersContainer24ghz);
        setContainedBinding(this.incWps);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.settings.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the first executeBindings writes every value, including the
        // constant child settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 and 0x2 are the WPS and parameters child changes, 0x4 the changed
                // flag, 0x8 network data, 0x20 the view model and 0x40 a full refresh. Setting
                // only 0x40 is enough, because every update block in executeBindings tests a mask
                // that contains it.
                mDirtyFlags = 0x40L;
        }
        incNetworkStandardParametersContainer24ghz.invalidateAll();
        incWps.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; the children are asked only when this card has nothing
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkStandardParametersContainer24ghz.hasPendingBindings()) {
            return true;
        }
        if (incWps.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false, which lets the caller see that the variable is not
        // used by this layout.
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

    public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
        this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
        synchronized(this) {
            // Bit 0x4 selects the block that enables or disables the save button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setNetworkData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData NetworkData) {
        this.mNetworkData = NetworkData;
        synchronized(this) {
            // Bit 0x8 selects the block that recomputes the visibilities and the 2.4 GHz band
            // data.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkStandardParametersContainer24ghz.setLifecycleOwner(lifecycleOwner);
        incWps.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the WPS and parameters child bindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncWps((it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBinding) object, fieldId);
            case 1 :
                return onChangeIncNetworkStandardParametersContainer24ghz((it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncWps(it.telnotor.myfastweb.databinding.CompWifiAdvancedWpsBinding IncWps, int fieldId) {
        // Field id 0 means the whole child binding changed, and returning true schedules a rebind.
        // Bit 0x1 is in none of the masks that executeBindings tests, so that pass only re-runs
        // the child bindings at its end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNetworkStandardParametersContainer24ghz(it.telnotor.myfastweb.databinding.CompNetworkAdvancedStandardParametersBinding IncNetworkStandardParametersContainer24ghz, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setView(@Nullable android.view.View View) {
        // The value is stored for the getter only: no bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mView = View;
    }
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 selects only the block that forwards the view model to the WPS child.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSomeDataChangedInThisSection = mIsSomeDataChangedInThisSection;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData networkData = mNetworkData;
        it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel viewModel = mViewModel;
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData networkDataGetCompatibleWifi24Data = null;
        boolean compatibleWifiEnabled = false;
        int compatibleWifiEnabledViewVisibleViewGone = 0;
        int compatibleWifiEnabledViewGoneViewVisible = 0;

        // The bits 0x80 to 0x1000 record which branch was taken. They live only in this local
        // copy, and no later test reads them.
        if ((dirtyFlags & 0x44L) != 0) {

                if((dirtyFlags & 0x44L) != 0) {
                    if(isSomeDataChangedInThisSection) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {



                // With null network data the section is treated as disabled, and both children
                // receive null band data.
                if (networkData != null) {
                    // read networkData.compatibleWifi2_4Data
                    networkDataGetCompatibleWifi24Data = networkData.getCompatibleWifi24Data();
                    // read networkData.isCompatibleWifiEnabled()
                    compatibleWifiEnabled = networkData.isCompatibleWifiEnabled();
                }


                if((dirtyFlags & 0x48L) != 0) {
                    if(compatibleWifiEnabled) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read compatibleWifiEnabled ? View.VISIBLE : View.GONE
                compatibleWifiEnabledViewVisibleViewGone = ((compatibleWifiEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read compatibleWifiEnabled ? View.GONE : View.VISIBLE
                compatibleWifiEnabledViewGoneViewVisible = ((compatibleWifiEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The save button is enabled only while the section flag reports unsaved changes.
            this.btnSaveWifiSettings.setEnabled(isSomeDataChangedInThisSection);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.btnSaveWifiSettings.setVisibility(compatibleWifiEnabledViewVisibleViewGone);
            this.incNetworkStandardParametersContainer24ghz.setIsCurrentWifiBandEnabled(compatibleWifiEnabled);
            this.incNetworkStandardParametersContainer24ghz.setWifiBandData(networkDataGetCompatibleWifi24Data);
            this.incWps.getRoot().setVisibility(compatibleWifiEnabledViewVisibleViewGone);
            this.incWps.setWifiBandData(networkDataGetCompatibleWifi24Data);
            this.mboundView2.setVisibility(compatibleWifiEnabledViewVisibleViewGone);
            this.mboundView4.setVisibility(compatibleWifiEnabledViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Constant setup of the parameters include. It is applied only on a full refresh,
            // because no variable affects these values.
            this.incNetworkStandardParametersContainer24ghz.setIsBroadcastVisible(false);
            this.incNetworkStandardParametersContainer24ghz.setIsNameVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsPasswordVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setIsProtectionVisible(false);
            this.incNetworkStandardParametersContainer24ghz.setIsShowBandwidth(false);
            this.incNetworkStandardParametersContainer24ghz.setIsWifiSwitchVisible(true);
            this.incNetworkStandardParametersContainer24ghz.setSubSectionTitle(getRoot().getResources().getString(2132019439));
            this.incWps.setSubtitle(getRoot().getResources().getString(2132019593));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.incWps.setViewModel(viewModel);
        }
        // The children run last, so the values just pushed into them reach their views in this
        // same pass.
        executeBindingsOn(incNetworkStandardParametersContainer24ghz);
        executeBindingsOn(incWps);
    }
}
