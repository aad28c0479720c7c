/*
 * Binds the listitem_nexxt_port_mapping layout into typed final fields: a LinearLayout row with an
 * edit icon and three AppCompatTextView children for local IP, ports and rule description. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id in a fixed order and
 * throws on the first one missing. nexxtRowContainer is the root itself, the same object getRoot
 * returns.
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

public final class ListitemNexxtPortMappingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from ic_edit, an id the port trigger row binding also uses. Lookups are made below this
   * rootView, so the shared id does not mix the two rows.
   */
  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final LinearLayout nexxtRowContainer;

  @NonNull
  public final AppCompatTextView portMappingLocalIp;

  @NonNull
  public final AppCompatTextView portMappingPorts;

  @NonNull
  public final AppCompatTextView portMappingRuleDescription;

  private ListitemNexxtPortMappingBinding(@NonNull LinearLayout rootView, @NonNull ImageView icEdit,
      @NonNull LinearLayout nexxtRowContainer, @NonNull AppCompatTextView portMappingLocalIp,
      @NonNull AppCompatTextView portMappingPorts,
      @NonNull AppCompatTextView portMappingRuleDescription) {
    this.rootView = rootView;
    this.icEdit = icEdit;
    this.nexxtRowContainer = nexxtRowContainer;
    this.portMappingLocalIp = portMappingLocalIp;
    this.portMappingPorts = portMappingPorts;
    this.portMappingRuleDescription = portMappingRuleDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtPortMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtPortMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done separately, so bind
    // always receives the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_nexxt_port_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtPortMappingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.port_mapping_local_ip;
      // The generic findChildViewById result is assigned as AppCompatTextView. A view with this id
      // of an incompatible class would fail here with a ClassCastException.
      AppCompatTextView portMappingLocalIp = ViewBindings.findChildViewById(rootView, id);
      if (portMappingLocalIp == null) {
        break missingId;
      }

      id = R.id.port_mapping_ports;
      AppCompatTextView portMappingPorts = ViewBindings.findChildViewById(rootView, id);
      if (portMappingPorts == null) {
        break missingId;
      }

      id = R.id.port_mapping_rule_description;
      AppCompatTextView portMappingRuleDescription = ViewBindings.findChildViewById(rootView, id);
      if (portMappingRuleDescription == null) {
        break missingId;
      }

      // rootView is cast again and root is passed as nexxtRowContainer, so both constructor
      // arguments are the same LinearLayout.
      return new ListitemNexxtPortMappingBinding((LinearLayout) rootView, icEdit, root,
          portMappingLocalIp, portMappingPorts, portMappingRuleDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
