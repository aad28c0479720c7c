/*
 * Binds the my_info_window_recycler_item_child layout, whose root view is itself the sub item. No
 * child lookups are done. bind checks the view for null and casts it to LinearLayout. It then
 * stores that same object as both the root and subItem. The inflate overloads inflate without
 * attaching, add the root to the parent only on request, and then call bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class MyInfoWindowRecyclerItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subItem;

  private MyInfoWindowRecyclerItemChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subItem) {
    this.rootView = rootView;
    this.subItem = subItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoWindowRecyclerItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoWindowRecyclerItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_info_window_recycler_item_child, parent, false);
    // attachToParent = true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoWindowRecyclerItemChildBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an NPE named "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // subItem is the root itself, so the two fields always refer to one view.
    LinearLayout subItem = (LinearLayout) rootView;

    return new MyInfoWindowRecyclerItemChildBinding((LinearLayout) rootView, subItem);
  }
}
