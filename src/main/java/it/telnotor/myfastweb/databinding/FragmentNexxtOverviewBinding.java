/*
 * Binds the overview layout, exposing an image, a path text, a title and an advanced description
 * as typed fields. The inflate methods create the view tree and delegate to bind, which looks up
 * all four children by id and throws on the first absent one. Only a complete set of views reaches
 * the private constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as an ImageView, so the layout must hold a view of a compatible type under this id.
   */
  @NonNull
  public final ImageView ivOverview;

  @NonNull
  public final TextView overviewPath;

  @NonNull
  public final TextView tvOverviewAdvancedDescription;

  @NonNull
  public final TextView tvOverviewTitle;

  private FragmentNexxtOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOverview, @NonNull TextView overviewPath,
      @NonNull TextView tvOverviewAdvancedDescription, @NonNull TextView tvOverviewTitle) {
    this.rootView = rootView;
    this.ivOverview = ivOverview;
    this.overviewPath = overviewPath;
    this.tvOverviewAdvancedDescription = tvOverviewAdvancedDescription;
    this.tvOverviewTitle = tvOverviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go image, path, description, title, and a null at any step breaks to the throw with
    // id set to that step. If the image and the title were both absent, the message would name
    // ivOverview only.
    missingId: {
      id = R.id.ivOverview;
      ImageView ivOverview = ViewBindings.findChildViewById(rootView, id);
      if (ivOverview == null) {
        break missingId;
      }

      id = R.id.overviewPath;
      TextView overviewPath = ViewBindings.findChildViewById(rootView, id);
      if (overviewPath == null) {
        break missingId;
      }

      id = R.id.tvOverviewAdvancedDescription;
      TextView tvOverviewAdvancedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewAdvancedDescription == null) {
        break missingId;
      }

      id = R.id.tvOverviewTitle;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind is
      // another view type.
      return new FragmentNexxtOverviewBinding((ConstraintLayout) rootView, ivOverview, overviewPath,
          tvOverviewAdvancedDescription, tvOverviewTitle);
    }
    // Converts the int id left by the break into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNexxtOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent given here only provides layout parameters during inflation. It is joined by
   * addView only when attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static FragmentNexxtOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexxt_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
