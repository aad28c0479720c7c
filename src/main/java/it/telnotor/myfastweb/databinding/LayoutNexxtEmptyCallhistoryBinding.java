/*
 * Binds the single required TextView of layout_nexxt_empty_callhistory, reached through either
 * inflate overload and bind, and fails with a NullPointerException naming its id if that view is
 * absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutNexxtEmptyCallhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyCallhistoryTitle;

  /**
   * Private, so only bind creates instances, and only after the title view was found.
   */
  private LayoutNexxtEmptyCallhistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyCallhistoryTitle) {
    this.rootView = rootView;
    this.emptyCallhistoryTitle = emptyCallhistoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtEmptyCallhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtEmptyCallhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the returned view is the
    // layout's root; attaching happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_nexxt_empty_callhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtEmptyCallhistoryBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    // With one lookup the label only routes a null result to the error path, where id still names
    // emptyCallhistoryTitle.
    missingId: {
      id = R.id.emptyCallhistoryTitle;
      TextView emptyCallhistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyCallhistoryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though the title lookup
      // succeeded.
      return new LayoutNexxtEmptyCallhistoryBinding((LinearLayout) rootView, emptyCallhistoryTitle);
    }
    // getResourceName yields a package:type/entry name for the message, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
