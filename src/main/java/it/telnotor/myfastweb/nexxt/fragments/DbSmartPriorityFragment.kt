/*
 * Shows the smart priority card on the dashboard. onViewCreated asks the presenter for the first
 * requests, and the presenter answers through the NetworkSettingsView callbacks: loadData stores
 * the data, sets the click listeners and then shows either a call-to-action or the active mode
 * with a tinted icon. The arrow opens the full smart priority section, and the title opens an info
 * dialog.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardSmartPriorityBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.SmartPriorityInfoDialog
import it.telnotor.myfastweb.nexxt.model.GetSmartPrioritiesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog

class DbSmartPriorityFragment : DashboardBaseFragment(), NetworkSettingsView {

    /**
     * Holds the most recent payload passed to loadData and is set before the views are filled.
     */
    private var mGetSmartPrioritiesData: GetSmartPrioritiesData? = null
    /**
     * Built when the fragment is constructed, with this fragment as its view and the
     * SMART_PRIORITY type.
     */
    private val mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.SMART_PRIORITY, this)
    private var _binding: FragmentNexxtDashboardSmartPriorityBinding? = null
    /**
     * Non-null accessor; reading it before onCreateView has set _binding throws.
     */
    private val binding get() = _binding!!

    /**
     * Live data ottenuti dalle chiamate prima della visibilità
     */
    override fun loadData(data: NexxtData) {
        // An unchecked cast, so a payload of any other type throws a ClassCastException here.
        val smartPrioritiesData = data.data as GetSmartPrioritiesData
        mGetSmartPrioritiesData = smartPrioritiesData
        // Listeners are set again on every delivery, which also restores the arrow listener that
        // onArrowClicked removes.
        setupViews()
        val modeNameString = smartPrioritiesData.mode
        // A mode counts as absent when it is null, empty, whitespace or the literal text "null" in
        // any case, so "NULL" also shows the call-to-action.
        if (modeNameString.isNullOrBlank() || "null".equals(modeNameString, ignoreCase = true)) {
            // getString needs an attached context, so when the fragment is detached the title
            // stays as it is.
            if (context != null) {
                binding.tvDbSmartPriorityModeTitle.setTextAppearance(R.style.Paris_MediumSpaced14BlackPepper)
                binding.tvDbSmartPriorityModeTitle.setTypeface(null, Typeface.NORMAL)
                binding.tvDbSmartPriorityModeTitle.text = HtmlCompat.fromHtml(getString(R.string.db_cta_smart_priority), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        } else {
            // This match is case-sensitive, unlike the check above, so "cinema" gets the generic
            // smart priority icon.
            val modeImgId: Int = when (smartPrioritiesData.mode) {
                "Cinema" -> R.drawable.ic_db_small_movie
                "Download" -> R.drawable.ic_db_small_download
                "Gaming" -> R.drawable.ic_db_small_gaming
                "Lavoro" -> R.drawable.ic_db_small_travel_n_work
                else -> R.drawable.ic_db_small_smart_priority
            }
            // mutate gives this drawable its own state, so the black tint does not change other
            // drawables loaded from the same resource.
            val modeImgDrawable =
                ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), modeImgId)?.mutate()
            modeImgDrawable?.let { dw ->
                DrawableCompat.setTint(
                    dw, ContextCompat.getColor(
                        MyTelnotor.getGlobalContext(), R.color.black
                    )
                )
            }
            binding.tvDbSmartPriorityModeName.apply {
                text = smartPrioritiesData.mode
                // The icon is drawn left of the text at its intrinsic size; if the drawable is
                // null, no icon is shown.
                setCompoundDrawablesWithIntrinsicBounds(modeImgDrawable, null, null, null)
            }
        }
    }

    override fun onSettingsSaved(data: NexxtData) {}

    /**
     * Metodo richiamato in seguito all'errore nel settaggio di qualsiasi tipo
     */
    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun disableSaveBtn() {}

    override fun enableSaveBtn() {}

    /**
     * Metodo per mostrare il loader durante le chiamate api
     */
    override fun showLoader() {
        binding.lDbSmartPriorityLoader.root.visibility = View.VISIBLE
    }

    /**
     * Metodo per nascondere il loader al termine delle chiamate api
     */
    override fun dismissLoader() {
        binding.lDbSmartPriorityLoader.root.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtDashboardSmartPriorityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests start only after the binding exists, because the presenter's callbacks write to
        // it.
        mPresenter.doFirstRequests()
    }

    /**
     * Metodi per impostare i click listener sulla view
     */
    private fun setupViews() {
        binding.tvDbSmartPriorityTitle.setOnClickListener {
            showInfoDialog()
        }
        binding.ivArrow.setOnClickListener {
            onArrowClicked()

        }
    }

    /**
     * Metodo per mostrare il dialog di informazione
     */
    private fun showInfoDialog() {
        val descriptionString = MyTelnotor.getGlobalContext().getString(R.string.db_sp_info_main_desc)
        val infoDialog = SmartPriorityInfoDialog.getDialog(
            descriptionString,
            null,
            null,
            MyTelnotor.getGlobalContext().getString(R.string.ok_button),
            null
        )
        // The dialog is shown only while the fragment is visible on screen.
        if (isVisible) { //Double Safety Check
            infoDialog.show(childFragmentManager, TAG)
        }
    }

    /**
     * Metodo per andare alla pagina principale della sezione
     */
    private fun onArrowClicked() {
        // The listener is cleared first, so a quick second tap cannot navigate twice; it is set
        // again on the next loadData.
        binding.ivArrow.setOnClickListener(null)
        // Navigation happens only from the dashboard main destination, so a tap that arrives after
        // leaving it does nothing.
        if (isVisible && findNavController().currentDestination?.id == R.id.dashboard_main_fragment) {//Double Safety Check
            mBaseView.showBackButton(true)
            mBaseView.hideToolbarChips()
            findNavController().navigate(R.id.dashboard_smart_priority_main)
        }
    }

    companion object {
        private val TAG = DbSmartPriorityFragment::class.simpleName
    }
}
