/*
 * Binds the widget_homescreen_ko layout: a LinearLayout root with a Button and a message TextView.
 * inflate builds the tree and passes it to bind, which finds the button first and then the
 * message. It throws, naming the first id it cannot find; otherwise both views are stored in final
 * fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetHomescreenKoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button widgetKoBtn;

  @NonNull
  public final TextView widgetKoMessage;

  /**
   * Private, so instances come only from bind, and only after both children are found.
   */
  private WidgetHomescreenKoBinding(@NonNull LinearLayout rootView, @NonNull Button widgetKoBtn,
      @NonNull TextView widgetKoMessage) {
    this.rootView = rootView;
    this.widgetKoBtn = widgetKoBtn;
    this.widgetKoMessage = widgetKoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomescreenKoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomescreenKoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps root as the returned view by attaching separately; passing true to inflate would hand
    // back the parent.
    View root = inflater.inflate(R.layout.widget_homescreen_ko, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomescreenKoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.widget_ko_btn;
      // Checked before the message, so if both are absent only widget_ko_btn is reported.
      Button widgetKoBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetKoBtn == null) {
        break missingId;
      }

      id = R.id.widget_ko_message;
      TextView widgetKoMessage = ViewBindings.findChildViewById(rootView, id);
      if (widgetKoMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WidgetHomescreenKoBinding((LinearLayout) rootView, widgetKoBtn, widgetKoMessage);
    }
    // id holds whichever of the two lookups failed; for example, a found button with an absent
    // message gives R.id.widget_ko_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
