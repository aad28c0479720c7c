/*
 * Binds R.layout.layout_telnotor_available_packages, a ConstraintLayout root with two TextViews
 * exposed as public final fields. inflate inflates the layout, attaches it only on request and
 * defers to bind. bind resolves both TextViews by ID, the count view first and then its title. It
 * either returns the binding or throws a NullPointerException naming the ID it could not find. The
 * private constructor is the only place the fields are assigned.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutTelnotorAvailablePackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFastwebupPackagesCount;

  @NonNull
  public final TextView tvFastwebupPackagesCountTitle;

  private LayoutTelnotorAvailablePackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFastwebupPackagesCount,
      @NonNull TextView tvFastwebupPackagesCountTitle) {
    this.rootView = rootView;
    this.tvFastwebupPackagesCount = tvFastwebupPackagesCount;
    this.tvFastwebupPackagesCountTitle = tvFastwebupPackagesCountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelnotorAvailablePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelnotorAvailablePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params from the parent without attaching it. The
    // attach step below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_telnotor_available_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelnotorAvailablePackagesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The resource ID spells "telnotor_up" while the field spells "Fastwebup"; renaming either
      // side breaks this pairing.
      id = R.id.tv_telnotor_up_packages_count;
      TextView tvFastwebupPackagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPackagesCount == null) {
        break missingId;
      }

      // Reached only when the count view exists. The title is checked second, so a tree missing
      // both reports tv_telnotor_up_packages_count.
      id = R.id.tv_telnotor_up_packages_count_title;
      TextView tvFastwebupPackagesCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupPackagesCountTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-ID error.
      return new LayoutTelnotorAvailablePackagesBinding((ConstraintLayout) rootView,
          tvFastwebupPackagesCount, tvFastwebupPackagesCountTitle);
    }
    // id still holds the ID of the failed lookup, which getResourceName expands to its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
