/*
 * Binds the dialog_livefast_unsubscribe layout, a RelativeLayout root holding a disclaimer
 * LinearLayout and two buttons. Both inflate overloads end in bind, which finds the three children
 * in order and throws on the first absent one, so a returned binding has no null fields.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogLivefastUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutDisclaimer;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  /**
   * Called only from bind after all three lookups succeed.
   */
  private DialogLivefastUnsubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutDisclaimer, @NonNull Button noButton,
      @NonNull Button yesButton) {
    this.rootView = rootView;
    this.layoutDisclaimer = layoutDisclaimer;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivefastUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivefastUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the RelativeLayout root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_livefast_unsubscribe, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivefastUnsubscribeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups break to the error code below this block; success returns from within it.
    missingId: {
      id = R.id.layout_disclaimer;
      LinearLayout layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimer == null) {
        break missingId;
      }

      id = R.id.no_button;
      Button noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yes_button;
      Button yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogLivefastUnsubscribeBinding((RelativeLayout) rootView, layoutDisclaimer,
          noButton, yesButton);
    }
    // Example: with yes_button absent, the disclaimer and no_button lookups pass, the break leaves
    // id as R.id.yes_button, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
