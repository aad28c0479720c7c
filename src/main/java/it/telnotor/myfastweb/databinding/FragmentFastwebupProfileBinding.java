/*
 * Binds the profile screen's layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind. bind resolves each required child by id, wraps the six
 * included sub-layouts in their own bindings, and hands everything to the private constructor.
 * Four of those sub-layouts share one card binding type, and each is bound separately from its own
 * included view. Binding fails fast with an exception naming the first required view, in lookup
 * order, that is not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class FragmentFastwebupProfileBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ConstraintLayout because bind casts the
   * supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxProfileEmailAdvice;

  @NonNull
  public final ConstraintLayout clInfoHowItWorks;

  @NonNull
  public final ConstraintLayout clProfileTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFastwebupProfileTier;

  /**
   * Typed as RoundedImageView, so the lookup result for this id is cast to that class when bind
   * assigns it. A view of another class under this id makes bind throw a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final RoundedImageView ivProfile;

  /**
   * This field and the three other card fields share one binding type, but each wraps a different
   * included view. Changing one card's children through its binding leaves the other three
   * untouched.
   */
  @NonNull
  public final LayoutFastwebupProfileCardBinding layoutDedicated;

  /**
   * Nested binding for an included layout, reached through this object rather than looked up again
   * from the root.
   */
  @NonNull
  public final LayoutIllustrationCutForViewsBinding layoutIllustrationCutForViews;

  @NonNull
  public final LayoutFastwebupProfileCardBinding layoutUpParty;

  @NonNull
  public final LayoutFastwebupProfileCardBinding layoutUpSurprise;

  @NonNull
  public final LayoutFastwebupProfileCardBinding layoutUpboxHistory;

  /**
   * The loader include uses the same binding type as the other screens' loaders, so code that
   * shows or hides it can work on any of them the same way.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final ScrollView nscRoot;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFupHowItWorks;

  @NonNull
  public final TextView tvFupProfileClient;

  @NonNull
  public final TextView tvProfileEmail;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvTierActivated;

  @NonNull
  public final TextView tvTierDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after every view and nested binding passed in
   * has been found.
   */
  private FragmentFastwebupProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxProfileEmailAdvice, @NonNull ConstraintLayout clInfoHowItWorks,
      @NonNull ConstraintLayout clProfileTop, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFastwebupProfileTier, @NonNull RoundedImageView ivProfile,
      @NonNull LayoutFastwebupProfileCardBinding layoutDedicated,
      @NonNull LayoutIllustrationCutForViewsBinding layoutIllustrationCutForViews,
      @NonNull LayoutFastwebupProfileCardBinding layoutUpParty,
      @NonNull LayoutFastwebupProfileCardBinding layoutUpSurprise,
      @NonNull LayoutFastwebupProfileCardBinding layoutUpboxHistory,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull ScrollView nscRoot,
      @NonNull TextView tvDescription, @NonNull TextView tvFupHowItWorks,
      @NonNull TextView tvFupProfileClient, @NonNull TextView tvProfileEmail,
      @NonNull TextView tvProfileName, @NonNull TextView tvTierActivated,
      @NonNull TextView tvTierDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkboxProfileEmailAdvice = checkboxProfileEmailAdvice;
    this.clInfoHowItWorks = clInfoHowItWorks;
    this.clProfileTop = clProfileTop;
    this.ivEdit = ivEdit;
    this.ivFastwebupProfileTier = ivFastwebupProfileTier;
    this.ivProfile = ivProfile;
    this.layoutDedicated = layoutDedicated;
    this.layoutIllustrationCutForViews = layoutIllustrationCutForViews;
    this.layoutUpParty = layoutUpParty;
    this.layoutUpSurprise = layoutUpSurprise;
    this.layoutUpboxHistory = layoutUpboxHistory;
    this.loader = loader;
    this.nscRoot = nscRoot;
    this.tvDescription = tvDescription;
    this.tvFupHowItWorks = tvFupHowItWorks;
    this.tvFupProfileClient = tvFupProfileClient;
    this.tvProfileEmail = tvProfileEmail;
    this.tvProfileName = tvProfileName;
    this.tvTierActivated = tvTierActivated;
    this.tvTierDescription = tvTierDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and handled below, so bind always receives the newly
    // inflated root rather than the parent. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_fastwebup_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id just before its lookup, so a break leaves id holding the id of the view
    // that was not found. For example, if all six views from the checkbox to ivProfile are found
    // but layoutDedicated is not, the error below reports layoutDedicated. Only the first absent
    // view in this order is ever reported.
    missingId: {
      id = R.id.checkboxProfileEmailAdvice;
      CheckBox checkboxProfileEmailAdvice = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProfileEmailAdvice == null) {
        break missingId;
      }

      id = R.id.clInfoHowItWorks;
      ConstraintLayout clInfoHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (clInfoHowItWorks == null) {
        break missingId;
      }

      id = R.id.clProfileTop;
      ConstraintLayout clProfileTop = ViewBindings.findChildViewById(rootView, id);
      if (clProfileTop == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivFastwebupProfileTier;
      ImageView ivFastwebupProfileTier = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupProfileTier == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // Assigning to a RoundedImageView local casts the lookup result, so this is also where a
      // wrong view class under ivProfile would surface.
      RoundedImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layoutDedicated;
      View layoutDedicated = ViewBindings.findChildViewById(rootView, id);
      if (layoutDedicated == null) {
        break missingId;
      }
      // The card binding is built right after its view is found. Any exception from the card's own
      // bind is raised here, before the remaining views are checked.
      LayoutFastwebupProfileCardBinding binding_layoutDedicated = LayoutFastwebupProfileCardBinding.bind(layoutDedicated);

      id = R.id.layoutIllustrationCutForViews;
      View layoutIllustrationCutForViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutIllustrationCutForViews == null) {
        break missingId;
      }
      LayoutIllustrationCutForViewsBinding binding_layoutIllustrationCutForViews = LayoutIllustrationCutForViewsBinding.bind(layoutIllustrationCutForViews);

      id = R.id.layoutUpParty;
      View layoutUpParty = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpParty == null) {
        break missingId;
      }
      // Calling the same card bind again on a different included view yields a separate binding
      // object, which keeps the four cards independent.
      LayoutFastwebupProfileCardBinding binding_layoutUpParty = LayoutFastwebupProfileCardBinding.bind(layoutUpParty);

      id = R.id.layoutUpSurprise;
      View layoutUpSurprise = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpSurprise == null) {
        break missingId;
      }
      LayoutFastwebupProfileCardBinding binding_layoutUpSurprise = LayoutFastwebupProfileCardBinding.bind(layoutUpSurprise);

      id = R.id.layoutUpboxHistory;
      View layoutUpboxHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpboxHistory == null) {
        break missingId;
      }
      LayoutFastwebupProfileCardBinding binding_layoutUpboxHistory = LayoutFastwebupProfileCardBinding.bind(layoutUpboxHistory);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.nscRoot;
      ScrollView nscRoot = ViewBindings.findChildViewById(rootView, id);
      if (nscRoot == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFupHowItWorks;
      TextView tvFupHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvFupHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvFupProfileClient;
      TextView tvFupProfileClient = ViewBindings.findChildViewById(rootView, id);
      if (tvFupProfileClient == null) {
        break missingId;
      }

      id = R.id.tvProfileEmail;
      TextView tvProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTierActivated;
      TextView tvTierActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvTierActivated == null) {
        break missingId;
      }

      id = R.id.tvTierDescription;
      TextView tvTierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all twenty lookups have succeeded, so a root
      // of another class fails last.
      return new FragmentFastwebupProfileBinding((ConstraintLayout) rootView,
          checkboxProfileEmailAdvice, clInfoHowItWorks, clProfileTop, ivEdit,
          ivFastwebupProfileTier, ivProfile, binding_layoutDedicated,
          binding_layoutIllustrationCutForViews, binding_layoutUpParty, binding_layoutUpSurprise,
          binding_layoutUpboxHistory, binding_loader, nscRoot, tvDescription, tvFupHowItWorks,
          tvFupProfileClient, tvProfileEmail, tvProfileName, tvTierActivated, tvTierDescription,
          tvTitle);
    }
    // getResourceName converts the id left by the failed step into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
