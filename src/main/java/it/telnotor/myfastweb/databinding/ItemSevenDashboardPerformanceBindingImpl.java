/*
 * Keeps the performance card in step with a SevenDashboardViewModel. Five LiveData values set the
 * speed container's visibility, the description's text and bold state, and the upload and download
 * texts with their shared text color, and a click on clStartSpeedtest calls vm.gotoSpeedTest.
 * State lives in the bit mask mDirtyFlags: each LiveData owns one bit from 0x1 to 0x10, setVm owns
 * 0x40 and invalidateAll owns 0x80. Setters and observers raise bits under a lock and request a
 * rebind, and executeBindings snapshots the mask and updates only the views tied to raised bits.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSevenDashboardPerformanceBindingImpl extends ItemSevenDashboardPerformanceBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 9 of the bindings array are found by these view ids rather than by tag, so the
     * constructor clears no tags on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364562, 6);
        sViewsWithIds.put(2131365896, 7);
        sViewsWithIds.put(2131366220, 8);
        sViewsWithIds.put(2131365897, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings fills a 10-slot array, and the private constructor hands it to the base class in
     * the order of its fields.
     */
    public ItemSevenDashboardPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSevenDashboardPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, local ids 0 to 4 in onFieldChange. Slot
        // 0, the root LinearLayout, is kept here as mboundView0.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the views that were located by tag (slots 0 to 5), and setRootTag
        // then links root to this binding.
        this.clStartSpeedtest.setTag(null);
        this.llPerformanceSpeedContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDownloadSpeedValue.setTag(null);
        this.tvPerformanceDesc.setTag(null);
        this.tvUploadSpeedValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass with the all bit, which reads every value and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of OR-ing it in, so earlier bits are dropped. Every mask tested in
     * executeBindings contains 0x80, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 18 reaches setPosition and id 27 reaches setVm; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setVm((it.telnotor.myfastweb.presenter.SevenDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored only for getPosition. No view reads it, so no bit is raised and no rebind is
     * requested.
     */
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    /**
     * Bit 0x40 is in every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model makes
     * the next pass re-read and re-observe all five values. The click listener stays in place,
     * because it reads mVm at click time.
     */
    @Override
    public void setVm(@Nullable it.telnotor.myfastweb.presenter.SevenDashboardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Maps the observer slot to its handler: 0 isSpeedTestAvailable, 1 uploadSpeed, 2
     * speedTestColor, 3 downloadSpeed, 4 speedTestDescription. Each handler raises bit 1 << slot
     * when fieldId is 0, and any other slot or fieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSpeedTestAvailable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmUploadSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmSpeedTestColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmDownloadSpeed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSpeedTestDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSpeedTestAvailable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSpeedTestAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUploadSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> VmUploadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedTestColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSpeedTestColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDownloadSpeed(androidx.lifecycle.MutableLiveData<java.lang.String> VmDownloadSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedTestDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmSpeedTestDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and clears the mask in one locked step, so a LiveData change that arrives during the
     * updates raises a new bit for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSpeedTestColorGetValue = 0;
        java.lang.String vmUploadSpeedGetValue = null;
        java.lang.String vmDownloadSpeedGetValue = null;
        int vmIsSpeedTestAvailableViewVISIBLEViewGONE = 0;
        boolean vmIsSpeedTestAvailable = false;
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;
        java.lang.String vmSpeedTestDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSpeedTestColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsSpeedTestAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmUploadSpeed = null;
        androidx.lifecycle.LiveData<java.lang.String> vmDownloadSpeed = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSpeedTestDescription = null;

        // 0xdf joins bits 0x1 to 0x10 with 0x40 and 0x80. Each inner test adds one LiveData bit to
        // 0xc0; for example, 0xc4 = 0x80|0x40|0x4 for speedTestColor.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                if (vm != null) {
                    // read vm.isSpeedTestAvailable
                    vmIsSpeedTestAvailableGetValue = vm.isSpeedTestAvailable();
                }
                // Registers slot 0 as an observer of this LiveData so that changes return through
                // onFieldChange. With no vm, null is passed and the slot observes nothing.
                updateLiveDataRegistration(0, vmIsSpeedTestAvailableGetValue);


                // A null Boolean unboxes to false, which hides the speed container and passes
                // false to setBold.
                if (vmIsSpeedTestAvailableGetValue != null) {
                    // read vm.isSpeedTestAvailable.getValue()
                    vmIsSpeedTestAvailable = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSpeedTestAvailableGetValue.getValue());
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (vmIsSpeedTestAvailable) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read safeUnbox(vm.isSpeedTestAvailable.getValue())
                vmIsSpeedTestAvailableViewVISIBLEViewGONE = vmIsSpeedTestAvailable ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (vm != null) {
                    // read vm.getUploadSpeed
                    vmUploadSpeed = vm.getUploadSpeed();
                }
                updateLiveDataRegistration(1, vmUploadSpeed);


                if (vmUploadSpeed != null) {
                    // read vm.getUploadSpeed.getValue()
                    vmUploadSpeedGetValue = vmUploadSpeed.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (vm != null) {
                    // read vm.getSpeedTestColor
                    vmSpeedTestColor = vm.getSpeedTestColor();
                }
                updateLiveDataRegistration(2, vmSpeedTestColor);


                // A null color unboxes to 0, so setTextColor(0) draws both speed values in the
                // fully transparent color 0x00000000.
                if (vmSpeedTestColor != null) {
                    // read vm.getSpeedTestColor.getValue()
                    vmSpeedTestColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSpeedTestColor.getValue());
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (vm != null) {
                    // read vm.getDownloadSpeed
                    vmDownloadSpeed = vm.getDownloadSpeed();
                }
                updateLiveDataRegistration(3, vmDownloadSpeed);


                if (vmDownloadSpeed != null) {
                    // read vm.getDownloadSpeed.getValue()
                    vmDownloadSpeedGetValue = vmDownloadSpeed.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (vm != null) {
                    // read vm.getSpeedTestDescription
                    vmSpeedTestDescription = vm.getSpeedTestDescription();
                }
                updateLiveDataRegistration(4, vmSpeedTestDescription);


                if (vmSpeedTestDescription != null) {
                    // read vm.getSpeedTestDescription.getValue()
                    vmSpeedTestDescriptionGetValue = vmSpeedTestDescription.getValue();
                }
            }
        }
        // Only the all bit attaches the click listener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.clStartSpeedtest.setOnClickListener(mCallback6);
        }
        // Visibility and bold state share bit 0x1 and take the same unboxed Boolean, so they
        // always change together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.llPerformanceSpeedContainer.setVisibility(vmIsSpeedTestAvailableViewVISIBLEViewGONE);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setBold(this.tvPerformanceDesc, vmIsSpeedTestAvailable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownloadSpeedValue, vmDownloadSpeedGetValue);
        }
        // One color value is applied to both speed texts, so both are always repainted together.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvDownloadSpeedValue.setTextColor(vmSpeedTestColorGetValue);
            this.tvUploadSpeedValue.setTextColor(vmSpeedTestColorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPerformanceDesc, vmSpeedTestDescriptionGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUploadSpeedValue, vmUploadSpeedGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.gotoSpeedTest()



        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because clStartSpeedtest is the only click source, and a click
        // while mVm is null does nothing.
        if (vmJavaLangObjectNull) {


            vm.gotoSpeedTest();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSpeedTestAvailable
        flag 1 (0x2L): vm.uploadSpeed
        flag 2 (0x4L): vm.speedTestColor
        flag 3 (0x8L): vm.downloadSpeed
        flag 4 (0x10L): vm.speedTestDescription
        flag 6 (0x40L): vm
        flag 7 (0x80L): all
        flag 8 (0x100L): vm.isSpeedTestAvailable is false
        flag 9 (0x200L): vm.isSpeedTestAvailable is true
    flag mapping end*/
}
