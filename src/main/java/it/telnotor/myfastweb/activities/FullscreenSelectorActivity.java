/*
 * Shows a full-screen list where the user picks a subscription line or a billing account, and
 * hands the choice back to the caller as an activity result. onCreate reads the selector type, a
 * JSON-encoded list and the current value from the intent extras and passes them to the presenter.
 * The view callbacks showSubscriptions and showAccounts then fill the RecyclerView through a
 * FullscreenSelectorAdapter. Picks come back through onLineSelected or onAccountSelected, which
 * set the result and finish. finish is ignored while the isAnimating flag is set, so an animation
 * cannot be cut short by closing.
 */
package it.telnotor.myfastweb.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseActivity;
import it.telnotor.myfastweb.activities.itf.FullscreenSelectorView;
import it.telnotor.myfastweb.adapters.FullscreenSelectorAdapter;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.SubscriptionR3Type;
import it.telnotor.myfastweb.presenter.FullscreenSelectorPresenter;
import it.telnotor.myfastweb.presenter.FullscreenSelectorPresenterImpl;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;

public class FullscreenSelectorActivity extends BaseActivity implements FullscreenSelectorAdapter.OnElementSelected, FullscreenSelectorView {

    /**
     * LINE and FAVOURITE list subscription lines, while ACCOUNT_MENU and ACCOUNT_PROFILE list
     * billing accounts. The constant's name travels as a string in EXTRA_TYPE.
     */
    public enum SelectorType{
        LINE,
        FAVOURITE,
        ACCOUNT_MENU,
        ACCOUNT_PROFILE
    }

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_Y_POS = "extra_y_pos";
    public static final String EXTRA_ACCOUNTS = "extra_accounts";
    public static final String EXTRA_SUBSCRIBER_LINES = "extra_subscriber_lines";
    public static final String EXTRA_CURRENT_ACCOUNT = "extra_current_account";
    public static final String EXTRA_CURRENT_LINE = "extra_current_line";

    private RecyclerView rec;
    private RelativeLayout rlMax;
    private SelectorType type;
    /**
     * -1 means no offset was passed. Only a positive value moves the list down.
     */
    private int yPosition = -1;
    /**
     * Written only through onAnimating. While it is true, finish does nothing, so a later call is
     * needed to close the screen.
     */
    private boolean isAnimating;
    private FullscreenSelectorPresenter mPresenter;

    @Override
    public void finish() {
        if (!isAnimating()) {
            super.finish();
            overridePendingTransition(2130771998, 2130771999);
        }
    }

    public boolean isAnimating() {
        return isAnimating;
    }

