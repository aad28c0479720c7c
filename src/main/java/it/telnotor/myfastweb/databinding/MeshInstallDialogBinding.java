/*
 * Binds the mesh install dialog layout, whose root is a CardView, to typed fields: an image, a
 * progress bar, two texts, and the root card itself exposed again as livefastProductPopup. bind
 * searches the four children in order and throws a NullPointerException naming the first missing
 * ID. The root entry needs no search.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class MeshInstallDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivBoosterInstallationStep2SignalQuality;

  /**
   * Same object as rootView: bind takes it from the root, not from a child search.
   */
  @NonNull
  public final CardView livefastProductPopup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBoosterInstallationMeshDialogDescription;

  @NonNull
  public final TextView tvDesc;

  private MeshInstallDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView ivBoosterInstallationStep2SignalQuality,
      @NonNull CardView livefastProductPopup, @NonNull ProgressBar progressBar,
      @NonNull TextView tvBoosterInstallationMeshDialogDescription, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBoosterInstallationStep2SignalQuality = ivBoosterInstallationStep2SignalQuality;
    this.livefastProductPopup = livefastProductPopup;
    this.progressBar = progressBar;
    this.tvBoosterInstallationMeshDialogDescription = tvBoosterInstallationMeshDialogDescription;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeshInstallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeshInstallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the CardView root that bind casts;
    // attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mesh_install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeshInstallDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBoosterInstallation_step2_signal_quality;
      ImageView ivBoosterInstallationStep2SignalQuality = ViewBindings.findChildViewById(rootView, id);
      if (ivBoosterInstallationStep2SignalQuality == null) {
        break missingId;
      }

      // The root card carries this ID, and findChildViewById searches only children, so the root
      // is used directly. This step cannot break, which is why id is not updated before it.
      CardView livefastProductPopup = (CardView) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBoosterInstallationMeshDialog_description;
      TextView tvBoosterInstallationMeshDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterInstallationMeshDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The rootView and livefastProductPopup arguments are the same CardView; a root of any other
      // type would already have thrown ClassCastException at the earlier cast.
      return new MeshInstallDialogBinding((CardView) rootView, ivBoosterInstallationStep2SignalQuality, livefastProductPopup, progressBar, tvBoosterInstallationMeshDialogDescription, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
