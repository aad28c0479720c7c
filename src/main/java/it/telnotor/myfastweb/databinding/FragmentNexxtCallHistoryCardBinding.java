/*
 * Gives typed access to the call history card. The card holds a title row with an expand/collapse
 * icon inside a RelativeLayout, a separator, and a frame wrapping a fragment container. inflate
 * builds the LinearLayout-rooted tree and hands it to bind. bind resolves the six children in a
 * fixed order and constructs the binding only if all are present; otherwise it throws, naming the
 * first absent id. The object only stores references and changes no view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtCallHistoryCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvCallHistory;

  @NonNull
  public final FrameLayout flCallHistory;

  @NonNull
  public final ImageView ivNexxtOverviewExpandCollapse;

  @NonNull
  public final RelativeLayout rlNexxtCallRegistryExpandCollapse;

  /**
   * This field is typed as plain View, so any view class carrying the separator id satisfies the
   * lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvOverviewTitle;

  private FragmentNexxtCallHistoryCardBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvCallHistory, @NonNull FrameLayout flCallHistory,
      @NonNull ImageView ivNexxtOverviewExpandCollapse,
      @NonNull RelativeLayout rlNexxtCallRegistryExpandCollapse, @NonNull View separator,
      @NonNull TextView tvOverviewTitle) {
    this.rootView = rootView;
    this.fcvCallHistory = fcvCallHistory;
    this.flCallHistory = flCallHistory;
    this.ivNexxtOverviewExpandCollapse = ivNexxtOverviewExpandCollapse;
    this.rlNexxtCallRegistryExpandCollapse = rlNexxtCallRegistryExpandCollapse;
    this.separator = separator;
    this.tvOverviewTitle = tvOverviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtCallHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtCallHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and false keeps the returned view as the card
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_call_history_card, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtCallHistoryCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order. With both fl_call_history and separator missing, only
    // fl_call_history is reported, because the first break ends the block.
    missingId: {
      id = R.id.fcv_call_history;
      FragmentContainerView fcvCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (fcvCallHistory == null) {
        break missingId;
      }

      id = R.id.fl_call_history;
      FrameLayout flCallHistory = ViewBindings.findChildViewById(rootView, id);
      if (flCallHistory == null) {
        break missingId;
      }

      id = R.id.iv_nexxt_overview_expand_collapse;
      ImageView ivNexxtOverviewExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivNexxtOverviewExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rl_nexxt_call_registry_expand_collapse;
      RelativeLayout rlNexxtCallRegistryExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rlNexxtCallRegistryExpandCollapse == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      // None of the lookups check the root, so a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentNexxtCallHistoryCardBinding((LinearLayout) rootView, fcvCallHistory,
          flCallHistory, ivNexxtOverviewExpandCollapse, rlNexxtCallRegistryExpandCollapse,
          separator, tvOverviewTitle);
    }
    // The resource name of the id that stopped the block goes into the exception message, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
