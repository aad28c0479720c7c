/*
 * Binds the fragment_webview layout, a RelativeLayout root holding two WebViews, a
 * NestedScrollView, an error TextView, a ProgressBar and a second RelativeLayout. Callers inflate
 * or bind once and then reach all six views through final fields. bind resolves them in
 * declaration order and stops at the first absent id, throwing an exception with that id's name. A
 * returned holder therefore never contains a null view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingProgress;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView webviewErrorMessage;

  /**
   * A second WebView under its own id. bind requires both WebViews, so a layout lacking either one
   * cannot be bound.
   */
  @NonNull
  public final WebView webviewNotCollapse;

  @NonNull
  public final RelativeLayout webviewProgress;

  @NonNull
  public final NestedScrollView webviewScroller;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbLoadingProgress, @NonNull WebView webview,
      @NonNull TextView webviewErrorMessage, @NonNull WebView webviewNotCollapse,
      @NonNull RelativeLayout webviewProgress, @NonNull NestedScrollView webviewScroller) {
    this.rootView = rootView;
    this.pbLoadingProgress = pbLoadingProgress;
    this.webview = webview;
    this.webviewErrorMessage = webviewErrorMessage;
    this.webviewNotCollapse = webviewNotCollapse;
    this.webviewProgress = webviewProgress;
    this.webviewScroller = webviewScroller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the explicit addView below does so, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: progress bar, webview, error message, webview_not_collapse,
    // progress container, scroller. If both webview_error_message and webview_scroller are
    // missing, the message names webview_error_message, because it is checked first.
    missingId: {
      id = R.id.pb_loading_progress;
      ProgressBar pbLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_error_message;
      TextView webviewErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (webviewErrorMessage == null) {
        break missingId;
      }

      id = R.id.webview_not_collapse;
      WebView webviewNotCollapse = ViewBindings.findChildViewById(rootView, id);
      if (webviewNotCollapse == null) {
        break missingId;
      }

      id = R.id.webview_progress;
      RelativeLayout webviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (webviewProgress == null) {
        break missingId;
      }

      id = R.id.webview_scroller;
      NestedScrollView webviewScroller = ViewBindings.findChildViewById(rootView, id);
      if (webviewScroller == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout, matching the return type of getRoot; another root
      // class throws ClassCastException.
      return new FragmentWebviewBinding((RelativeLayout) rootView, pbLoadingProgress, webview,
          webviewErrorMessage, webviewNotCollapse, webviewProgress, webviewScroller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
