/*
 * Binds the Fastgate section of the home page: a ConstraintLayout root holding a guideline, a
 * plain view, an image, a links container, two text views and three buttons. inflate builds the
 * root and ends in bind; bind looks up nine children by id in a fixed order and throws a
 * NullPointerException naming the first one not found. The root is stored twice, as rootView and
 * as usagePersonalFastgateSection, so both fields point at the same view object. No field changes
 * after the private constructor sets it.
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

public final class FragmentHpFastgateSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views, but bind still requires it, so removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline glVertical;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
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
  public final Button tvGoToDevices;

  @NonNull
  public final Button tvGoToSpeedtest;

  @NonNull
  public final Button tvGoToWifi;

  /**
   * Same object as rootView: bind assigns the cast root rather than looking up a child, so a
   * change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout usagePersonalFastgateSection;

  private FragmentHpFastgateSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVertical, @NonNull View homeSteep, @NonNull ImageView imgFastgate,
      @NonNull LinearLayout llFastgateWidgetLinksContainer, @NonNull TextView rlFastgateCard,
      @NonNull TextView tvFastgateHomeTitle, @NonNull Button tvGoToDevices,
      @NonNull Button tvGoToSpeedtest, @NonNull Button tvGoToWifi,
      @NonNull ConstraintLayout usagePersonalFastgateSection) {
    this.rootView = rootView;
    this.glVertical = glVertical;
    this.homeSteep = homeSteep;
    this.imgFastgate = imgFastgate;
    this.llFastgateWidgetLinksContainer = llFastgateWidgetLinksContainer;
    this.rlFastgateCard = rlFastgateCard;
    this.tvFastgateHomeTitle = tvFastgateHomeTitle;
    this.tvGoToDevices = tvGoToDevices;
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
  public static FragmentHpFastgateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpFastgateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the root for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_hp_fastgate_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpFastgateSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This order decides which id is reported when several are absent: with both imgFastgate and
      // tvGoToWifi missing, the message names imgFastgate.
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
      TextView rlFastgateCard = ViewBindings.findChildViewById(rootView, id);
      if (rlFastgateCard == null) {
        break missingId;
      }

      id = R.id.tvFastgateHomeTitle;
      TextView tvFastgateHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastgateHomeTitle == null) {
        break missingId;
      }

      id = R.id.tvGoToDevices;
      Button tvGoToDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToDevices == null) {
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

      // The root fills this field without a lookup, so it can never be the reported missing id;
      // the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout usagePersonalFastgateSection = (ConstraintLayout) rootView;

      return new FragmentHpFastgateSectionBinding((ConstraintLayout) rootView, glVertical,
          homeSteep, imgFastgate, llFastgateWidgetLinksContainer, rlFastgateCard,
          tvFastgateHomeTitle, tvGoToDevices, tvGoToSpeedtest, tvGoToWifi,
          usagePersonalFastgateSection);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
