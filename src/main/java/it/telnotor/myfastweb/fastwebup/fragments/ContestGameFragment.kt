/*
 * Runs one contest mini-game screen, building it from the shared contest state in
 * FastwebupManager.contestData: a won contest goes to the prize screen, a contest with no attempts
 * left gets a locked view, and otherwise a tap or swipe guide is wired to start a play. A play
 * hides the guides, plays a tap animation and sends a PLAY request through mPresenter. The
 * presenter is built with this fragment as its ContestView, and the results come back through the
 * overridden view methods. Those methods update contestData, then run win or lose animations that
 * end in onGameWon or initGame. Back handling is active between onStart and onStop, and navigation
 * that may happen while the fragment is hidden is handed to setPendingCode.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import ui.KeyboardHider
import android.annotation.SuppressLint
import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupContestGameBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.fragments.dialog.GenericInfoDialog
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GenericInfoDialogData
import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.models.PlayContestData
import it.telnotor.myfastweb.fastwebup.models.enums.ContestInteractionType
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenter
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenterImpl
import it.telnotor.myfastweb.fastwebup.utilities.FastwebupSwipeTouchListener
import it.telnotor.myfastweb.fastwebup.views.ContestView
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.anim.CustomAnimationDrawable

/**
 * Lint's ClickableViewAccessibility warning is suppressed for the whole class because setGame
 * attaches a raw touch listener to the game image.
 */
@SuppressLint("ClickableViewAccessibility")
class ContestGameFragment : BaseFastwebupFragment(), ContestView {

    /**
     * Set only when the activity implements BackNavigationHost; otherwise it stays null and every
     * host?. call does nothing.
     */
    private var host: BackNavigationHost? = null

    /**
     * Copied from the contest item in initGame.
     */
    private var mIwType: String = ""
    /**
     * Stays -1 until initGame copies the contest item id; startGame sends this id with the PLAY
     * request.
     */
    private var mLoyaltyItemContestId: Int = -1

    private var _binding: FragmentFastwebupContestGameBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Bundle key that onGameWon sets to false when it opens the win screen with
         * fromNotification false.
         */
        const val ARG_NEEDED_CONFIRM = "arg_needed_confirm"
        private val TAG = ContestGameFragment::class.java.simpleName
    }

    /**
     * The cast to AppCompatActivity requires the hosting activity to be one; the up indicator
     * becomes a close icon.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        val activity = activity as AppCompatActivity
        val supportActionBar = activity.supportActionBar
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFastwebupContestGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { currentActivity ->
            if (currentActivity is BaseToolbarActivity) {
                // Keeps the toolbar expanded while the game is shown.
                currentActivity.setCollapseEnabled(false)
                currentActivity.resetToolbarCollapse()
            }
        }

        // checkTutorial may call showTutorial; initGame then builds the game, and hideLoader
        // reveals the game container in place of the loader.
        mPresenter.checkTutorial()
        initGame()
        hideLoader()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes the toolbar button through the same callback as system back, so both
                // paths clear the host flag, hide the keyboard and run goBack.
                callback.handleOnBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Enabled from construction; onStart registers it against the view lifecycle and onStop
     * removes it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }

            // Hands back navigation to the host again before leaving, so the next screen is not
            // left with the flag set.
            host?.setFragmentHandlesBackNavigation(false)

            view?.let {
                KeyboardHider.hideKeyboard(it, MyTelnotor.getGlobalContext())
            }

            // goBack uses findNavController, so it runs only while the fragment is visible; a
            // hidden fragment ignores the back press.
            if (isVisible) {
                goBack()
            }
        }
    }

    internal val mPresenter: ContestPresenter = ContestPresenterImpl(this)

    override fun onStart() {
        super.onStart()
        // Re-registered on every start because onStop removes the callback.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    /**
     * Shows a dialog whose text and image come from the presenter, so the tutorial matches the
     * current game's first frame.
     */
    override fun showTutorial() {
        val codeBlock: () -> Unit = {
            GenericInfoDialog.newInstance(
                    object : GenericInfoDialog.GenericInfoDialogCallback {
                        override fun onButtonActionClicked(dialog: Dialog) {
                            // Nothing to do once the tutorial is closed
                        }

                        override fun onActionArrowClicked(dialog: Dialog) {}
                    },
                    GenericInfoDialogData(
                            null,
                            mPresenter.getTutorialDescription(),
                            null,
                            mPresenter.getGameFirstFrame(),
                            MyTelnotor.getGlobalContext().getString(R.string.fastwebup_contest_tutorial_cta),
                            null,
                            true
                    )
            ).show(childFragmentManager, GenericInfoDialog::class.simpleName)
        }
        // Shows the dialog now if the fragment is visible; otherwise the block goes to
        // setPendingCode instead of touching childFragmentManager.
        if (isVisible) {
            codeBlock()
        } else {
            setPendingCode(codeBlock)
        }
    }

    /**
     * The loader and the game container are kept mutually exclusive: one is VISIBLE while the
     * other is GONE.
     */
    override fun showLoader() {
        binding.contestGameContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.contestGameContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    private fun goToPrizeWon() {
        val codeBlock: () -> Unit = {
            findNavController().navigate(R.id.action_goToContestWin)
        }
        if (isVisible) {
            codeBlock()
        } else {
            setPendingCode(codeBlock)
        }
    }

    /**
     * Checks the current destination so a second tap, made after navigation has already left this
     * screen, does not navigate again.
     */
    private fun goToFastwebupHomeSingleTop() {
        host?.setFragmentHandlesBackNavigation(false)
        if (isVisible) {
            if (findNavController().currentDestination?.id == R.id.contestGameFragment) {
                findNavController().navigate(R.id.action_goToFastwebupHome)
            }
        }
    }

    /**
     * Torna indietro.
     */
    private fun goBack() {
        // Three cases. If the user has played, it pops back to contestFragment, keeping that
        // screen. If contestFragment is not in the back stack and this screen is still current, it
        // clears the host flag and opens contestListFragment. If the user has not played, it does
        // a single pop. With no contest data it tries the same pop to contestFragment and falls
        // back to the list, but leaves the host flag unchanged.
        val contestData = FastwebupManager.contestData
        if (contestData != null) {
            if (contestData.hasUserPlayed) {
                if (!findNavController().popBackStack(R.id.contestFragment, false)) {
                    if (findNavController().currentDestination?.id == R.id.contestGameFragment) {
                        host?.setFragmentHandlesBackNavigation(false)
                        findNavController().navigate(R.id.contestListFragment)
                        return
                    }
                }
                // Also logged when the pop failed and the current destination was already another
                // screen.
                DLog.d(TAG, "go to contestFragment: DONE")
            } else {
                findNavController().popBackStack()
            }
        } else {
            if (!findNavController().popBackStack(R.id.contestFragment, false)) {
                if (findNavController().currentDestination?.id == R.id.contestGameFragment) {
                    findNavController().navigate(R.id.contestListFragment)
                }
            }
        }
    }

    /**
     * Used when contest data or the activity is missing; deferred through setPendingCode if the
     * fragment is hidden.
     */
    private fun popBackStack() {
        val codeBlock: () -> Unit = {
            findNavController().popBackStack()
        }
        if (isVisible) {
            codeBlock()
        } else {
            setPendingCode(codeBlock)
        }
    }

    /**
     * Rebuilds the screen from contestData; it is also called after a failed request and after the
     * lose animation, so it must tolerate being run repeatedly.
     */
    internal fun initGame() {
        binding.llFastwebupContestGameActionsContainer.visibility = View.VISIBLE

        FastwebupManager.contestData?.let { contestData ->
            mLoyaltyItemContestId = contestData.contestItem.id
            mIwType = contestData.contestItem.iwType

            // Branch order matters: hasUserWon is checked first, so a win wins out over any
            // attempt count. For example, attemptsRemaining 2, hasUserPlayed true and hasUserWon
            // false give the "play again" label, while attemptsRemaining 0 with no win gives the
            // no-attempts view.
            when {
                contestData.hasUserWon -> {
                    goToPrizeWon()
                }

                contestData.attemptsRemaining < 1 && !contestData.hasUserWon -> {
                    setNoAttempsLeftView()
                }

                contestData.attemptsRemaining > 0 && contestData.hasUserPlayed -> {
                    binding.btnFastwebupContestGamePlay.setOnClickListener { startGame() }
                    binding.btnFastwebupContestGamePlay.text = MyTelnotor.getGlobalContext().getString(R.string.fastwebup_play_again)
                }

                else -> {
                    binding.btnFastwebupContestGamePlay.setOnClickListener { startGame() }
                    binding.btnFastwebupContestGamePlay.text = MyTelnotor.getGlobalContext().getString(R.string.fastwebup_play_now)
                }
            }

            // Gesture listeners and guides are wired only when a play is still possible, so won or
            // exhausted contests get no input.
            if (contestData.attemptsRemaining > 0 && !contestData.hasUserWon) {
                setGame()
            }

            // Fills the title and attempt counter even when the contest is won or exhausted.
            setRemainingAttempts(contestData)
        } ?: run {
            // With no contest data there is nothing to show, so the screen is left.
            popBackStack()
        }

        // Set on every build, whatever the contest state.
        binding.tvFastwebupContestGameGoToHome.setOnClickListener {
            goToFastwebupHomeSingleTop()
        }
    }

    /**
     * Called when the win animation ends. It hides the counters and repurposes the play button to
     * open the prize screen. Both branches navigate only while visible and still on this
     * destination.
     */
    internal fun onGameWon(fromNotification: Boolean) {
        binding.tvFastwebupContestGameAttemptsLeft.visibility = View.INVISIBLE
        binding.tvFastwebupContestGameTotalAttemptsTitle.visibility = View.INVISIBLE
        binding.tvFastwebupContestGameGoToHome.visibility = View.GONE
        binding.btnFastwebupContestGamePlay.text = MyTelnotor.getGlobalContext().getString(R.string.fastwebup_contest_game_win_view_prize)
        binding.btnFastwebupContestGamePlay.setOnClickListener {
            if (fromNotification) {
                if (isVisible) {
                    if (findNavController().currentDestination?.id == R.id.contestGameFragment) {
                        findNavController().navigate(R.id.action_goToContestWin)
                    }
                }
            } else {
                // The non-notification branch passes ARG_NEEDED_CONFIRM as false to the win
                // screen; the other branch passes no arguments.
                val bundle = Bundle().apply {
                    putBoolean(ARG_NEEDED_CONFIRM, false)
                }
                if (isVisible) {
                    if (findNavController().currentDestination?.id == R.id.contestGameFragment) {
                        findNavController().navigate(R.id.action_goToContestWin, bundle)
                    }
                }
            }
        }
        binding.llFastwebupContestGameActionsContainer.visibility = View.VISIBLE
    }

    private fun startGame() {
        // Guide animations and the swipe listener are removed first, so further gestures during
        // the play cannot start another request. hideUI then sets the tap area to GONE, so it
        // takes no more clicks.
        binding.ivFastwebupContestSwipe.clearAnimation()
        binding.ivFastwebupContestTapArea.clearAnimation()
        binding.ivFastwebupContestGame.setOnTouchListener(null)

        // Set to true here and back to false by playTapAnim when the tap animation finishes.
        mPresenter.setSynchronized(true)
        hideUI()
        playTapAnim()

        // The result arrives through onSettingsReceived or onSettingsFailed.
        mPresenter.doSettingsRequest(FastwebupData(RequestType.PLAY, mLoyaltyItemContestId))
    }

    override fun onSettingsFailed(errorMessage: String?) {
        super.onSettingsFailed(errorMessage)
        // Rebuilds from the unchanged contestData, restoring the guides and play button after the
        // failure.
        initGame()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        // Responses whose payload is not PlayContestData are ignored.
        val playContestData = data.data as? PlayContestData

        playContestData?.let {
            FastwebupManager.contestData?.let {
                // Replaces the shared state with a copy carrying the server's counts and
                // hasUserPlayed set to true, so a later initGame shows "play again" or the
                // no-attempts view. If contestData is null it stays null, but the counter below is
                // still updated.
                FastwebupManager.contestData = it.copy(
                        attemptsRemaining = playContestData.attemptsRemaining,
                        attemptsTotal = playContestData.attemptsTotal,
                        hasUserWon = playContestData.hasWon,
                        hasUserPlayed = true
                )
            }

            binding.tvFastwebupContestGameAttemptsLeft.text = playContestData.attemptsRemaining.toString()
            // For example, hasWon false and attemptsRemaining 0 hide the play button at once,
            // before any animation.
            if (!playContestData.hasWon && playContestData.attemptsRemaining == 0) {
                binding.btnFastwebupContestGamePlay.visibility = View.GONE
            }
        }
    }

    /**
     * Removes every way to start a play: the swipe listener, both guides and the play button.
     */
    private fun setNoAttempsLeftView() {
        binding.ivFastwebupContestGame.setOnTouchListener(null)
        binding.ivFastwebupContestSwipe.visibility = View.GONE
        binding.ivFastwebupContestTapArea.visibility = View.GONE
        binding.btnFastwebupContestGamePlay.visibility = View.GONE
    }

    private fun setGame() {
        binding.ivFastwebupContestGame.setImageResource(mPresenter.getGameFirstFrame())

        // Every type except TAP is handled as a swipe. Each swipe callback starts the game only
        // when its direction matches the configured type, so a swipe in the wrong direction is
        // ignored.
        if (mPresenter.getGameInteractionType() != ContestInteractionType.TAP) {
            binding.ivFastwebupContestSwipe.setImageResource(mPresenter.getSwipeDrawableByType())
            binding.ivFastwebupContestGame.setOnTouchListener(object : FastwebupSwipeTouchListener() {
                override fun onSwipeUp() {
                    DLog.d(TAG, "onSwipeUp")
                    if (mPresenter.getGameInteractionType() == ContestInteractionType.SWIPE_UP) startGame()
                }

                override fun onSwipeDown() {
                    DLog.d(TAG, "onSwipeDown")
                    if (mPresenter.getGameInteractionType() == ContestInteractionType.SWIPE_DOWN) startGame()
                }

                override fun onSwipeLeft() {
                    DLog.d(TAG, "onSwipeLeft")
                    if (mPresenter.getGameInteractionType() == ContestInteractionType.SWIPE_LEFT) startGame()
                }

                override fun onSwipeRight() {
                    DLog.d(TAG, "onSwipeRight")
                    if (mPresenter.getGameInteractionType() == ContestInteractionType.SWIPE_RIGHT) startGame()
                }
            })

            // The cast requires the guide views to sit inside a ConstraintLayout; the presenter
            // returns the adjusted params that place the guide.
            binding.ivFastwebupContestSwipe.layoutParams = mPresenter.getGameGuideConfig(binding.ivFastwebupContestSwipe.layoutParams as ConstraintLayout.LayoutParams)
            binding.ivFastwebupContestSwipe.visibility = View.VISIBLE
            startSwipeAreaAnim()
        } else {
            // The tap guide is tinted, placed and made to blink, and it is the click target that
            // starts the game.
            binding.ivFastwebupContestTapArea.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), mPresenter.getGameGuideTint()))
            binding.ivFastwebupContestTapArea.layoutParams = mPresenter.getGameGuideConfig(binding.ivFastwebupContestTapArea.layoutParams as ConstraintLayout.LayoutParams)
            binding.ivFastwebupContestTapArea.visibility = View.VISIBLE
            startTapAreaAnim()
            binding.ivFastwebupContestTapArea.setOnClickListener {
                startGame()
            }
        }
    }

    /**
     * When the lose animation finishes, initGame rebuilds the screen from the contestData that
     * onSettingsReceived may have updated.
     */
    override fun playLoseAnim() {
        val gameLose = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), mPresenter.getGameLoseGif())
        val loseDrawable: CustomAnimationDrawable = object : CustomAnimationDrawable(gameLose) {
            override fun onAnimationFinish() {
                initGame()
            }
        }
        binding.ivFastwebupContestGame.setImageDrawable(loseDrawable)
        loseDrawable.start()
    }

    /**
     * needConfirmPlay is passed on as onGameWon's fromNotification, which chooses whether the
     * win-screen navigation carries a bundle.
     */
    override fun playWinAnim(needConfirmPlay: Boolean) {
        val gameWin = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), mPresenter.getGameWinGif())
        val winDrawable: CustomAnimationDrawable = object : CustomAnimationDrawable(gameWin) {
            override fun onAnimationFinish() {
                onGameWon(needConfirmPlay)
            }
        }
        binding.ivFastwebupContestGame.setImageDrawable(winDrawable)
        winDrawable.start()
    }

    private fun startTapAreaAnim() {
        // Fades from fully opaque to transparent in 500 ms, then reverses without end, so one
        // blink cycle takes 1000 ms.
        val alphaAnimation: Animation = AlphaAnimation(1.0f, 0.0f)
        alphaAnimation.duration = 500
        alphaAnimation.interpolator = LinearInterpolator()
        alphaAnimation.repeatCount = Animation.INFINITE
        alphaAnimation.repeatMode = Animation.REVERSE
        binding.ivFastwebupContestTapArea.startAnimation(alphaAnimation)
    }

    private fun startSwipeAreaAnim() {
        val swipeTranslateAnimation: Animation = mPresenter.getSwipeAnimByType()
        binding.ivFastwebupContestSwipe.startAnimation(swipeTranslateAnimation)
    }

    /**
     * Replaces the game image with the tap animation; when it finishes, the presenter's
     * synchronized flag is cleared.
     */
    private fun playTapAnim() {
        val tapGif = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), mPresenter.getGameTapGif())
        val tapDrawable: CustomAnimationDrawable = object : CustomAnimationDrawable(tapGif) {
            override fun onAnimationFinish() {
                mPresenter.setSynchronized(false)
            }
        }
        binding.ivFastwebupContestGame.setImageDrawable(tapDrawable)
        tapDrawable.start()
    }

    /**
     * Chooses the singular string only when exactly one attempt remains; both strings are
     * formatted with attemptsTotal. For example, 1 remaining out of 3 shows "1" with the singular
     * text built from 3.
     */
    private fun setRemainingAttempts(contestData: GetContestData) {
        activity?.let { fragmentActivity ->
            Utils.setTextViewHTML(fragmentActivity, binding.tvFastwebupContestGameTitle, contestData.contestTitle)

            binding.tvFastwebupContestGameAttemptsLeft.text = contestData.attemptsRemaining.toString()

            if (contestData.attemptsRemaining == 1) {
                Utils.setTextViewHTML(fragmentActivity, binding.tvFastwebupContestGameTotalAttemptsTitle, MyTelnotor.getGlobalContext().getString(R.string.fastwebup_attempt_remaining_unit, contestData.attemptsTotal))
            } else {
                Utils.setTextViewHTML(fragmentActivity, binding.tvFastwebupContestGameTotalAttemptsTitle, MyTelnotor.getGlobalContext().getString(R.string.fastwebup_attempt_remaining_plural, contestData.attemptsTotal))
            }
        } ?: run {
            popBackStack()
        }
    }

    /**
     * The game image stays visible so the tap and result animations can play on it.
     */
    private fun hideUI() {
        binding.ivFastwebupContestSwipe.visibility = View.GONE
        binding.ivFastwebupContestTapArea.visibility = View.GONE
        binding.llFastwebupContestGameActionsContainer.visibility = View.GONE
    }

}
