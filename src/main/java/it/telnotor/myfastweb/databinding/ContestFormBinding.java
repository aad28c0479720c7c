/*
 * Holds typed references to the views of the contest_form layout: a ConstraintLayout root with two
 * EditTexts, a subscription CheckBox, several TextViews and two nested ConstraintLayouts.
 * Instances come only from the static inflate or bind methods, and both inflate overloads end in
 * bind. bind looks up each child by id and fails fast with the resource name of the first absent
 * view. All fields are final, so a binding reflects the hierarchy present when it was bound.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class ContestFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox contestFormCheckboxSubscription;

  @NonNull
  public final EditText contestFormEmailEt;

  @NonNull
  public final ConstraintLayout contestFormFwFavouriteEmail;

  @NonNull
  public final ConstraintLayout contestFormFwFavouriteNumber;

  @NonNull
  public final EditText contestFormPhoneEt;

  @NonNull
  public final TextView contestFormRulesPrivacy;

  @NonNull
  public final TextView formEtEmail;

  @NonNull
  public final TextView formEtMobile;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvFormHeaderDescription;

  /**
   * Private so that every instance comes from bind, which has already checked each view for null.
   */
  private ContestFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox contestFormCheckboxSubscription, @NonNull EditText contestFormEmailEt,
      @NonNull ConstraintLayout contestFormFwFavouriteEmail,
      @NonNull ConstraintLayout contestFormFwFavouriteNumber, @NonNull EditText contestFormPhoneEt,
      @NonNull TextView contestFormRulesPrivacy, @NonNull TextView formEtEmail,
      @NonNull TextView formEtMobile, @NonNull TextView textView3,
      @NonNull TextView tvFormHeaderDescription) {
    this.rootView = rootView;
    this.contestFormCheckboxSubscription = contestFormCheckboxSubscription;
    this.contestFormEmailEt = contestFormEmailEt;
    this.contestFormFwFavouriteEmail = contestFormFwFavouriteEmail;
    this.contestFormFwFavouriteNumber = contestFormFwFavouriteNumber;
    this.contestFormPhoneEt = contestFormPhoneEt;
    this.contestFormRulesPrivacy = contestFormRulesPrivacy;
    this.formEtEmail = formEtEmail;
    this.formEtMobile = formEtMobile;
    this.textView3 = textView3;
    this.tvFormHeaderDescription = tvFormHeaderDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards. Passing true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.contest_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestFormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first one in this order
      // is reported.
      id = R.id.contestFormCheckboxSubscription;
      CheckBox contestFormCheckboxSubscription = ViewBindings.findChildViewById(rootView, id);
      if (contestFormCheckboxSubscription == null) {
        break missingId;
      }

      id = R.id.contestFormEmailEt;
      EditText contestFormEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (contestFormEmailEt == null) {
        break missingId;
      }

      id = R.id.contestFormFwFavouriteEmail;
      ConstraintLayout contestFormFwFavouriteEmail = ViewBindings.findChildViewById(rootView, id);
      if (contestFormFwFavouriteEmail == null) {
        break missingId;
      }

      id = R.id.contestFormFwFavouriteNumber;
      ConstraintLayout contestFormFwFavouriteNumber = ViewBindings.findChildViewById(rootView, id);
      if (contestFormFwFavouriteNumber == null) {
        break missingId;
      }

      id = R.id.contestFormPhoneEt;
      EditText contestFormPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (contestFormPhoneEt == null) {
        break missingId;
      }

      id = R.id.contestFormRulesPrivacy;
      TextView contestFormRulesPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (contestFormRulesPrivacy == null) {
        break missingId;
      }

      id = R.id.formEtEmail;
      TextView formEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (formEtEmail == null) {
        break missingId;
      }

      id = R.id.formEtMobile;
      TextView formEtMobile = ViewBindings.findChildViewById(rootView, id);
      if (formEtMobile == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvFormHeaderDescription;
      TextView tvFormHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFormHeaderDescription == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ContestFormBinding((ConstraintLayout) rootView, contestFormCheckboxSubscription,
          contestFormEmailEt, contestFormFwFavouriteEmail, contestFormFwFavouriteNumber,
          contestFormPhoneEt, contestFormRulesPrivacy, formEtEmail, formEtMobile, textView3,
          tvFormHeaderDescription);
    }
    // Reached only via a break. The id's full resource name, in the package:type/entry form, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
