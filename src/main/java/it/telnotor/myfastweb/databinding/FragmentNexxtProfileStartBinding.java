/*
 * Binds the fragment_nexxt_profile_start layout, a NestedScrollView root holding a FrameLayout and
 * a title TextView. inflate builds the tree and calls bind, which finds the two children by id and
 * reuses the root as nestedProfileStart. If a child is absent, bind throws a NullPointerException
 * naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtProfileStartBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutProfileStart;

  /**
   * Refers to the root itself, because bind casts it rather than searching for it, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestedProfileStart;

  @NonNull
  public final TextView tvProfileStartTitle;

  private FragmentNexxtProfileStartBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameLayoutProfileStart, @NonNull NestedScrollView nestedProfileStart,
      @NonNull TextView tvProfileStartTitle) {
    this.rootView = rootView;
    this.frameLayoutProfileStart = frameLayoutProfileStart;
    this.nestedProfileStart = nestedProfileStart;
    this.tvProfileStartTitle = tvProfileStartTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtProfileStartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtProfileStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so bind always receives the layout's own root;
    // inflating with attachToRoot true would return the parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_profile_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtProfileStartBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view;
    // frameLayoutProfileStart is checked before tvProfileStartTitle.
    int id;
    missingId: {
      id = R.id.frameLayoutProfileStart;
      FrameLayout frameLayoutProfileStart = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutProfileStart == null) {
        break missingId;
      }

      // The root takes no id lookup; if it is not a NestedScrollView, this cast throws
      // ClassCastException.
      NestedScrollView nestedProfileStart = (NestedScrollView) rootView;

      id = R.id.tvProfileStartTitle;
      TextView tvProfileStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStartTitle == null) {
        break missingId;
      }

      return new FragmentNexxtProfileStartBinding((NestedScrollView) rootView,
          frameLayoutProfileStart, nestedProfileStart, tvProfileStartTitle);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
