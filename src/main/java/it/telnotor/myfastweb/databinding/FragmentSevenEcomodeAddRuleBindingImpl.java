/*
 * Implements the rule selection screen binding, whose only behavior is that a click on the confirm
 * button calls gotoCreateRule on the current SevenEcomodeRuleViewModel. No LiveData is observed,
 * so onFieldChange never reports a change, and the only work in executeBindings is attaching the
 * click listener on a full rebind. setViewModel stores the view model and marks bit 0x1. Because
 * the listener reads mViewModel at click time, a later setViewModel takes effect on the next click
 * without any view being updated.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.generated.callback.OnClickListener;

/**
 * Acts as the callback target for its single listener, mCallback13.
 */
public class FragmentSevenEcomodeAddRuleBindingImpl extends FragmentSevenEcomodeAddRuleBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 18 hold views that are only referenced through base class fields; slot 0, the
        // scroll view root, and slot 1, the confirm button, are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365977, 2);
        sViewsWithIds.put(2131365976, 3);
        sViewsWithIds.put(2131364721, 4);
        sViewsWithIds.put(2131362714, 5);
        sViewsWithIds.put(2131364703, 6);
        sViewsWithIds.put(2131365851, 7);
        sViewsWithIds.put(2131365850, 8);
        sViewsWithIds.put(2131365849, 9);
        sViewsWithIds.put(2131362765, 10);
        sViewsWithIds.put(2131364705, 11);
        sViewsWithIds.put(2131366101, 12);
        sViewsWithIds.put(2131366100, 13);
        sViewsWithIds.put(2131366099, 14);
        sViewsWithIds.put(2131362618, 15);
        sViewsWithIds.put(2131364700, 16);
        sViewsWithIds.put(2131365424, 17);
        sViewsWithIds.put(2131365423, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings returns a 19-slot array: the 17 table entries plus slots 0 and 1.
     */
    public FragmentSevenEcomodeAddRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSevenEcomodeAddRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing is ever registered with the base class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that located the button and the root; setRootTag then stores this
        // binding on the root view.
        this.btnEcodeepConfirm.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, the only bit executeBindings tests.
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
        // 25 is the variable id used for viewModel, also passed to notifyPropertyChanged; any
        // other id returns false and the value is ignored.
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass clears it; executeBindings
            // does not act on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is registered, so no field change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that when only bit 0x1 is set, the pass
            // just resets the flags and touches no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnEcodeepConfirm.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel viewModel = mViewModel;



        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.gotoCreateRule();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
