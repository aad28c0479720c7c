/*
 * Binds the fragment_sps_pairing_step_2 layout to typed fields. The layout is a ConstraintLayout
 * root holding a CameraX PreviewView, two Guideline views, a text view and a ConstraintLayout
 * container. inflate builds the tree and passes the root to bind. bind looks up the five children
 * by id and either constructs the binding or throws naming the first one missing.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSpsPairingStep2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnManualInsert;

  /**
   * Guidelines are ConstraintLayout positioning helpers that draw nothing, yet bind still requires
   * both of them to be present.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * Exposed so a camera preview can be attached to it; the binding itself starts no camera.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvOr;

  private FragmentSpsPairingStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnManualInsert, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull PreviewView previewView, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnManualInsert = btnManualInsert;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.previewView = previewView;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpsPairingStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpsPairingStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's own root; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_sps_pairing_step_2, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpsPairingStep2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      // Uses the id name btn_manual_insert, the same one FragmentSpsPairingStep1Binding looks up.
      id = R.id.btn_manual_insert;
      ConstraintLayout btnManualInsert = ViewBindings.findChildViewById(rootView, id);
      if (btnManualInsert == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSpsPairingStep2Binding((ConstraintLayout) rootView, btnManualInsert,
          guideline4, guideline5, previewView, tvOr);
    }
    // For example, if only tv_or is absent, the four earlier lookups succeed and the message ends
    // in id/tv_or.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
