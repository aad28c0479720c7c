/*
 * Keeps the views of a Wi-Fi band settings panel in step with ten bound variables: one band-data
 * object, a title string and eight booleans. Each setter stores its value, marks one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those flags under the
 * object lock and updates only the views whose bits are set. Band data fills the broadcast switch,
 * password, SSID, bandwidth label and protection spinner, while the booleans choose which rows are
 * VISIBLE or GONE. When isCurrentWifiBandEnabled is false, the broadcast, bandwidth, protection,
 * name and password rows are hidden whatever their own flags say.
 */
package it.telnotor.myfastweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.BR;
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData;
import it.telnotor.myfastweb.ui.BindingAdaptersKt;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

import java.util.List;

public class CompNetworkAdvancedStandardParametersBindingImpl extends CompNetworkAdvancedStandardParametersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout view ids to slots 15 to 18 of the bindings array; those views carry no
        // binding expression but are still passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362612, 15);
        sViewsWithIds.put(2131364396, 16);
        sViewsWithIds.put(2131364440, 17);
        sViewsWithIds.put(2131365233, 18);
    }
    /**
     * Bits 0x1 to 0x200 belong one each to the ten variables, in setter order; 0x400 stands for a
     * full refresh, and -1 at construction marks everything dirty until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Held here rather than in the base class; mboundView11 follows the broadcast row visibility
     * and mboundView13 the bandwidth row visibility.
     */
    @NonNull
    private final LinearLayout mboundView13;

    public CompNetworkAdvancedStandardParametersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array, using sViewsWithIds for the
        // id-mapped views; sIncludes is null because no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CompNetworkAdvancedStandardParametersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[12]
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextInputEditText) bindings[10]
            , (SevenTextInputLayout) bindings[16]
            , (SevenTextInputLayout) bindings[5]
            , (TextView) bindings[17]
            , (SevenSpinner) bindings[8]
            , (View) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextInputEditText) bindings[6]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view, now that the references are
        // held in fields.
        this.broadcastSsidSwitch.setTag(null);
        this.clCombinedProtectionContainer.setTag(null);
        this.clCombinedPwdContainer.setTag(null);
        this.llWifiCombinedAdvancedSettingsContainer.setTag(null);
        this.llWifiSwitch.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.nexxtCombinedPwd.setTag(null);
        this.nexxtCombinedSsidTitle.setTag(null);
        this.protectionSpinnerCombinedWifi.setTag(null);
        this.topNameSpace.setTag(null);
        this.tvBandwidthValue.setTag(null);
        this.tvSsid.setTag(null);
        this.wifiSwitch.setTag(null);
        this.wifiTitle.setTag(null);
        // setRootTag links the root back to this binding; invalidateAll then queues the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 appears in every mask executeBindings tests, so
                // this bit alone makes the next pass refresh all views.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means a pass is pending; there are no
            // included child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the matching setter and returns false, changing nothing, for an
        // id this layout does not declare. Boolean ids are unboxed, so passing null for one of
        // them throws NullPointerException.
        boolean variableSet = true;
        if (BR.isWifiSwitchVisible == variableId) {
            setIsWifiSwitchVisible((boolean) variable);
        }
        else if (BR.isShowBandwidth == variableId) {
            setIsShowBandwidth((boolean) variable);
        }
        else if (BR.isBroadcastVisible == variableId) {
            setIsBroadcastVisible((boolean) variable);
        }
        else if (BR.subSectionTitle == variableId) {
            setSubSectionTitle((String) variable);
        }
        else if (BR.isNameVisible == variableId) {
            setIsNameVisible((boolean) variable);
        }
        else if (BR.wifiBandData == variableId) {
            setWifiBandData((WifiSevenBandData) variable);
        }
        else if (BR.isPasswordVisible == variableId) {
            setIsPasswordVisible((boolean) variable);
        }
        else if (BR.hideTitle == variableId) {
            setHideTitle((boolean) variable);
        }
        else if (BR.isProtectionVisible == variableId) {
            setIsProtectionVisible((boolean) variable);
        }
        else if (BR.isCurrentWifiBandEnabled == variableId) {
            setIsCurrentWifiBandEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWifiSwitchVisible(boolean IsWifiSwitchVisible) {
        // Pattern shared by all ten setters: write the field, OR in this variable's bit (here 0x1)
        // under the lock, notify observers of the BR id, then request a rebind that runs
        // executeBindings later. Several setter calls in a row therefore fold into one pass with
        // their bits combined.
        this.mIsWifiSwitchVisible = IsWifiSwitchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isWifiSwitchVisible);
        super.requestRebind();
    }
    @Override
    public void setIsShowBandwidth(boolean IsShowBandwidth) {
        // Bit 0x2; drives mboundView13, which is shown only while the band is enabled.
        this.mIsShowBandwidth = IsShowBandwidth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowBandwidth);
        super.requestRebind();
    }
    @Override
    public void setIsBroadcastVisible(boolean IsBroadcastVisible) {
        // Bit 0x4; drives mboundView11 together with the band-enabled flag.
        this.mIsBroadcastVisible = IsBroadcastVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isBroadcastVisible);
        super.requestRebind();
    }
    @Override
    public void setSubSectionTitle(@Nullable String subSectionTitle) {
        // Bit 0x8; the same text is put on both wifiSwitch and wifiTitle.
        this.mSubSectionTitle = subSectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subSectionTitle);
        super.requestRebind();
    }
    @Override
    public void setIsNameVisible(boolean IsNameVisible) {
        // Bit 0x10; controls nexxtCombinedSsidTitle.
        this.mIsNameVisible = IsNameVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isNameVisible);
        super.requestRebind();
    }
    @Override
    public void setWifiBandData(@Nullable WifiSevenBandData wifiBandData) {
        // Bit 0x20; with null, the band-derived views get null text, an unchecked broadcast
        // switch, null spinner entries and position 0.
        this.mWifiBandData = wifiBandData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.wifiBandData);
        super.requestRebind();
    }
    @Override
    public void setIsPasswordVisible(boolean IsPasswordVisible) {
        // Bit 0x40; controls clCombinedPwdContainer.
        this.mIsPasswordVisible = IsPasswordVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isPasswordVisible);
        super.requestRebind();
    }
    @Override
    public void setHideTitle(boolean hideTitle) {
        // Bit 0x80; true hides both llWifiSwitch and topNameSpace.
        this.mHideTitle = hideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hideTitle);
        super.requestRebind();
    }
    @Override
    public void setIsProtectionVisible(boolean IsProtectionVisible) {
        // Bit 0x100; controls clCombinedProtectionContainer.
        this.mIsProtectionVisible = IsProtectionVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isProtectionVisible);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentWifiBandEnabled(boolean IsCurrentWifiBandEnabled) {
        // Bit 0x200; besides checking wifiSwitch, it gates the five row visibilities, so this bit
        // is part of each of their masks.
        this.mIsCurrentWifiBandEnabled = IsCurrentWifiBandEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isCurrentWifiBandEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals, so the gating below that forces flags to false changes
        // only these copies and leaves the stored values intact.
        boolean isWifiSwitchVisible = mIsWifiSwitchVisible;
        boolean isShowBandwidth = mIsShowBandwidth;
        boolean isBroadcastVisible = mIsBroadcastVisible;
        String subSectionTitle = mSubSectionTitle;
        boolean isNameVisible = mIsNameVisible;
        WifiSevenBandData wifiBandData = mWifiBandData;
        boolean isPasswordVisible = mIsPasswordVisible;
        boolean hideTitle = mHideTitle;
        boolean isProtectionVisible = mIsProtectionVisible;
        boolean isCurrentWifiBandEnabled = mIsCurrentWifiBandEnabled;

        // Defaults used when wifiBandData is null or its bit is not set; 0 is also the value of
        // View.VISIBLE.
        String wifiDataPassword = null;
        boolean wifiDataIsBroadcastEnabled = false;
        String wifiDataBandwidthLabel = null;
        List<String> wifiDataAvailableProtections = null;
        int wifiDataSelectedProtectionIndex = 0;
        String wifiDataSsid = null;
        int hideTitleVisibility = 0;
        int isWifiSwitchVisibleViewVISIBLEViewGONE = 0;
        int visibleText = 0;
        int visibleTextIsProtectionVisibleViewVISIBLEViewGONE = 0;
        int visibleTextIsCurrentWifiBandEnabledViewVISIBLEViewGONE = 0;
        int visibleTextIsNameVisibleViewVISIBLEViewGONE = 0;
        int visibleTextIsBroadcastVisibleViewVISIBLEViewGONE = 0;
        int isShowBandwidthViewVISIBLEViewGONE = 0;

        // wifiSwitch and wifiTitle are shown alternately: a visible switch gives the title 8, the
        // value of View.GONE, and a hidden switch gives the title 0, View.VISIBLE.
        if ((dirtyFlags & 0x401L) != 0) {


                if (isWifiSwitchVisible) {
                        dirtyFlags |= 0x1040000000L;
                }
                else {
                        dirtyFlags |= 0x820000000L;
                }
                if (isWifiSwitchVisible) {
                        isWifiSwitchVisibleViewVISIBLEViewGONE = View.VISIBLE;
                visibleText = 8;
                }
                else {
                        isWifiSwitchVisibleViewVISIBLEViewGONE = View.GONE;
                visibleText = 0;
                }
        }
        if ((dirtyFlags & 0x420L) != 0) {



                    // Null band data skips all six getters, so the views receive the defaults
                    // declared above.
                    if (wifiBandData != null) {
                        // read wifiBandData.password
                        wifiDataPassword = wifiBandData.getPassword();
                        // read wifiBandData.broadcastEnabled
                        wifiDataIsBroadcastEnabled = wifiBandData.isBroadcastEnabled();
                        // read wifiBandData.bandwidthLabel
                        wifiDataBandwidthLabel = wifiBandData.getBandwidthLabel();
                        // read wifiBandData.availableProtections
                        wifiDataAvailableProtections = wifiBandData.getAvailableProtections();
                        // read wifiBandData.selectedProtectionIndex
                        wifiDataSelectedProtectionIndex = wifiBandData.getSelectedProtectionIndex();
                        // read wifiBandData.ssid
                        wifiDataSsid = wifiBandData.getSsid();
                    }
        }
        if ((dirtyFlags & 0x480L) != 0) {



                // true gives GONE and false gives VISIBLE; both target views receive the same
                // value.
                if (hideTitle) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                if (hideTitle) {
                        hideTitleVisibility = View.GONE;
                }
                else {
                        hideTitleVisibility = View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x756L) != 0) {


                if ((dirtyFlags & 0x604L) != 0) {
                    if (isCurrentWifiBandEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (isCurrentWifiBandEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (isCurrentWifiBandEnabled) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (isCurrentWifiBandEnabled) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x640L) != 0) {
                    if (isCurrentWifiBandEnabled) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
        }
        // Mask 0x604 means full refresh, band enabled or broadcast flag. Example: the broadcast
        // flag set true while the band is disabled gives dirty 0x4, the mask matches, the local
        // becomes false and mboundView11 is set GONE. Enabling the band later sets 0x200, which
        // also matches, so the stored true shows the row again.
        if ((dirtyFlags & 0x604L) != 0) {

            if (!isCurrentWifiBandEnabled) {
                isBroadcastVisible = false;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (isBroadcastVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if (isBroadcastVisible) {
                visibleTextIsBroadcastVisibleViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                visibleTextIsBroadcastVisibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Same gating for the bandwidth row, mask 0x602.
        if ((dirtyFlags & 0x602L) != 0) {

            if (!isCurrentWifiBandEnabled) {
                isShowBandwidth = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (isShowBandwidth) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if (isShowBandwidth) {
                isShowBandwidthViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                isShowBandwidthViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Same gating for the protection container, mask 0x700.
        if ((dirtyFlags & 0x700L) != 0) {

            if (!isCurrentWifiBandEnabled) {
                isProtectionVisible = false;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (isProtectionVisible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if (isProtectionVisible) {
                visibleTextIsProtectionVisibleViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                visibleTextIsProtectionVisibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Same gating for the SSID title layout, mask 0x610.
        if ((dirtyFlags & 0x610L) != 0) {

            if (!isCurrentWifiBandEnabled) {
                isNameVisible = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (isNameVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (isNameVisible) {
                visibleTextIsNameVisibleViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                visibleTextIsNameVisibleViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Same gating for the password container, mask 0x640; the local receiving the result is
        // named after the enabled flag but is derived from isPasswordVisible.
        if ((dirtyFlags & 0x640L) != 0) {

            if (!isCurrentWifiBandEnabled) {
                isPasswordVisible = false;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (isPasswordVisible) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if (isPasswordVisible) {
                visibleTextIsCurrentWifiBandEnabledViewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                visibleTextIsCurrentWifiBandEnabledViewVISIBLEViewGONE = View.GONE;
            }
        }

        // All six band-derived views update together on bit 0x20 or a full refresh; the spinner
        // receives its entries before its position, so the index is applied after the new list is
        // set.
        if ((dirtyFlags & 0x420L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.broadcastSsidSwitch, wifiDataIsBroadcastEnabled);
            TextViewBindingAdapter.setText(this.nexxtCombinedPwd, wifiDataPassword);
            this.protectionSpinnerCombinedWifi.setEntries(wifiDataAvailableProtections);
            BindingAdaptersKt.setSelectedItemPosition(this.protectionSpinnerCombinedWifi, wifiDataSelectedProtectionIndex);
            TextViewBindingAdapter.setText(this.tvBandwidthValue, wifiDataBandwidthLabel);
            TextViewBindingAdapter.setText(this.tvSsid, wifiDataSsid);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.clCombinedProtectionContainer.setVisibility(visibleTextIsProtectionVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.clCombinedPwdContainer.setVisibility(visibleTextIsCurrentWifiBandEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            this.llWifiSwitch.setVisibility(hideTitleVisibility);
            this.topNameSpace.setVisibility(hideTitleVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.mboundView11.setVisibility(visibleTextIsBroadcastVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.mboundView13.setVisibility(isShowBandwidthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.nexxtCombinedSsidTitle.setVisibility(visibleTextIsNameVisibleViewVISIBLEViewGONE);
        }
        // Applies the alternating visibilities computed from isWifiSwitchVisible.
        if ((dirtyFlags & 0x401L) != 0) {

            this.wifiSwitch.setVisibility(isWifiSwitchVisibleViewVISIBLEViewGONE);
            this.wifiTitle.setVisibility(visibleText);
        }
        // Only the enabled bit or a full refresh sets the checked state, so passes triggered by
        // other variables leave the switch's checked state as it is.
        if ((dirtyFlags & 0x600L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.wifiSwitch, isCurrentWifiBandEnabled);
        }
        // The title goes to both views; which one is seen depends on isWifiSwitchVisible.
        if ((dirtyFlags & 0x408L) != 0) {

            TextViewBindingAdapter.setText(this.wifiSwitch, subSectionTitle);
            TextViewBindingAdapter.setText(this.wifiTitle, subSectionTitle);
        }
    }
}
