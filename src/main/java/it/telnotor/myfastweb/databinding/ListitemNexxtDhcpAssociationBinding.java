/*
 * Binds the views of one DHCP association row, an edit icon plus device-name and IP-address texts,
 * into typed fields for the code that fills the row. Inflation always goes through bind, which
 * searches the root for each required child in order. It throws a NullPointerException naming the
 * first one absent. The root LinearLayout is stored twice, as rootView and as nexxtRowContainer.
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

public final class ListitemNexxtDhcpAssociationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final LinearLayout nexxtRowContainer;

  @NonNull
  public final AppCompatTextView tvNexxtListDeviceName;

  @NonNull
  public final AppCompatTextView tvNexxtListIpAddress;

  private ListitemNexxtDhcpAssociationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icEdit, @NonNull LinearLayout nexxtRowContainer,
      @NonNull AppCompatTextView tvNexxtListDeviceName,
      @NonNull AppCompatTextView tvNexxtListIpAddress) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.nexxtRowContainer = nexxtRowContainer;
    this.tvNexxtListDeviceName = tvNexxtListDeviceName;
    this.tvNexxtListIpAddress = tvNexxtListIpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDhcpAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: with a null parent, no layout parameters from a container are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDhcpAssociationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call so the root is added only by the addView below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.listitem_nexxt_dhcp_association, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDhcpAssociationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // The labeled block exits on the first null lookup and leaves id on that view, for example a
    // missing tvNexxtListIpAddress after the edit icon and device name were both found.
    missingId: {
      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      LinearLayout nexxtRowContainer = (LinearLayout) rootView;

      id = R.id.tvNexxtListDeviceName;
      AppCompatTextView tvNexxtListDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNexxtListIpAddress;
      AppCompatTextView tvNexxtListIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListIpAddress == null) {
        break missingId;
      }

      return new ListitemNexxtDhcpAssociationBinding((LinearLayout) rootView, icEdit, nexxtRowContainer,
          tvNexxtListDeviceName, tvNexxtListIpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
