/*
 * Binds the fragment_fastwebup_pack_list_details_inner layout to sixteen typed public fields plus
 * a private root, giving callers direct handles on its buttons, images, rating bar and text views.
 * The two inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and always finish in bind. bind resolves each id in a fixed sequence, turns the two
 * included layouts into nested binding objects, and hands everything to the private constructor.
 * The first id that resolves to nothing ends the sequence and becomes a NullPointerException whose
 * message carries that id's resource name. After construction the object only hands out the
 * references it holds.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.customratingbar.ScaleRatingBar;

/**
 * Instances exist only through bind, since the constructor is private; holding one guarantees
 * every listed view was present in the root it was bound to.
 */
public final class FragmentFastwebupPackListDetailsInnerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout rather than the plain View of the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoToPartner;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final ImageView ivSurveyed;

  /**
   * Nested binding whose root is the view with id layoutFastwebupGenericLoader; views inside that
   * included layout are reached through its own fields.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding layoutFastwebupGenericLoader;

  @NonNull
  public final LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo;

  @NonNull
  public final ScrollView nestedScrollRoot;

  /**
   * Typed as the app's ScaleRatingBar, so the view under R.id.rating must be that class or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar rating;

  @NonNull
  public final AppCompatTextView tvBackToChooseYourUpbox;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvCodeCopyDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFastwebupCodeValidity;

  @NonNull
  public final TextView tvFastwebupPremium;

  @NonNull
  public final TextView tvLikeThisAdvantage;

  @NonNull
  public final TextView tvTermsAndConditions;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain field assignment; the parameter order must match the argument order in bind, since
   * several parameters share the type TextView and a swap would still compile.
   */
  private FragmentFastwebupPackListDetailsInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoToPartner, @NonNull ShapeableImageView ivBackground,
      @NonNull ImageView ivSurveyed,
      @NonNull LayoutFastwebupGenericLoaderBinding layoutFastwebupGenericLoader,
      @NonNull LayoutFastwebupTopLogoBinding layoutFastwebupTopLogo,
      @NonNull ScrollView nestedScrollRoot, @NonNull ScaleRatingBar rating,
      @NonNull AppCompatTextView tvBackToChooseYourUpbox, @NonNull AppCompatTextView tvCode,
      @NonNull TextView tvCodeCopyDescription, @NonNull TextView tvDescription,
      @NonNull TextView tvFastwebupCodeValidity, @NonNull TextView tvFastwebupPremium,
      @NonNull TextView tvLikeThisAdvantage, @NonNull TextView tvTermsAndConditions,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoToPartner = btnGoToPartner;
    this.ivBackground = ivBackground;
    this.ivSurveyed = ivSurveyed;
    this.layoutFastwebupGenericLoader = layoutFastwebupGenericLoader;
    this.layoutFastwebupTopLogo = layoutFastwebupTopLogo;
    this.nestedScrollRoot = nestedScrollRoot;
    this.rating = rating;
    this.tvBackToChooseYourUpbox = tvBackToChooseYourUpbox;
    this.tvCode = tvCode;
    this.tvCodeCopyDescription = tvCodeCopyDescription;
    this.tvDescription = tvDescription;
    this.tvFastwebupCodeValidity = tvFastwebupCodeValidity;
    this.tvFastwebupPremium = tvFastwebupPremium;
    this.tvLikeThisAdvantage = tvLikeThisAdvantage;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupPackListDetailsInnerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes go unresolved until
    // it is added to a container by other means.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupPackListDetailsInnerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing parent here only lets it produce
    // matching layout params, and the attach is done by addView below.
    View root = inflater.inflate(R.layout.fragment_fastwebup_pack_list_details_inner, parent, false);
    if (attachToParent) {
      // parent is only dereferenced when attachToParent is true, so a null parent is accepted as
      // long as attachToParent is false; with true it throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupPackListDetailsInnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that failed.
    // Example: if nestedScrollRoot and all earlier views resolve but rating does not, id is
    // R.id.rating and the thrown message names rating, not any later missing view.
    missingId: {
      id = R.id.btnGoToPartner;
      // The generic result is cast to the declared type at assignment, so a view of the wrong
      // class under this id throws ClassCastException, not the missing-id NullPointerException.
      Button btnGoToPartner = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToPartner == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ShapeableImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivSurveyed;
      ImageView ivSurveyed = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyed == null) {
        break missingId;
      }

      id = R.id.layoutFastwebupGenericLoader;
      View layoutFastwebupGenericLoader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupGenericLoader == null) {
        break missingId;
      }
      // Runs only after the null check above, so the included binding's own bind never receives
      // null; it may still throw for a view missing inside the included layout.
      LayoutFastwebupGenericLoaderBinding binding_layoutFastwebupGenericLoader = LayoutFastwebupGenericLoaderBinding.bind(layoutFastwebupGenericLoader);

      id = R.id.layoutFastwebupTopLogo;
      View layoutFastwebupTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFastwebupTopLogo == null) {
        break missingId;
      }
      LayoutFastwebupTopLogoBinding binding_layoutFastwebupTopLogo = LayoutFastwebupTopLogoBinding.bind(layoutFastwebupTopLogo);

      id = R.id.nestedScrollRoot;
      ScrollView nestedScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollRoot == null) {
        break missingId;
      }

      id = R.id.rating;
      ScaleRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tvBackToChooseYourUpbox;
      AppCompatTextView tvBackToChooseYourUpbox = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToChooseYourUpbox == null) {
        break missingId;
      }

      id = R.id.tvCode;
      // Declared as AppCompatTextView, a narrower type than the TextView used for most text
      // fields, so the layout must supply that class for tvCode and tvBackToChooseYourUpbox.
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeCopyDescription;
      TextView tvCodeCopyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopyDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFastwebupCodeValidity;
      TextView tvFastwebupCodeValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupCodeValidity == null) {
        break missingId;
      }

      id = R.id.tvFastwebupPremium;
      TextView tvFastwebupPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPremium == null) {
        break missingId;
      }

      id = R.id.tvLikeThisAdvantage;
      TextView tvLikeThisAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeThisAdvantage == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast means the inflated root must itself be a
      // ConstraintLayout.
      return new FragmentFastwebupPackListDetailsInnerBinding((ConstraintLayout) rootView,
          btnGoToPartner, ivBackground, ivSurveyed, binding_layoutFastwebupGenericLoader,
          binding_layoutFastwebupTopLogo, nestedScrollRoot, rating, tvBackToChooseYourUpbox, tvCode,
          tvCodeCopyDescription, tvDescription, tvFastwebupCodeValidity, tvFastwebupPremium,
          tvLikeThisAdvantage, tvTermsAndConditions, tvTitle);
    }
    // Reached only through a break; the full resource name makes the message identify the exact
    // view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
