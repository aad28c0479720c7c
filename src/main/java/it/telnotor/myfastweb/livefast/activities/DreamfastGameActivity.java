/*
 * Runs a single instant-win mini game screen. onCreate reads the game type and remaining attempts
 * from the intent extras, builds the game fragment through GameFragmentFactory, decides whether a
 * tutorial dialog comes first, and commits the fragment into the game container. The fragment then
 * calls back into the activity to lock the screen while a play runs, to report a win or a loss,
 * and to close the screen with a result code. A result shows the win or fail layout, the attempts
 * left, an optional jolly replay, and a related-products pager with a survey or browse button.
 * LiveFastSession is the shared state: it holds the current product and its jolly, the loyalty
 * data, and a game-played flag that onCreate clears and onGameResult sets, so onResume prepares
 * only a game that has not been played.
 */
package it.telnotor.myfastweb.livefast.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FwWebViewActivity;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.loyalty.adapters.LoyaltyProductAdapter;
import it.telnotor.myfastweb.loyalty.managers.LiveFastSession;
import it.telnotor.myfastweb.loyalty.fragments.GameFragmentFactory;
import it.telnotor.myfastweb.loyalty.fragments.common.RefreshableFragment;
import it.telnotor.myfastweb.loyalty.fragments.tutorial.TutorialDialogFragment;
import it.telnotor.myfastweb.presenter.FwWebViewPresenter;
import it.telnotor.myfastweb.livefast.activities.games.BaseGameFragment;
import it.telnotor.myfastweb.livefast.activities.games.GameResultListener;
import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.model.enums.IwType;
import it.telnotor.myfastweb.livefast.model.enums.ProductType;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyData;
import it.telnotor.myfastweb.utils.ConnectivityUtils;
import it.telnotor.myfastweb.utils.Logger;

import java.util.List;

public class DreamfastGameActivity extends BaseActivity implements View.OnClickListener, GameResultListener, TutorialDialogFragment.GameStartListener {

