/*
 * Shows the screen before a contest game starts: title, remaining attempts and an expandable rules
 * text, built from the contest data held by FastwebupManager. onViewCreated shows the loader, and
 * init fills the views and then hides it again. Joining navigates to the contest destination, and
 * the join button follows the terms checkbox. The rules text is measured once at full height on
 * the first layout pass and then collapsed. After that, mIsRulesExpanded and mInitialTvHeight
 * drive each toggle in onButtonClicked, which the banner click handler on both the text and the
 * chevron calls.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import listeners.BannerButtonListener
import handlers.BannerClickHandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentFastwebupContestPregameBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenter
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.PackComposePresenterImpl
import it.telnotor.myfastweb.fastwebup.views.ContestView
import it.telnotor.myfastweb.fastwebup.views.PackComposeView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ContestPregameFragment : BaseTelnotorUpBackNavigationFragment(), ContestView, PackComposeView, BannerButtonListener {
    private var _binding: FragmentFastwebupContestPregameBinding? = null
    private val binding get() = _binding!!

    //Presenters
    private val mPresenter : ContestPresenter = ContestPresenterImpl(this)

    //Other
    private var mIsRulesExpanded = false
    /**
     * Full height in pixels of the rules text before it is collapsed, measured once in init and
     * used as the base of the expanded height.
     */
    private var mInitialTvHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastwebupContestPregameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader()
        init()
    }

    private fun init() {
        // With no contest data nothing is filled in, but the loader is still hidden below, leaving
        // the container visible with what the layout defines.
        val contestData = FastwebupManager.getContestData()
        if (contestData != null) {
            val activity = activity
            if (activity != null) {
                    Utils.setTextViewHTML(activity, binding.tvFastwebupContestPregameTitle, contestData.contestTitle)
                    // The string picked depends on whether exactly one attempt remains, while both
                    // format the total; for example, 1 remaining of 3 uses game_pregame_2 with 3.
                    if (contestData.attemptsRemaining == 1) {
                        Utils.setTextViewHTML(activity, binding.tvFastwebupContestPregameTotalAttemptsTitle, MyTelnotor.getGlobalContext()
                                .getString(R.string.game_pregame_2, contestData.attemptsTotal))
                    } else {
                        Utils.setTextViewHTML(activity, binding.tvFastwebupContestPregameTotalAttemptsTitle, MyTelnotor.getGlobalContext()
                                .getString(R.string.game_pregame, contestData.attemptsTotal))
                    }
                    binding.btnFastwebupContestPregameJoin.setOnClickListener{ onJoinClick(it) }
                    // After each change of the terms checkbox the join button is enabled exactly
                    // when the box is checked; its state before the first change comes from the
                    // layout.
                    binding.tvFastwebupContestPregameTncCheck.setOnCheckedChangeListener { _, isChecked ->
                        binding.btnFastwebupContestPregameJoin.isEnabled = isChecked
                    }
                    binding.tvFastwebupContestPregameAttemptsLeft.text = contestData.attemptsRemaining.toString()
                    binding.ivFastwebupContestPregameFirstFrame.setImageResource(mPresenter.gameFirstFrame)
                    binding.tvFastwebupContestPregameTncTitle.setOnClickListener{ onTermsClick(contestData, it) }
                    val viewTreeObserver: ViewTreeObserver = binding.tvRulesEllipsized.viewTreeObserver
                    // Captured by the listener below: the first layout pass measures and collapses
                    // the text, and the next pass removes the listener, so later relayouts do not
                    // collapse it again.
                    var heightMeasured = false
                    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            if (!heightMeasured) {
                                heightMeasured = true
                                // Measured before collapsing, so the full text height is known;
                                // the collapse then takes 0 ms and targets 45 dp, which is 90 px
                                // at a density of 2.
                                mInitialTvHeight = Utils.measureViewHeight(binding.tvRulesEllipsized)
                                Utils.expandOrCollapseView(binding.tvRulesEllipsized, 0, Utils.convertDpToPixel(45f, MyTelnotor.getGlobalContext()).toInt())
                                binding.tvRulesEllipsized.maxLines = 2
                            } else binding.tvRulesEllipsized.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    })
                    val clickHandler = BannerClickHandler(this)
                    binding.tvRulesEllipsized.setOnClickListener(clickHandler)
                    binding.ivChevron.setOnClickListener(clickHandler)
            } else {
                // Without an activity there is nothing to show, so the screen leaves.
                popBackStack()
            }
        }
        hideLoader()
    }

    private fun onJoinClick(view: View) {
        // A click on a fragment that is not visible is ignored; the destination check below stops
        // a quick second tap from navigating again, since to_contest is resolved from the current
        // destination and navigate throws when it is not found there.
        if (isVisible) {
            val currentDestination = findNavController().currentDestination
            // Navigate only while this fragment is still the current destination
            if (currentDestination != null && currentDestination.id == R.id.contestPregameFragment) {
                findNavController().navigate(R.id.to_contest)
            }
        }
    }

    private fun onTermsClick(data: GetContestData, view: View) {
        // A new PackComposePresenterImpl, bound to this fragment as PackComposeView, is created on
        // each click and given the contest's rulesUrl.
        PackComposePresenterImpl(this).onTermsAndConditionsClicked(data.rulesUrl)
    }

    private fun popBackStack() {
        val popAction: () -> Unit = {
            findNavController().popBackStack()
        }
        // Popping happens at once while visible; otherwise the action is handed to setPendingCode
        // instead of running now.
        if (isVisible) {
            popAction.invoke()
        } else {
            setPendingCode(popAction)
        }
    }

    //Methods of the Interface
    override fun launchCx4WebView(url: String) { }

    override fun hideLoader() {
        binding.contestPregameContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun showLoader() {
        binding.contestPregameContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun playWinAnim(showToast: Boolean) { }

    override fun playLoseAnim() { }

    override fun showTutorial() { }

    override fun showComposeView() { }

    override fun onButtonClicked(buttonId: Int) {
        // The chevron turns from 0 to -180 degrees when expanding and from -180 back to 0 when
        // collapsing, over 500 ms.
        Utils.rotateView(binding.ivChevron, 500,
            (if (mIsRulesExpanded) -180 else 0).toFloat(),
            (if (!mIsRulesExpanded) -180 else 0).toFloat()
        )
        if (mIsRulesExpanded) {
            mIsRulesExpanded = false
            // Collapses back to 45 dp, the same height used on the first layout, and limits the
            // text to two lines again.
            Utils.expandOrCollapseView(binding.tvRulesEllipsized, 500,
                Utils.convertDpToPixel(45f, MyTelnotor.getGlobalContext()).toInt()
            )
            binding.tvRulesEllipsized.maxLines = 2
        } else {
            mIsRulesExpanded = true
            // The line limit is lifted before the height animation so the text can fill the taller
            // view; the target is the measured height plus 60 dp, for example 300 px + 120 px =
            // 420 px at a density of 2.
            binding.tvRulesEllipsized.maxLines = Int.MAX_VALUE
            Utils.expandOrCollapseView(binding.tvRulesEllipsized, 500,
                (mInitialTvHeight + Utils.convertDpToPixel(60f, MyTelnotor.getGlobalContext())).toInt()
            )
        }
    }

    companion object {
        private val TAG = ContestPregameFragment::class.simpleName
    }
}
