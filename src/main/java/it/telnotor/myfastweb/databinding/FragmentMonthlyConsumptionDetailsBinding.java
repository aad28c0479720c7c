/*
 * Binds the fragment_monthly_consumption_details layout, exposing its root RelativeLayout and
 * eight children. These are two RecyclerViews, a SeekBar, a HorizontalScrollView, a Button, a
 * TextView, a RelativeLayout, and the header_table view wrapped in its own binding. Both inflate
 * overloads funnel into bind, which checks the children in declaration order and builds the
 * instance only when none is missing. A missing child stops binding with a NullPointerException
 * naming that child's resource.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentMonthlyConsumptionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  @NonNull
  public final RecyclerView detailsListVoice;

  @NonNull
  public final SeekBar hScrollSeek;

  @NonNull
  public final HorizontalScrollView hScrollView;

  /**
   * Typed as a binding of the header layout, not a View, so the header's children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ListHeaderMonthlyUsageDetailsBinding headerTable;

  @NonNull
  public final Button rlDownload;

  @NonNull
  public final TextView usageDetailsEmpty;

  @NonNull
  public final RelativeLayout usageDetailsProgress;

  /**
   * Private; only bind creates instances, after every view passed here has been found.
   */
  private FragmentMonthlyConsumptionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull RecyclerView detailsListVoice,
      @NonNull SeekBar hScrollSeek, @NonNull HorizontalScrollView hScrollView,
      @NonNull ListHeaderMonthlyUsageDetailsBinding headerTable, @NonNull Button rlDownload,
      @NonNull TextView usageDetailsEmpty, @NonNull RelativeLayout usageDetailsProgress) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.detailsListVoice = detailsListVoice;
    this.hScrollSeek = hScrollSeek;
    this.hScrollView = hScrollView;
    this.headerTable = headerTable;
    this.rlDownload = rlDownload;
    this.usageDetailsEmpty = usageDetailsEmpty;
    this.usageDetailsProgress = usageDetailsProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so layout_* attributes on the layout's root have no
   * container to apply to until the caller attaches getRoot().
   */
  @NonNull
  public static FragmentMonthlyConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyConsumptionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects;
    // attaching, when asked, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_monthly_consumption_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyConsumptionDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A break from any check below skips the constructor and lands on the throw, with id left at
    // the ID that failed.
    missingId: {
      id = R.id.details_list;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.details_list_voice;
      RecyclerView detailsListVoice = ViewBindings.findChildViewById(rootView, id);
      if (detailsListVoice == null) {
        break missingId;
      }

      id = R.id.hScrollSeek;
      SeekBar hScrollSeek = ViewBindings.findChildViewById(rootView, id);
      if (hScrollSeek == null) {
        break missingId;
      }

      id = R.id.hScrollView;
      HorizontalScrollView hScrollView = ViewBindings.findChildViewById(rootView, id);
      if (hScrollView == null) {
        break missingId;
      }

      id = R.id.header_table;
      View headerTable = ViewBindings.findChildViewById(rootView, id);
      if (headerTable == null) {
        break missingId;
      }
      // Runs only once header_table is known to exist; the lookups that follow, such as
      // rl_download, depend on this call returning.
      ListHeaderMonthlyUsageDetailsBinding binding_headerTable = ListHeaderMonthlyUsageDetailsBinding.bind(headerTable);

      id = R.id.rl_download;
      Button rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.usage_details_empty;
      TextView usageDetailsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (usageDetailsEmpty == null) {
        break missingId;
      }

      id = R.id.usage_details_progress;
      RelativeLayout usageDetailsProgress = ViewBindings.findChildViewById(rootView, id);
      if (usageDetailsProgress == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the bound root is not a
      // RelativeLayout.
      return new FragmentMonthlyConsumptionDetailsBinding((RelativeLayout) rootView, detailsList,
          detailsListVoice, hScrollSeek, hScrollView, binding_headerTable, rlDownload,
          usageDetailsEmpty, usageDetailsProgress);
    }
    // For example, with details_list_voice absent, id is R.id.details_list_voice and the message
    // ends in package:id/details_list_voice, while later IDs such as hScrollSeek are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
