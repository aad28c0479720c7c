/*
 * Holds typed references to the four required child views of widget_nexxt_installation, whose root
 * is a ConstraintLayout. inflate builds the tree and passes it to bind, and bind can also take a
 * tree built elsewhere. bind checks the children in a fixed order: action, image, description,
 * title. It either returns the instance or throws for the first id that is missing.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetNexxtInstallationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The install action is held as a TextView, so the view carrying btn_nexxt_install_action must
   * be a TextView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final TextView btnNexxtInstallAction;

  @NonNull
  public final ImageView ivNexxt;

  @NonNull
  public final TextView tvNexxtDescription;

  @NonNull
  public final TextView tvNexxtTitle;

  private WidgetNexxtInstallationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNexxtInstallAction, @NonNull ImageView ivNexxt,
      @NonNull TextView tvNexxtDescription, @NonNull TextView tvNexxtTitle) {
    this.rootView = rootView;
    this.btnNexxtInstallAction = btnNexxtInstallAction;
    this.ivNexxt = ivNexxt;
    this.tvNexxtDescription = tvNexxtDescription;
    this.tvNexxtTitle = tvNexxtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNexxtInstallationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNexxtInstallationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, then adds the root to parent itself; a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.widget_nexxt_installation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNexxtInstallationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id first means that, after a break, id names the view that was absent.
      id = R.id.btn_nexxt_install_action;
      TextView btnNexxtInstallAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallAction == null) {
        break missingId;
      }

      id = R.id.iv_nexxt;
      ImageView ivNexxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNexxt == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_description;
      TextView tvNexxtDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_title;
      TextView tvNexxtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeed. The root is cast here, so a
      // non-ConstraintLayout root throws ClassCastException only after its children are found.
      return new WidgetNexxtInstallationBinding((ConstraintLayout) rootView, btnNexxtInstallAction,
          ivNexxt, tvNexxtDescription, tvNexxtTitle);
    }
    // Turns the int id into its resource name, for example the full name of
    // btn_nexxt_install_action when that view is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
