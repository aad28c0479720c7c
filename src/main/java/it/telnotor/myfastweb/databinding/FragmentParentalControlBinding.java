/*
 * Holds typed references for fragment_parental_control: a card ConstraintLayout with its
 * ImageView, a ShimmerFrameLayout and its LinearLayout, a RecyclerView inside its own
 * LinearLayout, another ConstraintLayout, and title, subtitle, description and footer texts.
 * inflate builds the tree and forwards it to bind, which finds all eleven children under the root
 * in declaration order and passes them to the private constructor. If any child is absent, bind
 * throws a NullPointerException whose message carries the missing id's resource name, so no partly
 * filled instance is created.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telnotor.myfastweb.R;

public final class FragmentParentalControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clParentalControlCard;

  @NonNull
  public final ImageView ivParentalControlCard;

  @NonNull
  public final LinearLayout llParentalControlShimmer;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final RecyclerView rvParentalControl;

  /**
   * The shimmer library's ShimmerFrameLayout; this class only stores it, and starting or stopping
   * its animation is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as ConstraintLayout. findChildViewById's generic result is assigned to this type, so a
   * different view class under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout tvParentalControlCategories;

  @NonNull
  public final TextView tvParentalControlDescription;

  @NonNull
  public final TextView tvParentalControlFooter;

  @NonNull
  public final TextView tvParentalControlSubtitle;

  @NonNull
  public final TextView tvParentalControlTitle;

  /**
   * Twelve parameters: the root first, then the children in the same order bind finds them. The
   * bind call must be kept in step if fields are added.
   */
  private FragmentParentalControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentalControlCard, @NonNull ImageView ivParentalControlCard,
      @NonNull LinearLayout llParentalControlShimmer, @NonNull LinearLayout llRv,
      @NonNull RecyclerView rvParentalControl, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ConstraintLayout tvParentalControlCategories,
      @NonNull TextView tvParentalControlDescription, @NonNull TextView tvParentalControlFooter,
      @NonNull TextView tvParentalControlSubtitle, @NonNull TextView tvParentalControlTitle) {
    this.rootView = rootView;
    this.clParentalControlCard = clParentalControlCard;
    this.ivParentalControlCard = ivParentalControlCard;
    this.llParentalControlShimmer = llParentalControlShimmer;
    this.llRv = llRv;
    this.rvParentalControl = rvParentalControl;
    this.shimmerLayout = shimmerLayout;
    this.tvParentalControlCategories = tvParentalControlCategories;
    this.tvParentalControlDescription = tvParentalControlDescription;
    this.tvParentalControlFooter = tvParentalControlFooter;
    this.tvParentalControlSubtitle = tvParentalControlSubtitle;
    this.tvParentalControlTitle = tvParentalControlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentalControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps inflate returning the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_parental_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentalControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null result, control leaves the block with id set to the failing lookup's resource
    // id; for example, a missing shimmer_layout leaves id equal to R.id.shimmer_layout.
    missingId: {
      id = R.id.cl_parental_control_card;
      ConstraintLayout clParentalControlCard = ViewBindings.findChildViewById(rootView, id);
      if (clParentalControlCard == null) {
        break missingId;
      }

      id = R.id.iv_parental_control_card;
      ImageView ivParentalControlCard = ViewBindings.findChildViewById(rootView, id);
      if (ivParentalControlCard == null) {
        break missingId;
      }

      id = R.id.ll_parental_control_shimmer;
      LinearLayout llParentalControlShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llParentalControlShimmer == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.rv_parental_control;
      RecyclerView rvParentalControl = ViewBindings.findChildViewById(rootView, id);
      if (rvParentalControl == null) {
        break missingId;
      }

      // Checked after rv_parental_control, so if both are missing the error names
      // rv_parental_control.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_categories;
      ConstraintLayout tvParentalControlCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlCategories == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_description;
      TextView tvParentalControlDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlDescription == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_footer;
      TextView tvParentalControlFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlFooter == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_subtitle;
      TextView tvParentalControlSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_parental_control_title;
      TextView tvParentalControlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentalControlTitle == null) {
        break missingId;
      }

      // Reached only after eleven non-null lookups; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentParentalControlBinding((ConstraintLayout) rootView, clParentalControlCard,
          ivParentalControlCard, llParentalControlShimmer, llRv, rvParentalControl, shimmerLayout,
          tvParentalControlCategories, tvParentalControlDescription, tvParentalControlFooter,
          tvParentalControlSubtitle, tvParentalControlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no null was dereferenced, so handlers
    // should expect this type carrying the resource-name message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
