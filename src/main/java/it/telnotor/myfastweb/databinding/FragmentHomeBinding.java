/*
 * Binds the home layout, whose ScrollView root holds five included widget views, into one holder
 * of nested bindings. inflate creates the root and always finishes in bind; bind finds each
 * included view by id and hands it to that layout's own bind, so each field gives typed access to
 * one widget's children. Four slots share the WidgetFramelayoutItemNewBinding type, but each gets
 * a separate binding over its own view; the eSIM slot uses LayoutEsimBannerBinding. Any missing
 * include ends in a NullPointerException naming its id.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same binding class as homeWidgetOne, homeWidgetTwo and homeWidgetThree; only the id each view
   * was found under tells these four slots apart.
   */
  @NonNull
  public final WidgetFramelayoutItemNewBinding homeWidgetAlexa;

  @NonNull
  public final LayoutEsimBannerBinding homeWidgetEsim;

  @NonNull
  public final WidgetFramelayoutItemNewBinding homeWidgetOne;

  @NonNull
  public final WidgetFramelayoutItemNewBinding homeWidgetThree;

  @NonNull
  public final WidgetFramelayoutItemNewBinding homeWidgetTwo;

  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull WidgetFramelayoutItemNewBinding homeWidgetAlexa,
      @NonNull LayoutEsimBannerBinding homeWidgetEsim,
      @NonNull WidgetFramelayoutItemNewBinding homeWidgetOne,
      @NonNull WidgetFramelayoutItemNewBinding homeWidgetThree,
      @NonNull WidgetFramelayoutItemNewBinding homeWidgetTwo) {
    this.rootView = rootView;
    this.homeWidgetAlexa = homeWidgetAlexa;
    this.homeWidgetEsim = homeWidgetEsim;
    this.homeWidgetOne = homeWidgetOne;
    this.homeWidgetThree = homeWidgetThree;
    this.homeWidgetTwo = homeWidgetTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the root itself, not the parent, goes
    // to bind; asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the order alexa, esim, one, three, two, and only the first missing one
      // is reported: with both home_widget_one and home_widget_two absent, the message names
      // home_widget_one.
      id = R.id.home_widget_alexa;
      View homeWidgetAlexa = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetAlexa == null) {
        break missingId;
      }
      WidgetFramelayoutItemNewBinding binding_homeWidgetAlexa = WidgetFramelayoutItemNewBinding.bind(homeWidgetAlexa);

      id = R.id.home_widget_esim;
      View homeWidgetEsim = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetEsim == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing inside the included banner, even after every
      // outer lookup so far has passed.
      LayoutEsimBannerBinding binding_homeWidgetEsim = LayoutEsimBannerBinding.bind(homeWidgetEsim);

      id = R.id.home_widget_one;
      View homeWidgetOne = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetOne == null) {
        break missingId;
      }
      WidgetFramelayoutItemNewBinding binding_homeWidgetOne = WidgetFramelayoutItemNewBinding.bind(homeWidgetOne);

      id = R.id.home_widget_three;
      View homeWidgetThree = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetThree == null) {
        break missingId;
      }
      WidgetFramelayoutItemNewBinding binding_homeWidgetThree = WidgetFramelayoutItemNewBinding.bind(homeWidgetThree);

      id = R.id.home_widget_two;
      View homeWidgetTwo = ViewBindings.findChildViewById(rootView, id);
      if (homeWidgetTwo == null) {
        break missingId;
      }
      WidgetFramelayoutItemNewBinding binding_homeWidgetTwo = WidgetFramelayoutItemNewBinding.bind(homeWidgetTwo);

      // Casting the root assumes a ScrollView; any other root type throws ClassCastException.
      return new FragmentHomeBinding((ScrollView) rootView, binding_homeWidgetAlexa,
          binding_homeWidgetEsim, binding_homeWidgetOne, binding_homeWidgetThree,
          binding_homeWidgetTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
