/*
 * Binds the activity_threshold_applight layout: a FrameLayout under
 * R.id.fragment_container_threshold_applight and two RelativeLayouts under
 * R.id.rl_btn_close_threshold_appfull and R.id.rl_btn_close_threshold_applight, all below a
 * RelativeLayout root. inflate creates the view tree and bind resolves the three ids in that
 * order, returning a binding only when every one is found and throwing with the name of the first
 * missing id otherwise.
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

public final class ActivityThresholdApplightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerThresholdApplight;

  /**
   * Both this and rlBtnCloseThresholdApplight are required, so a layout variant carrying only one
   * of the two ids cannot be bound.
   */
  @NonNull
  public final RelativeLayout rlBtnCloseThresholdAppfull;

  @NonNull
  public final RelativeLayout rlBtnCloseThresholdApplight;

  private ActivityThresholdApplightBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainerThresholdApplight,
      @NonNull RelativeLayout rlBtnCloseThresholdAppfull,
      @NonNull RelativeLayout rlBtnCloseThresholdApplight) {
    this.rootView = rootView;
    this.fragmentContainerThresholdApplight = fragmentContainerThresholdApplight;
    this.rlBtnCloseThresholdAppfull = rlBtnCloseThresholdAppfull;
    this.rlBtnCloseThresholdApplight = rlBtnCloseThresholdApplight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThresholdApplightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThresholdApplightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and a true attachToParent
    // requires it non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_threshold_applight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThresholdApplightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container_threshold_applight;
      FrameLayout fragmentContainerThresholdApplight = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerThresholdApplight == null) {
        break missingId;
      }

      // Example: if the FrameLayout was found but this id is absent, id stays
      // R.id.rl_btn_close_threshold_appfull at the break, the applight lookup never runs, and only
      // the appfull name appears in the exception.
      id = R.id.rl_btn_close_threshold_appfull;
      RelativeLayout rlBtnCloseThresholdAppfull = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnCloseThresholdAppfull == null) {
        break missingId;
      }

      id = R.id.rl_btn_close_threshold_applight;
      RelativeLayout rlBtnCloseThresholdApplight = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnCloseThresholdApplight == null) {
        break missingId;
      }

      return new ActivityThresholdApplightBinding((RelativeLayout) rootView,
          fragmentContainerThresholdApplight, rlBtnCloseThresholdAppfull,
          rlBtnCloseThresholdApplight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
