/*
 * Inflates the form for adding a port-trigger rule and binds its nineteen widgets, among them two
 * protocol spinners, to typed fields. Together with the root they make twenty. Both inflate
 * overloads end in bind, which looks up each required child of the root by resource id and builds
 * the object only when every lookup succeeds. Apart from these final view references the instance
 * keeps no state. Callers obtain it through inflate, or through bind on an already inflated view,
 * then read the fields and use getRoot to show the layout.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

/**
 * Each public field is assigned once by the constructor and is non-null, so widgets of the trigger
 * form can be used without further lookups or null checks.
 */
public final class LayoutNexxtPortTriggerAddRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself: bind hands the cast root to both the root and this parameter, so
   * the two references point to one LinearLayout.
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
  public final ConstraintLayout portTriggerExternalPortContainer;

  @NonNull
  public final TextInputLayout portTriggerExternalPortLayout;

  @NonNull
  public final TextView portTriggerExternalPortTitle;

  @NonNull
  public final Spinner portTriggerInProtocolSpinner;

  @NonNull
  public final TextInputEditText portTriggerInternalPort;

  @NonNull
  public final TextInputLayout portTriggerInternalPortLayout;

  @NonNull
  public final TextView portTriggerProtocolInout;

  @NonNull
  public final LinearLayout portTriggerProtocolInoutContainer;

  @NonNull
  public final TextView portTriggerProtocolOut;

  @NonNull
  public final LinearLayout portTriggerProtocolOutContainer;

  @NonNull
  public final Spinner portTriggerProtocolOutSpinner;

  @NonNull
  public final ConstraintLayout portTriggerRuleDescriptionContainer;

  @NonNull
  public final TextView portTriggerRuleDescriptionTitle;

  @NonNull
  public final TextView portTriggerRuleEditorTitle;

  @NonNull
  public final SwitchCompat switchPortTriggerInternalPortSameInterval;

  /**
   * Private so the only way in is bind, which has already found every view; each argument is
   * copied into the field of the same name without checks.
   */
  private LayoutNexxtPortTriggerAddRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPortTriggerRuleContainer, @NonNull Button btnPortTriggerRuleAction,
      @NonNull Button btnSavePortTriggerRule, @NonNull TextInputEditText portTriggerExternalPort,
      @NonNull ConstraintLayout portTriggerExternalPortContainer,
      @NonNull TextInputLayout portTriggerExternalPortLayout,
      @NonNull TextView portTriggerExternalPortTitle,
      @NonNull Spinner portTriggerInProtocolSpinner,
      @NonNull TextInputEditText portTriggerInternalPort,
      @NonNull TextInputLayout portTriggerInternalPortLayout,
      @NonNull TextView portTriggerProtocolInout,
      @NonNull LinearLayout portTriggerProtocolInoutContainer,
      @NonNull TextView portTriggerProtocolOut,
      @NonNull LinearLayout portTriggerProtocolOutContainer,
      @NonNull Spinner portTriggerProtocolOutSpinner,
      @NonNull ConstraintLayout portTriggerRuleDescriptionContainer,
      @NonNull TextView portTriggerRuleDescriptionTitle,
      @NonNull TextView portTriggerRuleEditorTitle,
      @NonNull SwitchCompat switchPortTriggerInternalPortSameInterval) {
    this.rootView = rootView;
    this.addPortTriggerRuleContainer = addPortTriggerRuleContainer;
    this.btnPortTriggerRuleAction = btnPortTriggerRuleAction;
    this.btnSavePortTriggerRule = btnSavePortTriggerRule;
    this.portTriggerExternalPort = portTriggerExternalPort;
    this.portTriggerExternalPortContainer = portTriggerExternalPortContainer;
    this.portTriggerExternalPortLayout = portTriggerExternalPortLayout;
    this.portTriggerExternalPortTitle = portTriggerExternalPortTitle;
    this.portTriggerInProtocolSpinner = portTriggerInProtocolSpinner;
    this.portTriggerInternalPort = portTriggerInternalPort;
    this.portTriggerInternalPortLayout = portTriggerInternalPortLayout;
    this.portTriggerProtocolInout = portTriggerProtocolInout;
    this.portTriggerProtocolInoutContainer = portTriggerProtocolInoutContainer;
    this.portTriggerProtocolOut = portTriggerProtocolOut;
    this.portTriggerProtocolOutContainer = portTriggerProtocolOutContainer;
    this.portTriggerProtocolOutSpinner = portTriggerProtocolOutSpinner;
    this.portTriggerRuleDescriptionContainer = portTriggerRuleDescriptionContainer;
    this.portTriggerRuleDescriptionTitle = portTriggerRuleDescriptionTitle;
    this.portTriggerRuleEditorTitle = portTriggerRuleEditorTitle;
    this.switchPortTriggerInternalPortSameInterval = switchPortTriggerInternalPortSameInterval;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received. After inflate with attachToParent false, adding it to a
    // hierarchy is left to the caller.
    return rootView;
  }

  @NonNull
  public static LayoutNexxtPortTriggerAddRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtPortTriggerAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout params for that parent while
    // returning the inflated root. Attaching here would instead return the parent, and bind would
    // then look for the ids in the wrong view.
    View root = inflater.inflate(R.layout.layout_nexxt_port_trigger_add_rule, parent, false);
    // Parent is used only here and must be non-null when attachToParent is true, since addView is
    // invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens first, so a missing view raises the exception after the root has already
    // joined parent.
    return bind(root);
  }

  /**
   * Searches for the required children in field order and builds a binding only if all are found.
   * The first missing one ends the search, leaving later views unchecked, and its resource name
   * goes into a NullPointerException.
   */
  @NonNull
  public static LayoutNexxtPortTriggerAddRuleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout lacking both buttons reports btn_port_trigger_rule_action.
      id = R.id.btn_port_trigger_rule_action;
      // findChildViewById looks beneath rootView's children, so only descendants of the root can
      // satisfy these ids, never the root view itself.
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

      id = R.id.port_trigger_external_port_container;
      ConstraintLayout portTriggerExternalPortContainer = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerExternalPortContainer == null) {
        break missingId;
      }

      id = R.id.port_trigger_external_port_layout;
      TextInputLayout portTriggerExternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerExternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_trigger_external_port_title;
      TextView portTriggerExternalPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerExternalPortTitle == null) {
        break missingId;
      }

      id = R.id.port_trigger_in_protocol_spinner;
      Spinner portTriggerInProtocolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerInProtocolSpinner == null) {
        break missingId;
      }

      id = R.id.port_trigger_internal_port;
      TextInputEditText portTriggerInternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerInternalPort == null) {
        break missingId;
      }

      id = R.id.port_trigger_internal_port_layout;
      TextInputLayout portTriggerInternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerInternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol_inout;
      TextView portTriggerProtocolInout = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocolInout == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol_inout_container;
      LinearLayout portTriggerProtocolInoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocolInoutContainer == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol_out;
      TextView portTriggerProtocolOut = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocolOut == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol_out_container;
      LinearLayout portTriggerProtocolOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocolOutContainer == null) {
        break missingId;
      }

      id = R.id.port_trigger_protocol_out_spinner;
      Spinner portTriggerProtocolOutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerProtocolOutSpinner == null) {
        break missingId;
      }

      id = R.id.port_trigger_rule_description_container;
      ConstraintLayout portTriggerRuleDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerRuleDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.port_trigger_rule_description_title;
      TextView portTriggerRuleDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (portTriggerRuleDescriptionTitle == null) {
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

      // Reached only once every child is found. A root of another type then throws
      // ClassCastException rather than the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root occupies the first two slots; the remaining arguments follow the lookup order,
      // which is also the constructor's parameter order.
      return new LayoutNexxtPortTriggerAddRuleBinding(rootView_, rootView_,
          btnPortTriggerRuleAction, btnSavePortTriggerRule, portTriggerExternalPort,
          portTriggerExternalPortContainer, portTriggerExternalPortLayout,
          portTriggerExternalPortTitle, portTriggerInProtocolSpinner, portTriggerInternalPort,
          portTriggerInternalPortLayout, portTriggerProtocolInout, portTriggerProtocolInoutContainer,
          portTriggerProtocolOut, portTriggerProtocolOutContainer, portTriggerProtocolOutSpinner,
          portTriggerRuleDescriptionContainer, portTriggerRuleDescriptionTitle,
          portTriggerRuleEditorTitle, switchPortTriggerInternalPortSameInterval);
    }
    // Executed only after a break, with id still set to the missing view's id; getResourceName
    // renders it as package:type/name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
