/*
 * Binds the upbox-history layout, rooted at a ConstraintLayout, to typed fields. inflate builds
 * the view tree and passes it to bind. bind resolves each child by id in a fixed order, turns the
 * two included layouts into their own bindings, and throws with the resource name of the first id
 * it fails to find. Here nsvRoot is a child found by id, not the root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupProfileUpboxHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout, exposing that layout's views through its own fields.
   */
  @NonNull
  public final LayoutTelnotorAvailablePackagesBinding layoutTelnotorAvailablePackages;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvGoToUpbox;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentFastwebupProfileUpboxHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTelnotorAvailablePackagesBinding layoutTelnotorAvailablePackages,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull NestedScrollView nsvRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvGoToUpbox, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.layoutTelnotorAvailablePackages = layoutTelnotorAvailablePackages;
    this.loader = loader;
    this.nsvRoot = nsvRoot;
    this.tabLayout = tabLayout;
    this.tvGoToUpbox = tvGoToUpbox;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupProfileUpboxHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's own
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupProfileUpboxHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastwebup_profile_upbox_history, parent, false);
    // Attaching happens here, after inflating unattached, so the root that is added is the same
    // one the returned binding wraps; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupProfileUpboxHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup's id, which the message after the block uses.
    missingId: {
      id = R.id.layoutTelnotorAvailablePackages;
      View layoutTelnotorAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (layoutTelnotorAvailablePackages == null) {
        break missingId;
      }
      // The included layout is bound right after its null check, so a failure inside it throws
      // before tabLayout and the later views are checked.
      LayoutTelnotorAvailablePackagesBinding binding_layoutTelnotorAvailablePackages_ = LayoutTelnotorAvailablePackagesBinding.bind(layoutTelnotorAvailablePackages);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader_ = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.nsvRoot;
      // Found among the root's children, so in this layout the scroll view sits under the
      // ConstraintLayout root.
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvGoToUpbox;
      TextView tvGoToUpbox = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToUpbox == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new FragmentFastwebupProfileUpboxHistoryBinding((ConstraintLayout) rootView,
          binding_layoutTelnotorAvailablePackages_, binding_loader_, nsvRoot, tabLayout, tvGoToUpbox,
          tvTitle, viewPager2);
    }
    // Only the first missing id in lookup order is named, in the package:id/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