    private static final String TAG = DreamfastGameActivity.class.getSimpleName();
    /**
     * Looked up in onCreate right after setContentView; the callbacks below use them without
     * looking them up again.
     */
    private TextView startGameLabel, tryAgainText, tryAgainButton;
    private RelativeLayout startGameContainer;
    private LinearLayout attemptsLeftContainer, winMessageContainer;
    /**
     * Code from the launching intent that selects the no-more-attempts text; it stays null when
     * the intent carries no remaining-attempts count, and showFailState then never shows the
     * no-more-attempts state.
     */
    private String attemptedMessage;
    /**
     * Set only when the factory returns a BaseGameFragment; while null, onResume prepares nothing
     * and a tap on the start area starts nothing.
     */
    private BaseGameFragment gameFragment;
    private ViewPager2 relatedItemsPager;
    private ConstraintLayout relatedItemsContainer;
    private Button goHomeButton, playJollyButton;
    private ConstraintLayout jollyContainer;
    private TextView jollyStatusText, jollyRedeemedText;
    private ViewGroup ingameInfoContainer;
    /**
     * Mirrors the toolbar up arrow: false while a game runs, which makes onBackPressed ignore the
     * back key.
     */
    private boolean backEnabled = true;
    /**
     * True only when the session's current product had a jolly when onCreate ran; it gates
     * showJollyPlay, which reads that jolly from the session again.
     */
    private boolean jollyAvailable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dreamfast_game);
        initToolbar();
        initActionBar();
        setToolbarLogo(R.drawable.dreamfast_logo_list);
        setToolbarTitleEnabled(false);

        // Resizes the toolbar from the dimension resource and adds top and bottom margins;
        // setMargins takes raw pixels, so 60 and 80 do not scale with screen density.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        params.height = Math.round(getResources().getDimensionPixelSize(R.dimen.dreamfast_toolbar_height));
        params.setMargins(0, 60, 0, 80);
        toolbar.setLayoutParams(params);

        relatedItemsPager = findViewById(R.id.vp_related_items);
        relatedItemsContainer = findViewById(R.id.cl_related_items_container);
        goHomeButton = findViewById(R.id.dreamfast_contest_go_home_btn);
        playJollyButton = findViewById(R.id.btn_dreamfast_play_jolly);
        jollyContainer = findViewById(R.id.cl_dreamfast_play_jolly_container);
        tryAgainButton = findViewById(R.id.dreamfast_try_again_btn);
        tryAgainText = findViewById(R.id.dreamfast_try_again);
        startGameContainer = findViewById(R.id.dreamfast_container_startgame_automatic);
        attemptsLeftContainer = findViewById(R.id.dreamfast_container_attempts_left);
        winMessageContainer = findViewById(R.id.dreamfast_container_win_message);
        ingameInfoContainer = findViewById(R.id.dreamfast_container_ingame_info);
        startGameLabel = findViewById(R.id.dreamfast_contest_startgame_automatic);
        RelativeLayout gameFragmentContainer = findViewById(R.id.dreamfast_container_gamefragment);
        jollyStatusText = findViewById(R.id.tv_livefast_jolly_status);
        jollyRedeemedText = findViewById(R.id.tv_livefast_jolly_status_redeemed);

        // Clears the shared flag so onResume prepares the game for this new screen; onGameResult
        // sets it back to true.
        LiveFastSession.getInstance().setGamePlayed(false);
        // The current product's jolly, if any, decides whether the status text appears and whether
        // a jolly can be offered once the attempts run out.
        LoyaltyProduct jolly = LiveFastSession.getInstance().getCurrentProduct();
        if(jolly != null) {
            jolly = jolly.getJolly();
            if(jolly != null) {
                jollyAvailable = true;

                if (jolly.isRedeemed()) {
                    jollyStatusText.setText(MyTelnotor.getAppContext().getString(R.string.livefast_jolly_redeemed));
                } else {
                    jollyStatusText.setText(MyTelnotor.getAppContext().getString(R.string.livefast_jolly_not_redeemed));
                }
                jollyStatusText.setVisibility(View.VISIBLE);
            }
        }

        // Only these two views go through onClick; the jolly button gets its own listener in
        // showJollyPlay.
        goHomeButton.setOnClickListener(this);
        startGameContainer.setOnClickListener(this);

        // the game area keeps a 4:3 ratio on the full screen width
        int screenWidth = ConnectivityUtils.getScreenWidth(this);
        // For example, a screen 1080 px wide gives a container 810 px high.
        ViewGroup.LayoutParams layoutParams = gameFragmentContainer.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int) (screenWidth * 0.75);
        gameFragmentContainer.setLayoutParams(layoutParams);

        String subDescriptionWin = MyTelnotor.getAppContext().getString(R.string.livefast_instant_win_detail_subdescription_win);
        SpannableString spannableString = new SpannableString(subDescriptionWin);
        // Bolds characters 37 to 60 of the win description; if the localized string is shorter,
        // setSpan throws IndexOutOfBoundsException, which is logged, and the text is shown without
        // bold.
        try {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 37, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            Logger.error(TAG, e.getMessage());
        }
        ((TextView)findViewById(R.id.dreamfast_contest_game_win_message)).setText(spannableString);
        Bundle extras = getIntent().getExtras();

        // Without a game type extra nothing is added to the container and gameFragment stays null.
        if (extras != null && extras.getSerializable("extra_dreamfast_game") != null) {
            FragmentManager fm = getSupportFragmentManager();
            IwType gameType = (IwType) getIntent().getSerializableExtra("extra_dreamfast_game");

            Fragment fragment = null;
            if (gameType != null) {
                // The factory receives all intent extras, so the attempts and other extras reach
                // the fragment as its arguments.
                fragment = GameFragmentFactory.create(getSupportFragmentManager().getFragmentFactory(), gameType, getIntent().getExtras());
                if (fragment instanceof BaseGameFragment) {
                    gameFragment = (BaseGameFragment) fragment;
                } else {
                    finish();
                }

                // -1 marks a missing count; any value from 0 up fills the attempts text and reads
                // the message code used when the attempts run out.
                int attempts = extras.getInt("extra_dreamfast_remaining_attemps", -1);
                if (attempts > -1) {
                    tryAgainText.setText(buildAttemptsMessage(attempts));
                    attemptedMessage = extras.getString("extra_dreamfast_attempted_message", "");
                }
            }

            // fragment is non-null only when gameType was non-null, so the tutorial key lookup
            // never receives null; isStateSaved keeps the transaction from being committed after
            // the state was saved, which would throw.
            if (fragment != null && !fm.isStateSaved()) {
                String key = getTutorialForGame(gameType);
                // An unsupported type still gets its fragment committed, but the alert's OK button
                // goes through onGameResultCode(175), which sets result 27 and finishes.
                if (key.equals("")) {
                    showAlertDialog(MyTelnotor.getAppContext().getString(R.string.alert_error_title),
                            MyTelnotor.getAppContext().getString(R.string.alert_df_not_supported),
                            null,
                            null,
                            MyTelnotor.getAppContext().getString(R.string.alert_btn_ok),
                            (dialog, which) -> onGameResultCode(175));
                } else {
                    boolean hasSeenTutorial = MyTelnotor.getPreferences().getBoolean(key, false);

                    // On a first visit the tutorial dialog is shown and the key is stored at once,
                    // so the tutorial appears at most once per game type even if the dialog is
                    // closed early; this branch does not set the start-allowed flag.
                    if (!hasSeenTutorial) {
                        TutorialDialogFragment tutorialFragment = TutorialDialogFragment.newInstance(gameType);
                        tutorialFragment.show(getSupportFragmentManager(), tutorialFragment.getTag());

                        MyTelnotor.getPreferences().edit().putBoolean(key, true).apply();

                    } else {
                        // Returning players get the start-allowed flag added to the fragment
                        // arguments, with a new bundle when the factory left none; this happens
                        // before the commit below attaches the fragment.
                        Bundle args = fragment.getArguments();
                        if (args == null) {
                            args = new Bundle();
                        }
                        args.putBoolean("extra_is_game_allowed_to_start", true);
                        fragment.setArguments(args);
                    }
                }
                // replace drops any fragment already in the container, so the findFragmentById
                // lookups in the result handlers find this game fragment.
                fm
                        .beginTransaction()
                        .replace(R.id.dreamfast_game_container, fragment, fragment.getTag())
                        .commit();
            }
        }
    }

    // preference key that remembers whether the tutorial of a game was already shown; empty for unsupported games
    private String getTutorialForGame(IwType gameType) {
        // Each key is the fixed prefix followed by the enum constant's string form; any type not
        // listed, dreamfast_amazon included, falls to the default and is reported as not
        // supported.
        switch (gameType) {
            case dreamfast_2021_03:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2021_03;
            case dreamfast_2021_02:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2021_02;
            case dreamfast_2021_01:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2021_01;
            case dreamfast_2020_12:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2020_12;
            case dreamfast_2020_11:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2020_11;
            case dreamfast_2020_10:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2020_10;
            case dreamfast_2020_09:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_2020_09;
            case dreamfast_ikea_agosto:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_ikea_agosto;
            case dreamfast_mygiftcardsquare_luglio:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_mygiftcardsquare_luglio;
            case dreamfast_decathlon_giugno:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_decathlon_giugno;
            case dreamfast_yoox:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_yoox;
            case dreamfast_amazon_aprile:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_amazon_aprile;
            case dreamfast_eni:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_eni;
            case dreamfast_amazon_new:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_amazon_new;
            case dreamfast_carrefour_new:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_carrefour_new;
            case dreamfast_mediaworld:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_mediaworld;
            case dreamfast_chili:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_chili;
            case dreamfast_mygiftcardsquare:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_mygiftcardsquare;
            case dreamfast_ovs:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_ovs;
            case dreamfast_feltrinelli:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_feltrinelli;
            case dreamfast_decathlon:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_decathlon;
            case dreamfast_lastminute:
                return "dreamfast_is_tutorial_seen_" + IwType.dreamfast_lastminute;
            default:
                return "";
        }
    }

    /**
     * Hands over to the jolly game and finishes this screen, so back navigation does not return to
     * the used-up game; the View parameter only lets the method serve as a click listener
     * reference.
     */
    private void startJollyGame(View view) {
        Intent intent = new Intent(this, JollyGameActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * The adapter stores each item view's ViewHolder as its tag; the holder's adapter position
     * indexes the adapter's list to find the tapped product.
     */
    private void onProductClicked(LoyaltyProductAdapter adapter, View view) {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
        int position = holder.getAdapterPosition();
        LoyaltyProduct loyaltyProduct = (LoyaltyProduct) adapter.getItem(position);
        openProductDetail(loyaltyProduct);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because preparing depends on the session flag being false, coming back from a detail
        // screen or the survey after a result does not set up the finished game again.
        if (gameFragment != null && !LiveFastSession.getInstance().isGamePlayed()) {
            gameFragment.prepareGame();
        } else {
            Logger.warning(TAG, "no dreamfast available");
        }
    }

    /**
     * Callback around a play: true hides the retry and start prompts, blanks the in-game info
     * while keeping its space, removes the start tap listener so a second tap cannot restart, and
     * disables up and back; false restores all of them.
     */
    @Override
    public void setGameRunning(boolean running) {
        if (running) {
            // When these views are null the lock is skipped and only a warning is logged.
            if(tryAgainButton != null && startGameLabel != null) {
                setHomeUpEnabled(false);
                tryAgainButton.setVisibility(View.GONE);
                startGameLabel.setVisibility(View.GONE);
                ingameInfoContainer.setVisibility(View.INVISIBLE);
                startGameContainer.setOnClickListener(null);
            } else {
                Logger.warning(TAG, "Fishy. TextView widgets are null: IllegalState exception on game fragment?");
            }
        } else {
            setHomeUpEnabled(true);
            tryAgainButton.setVisibility(View.VISIBLE);
            startGameLabel.setVisibility(View.VISIBLE);
            ingameInfoContainer.setVisibility(View.VISIBLE);
            startGameContainer.setOnClickListener(this);
        }
    }

    /**
     * Keeps the up arrow and the back key in step; backEnabled is updated even when there is no
     * action bar.
     */
    private void setHomeUpEnabled(boolean enabled) {
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(enabled);
        }
        backEnabled = enabled;
    }

    /**
     * Removes only the start tap listener and leaves the prompts visible, unlike
     * setGameRunning(true).
     */
    @Override
    public void disableStartClick() {
        startGameContainer.setOnClickListener(null);
    }

    /**
     * Asks each attached fragment that implements RefreshableFragment to reload; all other
     * fragments are skipped.
     */
    @Override
    public void refreshFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefreshableFragment) {
                ((RefreshableFragment) fragment).refresh();
            }
        }
    }

    /**
     * Clears whatever layout the in-game container showed before the fail or win layout is added,
     * then marks the session as played so onResume will not prepare the game again.
     */
    @Override
    public void onGameResult(IwType gameType, boolean success, int remainingAtteptms, boolean showAttemptsPopup, List<LoyaltyProduct> relateditems) {
        ingameInfoContainer.removeAllViewsInLayout();
        if (!success) {
            showFailState(remainingAtteptms, showAttemptsPopup, relateditems);
        } else {
            showWinState(gameType, relateditems);
        }
        LiveFastSession.getInstance().setGamePlayed(true);
    }

    private void showWinState(IwType gameType, List<LoyaltyProduct> relateditems) {
        // Only the dreamfast_amazon type reveals the legal notes.
        if (gameType == IwType.dreamfast_amazon) {
            TextView tv = findViewById(R.id.activity_dreamfast_game_legal_notes);
            tv.setVisibility(View.VISIBLE);
        }

        View ingameMessage = LayoutInflater
                .from(MyTelnotor.getAppContext())
                .inflate(R.layout.dreamfast_contest_ingame_win, ingameInfoContainer, false);
        ingameInfoContainer.addView(ingameMessage);
        winMessageContainer.setVisibility(View.VISIBLE);
        attemptsLeftContainer.setVisibility(View.GONE);
        startGameLabel.setVisibility(View.GONE);
        tryAgainText.setVisibility(View.INVISIBLE);
        startGameLabel.setVisibility(View.GONE);

        // The game is looked up in the container rather than through the field, so this acts on
        // the fragment the transaction attached; it is stopped before onGameWon is called.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.dreamfast_game_container);
        if (fragment instanceof BaseGameFragment) {
            BaseGameFragment gameFragment = (BaseGameFragment) fragment;

            gameFragment.stopGame();
            gameFragment.onGameWon();
        }

        showRelatedItems(relateditems);
    }

    /**
     * A positive count updates the retry text; for zero or less, the no-more-attempts state
     * appears only when the intent supplied a non-empty message code, otherwise only the fail
     * layout is added.
     */
    private void showFailState(int remainingAttempts, boolean showAttemptsPopup, List<LoyaltyProduct> relateditems) {
        View ingameMessage = LayoutInflater
                .from(MyTelnotor.getAppContext())
                .inflate(R.layout.dreamfast_contest_ingame_fail, ingameInfoContainer, false);
        ingameInfoContainer.addView(ingameMessage);

        if (remainingAttempts > 0) {
            showTryAgainText(remainingAttempts);
        } else {
            if(attemptedMessage != null && !attemptedMessage.equals("")) {
                showNoMoreAttempts(showAttemptsPopup, relateditems);
            }
        }
    }

    /**
     * For example, 2 remaining shows the plural text with the 2 emphasized by
     * buildAttemptsMessage.
     */
    private void showTryAgainText(int remainingAttempts) {
        if (tryAgainButton != null) {
            tryAgainButton.setVisibility(View.VISIBLE);
            tryAgainText.setText(buildAttemptsMessage(remainingAttempts));
        }
    }

    private void showNoMoreAttempts(boolean showAttemptsPopup, List<LoyaltyProduct> relateditems) {
        attemptsLeftContainer.setVisibility(View.GONE);

        TextView noMoreAttemptsText = findViewById(R.id.dreamfast_no_more_attempts_game);

        String tomorrow = MyTelnotor.getAppContext().getString(R.string.dreamfast_tomorrow);
        String title;
        // "2": retry tomorrow with another game, "3": no more attempts tomorrow, anything else: retry tomorrow with the same game
        switch (attemptedMessage) {
            case "1":
            default:
                title = MyTelnotor.getAppContext()
                        .getString(R.string.dreamfast_tomorrow_attempts_same_game);
                SpannableString text = new SpannableString(title);

                // Each chosen title must contain the bolded word, because indexOf returns -1 when
                // it is absent and setSpan then throws; if the word starts at index 10 and is 6
                // characters long, characters 10 to 16 are bolded.
                text.setSpan(new StyleSpan(Typeface.BOLD), title.indexOf(tomorrow), title.indexOf(tomorrow) + tomorrow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noMoreAttemptsText.setText(text);
                break;
            case "2":
                title = MyTelnotor.getAppContext()
                        .getString(R.string.dreamfast_tomorrow_attempts_different_game);
                SpannableString tomorrowText = new SpannableString(title);

                tomorrowText.setSpan(new StyleSpan(Typeface.BOLD), title.indexOf(tomorrow), title.indexOf(tomorrow) + tomorrow.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noMoreAttemptsText.setText(tomorrowText);
                break;
            case "3":
                title = MyTelnotor.getAppContext()
                        .getString(R.string.dreamfast_no_tomorrow);
                // Here the bolded part is the dreamfast string rather than the tomorrow word.
                String dreamfast = MyTelnotor.getAppContext().getString(R.string.dreamfast_string);
                SpannableString dreamfastText = new SpannableString(title);

                dreamfastText.setSpan(new StyleSpan(Typeface.BOLD), title.indexOf(dreamfast), title.indexOf(dreamfast) + dreamfast.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                noMoreAttemptsText.setText(dreamfastText);
                break;
        }

        attemptsLeftContainer.setVisibility(View.GONE);
        tryAgainText.setVisibility(View.INVISIBLE);
        tryAgainText.setVisibility(View.INVISIBLE);
        noMoreAttemptsText.setVisibility(View.VISIBLE);
        startGameLabel.setVisibility(View.GONE);

        // Same container lookup as in showWinState; the game is stopped whether or not the popup
        // is shown.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.dreamfast_game_container);

        if (fragment instanceof BaseGameFragment) {
            BaseGameFragment gameFragment = (BaseGameFragment) fragment;
            gameFragment.stopGame();
            // Confirming the popup finishes the whole activity, not just the dialog.
            if (showAttemptsPopup) {
                DialogInterface.OnClickListener onClick = (dialog, which) -> DreamfastGameActivity.this.finish();

                showAlertDialog(getResources().getString(R.string.alert_error_title),
                        getResources().getString(R.string.dreamfast_nomore_attempts_error),
                        getResources().getString(R.string.alert_btn_ok),
                        onClick,
                        null,
                        null
                );
            }

        }

        // The jolly offer appears only here, after the attempts are used up; showWinState never
        // offers it.
        if(jollyAvailable) {
            showJollyPlay();
        }

        showRelatedItems(relateditems);
    }

    /**
     * Picks the plural word when there is more than one attempt and the singular for 1, 0 or less,
     * then sets the number at 1.7 times the size, in medium sans-serif and in greyish brown. The
     * spans cover the first place the digits appear in the formatted text; for 12 attempts they
     * cover two characters.
     */
    private SpannableString buildAttemptsMessage(int attempts) {
        String result;
        if (attempts > 1) {
            result = getResources()
                    .getString(R.string.dreamfast_ingame_message_left_attempts, String.valueOf(attempts), getResources().getString(R.string.livefast_instant_win_detail_attempts_lowcase));
        } else {
            result = getResources()
                    .getString(R.string.dreamfast_ingame_message_left_attempts, String.valueOf(attempts), getResources().getString(R.string.livefast_instant_win_detail_attempt_lowcase));
        }
        SpannableString spannableString = new SpannableString(result);

        TypefaceSpan tfs = new TypefaceSpan("sans-serif-medium");
        spannableString.setSpan(new RelativeSizeSpan(1.7f), result.indexOf(String.valueOf(attempts)), result.indexOf(String.valueOf(attempts)) + String.valueOf(attempts).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(tfs, result.indexOf(String.valueOf(attempts)), result.indexOf(String.valueOf(attempts)) + String.valueOf(attempts).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // API 23 added getColor with a theme argument; older versions fall back to the
        // single-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.greyish_brown, null)),
                    result.indexOf(String.valueOf(attempts)), result.indexOf(String.valueOf(attempts)) + String.valueOf(attempts).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.greyish_brown)),
                    result.indexOf(String.valueOf(attempts)), result.indexOf(String.valueOf(attempts)) + String.valueOf(attempts).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }
    /**
     * Nothing is shown without loyalty data. After the survey, a non-empty product list fills the
     * pager and the button invites browsing all perks; before the survey, the button carries the
     * survey label and onClick then opens the survey.
     */
    private void showRelatedItems(List<LoyaltyProduct> relateditems) {
        LoyaltyData loyaltyData = LiveFastSession.getInstance().getLoyaltyData();

        if (loyaltyData != null) {
            if (loyaltyData.isHasDoneSurvey()) {
                if(!relateditems.isEmpty()) {
                    final LoyaltyProductAdapter adapter = new LoyaltyProductAdapter(relateditems);
                    relatedItemsPager.setAdapter(adapter);
                    // The listener captures this adapter, so a tap resolves against the list the
                    // pager displays.
                    adapter.setOnItemClickListener(v -> onProductClicked(adapter, v));
                    relatedItemsContainer.setVisibility(View.VISIBLE);
                }
                String goHomeCta = MyTelnotor.getAppContext().getResources().getString(R.string.dreamfast_find_all_perks);
                goHomeButton.setText(goHomeCta);
            } else {
                String surveyTitle = loyaltyData.getSurveyLabel();
                goHomeButton.setText(surveyTitle);
            }
            goHomeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only contest-only, product-only and campaign products open a detail screen; any other type,
     * or a null one, shows an error alert with an empty title.
     */
    private void openProductDetail(LoyaltyProduct loyaltyProduct) {
        if (loyaltyProduct.getType() != null && (loyaltyProduct.getType() == ProductType.CONTEST_ONLY
                || loyaltyProduct.getType() == ProductType.PRODUCT_ONLY || loyaltyProduct.getType() == ProductType.CAMPAIGN)) {
            Class clazz = LiveFastProductDetailActivity.class;

            Bundle extras = new Bundle();
            boolean isInstantwin = true;
            // Non-dreamfast products travel as Gson JSON plus an instant-win flag, true only when
            // the contest type matches the instant-win resource string ignoring case; dreamfast
            // products send only the extra_livefast_deep_dreamfast flag.
            if(!loyaltyProduct.isDreamfast()) {
                extras.putString("extra_livefst_product_detail", new Gson().toJson(loyaltyProduct));

                if (loyaltyProduct.getContestType() == null || !loyaltyProduct.getContestType().equalsIgnoreCase(MyTelnotor.getAppContext().getString(R.string.livefast_product_detail_contest_type_instant_win))) {
                    isInstantwin = false;
                }
                extras.putBoolean("extra_livefast_instant_win", isInstantwin);
            } else {
                extras.putBoolean("extra_livefast_deep_dreamfast", true);
            }
            openActivityForResult(clazz, extras, 100);
        } else {
            String title = "";
            String message = MyTelnotor.getAppContext().getString(R.string.lf_products_detail_error);
            String button = MyTelnotor.getAppContext().getString(R.string.alert_btn_ok);

            showAlertDialog(title, message, button, null, null, null);
        }
    }

    /**
     * The start area starts a game only when a game fragment exists, locking the screen before the
     * start call. The bottom button opens the survey when the loyalty data shows it is not done
     * yet, otherwise it sets result 27; either way this screen finishes.
     */
    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.dreamfast_container_startgame_automatic:
                    if(gameFragment != null) {
                        setGameRunning(true);
                        gameFragment.startGame();
                    }
                    break;
                case R.id.dreamfast_contest_go_home_btn:
                    LoyaltyData loyaltyData = LiveFastSession.getInstance().getLoyaltyData();

                    if (loyaltyData != null && !loyaltyData.isHasDoneSurvey()) {
                        openSurvey(loyaltyData);
                    } else {
                        setResult(27);
                    }
                    finish();
                    break;
            }
        }
    }

    /**
     * The survey opens in FwWebViewActivity, with the survey label as the toolbar title, the
     * survey URL as the base URL and the survey presenter type.
     */
    private void openSurvey(@NonNull LoyaltyData loyaltyData) {
        Bundle extras = new Bundle();
        extras.putString("extra_toolbar_title", loyaltyData.getSurveyLabel());
        extras.putString("arg_base_url", loyaltyData.getSurveyUrl());
        extras.putSerializable("arg_presenter_type", FwWebViewPresenter.Type.LIVEFAST_SURVEY);

        Intent intent = new Intent(MyTelnotor.getAppContext(), FwWebViewActivity.class);
        intent.putExtras(extras);

        startActivity(intent);
    }

    /**
     * 174 is passed back to the caller unchanged, 175 is reported as 27, and any other code is
     * ignored, leaving the screen open.
     */
    @Override
    public void onGameResultCode(int resultCode) {
        switch (resultCode) {
            case 174:
                setResult(resultCode);
                finish();
                break;
            case 175:
                setResult(27);
                finish();
                break;
        }
    }

    /**
     * Only the three 2021 types replace the in-game info with their start image layout; for any
     * other type the container keeps its current content.
     */
    @Override
    public void showGameStartImage(IwType gameType) {
        switch (gameType) {
            case dreamfast_2021_01: {
                if (ingameInfoContainer != null) {
                    ingameInfoContainer.removeAllViewsInLayout();

                    View startGameImageView = LayoutInflater
                            .from(MyTelnotor.getAppContext())
                            .inflate(R.layout.fragment_dreamfast_2021_01_game_start, ingameInfoContainer, false);
                    ingameInfoContainer.addView(startGameImageView);
                }
                break;
            }
            case dreamfast_2021_02: {
                if (ingameInfoContainer != null) {
                    ingameInfoContainer.removeAllViewsInLayout();

                    View startGameImageView = LayoutInflater
                            .from(MyTelnotor.getAppContext())
                            .inflate(R.layout.fragment_dreamfast_2021_02_game_start, ingameInfoContainer, false);
                    ingameInfoContainer.addView(startGameImageView);
                }
                break;
            }
            case dreamfast_2021_03: {
                if (ingameInfoContainer != null) {
                    ingameInfoContainer.removeAllViewsInLayout();

                    View startGameImageView = LayoutInflater
                            .from(MyTelnotor.getAppContext())
                            .inflate(R.layout.fragment_dreamfast_2021_03_game_start, ingameInfoContainer, false);
                    ingameInfoContainer.addView(startGameImageView);
                }
                break;
            }
        }
    }

    /**
     * While a game runs backEnabled is false and the back press is dropped.
     */
    @Override
    public void onBackPressed() {
        if (backEnabled) {
            super.onBackPressed();
        }
    }

    /**
     * Called only when jollyAvailable is true, which onCreate set after finding a product and a
     * jolly; the session is read again here, so it must still hold them. An unredeemed jolly shows
     * the play container, and a redeemed one shows the redeemed note instead.
     */
    private void showJollyPlay() {
        if (!LiveFastSession.getInstance().getCurrentProduct().getJolly().isRedeemed()) {
            jollyRedeemedText.setVisibility(View.GONE);
            jollyContainer.setVisibility(View.VISIBLE);
            playJollyButton.setOnClickListener(DreamfastGameActivity.this::startJollyGame);
        } else {
            jollyRedeemedText.setVisibility(View.VISIBLE);
        }
    }
}
