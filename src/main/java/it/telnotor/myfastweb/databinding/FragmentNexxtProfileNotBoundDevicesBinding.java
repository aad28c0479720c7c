/*
 * Caches typed references to the views of the fragment_nexxt_profile_not_bound_devices layout,
 * whose root is a ConstraintLayout. Both inflate overloads create the view tree and defer to bind.
 * bind looks up six required child ids in declaration order, wraps the included loader view in its
 * own binding, and reuses the root itself as rootNotBoundDevices. The first absent id stops the
 * lookup and is reported by resource name in a NullPointerException; otherwise every public field
 * is set and non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtProfileNotBoundDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseProfile;

  @NonNull
  public final ConstraintLayout clScrollable;

  /**
   * Binding of an included layout, created in bind from the view found under R.id.loader.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding loader;

  /**
   * Same object as rootView: bind assigns the root rather than searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout rootNotBoundDevices;

  @NonNull
  public final RecyclerView rvBoundDevices;

  @NonNull
  public final TextView tvBoundDevicesDescription;

  @NonNull
  public final TextView tvBoundDevicesTitle;

  private FragmentNexxtProfileNotBoundDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseProfile, @NonNull ConstraintLayout clScrollable,
      @NonNull LayoutNexxtItemLoaderBinding loader,
      @NonNull ConstraintLayout rootNotBoundDevices, @NonNull RecyclerView rvBoundDevices,
      @NonNull TextView tvBoundDevicesDescription, @NonNull TextView tvBoundDevicesTitle) {
    this.rootView = rootView;
    this.btnChooseProfile = btnChooseProfile;
    this.clScrollable = clScrollable;
    this.loader = loader;
    this.rootNotBoundDevices = rootNotBoundDevices;
    this.rvBoundDevices = rvBoundDevices;
    this.tvBoundDevicesDescription = tvBoundDevicesDescription;
    this.tvBoundDevicesTitle = tvBoundDevicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtProfileNotBoundDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtProfileNotBoundDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root that bind expects, and
    // attaching stays under the attachToParent flag. A given parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_nexxt_profile_not_bound_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtProfileNotBoundDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnChooseProfile;
      // The lookup result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of leaving the block.
      Button btnChooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseProfile == null) {
        break missingId;
      }

      id = R.id.clScrollable;
      ConstraintLayout clScrollable = ViewBindings.findChildViewById(rootView, id);
      if (clScrollable == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; the nested binding's bind handles
      // its contents.
      LayoutNexxtItemLoaderBinding binding_loader = LayoutNexxtItemLoaderBinding.bind(loader);

      // This comes from the root instead of a lookup, which is why no id is set and no null check
      // follows. The cast fails here first if the root is not a ConstraintLayout.
      ConstraintLayout rootNotBoundDevices = (ConstraintLayout) rootView;

      id = R.id.rvBoundDevices;
      RecyclerView rvBoundDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvBoundDevices == null) {
        break missingId;
      }

      id = R.id.tvBoundDevicesDescription;
      TextView tvBoundDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundDevicesDescription == null) {
        break missingId;
      }

      id = R.id.tvBoundDevicesTitle;
      TextView tvBoundDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoundDevicesTitle == null) {
        break missingId;
      }

      return new FragmentNexxtProfileNotBoundDevicesBinding((ConstraintLayout) rootView,
          btnChooseProfile, clScrollable, binding_loader, rootNotBoundDevices, rvBoundDevices,
          tvBoundDevicesDescription, tvBoundDevicesTitle);
    }
    // Only a break reaches here, with id still holding the failed lookup. For example, a layout
    // lacking rvBoundDevices yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
