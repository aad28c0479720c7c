/*
 * Binds a layout whose root is a single TextView; the binding holds only that root, taken by cast
 * rather than by any id lookup.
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

/**
 * ViewBinding for {@code R.layout.layout_usage_detail_tabs}.
 */
@SuppressWarnings("unused")
public final class LayoutUsageDetailTabsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutUsageDetailTabsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsageDetailTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageDetailTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_usage_detail_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsageDetailTabsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check alone keeps a binding from holding a null root; a
    // root that is not a TextView still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutUsageDetailTabsBinding((TextView) rootView);
  }
}
