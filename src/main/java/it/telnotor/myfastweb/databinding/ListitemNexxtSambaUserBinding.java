/*
 * Binds the listitem_nexxt_samba_user layout into typed fields: an edit icon, text views for a
 * Samba username and password, a row container, and two included sub-layouts exposed as their own
 * binding classes. bind finds each child by id in field order. For the two includes, it passes the
 * found view to the matching binding's bind, so their inner views are resolved within that
 * subtree. nexxtRowContainer is a separate child found by id, not the LinearLayout root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemNexxtSambaUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEditSamba;

  /**
   * A nested binding over the included layout_modify_samba_user view rather than a plain View. Its
   * own fields hold that include's children.
   */
  @NonNull
  public final LayoutModifyCredentialsBinding layoutModifySambaUser;

  @NonNull
  public final LinearLayout nexxtRowContainer;

  /**
   * A nested binding built from the samba_user_empty child through
   * ListitemNexxtUsbNoDevicesBinding.bind.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding sambaUserEmpty;

  @NonNull
  public final TextView tvNexxtUsbSambaPassword;

  @NonNull
  public final TextView tvNexxtUsbSambaUsername;

  private ListitemNexxtSambaUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icEditSamba, @NonNull LayoutModifyCredentialsBinding layoutModifySambaUser,
      @NonNull LinearLayout nexxtRowContainer, @NonNull ListitemNexxtUsbNoDevicesBinding sambaUserEmpty,
      @NonNull TextView tvNexxtUsbSambaPassword, @NonNull TextView tvNexxtUsbSambaUsername) {
    this.rootView = rootView;
    this.icEditSamba = icEditSamba;
    this.layoutModifySambaUser = layoutModifySambaUser;
    this.nexxtRowContainer = nexxtRowContainer;
    this.sambaUserEmpty = sambaUserEmpty;
    this.tvNexxtUsbSambaPassword = tvNexxtUsbSambaPassword;
    this.tvNexxtUsbSambaUsername = tvNexxtUsbSambaUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtSambaUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtSambaUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_nexxt_samba_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtSambaUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ic_edit_samba;
      ImageView icEditSamba = ViewBindings.findChildViewById(rootView, id);
      if (icEditSamba == null) {
        break missingId;
      }

      id = R.id.layout_modify_samba_user;
      View layoutModifySambaUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutModifySambaUser == null) {
        break missingId;
      }
      // The include's root is located first, so a missing include is reported under
      // layout_modify_samba_user. Only then is it wrapped as a LayoutModifyCredentialsBinding.
      LayoutModifyCredentialsBinding binding_layoutModifySambaUser = LayoutModifyCredentialsBinding.bind(layoutModifySambaUser);

      id = R.id.nexxt_row_container;
      // Looked up by id rather than cast from the root, so this layout needs a view with
      // nexxt_row_container below its LinearLayout root.
      LinearLayout nexxtRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (nexxtRowContainer == null) {
        break missingId;
      }

      id = R.id.samba_user_empty;
      View sambaUserEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sambaUserEmpty == null) {
        break missingId;
      }
      // Same two steps as the credentials include: null-check the raw view, then wrap it in its
      // binding.
      ListitemNexxtUsbNoDevicesBinding binding_sambaUserEmpty = ListitemNexxtUsbNoDevicesBinding.bind(sambaUserEmpty);

      id = R.id.tv_nexxt_usb_samba_password;
      TextView tvNexxtUsbSambaPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbSambaPassword == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_usb_samba_username;
      TextView tvNexxtUsbSambaUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtUsbSambaUsername == null) {
        break missingId;
      }

      return new ListitemNexxtSambaUserBinding((LinearLayout) rootView, icEditSamba,
          binding_layoutModifySambaUser, nexxtRowContainer, binding_sambaUserEmpty,
          tvNexxtUsbSambaPassword, tvNexxtUsbSambaUsername);
    }
    // A break after any of the six lookups lands here; include bindings built before the failure
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
