/*
 * Binds the port mapping settings screen, whose root is a scroll view. The screen holds two rule
 * lists with headers and add buttons, two placeholder rows, two rule editors, a loader and a
 * title. inflate creates the view tree and passes its root to bind. bind finds each child by id,
 * wraps included layouts in their own bindings and throws on the first id not found. The root
 * reaches the object twice, as rootView behind getRoot and as the public field
 * parentNetworkSettings, and both point to the same scroll view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtPortMappingSettingsBinding implements ViewBinding {
  /**
   * The root here is a NestedScrollView, not a ConstraintLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddPortMappingRule;

  @NonNull
  public final Button btnAddPortTriggerRule;

  @NonNull
  public final LinearLayout headerNexxtPortMappingListitem;

  @NonNull
  public final LinearLayout headerNexxtPortTriggerListitem;

  /**
   * Uses the same binding class as layoutNoPortTriggerListitem. The two are told apart only by the
   * id each was found under.
   */
  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding layoutNoPortMappingListitem;

  @NonNull
  public final ListitemNexxtUsbNoDevicesBinding layoutNoPortTriggerListitem;

  /**
   * Wraps the included mapping-rule editor through its own binding class, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutNexxtPortMappingAddRuleBinding layoutPortMappingRuleEditor;

  @NonNull
  public final LayoutNexxtPortTriggerAddRuleBinding layoutPortTriggerRuleEditor;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Uses the plain loader binding type, not a rounded-corners one.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  /**
   * Refers to the same object as rootView. It is set by casting the root in bind, not by a lookup.
   */
  @NonNull
  public final NestedScrollView parentNetworkSettings;

  @NonNull
  public final RecyclerView rvNexxtPortMappingListitem;

  @NonNull
  public final RecyclerView rvNexxtPortTriggerListitem;

  @NonNull
  public final TextView title;

  private FragmentNexxtPortMappingSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnAddPortMappingRule, @NonNull Button btnAddPortTriggerRule,
      @NonNull LinearLayout headerNexxtPortMappingListitem,
      @NonNull LinearLayout headerNexxtPortTriggerListitem,
      @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoPortMappingListitem,
      @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoPortTriggerListitem,
      @NonNull LayoutNexxtPortMappingAddRuleBinding layoutPortMappingRuleEditor,
      @NonNull LayoutNexxtPortTriggerAddRuleBinding layoutPortTriggerRuleEditor,
      @NonNull LinearLayout llSettingsContainer, @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull NestedScrollView parentNetworkSettings,
      @NonNull RecyclerView rvNexxtPortMappingListitem,
      @NonNull RecyclerView rvNexxtPortTriggerListitem, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAddPortMappingRule = btnAddPortMappingRule;
    this.btnAddPortTriggerRule = btnAddPortTriggerRule;
    this.headerNexxtPortMappingListitem = headerNexxtPortMappingListitem;
    this.headerNexxtPortTriggerListitem = headerNexxtPortTriggerListitem;
    this.layoutNoPortMappingListitem = layoutNoPortMappingListitem;
    this.layoutNoPortTriggerListitem = layoutNoPortTriggerListitem;
    this.layoutPortMappingRuleEditor = layoutPortMappingRuleEditor;
    this.layoutPortTriggerRuleEditor = layoutPortTriggerRuleEditor;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.parentNetworkSettings = parentNetworkSettings;
    this.rvNexxtPortMappingListitem = rvNexxtPortMappingListitem;
    this.rvNexxtPortTriggerListitem = rvNexxtPortTriggerListitem;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtPortMappingSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order from btnAddPortMappingRule to title. A break at any step jumps to
    // the throw with id still set to that step, so only the first absent view is named. For
    // example, if both editors were missing, the message would name layoutPortMappingRuleEditor
    // only.
    missingId: {
      id = R.id.btnAddPortMappingRule;
      Button btnAddPortMappingRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPortMappingRule == null) {
        break missingId;
      }

      id = R.id.btnAddPortTriggerRule;
      Button btnAddPortTriggerRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPortTriggerRule == null) {
        break missingId;
      }

      id = R.id.headerNexxtPortMappingListitem;
      LinearLayout headerNexxtPortMappingListitem = ViewBindings.findChildViewById(rootView, id);
      if (headerNexxtPortMappingListitem == null) {
        break missingId;
      }

      id = R.id.headerNexxtPortTriggerListitem;
      LinearLayout headerNexxtPortTriggerListitem = ViewBindings.findChildViewById(rootView, id);
      if (headerNexxtPortTriggerListitem == null) {
        break missingId;
      }

      // This child and the next three are included layouts. Each is first found as a plain View,
      // checked for null, and only then wrapped by its own binding's bind.
      id = R.id.layoutNoPortMappingListitem;
      View layoutNoPortMappingListitem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPortMappingListitem == null) {
        break missingId;
      }
      // Both placeholder rows are wrapped with the same binding class, giving two independent
      // instances over different views.
      ListitemNexxtUsbNoDevicesBinding binding_layoutNoPortMappingListitem = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoPortMappingListitem);

      id = R.id.layoutNoPortTriggerListitem;
      View layoutNoPortTriggerListitem = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoPortTriggerListitem == null) {
        break missingId;
      }
      ListitemNexxtUsbNoDevicesBinding binding_layoutNoPortTriggerListitem = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoPortTriggerListitem);

      id = R.id.layoutPortMappingRuleEditor;
      View layoutPortMappingRuleEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortMappingRuleEditor == null) {
        break missingId;
      }
      LayoutNexxtPortMappingAddRuleBinding binding_layoutPortMappingRuleEditor = LayoutNexxtPortMappingAddRuleBinding.bind(layoutPortMappingRuleEditor);

      id = R.id.layoutPortTriggerRuleEditor;
      View layoutPortTriggerRuleEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortTriggerRuleEditor == null) {
        break missingId;
      }
      LayoutNexxtPortTriggerAddRuleBinding binding_layoutPortTriggerRuleEditor = LayoutNexxtPortTriggerAddRuleBinding.bind(layoutPortTriggerRuleEditor);

      id = R.id.llSettingsContainer;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      // No lookup and no null check here. findChildViewById searches below the root and skips the
      // root itself, so the root view is reused directly through a cast. A root that is not a
      // NestedScrollView throws ClassCastException at this line, before the list lookups run.
      NestedScrollView parentNetworkSettings = (NestedScrollView) rootView;

      id = R.id.rvNexxtPortMappingListitem;
      RecyclerView rvNexxtPortMappingListitem = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtPortMappingListitem == null) {
        break missingId;
      }

      id = R.id.rvNexxtPortTriggerListitem;
      RecyclerView rvNexxtPortTriggerListitem = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtPortTriggerListitem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the root cast twice, once as rootView and again as parentNetworkSettings, so both
      // fields hold the same scroll view.
      return new FragmentNexxtPortMappingSettingsBinding((NestedScrollView) rootView,
          btnAddPortMappingRule, btnAddPortTriggerRule, headerNexxtPortMappingListitem,
          headerNexxtPortTriggerListitem, binding_layoutNoPortMappingListitem,
          binding_layoutNoPortTriggerListitem, binding_layoutPortMappingRuleEditor,
          binding_layoutPortTriggerRuleEditor, llSettingsContainer, binding_loader,
          parentNetworkSettings, rvNexxtPortMappingListitem, rvNexxtPortTriggerListitem, title);
    }
    // getResourceName turns the id left by the break into a package:id/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNexxtPortMappingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach always false, so parent only shapes the layout parameters. The root is
   * added by addView only when attachToParent is true, which then needs a non-null parent. bind
   * runs after any attaching, so a failed lookup can leave the root already added to parent.
   */
  @NonNull
  public static FragmentNexxtPortMappingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_port_mapping_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
