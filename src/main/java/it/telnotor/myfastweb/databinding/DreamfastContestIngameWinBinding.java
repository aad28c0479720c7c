/*
 * Inflates dreamfast_contest_ingame_win, or binds a view built from it, and holds just the
 * LinearLayout root with no child fields, so all access goes through getRoot.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

public final class DreamfastContestIngameWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DreamfastContestIngameWinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamfastContestIngameWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamfastContestIngameWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root and leaves
    // attachment to the addView step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dreamfast_contest_ingame_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamfastContestIngameWinBinding bind(@NonNull View rootView) {
    // This check and the LinearLayout cast are all that bind does. No ids are looked up, so this
    // path never produces a missing-view message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DreamfastContestIngameWinBinding((LinearLayout) rootView);
  }
}
