/*
 * Lists the user's subscriptions and returns the chosen one to the caller as JSON, along with a
 * flag for whether the favourite control was tapped. onCreate decodes the subscriptions and the
 * current line from the extras and hands them to SubscriptionPresenterImpl. The view callback
 * showLines installs the adapter and, after the first layout, fires linesListener to play a swipe
 * hint on one card. A locked flag set through the view interface blocks finish(), which every exit
 * path here goes through. Tapping outside the list resets the adapter's rows.
 */
package it.telnotor.myfastweb.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.views.SubscriptionSelectionView;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.adapters.SubscriptionAdapter;
import it.telnotor.myfastweb.presenters.SubscriptionPresenter;
import it.telnotor.myfastweb.presenters.SubscriptionPresenterImpl;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.SwipeRevealLayout;
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;
import it.telnotor.myfastweb.utils.Logger;

import java.util.List;

public class UsagePersonalChangeLineActivity extends BaseActivity implements SubscriptionAdapter.OnSubscriptionClickListener, SubscriptionSelectionView {

    /**
     * This listener is called once after the list's first global layout, with the subscriptions
     * being shown.
     */
    public interface LinesListener {
        void onLinesReady(List<SubscriptionR3> subscriptions);
    }

    private static final String TAG = UsagePersonalChangeLineActivity.class.getSimpleName();

    private LinesListener linesListener;
    /**
     * While this is true, finish() does nothing. That blocks onFinish, a successful selection and
     * any other path that calls finish().
     */
    private boolean locked;
    private RecyclerView linesView;
    private RelativeLayout rootLayout;
    private View subscriptionContainer;
    private SubscriptionPresenter presenter;

    public boolean isLocked() {
        return locked;
    }

    @Override
    public void finish() {
        // The fade exit transition applies only when the activity actually finishes.
        if (!isLocked()) {
            super.finish();
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        }
    }

    @Override
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Calling this before super.onCreate gives the opening of this screen the same fade as its
        // exit.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_profile_change_line);
        rootLayout = findViewById(R.id.usage_profile_activity_max);
        linesView = findViewById(R.id.usage_profile_info_cardview_changeline);
        presenter = new SubscriptionPresenterImpl(this);

        // Both extras are required. Without them, no layout manager is set and nothing is loaded
        // here, so the list stays empty.
        if (getIntent().getStringExtra("extra_subscriber_lines") != null &&
                getIntent().getStringExtra("extra_current_line") != null) {

            // The TypeToken keeps the generic element type, so Gson builds SubscriptionR3 objects
            // rather than generic maps.
            List<SubscriptionR3> subscriptions = new Gson().fromJson(getIntent().getStringExtra("extra_subscriber_lines"), new TypeToken<List<SubscriptionR3>>() {
            }.getType());

            String currentLine = getIntent().getStringExtra("extra_current_line");

            // The layout manager is set before loading, because the hint listener later reads it
            // from linesView.
            linesView.setLayoutManager(new LinearLayoutManager(this));
            presenter.loadSubscriptions(subscriptions, currentLine);
        }

