/*
 * Connects a layout rooted in a NestedScrollView to a SevenEcomodeModeViewModel: three radio
 * buttons mirror three LiveData<Boolean> values, and two clickable views call the view model's
 * actions. Setting the view model, a LiveData change or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, re-registers the LiveData
 * it reads, unboxes the values and sets each radio button's checked state. Clicks go through
 * _internalCallbackOnClick, which picks the action by source id. Every read or write of
 * mDirtyFlags happens inside synchronized(this).
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.BR;
import it.telnotor.myfastweb.presenter.SevenEcomodeModeViewModel;

public class FragmentSevenEcomodeModeBindingImpl extends FragmentSevenEcomodeModeBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 6 to 19
        // hold views that the layout finds only by id, with no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365986, 6);
        sViewsWithIds.put(2131365985, 7);
        sViewsWithIds.put(2131364721, 8);
        sViewsWithIds.put(2131362748, 9);
        sViewsWithIds.put(2131366019, 10);
        sViewsWithIds.put(2131366018, 11);
        sViewsWithIds.put(2131362646, 12);
        sViewsWithIds.put(2131365548, 13);
        sViewsWithIds.put(2131365546, 14);
        sViewsWithIds.put(2131365547, 15);
        sViewsWithIds.put(2131362645, 16);
        sViewsWithIds.put(2131365545, 17);
        sViewsWithIds.put(2131365543, 18);
        sViewsWithIds.put(2131365544, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * The array size 20 covers slots 0 to 19. Slot 0 is the root, slots 1 to 5 are views with
     * bindings or listeners, and slots 6 to 19 come from sViewsWithIds.
     */
    public FragmentSevenEcomodeModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSevenEcomodeModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. It matches the field ids 0 to 2 handled in
        // onFieldChange and used with updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags do not stay
        // on the views after setup.
        this.btnEcodeepConfirm.setTag(null);
        this.clEcomodeRules.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbEcoLightMode.setTag(null);
        this.rbEcodeepMode.setTag(null);
        this.rbStandardMode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        mCallback31 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        // Runs last, after both listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x10 instead of ORing it in. Every mask in executeBindings (0x19, 0x1a, 0x1c)
        // includes 0x10, so this one bit refreshes all three radio buttons and also attaches the
        // click listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so a new binding reports pending work until
            // its first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id this class also passes to notifyPropertyChanged for the view model. Any
        // other id returns false so the caller knows the variable was not applied here.
        if (25 == variableId) {
            setViewModel((SevenEcomodeModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SevenEcomodeModeViewModel ViewModel) {
        // Flag 0x8 is part of 0x19, 0x1a and 0x1c. Swapping the view model therefore re-reads and
        // re-registers all three LiveData on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. A true return means a
        // dirty bit was set and a rebind should follow. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLightModeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStandardModeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDeepModeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLightModeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLightModeChecked, int fieldId) {
        // Only BR._all sets the bit, and BR._all is how a LiveData change is reported here. Any
        // other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandardModeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStandardModeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeepModeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDeepModeChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetLightModeCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDeepModeChecked = null;
        boolean viewModelGetLightModeCheckedGetValueBoxViewModelLightModeCheckedViewModelGetLightModeCheckedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLightModeChecked = null;
        boolean viewModelGetStandardModeCheckedGetValueBoxViewModelStandardModeCheckedViewModelGetStandardModeCheckedGetValue = false;
        boolean viewModelGetDeepModeCheckedGetValueBoxViewModelDeepModeCheckedViewModelGetDeepModeCheckedGetValue = false;
        java.lang.Boolean viewModelGetStandardModeCheckedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStandardModeChecked = null;
        java.lang.Boolean viewModelGetDeepModeCheckedGetValue = null;
        it.telnotor.myfastweb.presenter.SevenEcomodeModeViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so this skips every LiveData read when nothing is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLightModeChecked()
                        viewModelLightModeChecked = viewModel.getLightModeChecked();
                    }
                    // Runs even when viewModel is null. The registration for slot 0 then tracks
                    // whatever LiveData the current view model provides, or none.
                    updateLiveDataRegistration(0, viewModelLightModeChecked);


                    // If the view model, the LiveData or its value is null, safeUnbox yields false
                    // and the radio button is unchecked.
                    if (viewModelLightModeChecked != null) {
                        // read viewModel.getLightModeChecked().getValue()
                        viewModelGetLightModeCheckedGetValue = viewModelLightModeChecked.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLightModeChecked().getValue())
                viewModelGetLightModeCheckedGetValueBoxViewModelLightModeCheckedViewModelGetLightModeCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetLightModeCheckedGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStandardModeChecked()
                        viewModelStandardModeChecked = viewModel.getStandardModeChecked();
                    }
                    updateLiveDataRegistration(1, viewModelStandardModeChecked);


                    if (viewModelStandardModeChecked != null) {
                        // read viewModel.getStandardModeChecked().getValue()
                        viewModelGetStandardModeCheckedGetValue = viewModelStandardModeChecked.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getStandardModeChecked().getValue())
                viewModelGetStandardModeCheckedGetValueBoxViewModelStandardModeCheckedViewModelGetStandardModeCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetStandardModeCheckedGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDeepModeChecked()
                        viewModelDeepModeChecked = viewModel.getDeepModeChecked();
                    }
                    updateLiveDataRegistration(2, viewModelDeepModeChecked);


                    if (viewModelDeepModeChecked != null) {
                        // read viewModel.getDeepModeChecked().getValue()
                        viewModelGetDeepModeCheckedGetValue = viewModelDeepModeChecked.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getDeepModeChecked().getValue())
                viewModelGetDeepModeCheckedGetValueBoxViewModelDeepModeCheckedViewModelGetDeepModeCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetDeepModeCheckedGetValue);
            }
        }
        // Listeners are attached only on a full invalidation. They never need replacing because
        // the view model is read at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnEcodeepConfirm.setOnClickListener(mCallback30);
            this.clEcomodeRules.setOnClickListener(mCallback31);
        }
        // Example: a change to deepModeChecked alone leaves mDirtyFlags at 0x4. Only the 0x1c test
        // matches, so rbEcodeepMode is updated and the other two buttons are left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEcoLightMode, viewModelGetLightModeCheckedGetValueBoxViewModelLightModeCheckedViewModelGetLightModeCheckedGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbEcodeepMode, viewModelGetDeepModeCheckedGetValueBoxViewModelDeepModeCheckedViewModelGetDeepModeCheckedGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStandardMode, viewModelGetStandardModeCheckedGetValueBoxViewModelStandardModeCheckedViewModelGetStandardModeCheckedGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 belongs to btnEcodeepConfirm and source id 2 to clEcomodeRules, as wired in
        // the constructor and in executeBindings.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local. A click that arrives while no view model
                // is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEcoModeConfirm();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                it.telnotor.myfastweb.presenter.SevenEcomodeModeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.gotoCreateRule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lightModeChecked
        flag 1 (0x2L): viewModel.standardModeChecked
        flag 2 (0x4L): viewModel.deepModeChecked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
