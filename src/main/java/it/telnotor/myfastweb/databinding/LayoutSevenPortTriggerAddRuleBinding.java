/*
 * Binds the views of the layout_seven_port_trigger_add_rule layout to typed fields. inflate builds
 * the tree and calls bind, and bind resolves each required child by id before calling the private
 * constructor. The first missing child aborts the whole bind with an exception that names that
 * child. The root LinearLayout also serves as addPortTriggerRuleContainer, so the two refer to one
 * object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.SevenSpinner;
import it.telnotor.myfastweb.utils.widget.SevenTextInputLayout;

public final class LayoutSevenPortTriggerAddRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; bind fills it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout addPortTriggerRuleContainer;

  @NonNull
  public final Button btnPortTriggerRuleAction;

  @NonNull
  public final Button btnSavePortTriggerRule;

  @NonNull
  public final TextInputEditText portTriggerExternalPort;

  @NonNull
  public final SevenTextInputLayout portTriggerExternalPortLayout;

  @NonNull
  public final SevenSpinner portTriggerInProtocolSpinner;

  @NonNull
  public final TextInputEditText portTriggerInternalPort;

  @NonNull
  public final SevenTextInputLayout portTriggerInternalPortLayout;

  @NonNull
  public final SevenSpinner portTriggerProtocolOutSpinner;

  @NonNull
  public final TextView portTriggerRuleEditorTitle;

  @NonNull
  public final SwitchCompat switchPortTriggerInternalPortSameInterval;

  /**
   * Called only from bind. The two SevenSpinner parameters, like the paired inputs and layouts,
   * share a type, so swapping their order would compile but would bind the wrong view.
   */
  private LayoutSevenPortTriggerAddRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPortTriggerRuleContainer, @NonNull Button btnPortTriggerRuleAction,
      @NonNull Button btnSavePortTriggerRule, @NonNull TextInputEditText portTriggerExternalPort,
      @NonNull SevenTextInputLayout portTriggerExternalPortLayout,
      @NonNull SevenSpinner portTriggerInProtocolSpinner,
      @NonNull TextInputEditText portTriggerInternalPort,
      @NonNull SevenTextInputLayout portTriggerInternalPortLayout,
      @NonNull SevenSpinner portTriggerProtocolOutSpinner,
      @NonNull TextView portTriggerRuleEditorTitle,
      @NonNull SwitchCompat switchPortTriggerInternalPortSameInterval) {
    this.rootView = rootView;
    this.addPortTriggerRuleContainer = addPortTriggerRuleContainer;
    this.btnPortTriggerRuleAction = btnPortTriggerRuleAction;
    this.btnSavePortTriggerRule = btnSavePortTriggerRule;
    this.portTriggerExternalPort = portTriggerExternalPort;
    this.portTriggerExternalPortLayout = portTriggerExternalPortLayout;
    this.portTriggerInProtocolSpinner = portTriggerInProtocolSpinner;
    this.portTriggerInternalPort = portTriggerInternalPort;
    this.portTriggerInternalPortLayout = portTriggerInternalPortLayout;
    this.portTriggerProtocolOutSpinner = portTriggerProtocolOutSpinner;
    this.portTriggerRuleEditorTitle = portTriggerRuleEditorTitle;
    this.switchPortTriggerInternalPortSameInterval = switchPortTriggerInternalPortSameInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSevenPortTriggerAddRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSevenPortTriggerAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root, which bind needs. parent is still
    // passed so LayoutParams can be generated, and attaching happens below.
    View root = inflater.inflate(R.layout.layout_seven_port_trigger_add_rule, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSevenPortTriggerAddRuleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so after a break it identifies the first missing view in this
    // fixed order.
    missingId: {
      // The cast happens before any lookup. A root of another type fails here with a
      // ClassCastException, even if child views are also missing.
      LinearLayout addPortTriggerRuleContainer = (LinearLayout) rootView;

      id = R.id.btn_port_trigger_rule_action;
      Button btnPortTriggerRuleAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPortTriggerRuleAction == null) {
        break missingId;
      }

      id = R.id.btn_save_port_trigger_rule;
      Button btnSavePortTriggerRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePortTriggerRule == null) {
        break missingId;
      }

      id = R.id.port_trigger_external_port;
      TextInputEditText portTriggerExternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerExternalPort == null) {
        break missingId;
      }

      id = R.id.port_trigger_external_port_layout;
      SevenTextInputLayout portTriggerExternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerExternalPortLayout == null) {
        break missingId;
      }

      // The in and out protocol spinners are separate lookups. If both are missing, only
      // port_trigger_in_protocol_spinner is reported, since it is checked first.
      id = R.id.port_trigger_in_protocol_spinner;
      SevenSpinner portTriggerInProtocolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerInProtocolSpinner == null) {
        break missingId;
      }

      id = R.id.port_trigger_internal_port;
      TextInputEditText portTriggerInternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerInternalPort == null) {
        break missingId;
      }

      id = R.id.port_trigger_internal_port_layout;
      SevenTextInputLayout portTriggerInternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerInternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol_out_spinner;
      SevenSpinner portTriggerProtocolOutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocolOutSpinner == null) {
        break missingId;
      }

      id = R.id.port_trigger_rule_editor_title;
      TextView portTriggerRuleEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerRuleEditorTitle == null) {
        break missingId;
      }

      id = R.id.switch_port_trigger_internal_port_same_interval;
      SwitchCompat switchPortTriggerInternalPortSameInterval = ViewBindings.findChildViewById(rootView, id);
      if (switchPortTriggerInternalPortSameInterval == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the later cast of rootView repeats the one at
      // the start of the block.
      return new LayoutSevenPortTriggerAddRuleBinding((LinearLayout) rootView,
          addPortTriggerRuleContainer, btnPortTriggerRuleAction, btnSavePortTriggerRule,
          portTriggerExternalPort, portTriggerExternalPortLayout, portTriggerInProtocolSpinner,
          portTriggerInternalPort, portTriggerInternalPortLayout, portTriggerProtocolOutSpinner,
          portTriggerRuleEditorTitle, switchPortTriggerInternalPortSameInterval);
    }
    // Turns the failing numeric id into its package:type/entry name for the message, for example
    // "<package>:id/btn_save_port_trigger_rule".
    String missingId = rootView.getResources().getResourceName(id);
    // This is unchecked, so no caller has to handle it. A layout missing any of these ids fails at
    // its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
