/*
 * Holds typed references to the views of one inflated contest-history detail layout so callers
 * reach them without repeated id lookups: the root ConstraintLayout plus thirteen children, namely
 * an image, two bindings of included layouts, a ScrollView, a rating bar and eight TextViews. Both
 * inflate overloads end in bind, which is also the entry point when the view tree already exists.
 * bind resolves every child under the root and passes them to the private constructor. bind either
 * returns a complete object or throws, so callers never receive a partly filled binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.customratingbar.ScaleRatingBar;

public final class FragmentContestHistoryDetailsInnerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the passed view, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBackground;

  /**
   * A nested binding, not a raw View: bind builds it from the included layout's top view, so that
   * layout's own children are resolved in the same pass.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding layoutFastwebupGenericLoader;

  @NonNull
  public final LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo;

  @NonNull
  public final ScrollView nestedScrollRoot;

  @NonNull
  public final ScaleRatingBar rating;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFastwebupCodeValidity;

  @NonNull
  public final TextView tvLikeThisAdvantage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusStatic;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonDate;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores
   * references and does no other work.
   */
  private FragmentContestHistoryDetailsInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBackground,
      @NonNull LayoutFastwebupGenericLoaderBinding layoutFastwebupGenericLoader,
      @NonNull LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo,
      @NonNull ScrollView nestedScrollRoot, @NonNull ScaleRatingBar rating,
      @NonNull TextView tvDescription, @NonNull TextView tvFastwebupCodeValidity,
      @NonNull TextView tvLikeThisAdvantage, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusStatic, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTitle, @NonNull TextView tvWonDate) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.layoutFastwebupGenericLoader = layoutFastwebupGenericLoader;
    this.layoutFastwebupTopLogo = layoutFastwebupTopLogo;
    this.nestedScrollRoot = nestedScrollRoot;
    this.rating = rating;
    this.tvDescription = tvDescription;
    this.tvFastwebupCodeValidity = tvFastwebupCodeValidity;
    this.tvLikeThisAdvantage = tvLikeThisAdvantage;
    this.tvStatus = tvStatus;
    this.tvStatusStatic = tvStatusStatic;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvWonDate = tvWonDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the XML root's layout params are not resolved against a container and nothing
   * is attached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static FragmentContestHistoryDetailsInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestHistoryDetailsInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the inflated layout rather than the parent. A
    // given parent then only supplies layout params, and attaching is done by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contest_history_details_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so a null result breaks out with id naming exactly the
   * missing view. Example: if everything through tv_like_this_advantage is found but tv_status is
   * absent, id holds R.id.tv_status at the break, and the thrown NullPointerException names that
   * resource.
   */
  @NonNull
  public static FragmentContestHistoryDetailsInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_background;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layout_fastwebup_generic_loader;
      View layoutFastwebupGenericLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupGenericLoader == null) {
        break missingId;
      }
      // The included layout's bind runs here, before the later ids are checked, and can throw for
      // a view missing inside that layout.
      LayoutFastwebupGenericLoaderBinding binding_layoutFastwebupGenericLoader = LayoutFastwebupGenericLoaderBinding.bind(layoutFastwebupGenericLoader);

      id = R.id.layout_fastwebup_top_logo;
      View layoutFastwebupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupTopLogo == null) {
        break missingId;
      }
      LayoutFastwebupTopLogoBinding binding_layoutFastwebupTopLogo = LayoutFastwebupTopLogoBinding.bind(layoutFastwebupTopLogo);

      id = R.id.nestedScroll_root;
      ScrollView nestedScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollRoot == null) {
        break missingId;
      }

      id = R.id.rating;
      ScaleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fastwebup_code_validity;
      TextView tvFastwebupCodeValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupCodeValidity == null) {
        break missingId;
      }

      id = R.id.tv_like_this_advantage;
      TextView tvLikeThisAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeThisAdvantage == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_static;
      TextView tvStatusStatic = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusStatic == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_won_date;
      TextView tvWonDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDate == null) {
        break missingId;
      }

      return new FragmentContestHistoryDetailsInnerBinding((ConstraintLayout) rootView,
          ivBackground, binding_layoutFastwebupGenericLoader, binding_layoutFastwebupTopLogo,
          nestedScrollRoot, rating, tvDescription, tvFastwebupCodeValidity, tvLikeThisAdvantage,
          tvStatus, tvStatusStatic, tvTermsAndConditions, tvTitle, tvWonDate);
    }
    // Reached only through a break; the resource name goes into the message instead of the raw
    // integer so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
