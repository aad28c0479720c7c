/*
 * Binds one rule row to a SevenEcomodeViewModel at a list position: it fills the title text and
 * start icon, the description, time-frame and weekday texts and the enable switch from the view
 * model, and it sends the two button clicks and the switch toggle back to it. setPosition and
 * setVm store their value, set a dirty bit and request a rebind. executeBindings later reads and
 * clears the bits under the object lock and pushes fresh values to the views. The three listener
 * objects are made once in the constructor and attached only on a full invalidation. Each callback
 * re-reads mVm and mPosition when the event arrives, so it acts on the row's current assignment.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;

public class ItemSevenEcomodeRuleBindingImpl extends ItemSevenEcomodeRuleBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener, it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by id and placed in slots 8 to 10 of the 11-slot
     * bindings array; slots 0 to 7 hold the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_buttons, 8);
        sViewsWithIds.put(R.id.tv_change_rule, 9);
        // This entry is keyed by a numeric id instead of an R constant, and its view fills slot
        // 10, the last TextView handed to the superclass.
        sViewsWithIds.put(2131365460, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callback with source id 3, attached to clDeleteRule.
     */
    @Nullable
    private final View.OnClickListener mCallback17;
    /**
     * Checked-change callback with source id 1, attached to swEnableRule.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;
    /**
     * Click callback with source id 2, attached to clChangeRule.
     */
    @Nullable
    private final View.OnClickListener mCallback16;

    public ItemSevenEcomodeRuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot (10) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSevenEcomodeRuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; none are tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Views in slots 0 to 7 were located through their tags, so the tags are cleared once each
        // view sits in its field.
        this.clChangeRule.setTag(null);
        this.clDeleteRule.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ruleDesc.setTag(null);
        this.ruleLabel.setTag(null);
        this.ruleTitle.setTag(null);
        this.ruleWeekdaysLabel.setTag(null);
        this.swEnableRule.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback17 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 3);
        mCallback15 = new it.telnotor.myfastweb.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback16 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. Assigning instead of OR-ing loses nothing,
                // since 0x4 alone already satisfies the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit (0x1 position, 0x2 vm, 0x4 full) means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 18 routes to setPosition and 27 to setVm, the same ids the setters announce; other
        // ids return false so the caller knows the variable is not handled here. A value of the
        // wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setVm((it.telnotor.myfastweb.presenter.SevenEcomodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // already sees the new value.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding, then schedules a rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable it.telnotor.myfastweb.presenter.SevenEcomodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during the
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        it.telnotor.myfastweb.presenter.SevenEcomodeViewModel vm = mVm;
        boolean vmIsRuleEnabledPositionInt0 = false;
        java.lang.String vmGetRuleDescriptionPositionInt = null;
        java.lang.String vmGetRuleTimeframePositionInt = null;
        android.graphics.drawable.Drawable vmGetRuleTitleDrawable = null;
        java.lang.String vmGetRuleTitlePositionInt = null;
        java.lang.String vmGetRuleWeekdaysLabelPositionInt = null;
        int positionUnboxed = 0;

        // Mask 0x7 covers position, vm and full rebinds, so any of them recomputes all six values.
        if ((dirtyFlags & 0x7L) != 0) {

                // read position.unbox()
                positionUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // When vm is null, the locals keep their defaults: null texts and drawable and false
            // for the switch. The views below are then blanked and the switch unchecked.
            if(vm != null) {
                // read vm.isRuleEnabled(position.unbox())
                vmIsRuleEnabledPositionInt0 = vm.isRuleEnabled(positionUnboxed);
                // read vm.getRuleDescription(position.unbox())
                vmGetRuleDescriptionPositionInt = vm.getRuleDescription(positionUnboxed);
                // read vm.getRuleTimeframe(position.unbox())
                vmGetRuleTimeframePositionInt = vm.getRuleTimeframe(positionUnboxed);
                // read vm.getRuleTitleDrawable(position.unbox())
                vmGetRuleTitleDrawable = vm.getRuleTitleDrawable(positionUnboxed);
                // read vm.getRuleTitle(position.unbox())
                vmGetRuleTitlePositionInt = vm.getRuleTitle(positionUnboxed);
                // read vm.getRuleWeekdaysLabel(position.unbox())
                vmGetRuleWeekdaysLabelPositionInt = vm.getRuleWeekdaysLabel(positionUnboxed);
            }
        }
        // Listeners are attached only on a full rebind. For example, setPosition(3) alone sets
        // only 0x1, so this block is skipped while the 0x7 blocks still refresh every view for
        // index 3.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clChangeRule.setOnClickListener(mCallback16);
            this.clDeleteRule.setOnClickListener(mCallback17);
            // A null inverse listener means the switch state is not written back two-way; toggles
            // reach the view model only through mCallback15.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swEnableRule, mCallback15, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs after the listener block, so on the first pass a switch whose checked state changes
        // here also fires mCallback15 and calls onRuleEnabledChanged.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleDesc, vmGetRuleDescriptionPositionInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleLabel, vmGetRuleTimeframePositionInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.ruleTitle, vmGetRuleTitleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleTitle, vmGetRuleTitlePositionInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ruleWeekdaysLabel, vmGetRuleWeekdaysLabelPositionInt);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swEnableRule, vmIsRuleEnabledPositionInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 3 comes from the delete container and 2 from the change container; id 1
        // belongs to the switch and is handled by the checked-change method.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                it.telnotor.myfastweb.presenter.SevenEcomodeViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Fields are copied to locals first so a concurrent setVm cannot turn vm null
                // between the check and the call. The boxed position is passed on as is and may be
                // null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.doDeleteRule(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                it.telnotor.myfastweb.presenter.SevenEcomodeViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.doChangeRule(position);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        it.telnotor.myfastweb.presenter.SevenEcomodeViewModel vm = mVm;
        // position
        java.lang.Integer position = mPosition;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // There is no switch on sourceId here because only one checked-change callback exists.
        // callbackArg_1 is the switch's new checked state.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onRuleEnabledChanged(position, callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
