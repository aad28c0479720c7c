/*
 * Gives typed, final references to the views of the fragment_fastwebup_home layout, so a screen
 * can reach them without repeated id lookups. Both inflate overloads end in bind. bind looks up
 * every required id under the root, wraps the three included layouts in their own binding classes,
 * and passes everything to the private constructor. A missing view stops construction with a
 * NullPointerException that names its resource, so a binding exists only when every field was
 * found. The root must be a ConstraintLayout, because bind casts it to one.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.scrollingpager.ScrollingPagerIndicator;

/**
 * Each field is assigned once in the constructor and is final, so every reference stays tied to
 * the one root it was found under.
 */
public final class FragmentFastwebupHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFastwebupHomeContainer;

  @NonNull
  public final ConstraintLayout clFastwebupProfileContainer;

  @NonNull
  public final ImageView ivFastwebupGiftAnim;

  @NonNull
  public final ImageView ivFastwebupProfileTier;

  @NonNull
  public final ImageView ivFastwebupUnexpected;

  /**
   * The included contest layout is held as its own binding object rather than as a View, so its
   * children are reached through that nested binding.
   */
  @NonNull
  public final ListitemFastwebupHomeContestBinding layoutFastwebupHomeContest;

  @NonNull
  public final ListitemFastwebupHomePackageBinding layoutFastwebupHomePackage;

  @NonNull
  public final LinearLayout llFastwebupHelpContainer;

  @NonNull
  public final LinearLayout llGiftContainer;

  /**
   * The generic loader is an included layout with the same id and binding class as on the other
   * fastwebup screens bound here, so each screen's loader is resolved under its own root.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final RecyclerView rvFastwebupDedicated;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final ScrollingPagerIndicator tlFastwebupDedicatedIndicator;

  @NonNull
  public final TextView tvFastwebupDedicatedTitle;

  @NonNull
  public final TextView tvFastwebupFaqContactsLink;

  @NonNull
  public final TextView tvFastwebupHowItWorksLink;

  @NonNull
  public final TextView tvFastwebupProfileHi;

  @NonNull
  public final TextView tvFastwebupProfileName;

  @NonNull
  public final TextView tvFastwebupProfileNameReturn;

  @NonNull
  public final TextView tvTierDescription;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor only stores the references.
   */
  private FragmentFastwebupHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFastwebupHomeContainer,
      @NonNull ConstraintLayout clFastwebupProfileContainer,
      @NonNull ImageView ivFastwebupGiftAnim, @NonNull ImageView ivFastwebupProfileTier,
      @NonNull ImageView ivFastwebupUnexpected,
      @NonNull ListitemFastwebupHomeContestBinding layoutFastwebupHomeContest,
      @NonNull ListitemFastwebupHomePackageBinding layoutFastwebupHomePackage,
      @NonNull LinearLayout llFastwebupHelpContainer, @NonNull LinearLayout llGiftContainer,
      @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull RecyclerView rvFastwebupDedicated, @NonNull NestedScrollView svContainer,
      @NonNull ScrollingPagerIndicator tlFastwebupDedicatedIndicator,
      @NonNull TextView tvFastwebupDedicatedTitle, @NonNull TextView tvFastwebupFaqContactsLink,
      @NonNull TextView tvFastwebupHowItWorksLink, @NonNull TextView tvFastwebupProfileHi,
      @NonNull TextView tvFastwebupProfileName, @NonNull TextView tvFastwebupProfileNameReturn,
      @NonNull TextView tvTierDescription) {
    this.rootView = rootView;
    this.clFastwebupHomeContainer = clFastwebupHomeContainer;
    this.clFastwebupProfileContainer = clFastwebupProfileContainer;
    this.ivFastwebupGiftAnim = ivFastwebupGiftAnim;
    this.ivFastwebupProfileTier = ivFastwebupProfileTier;
    this.ivFastwebupUnexpected = ivFastwebupUnexpected;
    this.layoutFastwebupHomeContest = layoutFastwebupHomeContest;
    this.layoutFastwebupHomePackage = layoutFastwebupHomePackage;
    this.llFastwebupHelpContainer = llFastwebupHelpContainer;
    this.llGiftContainer = llGiftContainer;
    this.loader = loader;
    this.rvFastwebupDedicated = rvFastwebupDedicated;
    this.svContainer = svContainer;
    this.tlFastwebupDedicatedIndicator = tlFastwebupDedicatedIndicator;
    this.tvFastwebupDedicatedTitle = tvFastwebupDedicatedTitle;
    this.tvFastwebupFaqContactsLink = tvFastwebupFaqContactsLink;
    this.tvFastwebupHowItWorksLink = tvFastwebupHowItWorksLink;
    this.tvFastwebupProfileHi = tvFastwebupProfileHi;
    this.tvFastwebupProfileName = tvFastwebupProfileName;
    this.tvFastwebupProfileNameReturn = tvFastwebupProfileNameReturn;
    this.tvTierDescription = tvTierDescription;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached; the
   * caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentFastwebupHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root, which bind
    // expects, rather than the parent; the parent still supplies layout params, and the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.fragment_fastwebup_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, a root added just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order, and id is set before each lookup so that after a break it
    // names the view that failed. Example: if tvFastwebupProfileHi and tvTierDescription are both
    // absent, checking stops at tvFastwebupProfileHi, and only that name is reported.
    missingId: {
      id = R.id.clFastwebupHomeContainer;
      // findChildViewById returns null when no view below rootView has the id; the type comes from
      // its generic return, so a view of another class with this id fails with ClassCastException
      // on assignment.
      ConstraintLayout clFastwebupHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupHomeContainer == null) {
        break missingId;
      }

      id = R.id.clFastwebupProfileContainer;
      ConstraintLayout clFastwebupProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFastwebupProfileContainer == null) {
        break missingId;
      }

      id = R.id.ivFastwebupGiftAnim;
      ImageView ivFastwebupGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupGiftAnim == null) {
        break missingId;
      }

      id = R.id.ivFastwebupProfileTier;
      ImageView ivFastwebupProfileTier = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupProfileTier == null) {
        break missingId;
      }

      id = R.id.ivFastwebupUnexpected;
      ImageView ivFastwebupUnexpected = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupUnexpected == null) {
        break missingId;
      }

      id = R.id.layoutFastwebupHomeContest;
      // Included layouts are fetched as plain View first and then wrapped by their own binding's
      // bind.
      View layoutFastwebupHomeContest = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupHomeContest == null) {
        break missingId;
      }
      // The nested bind runs right after the null check, before any later id is looked up.
      ListitemFastwebupHomeContestBinding binding_layoutFastwebupHomeContest = ListitemFastwebupHomeContestBinding.bind(layoutFastwebupHomeContest);

      id = R.id.layoutFastwebupHomePackage;
      View layoutFastwebupHomePackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupHomePackage == null) {
        break missingId;
      }
      ListitemFastwebupHomePackageBinding binding_layoutFastwebupHomePackage = ListitemFastwebupHomePackageBinding.bind(layoutFastwebupHomePackage);

      id = R.id.llFastwebupHelpContainer;
      LinearLayout llFastwebupHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFastwebupHelpContainer == null) {
        break missingId;
      }

      id = R.id.llGiftContainer;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.rvFastwebupDedicated;
      RecyclerView rvFastwebupDedicated = ViewBindings.findChildViewById(rootView, id);
      if (rvFastwebupDedicated == null) {
        break missingId;
      }

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tlFastwebupDedicatedIndicator;
      ScrollingPagerIndicator tlFastwebupDedicatedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlFastwebupDedicatedIndicator == null) {
        break missingId;
      }

      id = R.id.tvFastwebupDedicatedTitle;
      TextView tvFastwebupDedicatedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupDedicatedTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupFaqContactsLink;
      TextView tvFastwebupFaqContactsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupFaqContactsLink == null) {
        break missingId;
      }

      id = R.id.tvFastwebupHowItWorksLink;
      TextView tvFastwebupHowItWorksLink = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupHowItWorksLink == null) {
        break missingId;
      }

      id = R.id.tvFastwebupProfileHi;
      TextView tvFastwebupProfileHi = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupProfileHi == null) {
        break missingId;
      }

      id = R.id.tvFastwebupProfileName;
      TextView tvFastwebupProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupProfileName == null) {
        break missingId;
      }

      id = R.id.tvFastwebupProfileNameReturn;
      TextView tvFastwebupProfileNameReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupProfileNameReturn == null) {
        break missingId;
      }

      id = R.id.tvTierDescription;
      TextView tvTierDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTierDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentFastwebupHomeBinding((ConstraintLayout) rootView, clFastwebupHomeContainer,
          clFastwebupProfileContainer, ivFastwebupGiftAnim, ivFastwebupProfileTier,
          ivFastwebupUnexpected, binding_layoutFastwebupHomeContest,
          binding_layoutFastwebupHomePackage, llFastwebupHelpContainer, llGiftContainer,
          binding_loader, rvFastwebupDedicated, svContainer, tlFastwebupDedicatedIndicator,
          tvFastwebupDedicatedTitle, tvFastwebupFaqContactsLink, tvFastwebupHowItWorksLink,
          tvFastwebupProfileHi, tvFastwebupProfileName, tvFastwebupProfileNameReturn,
          tvTierDescription);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps the non-null contract of
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
