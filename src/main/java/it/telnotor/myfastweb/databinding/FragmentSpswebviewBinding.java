/*
 * Binds the fragment_spswebview layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds eight required child views by id and
 * stores them, with the LinearLayout root, in final fields of a new instance. A caller reads the
 * views through those fields and gets the root from getRoot. The instance keeps no other state and
 * does nothing after construction, so each call to inflate or bind gives a separate binding over
 * its own view tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSpswebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingProgress;

  @NonNull
  public final FragmentContainerView spsNavHostFragment;

  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout webviewContainer;

  @NonNull
  public final TextView webviewErrorMessage;

  @NonNull
  public final WebView webviewNotCollapse;

  @NonNull
  public final RelativeLayout webviewProgress;

  @NonNull
  public final NestedScrollView webviewScroller;

  /**
   * Private, so instances come only from bind, which checks that no argument is null before
   * calling it.
   */
  private FragmentSpswebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoadingProgress, @NonNull FragmentContainerView spsNavHostFragment,
      @NonNull WebView webview, @NonNull RelativeLayout webviewContainer,
      @NonNull TextView webviewErrorMessage, @NonNull WebView webviewNotCollapse,
      @NonNull RelativeLayout webviewProgress, @NonNull NestedScrollView webviewScroller) {
    this.rootView = rootView;
    this.pbLoadingProgress = pbLoadingProgress;
    this.spsNavHostFragment = spsNavHostFragment;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
    this.webviewErrorMessage = webviewErrorMessage;
    this.webviewNotCollapse = webviewNotCollapse;
    this.webviewProgress = webviewProgress;
    this.webviewScroller = webviewScroller;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpswebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root takes no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpswebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a parent, when given, only supplies layout params for
    // the root. Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_spswebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpswebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its resource id into id, so a break out of this labelled block
    // leaves id naming the view that was not found. The lookups stop at the first failure, so only
    // one absent view is reported.
    missingId: {
      id = R.id.pb_loading_progress;
      ProgressBar pbLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingProgress == null) {
        break missingId;
      }

      id = R.id.sps_nav_host_fragment;
      FragmentContainerView spsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (spsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webview_container;
      RelativeLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentSpswebviewBinding((LinearLayout) rootView, pbLoadingProgress,
          spsNavHostFragment, webview, webviewContainer, webviewErrorMessage, webviewNotCollapse,
          webviewProgress, webviewScroller);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
