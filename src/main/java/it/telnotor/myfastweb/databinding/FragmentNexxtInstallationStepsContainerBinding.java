/*
 * Binds a container screen whose ConstraintLayout root holds a button, an image, a TabLayout, a
 * help text and a ViewPager2 that hosts pages. Callers obtain it through inflate or bind. bind
 * resolves all five children by ID in a fixed order and throws before construction if any is
 * missing, so every public field stays non-null for the life of the instance. The class only holds
 * references and does no wiring between the pager and the tab dots.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the fragment_nexxt_installation_steps_container layout.
 */
public final class FragmentNexxtInstallationStepsContainerBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind means it is always the layout's top-level
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNexxtInstallationStepContainer;

  @NonNull
  public final ImageView ivCarouseldots;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final TextView tvNexxtInstallationStepContainerNeedHelp;

  /**
   * Page host. tabDots is a separate view, so any link between pages and dots must be set up
   * outside this class.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentNexxtInstallationStepsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNexxtInstallationStepContainer, @NonNull ImageView ivCarouseldots, @NonNull
      TabLayout tabDots, @NonNull TextView tvNexxtInstallationStepContainerNeedHelp, @NonNull
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnNexxtInstallationStepContainer = btnNexxtInstallationStepContainer;
    this.ivCarouseldots = ivCarouseldots;
    this.tabDots = tabDots;
    this.tvNexxtInstallationStepContainerNeedHelp = tvNexxtInstallationStepContainerNeedHelp;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtInstallationStepsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtInstallationStepsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control. The parent, if any, only
    // provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nexxt_installation_steps_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtInstallationStepsContainerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ensures that the throw below runs only after a lookup misses, with id
    // left at the ID that failed.
    missingId: {
      id = R.id.btnNexxtInstallationStepContainer;
      Button btnNexxtInstallationStepContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnNexxtInstallationStepContainer == null) {
        break missingId;
      }

      // The XML ID is snake_case (iv_carouseldots) while the field is camelCase; renaming the ID
      // in the layout means changing this lookup, not the field.
      id = R.id.iv_carouseldots;
      ImageView ivCarouseldots = ViewBindings.findChildViewById(rootView, id);
      if (ivCarouseldots == null) {
        break missingId;
      }

      id = R.id.tabDots;
      // The generic lookup takes its type from this assignment. A view of another type under this
      // ID would throw ClassCastException here rather than return null.
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.tvNexxtInstallationStepContainerNeedHelp;
      TextView tvNexxtInstallationStepContainerNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtInstallationStepContainerNeedHelp == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reachable after all five lookups succeed; the ConstraintLayout cast fixes the root
      // type that getRoot promises.
      return new FragmentNexxtInstallationStepsContainerBinding((ConstraintLayout) rootView,
          btnNexxtInstallationStepContainer, ivCarouseldots, tabDots,
          tvNexxtInstallationStepContainerNeedHelp, viewPager2);
    }
    // Example: if the first four lookups succeed and viewPager2 is absent, id is R.id.viewPager2
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
