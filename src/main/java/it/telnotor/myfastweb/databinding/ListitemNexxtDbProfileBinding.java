/*
 * Holds typed references to the views of one profile row so callers can set the image and the
 * mode, name and type texts without repeated id lookups. Both inflate overloads funnel into bind,
 * which looks up each required child under the root and builds the holder only when all are found.
 * Otherwise it throws with the missing view's resource name. The root LinearLayout is also exposed
 * as nexxtRowContainer, so that field and getRoot return one object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.RoundedImageView;

public final class ListitemNexxtDbProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivProfileImg;

  @NonNull
  public final LinearLayout nexxtRowContainer;

  @NonNull
  public final TextView tvProfileMode;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileType;

  private ListitemNexxtDbProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivProfileImg, @NonNull LinearLayout nexxtRowContainer,
      @NonNull TextView tvProfileMode, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfileType) {
    this.rootView = rootView;
    this.ivProfileImg = ivProfileImg;
    this.nexxtRowContainer = nexxtRowContainer;
    this.tvProfileMode = tvProfileMode;
    this.tvProfileName = tvProfileName;
    this.tvProfileType = tvProfileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemNexxtDbProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemNexxtDbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout parameters; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.listitem_nexxt_db_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemNexxtDbProfileBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // id is set before each search, so a break leaves it naming the absent view; if
    // tv_profile_name is missing, the error names it and the image and mode views already found
    // are dropped.
    missingId: {
      id = R.id.iv_profile_img;
      RoundedImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      // The root itself serves as the container; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout nexxtRowContainer = (LinearLayout) rootView;

      id = R.id.tv_profile_mode;
      TextView tvProfileMode = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileMode == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_type;
      TextView tvProfileType = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileType == null) {
        break missingId;
      }

      return new ListitemNexxtDbProfileBinding((LinearLayout) rootView, ivProfileImg,
          nexxtRowContainer, tvProfileMode, tvProfileName, tvProfileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
