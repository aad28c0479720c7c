/*
 * Gives typed access to the views of the fifth booster installation step layout: a button, an
 * image, a scroll view and three text views under a ConstraintLayout root. The two inflate methods
 * build the tree from fragment_booster_new_installation_step5 and route its root into bind. Bind
 * resolves every view by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. Callers holding an existing root can skip
 * inflation and call bind themselves.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentBoosterNewInstallationStep5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep5;

  @NonNull
  public final ImageView ivBoosterInstallationStep5;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final TextView tvBoosterInstallationStep5Description;

  @NonNull
  public final TextView tvBoosterInstallationStep5NeedHelp;

  @NonNull
  public final TextView tvBoosterInstallationStep5Title;

  private FragmentBoosterNewInstallationStep5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationStep5, @NonNull ImageView ivBoosterInstallationStep5,
      @NonNull ScrollView svDescription, @NonNull TextView tvBoosterInstallationStep5Description,
      @NonNull TextView tvBoosterInstallationStep5NeedHelp,
      @NonNull TextView tvBoosterInstallationStep5Title) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep5 = btnBoosterInstallationStep5;
    this.ivBoosterInstallationStep5 = ivBoosterInstallationStep5;
    this.svDescription = svDescription;
    this.tvBoosterInstallationStep5Description = tvBoosterInstallationStep5Description;
    this.tvBoosterInstallationStep5NeedHelp = tvBoosterInstallationStep5NeedHelp;
    this.tvBoosterInstallationStep5Title = tvBoosterInstallationStep5Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep5Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The result has no parent and default layout params until the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflating with attach false keeps the returned
    // view equal to the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_booster_new_installation_step5, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException, after
      // inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep5Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null result jumps past the return to the exception
    // code below.
    missingId: {
      id = R.id.btnBoosterInstallationStep5;
      // findChildViewById searches the descendants of rootView, and the assignment to Button
      // checks the type, so a view with this id but another widget class throws
      // ClassCastException.
      Button btnBoosterInstallationStep5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep5 == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationStep5;
      ImageView ivBoosterInstallationStep5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep5 == null) {
        break missingId;
      }

      id = R.id.svDescription;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep5Description;
      TextView tvBoosterInstallationStep5Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep5Description == null) {
        break missingId;
      }

      // The NeedHelp text view is required like the others; a layout variant without it makes bind
      // throw instead of leaving the field null.
      id = R.id.tvBoosterInstallationStep5NeedHelp;
      TextView tvBoosterInstallationStep5NeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep5NeedHelp == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep5Title;
      TextView tvBoosterInstallationStep5Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep5Title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBoosterNewInstallationStep5Binding((ConstraintLayout) rootView,
          btnBoosterInstallationStep5, ivBoosterInstallationStep5, svDescription,
          tvBoosterInstallationStep5Description, tvBoosterInstallationStep5NeedHelp,
          tvBoosterInstallationStep5Title);
    }
    // If the button and image exist but the NeedHelp text is absent, id holds
    // R.id.tvBoosterInstallationStep5NeedHelp, and the lookup of the title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
