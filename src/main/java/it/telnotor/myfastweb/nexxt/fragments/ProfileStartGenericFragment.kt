/*
 * Hosts the profile start screen and routes the user from it to the profile home screen. After the
 * view is created, the presenter is started with this fragment as its view and reports back
 * through the ProfileGenericView methods below; most of them are empty here. loadWidgetsOrViews
 * adds an inner list fragment whose clicks set the current profile in DspManager and navigate with
 * arguments. Back handling is paired across the lifecycle: onStart claims back navigation from the
 * host and registers the callback, and onStop releases and removes it. onDestroy clears the
 * profile held by DspManager.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtProfileStartBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoOldDialog
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class ProfileStartGenericFragment :
    ProfileBaseFragment(),
    ProfileGenericView {
    private var _binding: FragmentNexxtProfileStartBinding? = null
    private val binding get() = _binding!!

    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_START_GENERIC, this)

    private var host: BackNavigationHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host stays null when the activity does not implement BackNavigationHost, so every host
        // call below becomes a no-op.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }

        (activity as AppCompatActivity).supportActionBar
            ?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtProfileStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvProfileStartTitle.setOnClickListener {
            val genericInfoDialog: DialogFragment =
                GenericInfoOldDialog.getDialog(MyTelnotor.getGlobalContext().getString(R.string.manage_profiles_modal_title),
                    MyTelnotor.getGlobalContext().getString(R.string.manage_profiles_modal_message),
                    null)

            // Showing the dialog while the fragment is not visible is skipped.
            if (isVisible) genericInfoDialog.show(childFragmentManager, TAG)
        }

        mPresenter.init()
    }

    override fun showLoader() {

    }

    override fun dismissLoader() {

    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun loadData(data: NexxtData) {

    }

    override fun loadWidgetsOrViews() {
        DLog.d(TAG, "Show widget")
        val transaction = childFragmentManager.beginTransaction()

        ProfileStartInnerFragment.newInstance(object : ProfileStartInnerFragment.ProfileInnerItf {
            override fun onListResponse(size: Int) {

            }

            override fun onItemClicked(uuid: String) {
                // The uuid must match a known profile, because the lookup result is
                // force-unwrapped.
                DspManager.setProfile(DspUtils.getProfileByUuid(uuid)!!)

                val args = Bundle()
                // The profile path passes should_show_kids=false together with profile_uuid, while
                // the kid arrow path passes only should_show_kids=true.
                args.putBoolean("should_show_kids", false)
                args.putString("profile_uuid", uuid)

                if (isVisible)
                    findNavController().navigate(R.id.action_you_to_nexxtProfileHomeFragment, args)
            }

            override fun onKidArrowClicked() {
                val args = Bundle()
                args.putBoolean("should_show_kids", true)

                if (isVisible)
                    findNavController().navigate(R.id.action_you_to_nexxtProfileHomeFragment, args)
            }
        }).also { frag ->
            transaction.add(R.id.widgetProfileContainer, frag)
        }

        // If the fragment is not visible yet, the lambda stays in pendingCode and the transaction
        // remains uncommitted until the lambda is invoked again while visible. It then clears
        // itself, so it commits only once.
        pendingCode = {
            if (isVisible) {
                transaction.commit()
                pendingCode = null
            }
        }

        pendingCode?.invoke()
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun onSettingsFailed(message: String?) {

    }

    override fun onStart() {
        super.onStart()

        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                // Routes the toolbar up button through the same logic as the system back button.
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Returns back handling to the host before popping, so later back presses are handled
            // by the activity.
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Runs when the fragment itself is destroyed, not on view destruction, so the profile
        // survives configuration of a new view but not the fragment's end.
        DspManager.destroyProfile()
    }

    override fun onStop() {
        super.onStop()

        host?.setFragmentHandlesBackNavigation(false)
        // Removing the callback here keeps onStart from stacking a second registration of the same
        // callback on the next start.
        callback.remove()
    }

    companion object {
        private val TAG: String = ProfileStartGenericFragment::class.java.simpleName
    }
}
