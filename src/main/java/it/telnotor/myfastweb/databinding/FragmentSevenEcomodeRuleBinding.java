/*
 * Declares the binding type for the ecomode rule layout. It holds final references to the layout's
 * views and a bindable SevenEcomodeRuleViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource id, then cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers get
 * an instance from these factories and then hand it a view model through setViewModel.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.presenter.SevenEcomodeRuleViewModel;
import it.telnotor.myfastweb.utils.widget.SevenBorderedTextView;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;

/**
 * Each public view field is final and assigned once in the constructor. A field can be read
 * directly without a lookup by id.
 */
public abstract class FragmentSevenEcomodeRuleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final ConstraintLayout btnDeleteRule;

    @NonNull
    public final Button btnRuleConfirm;

    @NonNull
    public final TextView cbFriday;

    @NonNull
    public final TextView cbMonday;

    @NonNull
    public final TextView cbSaturday;

    @NonNull
    public final TextView cbSunday;

    @NonNull
    public final TextView cbThursday;

    @NonNull
    public final TextView cbTuesday;

    @NonNull
    public final TextView cbWednesday;

    @NonNull
    public final ConstraintLayout clDaysSelector;

    @NonNull
    public final ConstraintLayout ecomodeChoiceContainer;

    @NonNull
    public final TextInputEditText etEcomodeName;

    @NonNull
    public final SevenBorderedTextView fromTimeTv;

    @NonNull
    public final ConstraintLayout hoursChoiceContainer;

    @NonNull
    public final LinearLayout llDaysSelector;

    @NonNull
    public final ConstraintLayout periodChoiceContainer;

    @NonNull
    public final SevenSpinner spEcomode;

    @NonNull
    public final SevenSpinner spRuleDuration;

    @NonNull
    public final TextInputLayout tilEcomodeName;

    @NonNull
    public final SevenBorderedTextView toTimeTv;

    @NonNull
    public final TextView tvDaysSelector;

    @NonNull
    public final TextView tvEcomodeDescription;

    @NonNull
    public final TextView tvSevenEcomodeRuleSubtitle;

    @NonNull
    public final TextView tvSevenEcomodeRuleTitle;

    /**
     * Written only through a subclass's setViewModel. getViewModel returns it, and it stays null
     * until a model is set.
     */
    @Bindable
    protected SevenEcomodeRuleViewModel mViewModel;

    /**
     * The views arrive already located, in the order listed. The constructor only stores them, and
     * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
     */
    protected FragmentSevenEcomodeRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              Button btnCancel, ConstraintLayout btnDeleteRule,
                                              Button btnRuleConfirm, TextView cbFriday,
                                              TextView cbMonday, TextView cbSaturday,
                                              TextView cbSunday, TextView cbThursday,
                                              TextView cbTuesday, TextView cbWednesday,
                                              ConstraintLayout clDaysSelector,
                                              ConstraintLayout ecomodeChoiceContainer,
                                              TextInputEditText etEcomodeName, SevenBorderedTextView fromTimeTv,
                                              ConstraintLayout hoursChoiceContainer,
                                              LinearLayout llDaysSelector,
                                              ConstraintLayout periodChoiceContainer, SevenSpinner spEcomode,
                                              SevenSpinner spRuleDuration, TextInputLayout tilEcomodeName,
                                              SevenBorderedTextView toTimeTv, TextView tvDaysSelector,
                                              TextView tvEcomodeDescription,
                                              TextView tvSevenEcomodeRuleSubtitle,
                                              TextView tvSevenEcomodeRuleTitle) {
        // The superclass is set up with the component, the root and the field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDeleteRule = btnDeleteRule;
        this.btnRuleConfirm = btnRuleConfirm;
        this.cbFriday = cbFriday;
        this.cbMonday = cbMonday;
        this.cbSaturday = cbSaturday;
        this.cbSunday = cbSunday;
        this.cbThursday = cbThursday;
        this.cbTuesday = cbTuesday;
        this.cbWednesday = cbWednesday;
        this.clDaysSelector = clDaysSelector;
        this.ecomodeChoiceContainer = ecomodeChoiceContainer;
        this.etEcomodeName = etEcomodeName;
        this.fromTimeTv = fromTimeTv;
        this.hoursChoiceContainer = hoursChoiceContainer;
        this.llDaysSelector = llDaysSelector;
        this.periodChoiceContainer = periodChoiceContainer;
        this.spEcomode = spEcomode;
        this.spRuleDuration = spRuleDuration;
        this.tilEcomodeName = tilEcomodeName;
        this.toTimeTv = toTimeTv;
        this.tvDaysSelector = tvDaysSelector;
        this.tvEcomodeDescription = tvEcomodeDescription;
        this.tvSevenEcomodeRuleSubtitle = tvSevenEcomodeRuleSubtitle;
        this.tvSevenEcomodeRuleTitle = tvSevenEcomodeRuleTitle;
    }

    /**
     * Subclasses store the model in mViewModel and schedule a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable SevenEcomodeRuleViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a non-null model.
     */
    @Nullable
    public SevenEcomodeRuleViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With it false, root only
     * supplies layout parameters and may be null.
     */
    @NonNull
    public static FragmentSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast succeeds only because the layout resource id passed here produces this binding
     * type. A different id would throw ClassCastException.
     */
    @NonNull
    @Deprecated
    public static FragmentSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot, @Nullable Object component) {
        return (FragmentSevenEcomodeRuleBinding) ViewDataBinding.inflateInternal(inflater, 2131558777, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
     * view hierarchy.
     */
    @NonNull
    public static FragmentSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSevenEcomodeRuleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Passing null and false matches the overload above with no parent, keeping all inflate
        // paths on one layout id.
        return (FragmentSevenEcomodeRuleBinding) ViewDataBinding.inflateInternal(inflater, 2131558777, null, false,
                component);
    }

    /**
     * For a view that is already inflated. The view must be the root of this same layout for the
     * binding to map its children.
     */
    public static FragmentSevenEcomodeRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSevenEcomodeRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate overloads, and the cast relies on that id mapping
        // to this binding type.
        return (FragmentSevenEcomodeRuleBinding) ViewDataBinding.bind(component, view, 2131558777);
    }

}
