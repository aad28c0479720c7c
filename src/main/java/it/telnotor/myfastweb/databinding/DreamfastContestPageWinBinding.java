/*
 * Binds the dreamfast_contest_page_win layout, a LinearLayout root with one required TextView,
 * dreamfastWinTxt. Both inflate overloads lead into bind, which finds the TextView beneath the
 * root and builds the binding only when it exists, so the public field is never null.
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

public final class DreamfastContestPageWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dreamfastWinTxt;

  private DreamfastContestPageWinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dreamfastWinTxt) {
    this.rootView = rootView;
    this.dreamfastWinTxt = dreamfastWinTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamfastContestPageWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamfastContestPageWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. addView below attaches
    // the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dreamfast_contest_page_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamfastContestPageWinBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.dreamfast_win_txt;
      TextView dreamfastWinTxt = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks out of the labeled block, and the lines after it turn the id into its
      // full resource name for the exception message.
      if (dreamfastWinTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new DreamfastContestPageWinBinding((LinearLayout) rootView, dreamfastWinTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
