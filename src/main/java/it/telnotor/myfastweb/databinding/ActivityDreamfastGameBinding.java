/*
 * Wraps the view tree of R.layout.activity_dreamfast_game in one object that holds a typed
 * reference to each of twenty-one child views, plus the NestedScrollView at its root. The two
 * inflate methods build a new tree from the layout and hand it to bind. bind looks up every child
 * by id in a fixed order. It then either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. Code holding an instance reads the
 * public final fields directly, and getRoot hands back the top of the tree.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import it.telnotor.myfastweb.R;

public final class ActivityDreamfastGameBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it receives to NestedScrollView, so it is always
   * that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView activityDreamfastGameLegalNotes;

  @NonNull
  public final Button btnDreamfastPlayJolly;

  @NonNull
  public final ConstraintLayout clDreamfastPlayJollyContainer;

  @NonNull
  public final ConstraintLayout clGameContainer;

  @NonNull
  public final ConstraintLayout clRelatedItemsContainer;

  @NonNull
  public final LinearLayout dreamfastContainerAttemptsLeft;

  @NonNull
  public final RelativeLayout dreamfastContainerGamefragment;

  @NonNull
  public final FrameLayout dreamfastContainerIngameInfo;

  @NonNull
  public final RelativeLayout dreamfastContainerStartgameAutomatic;

  @NonNull
  public final LinearLayout dreamfastContainerWinMessage;

  @NonNull
  public final TextView dreamfastContestGameWinMessage;

  @NonNull
  public final Button dreamfastContestGoHomeBtn;

  @NonNull
  public final TextView dreamfastContestStartgameAutomatic;

  @NonNull
  public final FrameLayout dreamfastGameContainer;

  @NonNull
  public final TextView dreamfastNoMoreAttemptsGame;

  @NonNull
  public final TextView dreamfastTryAgain;

  @NonNull
  public final TextView dreamfastTryAgainBtn;

  @NonNull
  public final TextView tvLivefastJollyStatus;

  @NonNull
  public final TextView tvLivefastJollyStatusRedeemed;

  @NonNull
  public final TextView tvRelatedItemTitle;

  @NonNull
  public final ViewPager2 vpRelatedItems;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given with
   * no checks and relies on bind having verified each one.
   */
  private ActivityDreamfastGameBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView activityDreamfastGameLegalNotes, @NonNull Button btnDreamfastPlayJolly,
      @NonNull ConstraintLayout clDreamfastPlayJollyContainer,
      @NonNull ConstraintLayout clGameContainer, @NonNull ConstraintLayout clRelatedItemsContainer,
      @NonNull LinearLayout dreamfastContainerAttemptsLeft,
      @NonNull RelativeLayout dreamfastContainerGamefragment,
      @NonNull FrameLayout dreamfastContainerIngameInfo,
      @NonNull RelativeLayout dreamfastContainerStartgameAutomatic,
      @NonNull LinearLayout dreamfastContainerWinMessage,
      @NonNull TextView dreamfastContestGameWinMessage, @NonNull Button dreamfastContestGoHomeBtn,
      @NonNull TextView dreamfastContestStartgameAutomatic,
      @NonNull FrameLayout dreamfastGameContainer, @NonNull TextView dreamfastNoMoreAttemptsGame,
      @NonNull TextView dreamfastTryAgain, @NonNull TextView dreamfastTryAgainBtn,
      @NonNull TextView tvLivefastJollyStatus, @NonNull TextView tvLivefastJollyStatusRedeemed,
      @NonNull TextView tvRelatedItemTitle, @NonNull ViewPager2 vpRelatedItems) {
    this.rootView = rootView;
    this.activityDreamfastGameLegalNotes = activityDreamfastGameLegalNotes;
    this.btnDreamfastPlayJolly = btnDreamfastPlayJolly;
    this.clDreamfastPlayJollyContainer = clDreamfastPlayJollyContainer;
    this.clGameContainer = clGameContainer;
    this.clRelatedItemsContainer = clRelatedItemsContainer;
    this.dreamfastContainerAttemptsLeft = dreamfastContainerAttemptsLeft;
    this.dreamfastContainerGamefragment = dreamfastContainerGamefragment;
    this.dreamfastContainerIngameInfo = dreamfastContainerIngameInfo;
    this.dreamfastContainerStartgameAutomatic = dreamfastContainerStartgameAutomatic;
    this.dreamfastContainerWinMessage = dreamfastContainerWinMessage;
    this.dreamfastContestGameWinMessage = dreamfastContestGameWinMessage;
    this.dreamfastContestGoHomeBtn = dreamfastContestGoHomeBtn;
    this.dreamfastContestStartgameAutomatic = dreamfastContestStartgameAutomatic;
    this.dreamfastGameContainer = dreamfastGameContainer;
    this.dreamfastNoMoreAttemptsGame = dreamfastNoMoreAttemptsGame;
    this.dreamfastTryAgain = dreamfastTryAgain;
    this.dreamfastTryAgainBtn = dreamfastTryAgainBtn;
    this.tvLivefastJollyStatus = tvLivefastJollyStatus;
    this.tvLivefastJollyStatusRedeemed = tvLivefastJollyStatusRedeemed;
    this.tvRelatedItemTitle = tvRelatedItemTitle;
    this.vpRelatedItems = vpRelatedItems;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the NestedScrollView without
   * a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDreamfastGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each call inflates a fresh view tree and binds it, so the returned instance refers only to
   * views in that new tree.
   */
  @NonNull
  public static ActivityDreamfastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Passing false
    // stops the inflater from attaching, so the root is added at most once, by the step below.
    View root = inflater.inflate(R.layout.activity_dreamfast_game, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs every lookup here, so a layout lacking any expected id fails at inflation time
    // rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * Can also be called on its own for a tree inflated elsewhere. rootView must be a
   * NestedScrollView that contains all twenty-one ids, or this throws.
   */
  @NonNull
  public static ActivityDreamfastGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: a break jumps past the return to
    // the shared error code, so the failure path is written once however many views there are.
    missingId: {
      // Lookups run in the listed order and stop at the first miss. For example, if every view up
      // to tv_livefast_jolly_status exists but that one does not, id still holds
      // R.id.tv_livefast_jolly_status when the block is left, the three lookups after it never
      // run, and the message names that id.
      id = R.id.activity_dreamfast_game_legal_notes;
      // findChildViewById searches rootView's descendants, not rootView itself. Assigning its
      // result to a TextView variable casts it, so a view with this id but another type ends in a
      // ClassCastException rather than the named-id message.
      TextView activityDreamfastGameLegalNotes = ViewBindings.findChildViewById(rootView, id);
      if (activityDreamfastGameLegalNotes == null) {
        break missingId;
      }

      id = R.id.btn_dreamfast_play_jolly;
      Button btnDreamfastPlayJolly = ViewBindings.findChildViewById(rootView, id);
      if (btnDreamfastPlayJolly == null) {
        break missingId;
      }

      id = R.id.cl_dreamfast_play_jolly_container;
      ConstraintLayout clDreamfastPlayJollyContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDreamfastPlayJollyContainer == null) {
        break missingId;
      }

      id = R.id.cl_game_container;
      ConstraintLayout clGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (clGameContainer == null) {
        break missingId;
      }

      id = R.id.cl_related_items_container;
      ConstraintLayout clRelatedItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRelatedItemsContainer == null) {
        break missingId;
      }

      id = R.id.dreamfast_container_attempts_left;
      LinearLayout dreamfastContainerAttemptsLeft = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContainerAttemptsLeft == null) {
        break missingId;
      }

      id = R.id.dreamfast_container_gamefragment;
      RelativeLayout dreamfastContainerGamefragment = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContainerGamefragment == null) {
        break missingId;
      }

      id = R.id.dreamfast_container_ingame_info;
      FrameLayout dreamfastContainerIngameInfo = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContainerIngameInfo == null) {
        break missingId;
      }

      id = R.id.dreamfast_container_startgame_automatic;
      RelativeLayout dreamfastContainerStartgameAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContainerStartgameAutomatic == null) {
        break missingId;
      }

      id = R.id.dreamfast_container_win_message;
      LinearLayout dreamfastContainerWinMessage = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContainerWinMessage == null) {
        break missingId;
      }

      id = R.id.dreamfast_contest_game_win_message;
      TextView dreamfastContestGameWinMessage = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContestGameWinMessage == null) {
        break missingId;
      }

      id = R.id.dreamfast_contest_go_home_btn;
      Button dreamfastContestGoHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContestGoHomeBtn == null) {
        break missingId;
      }

      id = R.id.dreamfast_contest_startgame_automatic;
      TextView dreamfastContestStartgameAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastContestStartgameAutomatic == null) {
        break missingId;
      }

      id = R.id.dreamfast_game_container;
      FrameLayout dreamfastGameContainer = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastGameContainer == null) {
        break missingId;
      }

      id = R.id.dreamfast_no_more_attempts_game;
      TextView dreamfastNoMoreAttemptsGame = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastNoMoreAttemptsGame == null) {
        break missingId;
      }

      id = R.id.dreamfast_try_again;
      TextView dreamfastTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastTryAgain == null) {
        break missingId;
      }

      id = R.id.dreamfast_try_again_btn;
      TextView dreamfastTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (dreamfastTryAgainBtn == null) {
        break missingId;
      }

      id = R.id.tv_livefast_jolly_status;
      TextView tvLivefastJollyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLivefastJollyStatus == null) {
        break missingId;
      }

      id = R.id.tv_livefast_jolly_status_redeemed;
      TextView tvLivefastJollyStatusRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvLivefastJollyStatusRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_related_item_title;
      TextView tvRelatedItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedItemTitle == null) {
        break missingId;
      }

      id = R.id.vp_related_items;
      ViewPager2 vpRelatedItems = ViewBindings.findChildViewById(rootView, id);
      if (vpRelatedItems == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast still throws a ClassCastException if the
      // root of the bound tree is not a NestedScrollView.
      return new ActivityDreamfastGameBinding((NestedScrollView) rootView,
          activityDreamfastGameLegalNotes, btnDreamfastPlayJolly, clDreamfastPlayJollyContainer,
          clGameContainer, clRelatedItemsContainer, dreamfastContainerAttemptsLeft,
          dreamfastContainerGamefragment, dreamfastContainerIngameInfo,
          dreamfastContainerStartgameAutomatic, dreamfastContainerWinMessage,
          dreamfastContestGameWinMessage, dreamfastContestGoHomeBtn,
          dreamfastContestStartgameAutomatic, dreamfastGameContainer, dreamfastNoMoreAttemptsGame,
          dreamfastTryAgain, dreamfastTryAgainBtn, tvLivefastJollyStatus,
          tvLivefastJollyStatusRedeemed, tvRelatedItemTitle, vpRelatedItems);
    }
    // Turns the numeric id into its resource name, for example
    // "it.telnotor.myfastweb:id/vp_related_items", so the message names the view instead of giving
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced. The whole binding
    // fails and no partial instance is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
