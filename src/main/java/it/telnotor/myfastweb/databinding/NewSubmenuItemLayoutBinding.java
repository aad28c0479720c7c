/*
 * Wraps the new_submenu_item_layout layout, whose root is itself a TextView, so the root and
 * tvLabel are the same view. inflate always delegates to bind, which does no ID lookup.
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

public final class NewSubmenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private NewSubmenuItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSubmenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSubmenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_submenu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSubmenuItemLayoutBinding bind(@NonNull View rootView) {
    // With no child to look up, this null check is the only validation. A root that is not a
    // TextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvLabel is the same object as rootView, so setting text through either one changes the
    // single view.
    TextView tvLabel = (TextView) rootView;

    return new NewSubmenuItemLayoutBinding((TextView) rootView, tvLabel);
  }
}
