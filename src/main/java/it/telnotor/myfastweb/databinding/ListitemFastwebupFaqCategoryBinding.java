/*
 * Binds the listitem_fastwebup_faq_category layout, rooted in a LinearLayoutCompat, to four
 * required child views. inflate builds the view tree and passes it to bind. bind checks the
 * children in a fixed order and either returns a holder with all of them set or throws, naming the
 * first missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * A view binding class for the layout {@code listitem_fastwebup_faq_category}.
 */
public final class ListitemFastwebupFaqCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCategoryContainer;

  @NonNull
  public final ImageView ivExpandCategory;

  /**
   * Same type as the root, but a separate view found by its own id under the root.
   */
  @NonNull
  public final LinearLayoutCompat llQuestionsContainer;

  @NonNull
  public final TextView tvCategoryTitle;

  private ListitemFastwebupFaqCategoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCategoryContainer, @NonNull ImageView ivExpandCategory,
      @NonNull LinearLayoutCompat llQuestionsContainer, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.clCategoryContainer = clCategoryContainer;
    this.ivExpandCategory = ivExpandCategory;
    this.llQuestionsContainer = llQuestionsContainer;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFastwebupFaqCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, since there is no
    // container to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFastwebupFaqCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_fastwebup_faq_category, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFastwebupFaqCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id at the failing view. With
      // clCategoryContainer absent, the exception names that id and the other three are never
      // looked up.
      id = R.id.clCategoryContainer;
      ConstraintLayout clCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryContainer == null) {
        break missingId;
      }

      id = R.id.ivExpandCategory;
      ImageView ivExpandCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCategory == null) {
        break missingId;
      }

      id = R.id.ll_questions_container;
      LinearLayoutCompat llQuestionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ListitemFastwebupFaqCategoryBinding((LinearLayoutCompat) rootView,
          clCategoryContainer, ivExpandCategory, llQuestionsContainer, tvCategoryTitle);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
