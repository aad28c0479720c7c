/*
 * Binds the fragment_tabs layout, which must hold a TabLayout and a ViewPager2 under a
 * LinearLayout root. inflate creates the tree, and bind resolves both views by id into final
 * fields, throwing if either is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsLayout;

  @NonNull
  public final ViewPager2 viewpagerTabs;

  private FragmentTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabsLayout,
      @NonNull ViewPager2 viewpagerTabs) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.viewpagerTabs = viewpagerTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back unattached; true adds it to parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first child not found;
    // tabsLayout is checked before viewpagerTabs.
    missingId: {
      id = R.id.tabsLayout;
      TabLayout tabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayout == null) {
        break missingId;
      }

      id = R.id.viewpagerTabs;
      ViewPager2 viewpagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTabs == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, not the
      // NullPointerException used for absent children.
      return new FragmentTabsBinding((LinearLayout) rootView, tabsLayout, viewpagerTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
