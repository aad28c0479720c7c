/*
 * Binds a ConstraintLayout screen with a next button and a description text. The inflate overloads
 * build the tree and pass it to bind, which looks up both children and constructs the holder only
 * if both exist.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_shp_insert_sim layout.
 */
public final class FragmentNexxtShpInsertSimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found first in bind, so a layout lacking both views reports this button, not the description.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvDescription;

  private FragmentNexxtShpInsertSimBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnNext, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtShpInsertSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtShpInsertSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the manual addView below runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_shp_insert_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtShpInsertSimBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being searched, so after a break it names the missing view for the message
    // below.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // A match must be a descendant of the root; the root view itself is not checked against this
      // ID.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentNexxtShpInsertSimBinding((ConstraintLayout) rootView, btnNext,
          tvDescription);
    }
    // Example: if the button exists but the description does not, id is R.id.tvDescription and the
    // message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
