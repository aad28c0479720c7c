/*
 * Binds R.layout.activity_fragment_container: a LinearLayout root holding one FrameLayout,
 * content_frame. inflate builds the tree and bind looks up that single child, throwing a
 * NullPointerException that names content_frame if it is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. It is non-null on any instance because bind returns only after
   * finding it.
   */
  @NonNull
  public final FrameLayout contentFrame;

  private ActivityFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup there is only one failure case: id can only hold R.id.content_frame
    // when the block is left.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityFragmentContainerBinding((LinearLayout) rootView, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
