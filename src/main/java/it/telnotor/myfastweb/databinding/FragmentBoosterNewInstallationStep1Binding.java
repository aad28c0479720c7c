/*
 * Binds the views of the first booster-installation step layout, an image, a scroll view and title
 * and description text, to typed final fields. Either inflate overload builds the tree and passes
 * it to bind, which looks up the four required ids in order, casts the root to ConstraintLayout
 * and constructs the binding. bind alone serves for trees inflated elsewhere. A missing id makes
 * bind throw, so a returned binding has all fields set.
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
 * Created only through bind since the constructor is private; the fields never change after
 * construction.
 */
public final class FragmentBoosterNewInstallationStep1Binding implements ViewBinding {
  /**
   * getRoot returns this; bind's cast requires the layout's outermost element to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoosterInstallationStep1;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final TextView tvBoosterInstallationStep1Description;

  @NonNull
  public final TextView tvBoosterInstallationStep1Title;

  private FragmentBoosterNewInstallationStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoosterInstallationStep1, @NonNull ScrollView svDescription,
      @NonNull TextView tvBoosterInstallationStep1Description,
      @NonNull TextView tvBoosterInstallationStep1Title) {
    this.rootView = rootView;
    this.ivBoosterInstallationStep1 = ivBoosterInstallationStep1;
    this.svDescription = svDescription;
    this.tvBoosterInstallationStep1Description = tvBoosterInstallationStep1Description;
    this.tvBoosterInstallationStep1Title = tvBoosterInstallationStep1Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentBoosterNewInstallationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true, addView follows and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booster_new_installation_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is written before each search, so a break leaves it naming the first absent view; if both
    // sv_description and the title are missing, the error names sv_description.
    missingId: {
      id = R.id.iv_booster_installation_step1;
      ImageView ivBoosterInstallationStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep1 == null) {
        break missingId;
      }

      // sv_description is looked up only beneath this root, so the same id in the other step
      // layouts does not conflict.
      id = R.id.sv_description;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step1_description;
      TextView tvBoosterInstallationStep1Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep1Description == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step1_title;
      TextView tvBoosterInstallationStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep1Title == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root of another type throws
      // ClassCastException.
      return new FragmentBoosterNewInstallationStep1Binding((ConstraintLayout) rootView,
          ivBoosterInstallationStep1, svDescription, tvBoosterInstallationStep1Description,
          tvBoosterInstallationStep1Title);
    }
    // Converts the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
