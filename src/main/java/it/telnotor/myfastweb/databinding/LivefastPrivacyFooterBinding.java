/*
 * Binds the privacy footer layout, a ConstraintLayout root whose only required child is an
 * ImageView. Inflation and binding both lead into bind, which returns an instance only after
 * finding that child. Otherwise bind raises a NullPointerException carrying the child's resource
 * name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastPrivacyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView livefastPrivacyFooterIcon;

  private LivefastPrivacyFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView livefastPrivacyFooterIcon) {
    this.rootView = rootView;
    this.livefastPrivacyFooterIcon = livefastPrivacyFooterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastPrivacyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastPrivacyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.livefast_privacy_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastPrivacyFooterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.livefast_privacy_footer_icon;
      // The search covers the views under rootView, not rootView itself, so the icon must be a
      // descendant of the root.
      ImageView livefastPrivacyFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (livefastPrivacyFooterIcon == null) {
        break missingId;
      }

      // The root is cast here, so binding a view that is not a ConstraintLayout throws
      // ClassCastException even after the icon was found.
      return new LivefastPrivacyFooterBinding((ConstraintLayout) rootView,
          livefastPrivacyFooterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
