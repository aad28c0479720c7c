/*
 * Binds the views of the dialog_nexxt_booster_installation_led_color_chooser layout to typed final
 * fields: a confirm button, two check boxes each with a description text, an image and a title,
 * all under a ConstraintLayout root. inflate creates the tree and hands it to bind, which looks
 * the seven views up in a fixed order and either constructs the binding or throws naming the first
 * view not found. Nothing here links the two check boxes; any choice between them is left to the
 * code using this binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the dialog_nexxt_booster_installation_led_color_chooser layout.
 */
public final class DialogNexxtBoosterInstallationLedColorChooserBinding implements ViewBinding {
  /**
   * rootView is private and reached only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBoosterInstallationLedColorConfirm;

  @NonNull
  public final CheckBox cbBoosterInstallationLedColorChooserAzure;

  @NonNull
  public final TextView cbBoosterInstallationLedColorChooserAzureDescription;

  @NonNull
  public final CheckBox cbBoosterInstallationLedColorChooserRed;

  @NonNull
  public final TextView cbBoosterInstallationLedColorChooserRedDescription;

  @NonNull
  public final ImageView ivBoosterInstallationLedColorChooser;

  @NonNull
  public final TextView tvBoosterInstallationLedColorTitle;

  private DialogNexxtBoosterInstallationLedColorChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBoosterInstallationLedColorConfirm, @NonNull CheckBox
      cbBoosterInstallationLedColorChooserAzure, @NonNull TextView
      cbBoosterInstallationLedColorChooserAzureDescription, @NonNull CheckBox
      cbBoosterInstallationLedColorChooserRed, @NonNull TextView
      cbBoosterInstallationLedColorChooserRedDescription, @NonNull ImageView
      ivBoosterInstallationLedColorChooser, @NonNull TextView tvBoosterInstallationLedColorTitle) {
    this.rootView = rootView;
    this.btnBoosterInstallationLedColorConfirm = btnBoosterInstallationLedColorConfirm;
    this.cbBoosterInstallationLedColorChooserAzure = cbBoosterInstallationLedColorChooserAzure;
    this.cbBoosterInstallationLedColorChooserAzureDescription = cbBoosterInstallationLedColorChooserAzureDescription;
    this.cbBoosterInstallationLedColorChooserRed = cbBoosterInstallationLedColorChooserRed;
    this.cbBoosterInstallationLedColorChooserRedDescription = cbBoosterInstallationLedColorChooserRedDescription;
    this.ivBoosterInstallationLedColorChooser = ivBoosterInstallationLedColorChooser;
    this.tvBoosterInstallationLedColorTitle = tvBoosterInstallationLedColorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNexxtBoosterInstallationLedColorChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created standalone, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNexxtBoosterInstallationLedColorChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only supplies layout
    // params; attachToParent true then adds the root, and with a null parent addView throws.
    View root = inflater.inflate(R.layout.dialog_nexxt_booster_installation_led_color_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNexxtBoosterInstallationLedColorChooserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view not found.
    missingId: {
      id = R.id.btnBoosterInstallationLedColorConfirm;
      Button btnBoosterInstallationLedColorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnBoosterInstallationLedColorConfirm == null) {
        break missingId;
      }

      id = R.id.cbBoosterInstallationLedColorChooserAzure;
      CheckBox cbBoosterInstallationLedColorChooserAzure = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationLedColorChooserAzure == null) {
        break missingId;
      }

      id = R.id.cbBoosterInstallationLedColorChooserAzureDescription;
      TextView cbBoosterInstallationLedColorChooserAzureDescription = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationLedColorChooserAzureDescription == null) {
        break missingId;
      }

      // For example, if the red check box is not found, the button and both azure views have
      // already been found, id holds R.id.cbBoosterInstallationLedColorChooserRed, and the image
      // and title are never looked up.
      id = R.id.cbBoosterInstallationLedColorChooserRed;
      CheckBox cbBoosterInstallationLedColorChooserRed = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationLedColorChooserRed == null) {
        break missingId;
      }

      id = R.id.cbBoosterInstallationLedColorChooserRedDescription;
      TextView cbBoosterInstallationLedColorChooserRedDescription = ViewBindings.findChildViewById(rootView, id);
      if (cbBoosterInstallationLedColorChooserRedDescription == null) {
        break missingId;
      }

      id = R.id.ivBoosterInstallationLedColorChooser;
      ImageView ivBoosterInstallationLedColorChooser = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationLedColorChooser == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationLedColorTitle;
      TextView tvBoosterInstallationLedColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationLedColorTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogNexxtBoosterInstallationLedColorChooserBinding((ConstraintLayout) rootView,
          btnBoosterInstallationLedColorConfirm, cbBoosterInstallationLedColorChooserAzure,
          cbBoosterInstallationLedColorChooserAzureDescription,
          cbBoosterInstallationLedColorChooserRed,
          cbBoosterInstallationLedColorChooserRedDescription, ivBoosterInstallationLedColorChooser,
          tvBoosterInstallationLedColorTitle);
    }
    // getResourceName turns the int ID into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking any of these IDs fails at bind time
    // rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
