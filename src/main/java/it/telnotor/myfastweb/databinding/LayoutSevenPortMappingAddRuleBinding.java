/*
 * Binds the views of the layout_seven_port_mapping_add_rule layout to typed fields. The inflate
 * overloads build the tree and call bind, which checks each required child by id and then builds
 * the object through the private constructor. The root LinearLayout serves twice: it is both
 * rootView and addPortMappingRuleContainer. The fields are final and set once, so a binding always
 * describes the single tree it was created from.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public final class LayoutSevenPortMappingAddRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, not a child lookup. bind assigns the cast rootView here, so getRoot()
   * and this field return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout addPortMappingRuleContainer;

  @NonNull
  public final Button btnRuleAction;

  @NonNull
  public final Button btnSavePortMappingRule;

  @NonNull
  public final EditText etIpMac;

  @NonNull
  public final TextInputEditText portMappingExternalPort;

  @NonNull
  public final SevenTextInputLayout portMappingExternalPortLayout;

  @NonNull
  public final TextInputEditText portMappingInternalPort;

  @NonNull
  public final SevenTextInputLayout portMappingInternalPortLayout;

  @NonNull
  public final SevenSpinner portMappingProtocolSpinner;

  @NonNull
  public final TextView portMappingRuleEditorTitle;

  @NonNull
  public final SwitchCompat switchPortMappingInternalPortSameInterval;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only bind calls this. The argument order must match that call, because pairs such as the two
   * Buttons, the two TextInputEditTexts and the two SevenTextInputLayouts share types and would
   * compile if swapped.
   */
  private LayoutSevenPortMappingAddRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPortMappingRuleContainer, @NonNull Button btnRuleAction,
      @NonNull Button btnSavePortMappingRule, @NonNull EditText etIpMac,
      @NonNull TextInputEditText portMappingExternalPort,
      @NonNull SevenTextInputLayout portMappingExternalPortLayout,
      @NonNull TextInputEditText portMappingInternalPort,
      @NonNull SevenTextInputLayout portMappingInternalPortLayout,
      @NonNull SevenSpinner portMappingProtocolSpinner, @NonNull TextView portMappingRuleEditorTitle,
      @NonNull SwitchCompat switchPortMappingInternalPortSameInterval,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addPortMappingRuleContainer = addPortMappingRuleContainer;
    this.btnRuleAction = btnRuleAction;
    this.btnSavePortMappingRule = btnSavePortMappingRule;
    this.etIpMac = etIpMac;
    this.portMappingExternalPort = portMappingExternalPort;
    this.portMappingExternalPortLayout = portMappingExternalPortLayout;
    this.portMappingInternalPort = portMappingInternalPort;
    this.portMappingInternalPortLayout = portMappingInternalPortLayout;
    this.portMappingProtocolSpinner = portMappingProtocolSpinner;
    this.portMappingRuleEditorTitle = portMappingRuleEditorTitle;
    this.switchPortMappingInternalPortSameInterval = switchPortMappingInternalPortSameInterval;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSevenPortMappingAddRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams come from the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevenPortMappingAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root rather than the
    // parent. parent is used only to generate LayoutParams.
    View root = inflater.inflate(R.layout.layout_seven_port_mapping_add_rule, parent, false);
    // This requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevenPortMappingAddRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // A break leaves the block with id still holding the id of the lookup that failed; only the
    // first missing view in this order is reported.
    missingId: {
      // The cast comes before any lookup, so a non-LinearLayout root fails here with a
      // ClassCastException before any missing child is reported. After this, the same cast in the
      // constructor call cannot fail.
      LinearLayout addPortMappingRuleContainer = (LinearLayout) rootView;

      id = R.id.btn_rule_action;
      Button btnRuleAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleAction == null) {
        break missingId;
      }

      id = R.id.btn_save_port_mapping_rule;
      Button btnSavePortMappingRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePortMappingRule == null) {
        break missingId;
      }

      id = R.id.et_ip_mac;
      EditText etIpMac = ViewBindings.findChildViewById(rootView, id);
      if (etIpMac == null) {
        break missingId;
      }

      id = R.id.port_mapping_external_port;
      TextInputEditText portMappingExternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portMappingExternalPort == null) {
        break missingId;
      }

      id = R.id.port_mapping_external_port_layout;
      SevenTextInputLayout portMappingExternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portMappingExternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_mapping_internal_port;
      TextInputEditText portMappingInternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portMappingInternalPort == null) {
        break missingId;
      }

      id = R.id.port_mapping_internal_port_layout;
      SevenTextInputLayout portMappingInternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portMappingInternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_mapping_protocol_spinner;
      SevenSpinner portMappingProtocolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portMappingProtocolSpinner == null) {
        break missingId;
      }

      id = R.id.port_mapping_rule_editor_title;
      TextView portMappingRuleEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (portMappingRuleEditorTitle == null) {
        break missingId;
      }

      id = R.id.switch_port_mapping_internal_port_same_interval;
      SwitchCompat switchPortMappingInternalPortSameInterval = ViewBindings.findChildViewById(rootView, id);
      if (switchPortMappingInternalPortSameInterval == null) {
        break missingId;
      }

      // tab_layout is checked last. If both it and switch_port_mapping_internal_port_same_interval
      // are missing, the exception names only the switch.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so no field of the new binding is
      // null.
      return new LayoutSevenPortMappingAddRuleBinding((LinearLayout) rootView,
          addPortMappingRuleContainer, btnRuleAction, btnSavePortMappingRule, etIpMac,
          portMappingExternalPort, portMappingExternalPortLayout, portMappingInternalPort,
          portMappingInternalPortLayout, portMappingProtocolSpinner, portMappingRuleEditorTitle,
          switchPortMappingInternalPortSameInterval, tabLayout);
    }
    // Resolves the failing id to its full resource name, so the message names the view, for
    // example "<package>:id/et_ip_mac", rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so it surfaces on the first bind of a layout that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
