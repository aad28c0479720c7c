/*
 * Concrete binding for the ecomode screen. It maps the inflated views into fields, observes four
 * LiveData values of SevenEcomodeViewModel, and forwards three button clicks to it. Each change
 * sets a bit in mDirtyFlags and asks for a rebind: 0x1 to 0x8 for LiveData slots 0 to 3, 0x10 for
 * a new view model, 0x20 for a full refresh. executeBindings then takes and clears those bits and
 * updates only the views whose masks they match. Clicks reach _internalCallbackOnClick through
 * callback objects numbered 1 to 3, which are created once in the constructor and attached on the
 * first full refresh.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSevenEcomodeBindingImpl extends FragmentSevenEcomodeBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared in this table. The loader include is found by id through
     * sViewsWithIds instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 19 of the bindings array. Slots 0 to 9 are filled from the
        // layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364835, 10);
        sViewsWithIds.put(2131365986, 11);
        sViewsWithIds.put(2131365978, 12);
        sViewsWithIds.put(2131362674, 13);
        sViewsWithIds.put(2131365668, 14);
        sViewsWithIds.put(2131365964, 15);
        sViewsWithIds.put(2131365963, 16);
        sViewsWithIds.put(2131363337, 17);
        sViewsWithIds.put(2131365558, 18);
        sViewsWithIds.put(2131365252, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The text view in slot 4 that shows the in-use description. It has no public field, so only
     * executeBindings writes it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click relays built once in the constructor: mCallback80 has id 1, mCallback81 id 2 and
     * mCallback82 id 3, matching the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    // there are 4 pending bindings
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root into a 20-slot array using the tags and sViewsWithIds, then the
     * private constructor takes the views from that array.
     */
    public FragmentSevenEcomodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSevenEcomodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots registered in executeBindings. Slot 10 is wrapped in
        // its own binding, and that argument is null if the view was not found.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (bindings[10] != null) ? it.telnotor.myfastweb.databinding.LayoutNexxtItemLoaderBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Each view taken from slots 0 to 9 has its binding tag cleared once it has been mapped.
        this.btnAddRule.setTag(null);
        this.btnEcomodeInuse.setTag(null);
        this.btnSevenEcomodeInfo.setTag(null);
        this.clEmptyRules.setTag(null);
        this.clRulesSection.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvRules.setTag(null);
        this.tvCreatedRulesNumber.setTag(null);
        this.tvEcomodeLight.setTag(null);
        // Stores this binding on the root view, which is how a later lookup on the same view finds
        // the existing binding.
        setRootTag(root);
        // listeners
        mCallback81 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        mCallback82 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 3);
        mCallback80 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        // Requests the first full pass, so the listeners are attached and every value is read even
        // before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. Every mask tested in executeBindings
                // includes 0x20, so this single bit forces every read and every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one set while executeBindings runs, means another pass
            // is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is handled, the same id that setViewModel announces. Any other id
        // returns false, telling the caller the variable was not set here.
        if (25 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under this
            // id.
            setViewModel((it.telnotor.myfastweb.presenter.SevenEcomodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenEcomodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside masks 0x31, 0x32, 0x34, 0x30 and 0x38. A new model therefore
            // re-reads all four LiveData values, re-registers their observers and recomputes the
            // rule count, but it does not reattach the click listeners, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's bindable property before the rebind is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // cases 0 to 3 must stay in step with those calls. Unknown slots return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEcoModeInUse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCpeScheduleRuleSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEcoModeInUseIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelEcoModeInUseDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEcoModeInUse(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEcoModeInUse, int fieldId) {
        // Only fieldId 0, the change reported by the LiveData observer, counts. Returning true
        // lets ViewDataBinding schedule a rebind that picks up bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCpeScheduleRuleSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCpeScheduleRuleSet, int fieldId) {
        // Same pattern for slot 1; bit 0x2 drives the four visibility updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEcoModeInUseIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelEcoModeInUseIcon, int fieldId) {
        // Same pattern for slot 2; bit 0x4 only refreshes the end drawable of tvEcomodeLight.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEcoModeInUseDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEcoModeInUseDescription, int fieldId) {
        // Same pattern for slot 3; bit 0x8 only refreshes the text of mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A LiveData change that arrives while the views
        // are being updated then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatTvCreatedRulesNumberResourcesGetString = null;
        java.lang.String viewModelEcoModeInUseGetValue = null;
        java.lang.String viewModelEcoModeInUseDescriptionGetValue = null;
        // Read once into a local, so a concurrent setViewModel cannot switch models halfway
        // through the pass.
        it.telnotor.myfastweb.presenter.SevenEcomodeViewModel viewModel = mViewModel;
        int viewModelCarouselCardsCount = 0;
        android.graphics.drawable.Drawable viewModelEcoModeInUseIconGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEcoModeInUse = null;
        int viewModelIsCpeScheduleRuleSetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCpeScheduleRuleSet = null;
        boolean viewModelIsCpeScheduleRuleSetGetValue = false;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelEcoModeInUseIcon = null;
        int viewModelIsCpeScheduleRuleSetViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEcoModeInUseDescription = null;

        // 0x3f covers all six bits, so the value-reading block is skipped only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the description changes, dirtyFlags is 0x8. Since 0x8 & 0x31 is 0,
            // this block and the tvEcomodeLight text update are skipped. Since 0x8 & 0x38 is
            // nonzero, only mboundView4 is refreshed.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecoModeInUse
                        viewModelEcoModeInUse = viewModel.getEcoModeInUse();
                    }
                    // Called even when the model or its LiveData is null. A null argument drops
                    // the observer in slot 0, so the LiveData of an earlier model stops driving
                    // this binding.
                    updateLiveDataRegistration(0, viewModelEcoModeInUse);


                    if (viewModelEcoModeInUse != null) {
                        // read viewModel.ecoModeInUse.getValue()
                        viewModelEcoModeInUseGetValue = viewModelEcoModeInUse.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCpeScheduleRuleSet
                        viewModelIsCpeScheduleRuleSet = viewModel.isCpeScheduleRuleSet();
                    }
                    updateLiveDataRegistration(1, viewModelIsCpeScheduleRuleSet);


                    if (viewModelIsCpeScheduleRuleSet != null) {
                        // read viewModel.isCpeScheduleRuleSet.getValue()
                        viewModelIsCpeScheduleRuleSetGetValue = ViewDataBinding.safeUnbox(viewModelIsCpeScheduleRuleSet.getValue());
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsCpeScheduleRuleSetGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.isCpeScheduleRuleSet.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsCpeScheduleRuleSetViewVISIBLEViewGONE = ((viewModelIsCpeScheduleRuleSetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isCpeScheduleRuleSet.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsCpeScheduleRuleSetViewGONEViewVISIBLE = ((viewModelIsCpeScheduleRuleSetGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecoModeInUseIcon
                        viewModelEcoModeInUseIcon = viewModel.getEcoModeInUseIcon();
                    }
                    // Same registration rule as slot 0, here for the icon in slot 2.
                    updateLiveDataRegistration(2, viewModelEcoModeInUseIcon);


                    if (viewModelEcoModeInUseIcon != null) {
                        // read viewModel.ecoModeInUseIcon.getValue()
                        viewModelEcoModeInUseIconGetValue = viewModelEcoModeInUseIcon.getValue();
                    }
            }
            // The count is not LiveData and has no slot, so it is re-read only when a view model
            // is set or on a full refresh. A later change in the count does not reach the screen
            // until one of those happens.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With no view model, the count stays 0 and the formatted string is still
                    // shown, filled with 0. String.format uses the default locale.
                    if (viewModel != null) {
                        // read viewModel.getCarouselCardsCount()
                        viewModelCarouselCardsCount = viewModel.getCarouselCardsCount();
                    }
                    // read Integer.valueOf(viewModel.getCarouselCardsCount())
                    java.lang.Object viewModelCarouselCardsCountJavaLangObject = (java.lang.Object) viewModelCarouselCardsCount;

                    // read String.format(rules count string resource, Integer.valueOf(viewModel.getCarouselCardsCount()))
                    stringFormatTvCreatedRulesNumberResourcesGetString = java.lang.String.format(tvCreatedRulesNumber.getResources().getString(2132019458), viewModelCarouselCardsCountJavaLangObject);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecoModeInUseDescription
                        viewModelEcoModeInUseDescription = viewModel.getEcoModeInUseDescription();
                    }
                    // The slot 3 registration ties the description observer to the current model.
                    updateLiveDataRegistration(3, viewModelEcoModeInUseDescription);


                    if (viewModelEcoModeInUseDescription != null) {
                        // read viewModel.ecoModeInUseDescription.getValue()
                        viewModelEcoModeInUseDescriptionGetValue = viewModelEcoModeInUseDescription.getValue();
                    }
            }
        }
        // Listeners are attached only when bit 0x20 is set, which the constructor ensures for the
        // first pass. The same callback objects then stay attached.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAddRule.setOnClickListener(mCallback82);
            this.btnEcomodeInuse.setOnClickListener(mCallback81);
            this.btnSevenEcomodeInfo.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The four visibilities are applied together on mask 0x32, so the empty-state view and
            // the rules views always follow the same value.
            this.clEmptyRules.setVisibility(viewModelIsCpeScheduleRuleSetViewGONEViewVISIBLE);
            this.clRulesSection.setVisibility(viewModelIsCpeScheduleRuleSetViewVISIBLEViewGONE);
            this.rvRules.setVisibility(viewModelIsCpeScheduleRuleSetViewVISIBLEViewGONE);
            this.tvCreatedRulesNumber.setVisibility(viewModelIsCpeScheduleRuleSetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEcoModeInUseDescriptionGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatedRulesNumber, stringFormatTvCreatedRulesNumberResourcesGetString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null drawable, for example from an unset LiveData, removes the end drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvEcomodeLight, viewModelEcoModeInUseIconGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The icon (bit 0x4) and the text (bit 0x1) of tvEcomodeLight update on separate bits,
            // so either can change without rewriting the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEcomodeLight, viewModelEcoModeInUseGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each callback object in the constructor: 1 for
        // btnSevenEcomodeInfo, 2 for btnEcomodeInuse, 3 for btnAddRule.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is read once into a local, so a click does nothing when no model is
                // set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.gotoManageEcomodeInUse();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Add-rule click; the same null guard applies.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToAddRule();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Info icon click; it is ignored until a view model is set.
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSevenEcomodeInfo();
                }
                break;
            }
        }
    }
}
