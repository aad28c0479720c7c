/*
 * Binds the dialog_usim_authentication_popup layout: a RelativeLayout root, one CheckBox and four
 * TextViews (gotosettings, ignore, popup description and title). inflate produces the tree and
 * passes it to bind. bind resolves all five ids in order and throws on the first one that is
 * absent, so a returned holder always has every field set. The holder stores references only; it
 * reads no checkbox state and sets no listeners.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogUsimAuthenticationPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox usimAuthenticationCheckbox;

  @NonNull
  public final TextView usimAuthenticationGotosettings;

  @NonNull
  public final TextView usimAuthenticationIgnore;

  @NonNull
  public final TextView usimAuthenticationPopupDescription;

  @NonNull
  public final TextView usimAuthenticationTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance, and bind supplies
   * only views it has already found.
   */
  private DialogUsimAuthenticationPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox usimAuthenticationCheckbox,
      @NonNull TextView usimAuthenticationGotosettings,
      @NonNull TextView usimAuthenticationIgnore,
      @NonNull TextView usimAuthenticationPopupDescription,
      @NonNull TextView usimAuthenticationTitle) {
    this.rootView = rootView;
    this.usimAuthenticationCheckbox = usimAuthenticationCheckbox;
    this.usimAuthenticationGotosettings = usimAuthenticationGotosettings;
    this.usimAuthenticationIgnore = usimAuthenticationIgnore;
    this.usimAuthenticationPopupDescription = usimAuthenticationPopupDescription;
    this.usimAuthenticationTitle = usimAuthenticationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsimAuthenticationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsimAuthenticationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's LayoutParams. The separate
    // addView below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_usim_authentication_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsimAuthenticationPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById is generic, so the cast to CheckBox or TextView happens when the result is
    // assigned. A view with the right id but the wrong class throws ClassCastException on that
    // line instead of taking the missing-id path.
    missingId: {
      id = R.id.usim_authentication_checkbox;
      CheckBox usimAuthenticationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (usimAuthenticationCheckbox == null) {
        break missingId;
      }

      id = R.id.usim_authentication_gotosettings;
      TextView usimAuthenticationGotosettings = ViewBindings.findChildViewById(rootView, id);
      if (usimAuthenticationGotosettings == null) {
        break missingId;
      }

      // Example: if checkbox and gotosettings are found but the ignore view is absent, id holds
      // R.id.usim_authentication_ignore at the break. The later description and title lookups
      // never run.
      id = R.id.usim_authentication_ignore;
      TextView usimAuthenticationIgnore = ViewBindings.findChildViewById(rootView, id);
      if (usimAuthenticationIgnore == null) {
        break missingId;
      }

      id = R.id.usim_authentication_popup_description;
      TextView usimAuthenticationPopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (usimAuthenticationPopupDescription == null) {
        break missingId;
      }

      id = R.id.usim_authentication_title;
      TextView usimAuthenticationTitle = ViewBindings.findChildViewById(rootView, id);
      if (usimAuthenticationTitle == null) {
        break missingId;
      }

      return new DialogUsimAuthenticationPopupBinding((RelativeLayout) rootView,
          usimAuthenticationCheckbox, usimAuthenticationGotosettings, usimAuthenticationIgnore,
          usimAuthenticationPopupDescription, usimAuthenticationTitle);
    }
    // getResourceName converts the failing id into its full resource name, so the exception
    // message identifies the absent view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
