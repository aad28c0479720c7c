/*
 * Inflates or wraps the teasing layout, whose root is a ScrollView. The binding exposes a
 * countdown area (day, hour and minute values with their labels), a video view, background images,
 * guidelines and three LinearLayouts. It also nests a separate binding for an included bottom
 * section. The inflate overloads funnel into bind, which resolves each child in a fixed order,
 * builds the nested binding as soon as its container view is found, and throws naming the first id
 * it cannot find. The root is reachable both through getRoot and through svTeasingRoot, which
 * point to the same object.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentLivefastTeasingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; svTeasingRoot below refers to this same view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout centerRect;

  @NonNull
  public final ConstraintLayout clRootTeasing;

  @NonNull
  public final ConstraintLayout clTeasingGeneral;

  @NonNull
  public final ConstraintLayout clTeasingTimer;

  @NonNull
  public final FrameLayout flTeasingTimer;

  @NonNull
  public final FrameLayout flTeasingVideo;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivMainBg;

  @NonNull
  public final ImageView ivMainBgShadow;

  /**
   * Holds a binding object rather than a view: bind wraps the included layout's root with
   * LayoutLivefastTeasingBottomBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutLivefastTeasingBottomBinding layoutTeasingBottom;

  @NonNull
  public final LinearLayout leftRect;

  @NonNull
  public final LinearLayout rightRect;

  /**
   * Not a separate child: bind assigns it by casting the root, so it is identical to the object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView svTeasingRoot;

  @NonNull
  public final TextView tvTeasingBottomDescription;

  /**
   * The days, hours and minutes fields each pair a value TextView with a label TextView; all six
   * are required by bind.
   */
  @NonNull
  public final TextView tvTeasingDays;

  @NonNull
  public final TextView tvTeasingDaysLabel;

  @NonNull
  public final TextView tvTeasingDescription;

  @NonNull
  public final TextView tvTeasingHours;

  @NonNull
  public final TextView tvTeasingHoursLabel;

  @NonNull
  public final TextView tvTeasingMinutes;

  @NonNull
  public final TextView tvTeasingMinutesLabel;

  @NonNull
  public final TextView tvTeasingTimerTitle;

  @NonNull
  public final TextView tvTeasingTitle;

  @NonNull
  public final Guideline videoGuideline;

  /**
   * A VideoView, so playback setup and release are up to whoever holds this binding.
   */
  @NonNull
  public final VideoView vvTeasing;

  /**
   * Private, so bind is the only way to create an instance; the constructor just stores the
   * references bind resolved.
   */
  private FragmentLivefastTeasingBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout centerRect, @NonNull ConstraintLayout clRootTeasing,
      @NonNull ConstraintLayout clTeasingGeneral, @NonNull ConstraintLayout clTeasingTimer,
      @NonNull FrameLayout flTeasingTimer, @NonNull FrameLayout flTeasingVideo,
      @NonNull Guideline guideline2, @NonNull ImageView ivMainBg, @NonNull ImageView ivMainBgShadow,
      @NonNull LayoutLivefastTeasingBottomBinding layoutTeasingBottom,
      @NonNull LinearLayout leftRect, @NonNull LinearLayout rightRect,
      @NonNull ScrollView svTeasingRoot, @NonNull TextView tvTeasingBottomDescription,
      @NonNull TextView tvTeasingDays, @NonNull TextView tvTeasingDaysLabel,
      @NonNull TextView tvTeasingDescription, @NonNull TextView tvTeasingHours,
      @NonNull TextView tvTeasingHoursLabel, @NonNull TextView tvTeasingMinutes,
      @NonNull TextView tvTeasingMinutesLabel, @NonNull TextView tvTeasingTimerTitle,
      @NonNull TextView tvTeasingTitle, @NonNull Guideline videoGuideline,
      @NonNull VideoView vvTeasing) {
    this.rootView = rootView;
    this.centerRect = centerRect;
    this.clRootTeasing = clRootTeasing;
    this.clTeasingGeneral = clTeasingGeneral;
    this.clTeasingTimer = clTeasingTimer;
    this.flTeasingTimer = flTeasingTimer;
    this.flTeasingVideo = flTeasingVideo;
    this.guideline2 = guideline2;
    this.ivMainBg = ivMainBg;
    this.ivMainBgShadow = ivMainBgShadow;
    this.layoutTeasingBottom = layoutTeasingBottom;
    this.leftRect = leftRect;
    this.rightRect = rightRect;
    this.svTeasingRoot = svTeasingRoot;
    this.tvTeasingBottomDescription = tvTeasingBottomDescription;
    this.tvTeasingDays = tvTeasingDays;
    this.tvTeasingDaysLabel = tvTeasingDaysLabel;
    this.tvTeasingDescription = tvTeasingDescription;
    this.tvTeasingHours = tvTeasingHours;
    this.tvTeasingHoursLabel = tvTeasingHoursLabel;
    this.tvTeasingMinutes = tvTeasingMinutes;
    this.tvTeasingMinutesLabel = tvTeasingMinutesLabel;
    this.tvTeasingTimerTitle = tvTeasingTimerTitle;
    this.tvTeasingTitle = tvTeasingTitle;
    this.videoGuideline = videoGuideline;
    this.vvTeasing = vvTeasing;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivefastTeasingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivefastTeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching happens via addView below, so a
    // true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_livefast_teasing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivefastTeasingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its id first, and a null result jumps past the return, so the exception
    // below names the earliest missing view in the order shown.
    missingId: {
      id = R.id.center_rect;
      LinearLayout centerRect = ViewBindings.findChildViewById(rootView, id);
      if (centerRect == null) {
        break missingId;
      }

      id = R.id.cl_root_teasing;
      ConstraintLayout clRootTeasing = ViewBindings.findChildViewById(rootView, id);
      if (clRootTeasing == null) {
        break missingId;
      }

      id = R.id.cl_teasing_general;
      ConstraintLayout clTeasingGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clTeasingGeneral == null) {
        break missingId;
      }

      id = R.id.cl_teasing_timer;
      ConstraintLayout clTeasingTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTeasingTimer == null) {
        break missingId;
      }

      id = R.id.fl_teasing_timer;
      FrameLayout flTeasingTimer = ViewBindings.findChildViewById(rootView, id);
      if (flTeasingTimer == null) {
        break missingId;
      }

      id = R.id.fl_teasing_video;
      FrameLayout flTeasingVideo = ViewBindings.findChildViewById(rootView, id);
      if (flTeasingVideo == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_main_bg;
      ImageView ivMainBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBg == null) {
        break missingId;
      }

      id = R.id.iv_main_bg_shadow;
      ImageView ivMainBgShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBgShadow == null) {
        break missingId;
      }

      id = R.id.layout_teasing_bottom;
      // The included layout's root is fetched as a plain View because its concrete type is handled
      // by the nested binding, not here.
      View layoutTeasingBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeasingBottom == null) {
        break missingId;
      }
      // The nested bind runs immediately, before left_rect and the later ids are checked, so its
      // own lookups happen in the middle of this sequence.
      LayoutLivefastTeasingBottomBinding binding_layoutTeasingBottom = LayoutLivefastTeasingBottomBinding.bind(layoutTeasingBottom);

      id = R.id.left_rect;
      LinearLayout leftRect = ViewBindings.findChildViewById(rootView, id);
      if (leftRect == null) {
        break missingId;
      }

      id = R.id.right_rect;
      LinearLayout rightRect = ViewBindings.findChildViewById(rootView, id);
      if (rightRect == null) {
        break missingId;
      }

      // The root's own id is not looked up: the search covers the root's descendants, so the root
      // is taken by casting instead. A non-ScrollView root fails here with a ClassCastException
      // before the remaining lookups.
      ScrollView svTeasingRoot = (ScrollView) rootView;

      id = R.id.tv_teasing_bottom_description;
      TextView tvTeasingBottomDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingBottomDescription == null) {
        break missingId;
      }

      id = R.id.tv_teasing_days;
      TextView tvTeasingDays = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingDays == null) {
        break missingId;
      }

      id = R.id.tv_teasing_days_label;
      TextView tvTeasingDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_teasing_description;
      TextView tvTeasingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingDescription == null) {
        break missingId;
      }

      id = R.id.tv_teasing_hours;
      TextView tvTeasingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingHours == null) {
        break missingId;
      }

      id = R.id.tv_teasing_hours_label;
      TextView tvTeasingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_teasing_minutes;
      TextView tvTeasingMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingMinutes == null) {
        break missingId;
      }

      id = R.id.tv_teasing_minutes_label;
      TextView tvTeasingMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_teasing_timer_title;
      TextView tvTeasingTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_teasing_title;
      TextView tvTeasingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeasingTitle == null) {
        break missingId;
      }

      // Two Guideline fields, guideline2 and videoGuideline, are both required; either one missing
      // sends control to the error path.
      id = R.id.video_guideline;
      Guideline videoGuideline = ViewBindings.findChildViewById(rootView, id);
      if (videoGuideline == null) {
        break missingId;
      }

      id = R.id.vv_teasing;
      VideoView vvTeasing = ViewBindings.findChildViewById(rootView, id);
      if (vvTeasing == null) {
        break missingId;
      }

      // rootView is cast a second time here, and svTeasingRoot also passes that same object, so
      // both fields end up referring to a single view.
      return new FragmentLivefastTeasingBinding((ScrollView) rootView, centerRect, clRootTeasing,
          clTeasingGeneral, clTeasingTimer, flTeasingTimer, flTeasingVideo, guideline2, ivMainBg,
          ivMainBgShadow, binding_layoutTeasingBottom, leftRect, rightRect, svTeasingRoot,
          tvTeasingBottomDescription, tvTeasingDays, tvTeasingDaysLabel, tvTeasingDescription,
          tvTeasingHours, tvTeasingHoursLabel, tvTeasingMinutes, tvTeasingMinutesLabel,
          tvTeasingTimerTitle, tvTeasingTitle, videoGuideline, vvTeasing);
    }
    // Reached only after a break; getResourceName turns the stored id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
