/*
 * Holds the one NetworkImageView child of the home banner layout, found under a RelativeLayout
 * root. inflate creates the root and hands it to bind, which finds the image by id and either
 * builds the holder or throws a NullPointerException naming that id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class FragmentHomeBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NetworkImageView fragmentHomeBannerImage;

  private FragmentHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull NetworkImageView fragmentHomeBannerImage) {
    this.rootView = rootView;
    this.fragmentHomeBannerImage = fragmentHomeBannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the root view, not the parent, reaches
    // bind; the manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fragment_home_banner_image;
      NetworkImageView fragmentHomeBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeBannerImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentHomeBannerBinding((RelativeLayout) rootView, fragmentHomeBannerImage);
    }
    // With a single lookup, the id reported here is always fragment_home_banner_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
