/*
 * Binds the layout_nexxt_speedtest_actions layout: a RelativeLayout root with twelve required
 * children, namely five container layouts, an image, two text views, three buttons and one plain
 * View. Both inflate overloads build the view tree and pass its root to bind. bind checks every id
 * in a fixed order and builds the instance only when all twelve are present. Otherwise it throws
 * NullPointerException naming the first id it could not find, so callers can use every field
 * without null checks.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtSpeedtestActionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a container so callers can act on the whole group of views inside it, such as its
   * visibility or click handling, rather than on single children.
   */
  @NonNull
  public final LinearLayout activateChatLinearLayout;

  @NonNull
  public final LinearLayout callUsLinearLayout;

  @NonNull
  public final LinearLayout fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout;

  @NonNull
  public final LinearLayout fastgateSpeedtestGroupViewsStartLinearLayout;

  @NonNull
  public final RelativeLayout fastgateSpeedtestGroupViewsTalkToUsRelativeLayout;

  @NonNull
  public final ImageView fastgateSpeedtestImproveImage;

  @NonNull
  public final TextView fastgateSpeedtestImproveText;

  /**
   * Typed as plain View, so bind accepts any view class at this id and callers get only the
   * methods of View.
   */
  @NonNull
  public final View myInfoWindowModelView1;

  @NonNull
  public final TextView nexxtSpeedtestInitialTv;

  @NonNull
  public final Button runningCpeSpeedtestButton;

  @NonNull
  public final Button speedtestDiscoverHowToImprovePerformancesButton;

  @NonNull
  public final Button startCpeSpeedtestButton;

  /**
   * Private, so bind is the only way to build one. Several arguments share a type (four
   * LinearLayouts, three Buttons, two TextViews), so a change in argument order would compile but
   * wire fields to the wrong views.
   */
  private LayoutNexxtSpeedtestActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activateChatLinearLayout, @NonNull LinearLayout callUsLinearLayout,
      @NonNull LinearLayout fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout,
      @NonNull LinearLayout fastgateSpeedtestGroupViewsStartLinearLayout,
      @NonNull RelativeLayout fastgateSpeedtestGroupViewsTalkToUsRelativeLayout,
      @NonNull ImageView fastgateSpeedtestImproveImage,
      @NonNull TextView fastgateSpeedtestImproveText, @NonNull View myInfoWindowModelView1,
      @NonNull TextView nexxtSpeedtestInitialTv, @NonNull Button runningCpeSpeedtestButton,
      @NonNull Button speedtestDiscoverHowToImprovePerformancesButton,
      @NonNull Button startCpeSpeedtestButton) {
    this.rootView = rootView;
    this.activateChatLinearLayout = activateChatLinearLayout;
    this.callUsLinearLayout = callUsLinearLayout;
    this.fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout = fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout;
    this.fastgateSpeedtestGroupViewsStartLinearLayout = fastgateSpeedtestGroupViewsStartLinearLayout;
    this.fastgateSpeedtestGroupViewsTalkToUsRelativeLayout = fastgateSpeedtestGroupViewsTalkToUsRelativeLayout;
    this.fastgateSpeedtestImproveImage = fastgateSpeedtestImproveImage;
    this.fastgateSpeedtestImproveText = fastgateSpeedtestImproveText;
    this.myInfoWindowModelView1 = myInfoWindowModelView1;
    this.nexxtSpeedtestInitialTv = nexxtSpeedtestInitialTv;
    this.runningCpeSpeedtestButton = runningCpeSpeedtestButton;
    this.speedtestDiscoverHowToImprovePerformancesButton = speedtestDiscoverHowToImprovePerformancesButton;
    this.startCpeSpeedtestButton = startCpeSpeedtestButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtSpeedtestActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtSpeedtestActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back and can be
    // bound; the parent, when given, supplies layout params only.
    View root = inflater.inflate(R.layout.layout_nexxt_speedtest_actions, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so that combination
    // is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtSpeedtestActionsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw, and the lookups after it
    // never run. For example, if the first eleven views are found but start_cpe_speedtest_button
    // is absent, id holds that last id and the message names it.
    missingId: {
      id = R.id.activate_chat_linear_layout;
      // The generic result is cast on assignment, so a view of a different class at this id throws
      // ClassCastException rather than reaching the missing-id path.
      LinearLayout activateChatLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateChatLinearLayout == null) {
        break missingId;
      }

      id = R.id.call_us_linear_layout;
      LinearLayout callUsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLinearLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_speedtest_group_views_discover_improve_linear_layout;
      LinearLayout fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_speedtest_group_views_start_linear_layout;
      LinearLayout fastgateSpeedtestGroupViewsStartLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateSpeedtestGroupViewsStartLinearLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_speedtest_group_views_talk_to_us_relative_layout;
      RelativeLayout fastgateSpeedtestGroupViewsTalkToUsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgateSpeedtestGroupViewsTalkToUsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fastgate_speedtest_improve_image;
      ImageView fastgateSpeedtestImproveImage = ViewBindings.findChildViewById(rootView, id);
      if (fastgateSpeedtestImproveImage == null) {
        break missingId;
      }

      id = R.id.fastgate_speedtest_improve_text;
      TextView fastgateSpeedtestImproveText = ViewBindings.findChildViewById(rootView, id);
      if (fastgateSpeedtestImproveText == null) {
        break missingId;
      }

      id = R.id.my_info_window_model_view_1;
      // Since the local is a plain View, this step can fail only when the id is absent, never on
      // the view's type.
      View myInfoWindowModelView1 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowModelView1 == null) {
        break missingId;
      }

      id = R.id.nexxt_speedtest_initial_tv;
      TextView nexxtSpeedtestInitialTv = ViewBindings.findChildViewById(rootView, id);
      if (nexxtSpeedtestInitialTv == null) {
        break missingId;
      }

      id = R.id.running_cpe_speedtest_button;
      // This button and the start button are separate views with separate ids, so the layout must
      // contain both even if only one is shown at a time.
      Button runningCpeSpeedtestButton = ViewBindings.findChildViewById(rootView, id);
      if (runningCpeSpeedtestButton == null) {
        break missingId;
      }

      id = R.id.speedtest_discover_how_to_improve_performances_button;
      Button speedtestDiscoverHowToImprovePerformancesButton = ViewBindings.findChildViewById(rootView, id);
      if (speedtestDiscoverHowToImprovePerformancesButton == null) {
        break missingId;
      }

      id = R.id.start_cpe_speedtest_button;
      Button startCpeSpeedtestButton = ViewBindings.findChildViewById(rootView, id);
      if (startCpeSpeedtestButton == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the cast requires the inflated
      // root to be a RelativeLayout.
      return new LayoutNexxtSpeedtestActionsBinding((RelativeLayout) rootView,
          activateChatLinearLayout, callUsLinearLayout,
          fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout,
          fastgateSpeedtestGroupViewsStartLinearLayout,
          fastgateSpeedtestGroupViewsTalkToUsRelativeLayout, fastgateSpeedtestImproveImage,
          fastgateSpeedtestImproveText, myInfoWindowModelView1, nexxtSpeedtestInitialTv,
          runningCpeSpeedtestButton, speedtestDiscoverHowToImprovePerformancesButton,
          startCpeSpeedtestButton);
    }
    // Converts the id left from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
