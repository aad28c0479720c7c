/*
 * Binds the layout_speedtest_messages tree: a RelativeLayout root holding two LinearLayout groups,
 * a text view inside each going by their names, and an image view. Both inflate overloads funnel
 * into bind, which looks up the five children in a fixed order. It returns a binding only when all
 * five are present and otherwise throws a NullPointerException naming the first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutSpeedtestMessagesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only member typed as the root container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSpeedtestFinished;

  @NonNull
  public final ImageView layoutSpeedtestMessagesTriangle;

  @NonNull
  public final LinearLayout layoutSpeedtestOngoing;

  @NonNull
  public final TextView tvSpeedtestFinished;

  @NonNull
  public final TextView tvSpeedtestOngoing;

  private LayoutSpeedtestMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSpeedtestFinished,
      @NonNull ImageView layoutSpeedtestMessagesTriangle,
      @NonNull LinearLayout layoutSpeedtestOngoing, @NonNull TextView tvSpeedtestFinished,
      @NonNull TextView tvSpeedtestOngoing) {
    this.rootView = rootView;
    this.layoutSpeedtestFinished = layoutSpeedtestFinished;
    this.layoutSpeedtestMessagesTriangle = layoutSpeedtestMessagesTriangle;
    this.layoutSpeedtestOngoing = layoutSpeedtestOngoing;
    this.tvSpeedtestFinished = tvSpeedtestFinished;
    this.tvSpeedtestOngoing = tvSpeedtestOngoing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedtestMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedtestMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which is what bind expects.
    // Attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_speedtest_messages, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedtestMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and leads to the error path. id then holds the
    // lookup that failed.
    missingId: {
      id = R.id.layout_speedtest_finished;
      // Searches beneath rootView; a null result means no view in the tree has this id.
      LinearLayout layoutSpeedtestFinished = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestFinished == null) {
        break missingId;
      }

      id = R.id.layout_speedtest_messages_triangle;
      ImageView layoutSpeedtestMessagesTriangle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestMessagesTriangle == null) {
        break missingId;
      }

      id = R.id.layout_speedtest_ongoing;
      LinearLayout layoutSpeedtestOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestOngoing == null) {
        break missingId;
      }

      id = R.id.tv_speedtest_finished;
      TextView tvSpeedtestFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedtestFinished == null) {
        break missingId;
      }

      id = R.id.tv_speedtest_ongoing;
      TextView tvSpeedtestOngoing = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedtestOngoing == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, in the order the constructor expects its
      // arguments.
      return new LayoutSpeedtestMessagesBinding((RelativeLayout) rootView,
          layoutSpeedtestFinished, layoutSpeedtestMessagesTriangle, layoutSpeedtestOngoing,
          tvSpeedtestFinished, tvSpeedtestOngoing);
    }
    // Example: with tv_speedtest_finished missing, id equals R.id.tv_speedtest_finished here, so
    // the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
