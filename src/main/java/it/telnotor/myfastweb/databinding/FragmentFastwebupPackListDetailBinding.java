/*
 * Holds typed references to the views of the fragment_fastwebup_pack_list_detail layout, so
 * callers reach them without their own findViewById calls. Control enters through one of the
 * inflate methods, which inflate the layout and pass its root to bind, or through bind directly
 * with a root that is already inflated. bind looks up every required child by id in a fixed order
 * and wraps the three included sub-layouts in their own binding objects. It then either builds one
 * instance holding all fourteen references or throws a NullPointerException that names the first
 * id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the private
 * constructor means instances come only from bind.
 */
public final class FragmentFastwebupPackListDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelectUpboxBottom;

  @NonNull
  public final Button btnSelectUpboxTop;

  /**
   * A nested binding, not a View: its own fields reach the views inside the included layout, whose
   * root is the view found under R.id.includedLayout_available_packages.
   */
  @NonNull
  public final LayoutTelnotorAvailablePackagesBinding includedLayoutAvailablePackages;

  @NonNull
  public final NetworkImageView ivBackground;

  @NonNull
  public final ImageView ivStripesTop;

  @NonNull
  public final LayoutIllustrationCutForViewsBinding layoutIllustrationCutForViews;

  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final ScrollView nscRoot;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvAdvantageSectionTitle;

  @NonNull
  public final TextView tvAdvantageTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; every lookup and null check happens in bind, so each field is non-null
   * once an instance exists.
   */
  private FragmentFastwebupPackListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSelectUpboxBottom, @NonNull Button btnSelectUpboxTop,
      @NonNull LayoutTelnotorAvailablePackagesBinding includedLayoutAvailablePackages,
      @NonNull NetworkImageView ivBackground, @NonNull ImageView ivStripesTop,
      @NonNull LayoutIllustrationCutForViewsBinding layoutIllustrationCutForViews,
      @NonNull LayoutFastwebupGenericLoaderBinding loader, @NonNull ScrollView nscRoot,
      @NonNull RecyclerView rvSelect, @NonNull TextView tvAdvantageSectionTitle,
      @NonNull TextView tvAdvantageTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSelectUpboxBottom = btnSelectUpboxBottom;
    this.btnSelectUpboxTop = btnSelectUpboxTop;
    this.includedLayoutAvailablePackages = includedLayoutAvailablePackages;
    this.ivBackground = ivBackground;
    this.ivStripesTop = ivStripesTop;
    this.layoutIllustrationCutForViews = layoutIllustrationCutForViews;
    this.loader = loader;
    this.nscRoot = nscRoot;
    this.rvSelect = rvSelect;
    this.tvAdvantageSectionTitle = tvAdvantageSectionTitle;
    this.tvAdvantageTitle = tvAdvantageTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastwebupPackListDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so layout_
    // attributes on the root element are ignored; use the three-argument overload with a parent
    // when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastwebupPackListDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so the parent
    // still supplies layout params while the attach itself is done by addView. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fastwebup_pack_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFastwebupPackListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the code after the block reports the first missing view in lookup order.
    // Example: if btnSelectUpboxBottom is found but btnSelectUpboxTop is not, id equals
    // R.id.btnSelectUpboxTop when the break runs.
    missingId: {
      id = R.id.btnSelectUpboxBottom;
      // findChildViewById searches the children of rootView; its generic result is cast to Button
      // at this assignment, so a view of another class under this id fails with ClassCastException
      // rather than with the missing-id message.
      Button btnSelectUpboxBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUpboxBottom == null) {
        break missingId;
      }

      id = R.id.btnSelectUpboxTop;
      Button btnSelectUpboxTop = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUpboxTop == null) {
        break missingId;
      }

      id = R.id.includedLayout_available_packages;
      View includedLayoutAvailablePackages = ViewBindings.findChildViewById(rootView, id);
      if (includedLayoutAvailablePackages == null) {
        break missingId;
      }
      // Bound only after the included root was found; its own bind can still throw for a view that
      // is missing inside the included layout.
      LayoutTelnotorAvailablePackagesBinding binding_includedLayoutAvailablePackages = LayoutTelnotorAvailablePackagesBinding.bind(includedLayoutAvailablePackages);

      id = R.id.ivBackground;
      NetworkImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_stripes_top;
      ImageView ivStripesTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStripesTop == null) {
        break missingId;
      }

      id = R.id.layout_illustration_cut_for_views;
      View layoutIllustrationCutForViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutIllustrationCutForViews == null) {
        break missingId;
      }
      LayoutIllustrationCutForViewsBinding binding_layoutIllustrationCutForViews = LayoutIllustrationCutForViewsBinding.bind(layoutIllustrationCutForViews);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.nsc_root;
      ScrollView nscRoot = ViewBindings.findChildViewById(rootView, id);
      if (nscRoot == null) {
        break missingId;
      }

      id = R.id.rvSelect;
      RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvSelect == null) {
        break missingId;
      }

      id = R.id.tvAdvantageSectionTitle;
      TextView tvAdvantageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantageSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_advantage_title;
      TextView tvAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvantageTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root itself to be
      // a ConstraintLayout.
      return new FragmentFastwebupPackListDetailBinding((ConstraintLayout) rootView,
          btnSelectUpboxBottom, btnSelectUpboxTop, binding_includedLayoutAvailablePackages, ivBackground,
          ivStripesTop, binding_layoutIllustrationCutForViews, binding_loader, nscRoot, rvSelect,
          tvAdvantageSectionTitle, tvAdvantageTitle, tvDescription, tvTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing btnSelectUpboxTop yields
    // the message Missing required view with ID: <package>:id/btnSelectUpboxTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
