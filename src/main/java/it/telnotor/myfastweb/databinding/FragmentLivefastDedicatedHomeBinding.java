/*
 * Binds the fragment_livefast_dedicated_home layout, a RelativeLayout root holding one required
 * FrameLayout container, to typed fields; inflate delegates to bind, which finds that container or
 * throws.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentLivefastDedicatedHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single child that bind requires; without it no binding is created.
   */
  @NonNull
  public final FrameLayout livefastDedicatedHomeContainer;

  private FragmentLivefastDedicatedHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout livefastDedicatedHomeContainer) {
    this.rootView = rootView;
    this.livefastDedicatedHomeContainer = livefastDedicatedHomeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivefastDedicatedHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivefastDedicatedHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, when requested, uses addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_livefast_dedicated_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivefastDedicatedHomeBinding bind(@NonNull View rootView) {
    // With just one required view there is no labelled block: the id is used directly in both the
    // lookup and the error message.
    FrameLayout livefastDedicatedHomeContainer = ViewBindings.findChildViewById(rootView, R.id.livefast_dedicated_home_container);
    if (livefastDedicatedHomeContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.livefast_dedicated_home_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the given root is not a RelativeLayout.
    return new FragmentLivefastDedicatedHomeBinding((RelativeLayout) rootView,
             livefastDedicatedHomeContainer);
  }
}
