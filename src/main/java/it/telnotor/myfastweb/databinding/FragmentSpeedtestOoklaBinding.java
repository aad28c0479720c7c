/*
 * Wraps the view tree of the fragment_speedtest_ookla layout so callers reach its required
 * children through typed final fields instead of repeated id lookups. Both inflate overloads build
 * the tree and hand its root to bind, and callers holding an already inflated root can call bind
 * directly. bind resolves each id in a fixed order and turns the three included sub-layouts into
 * their own binding objects. It calls the private constructor only after every lookup has
 * succeeded, so an existing instance always has all six children set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.CustomWebView;

public final class FragmentSpeedtestOoklaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the included actions sub-layout rather than the raw view, so that
   * sub-layout's inner children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutSpeedtestActionsBinding includedSpeedtestLayoutActions;

  @NonNull
  public final LayoutSpeedtestRoundedProgressBarBinding layoutRoundedProgressBar;

  @NonNull
  public final LayoutSpeedtestMessagesBinding layoutSpeedtestMessages;

  @NonNull
  public final LinearLayout speedtestGlobalResultParent;

  @NonNull
  public final RelativeLayout speedtestOoklaRelative;

  @NonNull
  public final CustomWebView speedtestOoklaWebview;

  /**
   * Private, so bind is the only route to an instance; the arguments are stored as given, with no
   * checks.
   */
  private FragmentSpeedtestOoklaBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSpeedtestActionsBinding includedSpeedtestLayoutActions,
      @NonNull LayoutSpeedtestRoundedProgressBarBinding layoutRoundedProgressBar,
      @NonNull LayoutSpeedtestMessagesBinding layoutSpeedtestMessages,
      @NonNull LinearLayout speedtestGlobalResultParent,
      @NonNull RelativeLayout speedtestOoklaRelative, @NonNull CustomWebView speedtestOoklaWebview) {
    this.rootView = rootView;
    this.includedSpeedtestLayoutActions = includedSpeedtestLayoutActions;
    this.layoutRoundedProgressBar = layoutRoundedProgressBar;
    this.layoutSpeedtestMessages = layoutSpeedtestMessages;
    this.speedtestGlobalResultParent = speedtestGlobalResultParent;
    this.speedtestOoklaRelative = speedtestOoklaRelative;
    this.speedtestOoklaWebview = speedtestOoklaWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedtestOoklaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedtestOoklaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout's own root
    // instead of the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_speedtest_ookla, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so that
    // flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedtestOoklaBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below and skips the rest, so
    // only the first missing id in this order is reported. For example, if the three included
    // layouts are found but speedtest_global_result_parent is absent, id still holds that id when
    // the block is left.
    missingId: {
      id = R.id.included_speedtest_layout_actions;
      View includedSpeedtestLayoutActions = ViewBindings.findChildViewById(rootView, id);
      if (includedSpeedtestLayoutActions == null) {
        break missingId;
      }
      // The included layout's own bind resolves its children here, and any exception it throws
      // comes out of this call, not through the missing-id path below.
      LayoutSpeedtestActionsBinding binding_includedSpeedtestLayoutActions = LayoutSpeedtestActionsBinding.bind(includedSpeedtestLayoutActions);

      id = R.id.layout_rounded_progress_bar;
      View layoutRoundedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoundedProgressBar == null) {
        break missingId;
      }
      LayoutSpeedtestRoundedProgressBarBinding binding_layoutRoundedProgressBar = LayoutSpeedtestRoundedProgressBarBinding.bind(layoutRoundedProgressBar);

      id = R.id.layout_speedtest_messages;
      View layoutSpeedtestMessages = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedtestMessages == null) {
        break missingId;
      }
      LayoutSpeedtestMessagesBinding binding_layoutSpeedtestMessages = LayoutSpeedtestMessagesBinding.bind(layoutSpeedtestMessages);

      id = R.id.speedtest_global_result_parent;
      LinearLayout speedtestGlobalResultParent = ViewBindings.findChildViewById(rootView, id);
      if (speedtestGlobalResultParent == null) {
        break missingId;
      }

      id = R.id.speedtest_ookla_relative;
      RelativeLayout speedtestOoklaRelative = ViewBindings.findChildViewById(rootView, id);
      if (speedtestOoklaRelative == null) {
        break missingId;
      }

      id = R.id.speedtest_ookla_webview;
      CustomWebView speedtestOoklaWebview = ViewBindings.findChildViewById(rootView, id);
      if (speedtestOoklaWebview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSpeedtestOoklaBinding((LinearLayout) rootView,
          binding_includedSpeedtestLayoutActions, binding_layoutRoundedProgressBar,
          binding_layoutSpeedtestMessages, speedtestGlobalResultParent, speedtestOoklaRelative,
          speedtestOoklaWebview);
    }
    // Turns the numeric id left over from the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
