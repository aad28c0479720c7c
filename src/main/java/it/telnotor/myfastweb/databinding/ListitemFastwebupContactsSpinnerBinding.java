/*
 * Wraps the listitem_fastwebup_contacts_spinner layout, whose root is itself a single
 * AppCompatTextView; inflate builds it and bind only checks and casts it, with no child lookups.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout {@code listitem_fastwebup_contacts_spinner}.
 */
public final class ListitemFastwebupContactsSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Points at the same object as rootView, since there are no child views to find.
   */
  @NonNull
  public final AppCompatTextView tvItem;

  private ListitemFastwebupContactsSpinnerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupContactsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupContactsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_fastwebup_contacts_spinner, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupContactsSpinnerBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a message naming the parameter, despite
    // the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException, not with a missing-view
    // NullPointerException.
    AppCompatTextView tvItem = (AppCompatTextView) rootView;

    return new ListitemFastwebupContactsSpinnerBinding((AppCompatTextView) rootView, tvItem);
  }
}
