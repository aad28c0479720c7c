/*
 * Holds typed references to the five child views of R.layout.activity_dreamfast_jolly and to the
 * ConstraintLayout at its root. inflate builds the tree and passes it to bind. bind looks up each
 * child by id in order and either returns a complete instance or throws a NullPointerException
 * naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.R;

public final class ActivityDreamfastJollyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnJollyProductRedeem;

  @NonNull
  public final ConstraintLayout clJollyProductContainer;

  @NonNull
  public final ImageView ivJollyLogo;

  /**
   * A Volley NetworkImageView, an ImageView subclass that loads its picture from a URL. bind
   * assigns the found view to this type, so the layout must declare that class under this id or a
   * ClassCastException follows.
   */
  @NonNull
  public final NetworkImageView nivJollyProductLogo;

  @NonNull
  public final TextView tvJollyProductDescription;

  private ActivityDreamfastJollyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnJollyProductRedeem, @NonNull ConstraintLayout clJollyProductContainer,
      @NonNull ImageView ivJollyLogo, @NonNull NetworkImageView nivJollyProductLogo,
      @NonNull TextView tvJollyProductDescription) {
    this.rootView = rootView;
    this.btnJollyProductRedeem = btnJollyProductRedeem;
    this.clJollyProductContainer = clJollyProductContainer;
    this.ivJollyLogo = ivJollyLogo;
    this.nivJollyProductLogo = nivJollyProductLogo;
    this.tvJollyProductDescription = tvJollyProductDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamfastJollyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamfastJollyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params; attaching is left to the next step, where a true
    // attachToParent with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_dreamfast_jolly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamfastJollyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if niv_jolly_product_logo is missing while the first three views exist, the
    // break leaves id at R.id.niv_jolly_product_logo, the last lookup is skipped, and the
    // exception names that id.
    missingId: {
      id = R.id.btn_jolly_product_redeem;
      Button btnJollyProductRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnJollyProductRedeem == null) {
        break missingId;
      }

      id = R.id.cl_jolly_product_container;
      ConstraintLayout clJollyProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (clJollyProductContainer == null) {
        break missingId;
      }

      id = R.id.iv_jolly_logo;
      ImageView ivJollyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivJollyLogo == null) {
        break missingId;
      }

      id = R.id.niv_jolly_product_logo;
      NetworkImageView nivJollyProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (nivJollyProductLogo == null) {
        break missingId;
      }

      id = R.id.tv_jolly_product_description;
      TextView tvJollyProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJollyProductDescription == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws a
      // ClassCastException even when all five children were found.
      return new ActivityDreamfastJollyBinding((ConstraintLayout) rootView, btnJollyProductRedeem,
          clJollyProductContainer, ivJollyLogo, nivJollyProductLogo, tvJollyProductDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
