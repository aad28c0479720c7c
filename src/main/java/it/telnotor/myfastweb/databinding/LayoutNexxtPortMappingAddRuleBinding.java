/*
 * Inflates the form for adding a port-mapping rule and binds its nineteen widgets to typed fields,
 * which together with the root make twenty. Both inflate overloads funnel into bind, which looks
 * up each required child of the root by resource id and builds the object only if every lookup
 * succeeds. The resulting instance holds no state beyond these final view references. Callers go
 * through inflate, or through bind on a view they already inflated. They then read the fields and
 * call getRoot to place the layout on screen.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

/**
 * One reference per form widget, each set once by the private constructor and never null, so
 * callers read views directly instead of repeating findViewById.
 */
public final class LayoutNexxtPortMappingAddRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind passes the cast root for both arguments, so this container
   * is the root LinearLayout itself and not a child of it.
   */
  @NonNull
  public final LinearLayout addPortMappingRuleContainer;

  @NonNull
  public final Button btnRuleAction;

  @NonNull
  public final Button btnSavePortMappingRule;

  @NonNull
  public final TextInputEditText etIpMac;

  @NonNull
  public final TextInputLayout etIpMacLayout;

  @NonNull
  public final TextInputEditText portMappingExternalPort;

  @NonNull
  public final ConstraintLayout portMappingExternalPortContainer;

  @NonNull
  public final TextInputLayout portMappingExternalPortLayout;

  @NonNull
  public final TextView portMappingExternalPortTitle;

  @NonNull
  public final TextInputEditText portMappingInternalPort;

  @NonNull
  public final TextInputLayout portMappingInternalPortLayout;

  @NonNull
  public final TextView portMappingProtocolInout;

  @NonNull
  public final LinearLayout portMappingProtocolInoutContainer;

  @NonNull
  public final Spinner portMappingProtocolSpinner;

  @NonNull
  public final TextView portMappingRuleEditorTitle;

  @NonNull
  public final ConstraintLayout portMappingRuleInternalPortContainer;

  @NonNull
  public final TextView portMappingRuleInternalPortTitle;

  @NonNull
  public final SwitchCompat switchPortMappingInternalPortSameInterval;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind after every view has been found; the arguments are
   * stored into the fields in the same order, with no checks of their own.
   */
  private LayoutNexxtPortMappingAddRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addPortMappingRuleContainer, @NonNull Button btnRuleAction,
      @NonNull Button btnSavePortMappingRule, @NonNull TextInputEditText etIpMac,
      @NonNull TextInputLayout etIpMacLayout, @NonNull TextInputEditText portMappingExternalPort,
      @NonNull ConstraintLayout portMappingExternalPortContainer,
      @NonNull TextInputLayout portMappingExternalPortLayout,
      @NonNull TextView portMappingExternalPortTitle,
      @NonNull TextInputEditText portMappingInternalPort,
      @NonNull TextInputLayout portMappingInternalPortLayout,
      @NonNull TextView portMappingProtocolInout,
      @NonNull LinearLayout portMappingProtocolInoutContainer,
      @NonNull Spinner portMappingProtocolSpinner, @NonNull TextView portMappingRuleEditorTitle,
      @NonNull ConstraintLayout portMappingRuleInternalPortContainer,
      @NonNull TextView portMappingRuleInternalPortTitle,
      @NonNull SwitchCompat switchPortMappingInternalPortSameInterval,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addPortMappingRuleContainer = addPortMappingRuleContainer;
    this.btnRuleAction = btnRuleAction;
    this.btnSavePortMappingRule = btnSavePortMappingRule;
    this.etIpMac = etIpMac;
    this.etIpMacLayout = etIpMacLayout;
    this.portMappingExternalPort = portMappingExternalPort;
    this.portMappingExternalPortContainer = portMappingExternalPortContainer;
    this.portMappingExternalPortLayout = portMappingExternalPortLayout;
    this.portMappingExternalPortTitle = portMappingExternalPortTitle;
    this.portMappingInternalPort = portMappingInternalPort;
    this.portMappingInternalPortLayout = portMappingInternalPortLayout;
    this.portMappingProtocolInout = portMappingProtocolInout;
    this.portMappingProtocolInoutContainer = portMappingProtocolInoutContainer;
    this.portMappingProtocolSpinner = portMappingProtocolSpinner;
    this.portMappingRuleEditorTitle = portMappingRuleEditorTitle;
    this.portMappingRuleInternalPortContainer = portMappingRuleInternalPortContainer;
    this.portMappingRuleInternalPortTitle = portMappingRuleInternalPortTitle;
    this.switchPortMappingInternalPortSameInterval = switchPortMappingInternalPortSameInterval;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind. When inflate ran with attachToParent false, the caller still
    // has to add this view to a hierarchy.
    return rootView;
  }

  @NonNull
  public static LayoutNexxtPortMappingAddRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtPortMappingAddRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params suited to
    // that parent but still return the inflated root. With attach true it would return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_nexxt_port_mapping_add_rule, parent, false);
    // Attachment is done by hand after inflation. Parent must be non-null whenever attachToParent
    // is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Finds the required children in field order and returns a binding only when all are present.
   * The first absent view stops the search, so views after it are never checked, and that view is
   * named in a NullPointerException.
   */
  @NonNull
  public static LayoutNexxtPortMappingAddRuleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Looked up first, so if both buttons are absent the error names btn_rule_action, not the
      // save button.
      id = R.id.btn_rule_action;
      // findChildViewById searches beneath rootView's children, so an id belonging to the root
      // view itself would not match here.
      Button btnRuleAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRuleAction == null) {
        break missingId;
      }

      id = R.id.btn_save_port_mapping_rule;
      Button btnSavePortMappingRule = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePortMappingRule == null) {
        break missingId;
      }

      id = R.id.etIpMac;
      TextInputEditText etIpMac = ViewBindings.findChildViewById(rootView, id);
      if (etIpMac == null) {
        break missingId;
      }

      id = R.id.etIpMacLayout;
      TextInputLayout etIpMacLayout = ViewBindings.findChildViewById(rootView, id);
      if (etIpMacLayout == null) {
        break missingId;
      }

      id = R.id.port_mapping_external_port;
      TextInputEditText portMappingExternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portMappingExternalPort == null) {
        break missingId;
      }

      id = R.id.port_mapping_external_port_container;
      ConstraintLayout portMappingExternalPortContainer = ViewBindings.findChildViewById(rootView, id);
      if (portMappingExternalPortContainer == null) {
        break missingId;
      }

      id = R.id.port_mapping_external_port_layout;
      TextInputLayout portMappingExternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portMappingExternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_mapping_external_port_title;
      TextView portMappingExternalPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (portMappingExternalPortTitle == null) {
        break missingId;
      }

      id = R.id.port_mapping_internal_port;
      TextInputEditText portMappingInternalPort = ViewBindings.findChildViewById(rootView, id);
      if (portMappingInternalPort == null) {
        break missingId;
      }

      id = R.id.port_mapping_internal_port_layout;
      TextInputLayout portMappingInternalPortLayout = ViewBindings.findChildViewById(rootView, id);
      if (portMappingInternalPortLayout == null) {
        break missingId;
      }

      id = R.id.port_mapping_protocol_inout;
      TextView portMappingProtocolInout = ViewBindings.findChildViewById(rootView, id);
      if (portMappingProtocolInout == null) {
        break missingId;
      }

      id = R.id.port_mapping_protocol_inout_container;
      LinearLayout portMappingProtocolInoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (portMappingProtocolInoutContainer == null) {
        break missingId;
      }

      id = R.id.port_mapping_protocol_spinner;
      Spinner portMappingProtocolSpinner = ViewBindings.findChildViewById(rootView, id);
      if (portMappingProtocolSpinner == null) {
        break missingId;
      }

      id = R.id.port_mapping_rule_editor_title;
      TextView portMappingRuleEditorTitle = ViewBindings.findChildViewById(rootView, id);
      if (portMappingRuleEditorTitle == null) {
        break missingId;
      }

      id = R.id.port_mapping_rule_internal_port_container;
      ConstraintLayout portMappingRuleInternalPortContainer = ViewBindings.findChildViewById(rootView, id);
      if (portMappingRuleInternalPortContainer == null) {
        break missingId;
      }

      id = R.id.port_mapping_rule_internal_port_title;
      TextView portMappingRuleInternalPortTitle = ViewBindings.findChildViewById(rootView, id);
      if (portMappingRuleInternalPortTitle == null) {
        break missingId;
      }

      id = R.id.switch_port_mapping_internal_port_same_interval;
      SwitchCompat switchPortMappingInternalPortSameInterval = ViewBindings.findChildViewById(rootView, id);
      if (switchPortMappingInternalPortSameInterval == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Runs only after all child lookups succeed. A layout whose root is not a LinearLayout then
      // fails with ClassCastException, not the missing-view error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The cast root fills the first two slots. The rest follow the lookup order, which matches
      // the constructor's parameter order.
      return new LayoutNexxtPortMappingAddRuleBinding(rootView_, rootView_, btnRuleAction,
          btnSavePortMappingRule, etIpMac, etIpMacLayout, portMappingExternalPort,
          portMappingExternalPortContainer, portMappingExternalPortLayout,
          portMappingExternalPortTitle, portMappingInternalPort, portMappingInternalPortLayout,
          portMappingProtocolInout, portMappingProtocolInoutContainer, portMappingProtocolSpinner,
          portMappingRuleEditorTitle, portMappingRuleInternalPortContainer,
          portMappingRuleInternalPortTitle, switchPortMappingInternalPortSameInterval, tabLayout);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
