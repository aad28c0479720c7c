/*
 * Implements the settings-card binding by pushing its five variables into the views only when they
 * change. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock,
 * raises a property change and asks for a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose bits are set. invalidateAll sets a bit that every update
 * test includes, so it refreshes all views at once.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.R;

public class CompGenericSettingsCardBindingImpl extends CompGenericSettingsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * ivArrowRight takes slot 3 of the four-slot array, while the constructor reads the root,
     * ivIcon and tvTitle from slots 0 to 2.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivArrowRight, 3);
    }

    public CompGenericSettingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a four-element array, one slot per view, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompGenericSettingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; with no observable fields to watch, onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the views' tags once the views are found; setRootTag then links the root view to
        // this binding.
        this.clMainContainer.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views get their
        // initial values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
                // executeBindings (0x21, 0x22, 0x24, 0x28, 0x30) contains it.
                mDirtyFlags = 0x20L;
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
        // Maps each property id to its typed setter; a null variable for an int or boolean id
        // fails when unboxed, and an unknown id returns false without changing anything.
        if (19 == variableId) {
            setSettingText((int) variable);
        }
        else if (4 == variableId) {
            setIconSource((int) variable);
        }
        else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setIsIconVisible((boolean) variable);
        }
        else if (5 == variableId) {
            setIconTintColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingText(int SettingText) {
        this.mSettingText = SettingText;
        synchronized(this) {
            // Bit 0x1 is matched only by the 0x21 test, so the next executeBindings refreshes only
            // tvTitle for this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIconSource(int IconSource) {
        this.mIconSource = IconSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsIconVisible(boolean IsIconVisible) {
        this.mIsIconVisible = IsIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIconTintColor(int IconTintColor) {
        this.mIconTintColor = IconTintColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them in one locked step, so a setter that
            // runs during this pass marks its bit for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int settingText = mSettingText;
        int iconSource = mIconSource;
        android.view.View.OnClickListener clickListener = mClickListener;
        boolean isIconVisible = mIsIconVisible;
        int isIconVisibleJavaLangStringVISIBLEJavaLangStringGONE = 0;
        int iconTintColor = mIconTintColor;

        // Worked example: after setIsIconVisible(false) alone the snapshot is 0x8, which matches
        // 0x28, so the icon gets View.GONE; the 0x24, 0x22, 0x30 and 0x21 tests fail and those
        // views are left as they were.
        if ((dirtyFlags & 0x28L) != 0) {



                if (isIconVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read isIconVisible ? View.VISIBLE : View.GONE
                isIconVisibleJavaLangStringVISIBLEJavaLangStringGONE = ((isIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listener goes on the whole card container, and a null listener is passed through as
        // is.
        if ((dirtyFlags & 0x24L) != 0) {

            this.clMainContainer.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // -1 is GenericSettingsComponentOption's "no icon"; resource 0 clears the image.
            this.ivIcon.setImageResource((iconSource != -1) ? (iconSource) : (0));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.ivIcon.setVisibility(isIconVisibleJavaLangStringVISIBLEJavaLangStringGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            it.telnotor.myfastweb.ui.BindingAdaptersKt.setImageViewTint(this.ivIcon, iconTintColor);
        }
        // The int overload of setText treats settingText as a string resource id, not a number to
        // print.
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvTitle.setText(settingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingText
        flag 1 (0x2L): iconSource
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): isIconVisible
        flag 4 (0x10L): iconTintColor
        flag 5 (0x20L): null
        flag 6 (0x40L): isIconVisible ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isIconVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
