/*
 * Binds the mobile-only home layout, a RelativeLayout root with three included widget views, each
 * wrapped in its own WidgetFramelayoutItemBinding. inflate produces the root and passes it to
 * bind, which looks the widgets up in the order one, three, two and stops at the first missing one
 * with a NullPointerException naming its id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentHomeOnlymobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All three widget fields share one binding type; only the id each view was found under
   * distinguishes them.
   */
  @NonNull
  public final WidgetFramelayoutItemBinding homeWidgetOne;

  @NonNull
  public final WidgetFramelayoutItemBinding homeWidgetThree;

  @NonNull
  public final WidgetFramelayoutItemBinding homeWidgetTwo;

  private FragmentHomeOnlymobileBinding(@NonNull RelativeLayout rootView,
      @NonNull WidgetFramelayoutItemBinding homeWidgetOne,
      @NonNull WidgetFramelayoutItemBinding homeWidgetThree,
      @NonNull WidgetFramelayoutItemBinding homeWidgetTwo) {
    this.rootView = rootView;
    this.homeWidgetOne = homeWidgetOne;
    this.homeWidgetThree = homeWidgetThree;
    this.homeWidgetTwo = homeWidgetTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOnlymobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOnlymobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_onlymobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOnlymobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If home_widget_one is present but home_widget_three and home_widget_two are both missing,
      // the check after the three lookup breaks first and the error names home_widget_three.
      id = R.id.home_widget_one;
      View homeWidgetOne = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetOne == null) {
        break missingId;
      }
      // The nested bind searches inside the included widget and can throw on its own for a child
      // missing there.
      WidgetFramelayoutItemBinding binding_homeWidgetOne = WidgetFramelayoutItemBinding.bind(homeWidgetOne);

      id = R.id.home_widget_three;
      View homeWidgetThree = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetThree == null) {
        break missingId;
      }
      WidgetFramelayoutItemBinding binding_homeWidgetThree = WidgetFramelayoutItemBinding.bind(homeWidgetThree);

      id = R.id.home_widget_two;
      View homeWidgetTwo = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetTwo == null) {
        break missingId;
      }
      WidgetFramelayoutItemBinding binding_homeWidgetTwo = WidgetFramelayoutItemBinding.bind(homeWidgetTwo);

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentHomeOnlymobileBinding((RelativeLayout) rootView, binding_homeWidgetOne,
          binding_homeWidgetThree, binding_homeWidgetTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
