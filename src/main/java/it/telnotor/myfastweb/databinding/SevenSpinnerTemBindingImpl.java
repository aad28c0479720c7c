/*
 * Implements the seven_spinner_tem binding, which has no variables or observable fields, so its
 * bind cycle only clears a dirty flag. The constructor maps the root into a bindings array, marks
 * everything dirty through invalidateAll and requests a rebind. executeBindings then resets the
 * flags, and hasPendingBindings reports true only while they are nonzero.
 */
package it.telnotor.myfastweb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SevenSpinnerTemBindingImpl extends SevenSpinnerTemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SevenSpinnerTemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given one slot and no include or ID tables. Slot 0 of the resulting array
        // becomes sevenSpinnerItem in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SevenSpinnerTemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clearing the view's tag removes the layout marker used while mapping. setRootTag then
        // links the root view back to this binding.
        this.sevenSpinnerItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to 0x1.
     * Every read and write is synchronized on the binding itself.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
