/*
 * Wraps the notifications layout, a ConstraintLayout root holding a RecyclerView, a LinearLayout
 * and a TextView. Inflate builds the tree and passes it to bind, which finds the three children in
 * order and throws naming the first absent one. The resulting fields and getRoot give callers
 * direct, cast-free access to those views.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNotificationsAppfullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView applightNotificationRv;

  @NonNull
  public final LinearLayout llEmptyNotificationList;

  @NonNull
  public final TextView tvNotificationError;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private FragmentNotificationsAppfullBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView applightNotificationRv,
      @NonNull LinearLayout llEmptyNotificationList, @NonNull TextView tvNotificationError) {
    this.rootView = rootView;
    this.applightNotificationRv = applightNotificationRv;
    this.llEmptyNotificationList = llEmptyNotificationList;
    this.tvNotificationError = tvNotificationError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsAppfullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsAppfullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true the parent must be non-null, because
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.fragment_notifications_appfull, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsAppfullBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // If none of the three lookups breaks, the block returns and the throw below is never reached.
    missingId: {
      id = R.id.applightNotificationRv;
      RecyclerView applightNotificationRv = ViewBindings.findChildViewById(rootView, id);
      if (applightNotificationRv == null) {
        break missingId;
      }

      id = R.id.llEmptyNotificationList;
      LinearLayout llEmptyNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNotificationList == null) {
        break missingId;
      }

      id = R.id.tvNotificationError;
      TextView tvNotificationError = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationError == null) {
        break missingId;
      }

      return new FragmentNotificationsAppfullBinding((ConstraintLayout) rootView,
          applightNotificationRv, llEmptyNotificationList, tvNotificationError);
    }
    // For example, if only tvNotificationError is absent, the first two checks pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
