/*
 * Holds typed references to fourteen views of the activity_livefast_instantwin_game layout, under
 * a LinearLayout root. The one-argument inflate calls the three-argument one, which inflates the
 * layout and passes the root to bind. bind looks up the fourteen views one at a time and builds
 * the binding only when every one is present. The constructor is private, so an instance exists
 * only after all lookups succeed, and every public field is then final and non-null.
 */
package it.telnotor.myfastweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.utils.widget.InstantWinAttemptsView;

public final class ActivityLivefastInstantwinGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button instantwinBtnGohome;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View livefastIwAlpha;

  /**
   * Uses the project's InstantWinAttemptsView type, so the view under this id must be that class
   * for bind to succeed.
   */
  @NonNull
  public final InstantWinAttemptsView livefastIwAttempts;

  @NonNull
  public final ImageView livefastIwAttemptsHourglass;

  @NonNull
  public final Button livefastIwBtnPlay;

  @NonNull
  public final ImageView livefastIwEmoticon;

  @NonNull
  public final ImageView livefastIwGif;

  @NonNull
  public final RelativeLayout livefastIwGifContainer;

  @NonNull
  public final LinearLayout livefastIwLayout;

  @NonNull
  public final TextView livefastIwResultMsg;

  @NonNull
  public final View livefastIwSeparatorBottom;

  @NonNull
  public final TextView livefastIwSubtitle;

  @NonNull
  public final TextView livefastIwTitle;

  @NonNull
  public final TextView livefastIwWinMsg;

  /**
   * Private so that bind is the only way to create an instance, after it has checked every view.
   * Arguments are stored as given, in field order.
   */
  private ActivityLivefastInstantwinGameBinding(@NonNull LinearLayout rootView,
      @NonNull Button instantwinBtnGohome, @NonNull View livefastIwAlpha,
      @NonNull InstantWinAttemptsView livefastIwAttempts,
      @NonNull ImageView livefastIwAttemptsHourglass, @NonNull Button livefastIwBtnPlay,
      @NonNull ImageView livefastIwEmoticon, @NonNull ImageView livefastIwGif,
      @NonNull RelativeLayout livefastIwGifContainer, @NonNull LinearLayout livefastIwLayout,
      @NonNull TextView livefastIwResultMsg, @NonNull View livefastIwSeparatorBottom,
      @NonNull TextView livefastIwSubtitle, @NonNull TextView livefastIwTitle,
      @NonNull TextView livefastIwWinMsg) {
    this.rootView = rootView;
    this.instantwinBtnGohome = instantwinBtnGohome;
    this.livefastIwAlpha = livefastIwAlpha;
    this.livefastIwAttempts = livefastIwAttempts;
    this.livefastIwAttemptsHourglass = livefastIwAttemptsHourglass;
    this.livefastIwBtnPlay = livefastIwBtnPlay;
    this.livefastIwEmoticon = livefastIwEmoticon;
    this.livefastIwGif = livefastIwGif;
    this.livefastIwGifContainer = livefastIwGifContainer;
    this.livefastIwLayout = livefastIwLayout;
    this.livefastIwResultMsg = livefastIwResultMsg;
    this.livefastIwSeparatorBottom = livefastIwSeparatorBottom;
    this.livefastIwSubtitle = livefastIwSubtitle;
    this.livefastIwTitle = livefastIwTitle;
    this.livefastIwWinMsg = livefastIwWinMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ActivityLivefastInstantwinGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivefastInstantwinGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only supplies layout params. When the flag is
    // true the root is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_livefast_instantwin_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivefastInstantwinGameBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the id
    // whose lookup failed.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If several views are absent,
      // the exception names only the earliest one in the sequence. For example,
      // instantwin_btn_gohome is reported before livefast_iw_alpha.
      id = R.id.instantwin_btn_gohome;
      Button instantwinBtnGohome = ViewBindings.findChildViewById(rootView, id);
      if (instantwinBtnGohome == null) {
        break missingId;
      }

      id = R.id.livefast_iw_alpha;
      View livefastIwAlpha = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwAlpha == null) {
        break missingId;
      }

      id = R.id.livefast_iw_attempts;
      // findChildViewById is generic, so the cast to InstantWinAttemptsView happens at this
      // assignment. A view of another class under this id throws ClassCastException here rather
      // than giving null.
      InstantWinAttemptsView livefastIwAttempts = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwAttempts == null) {
        break missingId;
      }

      id = R.id.livefast_iw_attempts_hourglass;
      ImageView livefastIwAttemptsHourglass = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwAttemptsHourglass == null) {
        break missingId;
      }

      id = R.id.livefast_iw_btn_play;
      Button livefastIwBtnPlay = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwBtnPlay == null) {
        break missingId;
      }

      id = R.id.livefast_iw_emoticon;
      ImageView livefastIwEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwEmoticon == null) {
        break missingId;
      }

      id = R.id.livefast_iw_gif;
      ImageView livefastIwGif = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwGif == null) {
        break missingId;
      }

      id = R.id.livefast_iw_gif_container;
      RelativeLayout livefastIwGifContainer = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwGifContainer == null) {
        break missingId;
      }

      id = R.id.livefast_iw_layout;
      LinearLayout livefastIwLayout = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwLayout == null) {
        break missingId;
      }

      id = R.id.livefast_iw_result_msg;
      TextView livefastIwResultMsg = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwResultMsg == null) {
        break missingId;
      }

      id = R.id.livefast_iw_separator_bottom;
      View livefastIwSeparatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.livefast_iw_subtitle;
      TextView livefastIwSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwSubtitle == null) {
        break missingId;
      }

      id = R.id.livefast_iw_title;
      TextView livefastIwTitle = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwTitle == null) {
        break missingId;
      }

      id = R.id.livefast_iw_win_msg;
      TextView livefastIwWinMsg = ViewBindings.findChildViewById(rootView, id);
      if (livefastIwWinMsg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The root is cast to LinearLayout, so
      // a root of any other class throws ClassCastException even after every lookup succeeded.
      return new ActivityLivefastInstantwinGameBinding((LinearLayout) rootView,
          instantwinBtnGohome, livefastIwAlpha, livefastIwAttempts, livefastIwAttemptsHourglass,
          livefastIwBtnPlay, livefastIwEmoticon, livefastIwGif, livefastIwGifContainer,
          livefastIwLayout, livefastIwResultMsg, livefastIwSeparatorBottom, livefastIwSubtitle,
          livefastIwTitle, livefastIwWinMsg);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id's name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
