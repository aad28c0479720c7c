/*
 * Shows the user's digital wellness categories in a list and turns the user's actions on that list
 * into requests. Two presenters are built with this fragment as their view. The fragment asks for
 * the first data in onViewCreated, shows or hides the loader when the presenter says so, and fills
 * the adapter when loadData delivers the categories. Turning a switch on, or opening a row's
 * details, launches a setup activity whose result becomes a SET or EDIT request; turning a switch
 * off asks for confirmation and sends DELETE. Replies come back through onSettingsSaved and
 * onSettingsFailed, which refresh the list from the presenter.
 */
package it.telnotor.myfastweb.nexxt.fragments

import ui.KeyboardHider
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentNexxtDigitalWellnessBinding
import it.telnotor.myfastweb.nexxt.activities.DigitalWellnessSetupContainerActivity
import it.telnotor.myfastweb.nexxt.adapters.DigitalWellnessCategoriesAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.model.CreateDigitalWellness
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.GetDigitalWellnessData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenter
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenterImpl
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.DigitalWellnessView
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import java.io.Serializable

class DigitalWellnessFragment : ProfileImageBaseFragment(), DigitalWellnessView, ProfileGenericView {
    private var _binding: FragmentNexxtDigitalWellnessBinding? = null
    /**
     * Valid only between onCreateView and the end of the view; reading it while _binding is null
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var mAdapter: DigitalWellnessCategoriesAdapter? = null
    private var host: BackNavigationHost? = null
    /**
     * Shared exit path, also called directly from toolbar home and from onSettingsFailed when the
     * list is empty. The toolbar reset and the host notice run even when the fragment is not
     * visible and the pop is skipped.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            host?.setFragmentHandlesBackNavigation(false)
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
            // Guard so navigation is not attempted on a fragment that is hidden or being removed.
            if (isVisible) findNavController().popBackStack()
        }
    }
    private val mPresenter: DigitalWellnessPresenter = DigitalWellnessPresenterImpl(FragmentType.DIGITAL_WELLNESS, this)
    private val mProfilePresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.DIGITAL_WELLNESS, this)
    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created; createDigitalWellness launches it later.
     */
    private val result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
        DLog.d(TAG, "result ${result.resultCode}")
        onDialogClosed(result)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtDigitalWellnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading; the presenter answers through showLoader, loadData and dismissLoader.
        mPresenter.doFirstRequests()
    }

    override fun showLoader() {
        binding.nsvRoot.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun disableSaveBtn() {

    }

    override fun dismissLoader() {
        binding.nsvRoot.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {

    }

    /**
     * Wraps the setup in a lambda stored in pendingCode and runs it once right away. If the
     * fragment is visible, the lambda builds the adapter, binds the data and clears pendingCode;
     * otherwise nothing is built and the lambda stays stored.
     */
    override fun loadData(data: NexxtData) {
        // Stays pending until it runs while the fragment is visible
        pendingCode = {
            if (isVisible) {
                setPropic()
                mAdapter = DigitalWellnessCategoriesAdapter(requireContext(), object : DigitalWellnessCategoriesAdapter.OnCheckedChangedCallback{
                    override fun onCheckedChanged(isPressed: Boolean, checked: Boolean, position: Int, category: DigitalWellnessCategory) {
                        // Only changes the user makes count; without the isPressed check, switches
                        // set by the adapter while it binds rows would also start create or delete
                        // requests.
                        if (isPressed) {
                            // Records the row position in the presenter before the create or
                            // delete flow begins.
                            mPresenter.setPosition(position)
                            if (checked) {
                                createDigitalWellness(category, false)
                            } else {
                                deleteDigitalWellness(category, position)
                            }
                        }
                    }

                    // Opening a row's details reuses the create flow with isEditing true, so the
                    // setup activity's result is sent as EDIT.
                    override fun onCategoryDetailsClicked(category: DigitalWellnessCategory, position: Int) {
                        mPresenter.setPosition(position)
                        editDigitalWellness(category)
                    }

                    override fun onViewAllClicked(name: String, category: String) {
                        val bundle = Bundle()
                        bundle.putString("arg_search_list_title", name)
                        bundle.putString("arg_search_list_description", MyTelnotor.getGlobalContext().getString(R.string.digital_wellness_search_list_description))
                        // The search screen gets the content filtered by this category's category
                        // string, titled with the category name.
                        bundle.putStringArrayList("arg_search_list", DspUtils.getFilteredContentListByDigitalWellnessCategory(category))
                        if (isVisible) {
                            findNavController().navigate(
                                R.id.action_digitalWellnessFragment_to_searchListFragment,
                                bundle
                            )
                        }
                    }
                })
                binding.rvDwCategories.adapter = mAdapter
                // Items are set only when the payload is GetDigitalWellnessData; any other payload
                // leaves the adapter empty. The same list is kept in the presenter, and
                // onSettingsFailed restores from it.
                mAdapter?.let { adapter ->
                    data.data.let {
                        if (it is GetDigitalWellnessData) {
                            adapter.setItems(it.categories)
                            mPresenter.setInitialList(it.categories as ArrayList<DigitalWellnessCategory>)
                        }
                    }
                }
                binding.goToOrganizer.setOnClickListener { goToOrganizerClick () }
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    /**
     * Asks for confirmation before DELETE. Cancel rebinds the row at position, so the switch the
     * user turned off is redrawn from the adapter's item. OK sends the DELETE request with the
     * category. Nothing happens if the fragment has no context.
     */
    private fun deleteDigitalWellness(category: DigitalWellnessCategory, position: Int) {
        context?.let {
            showMessage(null, requireContext().getString(R.string.digital_wellness_delete_confirm_message), requireContext().getString(R.string.alert_button_cancel), { dialog, _ ->
                mAdapter?.notifyItemChanged(position)
                dialog.dismiss()
            }, requireContext().getString(R.string.alert_button_ok), { dialog, _ ->
                dialog.dismiss()
                mPresenter.doSettingsRequest(NexxtData(RequestType.DELETE, category))
            })
        }
    }

    /**
     * Stores isEditing in the presenter before launching, because onDialogClosed reads it to
     * choose EDIT or SET. launchWhenResumed waits until the fragment is resumed before starting
     * the setup activity, which gets the category under "arg_dw".
     */
    private fun createDigitalWellness(category: DigitalWellnessCategory, isEditing: Boolean) {
        mPresenter.setIsEditing(isEditing)
        lifecycleScope.launchWhenResumed {
            val intent = Intent(activity, DigitalWellnessSetupContainerActivity::class.java)
            val data = Bundle()
            data.putSerializable("arg_dw", category)
            intent.putExtras(data)
            result.launch(intent)
            activity?.overridePendingTransition(R.anim.anim_dialog_enter, R.anim.anim_dialog_exit)
        }
    }

    private fun editDigitalWellness(category: DigitalWellnessCategory) {
        createDigitalWellness(category, true)
    }

    /**
     * Uses 0 as the icon when there is no profile or no icon; the profile type string is passed to
     * DspProfileType.fromString even when it is null.
     */
    private fun setPropic() {
        val profile = DspManager.profile
        binding.ivProfileImage.setImageResource(
            DspUtils.getNexxtProfilePic(
                DspProfileType.fromString(profile?.profileType), profile?.profileIcon ?: 0
            )
        )
        setToolbarCollapse()
    }

    override fun loadWidgetsOrViews() {
    }

    /**
     * Keeps the activity as host only if it implements BackNavigationHost; otherwise host stays
     * null and the host calls are skipped. The cast to AppCompatActivity assumes the fragment
     * lives in one. Passing null to setHomeAsUpIndicator restores the theme's default up
     * indicator.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.run {
            setHomeAsUpIndicator(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Needed so that onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Toolbar home runs the same back path as the system back button and consumes the
            // event.
            android.R.id.home ->{
                callback.handleOnBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    /**
     * After a failed request, the list is reset from the presenter's list, which undoes a switch
     * change the user made. If that list is empty, there is nothing to show and the screen is
     * left.
     */
    override fun onSettingsFailed(message: String?) {
        mBaseView.hideProgress()
        showGenericErrorToast()
        if (mPresenter.list.isNotEmpty()) mAdapter?.setItems(mPresenter.list)
        else callback.handleOnBackPressed()
    }

    override fun onSettingsSaved(data: NexxtData) {
        mBaseView.hideProgress()
        // Only SET, DELETE and EDIT change the list: the adapter takes the list that doOperations
        // returns for that payload. Other types only hide the progress.
        when(data.type) {
            RequestType.SET, RequestType.DELETE, RequestType.EDIT -> mAdapter?.setItems(mPresenter.doOperations(data))
            else -> {}
        }
    }

    /**
     * The host is told first that this fragment handles back. The callback is tied to
     * viewLifecycleOwner, so the dispatcher drops it when the view is destroyed.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun goToOrganizerClick () {
        if (isVisible) findNavController().navigate(R.id.action_digitalWellnessFragment_to_organizerFragment)
    }

    /**
     * A cancelled setup reloads the data with doFirstRequests. Result code 260 carries the edited
     * category under "arg_dw"; any other code is ignored.
     */
    private fun onDialogClosed(result: ActivityResult) {
        DLog.d(TAG, "onDialogClosed resultCode: ${result.resultCode}")
        when (result.resultCode) {
            Activity.RESULT_CANCELED-> {
                mPresenter.doFirstRequests()
            }
            260-> {
                result.data?.let {
                    val data: Serializable? = it.getSerializableExtra("arg_dw")
                    val digitalWellness = data as DigitalWellnessCategory
                    DLog.d(TAG, "$digitalWellness")
                    // A new entry is sent as a CreateDigitalWellness built from the name,
                    // category, period, hours and minutes, while an edit sends the whole returned
                    // category.
                    val createDigitalWellness = CreateDigitalWellness(
                        name = digitalWellness.name, category = digitalWellness.category,
                        period = digitalWellness.period, totalHours = digitalWellness.totalHours,
                        totalMinutes = digitalWellness.totalMinutes
                    )
                    val request = if (mPresenter.isEditing) NexxtData(RequestType.EDIT, digitalWellness) else NexxtData(
                        RequestType.SET, createDigitalWellness)
                    mPresenter.doSettingsRequest(request)
                }
            }
        }
    }

    companion object {
        private val TAG = DigitalWellnessFragment::class.java.simpleName
    }
}
