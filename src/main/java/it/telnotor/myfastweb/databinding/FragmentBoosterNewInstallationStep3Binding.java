/*
 * Binds the views of the third booster-installation step layout, an image, a scroll view and a
 * title and description, to typed final fields. inflate builds the view tree from the layout and
 * passes it to bind. bind checks the four required ids in a fixed order, casts the root to
 * ConstraintLayout and builds the binding. bind can also wrap an existing tree. A missing id makes
 * bind throw, so callers never get a binding with empty fields.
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
 * Instances come only from bind because the constructor is private; all references are fixed once
 * set.
 */
public final class FragmentBoosterNewInstallationStep3Binding implements ViewBinding {
  /**
   * getRoot exposes this; the layout's top element must be a ConstraintLayout to pass bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBoosterInstallationStep3;

  @NonNull
  public final ScrollView svDescription;

  @NonNull
  public final TextView tvBoosterInstallationStep3Description;

  @NonNull
  public final TextView tvBoosterInstallationStep3Title;

  private FragmentBoosterNewInstallationStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBoosterInstallationStep3, @NonNull ScrollView svDescription,
      @NonNull TextView tvBoosterInstallationStep3Description,
      @NonNull TextView tvBoosterInstallationStep3Title) {
    this.rootView = rootView;
    this.ivBoosterInstallationStep3 = ivBoosterInstallationStep3;
    this.svDescription = svDescription;
    this.tvBoosterInstallationStep3Description = tvBoosterInstallationStep3Description;
    this.tvBoosterInstallationStep3Title = tvBoosterInstallationStep3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the caller places getRoot() into a container later.
   */
  @NonNull
  public static FragmentBoosterNewInstallationStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params at this point; the attach below calls addView
    // on parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booster_new_installation_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoosterNewInstallationStep3Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Storing id before each lookup means a break reports the earliest missing view in this order;
    // if the image is absent, nothing after it is checked.
    missingId: {
      id = R.id.iv_booster_installation_step3;
      ImageView ivBoosterInstallationStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep3 == null) {
        break missingId;
      }

      // The same id as in the other step layouts; resolution is confined to this root's children,
      // so there is no clash.
      id = R.id.sv_description;
      ScrollView svDescription = ViewBindings.findChildViewById(rootView, id);
      if (svDescription == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step3_description;
      TextView tvBoosterInstallationStep3Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep3Description == null) {
        break missingId;
      }

      id = R.id.tv_booster_installation_step3_title;
      TextView tvBoosterInstallationStep3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationStep3Title == null) {
        break missingId;
      }

      // Reached only with all four views present; a root of any other type fails the
      // ConstraintLayout cast.
      return new FragmentBoosterNewInstallationStep3Binding((ConstraintLayout) rootView,
          ivBoosterInstallationStep3, svDescription, tvBoosterInstallationStep3Description,
          tvBoosterInstallationStep3Title);
    }
    // Uses the resource name of the missing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
