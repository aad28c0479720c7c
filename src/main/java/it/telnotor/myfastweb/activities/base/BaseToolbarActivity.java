/*
 * Builds a shared screen shell for activities and offers the methods that change it.
 * setContentView wraps the subclass layout in a common frame that holds a collapsing app bar, an
 * overlay fragment slot, an overview fragment slot, a bottom-sheet slot and a bottom navigation
 * bar. The subclass view moves between a scrolling container and a fixed frame depending on
 * whether collapse is enabled. Fragment swaps into the overlay, overview and profile-picture slots
 * commit at once unless the fragment manager has saved state; otherwise the latest one waits in a
 * single field that onResume commits. setupToolbar and setupToolbarIcon look views up in the
 * inflated shell, so they only find them after setContentView has run.
 */
package it.telnotor.myfastweb.activities.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.paris.Paris;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Unit;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.ToolbarChipsCallback;
import it.telnotor.myfastweb.activities.utils.ExtensionsKt;
import it.telnotor.myfastweb.adapters.ToolbarChipsAdapter;
import it.telnotor.myfastweb.fragments.MyProfileImageFragment;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.presenter.MenuPresenter;
import it.telnotor.myfastweb.utils.Constants;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.Timer;

/**
 * Subclasses supply their own layout and can override the empty hooks showOrHideNavigationItems,
 * onNavigationItemSelected and chipsButtonClicked to react to shell events.
 */
public abstract class BaseToolbarActivity extends BaseActivity implements ToolbarChipsCallback {
    private static final String TAG = BaseToolbarActivity.class.getName();
    /**
     * Runs the new-notification animation schedule. It is set back to null after cancel because a
     * cancelled java.util.Timer cannot take new tasks, so setNotificationsIconNew creates a fresh
     * one.
     */
    private Timer timer;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Assigned only by setupToolbar and stays null until then; getToolbar falls back to
     * BaseActivity's field while it is null.
     */
    protected Toolbar mToolbar;

    protected BottomNavigationView mBottomNavigationView;
    private View mBottomNavigationViewShadow;

    //this layout element show the content of derived xml
    private View mChild;

    private LottieAnimationView mLottieNotificationToolbarIcon;
    private ImageView mNotificationToolbarIcon;
    private ImageView mHomeLogoIcon;
    protected View mFragmentBg;

    /**
     * Marks that the profile-picture fragment has been placed and shown, so a repeated
     * setupProfileImage(true) does not replace it again.
     */
    private boolean isProfileVisible = false;
    /**
     * The toolbar's own profile-picture fragment, created lazily by setupProfileImage; the other
     * two are only stored through their setup and remove methods and returned by
     * getmMyProfileImageFragments.
     */
    private MyProfileImageFragment mMyProfileImageFragment;
    private MyProfileImageFragment mMyProfileImageEditFragment;
    private MyProfileImageFragment mMyProfileImageProfileFragment;

    private LinearLayout llNavigationView;
    private ImageView mToolbarIcon;
    private ImageView mToolbarFillInIcon;
    private LinearLayout mToolbarIconLayout;
    private LinearLayout mToolbarButtons;
    protected RelativeLayout mToolbarNotificationsButton;

    protected ToolbarChipsAdapter mToolbarChipsAdapter;
    protected RecyclerView mToolbarChips;

    protected ConstraintLayout mClToolbar;

    /**
     * Tag of the fragment now in the overlay slot; while it is null, resetOverlapView does
     * nothing.
     */
    protected String overlapTag;

    protected boolean chipsAlreadyCountedToBaseFrameLayoutMargin;

    protected FrameLayout mActivityBaseFrameLayout;
    protected NestedScrollView mActivityBaseNestedScrollView;

    protected FrameLayout mActivityBaseViewOverlap;

    private FrameLayout mFlBottomSheet;
    protected FrameLayout flOverviewFragment;

    private ImageView mActivityBaseToolbarBackground;
    private AppBarLayout appBarLayout;

