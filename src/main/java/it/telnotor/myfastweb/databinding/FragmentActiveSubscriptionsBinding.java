/*
 * Binds the views of the fragment_active_subscriptions layout to typed final fields, so callers
 * reach the no-subscriptions panel, progress panel, scroll view, header containers, expand icon
 * and two text views without their own id lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up nine required ids under that root, casts the root to
 * RelativeLayout and calls the private constructor. bind can also be called alone on a tree
 * inflated elsewhere. A missing id makes bind throw, so no partly filled binding is ever returned.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * The constructor is private, so instances come only from bind, which has checked every field for
 * null before construction.
 */
public final class FragmentActiveSubscriptionsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts to RelativeLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activeSubscriptionsNoSubscriptions;

  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LinearLayout fragmentActiveSubscriptionLayout;

  @NonNull
  public final RelativeLayout fragmentActiveSubscriptionProgress;

  @NonNull
  public final ScrollView fragmentActiveSubscriptionScrollview;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references; every null check has already happened in bind.
   */
  private FragmentActiveSubscriptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activeSubscriptionsNoSubscriptions,
      @NonNull ConstraintLayout clCountries, @NonNull ConstraintLayout clHeader,
      @NonNull LinearLayout fragmentActiveSubscriptionLayout,
      @NonNull RelativeLayout fragmentActiveSubscriptionProgress,
      @NonNull ScrollView fragmentActiveSubscriptionScrollview, @NonNull ImageView ivExpand,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activeSubscriptionsNoSubscriptions = activeSubscriptionsNoSubscriptions;
    this.clCountries = clCountries;
    this.clHeader = clHeader;
    this.fragmentActiveSubscriptionLayout = fragmentActiveSubscriptionLayout;
    this.fragmentActiveSubscriptionProgress = fragmentActiveSubscriptionProgress;
    this.fragmentActiveSubscriptionScrollview = fragmentActiveSubscriptionScrollview;
    this.ivExpand = ivExpand;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentActiveSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets LayoutInflater size the root from parent's
    // layout params but leaves attaching to the next step; when attachToParent is true, parent
    // must be non-null or addView fails on null.
    View root = inflater.inflate(R.layout.fragment_active_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSubscriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so after a break, id holds the first missing view
    // in this order. For example, if cl_countries and tv_title are both absent, the error names
    // cl_countries only.
    missingId: {
      id = R.id.active_subscriptions_no_subscriptions;
      RelativeLayout activeSubscriptionsNoSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (activeSubscriptionsNoSubscriptions == null) {
        break missingId;
      }

      id = R.id.cl_countries;
      ConstraintLayout clCountries = ViewBindings.findChildViewById(rootView, id);
      if (clCountries == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.fragment_active_subscription_layout;
      LinearLayout fragmentActiveSubscriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveSubscriptionLayout == null) {
        break missingId;
      }

      id = R.id.fragment_active_subscription_progress;
      RelativeLayout fragmentActiveSubscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveSubscriptionProgress == null) {
        break missingId;
      }

      id = R.id.fragment_active_subscription_scrollview;
      ScrollView fragmentActiveSubscriptionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveSubscriptionScrollview == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new FragmentActiveSubscriptionsBinding((RelativeLayout) rootView,
          activeSubscriptionsNoSubscriptions, clCountries, clHeader,
          fragmentActiveSubscriptionLayout, fragmentActiveSubscriptionProgress,
          fragmentActiveSubscriptionScrollview, ivExpand, tvDesc, tvTitle);
    }
    // Converts the numeric id into its resource name so the exception message shows a readable
    // identifier instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
