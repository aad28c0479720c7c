/*
 * Gives typed access to the views of the layout_nexxt_profile_persons_content_security layout.
 * Both inflate overloads end in bind. bind casts the root, resolves each required child by id in
 * field order and binds the nested profile-image view through LayoutNexxtProfileImageBinding. The
 * constructor is reached only when every child was found. Otherwise bind throws a
 * NullPointerException naming the first id that was missing, so a returned binding never holds a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtProfilePersonsContentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the content-mode binding, this layout has no separate cl_root child; this field is
   * simply the root view, the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRootClickable;

  @NonNull
  public final ImageView ivArrowLink;

  @NonNull
  public final LinearLayout llNexxtProfile;

  @NonNull
  public final TextView nexxtProfileActiveFilters;

  @NonNull
  public final TextView nexxtProfileAntivirusMode;

  @NonNull
  public final LayoutNexxtProfileImageBinding nexxtProfileLayout;

  /**
   * Typed as plain View, so any view class carrying the separator id passes the lookup.
   */
  @NonNull
  public final View separator;

  private LayoutNexxtProfilePersonsContentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootClickable, @NonNull ImageView ivArrowLink,
      @NonNull LinearLayout llNexxtProfile, @NonNull TextView nexxtProfileActiveFilters,
      @NonNull TextView nexxtProfileAntivirusMode,
      @NonNull LayoutNexxtProfileImageBinding nexxtProfileLayout, @NonNull View separator) {
    this.rootView = rootView;
    this.clRootClickable = clRootClickable;
    this.ivArrowLink = ivArrowLink;
    this.llNexxtProfile = llNexxtProfile;
    this.nexxtProfileActiveFilters = nexxtProfileActiveFilters;
    this.nexxtProfileAntivirusMode = nexxtProfileAntivirusMode;
    this.nexxtProfileLayout = nexxtProfileLayout;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentSecurityBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the missing view can be reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child can be reported.
      ConstraintLayout clRootClickable = (ConstraintLayout) rootView;

      id = R.id.iv_arrow_link;
      ImageView ivArrowLink = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLink == null) {
        break missingId;
      }

      id = R.id.ll_nexxt_profile;
      LinearLayout llNexxtProfile = ViewBindings.findChildViewById(rootView, id);
      if (llNexxtProfile == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_active_filters;
      TextView nexxtProfileActiveFilters = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileActiveFilters == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_antivirus_mode;
      TextView nexxtProfileAntivirusMode = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileAntivirusMode == null) {
        break missingId;
      }

      id = R.id.nexxt_profile_layout;
      View nexxtProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (nexxtProfileLayout == null) {
        break missingId;
      }
      // Exceptions thrown while binding the nested profile-image layout propagate unchanged rather
      // than going through the missing-id report below.
      LayoutNexxtProfileImageBinding binding_nexxtProfileLayout = LayoutNexxtProfileImageBinding.bind(nexxtProfileLayout);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new LayoutNexxtProfilePersonsContentSecurityBinding((ConstraintLayout) rootView,
          clRootClickable, ivArrowLink, llNexxtProfile, nexxtProfileActiveFilters,
          nexxtProfileAntivirusMode, binding_nexxtProfileLayout, separator);
    }
    // Only the first failed lookup is named: for example, if ll_nexxt_profile and separator are
    // both missing, the message names ll_nexxt_profile, because its check runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentSecurityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtProfilePersonsContentSecurityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root, which bind requires. The parent
    // only supplies layout params here. The root is added afterwards, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_nexxt_profile_persons_content_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
