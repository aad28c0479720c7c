/*
 * Binds widget_webview, a LinearLayout root holding a WebView, an error message TextView and a
 * RelativeLayout named webviewProgress. inflate creates the tree and hands it to bind. bind
 * requires all three children and throws for the first one it does not find, so a returned
 * instance never has a missing view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class WidgetWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WebView child itself; code loading pages or reading its state uses this reference.
   */
  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView webviewErrorMessage;

  /**
   * Typed as RelativeLayout, so whatever view carries webview_progress must be a RelativeLayout or
   * a subclass.
   */
  @NonNull
  public final RelativeLayout webviewProgress;

  private WidgetWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webview,
      @NonNull TextView webviewErrorMessage, @NonNull RelativeLayout webviewProgress) {
    this.rootView = rootView;
    this.webview = webview;
    this.webviewErrorMessage = webviewErrorMessage;
    this.webviewProgress = webviewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds to parent only on request; requesting an attach with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.widget_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both the WebView and the error text reports the WebView
      // id.
      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_error_message;
      TextView webviewErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (webviewErrorMessage == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      RelativeLayout webviewProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new WidgetWebviewBinding((LinearLayout) rootView, webview, webviewErrorMessage,
          webviewProgress);
    }
    // Looks up the resource name of the id left by the last break, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