    protected NestedScrollView mMenuView;

    /**
     * Holds one fragment transaction built while the manager's state was saved, which onResume
     * commits. Each deferred call overwrites it, and each immediate commit clears it.
     */
    private FragmentTransaction pendingTransaction;

    @Override
    public void setContentView(int layoutResID) {
        // The subclass layout is inflated without a parent, so it can be attached later to either
        // the scroll view or the frame layout.
        LayoutInflater inflater = LayoutInflater.from(this);
        mChild = inflater.inflate(layoutResID, null, false);

        // The shell layout becomes the real content view, and every view below is looked up inside
        // it before it is attached.
        RelativeLayout rel = (RelativeLayout) inflater.inflate(R.layout.activity_base_toolbar, null, false);

        mActivityBaseToolbarBackground = rel.findViewById(R.id.activity_base_toolbar_background);
        mFragmentBg = rel.findViewById(R.id.fragment_bg);
        appBarLayout = rel.findViewById(R.id.app_bar_layout);

        mActivityBaseNestedScrollView = rel.findViewById(R.id.activity_base_nsv);
        mActivityBaseViewOverlap = rel.findViewById(R.id.activity_base_inc_view_overlap_id);

        mFlBottomSheet = rel.findViewById(R.id.fl_bottom_sheet_id);
        flOverviewFragment = rel.findViewById(R.id.overview_fragment_id);
        // This flag applies only to the overview container itself, not to the fragment views
        // placed inside it.
        flOverviewFragment.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        mActivityBaseFrameLayout = rel.findViewById(R.id.activity_base_inc_visible_layout_id);
        mCollapsingToolbarLayout = rel.findViewById(R.id.collapsing_toolbar_id);

        mMenuView = rel.findViewById(R.id.activity_base_inc_navigation_nsv);
        mToolbarChips = rel.findViewById(R.id.activity_base_toolbar_chips_rv);

        mToolbarChipsAdapter = new ToolbarChipsAdapter(this);
        mToolbarChips.setAdapter(mToolbarChipsAdapter);

        mBottomNavigationViewShadow = rel.findViewById(R.id.activity_base_inc_bottom_navigation_view_shadow);
        mBottomNavigationView = rel.findViewById(R.id.activity_base_inc_bottom_navigation_view);
        llNavigationView = rel.findViewById(R.id.activity_base_inc_navigation_view_ll);

        // Only the home's layout (MainActivity) turns the bottom navigation on at inflation, with
        // the tabs of its account. Every other screen starts with it in its layout default.
        if (layoutResID == R.layout.activity_main_activity_fragment_container) {
            showNavigationView();
        }

        // Runs before the shell is attached, but it only changes the layout params of the already
        // inflated app bar, so the order is not a problem.
        lockToolbarSelfScroll();
        setupNavigationView();

        // The child first goes into the scroll view, and setCollapseEnabled(false) then moves it
        // to the fixed frame. The net start state is therefore non-collapsing, with the toolbar
        // scroll flags cleared.
        mActivityBaseNestedScrollView.addView(mChild);
        // This resolves to the View overload, not the int override above, so there is no
        // recursion.
        setContentView(rel);
        setCollapseEnabled(false);
    }

    private void setupNavigationView() {
        // Every navigation selection goes to onNavigationItemSelected, which returns false unless
        // a subclass overrides it. BottomNavigationView treats false as "do not show the item as
        // selected".
        mBottomNavigationView.setOnItemSelectedListener(this::onNavigationItemSelected);
    }

