/*
 * Inflates or wraps the placeholder_large layout, a ConstraintLayout root holding one child with
 * ID home_steep, which is exposed as a plain View. inflate always ends in bind, which performs
 * that single lookup and throws NullPointerException naming home_steep if the child is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class PlaceholderLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View homeSteep;

  private PlaceholderLargeBinding(@NonNull ConstraintLayout rootView, @NonNull View homeSteep) {
    this.rootView = rootView;
    this.homeSteep = homeSteep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; the optional attach that follows needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.placeholder_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one required child, the labelled block has only two outcomes. Either the binding is
    // returned, or control falls through with id set to R.id.home_steep for the error message.
    missingId: {
      id = R.id.home_steep;
      View homeSteep = ViewBindings.findChildViewById(rootView, id);
      if (homeSteep == null) {
        break missingId;
      }

      return new PlaceholderLargeBinding((ConstraintLayout) rootView, homeSteep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
