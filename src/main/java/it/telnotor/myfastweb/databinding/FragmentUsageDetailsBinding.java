/*
 * Binds the fragment_usage_details layout, whose root is a RelativeLayout. Its children are a
 * RecyclerView, an included header wrapped in its own binding, a TextView and a RelativeLayout.
 * bind resolves them in order and either returns the full binding or throws a NullPointerException
 * naming the first id not found.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentUsageDetailsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind casts the given root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView detailsList;

  /**
   * Built by ListheaderUsageDetailsBinding.bind from the view found at header_table.
   */
  @NonNull
  public final ListheaderUsageDetailsBinding headerTable;

  @NonNull
  public final TextView usageDetailsEmpty;

  @NonNull
  public final RelativeLayout usageDetailsProgress;

  private FragmentUsageDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView detailsList, @NonNull ListheaderUsageDetailsBinding headerTable,
      @NonNull TextView usageDetailsEmpty, @NonNull RelativeLayout usageDetailsProgress) {
    this.rootView = rootView;
    this.detailsList = detailsList;
    this.headerTable = headerTable;
    this.usageDetailsEmpty = usageDetailsEmpty;
    this.usageDetailsProgress = usageDetailsProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added to it by hand after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_usage_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was absent.
    missingId: {
      id = R.id.details_list;
      RecyclerView detailsList = ViewBindings.findChildViewById(rootView, id);
      if (detailsList == null) {
        break missingId;
      }

      id = R.id.header_table;
      // Found as a plain View. It is wrapped by the nested bind only after the null check passes,
      // so an absent header breaks out before that call.
      View headerTable = ViewBindings.findChildViewById(rootView, id);
      if (headerTable == null) {
        break missingId;
      }
      ListheaderUsageDetailsBinding binding_headerTable = ListheaderUsageDetailsBinding.bind(headerTable);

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

      // The cast needs a RelativeLayout root; any other type throws ClassCastException even when
      // all four children exist.
      return new FragmentUsageDetailsBinding((RelativeLayout) rootView, detailsList,
          binding_headerTable, usageDetailsEmpty, usageDetailsProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
