/*
 * Binds the reboot settings layout: it finds the nine views, wires two click listeners to the view
 * model and tracks pending updates in a dirty-bit field. Bit 0x1 records a new view model and bit
 * 0x2 a full invalidation. invalidateAll and setViewModel set bits and ask for a rebind, and
 * executeBindings later reads and clears them under the same lock. Clicks reach
 * _internalCallbackOnClick through two OnClickListener objects, which read mViewModel at click
 * time, so swapping the view model needs no rebind of the listeners.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;

public class FragmentSevenRebootSettingsBindingImpl extends FragmentSevenRebootSettingsBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the bindings array; slots 0 to 2 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.cl_modem_reboot_expand, 4);
        sViewsWithIds.put(R.id.tv_modem_reboot_title, 5);
        sViewsWithIds.put(R.id.iv_modem_reboot_expand, 6);
        sViewsWithIds.put(R.id.v_modem_reboot_separator, 7);
        sViewsWithIds.put(R.id.tv_modem_reboot_description, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentSevenRebootSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views, one per slot from 0 to 8, and the private constructor
        // casts them into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private  long mDirtyFlags = -1L;
    private FragmentSevenRebootSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , bindings[3] != null ? LayoutNexxtSubcardLoaderBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the three views held in slots 0 to 2.
        this.clModemReboot.setTag(null);
        this.clModemRebootExpandable.setTag(null);
        this.tvModemRebootBtn.setTag(null);
        setRootTag(root);
        // The number passed here is the sourceId that _internalCallbackOnClick switches on: 1 for
        // the card and 2 for the button.
        mCallback3 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 2);
        mCallback2 = new it.telnotor.myfastweb.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2 so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost
                // because executeBindings acts only on 0x2.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the data binding id of the "viewModel" variable
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenRebootSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenRebootSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding watches no observable local fields, which matches the
        // count of 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set by another thread after this
            // point triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; a view model change (0x1) alone updates
        // no views here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clModemReboot.setOnClickListener(mCallback2);
            this.tvModemRebootBtn.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A tap on the card toggles the expandable section; if no view model is set, the tap
            // is ignored.
            case 1: {
                // localize variables for thread safety
                it.telnotor.myfastweb.presenter.SevenRebootSettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.expandOrCollapseReboot();
                }
                break;
            }
            // A tap on the reboot button, also ignored while mViewModel is null.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                it.telnotor.myfastweb.presenter.SevenRebootSettingsViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRebootRequested();
                }
                break;
            }
        }
    }
}
