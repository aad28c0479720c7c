/*
 * Binds the fragment_nexxt_speedtest_cpe layout to one object that holds its ConstraintLayout root
 * and thirty-nine descendant views as typed final fields. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * have. bind resolves every id before the private constructor runs, so a built instance never
 * holds a null field. The first id that cannot be found stops the whole binding with a
 * NullPointerException naming that resource. No field is reassigned after construction, so the
 * references stay tied to the tree that was bound.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import it.telnotor.myfastweb.R;

public final class FragmentNexxtSpeedtestCpeBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed through getRoot, so callers see it
   * typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled from the lookup for its id in bind and is never null once an
   * instance exists. The declared type is applied as a cast when the found view is assigned, so a
   * layout view of another class makes bind fail with a ClassCastException.
   */
  @NonNull
  public final ImageView arrowOpenOokla;

  /**
   * Typed as plain View, so any view class under bottomView is accepted and no class check happens
   * for it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnSpeedtestKo;

  @NonNull
  public final Button btnSpeedtestOk;

  @NonNull
  public final Button btnSpeedtestStart;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHistorySpeedtest;

  @NonNull
  public final ConstraintLayout clLoadingSpeedtest;

  @NonNull
  public final ConstraintLayout clOpenOokla;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLineIcon;

  @NonNull
  public final ImageView ivOpenOokla;

  @NonNull
  public final ImageView ivResultImage;

  @NonNull
  public final ImageView ivSpeedtestCuriosity;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llNumericResult;

  @NonNull
  public final LinearLayout llPostSpeedtest;

  @NonNull
  public final LinearLayout llPreSpeedtest;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it, so the caller must
   * attach them before the list can show rows.
   */
  @NonNull
  public final RecyclerView speedtestHistoryList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownloadCuriosity;

  @NonNull
  public final TextView tvDownloadLabel;

  @NonNull
  public final TextView tvDownloadResult;

  @NonNull
  public final TextView tvHistoryTitle;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvResultNoIndicators;

  @NonNull
  public final TextView tvResultNoIndicatorsCuriosity;

  @NonNull
  public final TextView tvResultSubtitle;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSpeedtestCuriosityDesc;

  @NonNull
  public final TextView tvSpeedtestCuriosityTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as an ImageButton despite the tv prefix, so code using it gets ImageButton methods, not
   * TextView ones.
   */
  @NonNull
  public final ImageButton tvTitleInfo;

  @NonNull
  public final TextView tvUploadCuriosity;

  @NonNull
  public final TextView tvUploadLabel;

  @NonNull
  public final TextView tvUploadResult;

  @NonNull
  public final View viewImageBottom;

  /**
   * Reachable only from bind, which has already checked every argument for null. Many neighbouring
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile.
   */
  private FragmentNexxtSpeedtestCpeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowOpenOokla, @NonNull View bottomView, @NonNull Button btnSpeedtestKo,
      @NonNull Button btnSpeedtestOk, @NonNull Button btnSpeedtestStart,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clHistorySpeedtest,
      @NonNull ConstraintLayout clLoadingSpeedtest, @NonNull ConstraintLayout clOpenOokla,
      @NonNull ImageView ivExpand, @NonNull ImageView ivLineIcon, @NonNull ImageView ivOpenOokla,
      @NonNull ImageView ivResultImage, @NonNull ImageView ivSpeedtestCuriosity,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llNumericResult,
      @NonNull LinearLayout llPostSpeedtest, @NonNull LinearLayout llPreSpeedtest,
      @NonNull LottieAnimationView lottieAnimation, @NonNull RecyclerView speedtestHistoryList,
      @NonNull TextView tvDesc, @NonNull TextView tvDownloadCuriosity,
      @NonNull TextView tvDownloadLabel, @NonNull TextView tvDownloadResult,
      @NonNull TextView tvHistoryTitle, @NonNull TextView tvLineName, @NonNull TextView tvLoading,
      @NonNull TextView tvResultNoIndicators, @NonNull TextView tvResultNoIndicatorsCuriosity,
      @NonNull TextView tvResultSubtitle, @NonNull TextView tvResultTitle,
      @NonNull TextView tvSpeedtestCuriosityDesc, @NonNull TextView tvSpeedtestCuriosityTitle,
      @NonNull TextView tvTitle, @NonNull ImageButton tvTitleInfo,
      @NonNull TextView tvUploadCuriosity, @NonNull TextView tvUploadLabel,
      @NonNull TextView tvUploadResult, @NonNull View viewImageBottom) {
    this.rootView = rootView;
    this.arrowOpenOokla = arrowOpenOokla;
    this.bottomView = bottomView;
    this.btnSpeedtestKo = btnSpeedtestKo;
    this.btnSpeedtestOk = btnSpeedtestOk;
    this.btnSpeedtestStart = btnSpeedtestStart;
    this.clHeader = clHeader;
    this.clHistorySpeedtest = clHistorySpeedtest;
    this.clLoadingSpeedtest = clLoadingSpeedtest;
    this.clOpenOokla = clOpenOokla;
    this.ivExpand = ivExpand;
    this.ivLineIcon = ivLineIcon;
    this.ivOpenOokla = ivOpenOokla;
    this.ivResultImage = ivResultImage;
    this.ivSpeedtestCuriosity = ivSpeedtestCuriosity;
    this.llHistory = llHistory;
    this.llNumericResult = llNumericResult;
    this.llPostSpeedtest = llPostSpeedtest;
    this.llPreSpeedtest = llPreSpeedtest;
    this.lottieAnimation = lottieAnimation;
    this.speedtestHistoryList = speedtestHistoryList;
    this.tvDesc = tvDesc;
    this.tvDownloadCuriosity = tvDownloadCuriosity;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvDownloadResult = tvDownloadResult;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvLineName = tvLineName;
    this.tvLoading = tvLoading;
    this.tvResultNoIndicators = tvResultNoIndicators;
    this.tvResultNoIndicatorsCuriosity = tvResultNoIndicatorsCuriosity;
    this.tvResultSubtitle = tvResultSubtitle;
    this.tvResultTitle = tvResultTitle;
    this.tvSpeedtestCuriosityDesc = tvSpeedtestCuriosityDesc;
    this.tvSpeedtestCuriosityTitle = tvSpeedtestCuriosityTitle;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvUploadCuriosity = tvUploadCuriosity;
    this.tvUploadLabel = tvUploadLabel;
    this.tvUploadResult = tvUploadResult;
    this.viewImageBottom = viewImageBottom;
  }

  /**
   * Returns the same view that was passed to bind, already cast there to ConstraintLayout, so
   * callers can use constraint-layout methods without a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout attributes get no parent-built
   * layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentNexxtSpeedtestCpeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentNexxtSpeedtestCpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from the root's layout
    // attributes, but attaching is always false. Attaching is done by hand below, so the returned
    // value is the inflated root and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_nexxt_speedtest_cpe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the view is already inside parent by the time bind runs, so if
    // bind throws for a missing id the view stays attached.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and stops at the first one missing. rootView must
   * be a ConstraintLayout, because it is cast only after all lookups succeed.
   */
  @NonNull
  public static FragmentNexxtSpeedtestCpeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed
    // and can be named in the exception.
    int id;
    // Any break from this block skips the return and falls through to the throw below; only a full
    // run of successful lookups reaches the constructor.
    missingId: {
      // The id is assigned before each lookup, so a break reports exactly the id just searched.
      // Example: if iv_expand is absent, the nine lookups before it succeed, id is R.id.iv_expand
      // when the break fires, and the message names that resource.
      id = R.id.arrow_open_ookla;
      // ViewBindings.findChildViewById searches under rootView and returns null when no view has
      // the id; the cast to ImageView happens on assignment.
      ImageView arrowOpenOokla = ViewBindings.findChildViewById(rootView, id);
      if (arrowOpenOokla == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_speedtest_ko;
      Button btnSpeedtestKo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedtestKo == null) {
        break missingId;
      }

      id = R.id.btn_speedtest_ok;
      Button btnSpeedtestOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedtestOk == null) {
        break missingId;
      }

      id = R.id.btn_speedtest_start;
      Button btnSpeedtestStart = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedtestStart == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_history_speedtest;
      ConstraintLayout clHistorySpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (clHistorySpeedtest == null) {
        break missingId;
      }

      id = R.id.cl_loading_speedtest;
      ConstraintLayout clLoadingSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingSpeedtest == null) {
        break missingId;
      }

      id = R.id.cl_open_ookla;
      ConstraintLayout clOpenOokla = ViewBindings.findChildViewById(rootView, id);
      if (clOpenOokla == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_line_icon;
      ImageView ivLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLineIcon == null) {
        break missingId;
      }

      id = R.id.iv_open_ookla;
      ImageView ivOpenOokla = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenOokla == null) {
        break missingId;
      }

      id = R.id.iv_result_image;
      ImageView ivResultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResultImage == null) {
        break missingId;
      }

      id = R.id.iv_speedtest_curiosity;
      ImageView ivSpeedtestCuriosity = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedtestCuriosity == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_numeric_result;
      LinearLayout llNumericResult = ViewBindings.findChildViewById(rootView, id);
      if (llNumericResult == null) {
        break missingId;
      }

      id = R.id.ll_post_speedtest;
      LinearLayout llPostSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (llPostSpeedtest == null) {
        break missingId;
      }

      id = R.id.ll_pre_speedtest;
      LinearLayout llPreSpeedtest = ViewBindings.findChildViewById(rootView, id);
      if (llPreSpeedtest == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.speedtest_history_list;
      RecyclerView speedtestHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (speedtestHistoryList == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_download_curiosity;
      TextView tvDownloadCuriosity = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadCuriosity == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      TextView tvDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_download_result;
      TextView tvDownloadResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadResult == null) {
        break missingId;
      }

      id = R.id.tv_history_title;
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_result_no_indicators;
      TextView tvResultNoIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNoIndicators == null) {
        break missingId;
      }

      id = R.id.tv_result_no_indicators_curiosity;
      TextView tvResultNoIndicatorsCuriosity = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNoIndicatorsCuriosity == null) {
        break missingId;
      }

      id = R.id.tv_result_subtitle;
      TextView tvResultSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_speedtest_curiosity_desc;
      TextView tvSpeedtestCuriosityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedtestCuriosityDesc == null) {
        break missingId;
      }

      id = R.id.tv_speedtest_curiosity_title;
      TextView tvSpeedtestCuriosityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedtestCuriosityTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assigned to an ImageButton, so the view under tv_title_info must be an ImageButton or a
      // subclass, or this line throws ClassCastException.
      id = R.id.tv_title_info;
      ImageButton tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_upload_curiosity;
      TextView tvUploadCuriosity = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCuriosity == null) {
        break missingId;
      }

      id = R.id.tv_upload_label;
      TextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      id = R.id.tv_upload_result;
      TextView tvUploadResult = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadResult == null) {
        break missingId;
      }

      id = R.id.view_image_bottom;
      View viewImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBottom == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup succeeded, so a rootView that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      return new FragmentNexxtSpeedtestCpeBinding((ConstraintLayout) rootView, arrowOpenOokla,
          bottomView, btnSpeedtestKo, btnSpeedtestOk, btnSpeedtestStart, clHeader,
          clHistorySpeedtest, clLoadingSpeedtest, clOpenOokla, ivExpand, ivLineIcon, ivOpenOokla,
          ivResultImage, ivSpeedtestCuriosity, llHistory, llNumericResult, llPostSpeedtest,
          llPreSpeedtest, lottieAnimation, speedtestHistoryList, tvDesc, tvDownloadCuriosity,
          tvDownloadLabel, tvDownloadResult, tvHistoryTitle, tvLineName, tvLoading,
          tvResultNoIndicators, tvResultNoIndicatorsCuriosity, tvResultSubtitle, tvResultTitle,
          tvSpeedtestCuriosityDesc, tvSpeedtestCuriosityTitle, tvTitle, tvTitleInfo,
          tvUploadCuriosity, tvUploadLabel, tvUploadResult, viewImageBottom);
    }
    // getResourceName turns the numeric id back into its full resource name for the message; it
    // throws Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a broken layout fail at bind time, instead of producing a binding with a
    // null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
