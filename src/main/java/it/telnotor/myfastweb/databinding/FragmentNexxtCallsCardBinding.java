/*
 * Exposes the views of the calls card on a ConstraintLayout root: a container, a toggle switch, a
 * description label, and an included loader. inflate creates the tree and delegates to bind. bind
 * looks up the four children in order, turns the loader include into its own binding, and builds
 * the instance only when all lookups succeed; otherwise it throws with the missing id's resource
 * name.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtCallsCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is looked up as a LinearLayout; a view of another class under cl_nexxt_calls makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout clNexxtCalls;

  /**
   * The included loader is exposed as a nested binding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutNexxtDbItemLoaderRoundedCornersBinding loader;

  @NonNull
  public final SwitchCompat switchNexxtCardCalls;

  @NonNull
  public final TextView tvNexxtCallsCardDescription;

  private FragmentNexxtCallsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clNexxtCalls,
      @NonNull LayoutNexxtDbItemLoaderRoundedCornersBinding loader,
      @NonNull SwitchCompat switchNexxtCardCalls, @NonNull TextView tvNexxtCallsCardDescription) {
    this.rootView = rootView;
    this.clNexxtCalls = clNexxtCalls;
    this.loader = loader;
    this.switchNexxtCardCalls = switchNexxtCardCalls;
    this.tvNexxtCallsCardDescription = tvNexxtCallsCardDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexxtCallsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexxtCallsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params and
    // keeps the returned view as the card root.
    View root = inflater.inflate(R.layout.fragment_nexxt_calls_card, parent, false);
    // attachToParent true only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexxtCallsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_nexxt_calls;
      LinearLayout clNexxtCalls = ViewBindings.findChildViewById(rootView, id);
      if (clNexxtCalls == null) {
        break missingId;
      }

      // The include is fetched as a plain View because it is wrapped by its own binding class on
      // the next step.
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      LayoutNexxtDbItemLoaderRoundedCornersBinding binding_loader = LayoutNexxtDbItemLoaderRoundedCornersBinding.bind(loader);

      id = R.id.switch_nexxt_card_calls;
      SwitchCompat switchNexxtCardCalls = ViewBindings.findChildViewById(rootView, id);
      if (switchNexxtCardCalls == null) {
        break missingId;
      }

      id = R.id.tv_nexxt_calls_card_description;
      TextView tvNexxtCallsCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNexxtCallsCardDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since child lookups never return the root; any
      // other root class throws here.
      return new FragmentNexxtCallsCardBinding((ConstraintLayout) rootView, clNexxtCalls,
          binding_loader, switchNexxtCardCalls, tvNexxtCallsCardDescription);
    }
    // id holds the first absent id in lookup order, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
