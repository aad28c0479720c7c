/*
 * Maps the install-booster layout's views into the parent class's fields, wires the button's click
 * to the view model and tracks pending work in mDirtyFlags. Setting vm marks flag 0x1 and requests
 * a rebind, but executeBindings acts only on flag 0x4, which installs the click listener. The view
 * model is never pushed into a view; each click reads mVm at that moment.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.generated.callback.OnClickListener;

public class ItemSevenDashboardInstallboosterBindingImpl extends ItemSevenDashboardInstallboosterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Title, description and image go to slots 2, 3 and 4; slots 0 and 1 hold the root and the
        // button, the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_installbooster_title, 2);
        sViewsWithIds.put(R.id.tv_installbooster_descr, 3);
        sViewsWithIds.put(R.id.iv_boosterinstallation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemSevenDashboardInstallboosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSevenDashboardInstallboosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.btnInstallbooster.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x4 alone, so the first executeBindings
        // installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    // Variable ids: 27 is vm, 18 is position
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setVm((it.telnotor.myfastweb.presenter.SevenDashboardViewModel) variable);
        }
        else if (18 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable it.telnotor.myfastweb.presenter.SevenDashboardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings ignores 0x1, so this rebind changes no view; a new vm takes effect
            // on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Only stores the value: no flag and no rebind, because no binding here reads position.
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and applied outside it, so a setter
            // running meanwhile marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnInstallbooster.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel vm = mVm;



        // The local copy makes the check and the call use one reference; a click while vm is null
        // does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.goToInstallBooster();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): initial binding of the click listener
    flag mapping end*/
}
