/*
 * Binds R.layout.layout_telnotor_base_advantages, a ConstraintLayout root with two TextViews held
 * in public final fields. The static inflate overloads create the view tree and pass it to bind,
 * which can also wrap a tree inflated elsewhere. bind finds both children by ID and casts the root
 * only after both are found. Otherwise it throws a NullPointerException naming the missing ID.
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

public final class LayoutTelnotorBaseAdvantagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFastwebupBaseAdvantagesCount;

  @NonNull
  public final TextView tvFastwebupBaseAdvantagesTitle;

  private LayoutTelnotorBaseAdvantagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFastwebupBaseAdvantagesCount,
      @NonNull TextView tvFastwebupBaseAdvantagesTitle) {
    this.rootView = rootView;
    this.tvFastwebupBaseAdvantagesCount = tvFastwebupBaseAdvantagesCount;
    this.tvFastwebupBaseAdvantagesTitle = tvFastwebupBaseAdvantagesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelnotorBaseAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelnotorBaseAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it while deferring
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_telnotor_base_advantages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelnotorBaseAdvantagesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_telnotor_up_base_advantages_count;
      // A view with this ID that is not a TextView fails the assignment with ClassCastException
      // rather than the missing-ID error.
      TextView tvFastwebupBaseAdvantagesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupBaseAdvantagesCount == null) {
        break missingId;
      }

      id = R.id.tv_telnotor_up_base_advantages_title;
      TextView tvFastwebupBaseAdvantagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastwebupBaseAdvantagesTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. If bind is given another root
      // type, it throws ClassCastException here after both lookups succeed.
      return new LayoutTelnotorBaseAdvantagesBinding((ConstraintLayout) rootView,
          tvFastwebupBaseAdvantagesCount, tvFastwebupBaseAdvantagesTitle);
    }
    // Only a break reaches here, so id is the ID that was absent. For example, a tree without the
    // title view names tv_telnotor_up_base_advantages_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
