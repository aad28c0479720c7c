/*
 * Exposes the views of an inflated form as final fields beside a private root: a confirm button,
 * an email input, a nested loader binding, an inner ConstraintLayout and three TextViews. The
 * inflate overloads create the tree and defer to bind. bind looks up each child under the root and
 * stops at the first one missing and throws; otherwise it builds the binding through the private
 * constructor.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentContestProductRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmContest;

  /**
   * A descendant found by id under the root, so it is a different object from the root returned by
   * getRoot even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Holds the included loader layout's binding, built in bind from the view found under
   * R.id.loader.
   */
  @NonNull
  public final LayoutFastwebupGenericLoaderBinding loader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvTitle;

  private FragmentContestProductRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmContest, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatEditText etEmail, @NonNull LayoutFastwebupGenericLoaderBinding loader,
      @NonNull TextView tvDescription, @NonNull TextView tvEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmContest = btnConfirmContest;
    this.clRoot = clRoot;
    this.etEmail = etEmail;
    this.loader = loader;
    this.tvDescription = tvDescription;
    this.tvEmail = tvEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContestProductRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContestProductRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout itself; attachToParent
    // true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_contest_product_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from any lookup breaks out of the labeled block with id still set to that lookup's id.
   * For example, a missing et_email leaves id at R.id.et_email, and the later ids are never
   * checked.
   */
  @NonNull
  public static FragmentContestProductRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_confirm_contest;
      Button btnConfirmContest = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmContest == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Any view missing inside the included loader layout makes this nested bind throw before
      // tv_description is looked up.
      LayoutFastwebupGenericLoaderBinding binding_loader = LayoutFastwebupGenericLoaderBinding.bind(loader);

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentContestProductRedeemBinding((ConstraintLayout) rootView, btnConfirmContest,
          clRoot, etEmail, binding_loader, tvDescription, tvEmail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
