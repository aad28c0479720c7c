/*
 * Wraps the layout_speedtest_actions view tree in one object whose final fields hold the
 * RelativeLayout root and eleven required child views: five containers, an image, a text, a plain
 * view and three buttons. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind. Both paths end in bind, which resolves every id once
 * so later access needs no lookups. If any id is absent it throws a NullPointerException naming
 * that id, so a returned instance never holds a null view.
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

public final class LayoutSpeedtestActionsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, the handle ViewBinding callers use to place the
   * whole tree on screen.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Typed as plain View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View myInfoWindowModelView1;

  @NonNull
  public final Button runningCpeSpeedtestButton;

  @NonNull
  public final Button speedtestDiscoverHowToImprovePerformancesButton;

  @NonNull
  public final Button startCpeSpeedtestButton;

  /**
   * Private, so bind is the only caller, and it reaches this point only after every lookup
   * returned non-null.
   */
  private LayoutSpeedtestActionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activateChatLinearLayout, @NonNull LinearLayout callUsLinearLayout,
      @NonNull LinearLayout fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout,
      @NonNull LinearLayout fastgateSpeedtestGroupViewsStartLinearLayout,
      @NonNull RelativeLayout fastgateSpeedtestGroupViewsTalkToUsRelativeLayout,
      @NonNull ImageView fastgateSpeedtestImproveImage,
      @NonNull TextView fastgateSpeedtestImproveText, @NonNull View myInfoWindowModelView1,
      @NonNull Button runningCpeSpeedtestButton,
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
  public static LayoutSpeedtestActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedtestActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attachToRoot stays
    // false because inflating with true would return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_speedtest_actions, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so a missing child id throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedtestActionsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup fails it still holds that view's resource id
    // for the error message.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and only a run in which
    // all eleven lookups succeed reaches the return inside.
    missingId: {
      id = R.id.activate_chat_linear_layout;
      // findChildViewById searches beneath rootView and returns null when no view there has the
      // id. The assignment casts the result, so a view of another widget type fails with
      // ClassCastException.
      LinearLayout activateChatLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (activateChatLinearLayout == null) {
        break missingId;
      }

      id = R.id.call_us_linear_layout;
      LinearLayout callUsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (callUsLinearLayout == null) {
        // Example: if the chat layout is found but call_us_linear_layout is absent, id still
        // equals R.id.call_us_linear_layout when control lands after the block, so the message
        // names that entry.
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
      View myInfoWindowModelView1 = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowModelView1 == null) {
        break missingId;
      }

      id = R.id.running_cpe_speedtest_button;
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

      // Reached only when every lookup returned a view. Each one is passed in constructor
      // parameter order.
      return new LayoutSpeedtestActionsBinding((RelativeLayout) rootView, activateChatLinearLayout,
          callUsLinearLayout, fastgateSpeedtestGroupViewsDiscoverImproveLinearLayout,
          fastgateSpeedtestGroupViewsStartLinearLayout,
          fastgateSpeedtestGroupViewsTalkToUsRelativeLayout, fastgateSpeedtestImproveImage,
          fastgateSpeedtestImproveText, myInfoWindowModelView1, runningCpeSpeedtestButton,
          speedtestDiscoverHowToImprovePerformancesButton, startCpeSpeedtestButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order and stop at the first gap, so only the first missing id is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
