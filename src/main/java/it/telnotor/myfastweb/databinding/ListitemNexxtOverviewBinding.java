/*
 * Binds the listitem_nexxt_overview layout into typed final fields: a delete icon and two text
 * views for an IP address and a MAC address. Both inflate methods create the view tree and pass
 * its root to bind; callers can also pass an already inflated view straight to bind. bind stores
 * the LinearLayout root both as the value getRoot returns and as nexxtRowContainer, so those two
 * name one object.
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

public final class ListitemNexxtOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final LinearLayout nexxtRowContainer;

  @NonNull
  public final TextView tvNexxtListIpAddress;

  @NonNull
  public final TextView tvNexxtListMacAddress;

  private ListitemNexxtOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icDelete, @NonNull LinearLayout nexxtRowContainer,
      @NonNull TextView tvNexxtListIpAddress, @NonNull TextView tvNexxtListMacAddress) {
    this.rootView = rootView;
    this.icDelete = icDelete;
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
  public static ListitemNexxtOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // view is then added by hand only when attachToParent is true, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.listitem_nexxt_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtOverviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      // The row container is the root itself, cast rather than looked up. A root that is not a
      // LinearLayout fails here with a ClassCastException, after ic_delete is found and before the
      // text views are searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_nexxt_list_ip_address;
      TextView tvNexxtListIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListIpAddress == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_list_mac_address;
      TextView tvNexxtListMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtListMacAddress == null) {
        break missingId;
      }

      return new ListitemNexxtOverviewBinding((LinearLayout) rootView, icDelete, root,
          tvNexxtListIpAddress, tvNexxtListMacAddress);
    }
    // id still holds the last id tried. If ic_delete was absent, the message gives that resource's
    // full name rather than a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
