/*
 * Gives typed access to the views of the dialog_app_unavailable layout: a LinearLayout root with
 * two buttons and two text views. Both inflate overloads end in bind, and bind can also be called
 * on a root that was already inflated. bind looks up each required child by id before it builds
 * the holder, so every public field is non-null once an instance exists. The first view it cannot
 * find stops the build with an exception that names that view's id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogAppUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAppUnavailableBtnChangeAccount;

  @NonNull
  public final Button dialogAppUnavailableBtnClose;

  @NonNull
  public final TextView dialogAppUnavailableSubtitle;

  @NonNull
  public final TextView dialogAppUnavailableTitle;

  private DialogAppUnavailableBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAppUnavailableBtnChangeAccount,
      @NonNull Button dialogAppUnavailableBtnClose,
      @NonNull TextView dialogAppUnavailableSubtitle, @NonNull TextView dialogAppUnavailableTitle) {
    this.rootView = rootView;
    this.dialogAppUnavailableBtnChangeAccount = dialogAppUnavailableBtnChangeAccount;
    this.dialogAppUnavailableBtnClose = dialogAppUnavailableBtnClose;
    this.dialogAppUnavailableSubtitle = dialogAppUnavailableSubtitle;
    this.dialogAppUnavailableTitle = dialogAppUnavailableTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout
    // attributes on the root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here.
    // Attaching is done below, and a true attachToParent needs a non-null parent because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.dialog_app_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUnavailableBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, so reaching the
    // return means all four views were found.
    missingId: {
      id = R.id.dialog_app_unavailable_btn_change_account;
      Button dialogAppUnavailableBtnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUnavailableBtnChangeAccount == null) {
        break missingId;
      }

      id = R.id.dialog_app_unavailable_btn_close;
      Button dialogAppUnavailableBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUnavailableBtnClose == null) {
        break missingId;
      }

      id = R.id.dialog_app_unavailable_subtitle;
      TextView dialogAppUnavailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUnavailableSubtitle == null) {
        break missingId;
      }

      id = R.id.dialog_app_unavailable_title;
      TextView dialogAppUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAppUnavailableTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here, after every lookup has already passed.
      return new DialogAppUnavailableBinding((LinearLayout) rootView,
          dialogAppUnavailableBtnChangeAccount, dialogAppUnavailableBtnClose,
          dialogAppUnavailableSubtitle, dialogAppUnavailableTitle);
    }
    // Example: if the close button is absent, the second check breaks with id still set to
    // dialog_app_unavailable_btn_close, and the message carries that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
