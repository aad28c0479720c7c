/*
 * Binds the dialog_with_input layout: a LinearLayout root and one required EditText. inflate
 * builds the tree, optionally attaches it to a parent, and calls bind, which checks that the
 * EditText exists before it constructs the holder. The holder exposes the EditText directly but
 * reads and sets no text itself.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DialogWithInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dialogWithInputInput;

  private DialogWithInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dialogWithInputInput) {
    this.rootView = rootView;
    this.dialogWithInputInput = dialogWithInputInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its LayoutParams from parent. The addView
    // below must have a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_with_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_with_input_input;
      // The assignment casts the result to EditText, so a view with this id of another class
      // throws ClassCastException instead of taking the missing-id path.
      EditText dialogWithInputInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogWithInputInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new DialogWithInputBinding((LinearLayout) rootView, dialogWithInputInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
