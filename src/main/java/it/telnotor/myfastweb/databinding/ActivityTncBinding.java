/*
 * Binds the activity_tnc layout, holding a TextView, a Button, a ProgressBar and a WebView as
 * required children of a LinearLayout root. The inflate overloads build the view tree and pass its
 * root to bind, which resolves the four ids in order and constructs the binding only once all are
 * present, otherwise throwing with the first missing id's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPageTitle;

  @NonNull
  public final Button tncBtnAccept;

  @NonNull
  public final ProgressBar tncProgress;

  @NonNull
  public final WebView tncWebview;

  /**
   * Private: the only caller is bind, after all four lookups succeed, so no field can be null.
   */
  private ActivityTncBinding(@NonNull LinearLayout rootView, @NonNull TextView loginPageTitle,
      @NonNull Button tncBtnAccept, @NonNull ProgressBar tncProgress, @NonNull WebView tncWebview) {
    this.rootView = rootView;
    this.loginPageTitle = loginPageTitle;
    this.tncBtnAccept = tncBtnAccept;
    this.tncProgress = tncProgress;
    this.tncWebview = tncWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets a given parent supply layout params without adopting the view;
    // addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_page_title;
      TextView loginPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginPageTitle == null) {
        break missingId;
      }

      id = R.id.tnc_btn_accept;
      Button tncBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (tncBtnAccept == null) {
        break missingId;
      }

      id = R.id.tnc_progress;
      ProgressBar tncProgress = ViewBindings.findChildViewById(rootView, id);
      if (tncProgress == null) {
        break missingId;
      }

      // The WebView is checked last, so it is looked up only when the first three ids were found;
      // a missing tnc_webview is reported only if those three exist.
      id = R.id.tnc_webview;
      WebView tncWebview = ViewBindings.findChildViewById(rootView, id);
      if (tncWebview == null) {
        break missingId;
      }

      return new ActivityTncBinding((LinearLayout) rootView, loginPageTitle, tncBtnAccept,
          tncProgress, tncWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
