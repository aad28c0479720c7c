/*
 * Binds the layout_livefast_teasing_bottom layout: a ConstraintLayout root holding a guideline, a
 * LinearLayout, and six image views, five of them named ivTeasing. inflate creates the tree and
 * passes it to bind. bind finds each of the eight required children in a fixed order and then
 * builds one instance whose fields never change. The first missing child stops binding with a
 * NullPointerException that names its resource.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutLivefastTeasingBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, but it is still required here, so removing it from the
   * layout makes bind fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMainBgShadow2;

  @NonNull
  public final ImageView ivTeasingFacebook;

  @NonNull
  public final ImageView ivTeasingInstagram;

  @NonNull
  public final ImageView ivTeasingLinkedin;

  @NonNull
  public final ImageView ivTeasingTwitter;

  @NonNull
  public final ImageView ivTeasingYoutube;

  @NonNull
  public final LinearLayout llTeasingSocial;

  /**
   * Called only from bind, after all eight lookups have succeeded.
   */
  private LayoutLivefastTeasingBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivMainBgShadow2,
      @NonNull ImageView ivTeasingFacebook, @NonNull ImageView ivTeasingInstagram,
      @NonNull ImageView ivTeasingLinkedin, @NonNull ImageView ivTeasingTwitter,
      @NonNull ImageView ivTeasingYoutube, @NonNull LinearLayout llTeasingSocial) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivMainBgShadow2 = ivMainBgShadow2;
    this.ivTeasingFacebook = ivTeasingFacebook;
    this.ivTeasingInstagram = ivTeasingInstagram;
    this.ivTeasingLinkedin = ivTeasingLinkedin;
    this.ivTeasingTwitter = ivTeasingTwitter;
    this.ivTeasingYoutube = ivTeasingYoutube;
    this.llTeasingSocial = llTeasingSocial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivefastTeasingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivefastTeasingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root rather than the parent;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.layout_livefast_teasing_bottom, parent, false);
    // parent must not be null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static LayoutLivefastTeasingBottomBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this block skips the return and reaches the exception. id still holds the
    // ID that failed, for example R.id.ivTeasingLinkedin if that view is absent.
    missingId: {
      id = R.id.guideline;
      // The lookup order sets which ID is reported when several are missing: guideline is checked
      // first, llTeasingSocial last.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivMainBgShadow2;
      ImageView ivMainBgShadow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBgShadow2 == null) {
        break missingId;
      }

      id = R.id.ivTeasingFacebook;
      ImageView ivTeasingFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivTeasingFacebook == null) {
        break missingId;
      }

      id = R.id.ivTeasingInstagram;
      ImageView ivTeasingInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivTeasingInstagram == null) {
        break missingId;
      }

      id = R.id.ivTeasingLinkedin;
      ImageView ivTeasingLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (ivTeasingLinkedin == null) {
        break missingId;
      }

      id = R.id.ivTeasingTwitter;
      ImageView ivTeasingTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivTeasingTwitter == null) {
        break missingId;
      }

      id = R.id.ivTeasingYoutube;
      ImageView ivTeasingYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivTeasingYoutube == null) {
        break missingId;
      }

      id = R.id.llTeasingSocial;
      LinearLayout llTeasingSocial = ViewBindings.findChildViewById(rootView, id);
      if (llTeasingSocial == null) {
        break missingId;
      }

      return new LayoutLivefastTeasingBottomBinding((ConstraintLayout) rootView, guideline,
          ivMainBgShadow2, ivTeasingFacebook, ivTeasingInstagram, ivTeasingLinkedin, ivTeasingTwitter,
          ivTeasingYoutube, llTeasingSocial);
    }
    // getResourceName builds a readable package:type/name string from id. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
