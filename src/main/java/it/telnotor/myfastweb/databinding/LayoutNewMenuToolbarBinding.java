/*
 * Binds the toolbar layout, whose root is a RelativeLayout containing a FrameLayout and an arrow
 * icon. The FrameLayout's id suggests a slot where profile content is placed. inflate builds the
 * view tree and passes it to bind, which throws unless both children are present.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNewMenuToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameMyProfileFragment;

  @NonNull
  public final ImageView toolbarIconArrow;

  private LayoutNewMenuToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameMyProfileFragment, @NonNull ImageView toolbarIconArrow) {
    this.rootView = rootView;
    this.frameMyProfileFragment = frameMyProfileFragment;
    this.toolbarIconArrow = toolbarIconArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMenuToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMenuToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is only used to build layout params. The root is added
    // by hand below when attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_new_menu_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMenuToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the child that was
    // not found.
    missingId: {
      id = R.id.frame_my_profile_fragment;
      FrameLayout frameMyProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (frameMyProfileFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_icon_arrow;
      ImageView toolbarIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIconArrow == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout.
      return new LayoutNewMenuToolbarBinding((RelativeLayout) rootView, frameMyProfileFragment,
          toolbarIconArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
