/*
 * Binds the activity_modal_webview layout: a LinearLayout root holding an ImageView btnClose and a
 * FrameLayout content_frame. inflate and bind work as in the other binding classes here, with bind
 * checking btnClose and then content_frame and throwing a NullPointerException that names the
 * first one missing.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityModalWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout contentFrame;

  private ActivityModalWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_modal_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported: if both views are missing, the message names
    // btnClose.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // Unlike the activity bindings above, this root is cast to LinearLayout, so the layout's
      // root must be one.
      return new ActivityModalWebviewBinding((LinearLayout) rootView, btnClose, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
