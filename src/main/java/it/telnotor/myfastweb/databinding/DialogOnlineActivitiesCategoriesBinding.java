/*
 * Binds the close image, category list and title of the dialog_online_activities_categories layout
 * to final fields. inflate reads the layout and defers to bind. bind looks up the three children
 * by id and throws naming the first missing one; otherwise it returns a holder around them and the
 * ConstraintLayout root.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogOnlineActivitiesCategoriesBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnlineActivitiesCategoriesClose;

  /**
   * Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvOnlineActivitiesDialogCategories;

  @NonNull
  public final TextView tvEditDspProfileTitle;

  /**
   * Private; bind is the only path that creates instances, and only after all three lookups return
   * non-null views.
   */
  private DialogOnlineActivitiesCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnlineActivitiesCategoriesClose,
      @NonNull RecyclerView rvOnlineActivitiesDialogCategories,
      @NonNull TextView tvEditDspProfileTitle) {
    this.rootView = rootView;
    this.ivOnlineActivitiesCategoriesClose = ivOnlineActivitiesCategoriesClose;
    this.rvOnlineActivitiesDialogCategories = rvOnlineActivitiesDialogCategories;
    this.tvEditDspProfileTitle = tvEditDspProfileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOnlineActivitiesCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineActivitiesCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the returned View is the layout root that bind expects;
    // the following check adds it to parent on request.
    View root = inflater.inflate(R.layout.dialog_online_activities_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineActivitiesCategoriesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run close icon, then list, then title. With the list and title both missing, the
    // close icon passes and the exception names the list's id.
    missingId: {
      id = R.id.ivOnlineActivitiesCategoriesClose;
      ImageView ivOnlineActivitiesCategoriesClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineActivitiesCategoriesClose == null) {
        break missingId;
      }

      id = R.id.rvOnlineActivitiesDialogCategories;
      RecyclerView rvOnlineActivitiesDialogCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvOnlineActivitiesDialogCategories == null) {
        break missingId;
      }

      id = R.id.tvEditDspProfileTitle;
      TextView tvEditDspProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDspProfileTitle == null) {
        break missingId;
      }

      return new DialogOnlineActivitiesCategoriesBinding((ConstraintLayout) rootView,
          ivOnlineActivitiesCategoriesClose, rvOnlineActivitiesDialogCategories,
          tvEditDspProfileTitle);
    }
    // Reached only by a break, which leaves id at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
