/*
 * Binds a ConstraintLayout-rooted screen whose one required child is a CameraX PreviewView. Every
 * inflate path ends in bind. bind finds the preview by id and either wraps it with the root or
 * throws, naming the missing id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

/**
 * Holds the views of the layout_nexxt_booster_installation_step7 layout.
 */
public final class LayoutNexxtBoosterInstallationStep7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  private LayoutNexxtBoosterInstallationStep7Binding(@NonNull ConstraintLayout rootView, @NonNull
      PreviewView previewView) {
    this.rootView = rootView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout's own top view; a given parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_nexxt_booster_installation_step7, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNexxtBoosterInstallationStep7Binding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break always names previewView in the message.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the top view is a ConstraintLayout.
      return new LayoutNexxtBoosterInstallationStep7Binding((ConstraintLayout) rootView,
          previewView);
    }
    // Converts the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
