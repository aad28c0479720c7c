/*
 * Holds the single action button of a ConstraintLayout screen, found by ID once so callers need no
 * lookups. Creation flows from inflate to bind to the private constructor, and bind refuses to
 * build the holder when the button is absent.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_shp_active_backup layout.
 */
public final class FragmentNexxtShpActiveBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * Private constructor; bind is the only caller and passes a button it has already found.
   */
  private FragmentNexxtShpActiveBackupBinding(@NonNull ConstraintLayout rootView, @NonNull Button
      btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtShpActiveBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtShpActiveBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_shp_active_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtShpActiveBackupBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always R.id.btnAction whenever the code after this block runs.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentNexxtShpActiveBackupBinding((ConstraintLayout) rootView, btnAction);
    }
    // The resource name turns the numeric ID into readable text, so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
