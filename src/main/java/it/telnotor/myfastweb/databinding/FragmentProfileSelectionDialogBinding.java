/*
 * Binds fragment_profile_selection_dialog, whose root is a CardView, and exposes a Button, a close
 * ImageButton, a profiles RecyclerView and two TextViews. inflate produces the tree and forwards
 * it to bind. bind looks up the five children in order and calls the private constructor, or
 * throws a NullPointerException with the first absent id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentProfileSelectionDialogBinding implements ViewBinding {
  /**
   * The root is a CardView, so getRoot returns CardView and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnProfileSelected;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private FragmentProfileSelectionDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnProfileSelected, @NonNull ImageButton closeBtn,
      @NonNull RecyclerView rvProfiles, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnProfileSelected = btnProfileSelected;
    this.closeBtn = closeBtn;
    this.rvProfiles = rvProfiles;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the CardView root as the return value; attaching is done
    // next if requested.
    View root = inflater.inflate(R.layout.fragment_profile_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it identifies exactly the view that was
    // missing.
    missingId: {
      id = R.id.btn_profile_selected;
      Button btnProfileSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSelected == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rv_profiles;
      RecyclerView rvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvProfiles == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Casts rootView to CardView only after all five lookups pass; another root type throws
      // ClassCastException here.
      return new FragmentProfileSelectionDialogBinding((CardView) rootView, btnProfileSelected,
          closeBtn, rvProfiles, tvDialogDesc, tvDialogTitle);
    }
    // For example, if close_btn is absent, id is R.id.close_btn and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
