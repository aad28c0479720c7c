/*
 * Binds a Wi-Fi band data object, an enabled flag and a title string onto one network-parameters
 * layout through the androidx data binding runtime. Each setter stores its value, sets one bit in
 * mDirtyFlags and calls requestRebind. executeBindings then reads and clears those bits in one
 * locked step and updates only the view groups whose bits are set. The constructor calls
 * invalidateAll, so the first pass fills every view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData;

@SuppressWarnings("unchecked")
public class CompNetworkStandardParametersBindingImpl extends CompNetworkStandardParametersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 7 and 8 of the
        // nine-slot bindings array; mapBindings fills the other slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wifi_password_input_layout, 7);
        sViewsWithIds.put(R.id.wifi_ssid_input_layout, 8);
    }

    public CompNetworkStandardParametersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views in slot order. The private
        // constructor casts each slot to the type the base class expects, so the slot indices and
        // this argument order must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CompNetworkStandardParametersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (it.telnotor.myfastweb.utils.widget.SevenTextInputLayout) bindings[8]
            , (it.telnotor.myfastweb.utils.widget.SevenTextInputLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.clCombinedPwdContainer.setTag(null);
        this.llWifiCombinedAdvancedSettingsContainer.setTag(null);
        this.nexxtCombinedPwd.setTag(null);
        this.nexxtCombinedSsidTitle.setTag(null);
        this.rootQrButton.setTag(null);
        this.tvSsid.setTag(null);
        this.wifiSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask (0x9, 0xa and 0xc) in executeBindings, so every view
                // group is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setWifiBandData((it.telnotor.myfastweb.nexxt.model.WifiSevenBandData) variable);
        }
        else if (7 == variableId) {
            setIsCurrentWifiBandEnabled((boolean) variable);
        }
        else if (20 == variableId) {
            setSubSectionTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiBandData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenBandData WifiBandData) {
        // The value is stored before the bit is set under the lock, so a pass that picks up bit
        // 0x1 reads this value.
        this.mWifiBandData = WifiBandData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIsCurrentWifiBandEnabled(boolean IsCurrentWifiBandEnabled) {
        this.mIsCurrentWifiBandEnabled = IsCurrentWifiBandEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSubSectionTitle(@Nullable java.lang.String SubSectionTitle) {
        this.mSubSectionTitle = SubSectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given a local field count of 0, so no observable fields are watched
        // and there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a fresh bit for a later pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WifiSevenBandData wifiBandData = mWifiBandData;
        boolean isCurrentWifiBandEnabled = mIsCurrentWifiBandEnabled;
        java.lang.String subSectionTitle = mSubSectionTitle;
        java.lang.String wifiBandDataPassword = null;
        java.lang.String wifiBandDataSsid = null;
        int isCurrentWifiBandEnabledViewVisibleViewGone = 0;

        // Each mask pairs one variable bit with the full-rebind bit 0x8: 0x9 for band data, 0xa
        // for the enabled flag and 0xc for the title. For example, after only setSubSectionTitle
        // the flags are 0x4, so only the 0xc block runs and only the switch text changes.
        if ((dirtyFlags & 0x9L) != 0) {
            // With null band data both strings stay null, so the password and SSID fields are
            // given null text.
            if (wifiBandData != null) {
                wifiBandDataPassword = wifiBandData.getPassword();
                wifiBandDataSsid = wifiBandData.getSsid();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (isCurrentWifiBandEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // band details are hidden while the band is switched off
            isCurrentWifiBandEnabledViewVisibleViewGone = isCurrentWifiBandEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the flag is true the three views get View.VISIBLE. When it is false they get
            // View.GONE and give up their layout space.
            this.clCombinedPwdContainer.setVisibility(isCurrentWifiBandEnabledViewVisibleViewGone);
            this.nexxtCombinedSsidTitle.setVisibility(isCurrentWifiBandEnabledViewVisibleViewGone);
            this.rootQrButton.setVisibility(isCurrentWifiBandEnabledViewVisibleViewGone);
            // The switch shows the enabled flag as its checked state, and under mask 0xc it also
            // shows the sub-section title as its text.
            CompoundButtonBindingAdapter.setChecked(this.wifiSwitch, isCurrentWifiBandEnabled);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nexxtCombinedPwd, wifiBandDataPassword);
            TextViewBindingAdapter.setText(this.tvSsid, wifiBandDataSsid);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.wifiSwitch, subSectionTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiBandData
        flag 1 (0x2L): isCurrentWifiBandEnabled
        flag 2 (0x4L): subSectionTitle
        flag 3 (0x8L): null
        flag 4 (0x10L): isCurrentWifiBandEnabled ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isCurrentWifiBandEnabled ? View.VISIBLE : View.GONE
    flag mapping end*/
}
