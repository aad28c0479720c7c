/*
 * Binds a tabbed screen, rooted in a ConstraintLayout, to a loader sub-layout, a NestedScrollView,
 * a TabLayout, a title text view and a ViewPager2. inflate builds the view tree and optionally
 * attaches it, then bind looks up the five children in a fixed order. bind builds the binding only
 * when all five are present and otherwise throws, naming the first missing id.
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

public final class FragmentFastwebupFaqContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the loader view, not a plain view.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that instances are created only by bind, after its checks.
   */
  private FragmentFastwebupFaqContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull NestedScrollView nsvRoot,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.loader = loader;
    this.nsvRoot = nsvRoot;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupFaqContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so its layout attributes apply, then attaches manually only when
   * asked; passing true requires a non-null parent.
   */
  @NonNull
  public static FragmentFastwebupFaqContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastwebup_faq_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing child in lookup order; if only the pager were missing, the
   * first four lookups would succeed and the message would name the pager's id.
   */
  @NonNull
  public static FragmentFastwebupFaqContactsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Setting id before every lookup lets the code after the block name exactly the view that was
    // not found.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader is wrapped in its own binding before the tab, title and pager lookups run.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout.
      return new FragmentFastwebupFaqContactsBinding((ConstraintLayout) rootView, binding_loader,
          nsvRoot, tabLayout, tvTitle, viewPager2);
    }
    // Turns the failing id into its resource name, then throws, so no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
