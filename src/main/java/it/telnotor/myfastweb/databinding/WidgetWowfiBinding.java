/*
 * Binds widget_wowfi, a LinearLayout root holding a details TextView and a SwitchCompat. inflate
 * builds the tree and hands it to bind, and bind also accepts a tree built elsewhere. Both
 * children are required: bind returns an instance only when both are found and otherwise throws
 * for the missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetWowfiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetWowfiDetails;

  /**
   * A SwitchCompat from appcompat; the view with this id must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final SwitchCompat widgetWowfiSwitchEnableWowfiManagement;

  private WidgetWowfiBinding(@NonNull LinearLayout rootView, @NonNull TextView widgetWowfiDetails,
      @NonNull SwitchCompat widgetWowfiSwitchEnableWowfiManagement) {
    this.rootView = rootView;
    this.widgetWowfiDetails = widgetWowfiDetails;
    this.widgetWowfiSwitchEnableWowfiManagement = widgetWowfiSwitchEnableWowfiManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWowfiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWowfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflating; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_wowfi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWowfiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The details view is checked first, so if both children are absent the message names
      // widget_wowfi_details.
      id = R.id.widget_wowfi_details;
      TextView widgetWowfiDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (widgetWowfiDetails == null) {
        break missingId;
      }

      id = R.id.widget_wowfi_switch_enable_wowfi_management;
      SwitchCompat widgetWowfiSwitchEnableWowfiManagement = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (widgetWowfiSwitchEnableWowfiManagement == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups succeeded.
      return new WidgetWowfiBinding((LinearLayout) rootView, widgetWowfiDetails,
          widgetWowfiSwitchEnableWowfiManagement);
    }
    // Converts the missing int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
