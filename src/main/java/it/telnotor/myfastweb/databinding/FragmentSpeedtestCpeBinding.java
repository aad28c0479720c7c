/*
 * Gives typed access to the views of the fragment_speedtest_cpe layout, whose root is a
 * ConstraintLayout. inflate inflates the layout and passes its root to bind. bind looks up
 * fourteen children by ID in alphabetical order of ID name and stops at the first one it cannot
 * find, throwing NullPointerException with that view's resource name. One child,
 * layout_speedtest_actions, is an included layout: bind finds it as a plain View and wraps it in
 * its own LayoutSpeedtestActionsBinding, so callers reach the widgets inside it through that
 * nested binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSpeedtestCpeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final LinearLayout downloadUploadLayout;

  @NonNull
  public final LinearLayout fastgateInUseLinearLayout;

  @NonNull
  public final TextView fastgateIpNumberTextView;

  @NonNull
  public final TextView fastgateSpeedtestResultTextView;

  @NonNull
  public final TextView inUseTextView;

  /**
   * Holds the nested binding for the included layout rather than a raw view; widgets inside that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutSpeedtestActionsBinding layoutSpeedtestActions;

  @NonNull
  public final ImageView layoutSpeedtestBgImage;

  @NonNull
  public final LinearLayout linearLayoutIp;

  @NonNull
  public final ImageView modemImageView;

  @NonNull
  public final ProgressBar progressBarSpeedtest;

  @NonNull
  public final Button speedtestDiscoverHowToImproveGponPerformancesButton;

  @NonNull
  public final ImageView speedtestStatusImageView;

  @NonNull
  public final TextView uploadTextView;

  private FragmentSpeedtestCpeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadTextView, @NonNull LinearLayout downloadUploadLayout,
      @NonNull LinearLayout fastgateInUseLinearLayout,
      @NonNull TextView fastgateIpNumberTextView,
      @NonNull TextView fastgateSpeedtestResultTextView, @NonNull TextView inUseTextView,
      @NonNull LayoutSpeedtestActionsBinding layoutSpeedtestActions,
      @NonNull ImageView layoutSpeedtestBgImage, @NonNull LinearLayout linearLayoutIp,
      @NonNull ImageView modemImageView, @NonNull ProgressBar progressBarSpeedtest,
      @NonNull Button speedtestDiscoverHowToImproveGponPerformancesButton,
      @NonNull ImageView speedtestStatusImageView, @NonNull TextView uploadTextView) {
    this.rootView = rootView;
    this.downloadTextView = downloadTextView;
    this.downloadUploadLayout = downloadUploadLayout;
    this.fastgateInUseLinearLayout = fastgateInUseLinearLayout;
    this.fastgateIpNumberTextView = fastgateIpNumberTextView;
    this.fastgateSpeedtestResultTextView = fastgateSpeedtestResultTextView;
    this.inUseTextView = inUseTextView;
    this.layoutSpeedtestActions = layoutSpeedtestActions;
    this.layoutSpeedtestBgImage = layoutSpeedtestBgImage;
    this.linearLayoutIp = linearLayoutIp;
    this.modemImageView = modemImageView;
    this.progressBarSpeedtest = progressBarSpeedtest;
    this.speedtestDiscoverHowToImproveGponPerformancesButton = speedtestDiscoverHowToImproveGponPerformancesButton;
    this.speedtestStatusImageView = speedtestStatusImageView;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedtestCpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedtestCpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only as a source of LayoutParams. The root is attached by hand below, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_speedtest_cpe, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedtestCpeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw after it can report the ID whose lookup failed.
    int id;
    // Each null lookup breaks out of this block. The return inside it is reached only when all
    // fourteen children exist.
    missingId: {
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

      id = R.id.fastgate_in_use_linear_layout;
      LinearLayout fastgateInUseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateInUseLinearLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_ip_number_text_view;
      TextView fastgateIpNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastgateIpNumberTextView == null) {
        break missingId;
      }

      id = R.id.fastgate_speedtest_result_text_view;
      TextView fastgateSpeedtestResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (fastgateSpeedtestResultTextView == null) {
        break missingId;
      }

      id = R.id.in_use_text_view;
      TextView inUseTextView = ViewBindings.findChildViewById(rootView, id);
      if (inUseTextView == null) {
        break missingId;
      }

      id = R.id.layout_speedtest_actions;
      // Fetched as a plain View, since it is only handed to the nested binding's bind below.
      View layoutSpeedtestActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestActions == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the nested bind throws, that exception propagates at
      // once, before any later ID here is checked, and it does not get the message built below.
      LayoutSpeedtestActionsBinding binding_layoutSpeedtestActions = LayoutSpeedtestActionsBinding.bind(layoutSpeedtestActions);

      id = R.id.layout_speedtest_bg_image;
      ImageView layoutSpeedtestBgImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestBgImage == null) {
        break missingId;
      }

      id = R.id.linear_layout_ip;
      LinearLayout linearLayoutIp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutIp == null) {
        break missingId;
      }

      id = R.id.modem_image_view;
      ImageView modemImageView = ViewBindings.findChildViewById(rootView, id);
      if (modemImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_speedtest;
      ProgressBar progressBarSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpeedtest == null) {
        break missingId;
      }

      id = R.id.speedtest_discover_how_to_improve_gpon_performances_button;
      Button speedtestDiscoverHowToImproveGponPerformancesButton = ViewBindings.findChildViewById(rootView, id);
      if (speedtestDiscoverHowToImproveGponPerformancesButton == null) {
        break missingId;
      }

      id = R.id.speedtest_status_image_view;
      ImageView speedtestStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (speedtestStatusImageView == null) {
        break missingId;
      }

      id = R.id.upload_text_view;
      TextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type fails with
      // ClassCastException.
      return new FragmentSpeedtestCpeBinding((ConstraintLayout) rootView, downloadTextView,
          downloadUploadLayout, fastgateInUseLinearLayout, fastgateIpNumberTextView,
          fastgateSpeedtestResultTextView, inUseTextView, binding_layoutSpeedtestActions,
          layoutSpeedtestBgImage, linearLayoutIp, modemImageView, progressBarSpeedtest,
          speedtestDiscoverHowToImproveGponPerformancesButton, speedtestStatusImageView,
          uploadTextView);
    }
    // Reached only after a break. Turns the failing numeric ID into its full name, e.g. one ending
    // in id/upload_text_view when the last lookup is the one that fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException carrying the fixed prefix plus that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
