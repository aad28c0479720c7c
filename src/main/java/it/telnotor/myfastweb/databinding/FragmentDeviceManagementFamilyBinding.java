/*
 * Binds a LinearLayout root holding a RecyclerView and a second LinearLayout, giving callers
 * direct references to both. inflate builds the tree and calls bind, which checks the two ids in
 * order and throws if either view is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentDeviceManagementFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView familyDevicesList;

  @NonNull
  public final LinearLayout fastgateDeviceOff;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private FragmentDeviceManagementFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView familyDevicesList, @NonNull LinearLayout fastgateDeviceOff) {
    this.rootView = rootView;
    this.familyDevicesList = familyDevicesList;
    this.fastgateDeviceOff = fastgateDeviceOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceManagementFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceManagementFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is always the inflated layout; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_device_management_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceManagementFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.family_devices_list;
      RecyclerView familyDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (familyDevicesList == null) {
        break missingId;
      }

      // id is set before the lookup so that, if this view is missing, the break below leaves id
      // pointing at this second view for the error message.
      id = R.id.fastgate_device_off;
      LinearLayout fastgateDeviceOff = ViewBindings.findChildViewById(rootView, id);
      if (fastgateDeviceOff == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another type fails with
      // ClassCastException.
      return new FragmentDeviceManagementFamilyBinding((LinearLayout) rootView, familyDevicesList,
          fastgateDeviceOff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
