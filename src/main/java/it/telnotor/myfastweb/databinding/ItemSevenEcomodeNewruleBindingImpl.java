/*
 * Concrete new-rule binding that resolves the root ConstraintLayout, the clickable clChangeRule
 * container and three text views, and routes taps on the container to the view model. The
 * constructor maps five slots, clears the tags on the root and container, and creates click
 * callback id 1. It then calls invalidateAll, which sets bit 0x4 and requests a rebind.
 * executeBindings snapshots and clears the flags under the instance lock and, for bit 0x4,
 * attaches the listener to clChangeRule. setVm marks bit 0x1, but only bit 0x4 causes view work.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;

public class ItemSevenEcomodeNewruleBindingImpl extends ItemSevenEcomodeNewruleBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor casts: 2 becomes ruleTitle, 3 ruleDesc and 4
        // tvChangeRule; slots 0 and 1, the root and clChangeRule, have no entry here, and the
        // array size is 5.
        sViewsWithIds.put(R.id.rule_title, 2);
        sViewsWithIds.put(R.id.rule_desc, 3);
        sViewsWithIds.put(R.id.tv_change_rule, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemSevenEcomodeNewruleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSevenEcomodeNewruleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The listener goes on this container rather than on tvChangeRule, so a tap anywhere in it
        // triggers the callback.
        this.clChangeRule.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, the only one executeBindings tests, so the next
                // pass sets the click listener again.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 stores the view model and 18 the position; other ids return false and leave state
        // unchanged, and a value of the wrong type throws ClassCastException.
        if (27 == variableId) {
            setVm((it.telnotor.myfastweb.presenter.SevenEcomodeViewModel) variable);
        }
        else if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable it.telnotor.myfastweb.presenter.SevenEcomodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is never tested in executeBindings; the new model matters only when the next
        // click reads mVm.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value, with no dirty bit, notification or rebind.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields and this always returns false.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        it.telnotor.myfastweb.presenter.SevenEcomodeViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull;



        // Reads mVm once so the null check and the doAddRule call use the same reference; a tap
        // with no model set does nothing, and sourceId is ignored since callback 1 is the only
        // one.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.doAddRule();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset inside the lock so bits set while binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.clChangeRule.setOnClickListener(mCallback26);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
