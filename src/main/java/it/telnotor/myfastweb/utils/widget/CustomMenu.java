/*
 * A FrameLayout that slides an activity's content sideways to reveal a side menu over a parallax
 * background, with an optional shadow. It is built with optional left and right menu layouts, then
 * attachToActivity measures the display, lifts the activity's first decor child into a
 * TouchDisableView and puts itself in its place. openMenu, closeMenu and toggle run 300 ms
 * translation animations on the content, background, left menu and shadow. The same delay later,
 * postAnimationRunnable switches which view takes touches: while open the content blocks touches
 * and closes the menu on click, while closed only the content is touchable. A host that implements
 * BaseView is told of each open and close.
 */
package it.telnotor.myfastweb.utils.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.HashMap;

public class CustomMenu extends FrameLayout {

    private static final String TAG = CustomMenu.class.getSimpleName();

    public static final long ANIMATION_DURATION = 300;
    /**
     * Only this value selects the left menu; any other direction passed to openMenu selects the
     * right one.
     */
    public static final int DIRECTION_LEFT = 0;

    /**
     * Wrapper around the activity's original content. It is created in initValue, so it is null
     * until attachToActivity runs.
     */
    private TouchDisableView viewActivity;

    /**
     * Whichever side-menu wrapper the last openMenu chose; null before the first open, which
     * postAnimationRunnable checks.
     */
    private TouchDisableView scrollViewMenu;
    private TouchDisableView scrollViewLeftMenu;
    private TouchDisableView scrollViewRightMenu;

    private ViewGroup viewDecor;
    private AppCompatActivity activity;

    private ImageView imageViewShadow;
    private ImageView bgParallax;

    /**
     * Half the amount by which the square background is wider than the display, e.g. (2000 - 1080)
     * * 0.5 = 460 px.
     */
    private float parallaxTranslationX;
    private int displayWidth;
    /**
     * Includes the navigation bar height when the device has one (see attachToActivity).
     */
    private int displayHeight;
    private final DisplayMetrics displayMetrics = new DisplayMetrics();

    /**
     * Set as soon as an open or close animation starts, not when it ends.
     */
    private boolean isOpened;
    private boolean mModifyForDarkMode = true;

