/*
 * Binds the fragment_sps_pairing_step_1 layout to typed fields. The layout is a NestedScrollView
 * root with five text views, an image, a button and a ConstraintLayout container. inflate creates
 * the tree and passes its root to bind. bind resolves the eight children by id in declaration
 * order and builds the binding through the private constructor, or throws naming the first child
 * that is absent. Once built, the binding's fields never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSpsPairingStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as ConstraintLayout, so only View and ViewGroup methods are available through this
   * field.
   */
  @NonNull
  public final ConstraintLayout btnManualInsert;

  @NonNull
  public final Button spsPairingStep1ContinueButton;

  /**
   * The three description views are separate required fields; bind fails if any one of them is
   * absent from the layout.
   */
  @NonNull
  public final TextView spsPairingStep1Description1;

  @NonNull
  public final TextView spsPairingStep1Description2;

  @NonNull
  public final TextView spsPairingStep1Description3;

  @NonNull
  public final ImageView spsPairingStep1Image;

  @NonNull
  public final TextView spsPairingStep1Title;

  @NonNull
  public final TextView spsPairingStep1Warning;

  private FragmentSpsPairingStep1Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout btnManualInsert, @NonNull Button spsPairingStep1ContinueButton,
      @NonNull TextView spsPairingStep1Description1,
      @NonNull TextView spsPairingStep1Description2,
      @NonNull TextView spsPairingStep1Description3, @NonNull ImageView spsPairingStep1Image,
      @NonNull TextView spsPairingStep1Title, @NonNull TextView spsPairingStep1Warning) {
    this.rootView = rootView;
    this.btnManualInsert = btnManualInsert;
    this.spsPairingStep1ContinueButton = spsPairingStep1ContinueButton;
    this.spsPairingStep1Description1 = spsPairingStep1Description1;
    this.spsPairingStep1Description2 = spsPairingStep1Description2;
    this.spsPairingStep1Description3 = spsPairingStep1Description3;
    this.spsPairingStep1Image = spsPairingStep1Image;
    this.spsPairingStep1Title = spsPairingStep1Title;
    this.spsPairingStep1Warning = spsPairingStep1Warning;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpsPairingStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpsPairingStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the value passed to bind; any
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_sps_pairing_step_1, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpsPairingStep1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      // Looks up the id btn_manual_insert, the same id name FragmentSpsPairingStep2Binding uses.
      // Both layouts must therefore define a ConstraintLayout with this id.
      id = R.id.btn_manual_insert;
      ConstraintLayout btnManualInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnManualInsert == null) {
        break missingId;
      }

      id = R.id.spsPairingStep1ContinueButton;
      Button spsPairingStep1ContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1ContinueButton == null) {
        break missingId;
      }

      // Description1 to Description3 are checked in ascending order, so if 2 and 3 are both absent
      // the message names spsPairingStep1Description2.
      id = R.id.spsPairingStep1Description1;
      TextView spsPairingStep1Description1 = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1Description1 == null) {
        break missingId;
      }

      id = R.id.spsPairingStep1Description2;
      TextView spsPairingStep1Description2 = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1Description2 == null) {
        break missingId;
      }

      id = R.id.spsPairingStep1Description3;
      TextView spsPairingStep1Description3 = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1Description3 == null) {
        break missingId;
      }

      id = R.id.spsPairingStep1Image;
      ImageView spsPairingStep1Image = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1Image == null) {
        break missingId;
      }

      id = R.id.spsPairingStep1Title;
      TextView spsPairingStep1Title = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1Title == null) {
        break missingId;
      }

      id = R.id.spsPairingStep1Warning;
      TextView spsPairingStep1Warning = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingStep1Warning == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a NestedScrollView; another root type
      // throws ClassCastException here.
      return new FragmentSpsPairingStep1Binding((NestedScrollView) rootView, btnManualInsert,
          spsPairingStep1ContinueButton, spsPairingStep1Description1, spsPairingStep1Description2,
          spsPairingStep1Description3, spsPairingStep1Image, spsPairingStep1Title,
          spsPairingStep1Warning);
    }
    // For example, a missing spsPairingStep1Warning, the last lookup, leaves id set to
    // R.id.spsPairingStep1Warning, and the message ends in id/spsPairingStep1Warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
