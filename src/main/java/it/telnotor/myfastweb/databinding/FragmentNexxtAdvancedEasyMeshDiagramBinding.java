/*
 * Binds the views of the fragment_nexxt_advanced_easy_mesh_diagram layout to typed fields so that
 * callers can reach them without their own lookups. Callers either use one of the inflate methods,
 * which inflate the layout and pass its root to bind, or call bind directly on a root that is
 * already inflated. bind resolves each required child by resource id and stops at the first one
 * that is absent; it then either throws or passes every view to the private constructor. The
 * resulting object holds only final references, and getRoot returns the same RelativeLayout that
 * all the fields hang from.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Implements ViewBinding, so getRoot is the one view a host attaches or returns, and every public
 * field is a final reference found under that root.
 */
public final class FragmentNexxtAdvancedEasyMeshDiagramBinding implements ViewBinding {
  /**
   * The layout's top view, kept private so that callers reach it only through getRoot. bind casts
   * the inflated root to RelativeLayout, so a layout whose root has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * booster1 through booster5 come from the ids booster_1 to booster_5. bind rejects the whole
   * layout if any of the five is absent, so none of them can be null once an instance exists.
   */
  @NonNull
  public final TextView booster1;

  @NonNull
  public final TextView booster2;

  @NonNull
  public final TextView booster3;

  @NonNull
  public final TextView booster4;

  @NonNull
  public final TextView booster5;

  @NonNull
  public final Button btnEasyMeshDiagramCpeNexxt;

  @NonNull
  public final ConstraintLayout clEasyMeshDiagramConnectionLegend;

  @NonNull
  public final LinearLayout clEasyMeshDiagramLegendConnectionStatusContainer;

  @NonNull
  public final LinearLayout clEasyMeshDiagramLegendConnectionTypeContainer;

  @NonNull
  public final ConstraintLayout clNexxtEasyMeshDiagramContainer;

  /**
   * Seven booster-to-booster link images follow. Their ids name only the pairs 1-2, 1-3, 1-4, 1-5,
   * 2-4, 3-5 and 4-5, so code that wants another pair, such as 2-3, has no field for it.
   */
  @NonNull
  public final ImageView ivBooster1To2Link;

  @NonNull
  public final ImageView ivBooster1To3Link;

  @NonNull
  public final ImageView ivBooster1To4Link;

  @NonNull
  public final ImageView ivBooster1To5Link;

  @NonNull
  public final ImageView ivBooster2To4Link;

  @NonNull
  public final ImageView ivBooster3To5Link;

  @NonNull
  public final ImageView ivBooster4To5Link;

  @NonNull
  public final ImageView ivDiagramBgPulse;

  @NonNull
  public final ImageView ivEasyMeshDiagramCpeNexxt;

  /**
   * Five link images whose ids run from iv_nexxt_to_booster_1_link to iv_nexxt_to_booster_5_link,
   * one for each booster TextView number.
   */
  @NonNull
  public final ImageView ivNexxtToBooster1Link;

  @NonNull
  public final ImageView ivNexxtToBooster2Link;

  @NonNull
  public final ImageView ivNexxtToBooster3Link;

  @NonNull
  public final ImageView ivNexxtToBooster4Link;

  @NonNull
  public final ImageView ivNexxtToBooster5Link;

  /**
   * This field is not looked up by id. bind assigns the root itself to it, so this field and
   * getRoot() return the same RelativeLayout object, and a change made through either one reaches
   * the same view.
   */
  @NonNull
  public final RelativeLayout llNexxtEasyMeshDiagramExpanded;

  @NonNull
  public final LinearLayout llSettingsContainer;

