/*
 * Gives typed access to the views of the fragment_security layout, including a nested binding for
 * the included loader layout. inflate produces the view tree and hands it to bind. bind finds each
 * required id below the root in turn and builds the loader's own binding from the view it finds.
 * Only then does it call the private constructor, so a finished instance holds no null reference.
 * getRoot exposes the ConstraintLayout at the top of the tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentSecurityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a tree with a different
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGotoReport;

  @NonNull
  public final ConstraintLayout clNexxtSecurityServiceSecureNavigation;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final LinearLayout llDevices;

  @NonNull
  public final LinearLayout llParental;

  @NonNull
  public final LinearLayout llSecurity;

  /**
   * A binding built from the view found under R.id.loader, not a view itself; the loader's inner
   * views are reached through it.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderBinding loader;

  @NonNull
  public final SwitchCompat scSecurityServiceSecureNavigation;

  /**
   * Kept as a plain View because bind only checks that it is present.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAntivirusSubtitle;

  @NonNull
  public final TextView tvAntivirusTitle;

  @NonNull
  public final TextView tvNexxtSecurityServiceSecureNavigationDescription;

  @NonNull
  public final TextView tvNexxtSecurityServiceSecureNavigationTitle;

  @NonNull
  public final TextView tvSecurityHowmanyTitle;

  @NonNull
  public final TextView tvSecurityHowmanyValue;

  /**
   * Private, with no checks; bind supplies every argument after finding it.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGotoReport,
      @NonNull ConstraintLayout clNexxtSecurityServiceSecureNavigation, @NonNull ImageView ivWifi,
      @NonNull LinearLayout llDevices, @NonNull LinearLayout llParental,
      @NonNull LinearLayout llSecurity, @NonNull LayoutNexxtDbItemLoaderBinding loader,
      @NonNull SwitchCompat scSecurityServiceSecureNavigation, @NonNull View separator,
      @NonNull TextView tvAntivirusSubtitle, @NonNull TextView tvAntivirusTitle,
      @NonNull TextView tvNexxtSecurityServiceSecureNavigationDescription,
      @NonNull TextView tvNexxtSecurityServiceSecureNavigationTitle,
      @NonNull TextView tvSecurityHowmanyTitle, @NonNull TextView tvSecurityHowmanyValue) {
    this.rootView = rootView;
    this.btnGotoReport = btnGotoReport;
    this.clNexxtSecurityServiceSecureNavigation = clNexxtSecurityServiceSecureNavigation;
    this.ivWifi = ivWifi;
    this.llDevices = llDevices;
    this.llParental = llParental;
    this.llSecurity = llSecurity;
    this.loader = loader;
    this.scSecurityServiceSecureNavigation = scSecurityServiceSecureNavigation;
    this.separator = separator;
    this.tvAntivirusSubtitle = tvAntivirusSubtitle;
    this.tvAntivirusTitle = tvAntivirusTitle;
    this.tvNexxtSecurityServiceSecureNavigationDescription = tvNexxtSecurityServiceSecureNavigationDescription;
    this.tvNexxtSecurityServiceSecureNavigationTitle = tvNexxtSecurityServiceSecureNavigationTitle;
    this.tvSecurityHowmanyTitle = tvSecurityHowmanyTitle;
    this.tvSecurityHowmanyValue = tvSecurityHowmanyValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // must receive. Adding it to parent afterwards gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView should be the root of fragment_security. Throws NullPointerException naming the first
   * missing id in lookup order.
   */
  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error path after the block.
    int id;
    // id always holds the id most recently looked up, so the error path after the block reports
    // the one whose lookup returned null. For example, if ivWifi is missing, the two lookups
    // before it succeed, id is set to R.id.ivWifi, the break fires, and the later lookups never
    // run.
    missingId: {
      id = R.id.btn_gotoReport;
      ConstraintLayout btnGotoReport = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoReport == null) {
        break missingId;
      }

      id = R.id.cl_nexxt_security_service_secure_navigation;
      ConstraintLayout clNexxtSecurityServiceSecureNavigation = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtSecurityServiceSecureNavigation == null) {
        break missingId;
      }

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.llDevices;
      LinearLayout llDevices = ViewBindings.findChildViewById(rootView, id);
      if (llDevices == null) {
        break missingId;
      }

      id = R.id.llParental;
      LinearLayout llParental = ViewBindings.findChildViewById(rootView, id);
      if (llParental == null) {
        break missingId;
      }

      id = R.id.llSecurity;
      LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Only the loader view's presence is checked above; its inner views are resolved by
      // LayoutNexxtDbItemLoaderBinding.bind.
      LayoutNexxtDbItemLoaderBinding binding_loader = LayoutNexxtDbItemLoaderBinding.bind(loader);

      id = R.id.sc_security_service_secure_navigation;
      SwitchCompat scSecurityServiceSecureNavigation = ViewBindings.findChildViewById(rootView, id);
      if (scSecurityServiceSecureNavigation == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAntivirusSubtitle;
      TextView tvAntivirusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntivirusSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAntivirusTitle;
      TextView tvAntivirusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAntivirusTitle == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_secure_navigation_description;
      TextView tvNexxtSecurityServiceSecureNavigationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceSecureNavigationDescription == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_security_service_secure_navigation_title;
      TextView tvNexxtSecurityServiceSecureNavigationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtSecurityServiceSecureNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tvSecurityHowmanyTitle;
      TextView tvSecurityHowmanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHowmanyTitle == null) {
        break missingId;
      }

      id = R.id.tvSecurityHowmanyValue;
      TextView tvSecurityHowmanyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityHowmanyValue == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the only check of the root's type, and it happens after
      // all lookups have passed.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, btnGotoReport,
          clNexxtSecurityServiceSecureNavigation, ivWifi, llDevices, llParental, llSecurity,
          binding_loader, scSecurityServiceSecureNavigation, separator, tvAntivirusSubtitle,
          tvAntivirusTitle, tvNexxtSecurityServiceSecureNavigationDescription,
          tvNexxtSecurityServiceSecureNavigationTitle, tvSecurityHowmanyTitle,
          tvSecurityHowmanyValue);
    }
    // Converts the failed id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