    @Override
    public void onAccountSelected(String value) {
        // The account is stored as the favourite before it is returned. The caller reads it under
        // the "extra_change_billing_account" key.
        Utils.saveFavBillingAccount(value);
        Intent data = new Intent();

        data.putExtra("extra_change_billing_account", value);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void onAnimating(boolean animating) {
        isAnimating = animating;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so that the window is built with it.
        setTheme(R.style.FullscreenDialogTheme);
        overridePendingTransition(2130771998, 2130771999);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen_selector);

        rlMax = findViewById(R.id.rl_container);
        rec = findViewById(R.id.rec);

        yPosition = getIntent().getIntExtra(EXTRA_Y_POS, -1);
        // For example, an extra of 240 sets a top margin of 240 pixels on the list. A value of 0
        // or a missing extra leaves the layout's own margins.
        if (yPosition > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rec.getLayoutParams();
            params.setMargins(0, yPosition, 0, 0);
        }

        // The extra must hold one of the four constant names. If it is missing, or holds any other
        // value, valueOf throws and creation fails.
        type = SelectorType.valueOf(getIntent().getStringExtra(EXTRA_TYPE));

        mPresenter = new FullscreenSelectorPresenterImpl(this);
        switch (type){
            case LINE:
            case FAVOURITE:
                // Both extras are required. If either is missing, the presenter is never
                // initialised and no list is shown.
                if(getIntent().getStringExtra(EXTRA_SUBSCRIBER_LINES) != null && getIntent().getStringExtra(EXTRA_CURRENT_LINE) != null ) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds SubscriptionR3 objects instead of plain maps.
                    List<SubscriptionR3> lines = new Gson().fromJson(getIntent().getStringExtra(EXTRA_SUBSCRIBER_LINES), new TypeToken<List<SubscriptionR3>>() {
                    }.getType());
                    String curr = getIntent().getStringExtra(EXTRA_CURRENT_LINE);
                    mPresenter.initLineSelector(lines, curr);
                }
                break;
            case ACCOUNT_MENU:
            case ACCOUNT_PROFILE:
                if(getIntent().getStringExtra(EXTRA_ACCOUNTS) != null && getIntent().getStringExtra(EXTRA_CURRENT_ACCOUNT) != null) {
                    List<BillingAccountItem> accounts = new Gson().fromJson(getIntent().getStringExtra(EXTRA_ACCOUNTS), new TypeToken<List<BillingAccountItem>>() {
                    }.getType());
                    String curr = getIntent().getStringExtra(EXTRA_CURRENT_ACCOUNT);
                    mPresenter.initAccountSelector(accounts, curr);
                }
                break;
        }

    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void onLineSelected(SubscriptionR3 line) {
        // Only the line types respond. Line clicks under the account types are ignored.
        switch (type){
            case LINE:
                // In LINE mode a FISSO line is accepted whatever its status, and any other line
                // only if its status is exactly "ATTIVA". Otherwise nothing happens and the
                // selector stays open.
                if((line.getType() == SubscriptionR3Type.FISSO) || (line.getLine() != null && line.getLine().getStatus() != null && line.getLine().getStatus().equals("ATTIVA"))) {
                    Intent data = new Intent();
                    data.putExtra("extra_changeline_subscription", (new Gson()).toJson(line));
                    setResult(Activity.RESULT_OK, data);
                    finish();
                }
                break;
            case FAVOURITE:
                // FAVOURITE mode needs "ATTIVA" for every line type. A non-active pick closes the
                // screen with RESULT_CANCELED and no data.
                if(line.getLine() != null && line.getLine().getStatus() != null && line.getLine().getStatus().equals("ATTIVA")) {
                    // The line is saved as the favourite, then returned as JSON under the same key
                    // LINE mode uses.
                    mPresenter.doSaveFavouriteSubscription(line);
                    Intent data2 = new Intent();
                    data2.putExtra("extra_changeline_subscription", (new Gson()).toJson(line));
                    setResult(Activity.RESULT_OK, data2);
                    finish();
                }else{
                    setResult(Activity.RESULT_CANCELED, null);
                    finish();
                }
                break;
        }

    }

    /**
     * The body is empty and super is not called, so this activity does no orientation setup of its
     * own.
     */
    @Override
    protected void setupOrientation() {
    }

    @Override
    public void showAccounts (final List<BillingAccountItem> items) {
        // The adapter is built even for an empty list. It is attached only when there are items,
        // so a null or empty list leaves the RecyclerView without an adapter and the container
        // without a click listener.
        FullscreenSelectorAdapter adapter = new FullscreenSelectorAdapter(this, type);

        adapter.setAccounts(items);
        if(items != null && items.size() > 0) {
            rec.setAdapter(adapter);

            // A tap on the container asks the adapter to play its close animation and rebind the
            // rows, rather than calling finish directly.
            rlMax.setOnClickListener(v -> {
                adapter.setCloseAnim();
                adapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void showSubscriptions(final List<SubscriptionR3> items) {
        FullscreenSelectorAdapter adapter = new FullscreenSelectorAdapter(this, type);

        adapter.setSubscriptions(items);
        if(items != null && items.size() > 0) {
            rec.setAdapter(adapter);

            rlMax.setOnClickListener(v -> {
                adapter.setCloseAnim();
                adapter.notifyDataSetChanged();
            });
        }
    }
}
