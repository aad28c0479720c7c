/*
 * Binds the listheader_speedtest_history layout, which has a TableLayout root holding one TableRow
 * and three TextViews, to typed final fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up the four children by id in a fixed order, then builds the
 * binding or throws, naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListheaderSpeedtestHistoryBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableRow rowContainer;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private; only bind creates instances, and only after all four lookups have returned non-null
   * views.
   */
  private ListheaderSpeedtestHistoryBinding(@NonNull TableLayout rootView,
      @NonNull TableRow rowContainer, @NonNull TextView tvData, @NonNull TextView tvDownload,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
    this.tvData = tvData;
    this.tvDownload = tvDownload;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderSpeedtestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderSpeedtestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root rather than parent, which
    // is what bind needs; attachment, if requested, is done by hand on the next line, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.listheader_speedtest_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderSpeedtestHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.row_container;
      TableRow rowContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowContainer == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new ListheaderSpeedtestHistoryBinding((TableLayout) rootView, rowContainer, tvData,
          tvDownload, tvUpload);
    }
    // Runs only after a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
