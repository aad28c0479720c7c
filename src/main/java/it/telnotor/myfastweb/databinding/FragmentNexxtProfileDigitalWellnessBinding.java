/*
 * Holds typed references to the views of the fragment_nexxt_profile_digital_wellness layout, whose
 * root is a ConstraintLayout, so callers skip repeated id lookups. Either inflate overload builds
 * the view tree and hands its root to bind. bind resolves each required child id in a fixed order
 * and wraps the included loader view in its own binding class. It then returns an instance whose
 * public fields are all non-null, and the first absent id ends in an exception that names it.
 * getRoot returns the same root that bind received.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtProfileDigitalWellnessBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLink;

  @NonNull
  public final ConstraintLayout llConfigureDigitalWellnessContainer;

  /**
   * Binding for an included layout, not a raw view; bind builds it from the view found under
   * R.id.loader.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final RecyclerView rvDwCards;

  @NonNull
  public final TextView tvDwDescription;

  @NonNull
  public final TextView tvWellnessTitle;

  private FragmentNexxtProfileDigitalWellnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLink, @NonNull ConstraintLayout llConfigureDigitalWellnessContainer,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull RecyclerView rvDwCards, @NonNull TextView tvDwDescription,
      @NonNull TextView tvWellnessTitle) {
    this.rootView = rootView;
    this.clLink = clLink;
    this.llConfigureDigitalWellnessContainer = llConfigureDigitalWellnessContainer;
    this.loader = loader;
    this.rvDwCards = rvDwCards;
    this.tvDwDescription = tvDwDescription;
    this.tvWellnessTitle = tvWellnessTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtProfileDigitalWellnessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtProfileDigitalWellnessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // with true it would return the parent instead. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_nexxt_profile_digital_wellness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtProfileDigitalWellnessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so with both clLink and tvWellnessTitle
      // absent, only clLink is reported.
      id = R.id.clLink;
      ConstraintLayout clLink = ViewBindings.findChildViewById(rootView, id);
      if (clLink == null) {
        break missingId;
      }

      id = R.id.llConfigureDigitalWellnessContainer;
      ConstraintLayout llConfigureDigitalWellnessContainer = ViewBindings.findChildViewById(rootView, id);
      if (llConfigureDigitalWellnessContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      // The included layout is found as a plain View and passed to the nested binding's bind; only
      // its presence is checked here.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.rvDwCards;
      RecyclerView rvDwCards = ViewBindings.findChildViewById(rootView, id);
      if (rvDwCards == null) {
        break missingId;
      }

      id = R.id.tvDwDescription;
      TextView tvDwDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDwDescription == null) {
        break missingId;
      }

      id = R.id.tvWellnessTitle;
      TextView tvWellnessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWellnessTitle == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new FragmentNexxtProfileDigitalWellnessBinding((ConstraintLayout) rootView, clLink,
          llConfigureDigitalWellnessContainer, binding_loader, rvDwCards, tvDwDescription,
          tvWellnessTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
