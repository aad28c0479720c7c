/*
 * Binds the activity_my_info_window layout to a typed holder. Both inflate overloads inflate the
 * layout without attaching it and add the root to the parent only when asked. They then hand the
 * root to bind. bind finds the nested my_info_window_model view and binds it through
 * MyInfoWindowModelBinding. It stores the root, cast to LinearLayout, next to that child binding.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ActivityMyInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyInfoWindowModelBinding myInfoWindowModel;

  private ActivityMyInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull MyInfoWindowModelBinding myInfoWindowModel) {
    this.rootView = rootView;
    this.myInfoWindowModel = myInfoWindowModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent = true needs a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_my_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path with id still set. A successful
    // lookup returns from inside the block.
    missingId: {
      id = R.id.my_info_window_model;
      View myInfoWindowModel = ViewBindings.findChildViewById(rootView, id);
      if (myInfoWindowModel == null) {
        break missingId;
      }
      MyInfoWindowModelBinding binding_myInfoWindowModel = MyInfoWindowModelBinding.bind(myInfoWindowModel);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMyInfoWindowBinding((LinearLayout) rootView, binding_myInfoWindowModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
