/*
 * Binds the views of the fragment_advanced_settings layout, including a LED switch, a settings
 * button, status images and a monthly-consumption row, to typed final fields. Either inflate
 * overload creates the view tree from the layout and passes it to bind. bind checks nine required
 * ids in a fixed order under the root, casts the root to LinearLayout and builds the binding.
 * Callers that already have the view tree, for example from a fragment's view, can call bind
 * directly. A missing id ends bind with an exception, so a returned binding always has every field
 * set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Built only through bind because the constructor is private; each reference stays fixed for the
 * binding's lifetime.
 */
public final class FragmentAdvancedSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout because bind casts the passed root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthlyConsumptionLine;

  @NonNull
  public final LinearLayout fastgateConnected;

  @NonNull
  public final Button fastgateMoreSettingsBtn;

  @NonNull
  public final ImageView fastgateStatus;

  @NonNull
  public final ImageView ivMonthlyConsumptionLine;

  @NonNull
  public final ImageView ivMonthlyConsumptionLineArrow;

  @NonNull
  public final SwitchCompat ledSwitch;

  @NonNull
  public final TextView tvMonthlyConsumptionLineSubtitle;

  @NonNull
  public final TextView tvMonthlyConsumptionLineTitle;

  /**
   * Just stores the already checked views; no lookup or validation happens here.
   */
  private FragmentAdvancedSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMonthlyConsumptionLine, @NonNull LinearLayout fastgateConnected,
      @NonNull Button fastgateMoreSettingsBtn, @NonNull ImageView fastgateStatus,
      @NonNull ImageView ivMonthlyConsumptionLine, @NonNull ImageView ivMonthlyConsumptionLineArrow,
      @NonNull SwitchCompat ledSwitch, @NonNull TextView tvMonthlyConsumptionLineSubtitle,
      @NonNull TextView tvMonthlyConsumptionLineTitle) {
    this.rootView = rootView;
    this.clMonthlyConsumptionLine = clMonthlyConsumptionLine;
    this.fastgateConnected = fastgateConnected;
    this.fastgateMoreSettingsBtn = fastgateMoreSettingsBtn;
    this.fastgateStatus = fastgateStatus;
    this.ivMonthlyConsumptionLine = ivMonthlyConsumptionLine;
    this.ivMonthlyConsumptionLineArrow = ivMonthlyConsumptionLineArrow;
    this.ledSwitch = ledSwitch;
    this.tvMonthlyConsumptionLineSubtitle = tvMonthlyConsumptionLineSubtitle;
    this.tvMonthlyConsumptionLineTitle = tvMonthlyConsumptionLineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, leaving the caller to add getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that parent only supplies layout params; when attachToParent is
    // true, addView is called next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a tree handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still
    // naming that view. With cl_monthlyConsumptionLine present but led_switch missing, lookups
    // stop at led_switch and the later text views are never searched.
    missingId: {
      id = R.id.cl_monthlyConsumptionLine;
      ConstraintLayout clMonthlyConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlyConsumptionLine == null) {
        break missingId;
      }

      id = R.id.fastgate_connected;
      LinearLayout fastgateConnected = ViewBindings.findChildViewById(rootView, id);
      if (fastgateConnected == null) {
        break missingId;
      }

      id = R.id.fastgate_more_settings_btn;
      Button fastgateMoreSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastgateMoreSettingsBtn == null) {
        break missingId;
      }

      id = R.id.fastgate_status;
      ImageView fastgateStatus = ViewBindings.findChildViewById(rootView, id);
      if (fastgateStatus == null) {
        break missingId;
      }

      id = R.id.iv_monthlyConsumptionLine;
      ImageView ivMonthlyConsumptionLine = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyConsumptionLine == null) {
        break missingId;
      }

      id = R.id.iv_monthlyConsumptionLine_arrow;
      ImageView ivMonthlyConsumptionLineArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthlyConsumptionLineArrow == null) {
        break missingId;
      }

      id = R.id.led_switch;
      // The field type is SwitchCompat, so the layout element under led_switch must be that class
      // or a subclass for the caller's use of it to hold.
      SwitchCompat ledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ledSwitch == null) {
        break missingId;
      }

      id = R.id.tv_monthlyConsumptionLine_subtitle;
      TextView tvMonthlyConsumptionLineSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyConsumptionLineSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_monthlyConsumptionLine_title;
      TextView tvMonthlyConsumptionLineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyConsumptionLineTitle == null) {
        break missingId;
      }

      // Runs only after all nine views were found; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentAdvancedSettingsBinding((LinearLayout) rootView,
          clMonthlyConsumptionLine, fastgateConnected, fastgateMoreSettingsBtn, fastgateStatus,
          ivMonthlyConsumptionLine, ivMonthlyConsumptionLineArrow, ledSwitch,
          tvMonthlyConsumptionLineSubtitle, tvMonthlyConsumptionLineTitle);
    }
    // Resolves the int id to its resource name so the message identifies which required view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