  /**
   * Holds a nested binding built by LayoutNexxtItemLoaderBinding.bind on the view with id loader,
   * not that view itself. Its own fields reach into that sub-layout.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  @NonNull
  public final NestedScrollView parentEasyMeshDiagram;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionStatusGood;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionStatusTitle;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionStatusWarning;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionType24ghz;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionType5ghz;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionTypeBad;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionTypeEth;

  @NonNull
  public final TextView tvEasyMeshDiagramLegendConnectionTypeTitle;

  @NonNull
  public final TextView tvEasyMeshDiagramNoBoosters;

  @NonNull
  public final TextView tvWifiSettingsTitle;

  @NonNull
  public final TextView wifiSettingsPath;

  /**
   * Private, so bind is the only way to build an instance. It stores its arguments unchanged and
   * relies on bind to have checked each one for null. The argument order must match the list
   * passed in bind: many arguments share a type, so a swap would still compile but would wire the
   * wrong view to a field.
   */
  private FragmentNexxtAdvancedEasyMeshDiagramBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView booster1, @NonNull TextView booster2, @NonNull TextView booster3,
      @NonNull TextView booster4, @NonNull TextView booster5,
      @NonNull Button btnEasyMeshDiagramCpeNexxt,
      @NonNull ConstraintLayout clEasyMeshDiagramConnectionLegend,
      @NonNull LinearLayout clEasyMeshDiagramLegendConnectionStatusContainer,
      @NonNull LinearLayout clEasyMeshDiagramLegendConnectionTypeContainer,
      @NonNull ConstraintLayout clNexxtEasyMeshDiagramContainer,
      @NonNull ImageView ivBooster1To2Link, @NonNull ImageView ivBooster1To3Link,
      @NonNull ImageView ivBooster1To4Link, @NonNull ImageView ivBooster1To5Link,
      @NonNull ImageView ivBooster2To4Link, @NonNull ImageView ivBooster3To5Link,
      @NonNull ImageView ivBooster4To5Link, @NonNull ImageView ivDiagramBgPulse,
      @NonNull ImageView ivEasyMeshDiagramCpeNexxt, @NonNull ImageView ivNexxtToBooster1Link,
      @NonNull ImageView ivNexxtToBooster2Link, @NonNull ImageView ivNexxtToBooster3Link,
      @NonNull ImageView ivNexxtToBooster4Link, @NonNull ImageView ivNexxtToBooster5Link,
      @NonNull RelativeLayout llNexxtEasyMeshDiagramExpanded,
      @NonNull LinearLayout llSettingsContainer, @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull NestedScrollView parentEasyMeshDiagram,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionStatusGood,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionStatusTitle,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionStatusWarning,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionType24ghz,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionType5ghz,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionTypeBad,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionTypeEth,
      @NonNull TextView tvEasyMeshDiagramLegendConnectionTypeTitle,
      @NonNull TextView tvEasyMeshDiagramNoBoosters, @NonNull TextView tvWifiSettingsTitle,
      @NonNull TextView wifiSettingsPath) {
    this.rootView = rootView;
    this.booster1 = booster1;
    this.booster2 = booster2;
    this.booster3 = booster3;
    this.booster4 = booster4;
    this.booster5 = booster5;
    this.btnEasyMeshDiagramCpeNexxt = btnEasyMeshDiagramCpeNexxt;
    this.clEasyMeshDiagramConnectionLegend = clEasyMeshDiagramConnectionLegend;
    this.clEasyMeshDiagramLegendConnectionStatusContainer = clEasyMeshDiagramLegendConnectionStatusContainer;
    this.clEasyMeshDiagramLegendConnectionTypeContainer = clEasyMeshDiagramLegendConnectionTypeContainer;
    this.clNexxtEasyMeshDiagramContainer = clNexxtEasyMeshDiagramContainer;
    this.ivBooster1To2Link = ivBooster1To2Link;
    this.ivBooster1To3Link = ivBooster1To3Link;
    this.ivBooster1To4Link = ivBooster1To4Link;
    this.ivBooster1To5Link = ivBooster1To5Link;
    this.ivBooster2To4Link = ivBooster2To4Link;
    this.ivBooster3To5Link = ivBooster3To5Link;
    this.ivBooster4To5Link = ivBooster4To5Link;
    this.ivDiagramBgPulse = ivDiagramBgPulse;
    this.ivEasyMeshDiagramCpeNexxt = ivEasyMeshDiagramCpeNexxt;
    this.ivNexxtToBooster1Link = ivNexxtToBooster1Link;
    this.ivNexxtToBooster2Link = ivNexxtToBooster2Link;
    this.ivNexxtToBooster3Link = ivNexxtToBooster3Link;
    this.ivNexxtToBooster4Link = ivNexxtToBooster4Link;
    this.ivNexxtToBooster5Link = ivNexxtToBooster5Link;
    this.llNexxtEasyMeshDiagramExpanded = llNexxtEasyMeshDiagramExpanded;
    this.llSettingsContainer = llSettingsContainer;
    this.loader = loader;
    this.parentEasyMeshDiagram = parentEasyMeshDiagram;
    this.tvEasyMeshDiagramLegendConnectionStatusGood = tvEasyMeshDiagramLegendConnectionStatusGood;
    this.tvEasyMeshDiagramLegendConnectionStatusTitle = tvEasyMeshDiagramLegendConnectionStatusTitle;
    this.tvEasyMeshDiagramLegendConnectionStatusWarning = tvEasyMeshDiagramLegendConnectionStatusWarning;
    this.tvEasyMeshDiagramLegendConnectionType24ghz = tvEasyMeshDiagramLegendConnectionType24ghz;
    this.tvEasyMeshDiagramLegendConnectionType5ghz = tvEasyMeshDiagramLegendConnectionType5ghz;
    this.tvEasyMeshDiagramLegendConnectionTypeBad = tvEasyMeshDiagramLegendConnectionTypeBad;
    this.tvEasyMeshDiagramLegendConnectionTypeEth = tvEasyMeshDiagramLegendConnectionTypeEth;
    this.tvEasyMeshDiagramLegendConnectionTypeTitle = tvEasyMeshDiagramLegendConnectionTypeTitle;
    this.tvEasyMeshDiagramNoBoosters = tvEasyMeshDiagramNoBoosters;
    this.tvWifiSettingsTitle = tvWifiSettingsTitle;
    this.wifiSettingsPath = wifiSettingsPath;
  }

  /**
   * Returns the root that bind received, which is the same object as
   * llNexxtEasyMeshDiagramExpanded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater has no container
   * from which to build the root's layout parameters, so the caller supplies them when it adds the
   * root to a hierarchy.
   */
  @NonNull
  public static FragmentNexxtAdvancedEasyMeshDiagramBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtAdvancedEasyMeshDiagramBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is requested, so the parent
    // only supplies layout parameters. Attaching is then done by hand with addView, which means
    // bind always receives the layout's own root. If the inflater attached, it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_nexxt_advanced_easy_mesh_diagram, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout. It requires rootView to be a RelativeLayout
   * that contains every listed id, and otherwise throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentNexxtAdvancedEasyMeshDiagramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a check fails and breaks out of this
    // block, id still names the view that was absent. Lookups run in field-name order, so if both
    // booster_2 and loader were missing, only booster_2 would be reported.
    missingId: {
      id = R.id.booster_1;
      // findChildViewById searches beneath rootView and returns the match cast to the declared
      // type. A view with the right id but another class would fail here with ClassCastException,
      // not with the missing-id error.
      TextView booster1 = ViewBindings.findChildViewById(rootView, id);
      if (booster1 == null) {
        break missingId;
      }

      id = R.id.booster_2;
      TextView booster2 = ViewBindings.findChildViewById(rootView, id);
      if (booster2 == null) {
        break missingId;
      }

      id = R.id.booster_3;
      TextView booster3 = ViewBindings.findChildViewById(rootView, id);
      if (booster3 == null) {
        break missingId;
      }

      id = R.id.booster_4;
      TextView booster4 = ViewBindings.findChildViewById(rootView, id);
      if (booster4 == null) {
        break missingId;
      }

      id = R.id.booster_5;
      TextView booster5 = ViewBindings.findChildViewById(rootView, id);
      if (booster5 == null) {
        break missingId;
      }

      id = R.id.btn_easy_mesh_diagram_cpe_nexxt;
      Button btnEasyMeshDiagramCpeNexxt = ViewBindings.findChildViewById(rootView, id);
      if (btnEasyMeshDiagramCpeNexxt == null) {
        break missingId;
      }

      id = R.id.cl_easy_mesh_diagram_connection_legend;
      ConstraintLayout clEasyMeshDiagramConnectionLegend = ViewBindings.findChildViewById(rootView, id);
      if (clEasyMeshDiagramConnectionLegend == null) {
        break missingId;
      }

      id = R.id.cl_easy_mesh_diagram_legend_connection_status_container;
      LinearLayout clEasyMeshDiagramLegendConnectionStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEasyMeshDiagramLegendConnectionStatusContainer == null) {
        break missingId;
      }

      id = R.id.cl_easy_mesh_diagram_legend_connection_type_container;
      LinearLayout clEasyMeshDiagramLegendConnectionTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEasyMeshDiagramLegendConnectionTypeContainer == null) {
        break missingId;
      }

      id = R.id.cl_nexxt_easy_mesh_diagram_container;
      ConstraintLayout clNexxtEasyMeshDiagramContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtEasyMeshDiagramContainer == null) {
        break missingId;
      }

      id = R.id.iv_booster_1_to_2_link;
      ImageView ivBooster1To2Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster1To2Link == null) {
        break missingId;
      }

      id = R.id.iv_booster_1_to_3_link;
      ImageView ivBooster1To3Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster1To3Link == null) {
        break missingId;
      }

      id = R.id.iv_booster_1_to_4_link;
      ImageView ivBooster1To4Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster1To4Link == null) {
        break missingId;
      }

      id = R.id.iv_booster_1_to_5_link;
      ImageView ivBooster1To5Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster1To5Link == null) {
        break missingId;
      }

      id = R.id.iv_booster_2_to_4_link;
      ImageView ivBooster2To4Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster2To4Link == null) {
        break missingId;
      }

      id = R.id.iv_booster_3_to_5_link;
      ImageView ivBooster3To5Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster3To5Link == null) {
        break missingId;
      }

      id = R.id.iv_booster_4_to_5_link;
      ImageView ivBooster4To5Link = ViewBindings.findChildViewById(rootView, id);
      if (ivBooster4To5Link == null) {
        break missingId;
      }

      id = R.id.iv_diagram_bg_pulse;
      ImageView ivDiagramBgPulse = ViewBindings.findChildViewById(rootView, id);
      if (ivDiagramBgPulse == null) {
        break missingId;
      }

      id = R.id.iv_easy_mesh_diagram_cpe_nexxt;
      ImageView ivEasyMeshDiagramCpeNexxt = ViewBindings.findChildViewById(rootView, id);
      if (ivEasyMeshDiagramCpeNexxt == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_to_booster_1_link;
      ImageView ivNexxtToBooster1Link = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtToBooster1Link == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_to_booster_2_link;
      ImageView ivNexxtToBooster2Link = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtToBooster2Link == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_to_booster_3_link;
      ImageView ivNexxtToBooster3Link = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtToBooster3Link == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_to_booster_4_link;
      ImageView ivNexxtToBooster4Link = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtToBooster4Link == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_to_booster_5_link;
      ImageView ivNexxtToBooster5Link = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtToBooster5Link == null) {
        break missingId;
      }

      // The root is taken by casting rootView rather than by a lookup, because the child search
      // looks below rootView and would not return the root itself. No null check is needed, since
      // rootView is a non-null parameter.
      RelativeLayout llNexxtEasyMeshDiagramExpanded = (RelativeLayout) rootView;

      id = R.id.ll_settings_container;
      LinearLayout llSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      // The loader is found as a plain View and only then wrapped. The null check here covers only
      // that container view, and whatever the nested bind call requires of the views inside it
      // applies on top of this check.
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw loader view is not stored in any field.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      id = R.id.parent_easy_mesh_diagram;
      NestedScrollView parentEasyMeshDiagram = ViewBindings.findChildViewById(rootView, id);
      if (parentEasyMeshDiagram == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_status_good;
      TextView tvEasyMeshDiagramLegendConnectionStatusGood = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionStatusGood == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_status_title;
      TextView tvEasyMeshDiagramLegendConnectionStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_status_warning;
      TextView tvEasyMeshDiagramLegendConnectionStatusWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionStatusWarning == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_type_24ghz;
      TextView tvEasyMeshDiagramLegendConnectionType24ghz = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionType24ghz == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_type_5ghz;
      TextView tvEasyMeshDiagramLegendConnectionType5ghz = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionType5ghz == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_type_bad;
      TextView tvEasyMeshDiagramLegendConnectionTypeBad = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionTypeBad == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_type_eth;
      TextView tvEasyMeshDiagramLegendConnectionTypeEth = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionTypeEth == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_legend_connection_type_title;
      TextView tvEasyMeshDiagramLegendConnectionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramLegendConnectionTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_easy_mesh_diagram_no_boosters;
      TextView tvEasyMeshDiagramNoBoosters = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyMeshDiagramNoBoosters == null) {
        break missingId;
      }

      id = R.id.tv_wifi_settings_title;
      TextView tvWifiSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSettingsTitle == null) {
        break missingId;
      }

      id = R.id.wifi_settings_path;
      TextView wifiSettingsPath = ViewBindings.findChildViewById(rootView, id);
      if (wifiSettingsPath == null) {
        break missingId;
      }

      // Reached only when all 38 id lookups have succeeded. rootView is cast again here, which
      // cannot fail, because the same cast already succeeded when the expanded-layout field was
      // set.
      return new FragmentNexxtAdvancedEasyMeshDiagramBinding((RelativeLayout) rootView, booster1,
          booster2, booster3, booster4, booster5, btnEasyMeshDiagramCpeNexxt,
          clEasyMeshDiagramConnectionLegend, clEasyMeshDiagramLegendConnectionStatusContainer,
          clEasyMeshDiagramLegendConnectionTypeContainer, clNexxtEasyMeshDiagramContainer,
          ivBooster1To2Link, ivBooster1To3Link, ivBooster1To4Link, ivBooster1To5Link,
          ivBooster2To4Link, ivBooster3To5Link, ivBooster4To5Link, ivDiagramBgPulse,
          ivEasyMeshDiagramCpeNexxt, ivNexxtToBooster1Link, ivNexxtToBooster2Link,
          ivNexxtToBooster3Link, ivNexxtToBooster4Link, ivNexxtToBooster5Link,
          llNexxtEasyMeshDiagramExpanded, llSettingsContainer, binding_loader, parentEasyMeshDiagram,
          tvEasyMeshDiagramLegendConnectionStatusGood, tvEasyMeshDiagramLegendConnectionStatusTitle,
          tvEasyMeshDiagramLegendConnectionStatusWarning, tvEasyMeshDiagramLegendConnectionType24ghz,
          tvEasyMeshDiagramLegendConnectionType5ghz, tvEasyMeshDiagramLegendConnectionTypeBad,
          tvEasyMeshDiagramLegendConnectionTypeEth, tvEasyMeshDiagramLegendConnectionTypeTitle,
          tvEasyMeshDiagramNoBoosters, tvWifiSettingsTitle, wifiSettingsPath);
    }
    // Turns the failed id into its full resource name, in the package:type/entry form that
    // Resources returns, so the message names the layout id. For example, if booster_1 and
    // booster_2 are found but booster_3 is not, id still holds R.id.booster_3 and the message ends
    // in id/booster_3.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing was dereferenced. Callers that catch
    // errors from bind or from either inflate method should expect this type for an incomplete
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
