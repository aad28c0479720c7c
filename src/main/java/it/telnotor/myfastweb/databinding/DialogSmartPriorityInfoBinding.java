/*
 * Binds the smart-priority info dialog: a ConstraintLayout root with a nested container, a
 * RoundedImageView, a RecyclerView listing, title and description text views and a got-it button.
 * Either inflate overload creates the view tree and passes its root to bind, which finds each
 * child in a fixed order and builds the binding only when all six exist. It shares the container,
 * image, title and description ids with DialogSmartAgentApiBinding, and differs in its button id
 * and in the RecyclerView, which only this dialog has.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class DialogSmartPriorityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  @NonNull
  public final RoundedImageView ivDialogInfo;

  /**
   * Only the widget is bound here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvDialogInfoListing;

  @NonNull
  public final TextView tvDialogInfoDescription;

  @NonNull
  public final TextView tvDialogInfoTitle;

  private DialogSmartPriorityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGotIt, @NonNull ConstraintLayout clDialogContainer,
      @NonNull RoundedImageView ivDialogInfo, @NonNull RecyclerView rvDialogInfoListing,
      @NonNull TextView tvDialogInfoDescription, @NonNull TextView tvDialogInfoTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.clDialogContainer = clDialogContainer;
    this.ivDialogInfo = ivDialogInfo;
    this.rvDialogInfoListing = rvDialogInfoListing;
    this.tvDialogInfoDescription = tvDialogInfoDescription;
    this.tvDialogInfoTitle = tvDialogInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartPriorityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartPriorityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's top view; a true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_smart_priority_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartPriorityInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_got_it;
      Button btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.cl_dialog_container;
      ConstraintLayout clDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContainer == null) {
        break missingId;
      }

      id = R.id.iv_dialog_info;
      RoundedImageView ivDialogInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInfo == null) {
        break missingId;
      }

      id = R.id.rv_dialog_info_listing;
      // The view under rv_dialog_info_listing must be a RecyclerView or a subclass, since the
      // assignment casts to it.
      RecyclerView rvDialogInfoListing = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogInfoListing == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_description;
      TextView tvDialogInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_info_title;
      TextView tvDialogInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInfoTitle == null) {
        break missingId;
      }

      // Beyond the six children, bind needs the root itself to be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new DialogSmartPriorityInfoBinding((ConstraintLayout) rootView, btnGotIt,
          clDialogContainer, ivDialogInfo, rvDialogInfoListing, tvDialogInfoDescription,
          tvDialogInfoTitle);
    }
    // Lookups stop at the first miss, so with btn_got_it and the title both absent, only
    // btn_got_it, which is checked first, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
