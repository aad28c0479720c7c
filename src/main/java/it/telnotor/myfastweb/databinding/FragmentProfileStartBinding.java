/*
 * Keeps typed references to the views of the fragment_profile_start layout, whose root is a
 * ScrollView. A caller gets an instance from inflate, which builds the layout and passes it to
 * bind, or calls bind directly on a root that is already inflated. bind looks up each required
 * child and throws if one is absent, so a returned binding has every field set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentProfileStartBinding implements ViewBinding {
  /**
   * The same object as nestedProfileStart, because bind passes the root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutProfileStart;

  @NonNull
  public final ScrollView nestedProfileStart;

  @NonNull
  public final TextView tvProfileStartTitle;

  private FragmentProfileStartBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLayoutProfileStart, @NonNull ScrollView nestedProfileStart,
      @NonNull TextView tvProfileStartTitle) {
    this.rootView = rootView;
    this.frameLayoutProfileStart = frameLayoutProfileStart;
    this.nestedProfileStart = nestedProfileStart;
    this.tvProfileStartTitle = tvProfileStartTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater take layout parameters from parent.
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_profile_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileStartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view that was not found.
    // For example, a layout that has frameLayoutProfileStart but lacks tvProfileStartTitle reports
    // tvProfileStartTitle.
    missingId: {
      id = R.id.frameLayoutProfileStart;
      FrameLayout frameLayoutProfileStart = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutProfileStart == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it must be a ScrollView or a
      // ClassCastException is thrown here.
      ScrollView nestedProfileStart = (ScrollView) rootView;

      id = R.id.tvProfileStartTitle;
      TextView tvProfileStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileStartTitle == null) {
        break missingId;
      }

      return new FragmentProfileStartBinding((ScrollView) rootView, frameLayoutProfileStart,
          nestedProfileStart, tvProfileStartTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
