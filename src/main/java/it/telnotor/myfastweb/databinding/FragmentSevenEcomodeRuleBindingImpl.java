/*
 * Binds a scrollable rule-editing screen to a view model that holds its state mostly in Boolean
 * LiveData fields: seven day toggles, a day-selector panel, a description text and confirm, delete
 * and cancel actions. Each LiveData change reaches onFieldChange and sets one bit in mDirtyFlags.
 * setViewModel sets bit 0x400 and invalidateAll sets bit 0x800, and both request a rebind.
 * executeBindings then takes a snapshot of the flags and clears them, re-reads only the dirty
 * values, re-registers the LiveData observers and pushes the values to the views. The click
 * listeners built in the constructor come back through _internalCallbackOnClick with source ids 1
 * to 3, which call the matching view-model action only when a view model is set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class FragmentSevenEcomodeRuleBindingImpl extends FragmentSevenEcomodeRuleBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a layout view ID to its slot in the bindings array built by mapBindings. Slots 13
        // to 26 are found by ID; the tag-located slots 0 to 12 are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365980, 13);
        sViewsWithIds.put(2131365979, 14);
        sViewsWithIds.put(2131365164, 15);
        sViewsWithIds.put(2131363022, 16);
        sViewsWithIds.put(2131362977, 17);
        sViewsWithIds.put(2131364990, 18);
        sViewsWithIds.put(2131364563, 19);
        sViewsWithIds.put(2131364992, 20);
        sViewsWithIds.put(2131365431, 21);
        sViewsWithIds.put(2131364045, 22);
        sViewsWithIds.put(2131363295, 23);
        sViewsWithIds.put(2131363204, 24);
        sViewsWithIds.put(2131365192, 25);
        sViewsWithIds.put(2131362368, 26);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * TextView in slot 11 that the base class does not expose; it triggers the delete action and
     * is shown only while the cancel button is hidden.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Listener for source id 2, the delete action wired to mboundView11; mCallback32 (id 1)
     * confirms and mCallback34 (id 3) cancels.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * 27 is the size of the bindings array, covering slots 0 through 26, which are all cast in the
     * private constructor.
     */
    public FragmentSevenEcomodeRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSevenEcomodeRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed local fields, matching LiveData registration slots 0 to 9
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (it.telnotor.myfastweb.utils.widget.SevenBorderedTextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (it.telnotor.myfastweb.utils.widget.SevenSpinner) bindings[18]
            , (it.telnotor.myfastweb.utils.widget.SevenSpinner) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (it.telnotor.myfastweb.utils.widget.SevenBorderedTextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The tagged views have their tags cleared once the bindings array has located them, so
        // the layout's lookup tags are not left on the live views.
        this.btnCancel.setTag(null);
        this.btnRuleConfirm.setTag(null);
        this.cbFriday.setTag(null);
        this.cbMonday.setTag(null);
        this.cbSaturday.setTag(null);
        this.cbSunday.setTag(null);
        this.cbThursday.setTag(null);
        this.cbTuesday.setTag(null);
        this.cbWednesday.setTag(null);
        this.clDaysSelector.setTag(null);
        // The root and slot 11 are kept here because the base class receives no reference to them.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvEcomodeDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        mCallback33 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        mCallback34 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 3);
        // Starting from a full invalidate makes the first executeBindings pass attach the click
        // listeners and read every field, because 0x800 is part of every mask it tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped, which loses
                // nothing because 0x800 alone makes every branch of executeBindings run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a LiveData change before the next frame, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this binding uses for its view model, the same id it passes to
        // notifyPropertyChanged; any other id is refused with false so the caller knows the
        // variable does not belong here.
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel ViewModel) {
        // The field is assigned before the flag is set, so a rebind triggered by the flag always
        // sees the new view model. Bit 0x400 is in every field mask, so switching models re-reads
        // every value and moves every observer to the new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot n sets bit 1<<n. For example, slot 8 (friday) sets 0x100, and the 0xd00 mask
        // later refreshes only cbFriday.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSundayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDaySelectorVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMondayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSaturdayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWednesdayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelThursdayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsButtonSaveEnabled((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsButtonCancelVisible((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelFridayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTuesdayChecked((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        // A slot outside 0 to 9 is not one this binding registered, so it reports no change and no
        // rebind follows.
        return false;
    }
    private boolean onChangeViewModelSundayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSundayChecked, int fieldId) {
        // fieldId 0 is what a LiveData value change arrives as; any other field id is ignored and
        // returns false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDaySelectorVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsDaySelectorVisible, int fieldId) {
        // Same pattern as the other handlers: bit 0x2 later selects the 0xc02 branch, which
        // recomputes the day selector's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMondayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelMondayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaturdayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelSaturdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWednesdayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelWednesdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThursdayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelThursdayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonSaveEnabled(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonSaveEnabled, int fieldId) {
        // Bit 0x40 feeds the 0xc40 mask, which only toggles whether btnRuleConfirm is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonCancelVisible(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsButtonCancelVisible, int fieldId) {
        // Bit 0x80 feeds the 0xc80 mask, which updates two views at once: btnCancel and
        // mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFridayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelFridayChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTuesdayChecked(androidx.lifecycle.MutableLiveData<Boolean> ViewModelTuesdayChecked, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a LiveData change that arrives while
        // the views are being updated sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSundayChecked = false;
        int viewModelIsDaySelectorVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelMondayChecked = false;
        boolean viewModelSaturdayChecked = false;
        boolean viewModelWednesdayChecked = false;
        boolean viewModelThursdayChecked = false;
        boolean viewModelIsButtonSaveEnabled = false;
        java.lang.String viewModelEcomodeDescription = null;
        boolean viewModelFridayChecked = false;
        int viewModelIsButtonCancelVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsButtonCancelVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsDaySelectorVisible = false;
        boolean viewModelTuesdayChecked = false;
        // A single read of mViewModel, so one pass uses one model even if setViewModel runs at the
        // same time.
        it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel viewModel = mViewModel;
        boolean viewModelIsButtonCancelVisible = false;

        // 0xfff covers bits 0 to 11, all the bits that onFieldChange, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1: sunday is re-read on a full invalidate, a new view
            // model, or a change of its own LiveData. Every day mask follows this pattern with its
            // own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelSundayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.sundayChecked
                        viewModelSundayChecked1 = viewModel.getSundayChecked();
                    }
                    // Registering in slot 0 points the observer at the current LiveData; passing
                    // null when there is no view model drops the observation so nothing is left
                    // watching an old object.
                    updateLiveDataRegistration(0, viewModelSundayChecked1);


                    if (viewModelSundayChecked1 != null) {
                        // read viewModel.sundayChecked.getValue()
                        viewModelSundayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSundayChecked1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelIsDaySelectorVisible1 = null;
                    if (viewModel != null) {
                        // read viewModel.isDaySelectorVisible
                        viewModelIsDaySelectorVisible1 = viewModel.isDaySelectorVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsDaySelectorVisible1);


                    if (viewModelIsDaySelectorVisible1 != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDaySelectorVisible.getValue())
                        viewModelIsDaySelectorVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDaySelectorVisible1.getValue());
                    }
                // These extra bits only record, in the local copy, which branch the visibility
                // takes.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelIsDaySelectorVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDaySelectorVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsDaySelectorVisibleViewVISIBLEViewGONE = ((viewModelIsDaySelectorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelMondayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.mondayChecked
                        viewModelMondayChecked1 = viewModel.getMondayChecked();
                    }
                    updateLiveDataRegistration(2, viewModelMondayChecked1);


                    if (viewModelMondayChecked1 != null) {
                        // read viewModel.mondayChecked.getValue()
                        viewModelMondayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMondayChecked1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelSaturdayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.saturdayChecked
                        viewModelSaturdayChecked1 = viewModel.getSaturdayChecked();
                    }
                    updateLiveDataRegistration(3, viewModelSaturdayChecked1);


                    if (viewModelSaturdayChecked1 != null) {
                        // read viewModel.saturdayChecked.getValue()
                        viewModelSaturdayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaturdayChecked1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelWednesdayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.wednesdayChecked
                        viewModelWednesdayChecked1 = viewModel.getWednesdayChecked();
                    }
                    updateLiveDataRegistration(4, viewModelWednesdayChecked1);


                    if (viewModelWednesdayChecked1 != null) {
                        // read viewModel.wednesdayChecked.getValue()
                        viewModelWednesdayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWednesdayChecked1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelThursdayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.thursdayChecked
                        viewModelThursdayChecked1 = viewModel.getThursdayChecked();
                    }
                    updateLiveDataRegistration(5, viewModelThursdayChecked1);


                    if (viewModelThursdayChecked1 != null) {
                        // read viewModel.thursdayChecked.getValue()
                        viewModelThursdayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelThursdayChecked1.getValue());
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelIsButtonSaveEnabled1 = null;
                    if (viewModel != null) {
                        // read viewModel.isButtonSaveEnabled
                        viewModelIsButtonSaveEnabled1 = viewModel.isButtonSaveEnabled();
                    }
                    updateLiveDataRegistration(6, viewModelIsButtonSaveEnabled1);


                    if (viewModelIsButtonSaveEnabled1 != null) {
                        // read viewModel.isButtonSaveEnabled.getValue()
                        viewModelIsButtonSaveEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonSaveEnabled1.getValue());
                    }
            }
            // 0xc80 is 0x800 | 0x400 | 0x80, the cancel-visibility bit plus the two full-refresh
            // bits.
            if ((dirtyFlags & 0xc80L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelIsButtonCancelVisible1 = null;
                    if (viewModel != null) {
                        // read viewModel.isButtonCancelVisible
                        viewModelIsButtonCancelVisible1 = viewModel.isButtonCancelVisible();
                    }
                    updateLiveDataRegistration(7, viewModelIsButtonCancelVisible1);


                    if (viewModelIsButtonCancelVisible1 != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonCancelVisible.getValue())
                        viewModelIsButtonCancelVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsButtonCancelVisible1.getValue());
                    }
                if((dirtyFlags & 0xc80L) != 0) {
                    if(viewModelIsButtonCancelVisible) {
                            dirtyFlags |= 0x28000L;
                    }
                    else {
                            dirtyFlags |= 0x14000L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonCancelVisible.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsButtonCancelVisibleViewGONEViewVISIBLE = ((viewModelIsButtonCancelVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isButtonCancelVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsButtonCancelVisibleViewVISIBLEViewGONE = ((viewModelIsButtonCancelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd00 is 0x800 | 0x400 | 0x100; friday's bit is 0x100 because slot 8 was assigned to
            // it.
            if ((dirtyFlags & 0xd00L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelFridayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.fridayChecked
                        viewModelFridayChecked1 = viewModel.getFridayChecked();
                    }
                    updateLiveDataRegistration(8, viewModelFridayChecked1);


                    if (viewModelFridayChecked1 != null) {
                        // read viewModel.fridayChecked.getValue()
                        viewModelFridayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFridayChecked1.getValue());
                    }
            }
            // The description is read as a plain value, not LiveData, so it refreshes only on a
            // new view model or a full invalidate. A later change to it in the view model is not
            // shown until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecomodeDescription
                        viewModelEcomodeDescription = viewModel.getEcomodeDescription();
                    }
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, the tuesday bit from slot 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    androidx.lifecycle.LiveData<Boolean> viewModelTuesdayChecked1 = null;
                    if (viewModel != null) {
                        // read viewModel.tuesdayChecked
                        viewModelTuesdayChecked1 = viewModel.getTuesdayChecked();
                    }
                    updateLiveDataRegistration(9, viewModelTuesdayChecked1);


                    if (viewModelTuesdayChecked1 != null) {
                        // read viewModel.tuesdayChecked.getValue()
                        viewModelTuesdayChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTuesdayChecked1.getValue());
                    }
            }
        }
        // Listeners are attached only on a full invalidate. setViewModel does not need to reattach
        // them, because each callback reads mViewModel at click time.
        if ((dirtyFlags & 0x800L) != 0) {

            this.btnCancel.setOnClickListener(mCallback34);
            this.btnRuleConfirm.setOnClickListener(mCallback32);
            this.mboundView11.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Both visibilities come from the same branch above, so the two views cannot get out
            // of step.
            this.btnCancel.setVisibility(viewModelIsButtonCancelVisibleViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelIsButtonCancelVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // A null view model or a null LiveData value leaves the confirm button disabled
            // through the false default.
            this.btnRuleConfirm.setEnabled(viewModelIsButtonSaveEnabled);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Each day view gets both the selected state and a style from setTextViewStyle with
            // the same Boolean, so its look follows the LiveData value.
            this.cbFriday.setSelected(viewModelFridayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbFriday, viewModelFridayChecked);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.cbMonday.setSelected(viewModelMondayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbMonday, viewModelMondayChecked);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.cbSaturday.setSelected(viewModelSaturdayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbSaturday, viewModelSaturdayChecked);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.cbSunday.setSelected(viewModelSundayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbSunday, viewModelSundayChecked);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.cbThursday.setSelected(viewModelThursdayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbThursday, viewModelThursdayChecked);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            this.cbTuesday.setSelected(viewModelTuesdayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbTuesday, viewModelTuesdayChecked);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.cbWednesday.setSelected(viewModelWednesdayChecked);
                it.telnotor.myfastweb.ui.BindingAdaptersKt.setTextViewStyle(this.cbWednesday, viewModelWednesdayChecked);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Uses the visibility computed in the 0xc02 branch; with no view model the false
            // default hides the selector.
            this.clDaysSelector.setVisibility(viewModelIsDaySelectorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // With no view model the text is set to null, which clears the description.
            this.tvEcomodeDescription.setText(viewModelEcomodeDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor: 1 confirm, 2 delete, 3
        // cancel.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Tapping btnRuleConfirm while the binding has no view model does nothing.
                    viewModel.onRuleConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from mboundView11, which is visible only when the cancel button is
                    // hidden.
                    viewModel.onRuleDelete();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached from btnCancel, visible only while isButtonCancelVisible is true.
                    viewModel.onRuleCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sundayChecked
        flag 1 (0x2L): viewModel.isDaySelectorVisible
        flag 2 (0x4L): viewModel.mondayChecked
        flag 3 (0x8L): viewModel.saturdayChecked
        flag 4 (0x10L): viewModel.wednesdayChecked
        flag 5 (0x20L): viewModel.thursdayChecked
        flag 6 (0x40L): viewModel.isButtonSaveEnabled
        flag 7 (0x80L): viewModel.isButtonCancelVisible
        flag 8 (0x100L): viewModel.fridayChecked
        flag 9 (0x200L): viewModel.tuesdayChecked
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.isDaySelectorVisible == false
        flag 13 (0x2000L): viewModel.isDaySelectorVisible == true
        flag 14 (0x4000L): viewModel.isButtonCancelVisible == false
        flag 15 (0x8000L): viewModel.isButtonCancelVisible == true
        flag 16 (0x10000L): viewModel.isButtonCancelVisible == false
        flag 17 (0x20000L): viewModel.isButtonCancelVisible == true
    flag mapping end*/
}
