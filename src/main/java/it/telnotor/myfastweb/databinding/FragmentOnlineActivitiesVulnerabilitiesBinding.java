/*
 * Builds the view holder for fragment_online_activities_vulnerabilities: an arrow view, a content
 * LinearLayout, a nested loader binding, a RecyclerView and a no-data TextView under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind checks the five
 * children in declaration order and either constructs the binding or throws with the first absent
 * id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentOnlineActivitiesVulnerabilitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the loader as its own binding, built from the child view found under R.id.loader.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final RecyclerView rvOnlineActivitiesVulnerabilities;

  @NonNull
  public final TextView tvNoDataAvailable;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null.
   */
  private FragmentOnlineActivitiesVulnerabilitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivArrow, @NonNull LinearLayout llContent,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull RecyclerView rvOnlineActivitiesVulnerabilities,
      @NonNull TextView tvNoDataAvailable) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.loader = loader;
    this.rvOnlineActivitiesVulnerabilities = rvOnlineActivitiesVulnerabilities;
    this.tvNoDataAvailable = tvNoDataAvailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineActivitiesVulnerabilitiesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineActivitiesVulnerabilitiesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so the value handed
    // to bind is always this layout's root.
    View root = inflater.inflate(R.layout.fragment_online_activities_vulnerabilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineActivitiesVulnerabilitiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order. If both ll_content and tv_no_data_available are absent, the
      // exception names ll_content, because the block is left at the first null.
      id = R.id.iv_arrow;
      TextView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped right after its null check, so the nested binding is created before
      // the remaining children are searched.
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.rv_online_activities_vulnerabilities;
      RecyclerView rvOnlineActivitiesVulnerabilities = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineActivitiesVulnerabilities == null) {
        break missingId;
      }

      id = R.id.tv_no_data_available;
      TextView tvNoDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataAvailable == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type fails here with
      // ClassCastException, after all lookups have succeeded.
      return new FragmentOnlineActivitiesVulnerabilitiesBinding((ConstraintLayout) rootView, ivArrow,
          llContent, binding_loader, rvOnlineActivitiesVulnerabilities, tvNoDataAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
