/*
 * Shows a dashboard card with the latest speed test result measured on the CPE, and lets the user
 * open the full speed test screen. The fragment passes itself to its presenter as the view when
 * the presenter is created. It starts the presenter in onViewCreated, and the card is filled
 * through the loadData, onSettingsFailed and loader overrides. loadData first picks the good or
 * bad layout from the result's semaphore and then applies colours and icons, so later styling
 * overrides earlier styling. The date checks read the result's executedOn string and compare it
 * with the current time.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.MyTelnotor.getGlobalContext
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.WidgetsView
import it.telnotor.myfastweb.databinding.FragmentNexxtDbNetworkStatusSpeedtestBinding
import it.telnotor.myfastweb.model.SpeedTestResult
import it.telnotor.myfastweb.model.enums.SpeedTestProgressState
import it.telnotor.myfastweb.model.enums.SpeedTestType
import it.telnotor.myfastweb.networking.response.GetSpeedTestResultData
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.DbNetworkStatusSpeedtestPresenter
import it.telnotor.myfastweb.nexxt.presenter.DbNetworkStatusSpeedtestPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.Constants.formatDateBE
import it.telnotor.myfastweb.utils.Constants.formatSpeedtestCardDate
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.Utils.getFormattedDate
import java.util.Calendar
import java.util.Locale

class DbNetworkStatusSpeedtestFragment : DashboardBaseFragment(), NetworkSettingsView {
    private var _binding: FragmentNexxtDbNetworkStatusSpeedtestBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so every helper below must run
     * only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Built when the fragment is constructed and given this fragment as its view, so it can
     * already call back into methods that read binding.
     */
    private val mPresenter: DbNetworkStatusSpeedtestPresenter = DbNetworkStatusSpeedtestPresenterImpl(FragmentType.NETWORK_STATUS_SPEEDTEST, this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNexxtDbNetworkStatusSpeedtestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            // The deep link is parsed and rebuilt unchanged. It is only sent when the host
            // activity implements WidgetsView; otherwise the tap does nothing.
            clDbNetworkStatusActionContainer.setOnClickListener {
                (activity as? WidgetsView)?.goToNexxtSpeedtest(
                    Uri.parse(
                        "mfapp://nexxt/speedtest"
                    ).buildUpon().toString()
                )
            }
        }
        // Runs after the click listener is set, so the card is already interactive by the time the
        // presenter starts.
        mPresenter.init()
    }

    /**
     * Returns true when executedOn is less than 24 hours in the past, and also when it is in the
     * future, because the difference is then negative. For example, a result from 23 hours ago
     * gives 82,800,000 ms, which is below 86,400,000, so the method returns true.
     */
    private fun isBefore24Hrs(date: String): Boolean {
        val executedAt: Calendar = Calendar.getInstance(Locale.ITALY)
        val now: Calendar = Calendar.getInstance(Locale.ITALY)
        // The !! throws if the formatter's parse returns null, so executedOn must match the
        // formatDateBE pattern.
        executedAt.time = formatDateBE.parse(date)!!
        return now.timeInMillis - executedAt.timeInMillis < 86400_000
    }

    override fun dismissLoader() {
        binding.loaderSpeedtestCard.root.visibility = View.GONE
    }

    override fun loadData(data: NexxtData) {
        (data.data as GetSpeedTestResultData).speedTestResults?.firstOrNull {
            it.type == SpeedTestType.CPE.toString()
        }?.let {
            val resultDate = getFormattedDate(formatSpeedtestCardDate, it.executedOn)
            // Only a semaphore of 2 counts as good. Any other value goes through setBadResult.
            val isResultOk = it.semaphore ==  2
            with(binding) {
                tvDbNetworkStatusDate.text = getGlobalContext().getString(R.string.nexxt_db_speedtest_card_last_detection, resultDate)
                downloadTextView.text = getGlobalContext().getString(R.string.fastgate_connection_quantity, it.downlink.toString())
                uploadTextView.text = getGlobalContext().getString(R.string.fastgate_connection_quantity, it.uplink.toString())

                if (isResultOk)
                    setGoodResult(it.isShowSpeedIndicators)
                else
                    setBadResult(it)
            }
            // Semaphore 0 or 1 gets the slow style, and every other value gets the fast style. A
            // value such as 3 therefore gets the bad-result text with fast colours. Example:
            // semaphore 1, indicators hidden, test run 2 hours ago. The description shows the KO
            // text plus the support link, the icons turn yellow, and the description becomes small
            // grey text.
            when (it.semaphore) {
                0, 1 -> setVariousStyles(SpeedTestProgressState.SLOW, it.isShowSpeedIndicators, it.executedOn)
                else -> setVariousStyles(SpeedTestProgressState.FAST, it.isShowSpeedIndicators, it.executedOn)
            }
        } ?: onSettingsFailed(null)
    }

    private fun setVariousStyles(state: SpeedTestProgressState, showSpeedIndicators: Boolean, executedOn: String) {
        when (state) {
            SpeedTestProgressState.SLOW -> setSlowStyle(showSpeedIndicators, executedOn)
            else -> setFastStyle(showSpeedIndicators)
        }
    }

    /**
     * Only sets the description text and its click action. Colours are applied afterwards by
     * setVariousStyles.
     */
    private fun setBadResult(result: SpeedTestResult) {
        with(binding) {
            if (result.isShowSpeedIndicators)
                setSpeedIndicatorsView(result.executedOn)
            else
                setNotSpeedIndicatorsView(result.executedOn)
            tvResultDescription.visibility = View.VISIBLE
        }
    }

    private fun setGoodResult(showSpeedIndicators: Boolean) {
        with(binding) {
            // When speed indicators are shown, nothing changes here and the fast style colours the
            // values instead.
            if (!showSpeedIndicators) {
                downloadTextView.visibility = View.GONE
                uploadTextView.visibility = View.GONE
                tvResultDescription.visibility = View.VISIBLE
            }
        }
    }

    private fun setFastStyle(showSpeedIndicators: Boolean) = with(binding) {
        if (showSpeedIndicators) {
            // The setTextAppearance(int) overload exists only from API 23 (M). Older devices need
            // the Context overload, which is skipped if the fragment is detached.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                activity?.let {
                    uploadTextView.setTextAppearance(
                        it, R.style.TextViewSpeedTest_Green
                    )
                    downloadTextView.setTextAppearance(
                        it, R.style.TextViewSpeedTest_Green
                    )
                }
            } else {
                uploadTextView.setTextAppearance(R.style.TextViewSpeedTest_Green)
                downloadTextView.setTextAppearance(R.style.TextViewSpeedTest_Green)
            }
        } else {
            // Without indicators, the only sign of a fast result is the pair of green icons next
            // to the labels.
            tvDownloadText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_ic_speedtest_download_ok_green,
                0,
                0,
                0
            )
            tvUploadText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_speedtest_upload_ok_green,
                0,
                0,
                0
            )
        }
    }

    private fun setSlowStyle(showSpeedIndicators: Boolean, executedOn: String) = with(binding) {
        if (showSpeedIndicators) setSlowStyleShowIndicators(executedOn)
        else setSlowStyleHideIndicators(executedOn)
    }

    private fun setSlowStyleShowIndicators(executedOn: String) = with(binding) {
        tvDownloadText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_speedtest_download_ko_yellow,
            0,
            0,
            0
        )
        tvUploadText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_speedtest_upload_ko_yellow,
            0,
            0,
            0
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity?.let {
                uploadTextView.setTextAppearance(
                    it, R.style.TextViewSpeedTest_Orange
                )
                downloadTextView.setTextAppearance(
                    it, R.style.TextViewSpeedTest_Orange
                )
                // This grey style is applied only when the test is at least 24 hours old. The
                // hide-indicators variant below uses the opposite condition.
                if (!isBefore24Hrs(executedOn)) tvResultDescription.setTextAppearance(
                    it, R.style.TextGrey_Small
                )
            }
        } else {
            uploadTextView.setTextAppearance(R.style.TextViewSpeedTest_Orange)
            downloadTextView.setTextAppearance(R.style.TextViewSpeedTest_Orange)
            if (!isBefore24Hrs(executedOn)) tvResultDescription.setTextAppearance(R.style.TextGrey_Small)
        }
    }

    private fun setSlowStyleHideIndicators(executedOn: String) = with(binding) {
        tvDownloadText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_speedtest_download_ko_yellow,
            0,
            0,
            0
        )
        tvUploadText.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_speedtest_upload_ko_yellow,
            0,
            0,
            0
        )
        // With a detached fragment the description keeps its current style. The version split
        // matches the one in setSlowStyleShowIndicators.
        activity?.let { ctx ->
            if (isBefore24Hrs(executedOn)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    tvResultDescription.setTextAppearance(ctx, R.style.TextGrey_Small)
                } else {
                    tvResultDescription.setTextAppearance(R.style.TextGrey_Small)
                }
            }
        }
    }

    private fun setNotSpeedIndicatorsView(executedOn: String) = with(binding) {
        // Read before the activity check. A recent test gets the KO text followed by the HTML
        // support link; an older one gets only the plain KO text with no click action.
        val resultKoString = getGlobalContext().getString(R.string.nexxt_speedtest_ko_result)
        activity?.let { ctx ->
            if (isBefore24Hrs(executedOn)) {
                Utils.setTextViewHTML(
                    ctx,
                    tvResultDescription,
                    "$resultKoString$htmlString"
                )
                // This listener is set only on the recent-test branch, so older results do not
                // open support.
                tvResultDescription.setOnClickListener { mPresenter.onGoToSupportClicked() }
            } else {
                tvResultDescription.text = resultKoString
            }
        }
    }

    private fun setSpeedIndicatorsView(executedOn: String) = with(binding) {
        // Leaves the description untouched when the test is 24 hours old or more, or when the
        // fragment is detached.
        activity?.let { ctx ->
            if (isBefore24Hrs(executedOn)) {
                Utils.setTextViewHTML(ctx, tvResultDescription, htmlString)
                tvResultDescription.setOnClickListener { mPresenter.onGoToSupportClicked() }
            }
        }
    }

    /**
     * Used both as the presenter's failure callback and as the fallback when no CPE result exists.
     * The description argument is not read. The status row is hidden, the first-speedtest prompt
     * is shown and both values are set to placeholder hyphens.
     */
    override fun onSettingsFailed(description: String?) {
        with(binding) {
            llNetworkStatus.visibility = View.GONE
            tvMakeFirstSpeedtest.visibility = View.VISIBLE
            downloadTextView.text = getGlobalContext().getString(R.string.fastgate_speedtest_hyphens)
            uploadTextView.text = getGlobalContext().getString(R.string.fastgate_speedtest_hyphens)
        }
    }

    override fun showLoader() {
        binding.loaderSpeedtestCard.root.visibility = View.VISIBLE
    }

    /**
     * This card has no save flow, so these NetworkSettingsView callbacks are left empty.
     */
    override fun onSettingsSaved(data: NexxtData) {}

    override fun disableSaveBtn() {}

    override fun enableSaveBtn() {}

    /**
     * Fixed screen name reported together with isGAScreenTrackable.
     */
    override fun getScreenName() = "NeXXt - Avvia SpeedTest"

    override fun isGAScreenTrackable() = true

    companion object {
        /**
         * Markup rendered by Utils.setTextViewHTML. It is used either on its own or appended after
         * the KO string, and the whole description view carries the click action, not just the
         * span.
         */
        private const val htmlString = "<p>Vai al <span style=\"color: #0062b8; text-decoration: underline;\">Supporto Telnotor</span></p>"
    }
}
