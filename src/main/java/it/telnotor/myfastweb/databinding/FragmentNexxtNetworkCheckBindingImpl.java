/*
 * Binds the network check screen: a ConstraintLayout root holding a description TextView with HTML
 * text and three included settings cards, each filled from one entry of the view model's options
 * LiveData list. mapBindings resolves the views into an 11-slot array that the constructor hands
 * to the parent class. The three cards are registered as contained bindings, so they share this
 * binding's lifecycle owner, invalidation and pending-binding checks. setViewModel, LiveData
 * callbacks through onFieldChange and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings then snapshots and clears those bits, reads options
 * items 0, 1 and 2 into the first, second and third card, and finally runs each card's own
 * bindings.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.BR;

public class FragmentNexxtNetworkCheckBindingImpl extends FragmentNexxtNetworkCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11-slot array given to mapBindings. Slot 0 is the root, whose
        // layout holds three includes of the same settings card layout in slots 2, 3 and 4, which
        // the constructor casts to the three card bindings in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"comp_generic_settings_card", "comp_generic_settings_card", "comp_generic_settings_card"},
            new int[] {2, 3, 4},
            new int[] {it.telnotor.myfastweb.R.layout.comp_generic_settings_card,
                    it.telnotor.myfastweb.R.layout.comp_generic_settings_card,
                    it.telnotor.myfastweb.R.layout.comp_generic_settings_card});
        // Each key is a view id that mapBindings looks up, and each value is the slot the view
        // lands in. For example, value 5 puts a view in bindings[5], which the constructor passes
        // to the parent as an ImageView, and value 10 puts one in bindings[10], passed as a
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363676, 5);
        sViewsWithIds.put(2131365809, 6);
        sViewsWithIds.put(2131365806, 7);
        sViewsWithIds.put(2131363674, 8);
        sViewsWithIds.put(2131363675, 9);
        sViewsWithIds.put(2131365808, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and fills an 11-slot array using sIncludes and
     * sViewsWithIds, then the private constructor consumes that array.
     */
    public FragmentNexxtNetworkCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNexxtNetworkCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields this binding tracks, matching
        // onFieldChange cases 0 to 3: the options LiveData and the three cards. The argument order
        // must follow the parent's parameters: slots 2 to 4 become the cards, slot 1 the
        // description text, and slots 5 to 10 the other image and text views.
        super(bindingComponent, root, 4
            , (it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding) bindings[2]
            , (it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding) bindings[3]
            , (it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Marks each card binding as contained in this one, so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.incFirstCard);
        setContainedBinding(this.incSecondCard);
        setContainedBinding(this.incThirdCard);
        // Slot 0 is the root. Its tag and the description's tag are cleared once mapBindings has
        // located both views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNexxtNetworkCheckDescription2.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // Comes after every field is assigned, so the first rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing them in; executeBindings treats 0x20 as a
     * full refresh. That bit passes both the 0x31 test that refills the cards and the 0x20 test
     * that sets the description text. Each card is invalidated too, then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        incFirstCard.invalidateAll();
        incSecondCard.invalidateAll();
        incThirdCard.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own dirty bit is set or any of the three cards has pending
     * bindings. The lock covers only the read of mDirtyFlags; the card checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incFirstCard.hasPendingBindings()) {
            return true;
        }
        if (incSecondCard.hasPendingBindings()) {
            return true;
        }
        if (incThirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 25, routing it through a cast to setViewModel. Any other id changes
     * nothing and returns false. A value of another type for id 25 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.ui.networkcheck.NetworkCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10, which lies inside the 0x31 mask, so the next
     * executeBindings re-reads the options and refills all three cards. notifyPropertyChanged uses
     * the same id 25 that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable it.telnotor.myfastweb.ui.networkcheck.NetworkCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Passes the owner down to each card, so the cards use the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incFirstCard.setLifecycleOwner(lifecycleOwner);
        incSecondCard.setLifecycleOwner(lifecycleOwner);
        incThirdCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id: 0 is the options LiveData registered in
     * executeBindings, 1 the first card, 2 the third card and 3 the second card. A true result
     * means a rebind is needed; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOptions((androidx.lifecycle.LiveData<java.util.List<it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption>>) object, fieldId);
            case 1 :
                return onChangeIncFirstCard((it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding) object, fieldId);
            case 2 :
                return onChangeIncThirdCard((it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding) object, fieldId);
            case 3 :
                return onChangeIncSecondCard((it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to whole-object changes (BR._all); a change for any other field id is ignored
     * and returns false. Bit 0x1 lies inside the 0x31 mask, so the cards are refilled from the new
     * list.
     */
    private boolean onChangeViewModelOptions(androidx.lifecycle.LiveData<java.util.List<it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption>> ViewModelOptions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on a whole-object change of the first card. executeBindings tests only the
     * masks 0x31 and 0x20, so this bit shows up in hasPendingBindings but does not select a branch
     * there.
     */
    private boolean onChangeIncFirstCard(it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding IncFirstCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the first card, using bit 0x4 for the third card.
     */
    private boolean onChangeIncThirdCard(it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding IncThirdCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x8 for the second card. Note that local ids 2 and 3 map to the third
     * and second card respectively.
     */
    private boolean onChangeIncSecondCard(it.telnotor.myfastweb.databinding.CompGenericSettingsCardBinding IncSecondCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock. Changes made while this method runs then set
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at 0 or null. A missing view model, LiveData, list or list item
        // therefore leaves the matching card with zero icon, tint and text ids and no click
        // listener.
        androidx.lifecycle.LiveData<java.util.List<it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption>> viewModelOptions = null;
        it.telnotor.myfastweb.ui.networkcheck.NetworkCheckViewModel viewModel = mViewModel;
        int viewModelOptionsIncFirstCardSettingText = 0;
        int viewModelOptionsIncFirstCardIconSource = 0;
        int viewModelOptionsIncSecondCardSettingText = 0;
        int viewModelOptionsIncSecondCardIconSource = 0;
        java.lang.String AndroidResourceTypeStringViewModelOptionsIncSecondCardTitleResGetResourcesGetString = null;
        android.view.View.OnClickListener viewModelOptionsIncFirstCardClickListener = null;
        android.view.View.OnClickListener viewModelOptionsIncThirdCardClickListener = null;
        android.content.res.Resources AndroidResourceTypeStringViewModelOptionsIncSecondCardTitleResGetResources = null;
        int viewModelOptionsIncThirdCardIconSource = 0;
        java.util.List<it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption> viewModelOptionsGetValue = null;
        int viewModelOptionsIncFirstCardIconTintColor = 0;
        int viewModelOptionsIncThirdCardIconTintColor = 0;
        int viewModelOptionsIncThirdCardSettingText = 0;
        android.view.View.OnClickListener viewModelOptionsIncSecondCardClickListener = null;
        it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2 = null;
        int viewModelOptionsIncSecondCardIconTintColor = 0;
        it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0 = null;
        it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1 = null;

        // 0x31 combines options (0x1), view model (0x10) and full refresh (0x20). After
        // setViewModel the flags are 0x10, and 0x10 & 0x31 = 0x10, so this branch runs. After only
        // a first-card change the flags are 0x2, and 0x2 & 0x31 = 0, so it is skipped.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                }
            // Runs even when viewModelOptions is null. Local field 0 is moved to the current
            // LiveData, or dropped when there is none, so later changes reach
            // onChangeViewModelOptions.
            updateLiveDataRegistration(0, viewModelOptions);


            if (viewModelOptions != null) {
                // read viewModel.options.getValue()
                viewModelOptionsGetValue = viewModelOptions.getValue();
            }


                // getFromList returns null for an index outside the list. With two options, items
                // 0 and 1 are found and item 2 is null, leaving the third card at its defaults.
                if (viewModelOptionsGetValue != null) {
                    // read viewModel.options.getValue().get(2)
                    viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2 = androidx.databinding.ViewDataBinding.getFromList(viewModelOptionsGetValue, 2);
                    // read viewModel.options.getValue().get(0)
                    viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0 = androidx.databinding.ViewDataBinding.getFromList(viewModelOptionsGetValue, 0);
                    // read viewModel.options.getValue().get(1)
                    viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1 = androidx.databinding.ViewDataBinding.getFromList(viewModelOptionsGetValue, 1);
                }


                // Item 2 feeds the third card, item 0 the first and item 1 the second; the order
                // of reads inside each block does not matter.
                if (viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2 != null) {
                    // read viewModel.options.getValue().get(2).getSettingText()
                    viewModelOptionsIncThirdCardSettingText = viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2.getSettingText();
                    // read viewModel.options.getValue().get(2).getIconSource()
                    viewModelOptionsIncThirdCardIconSource = viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2.getIconSource();
                    // read viewModel.options.getValue().get(2).getIconTintColor()
                    viewModelOptionsIncThirdCardIconTintColor = viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2.getIconTintColor();
                    // read viewModel.options.getValue().get(2).getClickListener()
                    viewModelOptionsIncThirdCardClickListener = viewModelOptionsIncThirdCardIconSourceViewModelOptionsGetValueGetItem2.getClickListener();
                }


                if (viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0 != null) {
                    // read viewModel.options.getValue().get(0).getIconSource()
                    viewModelOptionsIncFirstCardIconSource = viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0.getIconSource();
                    // read viewModel.options.getValue().get(0).getIconTintColor()
                    viewModelOptionsIncFirstCardIconTintColor = viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0.getIconTintColor();
                    // read viewModel.options.getValue().get(0).getSettingText()
                    viewModelOptionsIncFirstCardSettingText = viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0.getSettingText();
                    // read viewModel.options.getValue().get(0).getClickListener()
                    viewModelOptionsIncFirstCardClickListener = viewModelOptionsIncFirstCardIconSourceViewModelOptionsGetValueGetItem0.getClickListener();
                }


                if (viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1 != null) {
                    // read viewModel.options.getValue().get(1).getIconSource()
                    viewModelOptionsIncSecondCardIconSource = viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1.getIconSource();
                    // read viewModel.options.getValue().get(1).getIconTintColor()
                    viewModelOptionsIncSecondCardIconTintColor = viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1.getIconTintColor();
                    // read viewModel.options.getValue().get(1).getClickListener()
                    viewModelOptionsIncSecondCardClickListener = viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1.getClickListener();
                    // read viewModel.options.getValue().get(1).getSettingText()
                    viewModelOptionsIncSecondCardSettingText = viewModelOptionsIncSecondCardTitleViewModelOptionsGetValueGetItem1.getSettingText();
                }
        }



        // Under the same mask, all twelve card properties are pushed together, including ones
        // whose values did not change.
        if ((dirtyFlags & 0x31L) != 0) {

                this.incFirstCard.setClickListener(viewModelOptionsIncFirstCardClickListener);
                this.incFirstCard.setIconSource(viewModelOptionsIncFirstCardIconSource);
                this.incFirstCard.setIconTintColor(viewModelOptionsIncFirstCardIconTintColor);
                this.incFirstCard.setSettingText(viewModelOptionsIncFirstCardSettingText);
                this.incSecondCard.setClickListener(viewModelOptionsIncSecondCardClickListener);
                this.incSecondCard.setIconSource(viewModelOptionsIncSecondCardIconSource);
                this.incSecondCard.setIconTintColor(viewModelOptionsIncSecondCardIconTintColor);
                this.incSecondCard.setSettingText(viewModelOptionsIncSecondCardSettingText);
                this.incThirdCard.setClickListener(viewModelOptionsIncThirdCardClickListener);
                this.incThirdCard.setIconSource(viewModelOptionsIncThirdCardIconSource);
                this.incThirdCard.setIconTintColor(viewModelOptionsIncThirdCardIconTintColor);
                this.incThirdCard.setSettingText(viewModelOptionsIncThirdCardSettingText);
        }
        // The description is set only on a full refresh, because its text comes from a fixed
        // string resource, not from the view model. The string is read through the view's own
        // resources and passed to setHtmlText.
        if ((dirtyFlags & 0x20L) != 0) {
            // read tvNexxtNetworkCheckDescription2.getResources()
            AndroidResourceTypeStringViewModelOptionsIncSecondCardTitleResGetResources = this.tvNexxtNetworkCheckDescription2.getResources();
            // read tvNexxtNetworkCheckDescription2.getResources().getString()
            AndroidResourceTypeStringViewModelOptionsIncSecondCardTitleResGetResourcesGetString = AndroidResourceTypeStringViewModelOptionsIncSecondCardTitleResGetResources.getString(2132018739);

            it.telnotor.myfastweb.ui.BindingAdaptersKt.setHtmlText(this.tvNexxtNetworkCheckDescription2, AndroidResourceTypeStringViewModelOptionsIncSecondCardTitleResGetResourcesGetString);
        }
        // Runs after the card properties are set above, so the cards render the new values within
        // this same pass.
        executeBindingsOn(incFirstCard);
        executeBindingsOn(incSecondCard);
        executeBindingsOn(incThirdCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.options
        flag 1 (0x2L): incFirstCard
        flag 2 (0x4L): incThirdCard
        flag 3 (0x8L): incSecondCard
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
