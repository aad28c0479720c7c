/*
 * Gives typed access to the views of the sixth booster installation step layout, which has the
 * same kinds of views as step five: a button, an image, a scroll view and three text views.
 * Inflation goes through fragment_booster_new_installation_step6, and both inflate paths end in
 * bind. Bind collects the views into final fields or throws for the first one missing. Each
 * binding searches only under its own root, so the svDescription id, used by the other step
 * layouts too, resolves to this layout's scroll view.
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

public final class FragmentBoosterNewInstallationStep6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationStep6;

  @NonNull
  public final ImageView ivBoosterInstallationStep6;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final TextView tvBoosterInstallationStep6Description;

  @NonNull
  public final TextView tvBoosterInstallationStep6NeedHelp;

  @NonNull
  public final TextView tvBoosterInstallationStep6Title;

  private FragmentBoosterNewInstallationStep6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationStep6, @NonNull ImageView ivBoosterInstallationStep6,
      @NonNull ScrollView svDescription, @NonNull TextView tvBoosterInstallationStep6Description,
      @NonNull TextView tvBoosterInstallationStep6NeedHelp,
      @NonNull TextView tvBoosterInstallationStep6Title) {
    this.rootView = rootView;
    this.btnBoosterInstallationStep6 = btnBoosterInstallationStep6;
    this.ivBoosterInstallationStep6 = ivBoosterInstallationStep6;
    this.svDescription = svDescription;
    this.tvBoosterInstallationStep6Description = tvBoosterInstallationStep6Description;
    this.tvBoosterInstallationStep6NeedHelp = tvBoosterInstallationStep6NeedHelp;
    this.tvBoosterInstallationStep6Title = tvBoosterInstallationStep6Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep6Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching gives correct layout params and still
    // returns this layout's root.
    View root = inflater.inflate(R.layout.fragment_booster_new_installation_step6, parent, false);
    if (attachToParent) {
      // Adding the view manually keeps the return value the root; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep6Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup that returns null leaves this block early, so the code below runs only when
    // some view is missing.
    missingId: {
      id = R.id.btnBoosterInstallationStep6;
      // The generic lookup returns whatever type the assignment expects, so a widget of the wrong
      // class under this id fails with ClassCastException rather than a null.
      Button btnBoosterInstallationStep6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationStep6 == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationStep6;
      ImageView ivBoosterInstallationStep6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep6 == null) {
        break missingId;
      }

      id = R.id.svDescription;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep6Description;
      TextView tvBoosterInstallationStep6Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep6Description == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep6NeedHelp;
      TextView tvBoosterInstallationStep6NeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep6NeedHelp == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationStep6Title;
      TextView tvBoosterInstallationStep6Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep6Title == null) {
        break missingId;
      }

      // Constructor arguments are positional and several share a type, such as the three
      // TextViews, so swapping two of them would compile and bind the wrong views.
      return new FragmentBoosterNewInstallationStep6Binding((ConstraintLayout) rootView,
          btnBoosterInstallationStep6, ivBoosterInstallationStep6, svDescription,
          tvBoosterInstallationStep6Description, tvBoosterInstallationStep6NeedHelp,
          tvBoosterInstallationStep6Title);
    }
    // Reaching here means id names the first view not found, for example
    // R.id.ivBoosterInstallationStep6 when the button exists but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
