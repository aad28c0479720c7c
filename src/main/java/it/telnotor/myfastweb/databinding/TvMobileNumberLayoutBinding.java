/*
 * Gives typed access to a layout whose root view is a single TextView. The inflate methods inflate
 * that layout and pass the root to bind, and bind can also wrap a view that is already inflated.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class TvMobileNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TvMobileNumberLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvMobileNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvMobileNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, with attaching turned off; when
    // attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.tv_mobile_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvMobileNumberLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view that is not a TextView makes this cast throw ClassCastException.
    return new TvMobileNumberLayoutBinding((TextView) rootView);
  }
}
