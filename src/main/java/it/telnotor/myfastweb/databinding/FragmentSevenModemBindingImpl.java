/*
 * Binds a modem screen layout to a SevenModemViewModel. It finds its views once, then wires three
 * clickable rows so that each tap calls one navigation method on whatever view model is set at tap
 * time. The public constructor locates the views through mapBindings. The private constructor
 * creates the listeners, and executeBindings attaches them after invalidateAll sets flag 0x2.
 * setViewModel only stores the model and sets flag 0x1, because no view reads the model during
 * binding. mDirtyFlags is the state shared between the setters and executeBindings, and it is read
 * and written only under the object lock.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSevenModemBindingImpl extends FragmentSevenModemBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view ID with a slot from 4 to 18. Slots 0 to 3 have no entry, so
        // mapBindings fills them from the layout's binding tags instead of by ID.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365729, 4);
        sViewsWithIds.put(2131363646, 5);
        sViewsWithIds.put(2131365721, 6);
        sViewsWithIds.put(2131365720, 7);
        sViewsWithIds.put(2131363647, 8);
        sViewsWithIds.put(2131364079, 9);
        sViewsWithIds.put(2131363649, 10);
        sViewsWithIds.put(2131365725, 11);
        sViewsWithIds.put(2131365724, 12);
        sViewsWithIds.put(2131363650, 13);
        sViewsWithIds.put(2131363654, 14);
        sViewsWithIds.put(2131365737, 15);
        sViewsWithIds.put(2131363655, 16);
        sViewsWithIds.put(2131365736, 17);
        sViewsWithIds.put(2131364080, 18);
    }

    public FragmentSevenModemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 19 slots, indexes 0 to 18, which the private constructor
        // casts into typed fields. A view that the layout lacks leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSevenModemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can just
        // return false. Each cast must match the view class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        this.clModemEcomode.setTag(null);
        this.clModemLine.setTag(null);
        this.clMonthlyConsumptionLine.setTag(null);
        this.parentNetworkSettings.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        mCallback19 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        mCallback20 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2 so that the first executeBindings pass attaches the listeners. Until that
        // pass runs, the three rows have no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so it replaces the all-ones starting value and
                // any pending 0x1. The 0x2 pass does all the work this class binds.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenModemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenModemViewModel ViewModel) {
        // The field is written before the flag, so a later rebind or tap sees the new model. null
        // is accepted and makes later taps do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // Schedules executeBindings. With only flag 0x1 set, that pass clears the flags and
        // changes no view.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets a fresh bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only flag 0x2 leads to work, so listeners are attached after invalidateAll but not after
        // setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clModemEcomode.setOnClickListener(mCallback18);
            this.clModemLine.setOnClickListener(mCallback19);
            this.clMonthlyConsumptionLine.setOnClickListener(mCallback20);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at tap time and skips the call when it is null. A tap before
        // setViewModel, or after it was given null, has no effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                it.telnotor.myfastweb.presenter.SevenModemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToEcomode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                it.telnotor.myfastweb.presenter.SevenModemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToLineCheck();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                it.telnotor.myfastweb.presenter.SevenModemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.goToMonthlyConsumptions();
                }
                break;
            }
        }
    }

    /**
     * These click wrappers are created once in the constructor, and each carries this object and
     * its source id. They are final and are only handed to views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
