/*
 * Gives typed access to listheader_fastgate_phonecalls: a LinearLayout root with three required
 * TextViews. inflate builds the tree and passes its root to bind. bind finds the TextViews by ID
 * in field order and returns them in a new holder, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ListheaderFastgatePhonecallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDestNumber;

  @NonNull
  public final TextView tvDuration;

  /**
   * Only bind constructs instances, and only once all three views have been found.
   */
  private ListheaderFastgatePhonecallsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvData, @NonNull TextView tvDestNumber, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvDestNumber = tvDestNumber;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListheaderFastgatePhonecallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListheaderFastgatePhonecallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that inflate returns this row itself; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.listheader_fastgate_phonecalls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListheaderFastgatePhonecallsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. For example, if tv_data is found but tv_dest_number is not,
    // the block is left with id still set to tv_dest_number for the message.
    int id;
    missingId: {
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_dest_number;
      TextView tvDestNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDestNumber == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast fails with ClassCastException.
      return new ListheaderFastgatePhonecallsBinding((LinearLayout) rootView, tvData, tvDestNumber,
          tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