    /**
     * Attached to each animation, but its callbacks have empty bodies; the touch switch after an
     * animation comes from postAnimationRunnable on mHandler.
     */
    private final Animator.AnimatorListener animationListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }
    };

    /**
     * Installed on the content only while the menu is open, so tapping the uncovered content
     * closes it. If a click arrives while not open, it puts back the closed touch state directly.
     */
    private final View.OnClickListener viewActivityOnClickListener = view -> {
        if (isOpened()) {
            closeMenu();
        } else {
            if (viewActivity != null) {
                viewActivity.setTouchDisable(false);
                viewActivity.setOnClickListener(null);
            }
            if (scrollViewMenu != null) {
                scrollViewMenu.setTouchDisable(true);
            }
        }
    };

    /**
     * Reads isOpened when it runs, not when posted, so after a quick open-then-close the latest
     * state wins. The destroyed flag stops it from touching views after onDestroy.
     */
    private final Runnable postAnimationRunnable = () -> {
        if (this.destroyed || scrollViewMenu == null || viewActivity == null) return;
        if (isOpened()) {
            viewActivity.setTouchDisable(true);
            viewActivity.setOnClickListener(viewActivityOnClickListener);
            scrollViewMenu.setTouchDisable(false);
        } else {
            viewActivity.setTouchDisable(false);
            viewActivity.setOnClickListener(null);
            scrollViewMenu.setTouchDisable(true);
        }
    };

    /**
     * Fraction of the display width the content slides on open, e.g. 1080 * 0.5 = 540 px.
     */
    private float mScaleValue = 0.5f;
    private boolean destroyed = false;
    private BaseView mBaseView;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the view.
     */
    private final Handler mHandler;
    Drawable icClose;
    Drawable icHamburgerMenu;
    /**
     * Extra fraction of the display width the shadow travels beyond the content; chosen by
     * orientation.
     */
    private float shadowAdjustScaleX;

    /**
     * Each constructor keeps the context as mBaseView when it implements BaseView and creates the
     * handler. All but the layout-id constructor pass -1, so they add no side menus.
     */
    public CustomMenu(@NonNull Context context) {
        super(context);
        if (context instanceof BaseView) {
            mBaseView = (BaseView) context;
        }
        mHandler = new Handler();
        initViews(context, -1, -1);
    }

    public CustomMenu(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (context instanceof BaseView) {
            mBaseView = (BaseView) context;
        }
        mHandler = new Handler();
        initViews(context, -1, -1);
    }

    public CustomMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context instanceof BaseView) {
            mBaseView = (BaseView) context;
        }
        mHandler = new Handler();
        initViews(context, -1, -1);
    }

    public CustomMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (context instanceof BaseView) {
            mBaseView = (BaseView) context;
        }
        mHandler = new Handler();
        initViews(context, -1, -1);
    }

    /**
     * Each menu id of 0 or more is inflated, padded for the system bars and wrapped in a
     * TouchDisableView.
     */
    public CustomMenu(Context context, @LayoutRes int leftMenuId, @LayoutRes int rightMenuId) {
        super(context);
        if (context instanceof BaseView) {
            mBaseView = (BaseView) context;
        }
        mHandler = new Handler();
        initViews(context, leftMenuId, rightMenuId);
    }

    /**
     * Adds to the existing padding rather than replacing it, so calling it twice on one view would
     * double the insets. Top padding always grows by the status bar height; bottom padding grows
     * only when a navigation bar exists.
     */
    private void addTranslucentBarsPadding(Context context, View view) {
        int statusBarHeight = Utils.getStatusBarHeight(context);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());

        if (Utils.hasNavigationBar(context)) {
            int navigationBarHeight = Utils.getNavigationBarHeight(context);
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom() + navigationBarHeight);
        }
    }

    /**
     * Makes the background a square with side displayHeight and shifts it left by half the excess
     * width, so it is centred. The left menu starts twice as far left. With height 2000 and width
     * 1080, the background is 2000x2000 at -460 and the menu is at -920. openMenu animates both
     * back to 0.
     */
    private void adjustBgParallaxSize() {
        ViewGroup.LayoutParams layoutParams = bgParallax.getLayoutParams();
        layoutParams.width = layoutParams.height = displayHeight;
        bgParallax.setLayoutParams(layoutParams);

        parallaxTranslationX = (layoutParams.height - displayWidth) * 0.5f;
        bgParallax.setTranslationX(-parallaxTranslationX);
        if (scrollViewLeftMenu != null) {
            scrollViewLeftMenu.setTranslationX(parallaxTranslationX * -2);
        }
    }

    /**
     * Returns a set holding one translationX animator, so the caller can add more with
     * playTogether; closing uses an accelerating curve.
     */
    private AnimatorSet buildCloseMenuAnimation(View mView, float mDeltaX) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(mView, "translationX", mDeltaX));
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.accelerate_interpolator));
        animatorSet.setDuration(ANIMATION_DURATION);
        return animatorSet;
    }

    /**
     * Same shape as the close builder but with a decelerating curve, so the slide eases into its
     * open position.
     */
    private AnimatorSet buildOpenMenuAnimation(View mView, float mDeltaX) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(mView, "translationX", mDeltaX));
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(activity, android.R.anim.decelerate_interpolator));
        animatorSet.setDuration(ANIMATION_DURATION);
        return animatorSet;
    }

    /**
     * Removes the decor's first child with its layout params and re-adds it, wrapped, to this
     * layout with the same params. It must run before this view is inserted at decor index 0, or
     * index 0 would no longer be the content.
     */
    private void initValue(AppCompatActivity activity) {
        this.activity = activity;
        viewDecor = (ViewGroup) this.activity.getWindow().getDecorView();
        viewActivity = new TouchDisableView(this.activity);

        View mContent = viewDecor.getChildAt(0);
        ViewGroup.LayoutParams params = mContent.getLayoutParams();
        viewDecor.removeViewAt(0);
        viewActivity.setContent(mContent);
        addView(viewActivity, params);
    }

    /**
     * Needs view_custom_menu to hold the shadow, bg_menu and container_left_and_right_menu ids.
     * Both icons are wrapped with DrawableCompat so they can be tinted later.
     */
    private void initViews(Context context, @LayoutRes int leftMenuId, @LayoutRes int rightMenuId) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an inflater nothing is built, leaving the views and icons null.
        if (layoutInflater == null)
            return;

        layoutInflater.inflate(R.layout.view_custom_menu, this);

        icClose = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_close_24px, null);
        icHamburgerMenu = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_hamburger_24dp, null);

        icClose = DrawableCompat.wrap(icClose);
        icHamburgerMenu = DrawableCompat.wrap(icHamburgerMenu);

        if (leftMenuId >= 0) {
            View viewLeftMenu = layoutInflater.inflate(leftMenuId, this, false);
            addTranslucentBarsPadding(context, viewLeftMenu);
            scrollViewLeftMenu = new TouchDisableView(context);
            scrollViewLeftMenu.setContent(viewLeftMenu);
        }

        if (rightMenuId >= 0) {
            View viewRightMenu = layoutInflater.inflate(rightMenuId, this, false);
            addTranslucentBarsPadding(context, viewRightMenu);
            scrollViewRightMenu = new TouchDisableView(context);
            scrollViewRightMenu.setContent(viewRightMenu);
        }

        imageViewShadow = findViewById(R.id.shadow);
        bgParallax = findViewById(R.id.bg_menu);
        RelativeLayout containerLeftAndRightMenu = findViewById(R.id.container_left_and_right_menu);

        if (scrollViewLeftMenu != null) {
            containerLeftAndRightMenu.addView(scrollViewLeftMenu);
        }
        if (scrollViewRightMenu != null) {
            containerLeftAndRightMenu.addView(scrollViewRightMenu);
        }
    }

    /**
     * Must be called once before any open, close or action-bar setter, since those use activity
     * and the views set here. The display size is read first because adjustBgParallaxSize depends
     * on it.
     */
    public void attachToActivity(AppCompatActivity activity) {
        displayWidth = Utils.getDisplayWidth(activity);
        displayHeight = Utils.getDisplayHeight(activity);

        if (Utils.hasNavigationBar(activity)) {
            displayHeight += Utils.getNavigationBarHeight(activity);
        }

        initValue(activity);
        setShadowAdjustScaleXByOrientation();
        adjustBgParallaxSize();
        // Index 0 puts this layout where the content used to be in the decor.
        viewDecor.addView(this, 0);
        // Starts in the closed state: the content takes touches and neither menu does.
        viewActivity.setTouchDisable(false);
        viewActivity.setOnClickListener(null);
        if (scrollViewLeftMenu != null)
            scrollViewLeftMenu.setTouchDisable(true);
        if (scrollViewRightMenu != null)
            scrollViewRightMenu.setTouchDisable(true);
    }

    /**
     * Returns content and shadow to 0, the background to -parallaxTranslationX and the left menu
     * to twice that. The host is notified right away, before the animation finishes.
     */
    public void closeMenu() {
        isOpened = false;

        AnimatorSet mainAnim = buildCloseMenuAnimation(viewActivity, 0);
        mainAnim.playTogether(buildCloseMenuAnimation(bgParallax, -parallaxTranslationX),
                buildCloseMenuAnimation(scrollViewLeftMenu, parallaxTranslationX * -2));
        if (imageViewShadow.getVisibility() == View.VISIBLE) {
            mainAnim.playTogether(buildCloseMenuAnimation(imageViewShadow, 0));
        }

        mainAnim.addListener(animationListener);
        // Posted with the animation's own duration, so the touch switch lands as the slide ends.
        mHandler.postDelayed(postAnimationRunnable, ANIMATION_DURATION);
        mainAnim.start();
        if (mBaseView != null) {
            mBaseView.onMenuClosed();
        }
    }

    /**
     * Returns a new map each call: key 0 holds the hamburger drawable, key 1 the close drawable
     * and key 2 the Boolean dark-mode flag.
     */
    public HashMap<Integer, Object> getMenuData() {
        HashMap<Integer, Object> hashData = new HashMap<>();
        hashData.put(0, icHamburgerMenu);
        hashData.put(1, icClose);
        hashData.put(2, mModifyForDarkMode);
        return hashData;
    }

    /**
     * Both screen getters refill the shared displayMetrics from the default display, so they need
     * attachToActivity to have set activity.
     */
    public int getScreenHeight() {
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public int getScreenWidth() {
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * Landscape gives 0.034 and portrait 0.01; any other orientation keeps the previous value,
     * which starts at 0. Only attachToActivity calls this.
     */
    private void setShadowAdjustScaleXByOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            shadowAdjustScaleX = 0.034f;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            shadowAdjustScaleX = 0.01f;
        }
    }

    /**
     * Chooses the menu wrapper and sets the pivot of the content and shadow to the vertical
     * centre, at plus or minus half the width. With 1080x2000 the left pivot is (540, 1000) and
     * the right one is (-540, 1000).
     */
    private void setTranslationDirection(int direction) {
        float mPiovtX;
        float mPiovtY = getScreenHeight() * 0.5f;
        int screenWidth = getScreenWidth();

        if (direction == DIRECTION_LEFT) {
            scrollViewMenu = scrollViewLeftMenu;
            mPiovtX = screenWidth * 0.5f;
        } else {
            scrollViewMenu = scrollViewRightMenu;
            mPiovtX = screenWidth * -0.5f;
        }

        viewActivity.setPivotX(mPiovtX);
        viewActivity.setPivotY(mPiovtY);
        imageViewShadow.setPivotX(mPiovtX);
        imageViewShadow.setPivotY(mPiovtY);
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void onDestroy() {
        destroyed = true;
    }

    /**
     * The content always slides right by displayWidth * mScaleValue, whatever the direction, while
     * the background and left menu move to 0. The listener goes on the shadow animation when the
     * shadow is shown, otherwise on the main set.
     */
    public void openMenu(int direction) {
        setTranslationDirection(direction);

        isOpened = true;
        AnimatorSet mainAnimation = buildOpenMenuAnimation(viewActivity, displayWidth * mScaleValue);

        mainAnimation.playTogether(buildOpenMenuAnimation(bgParallax, 0),
                buildOpenMenuAnimation(scrollViewLeftMenu, 0));

        if (imageViewShadow.getVisibility() == View.VISIBLE) {
            // The shadow's target is displayWidth * (mScaleValue + shadowAdjustScaleX), slightly
            // past the content, which moves by displayWidth
            // * mScaleValue.
            AnimatorSet shadowAnimation = buildOpenMenuAnimation(imageViewShadow, displayWidth * (mScaleValue + shadowAdjustScaleX));
            shadowAnimation.addListener(animationListener);
            mainAnimation.playTogether(shadowAnimation);
        } else {
            mainAnimation.addListener(animationListener);
        }

        mHandler.postDelayed(postAnimationRunnable, ANIMATION_DURATION);
        mainAnimation.start();
        if (mBaseView != null) {
            mBaseView.onMenuOpened();
        }
    }

    /**
     * Sets the background of this whole layout, behind the parallax image and menus.
     */
    public void setBackground(@DrawableRes int backgroundId) {
        setBackgroundResource(backgroundId);
    }

    /**
     * Tints the cached close drawable, then sets the action bar indicator from the close resource
     * id. Nothing happens when the activity has no support action bar.
     */
    public void setCustomCloseButtonColor(@ColorInt int color) {
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            icClose.setTint(color);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close_24px);
        }
    }

    public void setCustomHamburgerButtonColor(@ColorInt int color) {
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            icHamburgerMenu.setTint(color);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_hamburger_24dp);
        }
    }

    public void setParallaxBackground(@DrawableRes int backgroundParallax) {
        bgParallax.setBackgroundResource(backgroundParallax);
    }

    /**
     * Read by the next openMenu; an animation already running is not changed.
     */
    public void setScaleValue(float scaleValue) {
        mScaleValue = scaleValue;
    }

    /**
     * openMenu and closeMenu check this visibility, so a hidden shadow is left out of their
     * animations.
     */
    public void setShadowVisible(boolean visible) {
        if (visible) {
            imageViewShadow.setVisibility(View.VISIBLE);
            imageViewShadow.setBackgroundResource(R.drawable.shadow);
        } else {
            imageViewShadow.setVisibility(View.GONE);
            imageViewShadow.setBackgroundResource(0);
        }
    }

    /**
     * Replaces both cached icons, which getMenuData then hands out. The hamburger is tinted only
     * when modifyForDarkMode is set: with the dark-mode colour when dark mode is on, otherwise
     * white. Null drawables skip tinting, and nothing is stored when there is no action bar.
     */
    public void setupMenuIcon(@Nullable Drawable openedDrawable, @Nullable Drawable closedDrawable, boolean modifyForDarkMode) {
        final ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            mModifyForDarkMode = modifyForDarkMode;
            //store a ref to have access to menuData hasmap object for deliver the icons
            icHamburgerMenu = openedDrawable;
            icClose = closedDrawable;
            if (icHamburgerMenu != null && mModifyForDarkMode && Utils.isDarkModeEnabled()) {
                DrawableCompat.setTint(icHamburgerMenu, getResources().getColor(R.color.color_dark_mode_menu_icon));
            } else if (icHamburgerMenu != null && mModifyForDarkMode) {
                DrawableCompat.setTint(icHamburgerMenu, getResources().getColor(android.R.color.white));
            } else {
                DLog.d(TAG, "Do nothing");
            }
            supportActionBar.setHomeAsUpIndicator(icHamburgerMenu);
        }
    }

    /**
     * Uses isOpened, which flips when an animation starts, so a second call during a slide
     * reverses it.
     */
    public void toggle(int direction) {
        if (isOpened()) {
            closeMenu();
        } else {
            openMenu(direction);
        }
    }
}
