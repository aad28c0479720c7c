/*
 * Exposes four views of a ConstraintLayout-rooted screen as final fields: a continue button, an
 * image, a title and a description. Callers get an instance either by inflating through one of the
 * two inflate overloads or by calling bind on a view they already have. inflate always ends in
 * bind, which checks the four views in a fixed order and either builds the binding or stops at the
 * first missing one with an exception naming its resource.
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
 * Holds the views of the layout_booster_installation_wps_step1_fragment layout.
 */
public final class LayoutBoosterInstallationWpsStep1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationWpsStep1Continue;

  @NonNull
  public final ImageView ivBoosterInstallationWpsStep1;

  @NonNull
  public final TextView tvBoosterInstallationWpsStep1Title;

  @NonNull
  public final TextView tvBoosterWpsStep1Description;

  /**
   * Private, so instances come only from bind, after it has found all four views; that is why
   * every field can be marked non-null.
   */
  private LayoutBoosterInstallationWpsStep1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWpsStep1Continue, @NonNull ImageView
      ivBoosterInstallationWpsStep1, @NonNull TextView tvBoosterInstallationWpsStep1Title, @NonNull
      TextView tvBoosterWpsStep1Description) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsStep1Continue = btnBoosterInstallationWpsStep1Continue;
    this.ivBoosterInstallationWpsStep1 = ivBoosterInstallationWpsStep1;
    this.tvBoosterInstallationWpsStep1Title = tvBoosterInstallationWpsStep1Title;
    this.tvBoosterWpsStep1Description = tvBoosterWpsStep1Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own top view instead of the
    // parent. The parent, when present, still provides the layout parameters.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_step1_fragment, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true; a null parent at this point throws
      // NullPointerException, so attaching callers must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsStep1FragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as button, image, title, description, and the first null breaks out with id left
    // at that lookup. Example: if the image and the title are both missing, the break happens at
    // the image, so only ivBoosterInstallationWpsStep1 is named.
    missingId: {
      id = R.id.btnBoosterInstallationWpsStep1Continue;
      Button btnBoosterInstallationWpsStep1Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsStep1Continue == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationWpsStep1;
      ImageView ivBoosterInstallationWpsStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationWpsStep1 == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationWpsStep1Title;
      TextView tvBoosterInstallationWpsStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationWpsStep1Title == null) {
        break missingId;
      }

      id = R.id.tvBoosterWpsStep1Description;
      TextView tvBoosterWpsStep1Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsStep1Description == null) {
        break missingId;
      }

      // Succeeds only when the top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutBoosterInstallationWpsStep1FragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWpsStep1Continue, ivBoosterInstallationWpsStep1,
          tvBoosterInstallationWpsStep1Title, tvBoosterWpsStep1Description);
    }
    // Converts the failing numeric id into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
