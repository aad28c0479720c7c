/*
 * Inflates dreamfast_game_decathlon_start, or wraps an existing instance of it, and keeps only its
 * LinearLayout root. There are no child fields, so content is reached through getRoot.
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

public final class DreamfastGameDecathlonStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DreamfastGameDecathlonStartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamfastGameDecathlonStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamfastGameDecathlonStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. addView attaches the root
    // afterward when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dreamfast_game_decathlon_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamfastGameDecathlonStartBinding bind(@NonNull View rootView) {
    // Only a null root is rejected, since no ids are looked up. The cast below assumes a
    // LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DreamfastGameDecathlonStartBinding((LinearLayout) rootView);
  }
}
