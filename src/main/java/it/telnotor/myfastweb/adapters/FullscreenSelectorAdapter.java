/*
 * Shows either subscription lines or billing accounts in a fullscreen selector, with the list and
 * layouts picked by the SelectorType given at construction. Each bind first runs
 * runEnterAnimation: rows 1 to 5 slide from a stack behind row 0 into place, and after
 * setCloseAnim plus a full rebind they slide back the same way. The host activity is cast to
 * OnElementSelected and is told about selections, animation start and end, and the end of closing.
 * The userCanInteract flag, set by the animators and by the single-row case, gates both click
 * handlers, so taps during an animation are ignored.
 */
package it.telnotor.myfastweb.adapters;

import android.animation.Animator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.FullscreenSelectorActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.BillingAccountItem;
import it.telnotor.myfastweb.model.SubscriptionR3;
import it.telnotor.myfastweb.model.enums.Segment;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FullscreenSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they pick the
     * start, middle or end layout of the current type, so they only need to be distinct.
     */
    private static final int POSITION_START = 213;
    private static final int POSITION_MIDDLE = 214;
    private static final int POSITION_END = 215;

    /**
     * Only rows at positions 1 to 5 animate; row 0 is the anchor the others slide behind, and rows
     * from 6 on just appear in place.
     */
    private static final int ANIMATED_ITEMS_COUNT = 6;
    /**
     * The host activity, cast in the constructor, so it must implement OnElementSelected or
     * construction throws ClassCastException.
     */
    private final OnElementSelected callback;

    /**
     * Only one of the two lists is read, chosen by type: LINE and FAVOURITE use subscriptions, the
     * two account types use accounts.
     */
    private final List<SubscriptionR3> subscriptions = new ArrayList<>();
    private final List<BillingAccountItem> accounts = new ArrayList<>();
    private FullscreenSelectorActivity.SelectorType type;
    //false:open true:close
    private boolean closeAnim;
    /**
     * Highest position animated in the current pass; runEnterAnimation only animates positions
     * above it, so a row rebound later, for example after scrolling, is not animated twice.
     * setCloseAnim resets it so the close pass can animate rows 1 to 5 again.
     */
    private int lastAnimatedPosition;
    /**
     * Clicks stay disabled until the first enter animation ends. If there are fewer than 2 rows,
     * nothing animates and clicks are enabled when row 0 is bound.
     */
    private boolean userCanInteract = false;

    /**
     * Starts in the opening pass with no rows animated yet.
     */
    public FullscreenSelectorAdapter(Activity activity, FullscreenSelectorActivity.SelectorType type) {
        this.type = type;
        this.callback = (OnElementSelected) activity;
        lastAnimatedPosition = 0;
        closeAnim = false;
    }

    /**
     * Copies the items into the adapter's own list without notifying RecyclerView; the caller has
     * to trigger a refresh for the rows to change.
     */
    public void setAccounts(List<BillingAccountItem> accounts) {
        this.accounts.clear();
        this.accounts.addAll(accounts);
    }

    /**
     * Only arms the close pass; nothing moves until the rows are rebound, which is why both click
     * handlers call notifyDataSetChanged right after it.
     */
    public void setCloseAnim() {
        this.lastAnimatedPosition = 0;
        this.closeAnim = true;
    }

    /**
     * Like setAccounts: replaces the list contents and leaves notification to the caller.
     */
    public void setSubscriptions(List<SubscriptionR3> subscriptions) {
        this.subscriptions.clear();
        this.subscriptions.addAll(subscriptions);
    }

    /**
     * Closes the selector and notifies the selected item
     */
    private void onClickItem(int position, View v) {
        // Taps are dropped until an animation has ended or the single-row case has enabled clicks.
        if (userCanInteract) {
            // The close animation is started before the callback, so the host receives the
            // selection while rows are sliding back and gets onFinish later.
            setCloseAnim();
            notifyDataSetChanged();

            switch (type) {
                case LINE:
                case FAVOURITE:
                    // position is the value captured when the row was bound, not re-read from the
                    // holder.
                    SubscriptionR3 subscription = subscriptions.get(position);
                    callback.onLineSelected(subscription);
                    break;
                case ACCOUNT_PROFILE:
                case ACCOUNT_MENU:
                    BillingAccountItem account = accounts.get(position);
                    callback.onAccountSelected(account.getId());
                    break;
            }
        }
    }

    /**
     * Handles a click on the first item: closes the selector, or selects the line for favourites
     */
    private void onClickFirstItem(int position, View v) {
        if (userCanInteract) {
            // Row 0 is the anchor: for LINE and the account types, tapping it just closes the
            // selector without selecting anything, while FAVOURITE reports the line at once and
            // runs no close pass.
            switch (type) {
                case ACCOUNT_MENU:
                case ACCOUNT_PROFILE:
                case LINE:
                    setCloseAnim();
                    notifyDataSetChanged();
                    break;
                case FAVOURITE:
                    SubscriptionR3 subs = subscriptions.get(position);
                    callback.onLineSelected(subs);
                    break;
            }
        }
    }

    /**
     * Method that runs enter and exit animations for fullscreen selector
     */
    private void runEnterAnimation(RecyclerView.ViewHolder viewHolder, int position) {

        // With a single row nothing animates: clicks are enabled at once, and the close pass
        // finishes here.
        if (position == 0 && getItemCount() < 2) {
            if (closeAnim) {
                callback.onFinish();
            } else {
                userCanInteract = true;
            }
        }

        //Select correct rounded background when close selector
        if (closeAnim) {
            // During the close pass every rebound row gets a rounded bottom background, and the
            // favourite and account holders also hide their separators; each cast matches the
            // holder class that onCreateViewHolder builds for the type.
            switch (type) {
                case FAVOURITE:
                    ChangeFavouriteLineSubscriptionViewHolder.applyRoundedBg((ChangeFavouriteLineSubscriptionViewHolder) viewHolder);
                    break;
                case ACCOUNT_PROFILE:
                    ChangeAccountGreyViewHolder.applyRoundedBg((ChangeAccountGreyViewHolder) viewHolder);
                    break;
                case ACCOUNT_MENU:
                    ChangeAccountYellowViewHolder.applyRoundedBg((ChangeAccountYellowViewHolder) viewHolder);
                    break;
                case LINE:
                    ChangeLineSubscriptionViewHolder.getBackgroundContainer((ChangeLineSubscriptionViewHolder) viewHolder).setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.add_fix_service_part_rounded));
                    break;
            }
        }

        // Three guards: row 0 never animates, only positions below ANIMATED_ITEMS_COUNT do, and
        // each position animates at most once per pass because lastAnimatedPosition only grows
        // until setCloseAnim resets it.
        if (position != 0 && position < ANIMATED_ITEMS_COUNT && position > lastAnimatedPosition) {
            lastAnimatedPosition = position;

            // Scale is 1 at both ends, so scaleX never visibly changes.
            int scale = 1;

            int dpOffset = 0;
            switch (type) {
                case FAVOURITE:
                case ACCOUNT_PROFILE:
                case ACCOUNT_MENU:
                    // The offset is one row height per position, so row 3 is shifted up three row
                    // heights and sits exactly over row 0.
                    dpOffset = MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.pivot_account_item_height) * position;
                    break;
                case LINE:
                    // Line rows add 1dp per row plus one extra 1dp; for example, with a 60px row
                    // and 1dp = 3px, row 2 gives (60 + 3) * 2 + 3 = 129px.
                    dpOffset = (MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.pivot_line_item_height) + (int) Utils.convertDpToPixel(1, MyTelnotor.getGlobalContext())) * position + (int) Utils.convertDpToPixel(1, MyTelnotor.getGlobalContext());
                    break;
            }

            // Depth also grows with position, so in the stacked pose each later row is pushed
            // further back in Z than the one before it.
            int shadowRadius = (MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.pivot_account_item_elevation) * position);
            // Start values: opening begins from the stacked, pushed-back pose, and closing begins
            // from the row's resting place.
            viewHolder.itemView.setTranslationY(closeAnim ? 0 : -dpOffset);
            viewHolder.itemView.setTranslationZ(closeAnim ? 0 : -shadowRadius);
            viewHolder.itemView.setScaleX(scale);

            // End values are the reverse of the start values; the decelerating 800 ms run eases
            // into the final pose.
            ViewPropertyAnimator animator = viewHolder.itemView.animate().translationY(closeAnim ? -dpOffset : 0).translationZ(closeAnim ? -shadowRadius : 0).scaleX(scale).setInterpolator(new DecelerateInterpolator(3.f)).setDuration(800);

            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Each animator blocks clicks and reports true when it starts.
                    userCanInteract = false;
                    callback.onAnimating(true);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Each animator re-enables clicks and reports false when it ends, so with
                    // several animated rows these run once per row; while closing, onFinish is
                    // also called at the end of each animated row.
                    userCanInteract = true;
                    callback.onAnimating(false);
                    if (closeAnim) {
                        callback.onFinish();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes from whichever list the type uses; the trailing 0 covers any type
        // not listed here.
        switch (type) {
            case LINE:
            case FAVOURITE:
                return subscriptions.size();
            case ACCOUNT_MENU:
            case ACCOUNT_PROFILE:
                return accounts.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A single row is always START; with two rows the second is END and no MIDDLE layout is
        // used.
        if (position == 0) {
            return POSITION_START;
        } else if (position == getItemCount() - 1) {
            return POSITION_END;
        } else return POSITION_MIDDLE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Animation state is applied before the data is bound, so the close pass restyles and
        // moves rows even though their content is rebound unchanged.
        runEnterAnimation(holder, position);

        switch (type) {
            case LINE:
                ChangeLineSubscriptionViewHolder lineHolder = (ChangeLineSubscriptionViewHolder) holder;
                SubscriptionR3 subscription = subscriptions.get(position);
                if (subscription != null) {
                    lineHolder.setInfo(subscription);
                    // The not-active label shows only when a status exists and differs from
                    // "ATTIVA"; a missing line or status hides it.
                    if (subscription.getLine() != null && subscription.getLine().getStatus() != null && !subscription.getLine().getStatus().equals("ATTIVA"))
                        lineHolder.showNotActiveText(true);
                    else
                        lineHolder.showNotActiveText(false);

                }
                break;
            case FAVOURITE:
                ChangeFavouriteLineSubscriptionViewHolder favHolder = (ChangeFavouriteLineSubscriptionViewHolder) holder;
                SubscriptionR3 subServices = subscriptions.get(position);
                if (subServices != null) {
                    favHolder.setInfo(subServices);
                }
                break;
            case ACCOUNT_MENU:
                ChangeAccountYellowViewHolder accountHolder = (ChangeAccountYellowViewHolder) holder;
                BillingAccountItem account = accounts.get(position);
                if (accountHolder != null) {
                    accountHolder.setInfo(account);
                }
                break;
            case ACCOUNT_PROFILE:
                ChangeAccountGreyViewHolder greyHolder = (ChangeAccountGreyViewHolder) holder;
                BillingAccountItem accountGrey = accounts.get(position);
                if (greyHolder != null) {
                    greyHolder.setInfo(accountGrey);
                }
                break;
        }

        // The lambda captures the bind-time position; row 0 goes through onClickFirstItem, and
        // every other row goes through onClickItem.
        if (position != 0) {
            holder.itemView.setOnClickListener(v -> onClickItem(position, v));
        } else {
            holder.itemView.setOnClickListener(v -> onClickFirstItem(position, v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        // This placeholder is kept only if viewType matches none of the three codes.
        View view = new View(MyTelnotor.getGlobalContext());
        switch (viewType) {
            case POSITION_START:
                inflater = LayoutInflater.from(MyTelnotor.getGlobalContext());
                view = inflater.inflate(getStartItemViewId(), parent, false);
                break;
            case POSITION_MIDDLE:
                inflater = LayoutInflater.from(MyTelnotor.getGlobalContext());
                view = inflater.inflate(getMiddleItemViewId(), parent, false);
                break;
            case POSITION_END:
                inflater = LayoutInflater.from(MyTelnotor.getGlobalContext());
                view = inflater.inflate(getEndItemViewId(), parent, false);
                break;
        }
        // The holder class depends on type, not on viewType, so the start, middle and end layouts
        // of one type must all carry the ids that the holder looks up.
        switch (type) {
            case LINE:
                return new ChangeLineSubscriptionViewHolder(view);
            case FAVOURITE:
                return new ChangeFavouriteLineSubscriptionViewHolder(view);
            case ACCOUNT_MENU:
                return new ChangeAccountYellowViewHolder(view);
            case ACCOUNT_PROFILE:
                return new ChangeAccountGreyViewHolder(view);
        }
        // Reached only for a type not listed above.
        return new ChangeLineSubscriptionViewHolder(view);
    }

    /**
     * Layout for row 0 of each type; 0 is returned for any other type.
     */
    private int getStartItemViewId() {
        switch (type) {
            case LINE:
                return R.layout.change_line_subscription_simple_item;
            case FAVOURITE:
                return R.layout.change_favourite_elements_item_start;
            case ACCOUNT_MENU:
                return R.layout.change_account_side_menu_start_item;
            case ACCOUNT_PROFILE:
                return R.layout.change_account_profile_start_item;
        }

        return 0;
    }

    /**
     * Layout for the last row when there are at least two rows; 0 for any other type.
     */
    private int getEndItemViewId() {
        switch (type) {
            case LINE:
                return R.layout.change_line_subscription_simple_item_end;
            case FAVOURITE:
                return R.layout.change_favourite_elements_item_end;
            case ACCOUNT_MENU:
                return R.layout.change_account_side_menu_end_item;
            case ACCOUNT_PROFILE:
                return R.layout.change_account_profile_end_item;
        }

        return 0;
    }

    /**
     * Layout for every row between the first and the last; 0 for any other type.
     */
    private int getMiddleItemViewId() {
        switch (type) {
            case LINE:
                return R.layout.change_line_subscription_simple_item_middle;
            case FAVOURITE:
                return R.layout.change_favourite_elements_item;
            case ACCOUNT_MENU:
                return R.layout.change_account_side_menu_item;
            case ACCOUNT_PROFILE:
                return R.layout.change_account_profile_item;
        }

        return 0;
    }

    /**
     * View holder for a line subscription item (with icon line type)
     */
    private static class ChangeLineSubscriptionViewHolder extends RecyclerView.ViewHolder {

        private final TextView phoneNumber;
        private final TextView subscriptionName;
        private final ImageView icoTypeLine;
        /**
         * Root layout of the row; during the close pass runEnterAnimation replaces its background
         * with the rounded drawable.
         */
        private final LinearLayout backgroundContainer;
        private final TextView status;

        private void setInfo(SubscriptionR3 subscription) {
            // When there is no line, the number view is hidden.
            if (subscription.getLine() != null)
                phoneNumber.setText(subscription.getLine().getNumber());
            else phoneNumber.setVisibility(View.GONE);
            // Only FISSO and MOBILE set the name and icon; other types leave them as the layout or
            // a previous bind left them.
            switch (subscription.getType()) {
                case FISSO:
                    // The fixed-line name comes from the session's current billing account rather
                    // than from the subscription: RESIDENTIAL gives the residential name, and any
                    // other segment gives the small-business name.
                    BillingAccount profile = SessionManager.getInstance().getCurrentBillingAccount();
                    if (profile != null && profile.getSegment() != null) {
                        Segment segment = profile.getSegment();
                        subscriptionName.setText(segment == Segment.RESIDENTIAL ? R.string.line_residential_name : R.string.line_small_business_name);
                        icoTypeLine.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_fisso, null));
                    } else {
                        // With no account or segment, only the icon is set and the name text is
                        // left unchanged.
                        icoTypeLine.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_fisso));
                    }
                    break;
                case MOBILE:
                    // eSIM lines get their own name; a missing line counts as a plain mobile line.
                    if (subscription.getLine() != null && subscription.getLine().isESim())
                        subscriptionName.setText(R.string.line_esim_name);
                    else
                        subscriptionName.setText(R.string.line_mobile_name);
                    icoTypeLine.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.ic_mobile, null));
                    break;
            }
        }

        public void showNotActiveText(final boolean show) {
            status.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        private ChangeLineSubscriptionViewHolder(View view) {
            super(view);
            backgroundContainer = view.findViewById(R.id.change_line_subscription_simple_item_root_layout);
            phoneNumber = view.findViewById(R.id.change_line_ssn_simple_phone_number);
            subscriptionName = view.findViewById(R.id.change_line_ssn_simple_type_name);
            icoTypeLine = view.findViewById(R.id.ico_type_line);
            status = view.findViewById(R.id.status);
        }

        /**
         * Used by runEnterAnimation to restyle the row's root layout when closing.
         */
        static LinearLayout getBackgroundContainer(ChangeLineSubscriptionViewHolder ch) {
            return ch.backgroundContainer;
        }
    }

    /**
     * View holder for change favourite subscriptions item
     */
    private static class ChangeFavouriteLineSubscriptionViewHolder extends RecyclerView.ViewHolder {

        private final TextView phoneNumber;
        private final ConstraintLayout backgroundContainer;
        private final View separator;
        private final View separator2;


        private void setInfo(SubscriptionR3 subscription) {
            if (subscription.getLine() != null)
                phoneNumber.setText(subscription.getLine().getNumber());
            else
                phoneNumber.setVisibility(View.GONE);
        }

        private void setRoundedBg() {
            // Dark mode picks a dark variant of the same rounded bottom background.
            if (Utils.isDarkModeEnabled())
                backgroundContainer.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.change_favourite_elements_rounded_bg_bottom_card_dark));
            else
                backgroundContainer.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.change_favourite_elements_rounded_bg_bottom));

            // findViewById returns null when a layout lacks these separators, so each one is
            // checked before it is hidden.
            if (separator != null)
                separator.setVisibility(View.GONE);
            if (separator2 != null)
                separator2.setVisibility(View.GONE);
        }


        private ChangeFavouriteLineSubscriptionViewHolder(View view) {
            super(view);

            // The favourite holder looks up the same separator ids as the two account holders.
            backgroundContainer = view.findViewById(R.id.change_account_ssn_profile_view_root_layout);
            separator = view.findViewById(R.id.account_profile_separator);
            separator2 = view.findViewById(R.id.account_profile_separator2);
            phoneNumber = view.findViewById(R.id.profile_phone_number);
        }

        static void bindInfo(ChangeFavouriteLineSubscriptionViewHolder holder, SubscriptionR3 sub) {
            holder.setInfo(sub);
        }

        static void applyRoundedBg(ChangeFavouriteLineSubscriptionViewHolder ch) {
            ch.setRoundedBg();
        }
    }

    /*
     * View holder for the account selector in the side menu
     */
    private static class ChangeAccountYellowViewHolder extends RecyclerView.ViewHolder {

        private final TextView accountNumber;
        private final ConstraintLayout backgroundContainer;
        private final View separator;
        private final View separator2;


        private void setInfo(BillingAccountItem account) {
            accountNumber.setText(account.getId());

        }

        private void setRoundedBg() {
            // Unlike the favourite and grey holders, this one uses a single drawable whatever the
            // theme.
            backgroundContainer.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.menu_top_yellow_corner_rounded_bottom));

            if (separator != null)
                separator.setVisibility(View.GONE);
            if (separator2 != null)
                separator2.setVisibility(View.GONE);
        }


        private ChangeAccountYellowViewHolder(View view) {
            super(view);

            // The container is the view with id account_menu_top_corner, the same id the grey
            // holder uses.
            backgroundContainer = view.findViewById(R.id.account_menu_top_corner);
            separator = view.findViewById(R.id.account_profile_separator);
            separator2 = view.findViewById(R.id.account_profile_separator2);
            accountNumber = view.findViewById(R.id.profile_account_number);
        }

        static void bindInfo(ChangeAccountYellowViewHolder holder, BillingAccountItem account) {
            holder.setInfo(account);
        }

        static void applyRoundedBg(ChangeAccountYellowViewHolder ch) {
            ch.setRoundedBg();
        }
    }

    /*
     * View holder for the account selector in the profile
     */
    private static class ChangeAccountGreyViewHolder extends RecyclerView.ViewHolder {

        private final TextView accountNumber;
        private final ConstraintLayout backgroundContainer;
        private final View separator;
        private final View separator2;

        private void setInfo(BillingAccountItem account) {
            accountNumber.setText(account.getId());

        }

        private void setRoundedBg() {
            // Uses the same dark and light drawables as the favourite holder.
            if (Utils.isDarkModeEnabled())
                backgroundContainer.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.change_favourite_elements_rounded_bg_bottom_card_dark));
            else
                backgroundContainer.setBackground(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.change_favourite_elements_rounded_bg_bottom));

            if (separator != null)
                separator.setVisibility(View.GONE);
            if (separator2 != null)
                separator2.setVisibility(View.GONE);
        }


        private ChangeAccountGreyViewHolder(View view) {
            super(view);

            backgroundContainer = view.findViewById(R.id.account_menu_top_corner);
            separator = view.findViewById(R.id.account_profile_separator);
            separator2 = view.findViewById(R.id.account_profile_separator2);
            accountNumber = view.findViewById(R.id.profile_account_number);
        }

        static void bindInfo(ChangeAccountGreyViewHolder holder, BillingAccountItem account) {
            holder.setInfo(account);
        }

        static void applyRoundedBg(ChangeAccountGreyViewHolder ch) {
            ch.setRoundedBg();
        }
    }

    /**
     * Implemented by the activity given to the constructor.
     */
    public interface OnElementSelected {

        /**
         * Called for LINE and FAVOURITE picks, with the subscription taken from the list at the
         * bound position.
         */
        void onLineSelected(SubscriptionR3 subscription);

        /**
         * Called for account picks with only the item's id.
         */
        void onAccountSelected(String accountId);

        /**
         * Called when a close pass ends, or at once when a single-row list closes.
         */
        void onFinish();

        /**
         * Receives true when an animator starts and false when it ends.
         */
        void onAnimating(boolean animating);
    }
}
