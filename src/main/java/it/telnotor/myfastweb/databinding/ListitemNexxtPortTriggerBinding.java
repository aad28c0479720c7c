/*
 * Binds the listitem_nexxt_port_trigger layout into typed final fields: a LinearLayout row with an
 * edit icon and two AppCompatTextView children for ports and protocol. The inflate methods create
 * the tree unattached, optionally add it to a parent, and then call bind. bind checks the three
 * children by id in order and throws on the first one missing. nexxtRowContainerTrigger is not a
 * separate child: it is the root itself.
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

public final class ListitemNexxtPortTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEdit;

  /**
   * bind fills this with the root view cast to LinearLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout nexxtRowContainerTrigger;

  @NonNull
  public final AppCompatTextView portTriggerPorts;

  @NonNull
  public final AppCompatTextView portTriggerProtocol;

  private ListitemNexxtPortTriggerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icEdit, @NonNull LinearLayout nexxtRowContainerTrigger,
      @NonNull AppCompatTextView portTriggerPorts,
      @NonNull AppCompatTextView portTriggerProtocol) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.nexxtRowContainerTrigger = nexxtRowContainerTrigger;
    this.portTriggerPorts = portTriggerPorts;
    this.portTriggerProtocol = portTriggerProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtPortTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtPortTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_nexxt_port_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtPortTriggerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      // The cast comes after ic_edit is found, so a missing icon is reported before a wrong root
      // type can surface.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.port_trigger_ports;
      AppCompatTextView portTriggerPorts = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerPorts == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol;
      AppCompatTextView portTriggerProtocol = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocol == null) {
        break missingId;
      }

      return new ListitemNexxtPortTriggerBinding((LinearLayout) rootView, icEdit, root,
          portTriggerPorts, portTriggerProtocol);
    }
    // The message names whichever of ic_edit, port_trigger_ports or port_trigger_protocol was
    // looked up last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
