/*
 * Binds the contest-rules footer layout, a ConstraintLayout root with one required ImageView. Both
 * inflate methods end in bind, which looks up the icon under the root and builds an instance only
 * if it is found. If the icon is missing, bind throws an exception that names the missing ID.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LivefastContestRulesFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView livefastContestRulesIcon;

  /**
   * Private, so only bind creates instances, and bind passes the icon in only after its null
   * check.
   */
  private LivefastContestRulesFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView livefastContestRulesIcon) {
    this.rootView = rootView;
    this.livefastContestRulesIcon = livefastContestRulesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivefastContestRulesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivefastContestRulesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false even when attachToParent is true, so a given
    // parent only supplies layout parameters. Attaching happens in the next step, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.livefast_contest_rules_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivefastContestRulesFooterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.livefast_contest_rules_icon;
      ImageView livefastContestRulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (livefastContestRulesIcon == null) {
        break missingId;
      }

      return new LivefastContestRulesFooterBinding((ConstraintLayout) rootView,
          livefastContestRulesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
