/*
 * Shows the Smart Priority settings screen and passes data between a presenter and a child list
 * fragment. The presenter is built with FragmentType.SMART_PRIORITY and this fragment, and is
 * started by doFirstRequests in onViewCreated. Its results arrive through loadData, the loader
 * methods, onSettingsSaved and onSettingsFailed. loadData fills the header text and gives the same
 * GetSmartPrioritiesData to a SmartPrioritiesInnerFragment placed in cl_content_smart_priority. A
 * save from that child comes back through onSaveClicked as a tracked SET request, and a PROCESSED
 * result makes the child take the saved mode as its new baseline. Back handling is claimed between
 * onStart and onStop by one callback, which the toolbar home button also uses.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSmartPrioritiesContentBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.SmartPriorityInfoDialog
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.GetSmartPrioritiesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class SmartPrioritiesContentFragment : ProfileImageBaseFragment(),
    SmartPrioritiesInnerFragment.SmartPrioritiesInnerCallback {

    companion object {
        private val TAG = SmartPrioritiesContentFragment::class.simpleName
    }

    //VIEWS-----------------------------------------------------------------
    private var _binding: FragmentSmartPrioritiesContentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set in onAttach only when the activity implements BackNavigationHost; while it is null,
     * every host call below is skipped.
     */
    private var host : BackNavigationHost? = null
    //OTHERS----------------------------------------------------------------
    private var isFromHp = false
    /**
     * Created with the fragment itself and keeps a reference to it.
     */
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.SMART_PRIORITY, this)

    /**
     * The title and third description come from string resources and the other descriptions are
     * null; the dialog is shown only while the fragment is visible, so a click on a hidden
     * fragment does nothing.
     */
    private fun instrumentedInfoClick(v: View) {
        val title = MyTelnotor.getGlobalContext().getString(R.string.nexxt_more_info_smart_priority_title)
        val description1 = null
        val description = null
        val description2 = null
        val description3 = MyTelnotor.getGlobalContext().getString(R.string.nexxt_more_info_services_description)

        val dialog = SmartPriorityInfoDialog
            .getDialog(title, description1, description2, description3, description)
        if(isVisible) dialog.show(childFragmentManager, TAG)
    }

    /**
     * The lambda checks isVisible again because a deferred run may happen after the fragment has
     * stopped being visible.
     */
    private fun instantiateSmartPrioritiesInnerFragment(bundle: Bundle) {
        val fragment = SmartPrioritiesInnerFragment.newInstance(bundle, this)
        // Run the transaction now if visible, otherwise defer it
        val action = {
            if (isVisible) {
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.cl_content_smart_priority, fragment)
                transaction.commit()
            }
        }
        // Assignment replaces any earlier deferred action, so only the most recent inner fragment
        // is kept for a later run.
        if (isVisible) action() else pendingCode = action
    }

    private fun setViews(data: GetSmartPrioritiesData) {
        val mode = data.mode
        // Returns before touching the views when the fragment is not attached to a context.
        context ?: return
        with(binding){
            tvDbSmartPriorityTitle.setOnClickListener { instrumentedInfoClick(it) }
            // A null or blank mode, or the literal text "null" in any letter case (for example
            // "NULL"), counts as no active priority and selects the closed texts; any other value
            // hides the subtitle and shows the open description.
            if(mode.isNullOrBlank() || mode.equals("null", true)){
                tvDbSmartPrioritySubtitle.setText(R.string.nexxt_db_smart_priority_subtitle_closed)

                tvDbSmartPriorityDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().
                    getString(R.string.nexxt_db_smart_priority_description_closed), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }else{
                tvDbSmartPrioritySubtitle.visibility = View.GONE
                tvDbSmartPriorityDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().
                    getString(R.string.nexxt_db_smart_priority_description_open), HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    //OVERRIDE--------------------------------------------------------------
    override fun getScreenName(): String = "NeXXt - Smart Priority"

    /**
     * data.data must be a GetSmartPrioritiesData or the cast throws; the header is set first, then
     * the same object is parcelled under "bundle_parcelable", the key the inner fragment reads.
     */
    override fun loadData(data: NexxtData) {
        val bundle = Bundle()
        setViews(data.data as GetSmartPrioritiesData)
        bundle.putParcelable("bundle_parcelable", data.data as GetSmartPrioritiesData)
        instantiateSmartPrioritiesInnerFragment(bundle)
    }

    override fun showLoader() {
        binding.lContentSmartPriorityLoader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.lContentSmartPriorityLoader.root.visibility = View.GONE
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Only the PROCESSED status counts as success; any other status goes to onSettingsFailed
        // with a generic error text.
        if ((data.data as GenericEditData).status == JobStatus.PROCESSED) {

            // If no inner fragment is attached yet, for example because its transaction was
            // deferred, the baseline reset is skipped but the success toast still appears.
            val currFragment = childFragmentManager.fragments.firstOrNull {
                it is SmartPrioritiesInnerFragment
            } as? SmartPrioritiesInnerFragment

            currFragment?.startingModeSaved()
            Toast.makeText(
                MyTelnotor.getGlobalContext(),
                MyTelnotor.getGlobalContext().getString(R.string.BolletteFragment_sendSwitchBill_text_done),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        onSettingsFailed(MyTelnotor.getGlobalContext().getString(R.string.IdsCache_error_))
    }

    override fun onSettingsFailed(error: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), error, Toast.LENGTH_SHORT).show()
    }

    /**
     * The cast to AppCompatActivity throws if the activity is of another type; clearing the up
     * indicator brings back the default arrow.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(activity is BackNavigationHost){
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Enabled from creation. It first gives back handling to the host, then goes home through
     * MenuView when opened from the home page, or otherwise collapses the toolbar and pops the nav
     * stack if visible.
     */
    private inner class CustomBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (isFromHp) {
                if (activity is MenuView) {
                    (activity as MenuView).goToHome(null)
                }
            } else {
                setToolbarCollapse()
                if(isVisible){
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmartPrioritiesContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // fromHp stays false when there are no arguments or the key is absent.
        arguments?.let {
            isFromHp = it.getBoolean("fromHp", false)
        }

        with(binding) {
            ivProfileImage.setImageResource(R.drawable.ic_smart_priority_new)
            setToolbarCollapse()
        }
        mPresenter.doFirstRequests()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up arrow runs the same path as the system back button.
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        val sessionManager = SessionManager.getInstance()
        // Only secondary users get the identity icon in the toolbar.
        if (sessionManager.isSecondaryUser()) {
            setToolbarIcon(R.drawable.icon_card_identita_colorato_black_24dp, true)
        }
    }

    override fun disableSaveBtn() {}

    /**
     * Created with the fragment and reused on each start, since onStop removes it and onStart adds
     * it again.
     */
    private val callback = CustomBackPressedCallback()
    override fun onStart() {
        super.onStart()
        // The host is told that the fragment handles back before the callback is registered, and
        // the callback is tied to viewLifecycleOwner.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun enableSaveBtn() {}

    /**
     * Receives a non-null mode from the inner fragment, records a tracking event, then sends a SET
     * request to the presenter with that mode as payload.
     */
    override fun onSaveClicked(mode: String) {
        DLog.d(TAG, "Selected priority -> $mode")

        mPresenter.sendEventTracking("Profile NeXXt Action",
            "Activate Smart Priority",
            "Attiva/Modifica Smart Priority")

        mPresenter.doSettingsRequest(NexxtData(RequestType.SET, mode))
    }

    override fun isGAScreenTrackable(): Boolean = true
}
