/*
 * Shows a teasing screen with a countdown, a video and five social buttons, leaving the logic to a
 * UtilitiesPresenter built with this fragment as its view. On view creation it resets the host
 * toolbar, asks the presenter to start the countdown and to set up the video, and registers itself
 * as click listener for the social buttons. The presenter reports back through setValues,
 * setTimeLabels, hideTimer and setVideo. setVideo creates the MediaController that the touch,
 * click and menu handlers share, and each of them null-checks it.
 */
package it.telnotor.myfastweb.livefast

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.databinding.FragmentLivefastTeasingBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.livefast.activities.itf.UtilitiesView
import it.telnotor.myfastweb.livefast.presenter.UtilitiesPresenter
import it.telnotor.myfastweb.livefast.presenter.UtilitiesPresenterImpl
import it.telnotor.myfastweb.utils.DLog

class LivefastTeasingFragment : BaseFragment(), UtilitiesView, View.OnClickListener {

    //region Attributes
    private var _binding: FragmentLivefastTeasingBinding? = null
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, with the fragment as its view; its callbacks read
     * binding, so they must run only after onCreateView.
     */
    private val mPresenter: UtilitiesPresenter = UtilitiesPresenterImpl(this)
    /**
     * Null until setVideo runs; every use goes through a safe call, so handlers that fire earlier
     * leave it untouched.
     */
    private var mMediaController: MediaController? = null
    //endregion

    //region Overridden methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLivefastTeasingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.resetToolbarCollapse()
        mPresenter.startCountdown(UtilitiesPresenter.AddTime.CONFIGURATION)
        mPresenter.setVideoView()
        binding.layoutTeasingBottom.apply {
            ivTeasingFacebook.setOnClickListener(this@LivefastTeasingFragment)
            ivTeasingTwitter.setOnClickListener(this@LivefastTeasingFragment)
            ivTeasingInstagram.setOnClickListener(this@LivefastTeasingFragment)
            ivTeasingLinkedin.setOnClickListener(this@LivefastTeasingFragment)
            ivTeasingYoutube.setOnClickListener(this@LivefastTeasingFragment)
        }
    }

    override fun onClick(view: View?) {
        with(binding.layoutTeasingBottom) {
            // Compares by view identity against the five bottom-layout buttons; a click from any
            // other view matches no branch and does nothing.
            when (view) {
                ivTeasingFacebook -> {
                    mPresenter.onButtonSelected(UtilitiesPresenter.ButtonType.FACEBOOK)
                }
                ivTeasingTwitter -> {
                    mPresenter.onButtonSelected(UtilitiesPresenter.ButtonType.TWITTER)
                }
                ivTeasingInstagram -> {
                    mPresenter.onButtonSelected(UtilitiesPresenter.ButtonType.INSTAGRAM)
                }
                ivTeasingYoutube -> {
                    mPresenter.onButtonSelected(UtilitiesPresenter.ButtonType.YOUTUBE)
                }
                ivTeasingLinkedin -> {
                    mPresenter.onButtonSelected(UtilitiesPresenter.ButtonType.LINKEDIN)
                }
            }
        }
    }
    //endregion

    //region UtilitiesView implementation
    override fun setValues(days: String, hours: String, minutes: String) {
        binding.apply {
            tvTeasingDays.text = days
            tvTeasingHours.text = hours
            tvTeasingMinutes.text = minutes
        }
    }

    /**
     * Pauses the video and hides its controls; onMenuClosed only logs, so playback resumes only
     * through handleVideoClick.
     */
    override fun onMenuOpened() {
        DLog.d(TAG, "onMenuOpened")
        binding.vvTeasing.pause()
        mMediaController?.hide()
    }

    override fun onMenuClosed() {
        DLog.d(TAG, "onMenuClosed")
    }

    override fun setTimeLabels() {
        binding.apply {
            tvTeasingDays.text = MyTelnotor.getGlobalContext().getString(R.string.livefast_day)
            tvTeasingHours.text = MyTelnotor.getGlobalContext().getString(R.string.livefast_hours)
            tvTeasingMinutes.text = MyTelnotor.getGlobalContext().getString(R.string.livefast_minutes)
        }
    }

    override fun hideTimer() {
        binding.clTeasingTimer.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setVideo(path: String) {
        binding.svTeasingRoot.requestFocus()
        binding.vvTeasing.let { teasingVideo ->
            teasingVideo.clearFocus()
            teasingVideo.setVideoPath(path)
            // The false argument leaves out the fast-forward and rewind buttons; each call
            // replaces the previous controller reference.
            mMediaController = MediaController(activity, false)
            mMediaController?.setAnchorView(teasingVideo)
            teasingVideo.setMediaController(mMediaController)
            // Clips the video container to its outline so the video follows the container's shape.
            binding.flTeasingVideo.clipToOutline = true
            // After playback ends, a drawable covers the video; handleVideoClick removes it when
            // playback restarts.
            teasingVideo.setOnCompletionListener {
                teasingVideo.background = ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(), R.drawable.circle_blue_button_large
                )
            }
            // ACTION_DOWN calls performClick, so handleVideoClick runs on touch-down; ACTION_MOVE
            // hides the controls, and returning false leaves the event to the view's normal
            // handling.
            teasingVideo.setOnTouchListener { touchedView, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    touchedView.performClick()
                }
                if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    mMediaController?.hide()
                }
                false
            }
            // Hides the controls while the root scrolls; returning false lets the scroll view
            // still consume the drag.
            binding.svTeasingRoot.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                    mMediaController?.hide()
                }
                false
            }
            teasingVideo.setOnClickListener { view -> handleVideoClick(teasingVideo, view) }
        }
    }
    //endregion

    private fun handleVideoClick(teasingVideo: VideoView, view: View?) {
        if (!teasingVideo.isPlaying) {
            teasingVideo.start()
            teasingVideo.background = null
        }
        mMediaController?.let {
            if (it.isShowing) {
                it.hide()
            } else {
                it.show(0)
            }
        }
    }

    companion object {
        /**
         * Log tag passed to DLog in the menu callbacks.
         */
        private val TAG = LivefastTeasingFragment::class.simpleName
    }
}
