/*
 * Binds a layout whose root and only required child are both LinearLayoutCompat containers.
 * inflate builds the tree and optionally attaches it, then bind looks up the single child and
 * throws if it is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFastwebupFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCategoriesContainer;

  private FragmentFastwebupFaqBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCategoriesContainer) {
    this.rootView = rootView;
    this.llCategoriesContainer = llCategoriesContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Resolves layout attributes against parent without attaching, then adds the root by hand only
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentFastwebupFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fastwebup_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required view, no labeled block is needed: a failed lookup throws on the spot
   * with the resource name.
   */
  @NonNull
  public static FragmentFastwebupFaqBinding bind(@NonNull View rootView) {
    int id = R.id.ll_categories_container;
    LinearLayoutCompat llCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
    if (llCategoriesContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The unchecked cast requires the inflated root to be a LinearLayoutCompat.
    return new FragmentFastwebupFaqBinding((LinearLayoutCompat) rootView, llCategoriesContainer);
  }
}
