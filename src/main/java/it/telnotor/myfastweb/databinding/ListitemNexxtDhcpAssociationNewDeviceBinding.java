/*
 * Binds the views of one new-device row, an add icon plus IP-address and MAC-address texts, into
 * typed fields. The inflate overloads create the row from its layout and hand the root to bind.
 * bind requires each of the three children and throws a NullPointerException naming the first
 * missing id. The root LinearLayout is kept both as rootView and as nexxtRowContainer.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListitemNexxtDhcpAssociationNewDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAdd;

  /**
   * Not a child: bind assigns the cast root here, so it equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout nexxtRowContainer;

  @NonNull
  public final AppCompatTextView tvNexxtListIpAddress;

  @NonNull
  public final AppCompatTextView tvNexxtListMacAddress;

  private ListitemNexxtDhcpAssociationNewDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icAdd, @NonNull LinearLayout nexxtRowContainer,
      @NonNull AppCompatTextView tvNexxtListIpAddress,
      @NonNull AppCompatTextView tvNexxtListMacAddress) {
    this.rootView = rootView;
    this.icAdd = icAdd;
    this.nexxtRowContainer = nexxtRowContainer;
    this.tvNexxtListIpAddress = tvNexxtListIpAddress;
    this.tvNexxtListMacAddress = tvNexxtListMacAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDhcpAssociationNewDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDhcpAssociationNewDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added below with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.listitem_nexxt_dhcp_association_new_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDhcpAssociationNewDeviceBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.ic_add;
      ImageView icAdd = ViewBindings.findChildViewById(rootView, id);
      if (icAdd == null) {
        break missingId;
      }

      // The cast runs after the icon is found, so a missing ic_add is reported before a root of
      // the wrong type could throw ClassCastException.
      LinearLayout nexxtRowContainer = (LinearLayout) rootView;

      id = R.id.tvNexxtListIpAddress;
      AppCompatTextView tvNexxtListIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListIpAddress == null) {
        break missingId;
      }

      id = R.id.tvNexxtListMacAddress;
      AppCompatTextView tvNexxtListMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListMacAddress == null) {
        break missingId;
      }

      return new ListitemNexxtDhcpAssociationNewDeviceBinding((LinearLayout) rootView, icAdd,
          nexxtRowContainer, tvNexxtListIpAddress, tvNexxtListMacAddress);
    }
    // getResourceName turns the saved int id into its resource name for the message, so a missing
    // MAC text yields a name ending in tvNexxtListMacAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
