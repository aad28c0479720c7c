/*
 * Binds the how-it-works layout to typed fields so callers can reach its views without repeated
 * lookups. Callers get an instance from either inflate overload, which inflates the layout and
 * hands the root to bind, or by calling bind directly on a view that already holds this layout.
 * bind finds each required child by id in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. Only when every view is found does it call the private
 * constructor. The nested loader layout is wrapped in its own binding, so its children are checked
 * by that binding's bind too.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupProfileHowItWorksBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnHowItWorksUpgradePlan;

  @NonNull
  public final ImageView ivFastwebupHowItWorksBackground;

  @NonNull
  public final ImageView ivStripesBottom;

  @NonNull
  public final ImageView ivStripesTop;

  /**
   * Holds the binding for the included loader layout rather than a raw view, so the loader's own
   * children are reached as fields of this object.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  /**
   * svRoot is a child found by id, not the root; the root is the ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TabLayout tlFastwebupHowItWorksTier;

  @NonNull
  public final AppCompatImageView triangle;

  @NonNull
  public final TextView tvFastwebupHowItWorksDescription;

  @NonNull
  public final TextView tvFastwebupHowItWorksServiceTypeAndBenefitsTitle;

  @NonNull
  public final TextView tvFastwebupHowItWorksTitle;

  @NonNull
  public final TextView tvHowItWorksDetailsDescription;

  @NonNull
  public final TextView tvTnc;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored unchanged in its same-named field.
   */
  private FragmentFastwebupProfileHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnHowItWorksUpgradePlan, @NonNull ImageView ivFastwebupHowItWorksBackground,
      @NonNull ImageView ivStripesBottom, @NonNull ImageView ivStripesTop,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull ScrollView svRoot,
      @NonNull TabLayout tlFastwebupHowItWorksTier, @NonNull AppCompatImageView triangle,
      @NonNull TextView tvFastwebupHowItWorksDescription,
      @NonNull TextView tvFastwebupHowItWorksServiceTypeAndBenefitsTitle,
      @NonNull TextView tvFastwebupHowItWorksTitle,
      @NonNull TextView tvHowItWorksDetailsDescription, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.btnHowItWorksUpgradePlan = btnHowItWorksUpgradePlan;
    this.ivFastwebupHowItWorksBackground = ivFastwebupHowItWorksBackground;
    this.ivStripesBottom = ivStripesBottom;
    this.ivStripesTop = ivStripesTop;
    this.loader = loader;
    this.svRoot = svRoot;
    this.tlFastwebupHowItWorksTier = tlFastwebupHowItWorksTier;
    this.triangle = triangle;
    this.tvFastwebupHowItWorksDescription = tvFastwebupHowItWorksDescription;
    this.tvFastwebupHowItWorksServiceTypeAndBenefitsTitle = tvFastwebupHowItWorksServiceTypeAndBenefitsTitle;
    this.tvFastwebupHowItWorksTitle = tvFastwebupHowItWorksTitle;
    this.tvHowItWorksDetailsDescription = tvHowItWorksDetailsDescription;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupProfileHowItWorksBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupProfileHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; a non-null parent still lets
    // the inflater build the root's layout params from that parent's type.
    View root = inflater.inflate(R.layout.fragment_fastwebup_profile_how_it_works, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupProfileHowItWorksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing id;
    // the code after the block is reached only that way, since success returns inside.
    missingId: {
      id = R.id.btnHowItWorksUpgradePlan;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no child has this id.
      Button btnHowItWorksUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorksUpgradePlan == null) {
        break missingId;
      }

      id = R.id.ivFastwebupHowItWorksBackground;
      ImageView ivFastwebupHowItWorksBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivFastwebupHowItWorksBackground == null) {
        break missingId;
      }

      id = R.id.ivStripesBottom;
      ImageView ivStripesBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivStripesBottom == null) {
        break missingId;
      }

      id = R.id.ivStripesTop;
      ImageView ivStripesTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStripesTop == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The included layout's bind checks its own children and may throw its own missing-view
      // exception before the later lookups here run.
      LayoutFastwebupGenericLoaderBinding binding_loader_ = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.svRoot;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tlFastwebupHowItWorksTier;
      TabLayout tlFastwebupHowItWorksTier = ViewBindings.findChildViewById(rootView, id);
      if (tlFastwebupHowItWorksTier == null) {
        break missingId;
      }

      id = R.id.triangle;
      AppCompatImageView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupHowItWorksDescription;
      TextView tvFastwebupHowItWorksDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupHowItWorksDescription == null) {
        break missingId;
      }

      id = R.id.tvFastwebupHowItWorksServiceTypeAndBenefitsTitle;
      TextView tvFastwebupHowItWorksServiceTypeAndBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupHowItWorksServiceTypeAndBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.tvFastwebupHowItWorksTitle;
      TextView tvFastwebupHowItWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupHowItWorksTitle == null) {
        break missingId;
      }

      id = R.id.tvHowItWorksDetailsDescription;
      TextView tvHowItWorksDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksDetailsDescription == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new FragmentFastwebupProfileHowItWorksBinding((ConstraintLayout) rootView,
          btnHowItWorksUpgradePlan, ivFastwebupHowItWorksBackground, ivStripesBottom, ivStripesTop,
          binding_loader_, svRoot, tlFastwebupHowItWorksTier, triangle,
          tvFastwebupHowItWorksDescription, tvFastwebupHowItWorksServiceTypeAndBenefitsTitle,
          tvFastwebupHowItWorksTitle, tvHowItWorksDetailsDescription, tvTnc);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, so a
    // missing tvTnc is reported by name rather than as a bare integer; only the first missing view
    // in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
