/*
 * Keeps typed references to a settings screen for port mapping and port triggering whose root is a
 * NestedScrollView. It holds two add-rule buttons, two list headers, two RecyclerViews, two
 * containers, a title, and five included layouts held as their own binding objects. inflate always
 * inflates detached and then calls bind. bind finds each child by ID in a fixed order, wraps each
 * included layout by calling its own bind on the found view, and throws on the first view it
 * cannot find. The root doubles as the parentNetworkSettings field, so that field and getRoot
 * return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSevenPortMappingSettingsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @NonNull
    public final Button btnAddPortMappingRule;

    @NonNull
    public final Button btnAddPortTriggerRule;

    @NonNull
    public final LinearLayout headerNexxtPortMappingListitem;

    @NonNull
    public final LinearLayout headerSevenPortTriggerListitem;

    /**
     * Included layouts are exposed as binding objects, not views. Both empty-list placeholders use
     * the same binding class, each bound over a different included view.
     */
    @NonNull
    public final ListitemNexxtUsbNoDevicesBinding layoutNoPortMappingListitem;

    @NonNull
    public final ListitemNexxtUsbNoDevicesBinding layoutNoPortTriggerListitem;

    @NonNull
    public final LayoutSevenPortMappingAddRuleBinding layoutPortMappingRuleEditor;

    @NonNull
    public final LayoutSevenPortTriggerAddRuleBinding layoutPortTriggerRuleEditor;

    @NonNull
    public final LinearLayout llPortTriggeringContainer;

    @NonNull
    public final LinearLayout llSettingsContainer;

    @NonNull
    public final LayoutNexxtDbItemLoaderBinding loader;

    /**
     * Not looked up. bind assigns the root itself here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView parentNetworkSettings;

    @NonNull
    public final RecyclerView rvNexxtPortMappingListitem;

    @NonNull
    public final RecyclerView rvSevenPortTriggerListitem;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, passing references it has already checked for null.
     */
    private FragmentSevenPortMappingSettingsBinding(@NonNull androidx.core.widget.NestedScrollView rootView, @NonNull Button btnAddPortMappingRule,
            @NonNull Button btnAddPortTriggerRule, @NonNull LinearLayout headerNexxtPortMappingListitem,
            @NonNull LinearLayout headerSevenPortTriggerListitem, @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoPortMappingListitem,
            @NonNull ListitemNexxtUsbNoDevicesBinding layoutNoPortTriggerListitem,
            @NonNull LayoutSevenPortMappingAddRuleBinding layoutPortMappingRuleEditor,
            @NonNull LayoutSevenPortTriggerAddRuleBinding layoutPortTriggerRuleEditor, @NonNull LinearLayout llPortTriggeringContainer,
            @NonNull LinearLayout llSettingsContainer, @NonNull LayoutNexxtDbItemLoaderBinding loader,
            @NonNull androidx.core.widget.NestedScrollView parentNetworkSettings, @NonNull RecyclerView rvNexxtPortMappingListitem,
            @NonNull RecyclerView rvSevenPortTriggerListitem, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAddPortMappingRule = btnAddPortMappingRule;
        this.btnAddPortTriggerRule = btnAddPortTriggerRule;
        this.headerNexxtPortMappingListitem = headerNexxtPortMappingListitem;
        this.headerSevenPortTriggerListitem = headerSevenPortTriggerListitem;
        this.layoutNoPortMappingListitem = layoutNoPortMappingListitem;
        this.layoutNoPortTriggerListitem = layoutNoPortTriggerListitem;
        this.layoutPortMappingRuleEditor = layoutPortMappingRuleEditor;
        this.layoutPortTriggerRuleEditor = layoutPortTriggerRuleEditor;
        this.llPortTriggeringContainer = llPortTriggeringContainer;
        this.llSettingsContainer = llSettingsContainer;
        this.loader = loader;
        this.parentNetworkSettings = parentNetworkSettings;
        this.rvNexxtPortMappingListitem = rvNexxtPortMappingListitem;
        this.rvSevenPortTriggerListitem = rvSevenPortTriggerListitem;
        this.title = title;
    }

    @Override
    @NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSevenPortMappingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSevenPortMappingSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params but attached only below,
        // when asked. parent must then be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_seven_port_mapping_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSevenPortMappingSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_AddPortMappingRule;
            Button btnAddPortMappingRule = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPortMappingRule == null) {
                break missingId;
            }

            id = R.id.btn_AddPortTriggerRule;
            Button btnAddPortTriggerRule = ViewBindings.findChildViewById(rootView, id);
            if (btnAddPortTriggerRule == null) {
                break missingId;
            }

            // This lookup uses a numeric id literal instead of an R constant. id is still set
            // first, so a miss is reported by that id's resource name.
            id = 2131363269;
            LinearLayout headerNexxtPortMappingListitem = ViewBindings.findChildViewById(rootView, id);
            if (headerNexxtPortMappingListitem == null) {
                break missingId;
            }

            id = R.id.header_seven_port_trigger_listitem;
            LinearLayout headerSevenPortTriggerListitem = ViewBindings.findChildViewById(rootView, id);
            if (headerSevenPortTriggerListitem == null) {
                break missingId;
            }

            id = R.id.layout_no_port_mapping_listitem;
            // Each included layout is first found as a plain View. This null check covers only the
            // include's own root, and the nested bind call resolves the children inside it.
            View layoutNoPortMappingListitem = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoPortMappingListitem == null) {
                break missingId;
            }
            // If this nested bind throws, none of the lookups after it run, so the caller sees
            // that failure instead of this method's own message.
            ListitemNexxtUsbNoDevicesBinding binding_layoutNoPortMappingListitem = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoPortMappingListitem);

            id = R.id.layout_no_port_trigger_listitem;
            View layoutNoPortTriggerListitem = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoPortTriggerListitem == null) {
                break missingId;
            }
            ListitemNexxtUsbNoDevicesBinding binding_layoutNoPortTriggerListitem = ListitemNexxtUsbNoDevicesBinding.bind(layoutNoPortTriggerListitem);

            id = R.id.layout_port_mapping_rule_editor;
            View layoutPortMappingRuleEditor = ViewBindings.findChildViewById(rootView, id);
            if (layoutPortMappingRuleEditor == null) {
                break missingId;
            }
            LayoutSevenPortMappingAddRuleBinding binding_layoutPortMappingRuleEditor = LayoutSevenPortMappingAddRuleBinding.bind(layoutPortMappingRuleEditor);

            id = R.id.layout_port_trigger_rule_editor;
            View layoutPortTriggerRuleEditor = ViewBindings.findChildViewById(rootView, id);
            if (layoutPortTriggerRuleEditor == null) {
                break missingId;
            }
            LayoutSevenPortTriggerAddRuleBinding binding_layoutPortTriggerRuleEditor = LayoutSevenPortTriggerAddRuleBinding.bind(
                    layoutPortTriggerRuleEditor);

            id = R.id.ll_port_triggering_container;
            LinearLayout llPortTriggeringContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPortTriggeringContainer == null) {
                break missingId;
            }

            id = R.id.ll_settings_container;
            LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            // The loader is another included layout and follows the same pattern: find the view,
            // check it for null, then bind it.
            View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }
            LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

            // No lookup and no change to id here, so this step cannot break out. It throws
            // ClassCastException if the root is not a NestedScrollView.
            androidx.core.widget.NestedScrollView parentNetworkSettings = (androidx.core.widget.NestedScrollView) rootView;

            // A second numeric literal id. As with the one above, if the view is absent its name
            // is known only at run time, through getResourceName.
            id = 2131364850;
            RecyclerView rvNexxtPortMappingListitem = ViewBindings.findChildViewById(rootView, id);
            if (rvNexxtPortMappingListitem == null) {
                break missingId;
            }

            id = R.id.rv_seven_port_trigger_listitem;
            RecyclerView rvSevenPortTriggerListitem = ViewBindings.findChildViewById(rootView, id);
            if (rvSevenPortTriggerListitem == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as parentNetworkSettings. The argument
            // order must match the constructor, because several arguments share a type. For
            // example, swapping the two RecyclerViews or the two header LinearLayouts would
            // compile and silently mix them up.
            return new FragmentSevenPortMappingSettingsBinding((androidx.core.widget.NestedScrollView) rootView, btnAddPortMappingRule,
                    btnAddPortTriggerRule, headerNexxtPortMappingListitem, headerSevenPortTriggerListitem, binding_layoutNoPortMappingListitem,
                    binding_layoutNoPortTriggerListitem, binding_layoutPortMappingRuleEditor, binding_layoutPortTriggerRuleEditor,
                    llPortTriggeringContainer, llSettingsContainer, binding_loader, parentNetworkSettings, rvNexxtPortMappingListitem,
                    rvSevenPortTriggerListitem, title);
        }
        // Reached only through a break, with id holding the last ID searched. For an included
        // layout that is the include's own ID, not the ID of one of its children.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
