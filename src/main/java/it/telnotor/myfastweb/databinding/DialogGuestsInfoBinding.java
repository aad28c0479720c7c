/*
 * Wraps the dialog_guests_info layout in an object with typed references to its ConstraintLayout
 * root and seven descendant views, so callers reach each view through a final field instead of
 * repeated lookups. Both inflate overloads build the view tree and then pass its root to bind.
 * Code that already has an inflated view can call bind directly. bind resolves each child by id in
 * a fixed order and either returns a fully populated instance or throws an exception naming the
 * missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class DialogGuestsInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and typed as ConstraintLayout so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final RelativeLayout icClose;

  @NonNull
  public final RoundedImageView ivDialogInfo;

  @NonNull
  public final ImageView tvIllustration;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvNetworkNameTitle;

  @NonNull
  public final TextView tvShareWifiTitle;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field of a
   * built instance is null.
   */
  private DialogGuestsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContainer, @NonNull RelativeLayout icClose,
      @NonNull RoundedImageView ivDialogInfo, @NonNull ImageView tvIllustration,
      @NonNull TextView tvInstructions, @NonNull TextView tvNetworkNameTitle,
      @NonNull TextView tvShareWifiTitle) {
    this.rootView = rootView;
    this.clDialogContainer = clDialogContainer;
    this.icClose = icClose;
    this.ivDialogInfo = ivDialogInfo;
    this.tvIllustration = tvIllustration;
    this.tvInstructions = tvInstructions;
    this.tvNetworkNameTitle = tvNetworkNameTitle;
    this.tvShareWifiTitle = tvShareWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuestsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the root is left
    // detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuestsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflater then returns the layout root itself, which
    // bind needs, rather than the parent it would return on attach. The parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_guests_info, parent, false);
    // A caller that passes true must also pass a non-null parent, since the view is added to it
    // directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuestsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block sends any failed lookup straight to the error code after it; the only
    // normal way out is the return inside.
    missingId: {
      id = R.id.cl_dialog_container;
      // findChildViewById searches the root's children and their subtrees, so a view is found
      // however deeply it is nested.
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.ic_close;
      RelativeLayout icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_info;
      RoundedImageView ivDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInfo == null) {
        break missingId;
      }

      id = R.id.tv_illustration;
      ImageView tvIllustration = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustration == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_network_name_title;
      TextView tvNetworkNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_wifi_title;
      TextView tvShareWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWifiTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new DialogGuestsInfoBinding((ConstraintLayout) rootView, clDialogContainer, icClose,
          ivDialogInfo, tvIllustration, tvInstructions, tvNetworkNameTitle, tvShareWifiTitle);
    }
    // id still holds the last id tried, so the message names the view that failed. For example, if
    // tv_instructions is absent, the first four lookups pass, the break leaves id as
    // R.id.tv_instructions, and getResourceName turns it into its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
