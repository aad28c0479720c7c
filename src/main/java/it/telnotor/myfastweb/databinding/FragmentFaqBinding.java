/*
 * Exposes the views of an inflated list layout as final fields: a LinearLayout root with a
 * HorizontalScrollView, a header LinearLayout, a RecyclerView and a TextView. inflate creates the
 * tree and hands it to bind, which resolves the four children in order under the root. bind either
 * builds the binding through the private constructor or throws on the first child it cannot find.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvFaqs;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final TextView tvEmptyList;

  private FragmentFaqBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvFaqs, @NonNull LinearLayout llHeader,
      @NonNull RecyclerView rvFaqs, @NonNull TextView tvEmptyList) {
    this.rootView = rootView;
    this.hsvFaqs = hsvFaqs;
    this.llHeader = llHeader;
    this.rvFaqs = rvFaqs;
    this.tvEmptyList = tvEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container's layout params apply and nothing is attached; the
    // caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with hsv_faqs and ll_header present but rv_faqs missing, id is R.id.rv_faqs at the
   * break, and tv_empty_list is never looked up. The exception message then carries the resource
   * name of rv_faqs.
   */
  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hsv_faqs;
      HorizontalScrollView hsvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (hsvFaqs == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rv_faqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

      id = R.id.tv_empty_list;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      // All four lookups succeeded; casting the root requires the layout's top element to be a
      // LinearLayout.
      return new FragmentFaqBinding((LinearLayout) rootView, hsvFaqs, llHeader, rvFaqs,
          tvEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
