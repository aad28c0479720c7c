/*
 * Typed view binding for a layout whose root is a ScrollView. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up six required child views by ID, wraps one of
 * them in its own ListitemNexxtInstallationStep1Binding, and passes them all to the private
 * constructor. If any of them is absent, it throws a NullPointerException that names the missing
 * resource.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSevenInstallationStep1Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNexxtInstallationStep1No;

  @NonNull
  public final Button btnNexxtInstallationStep1Yes;

  /**
   * The child view with ID layout_filter is exposed through its own binding rather than as a raw
   * View.
   */
  @NonNull
  public final ListitemNexxtInstallationStep1Binding layoutFilter;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvNexxtInstallationSteps;

  @NonNull
  public final TextView tvNexxtInstallationStep1Title;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that every field is
   * non-null.
   */
  private FragmentSevenInstallationStep1Binding(@NonNull ScrollView rootView,
      @NonNull Button btnNexxtInstallationStep1No, @NonNull Button btnNexxtInstallationStep1Yes,
      @NonNull ListitemNexxtInstallationStep1Binding layoutFilter, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvNexxtInstallationSteps, @NonNull TextView tvNexxtInstallationStep1Title) {
    this.rootView = rootView;
    this.btnNexxtInstallationStep1No = btnNexxtInstallationStep1No;
    this.btnNexxtInstallationStep1Yes = btnNexxtInstallationStep1Yes;
    this.layoutFilter = layoutFilter;
    this.ll = ll;
    this.rvNexxtInstallationSteps = rvNexxtInstallationSteps;
    this.tvNexxtInstallationStep1Title = tvNexxtInstallationStep1Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenInstallationStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenInstallationStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and then added by hand, so bind
    // still receives the layout's own root rather than the parent. A null parent with
    // attachToParent true throws when addView is reached.
    View root = inflater.inflate(R.layout.fragment_seven_installation_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenInstallationStep1Binding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so after a break it names the view that was missing.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and success returns
    // from inside the block.
    missingId: {
      id = R.id.btn_nexxt_installation_step_1_no;
      Button btnNexxtInstallationStep1No = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationStep1No == null) {
        break missingId;
      }

      id = R.id.btn_nexxt_installation_step_1_yes;
      Button btnNexxtInstallationStep1Yes = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationStep1Yes == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      View layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }
      // The view found by ID is wrapped in its own binding object, which is the value stored in
      // layoutFilter.
      ListitemNexxtInstallationStep1Binding binding_layoutFilter = ListitemNexxtInstallationStep1Binding.bind(layoutFilter);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv_nexxt_installation_steps;
      RecyclerView rvNexxtInstallationSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtInstallationSteps == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_installation_step_1_title;
      TextView tvNexxtInstallationStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStep1Title == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's ScrollView root; binding any other view
      // type throws ClassCastException.
      return new FragmentSevenInstallationStep1Binding((ScrollView) rootView,
          btnNexxtInstallationStep1No, btnNexxtInstallationStep1Yes, binding_layoutFilter, ll,
          rvNexxtInstallationSteps, tvNexxtInstallationStep1Title);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