    /**
     * Shows a fragment in the overlay slot with a slide in from the end edge. The overlay's parent
     * must be a CoordinatorLayout, otherwise the cast below throws.
     */
    public void setOverlapView(Fragment fragment, String tag) {

        if (mActivityBaseViewOverlap != null) {
            overlapTag = tag;

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.activity_base_inc_view_overlap_id, fragment, tag);
            // After the state is saved, a commit would throw IllegalStateException, so the
            // transaction is parked for onResume instead. The slide and VISIBLE below still run at
            // once, even when the fragment itself waits.
            if (!getSupportFragmentManager().isStateSaved()) {
                fragmentTransaction.commit();
                pendingTransaction = null;
            } else {
                pendingTransaction = fragmentTransaction;
            }

            Transition slide = new Slide(Gravity.END);
            slide.setDuration(200);
            slide.addTarget(mActivityBaseViewOverlap);

            // The transition is started before the visibility change, so that change is what gets
            // animated, over 200 ms.
            TransitionManager.beginDelayedTransition((CoordinatorLayout) mActivityBaseViewOverlap.getParent(), slide);
            mActivityBaseViewOverlap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Commits a replace or remove that was deferred because state was saved when it was
        // requested.
        if( pendingTransaction != null ) {
            pendingTransaction.commit();
            pendingTransaction = null;
        }
    }

    public void resetOverlapView() {
        // Acts only while overlapTag is set, that is after a setOverlapView call. The slide out
        // runs before the fragment is removed.
        if (mActivityBaseViewOverlap != null && overlapTag != null) {
            Transition slide = new Slide(Gravity.END);
            slide.setDuration(200);
            slide.addTarget(mActivityBaseViewOverlap);

            TransitionManager.beginDelayedTransition((CoordinatorLayout) mActivityBaseViewOverlap.getParent(), slide);
            mActivityBaseViewOverlap.setVisibility(View.GONE);

            Fragment fragment = getSupportFragmentManager().findFragmentByTag(overlapTag);
            if (fragment != null) {
                try {
                    // This remove is not deferred like the others. If state is already saved,
                    // commit throws IllegalStateException, which is only logged, so the fragment
                    // can stay attached while the container is hidden and emptied.
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                } catch (IllegalStateException e) {
                    DLog.e(TAG, e.getMessage());
                }
            }

            overlapTag = null;
            // Clears any views still left in the container, so the next overlay starts empty.
            mActivityBaseViewOverlap.removeAllViews();
        }
    }

