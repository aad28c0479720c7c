/*
 * Binds the free-modem section of the home page: a ConstraintLayout root holding a guideline, a
 * plain view, an image, a links container, two text views and two buttons. inflate produces the
 * root and passes it to bind, which checks eight ids in order and throws a NullPointerException
 * naming the first missing one. The root is kept both as rootView and as
 * usagePersonalFastgateSection, which are the same object. The field names match
 * FragmentHpFastgateSectionBinding except that no tvGoToDevices button is bound, so code shared
 * between the two cannot rely on that button here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentHpFreemodemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVertical;

  @NonNull
  public final View homeSteep;

  @NonNull
  public final ImageView imgFastgate;

  @NonNull
  public final LinearLayout llFastgateWidgetLinksContainer;

  @NonNull
  public final TextView rlFastgateCard;

  @NonNull
  public final TextView tvFastgateHomeTitle;

  @NonNull
  public final Button tvGoToSpeedtest;

  @NonNull
  public final Button tvGoToWifi;

  /**
   * Refers to the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout usagePersonalFastgateSection;

  private FragmentHpFreemodemSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical, @NonNull View homeSteep, @NonNull ImageView imgFastgate,
      @NonNull LinearLayout llFastgateWidgetLinksContainer, @NonNull TextView rlFastgateCard,
      @NonNull TextView tvFastgateHomeTitle, @NonNull Button tvGoToSpeedtest,
      @NonNull Button tvGoToWifi, @NonNull ConstraintLayout usagePersonalFastgateSection) {
    this.rootView = rootView;
    this.glVertical = glVertical;
    this.homeSteep = homeSteep;
    this.imgFastgate = imgFastgate;
    this.llFastgateWidgetLinksContainer = llFastgateWidgetLinksContainer;
    this.rlFastgateCard = rlFastgateCard;
    this.tvFastgateHomeTitle = tvFastgateHomeTitle;
    this.tvGoToSpeedtest = tvGoToSpeedtest;
    this.tvGoToWifi = tvGoToWifi;
    this.usagePersonalFastgateSection = usagePersonalFastgateSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpFreemodemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpFreemodemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; a true attachToParent needs a
    // non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hp_freemodem_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpFreemodemSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first miss: if both homeSteep and tvGoToSpeedtest are absent, the
      // break after homeSteep fires and the message names homeSteep.
      id = R.id.glVertical;
      Guideline glVertical = ViewBindings.findChildViewById(rootView, id);
      if (glVertical == null) {
        break missingId;
      }

      id = R.id.homeSteep;
      View homeSteep = ViewBindings.findChildViewById(rootView, id);
      if (homeSteep == null) {
        break missingId;
      }

      id = R.id.imgFastgate;
      ImageView imgFastgate = ViewBindings.findChildViewById(rootView, id);
      if (imgFastgate == null) {
        break missingId;
      }

      id = R.id.llFastgateWidgetLinksContainer;
      LinearLayout llFastgateWidgetLinksContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFastgateWidgetLinksContainer == null) {
        break missingId;
      }

      id = R.id.rlFastgateCard;
      // The lookup is generic, so if the view under this id is not a TextView, the assignment
      // throws ClassCastException instead of taking the missing-view path.
      TextView rlFastgateCard = ViewBindings.findChildViewById(rootView, id);
      if (rlFastgateCard == null) {
        break missingId;
      }

      id = R.id.tvFastgateHomeTitle;
      TextView tvFastgateHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastgateHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvGoToSpeedtest;
      Button tvGoToSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSpeedtest == null) {
        break missingId;
      }

      id = R.id.tvGoToWifi;
      Button tvGoToWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToWifi == null) {
        break missingId;
      }

      // The root is reused rather than searched for; this cast throws ClassCastException if the
      // root is not a ConstraintLayout, before the constructor call repeats the same cast.
      ConstraintLayout usagePersonalFastgateSection = (ConstraintLayout) rootView;

      return new FragmentHpFreemodemSectionBinding((ConstraintLayout) rootView, glVertical,
          homeSteep, imgFastgate, llFastgateWidgetLinksContainer, rlFastgateCard,
          tvFastgateHomeTitle, tvGoToSpeedtest, tvGoToWifi, usagePersonalFastgateSection);
    }
    // Reached only via a break; getResourceName gives the package:type/name string appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
