/*
 * Binds the layout_single_faq layout, whose root is a RelativeLayout, to typed fields for its
 * question, answer and expand/collapse views. inflate builds the tree and passes its root to bind.
 * bind checks the five required child ids in order, throws on the first one missing, and otherwise
 * hands them to the private constructor.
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

public final class LayoutSingleFaqBinding implements ViewBinding {
  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final TextView faqQuestion;

  @NonNull
  public final ImageView ivFaqExpandCollapse;

  @NonNull
  public final LinearLayout llFaqAnswer;

  @NonNull
  public final RelativeLayout rlFaqHeader;

  @NonNull
  private final RelativeLayout rootView;

  private LayoutSingleFaqBinding(@NonNull RelativeLayout rootView, @NonNull TextView faqAnswer,
      @NonNull TextView faqQuestion, @NonNull ImageView ivFaqExpandCollapse,
      @NonNull LinearLayout llFaqAnswer, @NonNull RelativeLayout rlFaqHeader) {
    this.rootView = rootView;
    this.faqAnswer = faqAnswer;
    this.faqQuestion = faqQuestion;
    this.ivFaqExpandCollapse = ivFaqExpandCollapse;
    this.llFaqAnswer = llFaqAnswer;
    this.rlFaqHeader = rlFaqHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the call returns the new RelativeLayout
    // root that bind expects. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_single_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleFaqBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup sets id before searching. On a break, id names the first of faq_answer,
    // faq_question, iv_faq_expand_collapse, ll_faq_answer and rl_faq_header that is missing.
    missingId: {
      id = R.id.faq_answer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      id = R.id.faq_question;
      TextView faqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestion == null) {
        break missingId;
      }

      id = R.id.iv_faq_expand_collapse;
      ImageView ivFaqExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_faq_answer;
      LinearLayout llFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llFaqAnswer == null) {
        break missingId;
      }

      id = R.id.rl_faq_header;
      RelativeLayout rlFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlFaqHeader == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout. A tree with any other root type fails here with
      // ClassCastException even when all five children exist.
      return new LayoutSingleFaqBinding((RelativeLayout) rootView, faqAnswer, faqQuestion,
          ivFaqExpandCollapse, llFaqAnswer, rlFaqHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