    /**
     * Same commit-or-defer rule as setOverlapView, without an animation; the container becomes
     * visible even while the transaction waits.
     */
    public void setupOverviewFragment(Fragment fragment, String tag) {
        if (flOverviewFragment != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            fragmentTransaction.replace(R.id.overview_fragment_id, fragment, tag);
            if (!getSupportFragmentManager().isStateSaved()) {
                fragmentTransaction.commit();
                pendingTransaction = null;
            } else {
                pendingTransaction = fragmentTransaction;
            }

            flOverviewFragment.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The remove uses the same defer-until-onResume rule as setOverlapView, sharing the single
     * pendingTransaction slot.
     */
    public void resetOverviewFragment(String tag) {
        if (flOverviewFragment != null) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

            if (fragment != null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().remove(fragment);
                if (!getSupportFragmentManager().isStateSaved()) {
                    fragmentTransaction.commit();
                    pendingTransaction = null;
                } else {
                    pendingTransaction = fragmentTransaction;
                }
            }

            // The container is emptied and hidden even when no fragment with that tag was found.
            flOverviewFragment.removeAllViews();
            flOverviewFragment.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the first view added by setBottomSheetLayout, or null when the slot is empty.
     */
    public View getBottomSheet() {
        if (mFlBottomSheet.getChildCount() > 0) {
            return mFlBottomSheet.getChildAt(0);
        }
        return null;
    }

    /**
     * Adds to the slot without clearing it, so repeated calls stack views and getBottomSheet keeps
     * returning the first. Call removeBottomSheetLayout to replace the sheet.
     */
    public void setBottomSheetLayout(@LayoutRes int layout) {
        LayoutInflater inflater = (LayoutInflater) MyTelnotor.getGlobalContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(layout, null);

        mFlBottomSheet.addView(view);
    }

    public void removeBottomSheetLayout() {
        mFlBottomSheet.removeAllViews();
    }

    /**
     * The argument is a resource id resolved as a drawable, unlike setFragmentBackgroundColor,
     * which takes a color value.
     */
    public void setCollapsingToolbarLayoutBackgroundColor(int color) {
        mCollapsingToolbarLayout.setBackground(ContextCompat.getDrawable(this, color));
    }

    public void setFragmentBackgroundColor(int color) {
        mFragmentBg.setBackgroundColor(color);
    }

    /**
     * Picks the default background for the current dark or light mode but leaves the view's
     * visibility as it is.
     */
    public void resetFragmentBackgroundColor() {
        if (Utils.isDarkModeEnabled()) {
            mFragmentBg.setBackgroundColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.dark_mode_sfondo_background_default));
        } else {
            mFragmentBg.setBackgroundColor(MyTelnotor.getGlobalContext().getResources().getColor(R.color.light_mode_sfondo_background_default));
        }
    }

    /**
     * Fragments get the menu event first, and the first one that handles it stops the loop. Only
     * unhandled Up/home presses finish the activity.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f != null) {
                if (f.onOptionsItemSelected(item))
                    return true;
            }
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Makes the shell toolbar the support action bar with Up shown and the built-in title hidden;
     * the page title text view is shown instead.
     */
    protected void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar_id);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }

            setupPageTitle(R.id.toolbar_page_name_tv);
            findViewById(R.id.toolbar_page_name_tv).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any of these may be null on layouts that lack them. Every later method that uses them checks
     * for null first.
     */
    public void setupToolbarIcon() {
        mToolbarIcon = findViewById(R.id.toolbar_img_id);
        mToolbarFillInIcon = findViewById(R.id.toolbar_fill_in_img_id);
        mHomeLogoIcon = findViewById(R.id.home_logo_img_id);
        mToolbarIconLayout = findViewById(R.id.toolbar_img_icon_ll);
        mToolbarButtons = findViewById(R.id.toolbar_buttons_ll);
        mToolbarNotificationsButton = findViewById(R.id.toolbar_img_notifications_rl);
        mNotificationToolbarIcon = findViewById(R.id.img_notification_toolbar_id);
        mLottieNotificationToolbarIcon = findViewById(R.id.lottie_animation_notification_toolbar);

        setupButtonsRoles();
    }

    private void setupButtonsRoles() {
        if (mToolbarNotificationsButton != null) {
            UtilsKt.setButtonRole(mToolbarNotificationsButton);
        }
        if (mNotificationToolbarIcon != null) {
            UtilsKt.setButtonRole(mNotificationToolbarIcon);
        }
    }

    /**
     * Moves the subclass view into the scroll view when collapse is on, or into the fixed frame
     * when it is off, and switches the toolbar scroll flags to match. Both containers are emptied
     * first, because adding a view that still has a parent throws IllegalStateException.
     */
    public void setCollapseEnabled(boolean collapse) {
        mActivityBaseNestedScrollView.removeAllViews();
        mActivityBaseFrameLayout.removeAllViews();
        if (collapse) {
            unlockScrollToolbar();
            mActivityBaseFrameLayout.setVisibility(View.GONE);
            mActivityBaseNestedScrollView.addView(mChild);
            mActivityBaseNestedScrollView.setVisibility(View.VISIBLE);
        } else {
            lockScrollToolbar();
            mActivityBaseNestedScrollView.setVisibility(View.GONE);
            mActivityBaseFrameLayout.addView(mChild);
            mActivityBaseFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When resetFragmentBg is true, the fragment background view is hidden;
     * resetActivityBackground shows it again.
     */
    public void setActivityBackgroundDrawable(int drawableId, boolean resetFragmentBg) {
        mActivityBaseToolbarBackground.setImageResource(drawableId);
        if (resetFragmentBg) {
            mFragmentBg.setVisibility(View.GONE);
        }
    }

    /**
     * The argument is a resource id resolved as a drawable, not a color value.
     */
    public void setActivityBackgroundColor(int color, boolean resetFragmentBg) {
        mActivityBaseToolbarBackground.setBackground(ContextCompat.getDrawable(this, color));
        if (resetFragmentBg) {
            mFragmentBg.setVisibility(View.GONE);
        }
    }

    public void resetActivityBackground() {
        // Resource 0 clears any image set by setActivityBackgroundDrawable. The toolbar background
        // always returns to the dark default, while the fragment background follows the current
        // mode.
        mActivityBaseToolbarBackground.setImageResource(0);
        mActivityBaseToolbarBackground.setBackground(ContextCompat.getDrawable(
                MyTelnotor.getGlobalContext(), R.color.dark_mode_sfondo_background_default));
        if (Utils.isDarkModeEnabled()) {
            mFragmentBg.setBackground(ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(), R.color.dark_mode_sfondo_background_default));
        } else {
            mFragmentBg.setBackground(ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(), R.color.light_mode_sfondo_background_default));
        }
        mFragmentBg.setVisibility(View.VISIBLE);
    }

    public void setDownlineToolbarVisible(boolean downline) {
        setDownlineToolbarVisible(downline, R.style.ToolbarDownLineArrow);
    }

    /**
     * The divider's alpha follows how far the app bar has collapsed. For example, an offset of -60
     * with a total scroll range of 120 gives 0.5, and a fully collapsed bar gives 1. With downline
     * false the divider stays at alpha 0. Each call registers one more listener on the app bar.
     */
    public void setDownlineToolbarVisible(boolean downline, @StyleRes int style) {
        View downlineView = findViewById(R.id.toolbar_downline_view_id);

        AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> {
            if (downline) {
                downlineView.setAlpha((float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange());
            } else {
                downlineView.setAlpha(0F);
            }
        };

        Paris.style(downlineView).apply(style);
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    /**
     * Scroll flags of 0 pin the collapsing toolbar, so it no longer scrolls away with content.
     */
    public void lockScrollToolbar() {
        if (mCollapsingToolbarLayout != null) {
            AppBarLayout.LayoutParams layout = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
            layout.setScrollFlags(0);
            mCollapsingToolbarLayout.setLayoutParams(layout);
        }
    }

    /**
     * Sets a nonzero flag combination so the collapsing toolbar scrolls with the nested scroll
     * content; this is used in collapse mode.
     */
    public void unlockScrollToolbar() {
        if (mCollapsingToolbarLayout != null) {
            AppBarLayout.LayoutParams layout = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
            layout.setScrollFlags(9);
            mCollapsingToolbarLayout.setLayoutParams(layout);
        }
    }

    /**
     * Creates the behavior if the layout gave none, then refuses drags that start on the app bar.
     * The bar then moves only through content scrolling or explicit calls such as expandToolbar.
     */
    public void lockToolbarSelfScroll() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        if (params.getBehavior() == null) {
            params.setBehavior(new AppBarLayout.Behavior());
        }

        ((AppBarLayout.Behavior) params.getBehavior()).setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    public void expandToolbar() {
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    /**
     * Only the scroll view is reset to the top; the app bar's own expanded state is not changed.
     */
    public void resetToolbarCollapse() {
        if (mActivityBaseNestedScrollView != null) {
            mActivityBaseNestedScrollView.scrollTo(0, 0);
        }
    }

    public void setToolbarBackgroundColor(int color) {
        // The argument is a color resource id. The toolbar must already be set up, and a resolved
        // value of 0 is rejected and logged.
        if (mToolbar != null && getResources().getColor(color) != 0) {
            mToolbar.setBackgroundColor(ContextCompat.getColor(this, color));
        } else {
            DLog.d(TAG, "Error setting Toolbar Background Color");
        }
    }

    public void setToolbarFillIn(boolean setAction) {
        if (mToolbarFillInIcon != null) {
            // INVISIBLE keeps the fill-in icon's space in the toolbar row, while GONE gives it up.
            mToolbarFillInIcon.setVisibility(setAction ? View.INVISIBLE : View.GONE);
        }
    }

    public void deselectAllNavigationView() {
        // Skipped while the activity is finishing or destroyed, so late callbacks do not touch a
        // dying view tree.
        if (!isFinishing() && !isDestroyed()) {
            if (mBottomNavigationView != null) {
                ExtensionsKt.uncheckAllItems(mBottomNavigationView);
            }
        }
    }

    public void setNavigationViewCheck(int itemId) {
        if (!isFinishing() && !isDestroyed()) {
            if (mBottomNavigationView != null) {
                ExtensionsKt.checkItem(mBottomNavigationView, itemId);
            }
        }
    }

    /**
     * Empty hook called by showNavigationView before the bar is shown, so a subclass can adjust
     * which items appear.
     */
    public void showOrHideNavigationItems() { }

    public void showNavigationView() {
        showOrHideNavigationItems();
        showBottomNavigationView();
    }

    /**
     * Shows both the bar and its shadow view. showBottomNavigation, by contrast, changes the
     * height of the navigation container.
     */
    public void showBottomNavigationView() {
        mBottomNavigationViewShadow.setVisibility(View.VISIBLE);
        mBottomNavigationView.setVisibility(View.VISIBLE);
    }

    public void hideBottomNavigationView() {
        mBottomNavigationViewShadow.setVisibility(View.GONE);
        mBottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void setToolbarIcon(int icon, boolean isClosable) {
        // Icon 0 is ignored. isClosable shows the icon row and hides the page title; otherwise the
        // icon row is hidden and the title is shown.
        if (icon != 0) {
            if (mToolbarIconLayout != null && mToolbarIcon != null && mPageTitle != null && ResourcesCompat.getDrawable(getResources(), icon, null) != null) {
                mToolbarIcon.setImageResource(icon);
                mToolbarIconLayout.setVisibility(isClosable ? View.VISIBLE : View.GONE);
                mPageTitle.setVisibility(isClosable ? View.GONE : View.VISIBLE);
            } else {
                DLog.d(TAG, "Error setting toolbar icon");
            }
        }
    }

    @Override
    public void showToolbarIcon(boolean show) {
        // Showing the icon hides the page title, but hiding the icon does not bring the title
        // back.
        if (mToolbarIconLayout != null) {
            mToolbarIconLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (mPageTitle != null && show) {
            mPageTitle.setVisibility(View.GONE);
        }
    }

    protected void showProfileToolbarButton(boolean show) {
        if (mToolbarButtons != null) {
            View profileImg = mToolbarButtons.findViewById(R.id.my_profile_pic_fragment_id);

            profileImg.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
            actionBar.setHomeButtonEnabled(show);
        }
    }

    @Override
    public void showBottomNavigation(boolean show) {
        if (show) {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container takes its natural
            // height; 0 collapses it.
            llNavigationView.getLayoutParams().height = -2;
        } else {
            llNavigationView.getLayoutParams().height = 0;
        }
    }

    @Override
    public void showToolbarButtons(boolean show) {
        if (show) {
            mToolbarButtons.setVisibility(View.VISIBLE);
        } else {
            mToolbarButtons.setVisibility(View.GONE);
        }
    }

    public void showHomeLogoIcon(boolean show) {
        if (mHomeLogoIcon != null && mPageTitle != null && mToolbarIconLayout != null) {
            if (show) {
                // Showing the logo clears the page title text and hides the icon row. Hiding the
                // logo restores neither of them.
                mPageTitle.setText(null);
                mPageTitle.setVisibility(View.GONE);
                mToolbarIconLayout.setVisibility(View.GONE);
                mHomeLogoIcon.setVisibility(View.VISIBLE);
            } else {
                mHomeLogoIcon.setVisibility(View.GONE);
            }
        }
    }


    /**
     * True while an animation cycle started by setNotificationsIconNew is in progress, so repeated
     * calls do not start a second schedule.
     */
    private boolean hasStartedLottieNewNotificationAnimation;

    /**
     * A plain bell state also stops any running new-notification animation and its timer.
     */
    public void setNotificationsIconYellow() {
        if (mNotificationToolbarIcon != null) {
            mNotificationToolbarIcon.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_bell_yellow_notification));
            hideLottieNewNotificationAnimation();
        }
    }

    public void setNotificationsIconWhite() {
        if (mNotificationToolbarIcon != null) {
            mNotificationToolbarIcon.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_bell_white_fill_in_notification));
            hideLottieNewNotificationAnimation();
        }
    }

    private void showLottieNewNotificationAnimation() {
        if (!isFinishing()) {
            if (mNotificationToolbarIcon != null && mLottieNotificationToolbarIcon != null) {
                mNotificationToolbarIcon.setVisibility(View.INVISIBLE);
                mLottieNotificationToolbarIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Cancels the pending schedule, clears the started flag so a later setNotificationsIconNew
     * starts again, and swaps the animation back to the static bell.
     */
    private void hideLottieNewNotificationAnimation() {
        if (!isFinishing()) {
            if (mNotificationToolbarIcon != null && mLottieNotificationToolbarIcon != null) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                hasStartedLottieNewNotificationAnimation = false;
                mNotificationToolbarIcon.setVisibility(View.VISIBLE);
                mLottieNotificationToolbarIcon.setVisibility(View.GONE);
            }
        }
    }

    private void startLottieNewNotificationAnimation() {
        if (!isFinishing()) {
            if (mLottieNotificationToolbarIcon != null) {
                try {
                    mLottieNotificationToolbarIcon.playAnimation();
                    // Failures from the animation view are logged rather than thrown, so a
                    // scheduled step cannot crash the caller.
                    mLottieNotificationToolbarIcon.setRepeatCount(LottieDrawable.INFINITE);
                } catch (Exception e) {
                    DLog.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Returns the animation to its first frame and pauses it, leaving the animation view visible.
     */
    private void resetLottieNewNotificationAnimation() {
        if (!isFinishing()) {
            if (mLottieNotificationToolbarIcon != null) {
                try {
                    mLottieNotificationToolbarIcon.setProgress(0F);
                    mLottieNotificationToolbarIcon.pauseAnimation();
                } catch (Exception e) {
                    DLog.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * The animation view is shown on every call, but the play, pause and play schedule starts only
     * once until a yellow or white bell resets it. Each scheduled task queues the next step on the
     * same timer, so cancelling the timer stops the rest of the chain.
     */
    public void setNotificationsIconNew() {
        if (mNotificationToolbarIcon != null && mLottieNotificationToolbarIcon != null) {
            showLottieNewNotificationAnimation();

            if (!hasStartedLottieNewNotificationAnimation) {
                hasStartedLottieNewNotificationAnimation = true;
                if (timer == null) {
                    timer = new Timer();
                }
                startLottieNewNotificationAnimation();

                // play for 10s, pause for 30s, play again for 10s, then stop
                UtilsKt.scheduleTimerTask(timer, Constants.NEW_NOTIFICATION_TIMER, () -> {
                    resetLottieNewNotificationAnimation();

                    UtilsKt.scheduleTimerTask(timer, Constants.NEW_NOTIFICATION_TIMER_PAUSE, () -> {
                        startLottieNewNotificationAnimation();

                        UtilsKt.scheduleTimerTask(timer, Constants.NEW_NOTIFICATION_TIMER, () -> {
                            resetLottieNewNotificationAnimation();
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Default handler for bottom navigation; false tells the view not to select the tapped item.
     */
    public boolean onNavigationItemSelected(@NonNull android.view.MenuItem item) { return false; }

    @Override
    public void addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener onOffsetChangedListener) {
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    public void removeOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener listener) {
        appBarLayout.removeOnOffsetChangedListener(listener);
    }

    @Override
    public void showToolbar(boolean show) {
        mCollapsingToolbarLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the toolbar found by setupToolbar when there is one.
     */
    public Toolbar getToolbar() {
        // screens that take the shell's toolbar with initToolbar hold it in BaseActivity's field
        return mToolbar != null ? mToolbar : toolbar;
    }

    @Override
    public void showToolbarNotificationsButton(boolean show) {
        if (mToolbarNotificationsButton != null) {
            mToolbarNotificationsButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Scrolls the nested scroll view, which holds the subclass view only while collapse is
     * enabled.
     */
    @Override
    public void scrollTo(int x, int y, boolean smooth) {
        if (smooth) {
            mActivityBaseNestedScrollView.smoothScrollTo(x, y);
        } else {
            mActivityBaseNestedScrollView.scrollTo(x, y);
        }
    }

    /**
     * Chip clicks from the toolbar chip list are passed on to the overridable chipsButtonClicked.
     */
    @Override
    public void onChipsButtonClicked(MenuItem menuItem, @NonNull MyMenuItemId id, int position) {
        chipsButtonClicked(menuItem, id, position);
    }

    public void chipsButtonClicked(MenuItem menuItem, MyMenuItemId id, int position) { }

    @Override
    public void bringToSectionFromToolbarClick(MenuPresenter menuPresenter, MyMenuItemId id, Bundle args) {
        if (mToolbarIcon != null) {
            // Replaces any earlier listener on the toolbar icon, so only the most recent section
            // target is used.
            mToolbarIcon.setOnClickListener(ignore -> menuPresenter.goToSection(id, args));
        }
    }

    @Override
    public void resetToolbarClickListener() {
        if (mToolbarIcon != null) {
            mToolbarIcon.setOnClickListener(null);
        }
    }

    public void setupMyProfileImage(MyProfileImageFragment myProfileFragment) {
        this.mMyProfileImageProfileFragment = myProfileFragment;
    }

    public void removeMyProfileImage() {
        this.mMyProfileImageProfileFragment = null;
    }

    public void setupMyProfileEditImage(MyProfileImageFragment myProfileFragment) {
        this.mMyProfileImageEditFragment = myProfileFragment;
    }

    public void removeMyProfileEditImage() {
        this.mMyProfileImageEditFragment = null;
    }

    /**
     * Always returns three entries in a fixed order (toolbar, profile, edit), and any of them may
     * be null.
     */
    public MyProfileImageFragment[] getmMyProfileImageFragments() {
        return new MyProfileImageFragment[]{mMyProfileImageFragment, mMyProfileImageProfileFragment, mMyProfileImageEditFragment};
    }

    /**
     * On show, the toolbar's fragment is created once and then reused, so simpleLoading only takes
     * effect on creation. It is placed with the usual commit-or-defer rule only when not already
     * visible. Hide makes the container INVISIBLE but leaves the fragment in place.
     */
    public void setupProfileImage(boolean show, boolean simpleLoading) {
        if (show) {
            if (mMyProfileImageFragment == null) {
                mMyProfileImageFragment = MyProfileImageFragment.newInstance(false, simpleLoading);
            }
            View fragmentLayout = findViewById(R.id.my_profile_pic_fragment_id);
            if (fragmentLayout != null && !isProfileVisible) {
                isProfileVisible = true;
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                fragmentLayout.setVisibility(View.VISIBLE);
                ft.replace(R.id.my_profile_pic_fragment_id, mMyProfileImageFragment, MyProfileImageFragment.class.getName());
                if (!getSupportFragmentManager().isStateSaved()) {
                    ft.commit();
                    pendingTransaction = null;
                } else {
                    pendingTransaction = ft;
                }
            }
        } else {
            View fragmentLayout = findViewById(R.id.my_profile_pic_fragment_id);
            if (fragmentLayout != null) {
                isProfileVisible = false;
                fragmentLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Drops all three references and the visible flag, so the next setupProfileImage(true) builds
     * a new fragment and replaces the old one.
     */
    public void resetProfileImage() {
        isProfileVisible = false;
        mMyProfileImageFragment = null;
        mMyProfileImageProfileFragment = null;
        mMyProfileImageEditFragment = null;
    }
}
