/*
 * Binds the layout_speedtest_global_result_row tree to typed fields: a LinearLayout root plus
 * eight required children, among them text views, an image, a progress bar and a nested
 * LinearLayout. inflate builds the tree and hands it to bind. bind can also take a tree inflated
 * elsewhere. It looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutSpeedtestGlobalResultRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centralImageView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final LinearLayout downloadUploadLayout;

  @NonNull
  public final TextView layoutSpeedtestGlobalResultTextView;

  @NonNull
  public final TextView layoutSpeedtestMessages;

  /**
   * Typed as plain View, so it exposes no widget-specific API without a cast.
   */
  @NonNull
  public final View myInfoWindowModelView1;

  /**
   * Resolved by id within this row's own tree, so another layout using the same id does not clash
   * with it.
   */
  @NonNull
  public final ProgressBar progressBarSpeedtest;

  @NonNull
  public final TextView uploadTextView;

  private LayoutSpeedtestGlobalResultRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centralImageView, @NonNull TextView downloadTextView,
      @NonNull LinearLayout downloadUploadLayout,
      @NonNull TextView layoutSpeedtestGlobalResultTextView,
      @NonNull TextView layoutSpeedtestMessages, @NonNull View myInfoWindowModelView1,
      @NonNull ProgressBar progressBarSpeedtest, @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.centralImageView = centralImageView;
    this.downloadTextView = downloadTextView;
    this.downloadUploadLayout = downloadUploadLayout;
    this.layoutSpeedtestGlobalResultTextView = layoutSpeedtestGlobalResultTextView;
    this.layoutSpeedtestMessages = layoutSpeedtestMessages;
    this.myInfoWindowModelView1 = myInfoWindowModelView1;
    this.progressBarSpeedtest = progressBarSpeedtest;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedtestGlobalResultRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving layout params unset until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedtestGlobalResultRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root itself. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.layout_speedtest_global_result_row, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedtestGlobalResultRowBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to the failed resource, which the
    // code after the block reports.
    missingId: {
      id = R.id.central_image_view;
      // Returns null when no view beneath rootView carries the id. A view of the wrong type fails
      // at this assignment instead.
      ImageView centralImageView = ViewBindings.findChildViewById(rootView, id);
      if (centralImageView == null) {
        break missingId;
      }

      id = R.id.download_text_view;
      TextView downloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadTextView == null) {
        break missingId;
      }

      id = R.id.download_upload_layout;
      LinearLayout downloadUploadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadUploadLayout == null) {
        break missingId;
      }

      id = R.id.layout_speedtest_global_result_text_view;
      TextView layoutSpeedtestGlobalResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestGlobalResultTextView == null) {
        break missingId;
      }

      id = R.id.layout_speedtest_messages;
      TextView layoutSpeedtestMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestMessages == null) {
        break missingId;
      }

      id = R.id.my_info_window_model_view_1;
      View myInfoWindowModelView1 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowModelView1 == null) {
        break missingId;
      }

      id = R.id.progress_bar_speedtest;
      ProgressBar progressBarSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpeedtest == null) {
        break missingId;
      }

      id = R.id.upload_text_view;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views, so no field of the new binding is
      // null.
      return new LayoutSpeedtestGlobalResultRowBinding((LinearLayout) rootView, centralImageView,
          downloadTextView, downloadUploadLayout, layoutSpeedtestGlobalResultTextView,
          layoutSpeedtestMessages, myInfoWindowModelView1, progressBarSpeedtest, uploadTextView);
    }
    // Example: if progress_bar_speedtest is absent but the earlier six views are present, id
    // equals R.id.progress_bar_speedtest here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
