/*
 * Binds the fragment_sps_pairing_manual_input layout to typed fields. The layout is a
 * NestedScrollView root containing a TextInputEditText, a TextInputLayout, a button, three text
 * views and a ConstraintLayout container. inflate builds the view tree and passes its root to
 * bind. bind resolves the seven children by id in a fixed order and hands them to the private
 * constructor. If any child is absent, lookup stops at that one and the thrown message names it,
 * so no partly filled binding is returned.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telnotor.myfastweb.R;

public final class FragmentSpsPairingManualInputBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSpsPairingKey;

  /**
   * The editable text field. spsPairingPwdLayout holds the TextInputLayout as a separate view
   * object, so the two must not be confused when reading input.
   */
  @NonNull
  public final TextInputEditText spsCombinedPwd;

  @NonNull
  public final Button spsPairingManualInputContinueButton;

  @NonNull
  public final TextView spsPairingManualInputTitle;

  @NonNull
  public final TextInputLayout spsPairingPwdLayout;

  @NonNull
  public final TextView tvSpsPairingManualInputContinueDescription;

  @NonNull
  public final TextView tvSpsPairingManualInputDescription;

  private FragmentSpsPairingManualInputBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSpsPairingKey, @NonNull TextInputEditText spsCombinedPwd,
      @NonNull Button spsPairingManualInputContinueButton,
      @NonNull TextView spsPairingManualInputTitle,
      @NonNull TextInputLayout spsPairingPwdLayout,
      @NonNull TextView tvSpsPairingManualInputContinueDescription,
      @NonNull TextView tvSpsPairingManualInputDescription) {
    this.rootView = rootView;
    this.clSpsPairingKey = clSpsPairingKey;
    this.spsCombinedPwd = spsCombinedPwd;
    this.spsPairingManualInputContinueButton = spsPairingManualInputContinueButton;
    this.spsPairingManualInputTitle = spsPairingManualInputTitle;
    this.spsPairingPwdLayout = spsPairingPwdLayout;
    this.tvSpsPairingManualInputContinueDescription = tvSpsPairingManualInputContinueDescription;
    this.tvSpsPairingManualInputDescription = tvSpsPairingManualInputDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpsPairingManualInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpsPairingManualInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is the layout's own root even when a
    // parent is given; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sps_pairing_manual_input, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpsPairingManualInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in `id`.
    int id;
    missingId: {
      // Some ids use snake case while the fields use camel case. The lookup uses the id as named
      // in the layout, here cl_sps_pairing_key, and only the field takes the camel-case form.
      id = R.id.cl_sps_pairing_key;
      ConstraintLayout clSpsPairingKey = ViewBindings.findChildViewById(rootView, id);
      if (clSpsPairingKey == null) {
        break missingId;
      }

      id = R.id.spsCombinedPwd;
      // findChildViewById returns the found view cast to the variable's type. A view with this id
      // but of another type would fail with ClassCastException at this assignment, before the null
      // check is reached.
      TextInputEditText spsCombinedPwd = ViewBindings.findChildViewById(rootView, id);
      if (spsCombinedPwd == null) {
        break missingId;
      }

      id = R.id.spsPairingManualInputContinueButton;
      Button spsPairingManualInputContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingManualInputContinueButton == null) {
        break missingId;
      }

      id = R.id.spsPairingManualInputTitle;
      TextView spsPairingManualInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingManualInputTitle == null) {
        break missingId;
      }

      id = R.id.spsPairingPwdLayout;
      TextInputLayout spsPairingPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (spsPairingPwdLayout == null) {
        break missingId;
      }

      id = R.id.tv_sps_pairing_manual_input_continue_description;
      TextView tvSpsPairingManualInputContinueDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSpsPairingManualInputContinueDescription == null) {
        break missingId;
      }

      id = R.id.tv_sps_pairing_manual_input_description;
      TextView tvSpsPairingManualInputDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSpsPairingManualInputDescription == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws ClassCastException after
      // every child was found.
      return new FragmentSpsPairingManualInputBinding((NestedScrollView) rootView, clSpsPairingKey,
          spsCombinedPwd, spsPairingManualInputContinueButton, spsPairingManualInputTitle,
          spsPairingPwdLayout, tvSpsPairingManualInputContinueDescription,
          tvSpsPairingManualInputDescription);
    }
    // For example, if only tv_sps_pairing_manual_input_description is absent, every earlier lookup
    // succeeds and the message ends in id/tv_sps_pairing_manual_input_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
