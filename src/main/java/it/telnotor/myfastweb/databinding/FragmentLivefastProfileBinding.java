/*
 * Inflates or wraps the profile layout and exposes twenty typed child views plus the LinearLayout
 * root. The root holds cards, images, two guidelines, a list with its empty-state message, text
 * fields, two buttons and a progress overlay. Callers use either inflate overload, which inflates
 * the layout and passes the root to bind, or call bind directly on a root they already have. bind
 * resolves the children one after another in alphabetical id order and stops at the first absence.
 * Construction happens only after every lookup has produced a non-null view, so each public field
 * is set when an instance exists.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;

public final class FragmentLivefastProfileBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout rather than the plain View of the
   * ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView2;

  /**
   * A child LinearLayout separate from the root: the lookup in bind searches the root's
   * descendants, so this is not the root itself.
   */
  @NonNull
  public final LinearLayout fragmentLivefastProfileMaxcontainer;

  @NonNull
  public final ImageView fragmentLivefastSmallBand;

  /**
   * Guidelines are looked up like any other view and are also required, so a layout missing either
   * one fails to bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView liveProfileClusterType;

  @NonNull
  public final TextView livefastExperiencesHistoryEmptyMessage;

  /**
   * A ListView, not a RecyclerView, so any adapter set on it must be a ListAdapter.
   */
  @NonNull
  public final ListView livefastExperiencesHistoryList;

  @NonNull
  public final ImageView livefastProductBannerArrow;

  @NonNull
  public final ImageView livefastProductBannerIco;

  @NonNull
  public final CardView livefastProfileBannerDirections;

  @NonNull
  public final AppCompatTextView livefastProfileBannerTitle;

  @NonNull
  public final CardView livefastProfileCvContainer;

  @NonNull
  public final Button livefastProfileEditprofileLink;

  @NonNull
  public final TextView livefastProfileEmail;

  @NonNull
  public final Button livefastProfileFaqLink;

  @NonNull
  public final TextView livefastProfileHistoryTitle;

  @NonNull
  public final AppCompatTextView livefastProfileName;

  @NonNull
  public final RelativeLayout livefastProfileProgress;

  /**
   * Private, and it only assigns fields; all validation happens in bind before this runs.
   */
  private FragmentLivefastProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView2, @NonNull LinearLayout fragmentLivefastProfileMaxcontainer,
      @NonNull ImageView fragmentLivefastSmallBand, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView liveProfileClusterType,
      @NonNull TextView livefastExperiencesHistoryEmptyMessage,
      @NonNull ListView livefastExperiencesHistoryList,
      @NonNull ImageView livefastProductBannerArrow, @NonNull ImageView livefastProductBannerIco,
      @NonNull CardView livefastProfileBannerDirections,
      @NonNull AppCompatTextView livefastProfileBannerTitle,
      @NonNull CardView livefastProfileCvContainer, @NonNull Button livefastProfileEditprofileLink,
      @NonNull TextView livefastProfileEmail, @NonNull Button livefastProfileFaqLink,
      @NonNull TextView livefastProfileHistoryTitle, @NonNull AppCompatTextView livefastProfileName,
      @NonNull RelativeLayout livefastProfileProgress) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.fragmentLivefastProfileMaxcontainer = fragmentLivefastProfileMaxcontainer;
    this.fragmentLivefastSmallBand = fragmentLivefastSmallBand;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.liveProfileClusterType = liveProfileClusterType;
    this.livefastExperiencesHistoryEmptyMessage = livefastExperiencesHistoryEmptyMessage;
    this.livefastExperiencesHistoryList = livefastExperiencesHistoryList;
    this.livefastProductBannerArrow = livefastProductBannerArrow;
    this.livefastProductBannerIco = livefastProductBannerIco;
    this.livefastProfileBannerDirections = livefastProfileBannerDirections;
    this.livefastProfileBannerTitle = livefastProfileBannerTitle;
    this.livefastProfileCvContainer = livefastProfileCvContainer;
    this.livefastProfileEditprofileLink = livefastProfileEditprofileLink;
    this.livefastProfileEmail = livefastProfileEmail;
    this.livefastProfileFaqLink = livefastProfileFaqLink;
    this.livefastProfileHistoryTitle = livefastProfileHistoryTitle;
    this.livefastProfileName = livefastProfileName;
    this.livefastProfileProgress = livefastProfileProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivefastProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflated root has no parent-derived layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivefastProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call and handled by addView below; passing
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_livefast_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate either returns a complete binding or
    // propagates that exception, possibly after the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLivefastProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces twenty nested ifs: every failed lookup breaks to the same error
    // path, and id is reassigned before each search so it names the view that failed.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.fragment_livefast_profile_maxcontainer;
      LinearLayout fragmentLivefastProfileMaxcontainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivefastProfileMaxcontainer == null) {
        break missingId;
      }

      id = R.id.fragment_livefast_small_band;
      ImageView fragmentLivefastSmallBand = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLivefastSmallBand == null) {
        break missingId;
      }

      // Example: if guideline1 is absent, id is the guideline1 id when the break happens, and the
      // exception names that entry even if later views are also missing.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.live_profile_cluster_type;
      ImageView liveProfileClusterType = ViewBindings.findChildViewById(rootView, id);
      if (liveProfileClusterType == null) {
        break missingId;
      }

      id = R.id.livefast_experiences_history_empty_message;
      TextView livefastExperiencesHistoryEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (livefastExperiencesHistoryEmptyMessage == null) {
        break missingId;
      }

      id = R.id.livefast_experiences_history_list;
      ListView livefastExperiencesHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (livefastExperiencesHistoryList == null) {
        break missingId;
      }

      id = R.id.livefast_product_banner_arrow;
      ImageView livefastProductBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductBannerArrow == null) {
        break missingId;
      }

      id = R.id.livefast_product_banner_ico;
      ImageView livefastProductBannerIco = ViewBindings.findChildViewById(rootView, id);
      if (livefastProductBannerIco == null) {
        break missingId;
      }

      id = R.id.livefast_profile_banner_directions;
      CardView livefastProfileBannerDirections = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileBannerDirections == null) {
        break missingId;
      }

      id = R.id.livefast_profile_banner_title;
      AppCompatTextView livefastProfileBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileBannerTitle == null) {
        break missingId;
      }

      id = R.id.livefast_profile_cv_container;
      CardView livefastProfileCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileCvContainer == null) {
        break missingId;
      }

      id = R.id.livefast_profile_editprofile_link;
      Button livefastProfileEditprofileLink = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileEditprofileLink == null) {
        break missingId;
      }

      id = R.id.livefast_profile_email;
      TextView livefastProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileEmail == null) {
        break missingId;
      }

      id = R.id.livefast_profile_faq_link;
      Button livefastProfileFaqLink = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileFaqLink == null) {
        break missingId;
      }

      id = R.id.livefast_profile_history_title;
      TextView livefastProfileHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileHistoryTitle == null) {
        break missingId;
      }

      id = R.id.livefast_profile_name;
      AppCompatTextView livefastProfileName = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileName == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.livefast_profile_progress;
      RelativeLayout livefastProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (livefastProfileProgress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, since several
      // neighbours share a type and a swap would still compile.
      return new FragmentLivefastProfileBinding((LinearLayout) rootView, cardView2,
          fragmentLivefastProfileMaxcontainer, fragmentLivefastSmallBand, guideline1, guideline2,
          liveProfileClusterType, livefastExperiencesHistoryEmptyMessage,
          livefastExperiencesHistoryList, livefastProductBannerArrow, livefastProductBannerIco,
          livefastProfileBannerDirections, livefastProfileBannerTitle, livefastProfileCvContainer,
          livefastProfileEditprofileLink, livefastProfileEmail, livefastProfileFaqLink,
          livefastProfileHistoryTitle, livefastProfileName, livefastProfileProgress);
    }
    // Reached only through a break, with id holding the failing id; the resource name is resolved
    // from the root's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
