/*
 * Binds the dreamfast_tutorial_games layout, exposing its LinearLayout root, an OK Button, an
 * ImageView and a standard-text TextView. inflate creates the view tree, optionally adds it to a
 * parent, and passes it to bind. bind resolves the three children in turn and constructs the
 * binding only after all are found, so a binding returned from any entry point has every field
 * set.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class DreamfastTutorialGamesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dreamfastTutorialBtnOk;

  @NonNull
  public final ImageView dreamfastTutorialImage;

  @NonNull
  public final TextView dreamfastTutorialTextStandard;

  private DreamfastTutorialGamesBinding(@NonNull LinearLayout rootView,
      @NonNull Button dreamfastTutorialBtnOk, @NonNull ImageView dreamfastTutorialImage,
      @NonNull TextView dreamfastTutorialTextStandard) {
    this.rootView = rootView;
    this.dreamfastTutorialBtnOk = dreamfastTutorialBtnOk;
    this.dreamfastTutorialImage = dreamfastTutorialImage;
    this.dreamfastTutorialTextStandard = dreamfastTutorialTextStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DreamfastTutorialGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DreamfastTutorialGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but the root is not attached here. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dreamfast_tutorial_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DreamfastTutorialGamesBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set.
    int id;
    missingId: {
      // The three lookups run in the order button, image, text, and each reassigns id before
      // searching, so the exception after the block names the first absent view. For example, if
      // the image and the text are both missing, only the image id is reported.
      id = R.id.dreamfast_tutorial_btn_ok;
      Button dreamfastTutorialBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastTutorialBtnOk == null) {
        break missingId;
      }

      id = R.id.dreamfast_tutorial_image;
      ImageView dreamfastTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastTutorialImage == null) {
        break missingId;
      }

      id = R.id.dreamfast_tutorial_text_standard;
      TextView dreamfastTutorialTextStandard = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastTutorialTextStandard == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new DreamfastTutorialGamesBinding((LinearLayout) rootView, dreamfastTutorialBtnOk,
          dreamfastTutorialImage, dreamfastTutorialTextStandard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
