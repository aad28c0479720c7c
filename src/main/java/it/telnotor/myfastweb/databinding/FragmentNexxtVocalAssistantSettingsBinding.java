/*
 * Wraps the vocal assistant settings layout, holding a ConstraintLayout root, a loader
 * sub-binding, a RecyclerView and two TextViews that callers read as fields. Either inflate
 * overload builds the view tree and hands it to bind. Bind looks up each required child in a fixed
 * order and fails fast on the first missing id, and getRoot returns the same root that was passed
 * to bind.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtVocalAssistantSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, built by LayoutNexxtItemLoaderBinding.bind from the
   * included layout's root, so its own children are reached through it.
   */
  @NonNull
  public final LayoutNexxtItemLoaderBinding lVocalAssistantSettingsLoader;

  @NonNull
  public final RecyclerView rvNexxtVocalAssistantSettingsList;

  @NonNull
  public final TextView tvNexxtVocalAssistantSettingsDescription;

  @NonNull
  public final TextView tvNexxtVocalAssistantSettingsTitle;

  /**
   * Private, so every instance comes from bind after all four children were found, which is what
   * lets each field be marked non-null.
   */
  private FragmentNexxtVocalAssistantSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNexxtItemLoaderBinding lVocalAssistantSettingsLoader,
      @NonNull RecyclerView rvNexxtVocalAssistantSettingsList,
      @NonNull TextView tvNexxtVocalAssistantSettingsDescription,
      @NonNull TextView tvNexxtVocalAssistantSettingsTitle) {
    this.rootView = rootView;
    this.lVocalAssistantSettingsLoader = lVocalAssistantSettingsLoader;
    this.rvNexxtVocalAssistantSettingsList = rvNexxtVocalAssistantSettingsList;
    this.tvNexxtVocalAssistantSettingsDescription = tvNexxtVocalAssistantSettingsDescription;
    this.tvNexxtVocalAssistantSettingsTitle = tvNexxtVocalAssistantSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtVocalAssistantSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtVocalAssistantSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so this returns the layout root rather than the parent.
    // The parent is still passed so the inflater can build layout params from it, and attaching is
    // done by hand below. Passing attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_nexxt_vocal_assistant_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtVocalAssistantSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lVocalAssistantSettingsLoader;
      View lVocalAssistantSettingsLoader = ViewBindings.findChildViewById(rootView, id);
      if (lVocalAssistantSettingsLoader == null) {
        break missingId;
      }
      // If the included loader layout lacks one of its own views, this nested bind throws before
      // the later lookups run.
      LayoutNexxtItemLoaderBinding binding_lVocalAssistantSettingsLoader = LayoutNexxtItemLoaderBinding.bind(lVocalAssistantSettingsLoader);

      id = R.id.rvNexxtVocalAssistantSettingsList;
      RecyclerView rvNexxtVocalAssistantSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNexxtVocalAssistantSettingsList == null) {
        break missingId;
      }

      id = R.id.tvNexxtVocalAssistantSettingsDescription;
      TextView tvNexxtVocalAssistantSettingsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtVocalAssistantSettingsDescription == null) {
        break missingId;
      }

      id = R.id.tvNexxtVocalAssistantSettingsTitle;
      TextView tvNexxtVocalAssistantSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtVocalAssistantSettingsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ConstraintLayout.
      return new FragmentNexxtVocalAssistantSettingsBinding((ConstraintLayout) rootView,
          binding_lVocalAssistantSettingsLoader, rvNexxtVocalAssistantSettingsList,
          tvNexxtVocalAssistantSettingsDescription, tvNexxtVocalAssistantSettingsTitle);
    }
    // Reached only through a break, so id still holds the failed lookup; for example, a missing
    // title yields the name of R.id.tvNexxtVocalAssistantSettingsTitle in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
