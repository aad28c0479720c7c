/*
 * Connects a dashboard screen's views to a SevenDashboardViewModel. It observes four LiveData
 * values of the view model: eco mode text, eco mode color, eco mode icon and wifi state. It pushes
 * those values into ivEcomode, tvEcomodeLight and tvAttiva, and it forwards clicks on five views
 * to navigation methods of the view model. setViewModel, invalidateAll and the onChange handlers
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes
 * those bits and clears them under the object lock, then updates only the views whose bits are
 * set, while clicks come back through numbered listeners to _internalCallbackOnClick.
 */
package it.telnotor.myfastweb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.generated.callback.OnClickListener;

/**
 * Implementing the Listener interface lets each of the five OnClickListener instances built in the
 * constructor call back into _internalCallbackOnClick with its own numeric id.
 */
public class FragmentSevenDashboardBindingImpl extends FragmentSevenDashboardBinding implements it.telnotor.myfastweb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are described here; the one include, in slot 10, is bound by hand in
        // the constructor instead.
        sIncludes = null;
        // Maps view ids to slots 10 through 23 of the bindings array, for views that only need a
        // reference; slots 0 to 9 are located by mapBindings through the views' binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364835, 10);
        sViewsWithIds.put(2131365729, 11);
        sViewsWithIds.put(2131365413, 12);
        sViewsWithIds.put(2131364812, 13);
        sViewsWithIds.put(2131365634, 14);
        sViewsWithIds.put(2131365960, 15);
        sViewsWithIds.put(2131363470, 16);
        sViewsWithIds.put(2131363744, 17);
        sViewsWithIds.put(2131365730, 18);
        sViewsWithIds.put(2131363474, 19);
        sViewsWithIds.put(2131363652, 20);
        sViewsWithIds.put(2131366047, 21);
        sViewsWithIds.put(2131363476, 22);
        sViewsWithIds.put(2131363734, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view, the layout in slot 2 and the text view in slot 9 are held privately
     * because the base class exposes no field for them; mboundView9 is the view whose click opens
     * settings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback25;
    /**
     * Each listener wraps this binding with a fixed id from 1 to 5; that id, not the field name,
     * decides which view model method a click runs.
     */
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;

    /**
     * mapBindings walks the inflated tree once and returns a 24-slot array, indexed by the numbers
     * in sViewsWithIds and by the binding tags, which the private constructor then unpacks.
     */
    public FragmentSevenDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSevenDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching registration slots 0 to 3 used in
        // executeBindings; the include in slot 10 gets its own binding only when that view exists,
        // otherwise the base class receives null.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , bindings[10] != null ? LayoutNexxtItemLoaderBinding.bind((View) bindings[10]) : null
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find the views that carry expressions
        // or listeners, so the same views are not picked up again as unbound markers.
        this.clModemContainer.setTag(null);
        this.clReteWifiContainer.setTag(null);
        this.clTelefonoContainer.setTag(null);
        this.imageButton2.setTag(null);
        this.ivEcomode.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAttiva.setTag(null);
        this.tvEcomodeLight.setTag(null);
        // Stores this binding on the root view, so it can be looked up later from the view tree.
        setRootTag(root);
        // listeners
        mCallback25 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback24 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 2);
        // Schedules the first pass, which attaches the click listeners and reads all four LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because bit 0x20 is inside every mask
                // executeBindings tests (0x31, 0x32, 0x34, 0x38 and 0x20), so it alone re-reads
                // every value and reattaches every listener.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including those set by LiveData changes not yet applied, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id this binding uses for viewModel, the same id later passed to
        // notifyPropertyChanged; any other id is refused with false and the value is ignored.
        if (25 == variableId) {
            setViewModel((it.telnotor.myfastweb.presenter.SevenDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable it.telnotor.myfastweb.presenter.SevenDashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of each of the four read masks, so setting a new view model, or
            // null, makes every LiveData be fetched from it again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 ecoModeInUse, 1
        // isWifiEnabled, 2 ecoModeInUseColor, 3 ecoModeInUseIcon; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEcoModeInUse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEcoModeInUseIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelEcoModeInUseColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWifiEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEcoModeInUse(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEcoModeInUse, int fieldId) {
        // fieldId 0 is how a LiveData observer reports a new value; the handler only marks bit 0x1
        // and returns true so a rebind is scheduled, leaving the actual read to executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEcoModeInUseColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEcoModeInUseColor, int fieldId) {
        // Same pattern as above, marking bit 0x4 for the color slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEcoModeInUseIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> ViewModelEcoModeInUseIcon, int fieldId) {
        // Same pattern, marking bit 0x8 for the icon slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWifiEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWifiEnabled, int fieldId) {
        // Same pattern, marking bit 0x2 for the wifi slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEcoModeInUseGetValue = null;
        android.graphics.drawable.Drawable viewModelEcoModeInUseIconGetValue = null;
        java.lang.Boolean viewModelIsWifiEnabledGetValue = null;
        java.lang.Integer viewModelEcoModeInUseColorGetValue = null;
        int tvInternetColor = 0;
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel viewModel = mViewModel;
        int tvModemColor = 0;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> viewModelEcoModeInUseIcon = null;
        int viewModelEcoModeInUseColorGetValueGetValue = 0;
        java.lang.String viewModelIsWifiEnabledBooleanDynamicString = null;
        boolean viewModelIsWifiEnabledGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWifiEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEcoModeInUse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEcoModeInUseColor = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each read block fires on its own LiveData bit, the view model bit 0x10 or the
            // full-rebind bit 0x20; for example a color change sets only 0x4, and 0x4 & 0x31 is 0,
            // so the eco mode text is neither re-read nor re-set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecoModeInUse
                        viewModelEcoModeInUse = viewModel.getEcoModeInUse();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 always follows
                    // the current view model's LiveData, and its later changes come back through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelEcoModeInUse);


                    if (viewModelEcoModeInUse != null) {
                        // read viewModel.ecoModeInUse.getValue()
                        viewModelEcoModeInUseGetValue = viewModelEcoModeInUse.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWifiEnabled
                        viewModelIsWifiEnabled = viewModel.isWifiEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsWifiEnabled);


                    // A null view model or a LiveData holding null leaves the Boolean null, which
                    // safeUnbox turns into false, so tvAttiva then gets the label and colors of
                    // the false branch.
                    if (viewModelIsWifiEnabled != null) {
                        // read viewModel.isWifiEnabled.getValue()
                        viewModelIsWifiEnabledGetValue = viewModelIsWifiEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isWifiEnabled.getValue())
                    viewModelIsWifiEnabledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWifiEnabledGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsWifiEnabledGetValueBoolean) {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x40L;
                    }
                }


                    // text color of tvAttiva, depending on the wifi state
                    tvInternetColor = ((viewModelIsWifiEnabledGetValueBoolean) ? (getColorFromResource(tvAttiva, 2131099883)) : (getColorFromResource(tvAttiva, 2131099869)));
                    // background tint of tvAttiva, depending on the wifi state
                    tvModemColor = ((viewModelIsWifiEnabledGetValueBoolean) ? (getColorFromResource(tvAttiva, 2131099884)) : (getColorFromResource(tvAttiva, 2131099870)));


                    // label of tvAttiva, depending on the wifi state
                    viewModelIsWifiEnabledBooleanDynamicString = ((viewModelIsWifiEnabledGetValueBoolean) ? (tvAttiva.getResources().getString(2132018516)) : (tvAttiva.getResources().getString(2132018541)));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecoModeInUseColor
                        viewModelEcoModeInUseColor = viewModel.getEcoModeInUseColor();
                    }
                    updateLiveDataRegistration(2, viewModelEcoModeInUseColor);


                    // A missing view model or color value unboxes to 0, and that 0 is then applied
                    // as the text color of tvEcomodeLight.
                    if (viewModelEcoModeInUseColor != null) {
                        // read viewModel.ecoModeInUseColor.getValue()
                        viewModelEcoModeInUseColorGetValue = viewModelEcoModeInUseColor.getValue();
                    }


                    // read safeUnbox(viewModel.ecoModeInUseColor.getValue())
                    viewModelEcoModeInUseColorGetValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEcoModeInUseColorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ecoModeInUseIcon
                        viewModelEcoModeInUseIcon = viewModel.getEcoModeInUseIcon();
                    }
                    updateLiveDataRegistration(3, viewModelEcoModeInUseIcon);


                    // A null icon is passed on unchanged, so ivEcomode's drawable is set to null.
                    if (viewModelEcoModeInUseIcon != null) {
                        // read viewModel.ecoModeInUseIcon.getValue()
                        viewModelEcoModeInUseIconGetValue = viewModelEcoModeInUseIcon.getValue();
                    }
            }
        }
        // Listeners are attached only on a full rebind; they read mViewModel at click time, so
        // they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.clModemContainer.setOnClickListener(mCallback23);
            this.clReteWifiContainer.setOnClickListener(mCallback22);
            this.clTelefonoContainer.setOnClickListener(mCallback24);
            this.imageButton2.setOnClickListener(mCallback21);
            this.mboundView9.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEcomode, viewModelEcoModeInUseIconGetValue);
        }
        // Label, text color and background tint of tvAttiva all derive from the same wifi boolean
        // and are applied together.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttiva, viewModelIsWifiEnabledBooleanDynamicString);
            this.tvAttiva.setTextColor(tvInternetColor);
            // setBackgroundTintList exists on View only from API level 21, so on older devices the
            // tint step is skipped.
            if(getBuildSdkInt() >= 21) {
                this.tvAttiva.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tvModemColor));
            }
        }
        // Text and color of tvEcomodeLight sit under separate bits, so an update to one LiveData
        // leaves the other property as it was.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEcomodeLight, viewModelEcoModeInUseGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvEcomodeLight.setTextColor(viewModelEcoModeInUseColorGetValueGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        it.telnotor.myfastweb.presenter.SevenDashboardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is the id given to each OnClickListener in the constructor: 1 imageButton2, 2
        // clReteWifiContainer, 3 clModemContainer, 4 clTelefonoContainer, 5 mboundView9; the view
        // model is read once into a local, and a click with no view model set does nothing.
        switch(sourceId) {
            case 5: {
                // viewModel.goToSettings()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSettings();
                }
                break;
            }
            case 3: {
                // viewModel.goToSevenModem()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSevenModem();
                }
                break;
            }
            case 1: {
                // viewModel.goToSevenEcomode()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSevenEcomode();
                }
                break;
            }
            case 4: {
                // viewModel.goToSevenTelefono()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSevenTelefono();
                }
                break;
            }
            case 2: {
                // viewModel.goToSevenReteWifi()

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goToSevenReteWifi();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ecoModeInUse
        flag 1 (0x2L): viewModel.isWifiEnabled
        flag 2 (0x4L): viewModel.ecoModeInUseColor
        flag 3 (0x8L): viewModel.ecoModeInUseIcon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flags 6, 8, 10 (0x40L, 0x100L, 0x400L): viewModel.isWifiEnabled is false
        flags 7, 9, 11 (0x80L, 0x200L, 0x800L): viewModel.isWifiEnabled is true
    flag mapping end*/
}
