/*
 * Binds the FAQ button layout, whose LinearLayout root holds a single required Button. inflate
 * builds the tree and passes it to bind, which looks up the button and either returns the binding
 * or throws with the missing id's resource name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class LayoutButtonFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFaqTab;

  private LayoutButtonFaqsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFaqTab) {
    this.rootView = rootView;
    this.btnFaqTab = btnFaqTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root; attaching is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonFaqsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its id.
    int id;
    // With only one required view, the block either returns at the constructor or falls through to
    // the error with id still set to btn_faq_tab.
    missingId: {
      id = R.id.btn_faq_tab;
      Button btnFaqTab = ViewBindings.findChildViewById(rootView, id);
      if (btnFaqTab == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView comes from a layout whose root is not
      // a LinearLayout.
      return new LayoutButtonFaqsBinding((LinearLayout) rootView, btnFaqTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
