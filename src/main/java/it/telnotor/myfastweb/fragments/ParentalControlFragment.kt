/*
 * Shows the current billing account's lines with parental-control switches, handing loading and
 * toggling to a presenter that answers through the view callbacks. A toggle stores the position,
 * number, state and message in fields until the presenter reports the outcome. Success disables
 * that switch for a number of seconds using one shared Timer, and failure reverts the switch.
 * Pending cooldowns live in timersEnd, are saved to SessionManager for the account in onDestroy,
 * and are read back, cleared and passed to the adapter when the list is next shown.
 */
package it.telnotor.myfastweb.fragments

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.ParentalControlView
import it.telnotor.myfastweb.adapters.ParentalControlLinesAdapter
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentParentalControlBinding
import it.telnotor.myfastweb.databinding.ParentalControlItemShimmerBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.response.ParentalControlItem
import it.telnotor.myfastweb.presenter.ParentalControlPresenter
import it.telnotor.myfastweb.presenter.ParentalControlPresenterImpl
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.setButtonRole

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class ParentalControlFragment : BaseFragment(),
    ParentalControlView,
    ParentalControlLinesAdapter.ParentalControlLinesAdapterCallback {

    private var presenter: ParentalControlPresenter? = null
    private var adapter: ParentalControlLinesAdapter? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentParentalControlBinding? = null
    private var currentBillingId: String? = null
    private var timer: Timer? = null
    /**
     * Key is the adapter position and value is (number, absolute end time in epoch milliseconds,
     * checked state); an entry is removed when its task fires or the switch is reset.
     */
    private var timersEnd: MutableMap<Int, Triple<String, Long, Boolean>> = mutableMapOf()

    private var numberSelected: String? = null
    private var checkedSelected: Boolean? = null
    private var successMessage: String? = null
    private var positionSelected: Int? = null

    companion object {
        private val TAG = ParentalControlFragment::class.java.name
        const val IS_FROM_SECURITY = "is_from_security"
    }

    override fun getScreenName(): String = "Parental control - Home"

    override fun isGAScreenTrackable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ParentalControlPresenterImpl(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentParentalControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Shows the list here only when the placeholders are still visible and the presenter
        // already holds lines.
        if (binding.shimmerLayout.visibility == View.VISIBLE
            && presenter?.getLines() != null
        ) {
            presenter?.getLines()?.let { showParentalControlList(it) }
        }
    }

    override fun onDestroy() {
        // Saves unfinished cooldowns under the current account before cancelling the timer, so a
        // later instance can restore them through showParentalControlList.
        if (timersEnd.isNotEmpty()) {
            SessionManager.getInstance()
                .setAccountParentalControlTimers(
                    currentBillingId,
                    timersEnd.values.toList()
                )
        }
        timer?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments?.getBoolean(IS_FROM_SECURITY) == true) {
            binding.clParentalControlCard.visibility = View.GONE
            binding.tvParentalControlSubtitle.visibility = View.VISIBLE
        }
        setButtonRole(binding.tvParentalControlCategories)
        binding.tvParentalControlCategories.setOnClickListener {
            activity?.let { activity ->
                Utils.launchDeepLinkIntent(
                    activity,
                    Uri.parse("mfapp://parentalControl/categories")
                )
            }
        }
        // Read before presenter.init() so that later timer reads and writes use this account's id.
        currentBillingId = SessionManager.getInstance().currentBillingAccount?.id
        presenter?.init()
        binding.tvParentalControlDescription.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun showShimmer() {
        val shimmerContainer = binding.shimmerLayout
        val parentLayout = binding.llParentalControlShimmer

        // Two fixed and three mobile lines give five placeholder rows; with no account the count
        // is 0 and no rows are added.
        val linesCount = (SessionManager.getInstance().currentBillingAccount?.fixedLines?.size ?: 0) +
                (SessionManager.getInstance().currentBillingAccount?.mobileLines?.size ?: 0)

        val inflater = MyTelnotor.getGlobalContext()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // One placeholder row per fixed and mobile line of the current account
        for (i in 0 until linesCount) {
            val shimmerViewBinding = ParentalControlItemShimmerBinding.inflate(inflater, parentLayout, false)
            parentLayout.addView(shimmerViewBinding.root)
        }

        shimmerContainer.startShimmer()
    }

    override fun stopShimmer() {
        val shimmerContainer = binding.shimmerLayout
        shimmerContainer.stopShimmer()
    }

    override fun hideShimmer() {
        binding.shimmerLayout.visibility = View.GONE
    }

    override fun showParentalControlList(lines: List<ParentalControlItem>) {
        val parentalControlTimers = SessionManager.getInstance()
            .getAccountParentalControlTimers(currentBillingId)
        // Clears the stored timers right after reading them, so they are handed to the adapter
        // only once.
        SessionManager.getInstance().setAccountParentalControlTimers(currentBillingId, null)
        adapter = ParentalControlLinesAdapter(
            lines,
            parentalControlTimers,
            this
        )
        binding.rvParentalControl.adapter = adapter
        hideShimmer()
        Utils.fadeInFadeOutView(binding.rvParentalControl, 1000, 0.0f, 1.0f)
    }

    override fun onSwitchClicked(
        position: Int,
        line: Line,
        checked: Boolean,
        successMessage: String?
    ) {
        positionSelected = position
        // With no number the position is used instead, so position 3 is stored as "3".
        numberSelected = line.number ?: position.toString()
        checkedSelected = checked
        this.successMessage = successMessage
        presenter?.setParentalControl(line, checked)
    }

    private fun startTimer(seconds: Int, checked: Boolean) {
        positionSelected?.let {
            // Seconds become milliseconds, so 30 gives a 30000 ms cooldown.
            val remainingTime = seconds * 1000L
            numberSelected?.let { msisdn ->
                timersEnd[it] = Triple(
                    msisdn,
                    System.currentTimeMillis() + remainingTime,
                    checked
                )
            }
            // The switch stays disabled until the scheduled task below runs.
            adapter?.setSwitchEnabled(it, false)

            // One Timer is created lazily and shared by every cooldown, including those started by
            // resumeTimer.
            if (timer == null) {
                timer = Timer()
            }
            // Re-enable the switch on the main thread once the timer expires
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the Timer's own thread, so the switch update is run on the
                    // main dispatcher and waited for, while the map removal then happens on the
                    // timer thread.
                    runBlocking(Dispatchers.Main) {
                        adapter?.setSwitchEnabled(it, true)
                    }
                    timersEnd.remove(it)
                }
            }, remainingTime)
        }
        // The pending selection is cleared whether or not a timer was scheduled; with a null
        // position nothing is disabled or stored.
        positionSelected = null
        numberSelected = null
        checkedSelected = null
        successMessage = null
    }

    override fun showParentalControlSuccessDialog(seconds: Int) {
        val message = successMessage
        // With a message, the cooldown starts only when the user taps OK, and checkedSelected is
        // read at that moment; without one it starts at once.
        if (message != null) {
            showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.succes), message,
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                { dialog, _ ->
                    startTimer(seconds, checkedSelected ?: false)
                    dialog.dismiss()
                },
                null, null
            )
            return
        }
        startTimer(seconds, checkedSelected ?: false)
    }

    override fun resetParentalControlSwitch() {
        // Does nothing when no toggle is pending; otherwise the switch is reverted, any cooldown
        // entry for it is dropped and the pending selection is cleared.
        positionSelected?.let {
            adapter?.resetSwitch(it)
            timersEnd.remove(it)
            positionSelected = null
            numberSelected = null
            checkedSelected = null
            successMessage = null
        }
    }

    override fun resumeTimer(position: Int, msisdn: String, remainingTime: Long, checked: Boolean) {
        // remainingTime is the milliseconds still to wait, so a restored cooldown with 12000 ms
        // left gets an end time 12 seconds from now and is scheduled on the shared Timer like a
        // new one.
        timersEnd[position] = Triple(msisdn, System.currentTimeMillis() + remainingTime, checked)
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runBlocking(Dispatchers.Main) {
                    adapter?.setSwitchEnabled(position, true)
                }
                timersEnd.remove(position)
            }
        }, remainingTime)
    }
}
