/*
 * Gives typed access to the views of the fourth booster installation step layout. Either inflate
 * method builds the view tree from fragment_booster_new_installation_step4 and passes its root to
 * bind. Bind finds an image, a scroll view and two text views below that root and keeps them, with
 * the root, in final fields. Code that already holds an inflated root can call bind directly, and
 * getRoot hands that root back for display.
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

public final class FragmentBoosterNewInstallationStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoosterInstallationStep4;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final TextView tvBoosterInstallationStep4Description;

  @NonNull
  public final TextView tvBoosterInstallationStep4Title;

  private FragmentBoosterNewInstallationStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoosterInstallationStep4, @NonNull ScrollView svDescription,
      @NonNull TextView tvBoosterInstallationStep4Description,
      @NonNull TextView tvBoosterInstallationStep4Title) {
    this.rootView = rootView;
    this.ivBoosterInstallationStep4 = ivBoosterInstallationStep4;
    this.svDescription = svDescription;
    this.tvBoosterInstallationStep4Description = tvBoosterInstallationStep4Description;
    this.tvBoosterInstallationStep4Title = tvBoosterInstallationStep4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep4Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take layout params from, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_booster_new_installation_step4, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent
      // or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep4Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the remaining lookups and the
    // constructor.
    missingId: {
      id = R.id.ivBoosterInstallationStep4;
      ImageView ivBoosterInstallationStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep4 == null) {
        break missingId;
      }

      id = R.id.svDescription;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep4Description;
      TextView tvBoosterInstallationStep4Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep4Description == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep4Title;
      TextView tvBoosterInstallationStep4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep4Title == null) {
        break missingId;
      }

      return new FragmentBoosterNewInstallationStep4Binding((ConstraintLayout) rootView,
          ivBoosterInstallationStep4, svDescription, tvBoosterInstallationStep4Description,
          tvBoosterInstallationStep4Title);
    }
    // If the image is found but svDescription is not, id was last set to R.id.svDescription and
    // the message carries its resource name, in the form package:id/svDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
