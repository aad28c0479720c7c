/*
 * Binds a searchable list layout, rooted in a ConstraintLayout: a search field, a ListView and
 * three labels. inflate expands R.layout.fragment_nexxt_generic_search_list and hands the root to
 * bind, which looks up the five children in order. bind builds the object only when all five are
 * present, and otherwise throws with the missing view's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtGenericSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etGenericListSearch;

  @NonNull
  public final ListView lvGenericList;

  @NonNull
  public final TextView tvGenericListDescription;

  @NonNull
  public final TextView tvGenericListFilterTitle;

  @NonNull
  public final TextView tvGenericListTitle;

  /**
   * Private, so instances come only from bind, after all five lookups have passed.
   */
  private FragmentNexxtGenericSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etGenericListSearch, @NonNull ListView lvGenericList,
      @NonNull TextView tvGenericListDescription, @NonNull TextView tvGenericListFilterTitle,
      @NonNull TextView tvGenericListTitle) {
    this.rootView = rootView;
    this.etGenericListSearch = etGenericListSearch;
    this.lvGenericList = lvGenericList;
    this.tvGenericListDescription = tvGenericListDescription;
    this.tvGenericListFilterTitle = tvGenericListFilterTitle;
    this.tvGenericListTitle = tvGenericListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() to a container.
   */
  @NonNull
  public static FragmentNexxtGenericSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtGenericSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is the layout's own root. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_nexxt_generic_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast. Only its descendants are searched.
   */
  @NonNull
  public static FragmentNexxtGenericSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it identifies the view that was absent.
      id = R.id.et_generic_list_search;
      TextInputEditText etGenericListSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGenericListSearch == null) {
        break missingId;
      }

      id = R.id.lv_generic_list;
      ListView lvGenericList = ViewBindings.findChildViewById(rootView, id);
      if (lvGenericList == null) {
        break missingId;
      }

      id = R.id.tv_generic_list_description;
      TextView tvGenericListDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericListDescription == null) {
        break missingId;
      }

      id = R.id.tv_generic_list_filter_title;
      TextView tvGenericListFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericListFilterTitle == null) {
        break missingId;
      }

      id = R.id.tv_generic_list_title;
      TextView tvGenericListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericListTitle == null) {
        break missingId;
      }

      // All five views were found when control gets here, so every field of the new binding refers
      // to a live view.
      return new FragmentNexxtGenericSearchListBinding((ConstraintLayout) rootView,
          etGenericListSearch, lvGenericList, tvGenericListDescription, tvGenericListFilterTitle,
          tvGenericListTitle);
    }
    // For example, if the ListView is missing, id is R.id.lv_generic_list and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
