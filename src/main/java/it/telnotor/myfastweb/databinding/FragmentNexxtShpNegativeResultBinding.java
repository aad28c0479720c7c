/*
 * Holds the views of a result screen: an action button, a background image and title and
 * description texts under a ConstraintLayout root. Instances come only from bind, reached directly
 * or through either inflate overload. bind resolves the four children in order and throws on the
 * first one missing, so the public fields are never null after construction.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_shp_negative_result layout.
 */
public final class FragmentNexxtShpNegativeResultBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as the view callers place on screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Only the reference is kept; which drawable it shows comes from the layout or from callers.
   */
  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentNexxtShpNegativeResultBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnAction, @NonNull ImageView ivBgIcon, @NonNull TextView tvDescription, @NonNull TextView
      tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBgIcon = ivBgIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtShpNegativeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtShpNegativeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives bind the same root in both cases;
    // true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_shp_negative_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtShpNegativeResultBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for success, the return, and one for failure, falling out
    // with id set to the missing view.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Checked second, so it is searched only if btnAction was found.
      id = R.id.ivBgIcon;
      ImageView ivBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the ConstraintLayout cast throws ClassCastException if the
      // layout's root is of another type.
      return new FragmentNexxtShpNegativeResultBinding((ConstraintLayout) rootView, btnAction,
          ivBgIcon, tvDescription, tvTitle);
    }
    // Example: with the title missing and the other three present, id is R.id.tvTitle, the last
    // lookup, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
