/*
 * Wraps the inflated fastgate_phone layout in an object holding final, typed references to six
 * required views, each looked up once. The inflate overloads create the layout and pass its root
 * to bind. bind is the only caller of the private constructor, so every instance is complete. The
 * header is kept as its own ListheaderFastgatePhonecallsBinding rather than as a plain view.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

public final class FragmentFastgatePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fastgatePhoneEmptyListCalls;

  @NonNull
  public final LinearLayout fastgatePhoneFullListCalls;

  /**
   * Built by passing the view with id fastgate_phone_header to the nested binding's bind, so the
   * header's children are reached through that binding.
   */
  @NonNull
  public final ListheaderFastgatePhonecallsBinding fastgatePhoneHeader;

  @NonNull
  public final RecyclerView fastgatePhoneList;

  @NonNull
  public final ProgressBar fastgatePhoneProgress;

  @NonNull
  public final TabLayout fastgatePhoneTabsLayout;

  private FragmentFastgatePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fastgatePhoneEmptyListCalls,
      @NonNull LinearLayout fastgatePhoneFullListCalls,
      @NonNull ListheaderFastgatePhonecallsBinding fastgatePhoneHeader,
      @NonNull RecyclerView fastgatePhoneList, @NonNull ProgressBar fastgatePhoneProgress,
      @NonNull TabLayout fastgatePhoneTabsLayout) {
    this.rootView = rootView;
    this.fastgatePhoneEmptyListCalls = fastgatePhoneEmptyListCalls;
    this.fastgatePhoneFullListCalls = fastgatePhoneFullListCalls;
    this.fastgatePhoneHeader = fastgatePhoneHeader;
    this.fastgatePhoneList = fastgatePhoneList;
    this.fastgatePhoneProgress = fastgatePhoneProgress;
    this.fastgatePhoneTabsLayout = fastgatePhoneTabsLayout;
  }

  /**
   * Narrows the return type to RelativeLayout, which bind ensures by its cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFastgatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastgatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fastgate_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFastgatePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still naming that view, so the remaining
    // lookups and the constructor are skipped.
    missingId: {
      id = R.id.fastgate_phone_empty_list_calls;
      LinearLayout fastgatePhoneEmptyListCalls = ViewBindings.findChildViewById(rootView, id);
      if (fastgatePhoneEmptyListCalls == null) {
        break missingId;
      }

      id = R.id.fastgate_phone_full_list_calls;
      LinearLayout fastgatePhoneFullListCalls = ViewBindings.findChildViewById(rootView, id);
      if (fastgatePhoneFullListCalls == null) {
        break missingId;
      }

      id = R.id.fastgate_phone_header;
      View fastgatePhoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (fastgatePhoneHeader == null) {
        break missingId;
      }
      // The header is bound before the later lookups run, even if one of them then turns out to be
      // missing.
      ListheaderFastgatePhonecallsBinding binding_fastgatePhoneHeader = ListheaderFastgatePhonecallsBinding.bind(fastgatePhoneHeader);

      id = R.id.fastgate_phone_list;
      RecyclerView fastgatePhoneList = ViewBindings.findChildViewById(rootView, id);
      if (fastgatePhoneList == null) {
        break missingId;
      }

      id = R.id.fastgate_phone_progress;
      ProgressBar fastgatePhoneProgress = ViewBindings.findChildViewById(rootView, id);
      if (fastgatePhoneProgress == null) {
        break missingId;
      }

      id = R.id.fastgate_phone_tabs_layout;
      TabLayout fastgatePhoneTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastgatePhoneTabsLayout == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws even after all six views
      // were found.
      return new FragmentFastgatePhoneBinding((RelativeLayout) rootView,
          fastgatePhoneEmptyListCalls, fastgatePhoneFullListCalls, binding_fastgatePhoneHeader,
          fastgatePhoneList, fastgatePhoneProgress, fastgatePhoneTabsLayout);
    }
    // For example, if only fastgate_phone_progress is absent, four lookups succeed and id is left
    // at R.id.fastgate_phone_progress. Its full name, in package:type/entry form, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
