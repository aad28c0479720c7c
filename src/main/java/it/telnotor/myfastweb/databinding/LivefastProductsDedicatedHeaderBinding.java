/*
 * Binds a header layout with a RelativeLayout root. The root contains two Guidelines, a
 * ConstraintLayout background, three ImageViews, two AppCompatTextViews for title and description,
 * and a nested RelativeLayout. inflate builds the view tree and passes its root to bind, which
 * looks up all nine children under the root in a fixed order. bind either returns an instance
 * holding every child or throws a NullPointerException naming the first missing ID. There is no
 * partial result, so callers can use each public field without null checks.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastProductsDedicatedHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guidelines are bound like any other child, so both must exist in the layout even if callers
   * never touch them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView liveProfileClusterType;

  @NonNull
  public final ConstraintLayout livefastBannerHomeBg;

  @NonNull
  public final ImageView livefastProductBannerTriangle;

  @NonNull
  public final ImageView livefastProfileBand;

  @NonNull
  public final AppCompatTextView livefastProfileDescription;

  @NonNull
  public final AppCompatTextView livefastProfileTitle;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Private, reached only from bind once all nine lookups have returned non-null views.
   */
  private LivefastProductsDedicatedHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ImageView liveProfileClusterType, @NonNull ConstraintLayout livefastBannerHomeBg,
      @NonNull ImageView livefastProductBannerTriangle, @NonNull ImageView livefastProfileBand,
      @NonNull AppCompatTextView livefastProfileDescription,
      @NonNull AppCompatTextView livefastProfileTitle,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.liveProfileClusterType = liveProfileClusterType;
    this.livefastBannerHomeBg = livefastBannerHomeBg;
    this.livefastProductBannerTriangle = livefastProductBannerTriangle;
    this.livefastProfileBand = livefastProfileBand;
    this.livefastProfileDescription = livefastProfileDescription;
    this.livefastProfileTitle = livefastProfileTitle;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastProductsDedicatedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without parent-derived layout parameters,
    // leaving the caller to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastProductsDedicatedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false. When attachToParent is true, the next step adds the root
    // to parent, so a null parent with that flag throws at addView.
    View root = inflater.inflate(R.layout.livefast_products_dedicated_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastProductsDedicatedHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id, looks up the view and breaks out on null. Because the break leaves id
    // unchanged, the code after the block can report which child was absent.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.live_profile_cluster_type;
      ImageView liveProfileClusterType = ViewBindings.findChildViewById(rootView, id);
      if (liveProfileClusterType == null) {
        break missingId;
      }

      id = R.id.livefast_banner_home_bg;
      ConstraintLayout livefastBannerHomeBg = ViewBindings.findChildViewById(rootView, id);
      if (livefastBannerHomeBg == null) {
        break missingId;
      }

      id = R.id.livefast_product_banner_triangle;
      ImageView livefastProductBannerTriangle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductBannerTriangle == null) {
        break missingId;
      }

      id = R.id.livefast_profile_band;
      ImageView livefastProfileBand = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileBand == null) {
        break missingId;
      }

      id = R.id.livefast_profile_description;
      // The found view is cast to AppCompatTextView, so a view of another class with this ID
      // throws ClassCastException instead of the missing-view error.
      AppCompatTextView livefastProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileDescription == null) {
        break missingId;
      }

      id = R.id.livefast_profile_title;
      AppCompatTextView livefastProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // Example: if the first eight lookups succeed but relativeLayout2 is missing, nothing is
      // built and the message names the relativeLayout2 resource. The root is cast to
      // RelativeLayout only after all nine lookups succeed.
      return new LivefastProductsDedicatedHeaderBinding((RelativeLayout) rootView, guideline1,
          guideline2, liveProfileClusterType, livefastBannerHomeBg, livefastProductBannerTriangle,
          livefastProfileBand, livefastProfileDescription, livefastProfileTitle, relativeLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
