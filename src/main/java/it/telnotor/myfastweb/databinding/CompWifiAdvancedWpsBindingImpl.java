/*
 * Binds a WPS settings row: a band-data object drives the checked state of the switch, and a
 * subtitle string drives a text view. The view model is only stored. Each setter stores its value,
 * sets a bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. The constructor ends
 * with invalidateAll so that the first pass sets both views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.telnotor.myfastweb.R;

public class CompWifiAdvancedWpsBindingImpl extends CompWifiAdvancedWpsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only btnWPS is mapped by id, to slot 3 of the bindings array; the layout has four
        // tracked views in total, which is the count passed on the next constructor.
        sViewsWithIds.put(R.id.btnWPS, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CompWifiAdvancedWpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompWifiAdvancedWpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, which is why onFieldChange has no cases; the
        // button comes from slot 3 and the switch from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.wpsSwitch.setTag(null);
        // Links the root view to this binding so that a later lookup of the binding from the root
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is part of both masks (0x9 and 0xc), so a
                // single pass refreshes the switch and the subtitle.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a setter or invalidateAll ran since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 28, 25 and 21 select the band data, view model and subtitle; any other id
        // returns false, so the caller can tell that this layout lacks that variable.
        if (28 == variableId) {
            setWifiBandData((it.telnotor.myfastweb.nexxt.model.WifiSevenBandData) variable);
        }
        else if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenNetworkViewModel) variable);
        }
        else if (21 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiBandData(@Nullable it.telnotor.myfastweb.nexxt.model.WifiSevenBandData WifiBandData) {
        this.mWifiBandData = WifiBandData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenNetworkViewModel ViewModel) {
        // No dirty bit and no notification are set here, so replacing the view model alone never
        // triggers a rebind; bit 0x2 is in neither mask.
        this.mViewModel = ViewModel;
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.telnotor.myfastweb.nexxt.model.WifiSevenBandData wifiBandData = mWifiBandData;
        java.lang.String subtitle = mSubtitle;
        // If the band data is null, the switch is bound as unchecked.
        boolean wifiBandDataIsWpsEnabled = false;

        // 0x9 is band data (0x1) plus invalidate-all (0x8); after setSubtitle alone the flags are
        // 0x4, and 0x4 & 0x9 = 0, so the switch is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            if (wifiBandData != null) {
                wifiBandDataIsWpsEnabled = wifiBandData.isWpsEnabled();
            }
        }
        // 0xc is subtitle (0x4) plus invalidate-all (0x8), so a change to the band data alone does
        // not rewrite the text.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            it.telnotor.myfastweb.ui.BindingAdaptersKt.bindIsChecked(this.wpsSwitch, wifiBandDataIsWpsEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiBandData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): null
    flag mapping end*/
}
