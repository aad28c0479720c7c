/*
 * Presents a contest mini-game: it turns the contest type string into gesture, guide position,
 * tint, tutorial text and result animation choices. Contest data arrives through
 * `onSettingsReceived` and is stored in `FastwebupManager`, and every getter reads it from there.
 * The win or lose animation waits for two events. The screen must first open the gate with
 * `setSynchronized(true)`. The play result arriving counts as one event and another
 * `incrementCounter` call counts as the other; the second event plays the animation and closes the
 * gate again. Whether the tutorial has been seen is stored in shared preferences, once per contest
 * type.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintLayout
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.bl.ContestBL
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.models.PlayContestData
import it.telnotor.myfastweb.fastwebup.models.enums.ContestInteractionType
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.ContestView

class ContestPresenterImpl(private val mView: ContestView) : BaseFastwebupPresenterImpl(mView), ContestPresenter {
    private val mContestBL = ContestBL(this)
    /**
     * Set from the contest item each time a `GetContestData` response arrives.
     */
    private var mLoyaltyItemContestId: Int? = null
    private var mIwType: String? = null
    /**
     * Holds the play result until the second counted event, then is cleared once its animation
     * starts.
     */
    private var mPlayContestData: PlayContestData? = null
    /**
     * Lock object used only around the counter increment.
     */
    private val semaphore = Object()
    private var counter = 0
    /**
     * Gate for `incrementCounter`: while false, every call is ignored and the counter keeps its
     * value.
     */
    private var isSynchronized = false

    /**
     * With no contest data nothing is shown; otherwise the tutorial appears only while the
     * preference for this type is unset or false.
     */
    override fun checkTutorial() {
        FastwebupManager.getContestData()?.contestItem?.let {
            if ( !MyTelnotor.getSharedPrefs().getBoolean("fastwebup_is_tutorial_seen_" + it.iwType, false)) {
                mView.showTutorial()
            }
        }
    }

    /**
     * Results come back asynchronously through `onSettingsReceived` or `onSettingsLoadingFailed`.
     */
    override fun doSettingsRequest(data: FastwebupData) {
        mContestBL.doSettingsRequest(data)
    }

    /**
     * Every type, including a null one, goes to the `else` branch and yields 0.
     */
    override fun getGameFirstFrame(): Int {
        return (FastwebupManager.getContestData()?.contestItem?.iwType).let {
            when(it) {
                else -> 0
            }
        }
    }

    /**
     * Mutates the caller's params and returns the same instance. For example, the second listed
     * type sets only `verticalBias`, so its horizontal bias keeps whatever value the caller passed
     * in.
     */
    override fun getGameGuideConfig(params: ConstraintLayout.LayoutParams): ConstraintLayout.LayoutParams {
        val iwType = FastwebupManager.getContestData()?.contestItem?.iwType
        when (iwType) {
            "dreamfast_2021_06" -> {
                params.verticalBias = 0.83f
                params.horizontalBias = 0.54f
            }
            "dreamfast_2021_07" -> {
                params.verticalBias = 0.964f
            }
            "dreamfast_2021_09" -> {
                params.verticalBias = 0.60f
                params.horizontalBias = 0.45f
            }
            else -> {
                params.horizontalBias = 0.5f
                params.verticalBias = 0.5f
            }
        }
        return params
    }

    /**
     * Only one contest type gets the light purple-pink tint; null and every other type get the
     * platform black.
     */
    @ColorRes
    override fun getGameGuideTint(): Int {
        val iwType = FastwebupManager.getContestData()?.contestItem?.iwType

        return when (iwType) {
            "dreamfast_2021_07" -> R.color.fw_purple_pink_light
            else -> android.R.color.black
        }
    }

    /**
     * A null or unlisted type falls back to `TAP`, the same value as the listed tap games.
     */
    override fun getGameInteractionType(): ContestInteractionType {
        val iwType = FastwebupManager.getContestData()?.contestItem?.iwType

        return when (iwType) {
            "dreamfast_2021_06" -> ContestInteractionType.SWIPE_UP
            "dreamfast_2021_07" -> ContestInteractionType.TAP
            "dreamfast_2021_08" -> ContestInteractionType.TAP
            "dreamfast_2021_09" -> ContestInteractionType.SWIPE_RIGHT
            "dreamfast_2021_10" -> ContestInteractionType.TAP
            "dreamfast_2021_11" -> ContestInteractionType.TAP
            "dreamfast_2021_12" -> ContestInteractionType.SWIPE_UP
            "dreamfast_2022_01" -> ContestInteractionType.SWIPE_RIGHT
            "dreamfast_2022_02" -> ContestInteractionType.SWIPE_UP
            "dreamfast_2022_03" -> ContestInteractionType.SWIPE_UP
            "dreamfast_2022_04" -> ContestInteractionType.TAP
            else -> ContestInteractionType.TAP
        }
    }

    /**
     * Returns 0 for every type, null included.
     */
    override fun getGameLastWinFrame(): Int {
        return (FastwebupManager.getContestData()?.contestItem?.iwType).let {
            when(it) {
                else -> 0
            }
        }
    }

    /**
     * Returns 0 for every type, null included.
     */
    @RawRes
    override fun getGameLoseGif(): Int {
        return (FastwebupManager.getContestData()?.contestItem?.iwType).let {
            when(it) {
                else -> 0
            }
        }
    }

    /**
     * Returns 0 for every type, null included.
     */
    @RawRes
    override fun getGameTapGif(): Int {
        return (FastwebupManager.getContestData()?.contestItem?.iwType).let {
            when(it) {
                else -> 0
            }
        }
    }

    /**
     * Returns 0 for every type, null included.
     */
    @RawRes
    override fun getGameWinGif(): Int {
        return (FastwebupManager.getContestData()?.contestItem?.iwType).let {
            when(it) {
                else -> 0
            }
        }
    }

    /**
     * The `when` has no `else`, so a new `ContestInteractionType` constant will not compile until
     * it is handled here. `TAP` reuses the swipe-up animation.
     */
    override fun getSwipeAnimByType(): Animation {
        return when (getGameInteractionType()) {
            ContestInteractionType.TAP -> AnimationUtils.loadAnimation(MyTelnotor.getGlobalContext(), R.anim.anim_swipe_up)
            ContestInteractionType.SWIPE_UP -> AnimationUtils.loadAnimation(MyTelnotor.getGlobalContext(), R.anim.anim_swipe_up)
            ContestInteractionType.SWIPE_DOWN -> AnimationUtils.loadAnimation(MyTelnotor.getGlobalContext(), R.anim.anim_swipe_down)
            ContestInteractionType.SWIPE_LEFT -> AnimationUtils.loadAnimation(MyTelnotor.getGlobalContext(), R.anim.anim_swipe_left)
            ContestInteractionType.SWIPE_RIGHT -> AnimationUtils.loadAnimation(MyTelnotor.getGlobalContext(), R.anim.anim_swipe_right)
        }
    }

    /**
     * `SWIPE_DOWN` and `SWIPE_RIGHT` share the same generic swipe icon.
     */
    override fun getSwipeDrawableByType(): Int {
        return when (getGameInteractionType()) {
            ContestInteractionType.TAP -> R.drawable.fw_icon_tap
            ContestInteractionType.SWIPE_UP -> R.drawable.fw_icon_swipe_up
            ContestInteractionType.SWIPE_DOWN -> R.drawable.fw_icon_swipe
            ContestInteractionType.SWIPE_LEFT -> R.drawable.fw_icon_swipe_left
            ContestInteractionType.SWIPE_RIGHT -> R.drawable.fw_icon_swipe
        }
    }

    /**
     * Null or unlisted types produce an empty description.
     */
    override fun getTutorialDescription(): String {
        val iwType = FastwebupManager.getContestData()?.contestItem?.iwType
        return when (iwType) {
            "dreamfast_2021_06" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_00)
            "dreamfast_2021_07" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_01)
            "dreamfast_2021_08" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_02)
            "dreamfast_2021_09" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_03)
            "dreamfast_2021_10" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_04)
            "dreamfast_2021_11" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_05)
            "dreamfast_2021_12" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_06)
            "dreamfast_2022_01" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_07)
            "dreamfast_2022_02" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_08)
            "dreamfast_2022_03" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_09)
            "dreamfast_2022_04" -> MyTelnotor.getGlobalContext().getString(R.string.fastwebup_tutorial_description_10)
            else -> ""
        }
    }

    /**
     * Example: after `setSynchronized(true)`, the play result arrives and the counter becomes 1,
     * with no visible effect. The next call makes it 2, resets it to 0, plays win or lose, clears
     * the result and closes the gate.
     */
    override fun incrementCounter() {
        if(!isSynchronized) return

        val current = synchronized(semaphore) {
            ++counter
        }

        // Only the value 2 triggers the result. If no play result is held at that point, no
        // animation plays, but the counter is still reset and the gate still closes.
        if(current == 2) {
            counter = 0
            mPlayContestData?.let {
                if (it.hasWon)
                    // `neededConfirmWin` is passed through to the view unchanged.
                    mView.playWinAnim(it.neededConfirmWin)
                else
                    mView.playLoseAnim()

                mPlayContestData = null
            }

            setSynchronized(false)
        }
    }

    override fun isGameAvailable(iwType: String): Boolean {
        // Every contest type, known or not, is reported as unavailable
        return when (iwType) {
            "dreamfast_2021_06",
            "dreamfast_2021_07",
            "dreamfast_2021_08",
            "dreamfast_2021_09",
            "dreamfast_2021_10",
            "dreamfast_2021_11",
            "dreamfast_2021_12",
            "dreamfast_2022_01",
            "dreamfast_2022_02",
            "dreamfast_2022_03",
            "dreamfast_2022_04" -> false
            else -> false
        }
    }

    /**
     * The base class sees every response first. `GetContestData` is stored for all the getters,
     * and `PlayContestData` counts as one of the two events the result animation waits for.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        super.onSettingsReceived(data)
        when (data.data) {
            is GetContestData -> {
                FastwebupManager.setContestData(data.data)
                mIwType = data.data.contestItem.iwType
                mLoyaltyItemContestId = data.data.contestItem.id
            }
            is PlayContestData -> {
                mPlayContestData = data.data
                incrementCounter()
            }
        }
    }

    override fun onTncClicked(link: String) {
        // The loader is hidden as soon as `downloadPdf` returns, not when the download itself
        // finishes.
        mView.showLoader()
       val fileName = URLUtil.guessFileName(link,
                null,
                "application/pdf")

        mContestBL.downloadPdf(link, fileName)
        mView.hideLoader()
    }

    override fun setSynchronized(isSynchronized: Boolean) {
        this.isSynchronized = isSynchronized
    }

    /**
     * Persists the flag for the current type with `apply()`, which writes asynchronously. After
     * this, `checkTutorial` skips the tutorial for that type.
     */
    override fun setUserHasSeenTutorial() {
        FastwebupManager.getContestData()?.contestItem?.let {
            MyTelnotor.getSharedPrefs().edit().putBoolean("fastwebup_is_tutorial_seen_" + it.iwType, true).apply()
        }
    }
}
