/*
 * Wires the guest Wi-Fi card: the save button's enabled state follows the changed-data flag, and
 * the included standard-parameters binding gets visibility, a fixed title and the guest 2.4 GHz
 * band data taken from the settings object. The setters for the flag and the settings set dirty
 * bits and request a rebind, while the view model and the view are only stored. executeBindings
 * clears the bits, pushes values into the child binding and then runs the child in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the child, so the two
 * bindings act as one.
 */
package it.telnotor.myfastweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telnotor.myfastweb.BR;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.nexxt.model.WifiSevenBandData;
import it.telnotor.myfastweb.nexxt.model.WifiSevenSettingsData;
import it.telnotor.myfastweb.presenter.SevenNetworkViewModel;

public class CompWifiGuestSettingsCardBindingImpl extends CompWifiGuestSettingsCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has 10 slots; the included layout sits inside the view at index 1, and its
    // binding is stored at index 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"comp_network_standard_parameters"},
            new int[] {3},
            new int[] {R.layout.comp_network_standard_parameters});
    // Views that carry ids but no expressions still get slots 4 to 9, so the constructor can hand
    // them to the base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlWifiSettingsExpandCollapse, 4);
    sViewsWithIds.put(R.id.tvWifiSettingsTitle, 5);
    sViewsWithIds.put(R.id.ivNexxtWifiSettingsCollapse, 6);
    sViewsWithIds.put(R.id.layoutExtraContent, 7);
    sViewsWithIds.put(R.id.separator, 8);
    sViewsWithIds.put(R.id.tvWifiSubtitle, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit until the constructor's invalidateAll narrows the flags to 0x20.
   */
  private long mDirtyFlags = -1L;

  public CompWifiGuestSettingsCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CompWifiGuestSettingsCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is the included binding, watched as field 0 in onFieldChange.
    super(bindingComponent, root, 1
          ,(Button) bindings[2]
          ,(CompNetworkStandardParametersBinding) bindings[3]
          ,(ImageView) bindings[6]
          ,(LinearLayout) bindings[7]
          ,(ConstraintLayout) bindings[4]
          ,(View) bindings[8]
          ,(LinearLayout) bindings[1]
          ,(TextView) bindings[5]
          ,(TextView) bindings[9]
          );
    this.btnSaveWifiSettings.setTag(null);
    setContainedBinding(this.incNetworkStandardParametersContainer24ghz);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.settings.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is the invalidate-all bit: it is part of the 0x22 and 0x24 masks, and on its own it
      // is what sets the child's title and visibility.
      mDirtyFlags = 0x20L;
    }
    // The child is invalidated as well, so its own views are rebound on the next pass.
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
    // Pending work in the child counts as pending for this card.
    if (incNetworkStandardParametersContainer24ghz.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 15, 17, 24 and 25 select the flag, network data, view and view model; any other id
    // returns false.
    if (15 == variableId) {
      setIsSomeDataChangedInThisSection((boolean) variable);
    }
    else if (17 == variableId) {
      setNetworkData((WifiSevenSettingsData) variable);
    }
    else if (24 == variableId) {
      setView((View) variable);
    }
    else if (25 == variableId) {
      setViewModel((SevenNetworkViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SevenNetworkViewModel ViewModel) {
    // No dirty bit is set, and neither this value nor mView (set below) is read in
    // executeBindings.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setIsSomeDataChangedInThisSection(boolean IsSomeDataChangedInThisSection) {
    this.mIsSomeDataChangedInThisSection = IsSomeDataChangedInThisSection;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable View View) {
    this.mView = View;
  }

  @Override
  public void setNetworkData(@Nullable WifiSevenSettingsData NetworkData) {
    this.mNetworkData = NetworkData;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so that the child uses the same lifecycle owner as this binding.
    incNetworkStandardParametersContainer24ghz.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncNetworkStandardParametersContainer24ghz((CompNetworkStandardParametersBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncNetworkStandardParametersContainer24ghz(
      CompNetworkStandardParametersBinding incNetworkStandardParametersContainer24ghz, int fieldId) {
    switch (fieldId) {
      // Only a BR._all change from the child sets bit 0x1; no mask in executeBindings tests that
      // bit, so its only effect is to keep hasPendingBindings true until the next pass clears it.
      case BR._all: {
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSomeDataChangedInThisSection = mIsSomeDataChangedInThisSection;
    boolean networkDataIsGuestWifi24Enabled = false;
    WifiSevenBandData networkDataGetGuestWifi24Data = null;
    WifiSevenSettingsData networkData = mNetworkData;
    // 0x22 is the flag (0x2) plus invalidate-all (0x20); the 0x40 and 0x80 bits that record which
    // branch was taken are not read later in this method.
    if ((dirtyFlags & 0x22L) != 0) {
      if (isSomeDataChangedInThisSection) {
        dirtyFlags |= 0x80L;
      }
      else {
        dirtyFlags |= 0x40L;
      }
    }
    if ((dirtyFlags & 0x24L) != 0) {
      // If networkData is null, the child receives false and a null band.
      if (networkData != null) {
        // read networkData.isGuestWifi24Enabled()
        networkDataIsGuestWifi24Enabled = networkData.isGuestWifi24Enabled();
        // read networkData.getGuestWifi24Data()
        networkDataGetGuestWifi24Data = networkData.getGuestWifi24Data();
      }
    }

    if ((dirtyFlags & 0x22L) != 0) {
      // For example, setIsSomeDataChangedInThisSection(true) sets 0x2, and 0x2 & 0x22 != 0, so the
      // button becomes enabled.
      this.btnSaveWifiSettings.setEnabled(isSomeDataChangedInThisSection);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      this.incNetworkStandardParametersContainer24ghz.getRoot().setVisibility(android.view.View.VISIBLE);
      // This is set only on a full invalidation, because the visibility and the title string never
      // depend on a variable.
      this.incNetworkStandardParametersContainer24ghz.setSubSectionTitle(getRoot().getResources().getString(2132018420));
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.incNetworkStandardParametersContainer24ghz.setIsCurrentWifiBandEnabled(networkDataIsGuestWifi24Enabled);
      this.incNetworkStandardParametersContainer24ghz.setWifiBandData(networkDataGetGuestWifi24Data);
    }
    // This call must come after the setters above, so the child binds the values just pushed to it
    // within this same pass.
    executeBindingsOn(incNetworkStandardParametersContainer24ghz);
  }
}
