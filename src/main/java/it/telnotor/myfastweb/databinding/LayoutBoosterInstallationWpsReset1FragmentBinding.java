/*
 * Gives typed access to a ConstraintLayout-rooted screen with one button and one description text
 * view, so each is looked up once rather than on every use. The one-argument inflate passes no
 * parent and no attaching to the three-argument inflate. That overload builds the view tree and
 * hands its top view to bind, which finds each required child by id and either returns a binding
 * or throws an exception naming the absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_booster_installation_wps_reset1_fragment layout.
 */
public final class LayoutBoosterInstallationWpsReset1FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationWpsReset1Continue;

  @NonNull
  public final TextView tvBoosterWpsReset1Description;

  private LayoutBoosterInstallationWpsReset1FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationWpsReset1Continue, @NonNull TextView
      tvBoosterWpsReset1Description) {
    this.rootView = rootView;
    this.btnBoosterInstallationWpsReset1Continue = btnBoosterInstallationWpsReset1Continue;
    this.tvBoosterWpsReset1Description = tvBoosterWpsReset1Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoosterInstallationWpsReset1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsReset1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching keeps root as the layout's own top view rather than the parent.
    // A non-null parent still supplies the layout parameters, and attaching is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.layout_booster_installation_wps_reset1_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such callers must pass a non-null parent or
      // this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoosterInstallationWpsReset1FragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the id just searched,
    // so the message below names that view. If both views are absent, the button is reported
    // because it is checked first.
    missingId: {
      id = R.id.btnBoosterInstallationWpsReset1Continue;
      Button btnBoosterInstallationWpsReset1Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationWpsReset1Continue == null) {
        break missingId;
      }

      id = R.id.tvBoosterWpsReset1Description;
      TextView tvBoosterWpsReset1Description = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterWpsReset1Description == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutBoosterInstallationWpsReset1FragmentBinding((ConstraintLayout) rootView,
          btnBoosterInstallationWpsReset1Continue, tvBoosterWpsReset1Description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
