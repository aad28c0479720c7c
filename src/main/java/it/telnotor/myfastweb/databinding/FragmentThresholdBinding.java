/*
 * Binds the fragment_threshold layout into one object that exposes its plain views and four nested
 * bindings for the included sections. bind resolves each id in turn. For an include, it finds the
 * included root as a plain View and passes it to that section's own bind, so the section's
 * children are reached through the nested binding, not through this class. The first id that
 * cannot be found stops the lookup and is reported in a NullPointerException. Only a LinearLayout
 * root can produce an instance.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout gotoModifyLimitsBtn;

  @NonNull
  public final ImageView icLimits;

  /**
   * Typed as a nested binding, not a View; it is built from the view found at
   * inc_eu_main_container.
   */
  @NonNull
  public final CompEuThresholdBinding incEuMainContainer;

  @NonNull
  public final CompExtraEuThresholdBinding incExtraEuMainContainer;

  @NonNull
  public final CompThresholdTabBinding incHeaderContainer;

  @NonNull
  public final CompUsaCanadaThresholdBinding incUsaCanadaMainContainer;

  @NonNull
  public final LinearLayout limitsBtn;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final RecyclerView rvThresholdApplight;

  @NonNull
  public final ScrollView svThresholdLight;

  @NonNull
  public final TextView thresholdPlafondsTitle;

  @NonNull
  public final LinearLayout thresholdPopupDetailsContainer;

  @NonNull
  public final RelativeLayout webviewProgressThreshold;

  /**
   * Takes fourteen references. Several share a type: three LinearLayouts besides the root, and two
   * RelativeLayouts. The argument order at the call in bind must therefore match this list
   * exactly, since the compiler cannot catch a swap.
   */
  private FragmentThresholdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout gotoModifyLimitsBtn, @NonNull ImageView icLimits,
      @NonNull CompEuThresholdBinding incEuMainContainer,
      @NonNull CompExtraEuThresholdBinding incExtraEuMainContainer,
      @NonNull CompThresholdTabBinding incHeaderContainer,
      @NonNull CompUsaCanadaThresholdBinding incUsaCanadaMainContainer,
      @NonNull LinearLayout limitsBtn, @NonNull LinearLayout llLimits,
      @NonNull RecyclerView rvThresholdApplight, @NonNull ScrollView svThresholdLight,
      @NonNull TextView thresholdPlafondsTitle,
      @NonNull LinearLayout thresholdPopupDetailsContainer,
      @NonNull RelativeLayout webviewProgressThreshold) {
    this.rootView = rootView;
    this.gotoModifyLimitsBtn = gotoModifyLimitsBtn;
    this.icLimits = icLimits;
    this.incEuMainContainer = incEuMainContainer;
    this.incExtraEuMainContainer = incExtraEuMainContainer;
    this.incHeaderContainer = incHeaderContainer;
    this.incUsaCanadaMainContainer = incUsaCanadaMainContainer;
    this.limitsBtn = limitsBtn;
    this.llLimits = llLimits;
    this.rvThresholdApplight = rvThresholdApplight;
    this.svThresholdLight = svThresholdLight;
    this.thresholdPlafondsTitle = thresholdPlafondsTitle;
    this.thresholdPopupDetailsContainer = thresholdPopupDetailsContainer;
    this.webviewProgressThreshold = webviewProgressThreshold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the inflater never
    // attaches; attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThresholdBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup, id is overwritten with the id being sought, so after any break it names
    // the first absent view, and later views are not checked.
    missingId: {
      id = R.id.goto_modify_limits_btn;
      RelativeLayout gotoModifyLimitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoModifyLimitsBtn == null) {
        break missingId;
      }

      id = R.id.ic_limits;
      ImageView icLimits = ViewBindings.findChildViewById(rootView, id);
      if (icLimits == null) {
        break missingId;
      }

      id = R.id.inc_eu_main_container;
      // An include's root is found as a plain View and then wrapped. If it is absent, the break
      // happens before the nested bind runs, so no nested binding is built for a section that is
      // not there.
      View incEuMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (incEuMainContainer == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so it runs between this method's own
      // lookups, before the remaining ids of this layout are checked.
      CompEuThresholdBinding binding_incEuMainContainer = CompEuThresholdBinding.bind(incEuMainContainer);

      id = R.id.inc_extra_eu_main_container;
      View incExtraEuMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (incExtraEuMainContainer == null) {
        break missingId;
      }
      CompExtraEuThresholdBinding binding_incExtraEuMainContainer = CompExtraEuThresholdBinding.bind(incExtraEuMainContainer);

      id = R.id.inc_header_container;
      View incHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderContainer == null) {
        break missingId;
      }
      CompThresholdTabBinding binding_incHeaderContainer = CompThresholdTabBinding.bind(incHeaderContainer);

      id = R.id.inc_usa_canada_main_container;
      View incUsaCanadaMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (incUsaCanadaMainContainer == null) {
        break missingId;
      }
      CompUsaCanadaThresholdBinding binding_incUsaCanadaMainContainer = CompUsaCanadaThresholdBinding.bind(incUsaCanadaMainContainer);

      id = R.id.limits_btn;
      LinearLayout limitsBtn = ViewBindings.findChildViewById(rootView, id);
      if (limitsBtn == null) {
        break missingId;
      }

      id = R.id.ll_limits;
      LinearLayout llLimits = ViewBindings.findChildViewById(rootView, id);
      if (llLimits == null) {
        break missingId;
      }

      id = R.id.rv_threshold_applight;
      RecyclerView rvThresholdApplight = ViewBindings.findChildViewById(rootView, id);
      if (rvThresholdApplight == null) {
        break missingId;
      }

      id = R.id.sv_threshold_light;
      ScrollView svThresholdLight = ViewBindings.findChildViewById(rootView, id);
      if (svThresholdLight == null) {
        break missingId;
      }

      id = R.id.threshold_plafonds_title;
      TextView thresholdPlafondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (thresholdPlafondsTitle == null) {
        break missingId;
      }

      id = R.id.threshold_popup_details_container;
      LinearLayout thresholdPopupDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (thresholdPopupDetailsContainer == null) {
        break missingId;
      }

      id = R.id.webview_progress_threshold;
      RelativeLayout webviewProgressThreshold = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgressThreshold == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The cast needs the view passed to bind
      // to have a LinearLayout root.
      return new FragmentThresholdBinding((LinearLayout) rootView, gotoModifyLimitsBtn, icLimits,
          binding_incEuMainContainer, binding_incExtraEuMainContainer, binding_incHeaderContainer,
          binding_incUsaCanadaMainContainer, limitsBtn, llLimits, rvThresholdApplight,
          svThresholdLight, thresholdPlafondsTitle, thresholdPopupDetailsContainer,
          webviewProgressThreshold);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
