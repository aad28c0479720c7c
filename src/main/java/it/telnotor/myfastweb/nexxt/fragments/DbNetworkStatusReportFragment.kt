/*
 * A dashboard card that shows the monthly traffic total from a report. When the view is created,
 * it asks the presenter for month data. loadData then splits the report total into a value and a
 * unit, reveals the report block, and sends action clicks to a callback. That callback lives in
 * the companion object, so newInstance must have set it before the action is clicked. The most
 * recent newInstance call replaces it for every instance.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.databinding.FragmentNexxtDbNetworkStatusReportBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class DbNetworkStatusReportFragment : DashboardBaseFragment(), ProfileGenericView {

    override fun getScreenName(): String? {
        return "NeXXt - Report Utilizzo"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    private var _binding: FragmentNexxtDbNetworkStatusReportBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created at construction with this fragment as its view, before any layout exists.
     */
    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.NETWORK_STATUS_REPORT, this)

    interface DbNetworkStatusReportFragmentCallback {
        fun onActionClicked()
    }

    private fun setupViews() {
        // The request carries a null first argument and a month interval.
        val data = OnlineActivitiesModel(null, TimeInterval.month)
        mPresenter.getData(NexxtData(RequestType.GET, data))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentNexxtDbNetworkStatusReportBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun loadWidgetsOrViews() {
        //not used
    }

    override fun loadData(data: NexxtData) {
        // Unchecked cast: any other payload type throws ClassCastException.
        val report = (data.data as GetTrafficReportData).report
        DLog.d(TAG, "loadData -> $report")
        // The total is expected as "value unit". For example, "12.5 GB" splits into "12.5" and
        // "GB". A total without a space has no index 1, so it throws IndexOutOfBoundsException.
        val splitResults = report.total.split(" ")
        binding.tvProfileTypeContentGiga.text = splitResults[0]
        binding.tvProfileTypeContentGb.text = splitResults[1]
        binding.clReport.visibility = View.VISIBLE

        // The listener is attached only after data has loaded, so the action does nothing before
        // then.
        binding.tvNetworkStatusAction.setOnClickListener {
            mCallback.onActionClicked()
        }
    }

    override fun dismissLoader() {
        binding.loaderReportCard.root.visibility = View.GONE
    }

    override fun disableSaveBtn() {
        //no-op
    }

    override fun enableSaveBtn() {
        //no-op
    }

    override fun showLoader() {
        binding.loaderReportCard.root.visibility = View.VISIBLE
    }

    /**
     * Only the not-available text is shown. The report block and the loader keep their current
     * visibility, and the message is ignored.
     */
    override fun onSettingsFailed(message: String?) {
        binding.tvReportNotAvailable.visibility = View.VISIBLE
    }

    override fun onSettingsSaved(data: NexxtData) {
        //no-op
    }

    companion object {

        private val TAG = DbNetworkStatusReportFragment::class.simpleName

        /**
         * Shared by all instances, and overwritten on each newInstance call. Reading it before any
         * newInstance call throws UninitializedPropertyAccessException.
         */
        private lateinit var mCallback: DbNetworkStatusReportFragmentCallback

        /**
         * Stores the callback statically and returns a fresh fragment.
         */
        fun newInstance(callback: DbNetworkStatusReportFragmentCallback): DbNetworkStatusReportFragment {
            mCallback = callback

            return DbNetworkStatusReportFragment()
        }
    }
}
