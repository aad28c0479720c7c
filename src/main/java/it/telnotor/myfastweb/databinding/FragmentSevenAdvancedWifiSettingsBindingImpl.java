/*
 * Binds the advanced Wi-Fi settings screen to a WifiSevenSettingsViewModel. It reads the view
 * model's LiveData fields, pushes their values into four included settings cards, a switch and a
 * status label, and sends switch toggles back to the view model. All pending work is kept in one
 * long bit mask, mDirtyFlags, whose bits are listed in the flag mapping at the end. Setters and
 * observers only set bits and request a rebind; executeBindings later takes the mask and updates
 * just the views whose bits are set. The constructor must map the views, link the cards and then
 * call invalidateAll, so the first pass binds everything and attaches the switch listener.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.telnotor.myfastweb.presenter.WifiSevenSettingsViewModel;

/**
 * Implements the Listener interface so the single OnCheckedChangeListener held in mCallback14 can
 * route checked changes back into _internalCallbackOnCheckedChanged.
 */
public class FragmentSevenAdvancedWifiSettingsBindingImpl extends FragmentSevenAdvancedWifiSettingsBinding implements it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The eleven slots match the 11 passed to mapBindings. setIncludes says the four card
        // layouts sit inside the view at slot 1 and land in slots 5 to 8, each paired with its
        // layout resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"comp_wifi_advanced_standard_settings_card", "comp_wifi_advanced_guest_settings_card", "comp_wifi_advanced_custom_settings_card", "comp_wifi_advanced_compatible_settings_card"},
            new int[] {5, 6, 7, 8},
            new int[] {2131558500, 2131558498, 2131558497, 2131558496});
        // Views found by id rather than by binding tag: the loader view in slot 4 and the two
        // title labels in slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.npWifiAdvancedSettingsSectionCard, 4);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.tvTitleSectionMyNetwork, 9);
        sViewsWithIds.put(it.telnotor.myfastweb.R.id.tvTitleWifiLabel, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // OnCheckedChangeListener
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;

    public FragmentSevenAdvancedWifiSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-entry array indexed as the static tables above
        // describe; the private constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSevenAdvancedWifiSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields and must match the ids 0 to 9 handled in
        // onFieldChange. Slot 4 holds a plain view, so it is wrapped with
        // LayoutNexxtItemLoaderBinding.bind, and stays null if that view was not found.
        super(bindingComponent, root, 10
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedCompatibleSettingsCardBinding) bindings[8]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedCustomSettingsCardBinding) bindings[7]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedGuestSettingsCardBinding) bindings[6]
            , (it.telnotor.myfastweb.databinding.CompWifiAdvancedStandardSettingsCardBinding) bindings[5]
            , (bindings[4] != null) ? it.telnotor.myfastweb.databinding.LayoutNexxtItemLoaderBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each card is linked as a contained binding of this one, and executeBindings then runs
        // the cards through executeBindingsOn at the end of every pass.
        setContainedBinding(this.incCompatibleNetwork);
        setContainedBinding(this.incCustomNetwork);
        setContainedBinding(this.incGuestsNetwork);
        setContainedBinding(this.incMyNetwork);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the binding tags that the mapping step relied on, now that the views are held in
        // fields.
        this.mboundView1.setTag(null);
        this.parentNetworkSettings.setTag(null);
        this.switchWifiSettingsWifiEnabled.setTag(null);
        this.tvActiveLabel.setTag(null);
        // Tags the root with this binding so the root view can be resolved back to this instance.
        setRootTag(root);
        // listeners
        mCallback14 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        // Must come after mCallback14 is assigned. It sets the 0x800 flag, and executeBindings
        // installs mCallback14 on the switch only when that flag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x800 alone is enough because every
                // check in executeBindings includes bit 11, so the whole screen is rebound. Each
                // card is invalidated too, because it keeps its own flags.
                mDirtyFlags = 0x800L;
        }
        incMyNetwork.invalidateAll();
        incGuestsNetwork.invalidateAll();
        incCustomNetwork.invalidateAll();
        incCompatibleNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any of this binding's bits is set, or if any of the four
            // cards reports pending bindings.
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
        if (incCustomNetwork.hasPendingBindings()) {
            return true;
        }
        if (incCompatibleNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 26 is known here. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not handled.
        boolean variableSet = true;
        // 26: viewModelStandardSettings
        if (26 == variableId) {
            setViewModelStandardSettings((WifiSevenSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelStandardSettings(@Nullable WifiSevenSettingsViewModel ViewModelStandardSettings) {
        // Sets flag 10 (0x400). Every LiveData read block in executeBindings includes that bit, so
        // a new view model causes all its LiveData fields to be re-read and re-registered, and the
        // model is handed to each card.
        this.mViewModelStandardSettings = ViewModelStandardSettings;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to the four cards so their own LiveData observation follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        incMyNetwork.setLifecycleOwner(lifecycleOwner);
        incGuestsNetwork.setLifecycleOwner(lifecycleOwner);
        incCustomNetwork.setLifecycleOwner(lifecycleOwner);
        incCompatibleNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2, 6, 7 and 9 are the slots passed to updateLiveDataRegistration in
        // executeBindings, and ids 3, 4, 5 and 8 belong to the four cards. Each handler sets
        // exactly one dirty bit. Any id outside 0 to 9 returns false, which means no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStandardSettingsWifiStatusLabel((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStandardSettingsIsSomeDataFromCompatibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelStandardSettingsIsSomeDataFromGuestsChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncCompatibleNetwork((it.telnotor.myfastweb.databinding.CompWifiAdvancedCompatibleSettingsCardBinding) object, fieldId);
            case 4 :
                return onChangeIncGuestsNetwork((it.telnotor.myfastweb.databinding.CompWifiAdvancedGuestSettingsCardBinding) object, fieldId);
            case 5 :
                return onChangeIncCustomNetwork((it.telnotor.myfastweb.databinding.CompWifiAdvancedCustomSettingsCardBinding) object, fieldId);
            case 6 :
                return onChangeViewModelStandardSettingsIsSomeDataFromCustomChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelStandardSettingsNetworkData((androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData>) object, fieldId);
            case 8 :
                return onChangeIncMyNetwork((it.telnotor.myfastweb.databinding.CompWifiAdvancedStandardSettingsCardBinding) object, fieldId);
            case 9 :
                return onChangeViewModelStandardSettingsIsSomeDataFromMyNetworkChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStandardSettingsWifiStatusLabel(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStandardSettingsWifiStatusLabel, int fieldId) {
        // Only fieldId 0, which stands for a change of the whole value, marks the label dirty (bit
        // 0x1). Any other field id is ignored and returns false; the handlers below follow the
        // same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardSettingsIsSomeDataFromCompatibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStandardSettingsIsSomeDataFromCompatibleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardSettingsIsSomeDataFromGuestsChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStandardSettingsIsSomeDataFromGuestsChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCompatibleNetwork(it.telnotor.myfastweb.databinding.CompWifiAdvancedCompatibleSettingsCardBinding IncCompatibleNetwork, int fieldId) {
        // A change in the compatible card sets bit 0x8. No mask tested in executeBindings contains
        // bit 3, so a pass caused only by this reaches just the executeBindingsOn calls for the
        // cards; the same holds for bits 0x10, 0x20 and 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncGuestsNetwork(it.telnotor.myfastweb.databinding.CompWifiAdvancedGuestSettingsCardBinding IncGuestsNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncCustomNetwork(it.telnotor.myfastweb.databinding.CompWifiAdvancedCustomSettingsCardBinding IncCustomNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardSettingsIsSomeDataFromCustomChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStandardSettingsIsSomeDataFromCustomChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardSettingsNetworkData(androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> ViewModelStandardSettingsNetworkData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives both the network data given to all four cards and the
                    // checked state of the Wi-Fi switch.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncMyNetwork(it.telnotor.myfastweb.databinding.CompWifiAdvancedStandardSettingsCardBinding IncMyNetwork, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardSettingsIsSomeDataFromMyNetworkChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStandardSettingsIsSomeDataFromMyNetworkChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A null view model, a null LiveData, or a LiveData
        // holding null therefore binds empty text, false flags and null network data.
        java.lang.Boolean viewModelStandardSettingsIsSomeDataFromCompatibleChangedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStandardSettingsWifiStatusLabel = null;
        boolean viewModelStandardSettingsIsSomeDataFromCompatibleChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromCompatibleChangedGetValue = false;
        java.lang.String viewModelStandardSettingsWifiStatusLabelGetValue = null;
        java.lang.Boolean viewModelStandardSettingsIsSomeDataFromCustomChangedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStandardSettingsIsSomeDataFromCustomChanged = null;
        boolean viewModelStandardSettingsIsSomeDataFromCustomChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromCustomChangedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStandardSettingsIsSomeDataFromMyNetworkChanged = null;
        java.lang.Boolean viewModelStandardSettingsIsSomeDataFromMyNetworkChangedGetValue = null;
        boolean viewModelStandardSettingsIsSomeDataFromMyNetworkChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromMyNetworkChangedGetValue = false;
        java.lang.Boolean viewModelStandardSettingsIsSomeDataFromGuestsChangedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStandardSettingsIsSomeDataFromGuestsChanged = null;
        WifiSevenSettingsViewModel viewModelStandardSettings = mViewModelStandardSettings;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStandardSettingsIsSomeDataFromCompatibleChanged = null;
        boolean viewModelStandardSettingsNetworkDataIsWifiRadioEnabledGetValue = false;
        boolean viewModelStandardSettingsIsSomeDataFromGuestsChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromGuestsChanged = false;
        it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData viewModelStandardSettingsNetworkDataGetValue = null;
        androidx.lifecycle.LiveData<it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData> viewModelStandardSettingsNetworkData = null;
        java.lang.String viewModelStandardSettingsWifiStatusLabelGetValue2 = null;

        // 0xec7 is the union of the bits that need a view-model read (0, 1, 2, 6, 7, 9, 10 and
        // 11); bits 3, 4, 5 and 8 from the cards skip every read. For example, if only
        // isSomeDataFromGuestsChanged changed, dirtyFlags is 0x4. Then 0x4 & 0xec7 and 0x4 & 0xc04
        // are nonzero, so only the guests block below runs.
        if ((dirtyFlags & 0xec7L) != 0) {



                // 0xc01 is the label bit plus 0xc00, the view-model and full-rebind bits. Each
                // block below follows the same pattern of its own bit plus 0xc00.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModelStandardSettings != null) {
                            // read ViewModelStandardSettings.wifiStatusLabel
                            viewModelStandardSettingsWifiStatusLabel = viewModelStandardSettings.getWifiStatusLabel();
                        }
                        // Registers slot 0 again on each pass through this block, which moves the
                        // observer to whichever LiveData the current view model returns. With a
                        // null model, the slot is registered with null.
                        updateLiveDataRegistration(0, viewModelStandardSettingsWifiStatusLabel);


                        if (viewModelStandardSettingsWifiStatusLabel != null) {
                            // read ViewModelStandardSettings.wifiStatusLabel.getValue()
                            viewModelStandardSettingsWifiStatusLabelGetValue2 = viewModelStandardSettingsWifiStatusLabel.getValue();
                        }


                        // read ViewModelStandardSettings.wifiStatusLabel.getValue()
                        viewModelStandardSettingsWifiStatusLabelGetValue = viewModelStandardSettingsWifiStatusLabelGetValue2;
                }
                // safeUnbox turns a null Boolean into false, so a missing or empty LiveData clears
                // the card's changed marker instead of throwing on unboxing.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModelStandardSettings != null) {
                            // read ViewModelStandardSettings.isSomeDataFromCompatibleChanged
                            viewModelStandardSettingsIsSomeDataFromCompatibleChanged = viewModelStandardSettings.isSomeDataFromCompatibleChanged();
                        }
                        updateLiveDataRegistration(1, viewModelStandardSettingsIsSomeDataFromCompatibleChanged);


                        if (viewModelStandardSettingsIsSomeDataFromCompatibleChanged != null) {
                            // read ViewModelStandardSettings.isSomeDataFromCompatibleChanged.getValue()
                            viewModelStandardSettingsIsSomeDataFromCompatibleChangedGetValue = viewModelStandardSettingsIsSomeDataFromCompatibleChanged.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStandardSettings.isSomeDataFromCompatibleChanged.getValue())
                        viewModelStandardSettingsIsSomeDataFromCompatibleChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromCompatibleChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStandardSettingsIsSomeDataFromCompatibleChangedGetValue);
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModelStandardSettings != null) {
                            // read ViewModelStandardSettings.isSomeDataFromGuestsChanged
                            viewModelStandardSettingsIsSomeDataFromGuestsChanged = viewModelStandardSettings.isSomeDataFromGuestsChanged();
                        }
                        updateLiveDataRegistration(2, viewModelStandardSettingsIsSomeDataFromGuestsChanged);


                        if (viewModelStandardSettingsIsSomeDataFromGuestsChanged != null) {
                            // read ViewModelStandardSettings.isSomeDataFromGuestsChanged.getValue()
                            viewModelStandardSettingsIsSomeDataFromGuestsChangedGetValue = viewModelStandardSettingsIsSomeDataFromGuestsChanged.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStandardSettings.isSomeDataFromGuestsChanged.getValue())
                        viewModelStandardSettingsIsSomeDataFromGuestsChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromGuestsChanged = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStandardSettingsIsSomeDataFromGuestsChangedGetValue);
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModelStandardSettings != null) {
                            // read ViewModelStandardSettings.isSomeDataFromCustomChanged
                            viewModelStandardSettingsIsSomeDataFromCustomChanged = viewModelStandardSettings.isSomeDataFromCustomChanged();
                        }
                        updateLiveDataRegistration(6, viewModelStandardSettingsIsSomeDataFromCustomChanged);


                        if (viewModelStandardSettingsIsSomeDataFromCustomChanged != null) {
                            // read ViewModelStandardSettings.isSomeDataFromCustomChanged.getValue()
                            viewModelStandardSettingsIsSomeDataFromCustomChangedGetValue = viewModelStandardSettingsIsSomeDataFromCustomChanged.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStandardSettings.isSomeDataFromCustomChanged.getValue())
                        viewModelStandardSettingsIsSomeDataFromCustomChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromCustomChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStandardSettingsIsSomeDataFromCustomChangedGetValue);
                }
                // isWifiRadioEnabled is read only when the LiveData holds a value; otherwise the
                // switch receives false and each card receives null.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (viewModelStandardSettings != null) {
                            // read ViewModelStandardSettings.networkData
                            viewModelStandardSettingsNetworkData = viewModelStandardSettings.getNetworkData();
                        }
                        updateLiveDataRegistration(7, viewModelStandardSettingsNetworkData);


                        if (viewModelStandardSettingsNetworkData != null) {
                            // read ViewModelStandardSettings.networkData.getValue()
                            viewModelStandardSettingsNetworkDataGetValue = viewModelStandardSettingsNetworkData.getValue();
                        }
                        if (viewModelStandardSettingsNetworkDataGetValue != null) {
                            // read ViewModelStandardSettings.networkData.getValue().wifiRadioEnabled
                            viewModelStandardSettingsNetworkDataIsWifiRadioEnabledGetValue = viewModelStandardSettingsNetworkDataGetValue.isWifiRadioEnabled();
                        }
                }
                // 0xe00 is bit 9 (0x200) plus 0xc00, the same pattern as the other blocks, written
                // as one hex digit because bit 9 sits next to bits 10 and 11.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModelStandardSettings != null) {
                            // read ViewModelStandardSettings.isSomeDataFromMyNetworkChanged
                            viewModelStandardSettingsIsSomeDataFromMyNetworkChanged = viewModelStandardSettings.isSomeDataFromMyNetworkChanged();
                        }
                        updateLiveDataRegistration(9, viewModelStandardSettingsIsSomeDataFromMyNetworkChanged);


                        if (viewModelStandardSettingsIsSomeDataFromMyNetworkChanged != null) {
                            // read ViewModelStandardSettings.isSomeDataFromMyNetworkChanged.getValue()
                            viewModelStandardSettingsIsSomeDataFromMyNetworkChangedGetValue = viewModelStandardSettingsIsSomeDataFromMyNetworkChanged.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelStandardSettings.isSomeDataFromMyNetworkChanged.getValue())
                        viewModelStandardSettingsIsSomeDataFromMyNetworkChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromMyNetworkChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStandardSettingsIsSomeDataFromMyNetworkChangedGetValue);
                }
        }
        // The writes below reuse the masks of the read blocks, so each view is set only from a
        // value read in this pass. If a block's bit is clear, its local would still hold its
        // initial null or false, and the write is skipped.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.incCompatibleNetwork.setIsSomeDataChangedInThisSection(viewModelStandardSettingsIsSomeDataFromCompatibleChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromCompatibleChangedGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.incCompatibleNetwork.setNetworkData(viewModelStandardSettingsNetworkDataGetValue);
            this.incCustomNetwork.setNetworkData(viewModelStandardSettingsNetworkDataGetValue);
            this.incGuestsNetwork.setNetworkData(viewModelStandardSettingsNetworkDataGetValue);
            this.incMyNetwork.setNetworkData(viewModelStandardSettingsNetworkDataGetValue);
            // In the first pass after invalidateAll, this setChecked runs before the listener is
            // attached below, so the initial state does not call onWifiSwitchChanged. In later
            // passes the listener is already attached, and a change of checked state reaches it.
            this.switchWifiSettingsWifiEnabled.setChecked(viewModelStandardSettingsNetworkDataIsWifiRadioEnabledGetValue);
        }
        // The cards receive the model itself rather than one of its fields, so they are updated
        // only when the model was set or the whole binding was invalidated.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.incCompatibleNetwork.setViewModel(viewModelStandardSettings);
            this.incCustomNetwork.setViewModel(viewModelStandardSettings);
            this.incGuestsNetwork.setViewModel(viewModelStandardSettings);
            this.incMyNetwork.setViewModel(viewModelStandardSettings);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            this.incCustomNetwork.setIsSomeDataChangedInThisSection(viewModelStandardSettingsIsSomeDataFromCustomChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromCustomChangedGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.incGuestsNetwork.setIsSomeDataChangedInThisSection(viewModelStandardSettingsIsSomeDataFromGuestsChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromGuestsChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.incMyNetwork.setIsSomeDataChangedInThisSection(viewModelStandardSettingsIsSomeDataFromMyNetworkChangedDataBindingUtilSafeUnboxViewModelStandardSettingsIsSomeDataFromMyNetworkChangedGetValue);
        }
        // The listener is attached only on a full rebind (bit 11), because mCallback14 never
        // changes after the constructor.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWifiSettingsWifiEnabled, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback14, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current one before
            // setting it, so rebinding an unchanged label does not reset the view.
            TextViewBindingAdapter.setText(this.tvActiveLabel, viewModelStandardSettingsWifiStatusLabelGetValue);
        }
        // The cards run last, after receiving their new values above, so they bind with this
        // pass's data. This happens on every pass, whatever bits were set.
        executeBindingsOn(incMyNetwork);
        executeBindingsOn(incGuestsNetwork);
        executeBindingsOn(incCustomNetwork);
        executeBindingsOn(incCompatibleNetwork);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModelStandardSettings != null
        boolean viewModelStandardSettingsJavaLangObjectNull = false;
        // viewModelStandardSettings
        it.telnotor.myfastweb.presenter.SevenNetworkViewModel viewModelStandardSettings = mViewModelStandardSettings;



        // The view model is read once into a local, so the null check and the call use the same
        // reference. With no view model the toggle is dropped. sourceId is not checked because
        // mCallback14, with id 1, is the only callback here, and callbackArg_1 is the new checked
        // state.
        viewModelStandardSettingsJavaLangObjectNull = (viewModelStandardSettings) != (null);
        if (viewModelStandardSettingsJavaLangObjectNull) {




            viewModelStandardSettings.onWifiSwitchChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelStandardSettings.wifiStatusLabel
        flag 1 (0x2L): viewModelStandardSettings.isSomeDataFromCompatibleChanged
        flag 2 (0x4L): viewModelStandardSettings.isSomeDataFromGuestsChanged
        flag 3 (0x8L): incCompatibleNetwork
        flag 4 (0x10L): incGuestsNetwork
        flag 5 (0x20L): incCustomNetwork
        flag 6 (0x40L): viewModelStandardSettings.isSomeDataFromCustomChanged
        flag 7 (0x80L): viewModelStandardSettings.networkData
        flag 8 (0x100L): incMyNetwork
        flag 9 (0x200L): viewModelStandardSettings.isSomeDataFromMyNetworkChanged
        flag 10 (0x400L): viewModelStandardSettings
        flag 11 (0x800L): null
    flag mapping end*/
}
