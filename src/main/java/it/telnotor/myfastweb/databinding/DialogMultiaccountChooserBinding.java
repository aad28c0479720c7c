/*
 * Binds the dialog_multiaccount_chooser layout: a CardView root holding a button, a dismiss
 * TextView, a RecyclerView, a separator view and a title. Either inflate overload builds the tree
 * and passes its root to bind, or a caller hands bind an existing view. bind looks up the five
 * children in a fixed order. It returns a binding with no null fields, or throws naming the
 * earliest id it could not find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogMultiaccountChooserBinding implements ViewBinding {
  /**
   * The CardView root, reachable only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button dialogMultiaccountChooserBtn;

  @NonNull
  public final TextView dialogMultiaccountChooserDismiss;

  @NonNull
  public final RecyclerView multiaccountChooserRv;

  /**
   * Declared as plain View, so the layout may use any view class for the separator without the
   * lookup failing on type.
   */
  @NonNull
  public final View multiaccountChooserSeparator;

  @NonNull
  public final TextView multiaccountChooserTitle;

  /**
   * Private; instances exist only after bind has found all five children.
   */
  private DialogMultiaccountChooserBinding(@NonNull CardView rootView,
      @NonNull Button dialogMultiaccountChooserBtn,
      @NonNull TextView dialogMultiaccountChooserDismiss,
      @NonNull RecyclerView multiaccountChooserRv, @NonNull View multiaccountChooserSeparator,
      @NonNull TextView multiaccountChooserTitle) {
    this.rootView = rootView;
    this.dialogMultiaccountChooserBtn = dialogMultiaccountChooserBtn;
    this.dialogMultiaccountChooserDismiss = dialogMultiaccountChooserDismiss;
    this.multiaccountChooserRv = multiaccountChooserRv;
    this.multiaccountChooserSeparator = multiaccountChooserSeparator;
    this.multiaccountChooserTitle = multiaccountChooserTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiaccountChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultiaccountChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the CardView root that bind casts below, rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_multiaccount_chooser, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultiaccountChooserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block used as a break target; only the final return leaves it normally.
    missingId: {
      id = R.id.dialog_multiaccount_chooser_btn;
      Button dialogMultiaccountChooserBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiaccountChooserBtn == null) {
        break missingId;
      }

      id = R.id.dialog_multiaccount_chooser_dismiss;
      TextView dialogMultiaccountChooserDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogMultiaccountChooserDismiss == null) {
        break missingId;
      }

      id = R.id.multiaccount_chooser_rv;
      // bind stores the RecyclerView without configuring it, for example without an adapter.
      RecyclerView multiaccountChooserRv = ViewBindings.findChildViewById(rootView, id);
      if (multiaccountChooserRv == null) {
        break missingId;
      }

      id = R.id.multiaccount_chooser_separator;
      View multiaccountChooserSeparator = ViewBindings.findChildViewById(rootView, id);
      if (multiaccountChooserSeparator == null) {
        break missingId;
      }

      id = R.id.multiaccount_chooser_title;
      TextView multiaccountChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiaccountChooserTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after every lookup has
      // passed.
      return new DialogMultiaccountChooserBinding((CardView) rootView, dialogMultiaccountChooserBtn,
          dialogMultiaccountChooserDismiss, multiaccountChooserRv, multiaccountChooserSeparator,
          multiaccountChooserTitle);
    }
    // Example: if multiaccount_chooser_rv is absent, the button and dismiss lookups pass, the
    // break leaves id as R.id.multiaccount_chooser_rv, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
