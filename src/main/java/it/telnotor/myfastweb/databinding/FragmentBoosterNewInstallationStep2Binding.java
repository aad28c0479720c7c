/*
 * Binds the views of the second booster-installation step layout, an image, a scroll view and a
 * title and description, to typed final fields. Both inflate overloads create the tree and
 * delegate to bind. bind finds the four required ids in order under the root, casts the root to
 * ConstraintLayout and calls the private constructor. A tree inflated elsewhere can go straight to
 * bind. Any missing id ends bind with an exception, so no partial binding is returned.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * The constructor is private, so every instance passes bind's null checks first.
 */
public final class FragmentBoosterNewInstallationStep2Binding implements ViewBinding {
  /**
   * Returned by getRoot; must be a ConstraintLayout because bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoosterInstallationStep2;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final TextView tvBoosterInstallationStep2Description;

  @NonNull
  public final TextView tvBoosterInstallationStep2Title;

  private FragmentBoosterNewInstallationStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoosterInstallationStep2, @NonNull ScrollView svDescription,
      @NonNull TextView tvBoosterInstallationStep2Description,
      @NonNull TextView tvBoosterInstallationStep2Title) {
    this.rootView = rootView;
    this.ivBoosterInstallationStep2 = ivBoosterInstallationStep2;
    this.svDescription = svDescription;
    this.tvBoosterInstallationStep2Description = tvBoosterInstallationStep2Description;
    this.tvBoosterInstallationStep2Title = tvBoosterInstallationStep2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no container layout params are applied.
   */
  @NonNull
  public static FragmentBoosterNewInstallationStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false and done afterwards by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booster_new_installation_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups stop at the first null, and id then names that view. With the image present but
    // tv_booster_installation_step2_description missing, the title is never searched.
    missingId: {
      id = R.id.iv_booster_installation_step2;
      ImageView ivBoosterInstallationStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep2 == null) {
        break missingId;
      }

      // The sv_description id also appears in the other step layouts; each binding searches only
      // under its own root.
      id = R.id.sv_description;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step2_description;
      TextView tvBoosterInstallationStep2Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep2Description == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step2_title;
      TextView tvBoosterInstallationStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep2Title == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentBoosterNewInstallationStep2Binding((ConstraintLayout) rootView,
          ivBoosterInstallationStep2, svDescription, tvBoosterInstallationStep2Description,
          tvBoosterInstallationStep2Title);
    }
    // Turns the stored int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