        // Plays the swipe hint on the first selectable card once the list is laid out.
        linesListener = list -> {
            // list.get(0) is reached only with a non-empty list, since showLines fires the
            // listener only when the size is above 0.
            if (list != null && list.get(0) != null && list.get(0).getType() != null) {
                // The card index depends on the first item. A FISSO first item with 3 entries
                // gives hasEnabled true and index 2; a lone FISSO item gives hasEnabled false; a
                // non-FISSO first item gives index 1.
                boolean hasEnabled = list.get(0).getType() == SubscriptionR3Type.FISSO ? list.size() > 1 : true;
                int cardViewIndex = list.get(0).getType() == SubscriptionR3Type.FISSO && list.size() > 1 ? 2 : 1;
                // The hint is cancelled only when the first item has a line with a non-null status
                // other than "ATTIVA". A missing line or a missing status keeps it enabled.
                if (!(list.get(0).getLine() == null || list.get(0).getLine().getStatus() == null || list.get(0).getLine().getStatus().equals("ATTIVA"))) {
                    hasEnabled = false;
                }
                if (hasEnabled) {
                    RecyclerView.LayoutManager layoutManager = linesView.getLayoutManager();
                    if (layoutManager != null) {
                        // getChildAt counts only laid-out children and returns null when there are
                        // too few, in which case no hint plays.
                        View firstView = layoutManager.getChildAt(cardViewIndex);
                        if (firstView != null)
                            animateSwipeHint(firstView);
                    }
                }
            }
        };
    }

    @Override
    public void onFinish() {
        finish();
    }

    /**
     * The container slides by the favourite-box width over 300 ms, holds for 200 ms, then returns
     * over 300 ms, after an 800 ms delay, for 1600 ms in total. Dragging is locked for that time.
     * The card must be a SwipeRevealLayout, or the cast throws.
     */
    private void animateSwipeHint(View card) {
        // A positive TRANSLATION_X moves the container right by exactly the favourite box width in
        // pixels.
        float swipeLeftOffset = getResources().getDimensionPixelSize(R.dimen.subscription_favorite_box_width);
        subscriptionContainer = card.findViewById(R.id.usage_personal_subscription_container);

        Animator anim1 = ObjectAnimator.ofFloat(subscriptionContainer, View.TRANSLATION_X, 0f, swipeLeftOffset).setDuration(300);
        anim1.setInterpolator(new DecelerateInterpolator());
        // Animating from the offset to the same offset produces the 200 ms hold between the slide
        // out and the slide back.
        Animator anim2 = ObjectAnimator.ofFloat(subscriptionContainer, View.TRANSLATION_X, swipeLeftOffset, swipeLeftOffset).setDuration(200);
        Animator anim3 = ObjectAnimator.ofFloat(subscriptionContainer, View.TRANSLATION_X, swipeLeftOffset, 0f).setDuration(300);
        anim3.setInterpolator(new AccelerateInterpolator());

        ((SwipeRevealLayout) card).setDragLocked(true);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(anim1, anim2, anim3);
        animatorSet.setStartDelay(800);
        animatorSet.start();
        // The listener is added after start(), yet onAnimationEnd still reaches it because the set
        // runs on for at least its 800 ms delay.
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.debug(TAG, "onAnimationStart");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Drag is unlocked only here on normal end; onAnimationCancel leaves the lock as
                // it is.
                Logger.debug(TAG, "onAnimationEnd");
                ((SwipeRevealLayout) card).setDragLocked(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onSubscriptionSelected(SubscriptionR3 subscription, boolean onFavoriteClick) {
        // FISSO subscriptions are accepted whatever their status, while others need status
        // "ATTIVA". Any other tap is ignored and the screen stays open.
        if (subscription.getType() == SubscriptionR3Type.FISSO ||
                (subscription.getLine() != null &&
                        subscription.getLine().getStatus() != null &&
                        subscription.getLine().getStatus().equals("ATTIVA"))) {
            Intent extras = new Intent();
            extras.putExtra("extra_changeline_subscription", new Gson().toJson(subscription));
            extras.putExtra("extra_changeline_favorite", onFavoriteClick);
            // The result is set before finish(). If the screen is locked, the result is stored but
            // the activity stays open.
            setResult(RESULT_OK, extras);
            finish();
        }
    }

    @Override
    public void setFavorite(SubscriptionR3 favoriteSubscription) {
        presenter.updateFavorite(favoriteSubscription);
    }

    @Override
    public void showLines(List<SubscriptionR3> subscriptions, SubscriptionR3 mainSubscription) {
        // A new adapter is built on every call, but it is installed only for a non-empty list. A
        // null or empty list keeps the previous adapter and does not register the layout listener.
        SubscriptionAdapter chameLineAdapter = new SubscriptionAdapter(this, subscriptions);
        if (subscriptions != null && subscriptions.size() > 0) {
            if (mainSubscription != null) {
                chameLineAdapter.setMainSubscription(mainSubscription);
            }
            linesView.setAdapter(chameLineAdapter);
            // The listener removes itself after its first call, so the swipe hint plays once per
            // showLines call.
            linesView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (linesListener != null)
                        linesListener.onLinesReady(subscriptions);
                    linesView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            // Tapping the root layout resets every row through this call's adapter.
            rootLayout.setOnClickListener(v -> onFavoriteClick(chameLineAdapter, v));
        }
    }

    /**
     * Static helpers capture only the adapter and the view, not the activity instance.
     */
    private static void onFavoriteClick(SubscriptionAdapter chameLineAdapter, View v) {
        Callback.onClick_enter(v);
        try {
            resetAdapter(chameLineAdapter, v);
        } finally {
            Callback.onClick_exit();
        }
    }

    private static void resetAdapter(SubscriptionAdapter chameLineAdapter, View v) {
        chameLineAdapter.reset();
        // notifyDataSetChanged rebinds all rows so they show the state after the reset.
        chameLineAdapter.notifyDataSetChanged();
    }

    /**
     * No empty-state view is set up for this screen.
     */
    @Override
    protected void setupEmptyState() {
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
