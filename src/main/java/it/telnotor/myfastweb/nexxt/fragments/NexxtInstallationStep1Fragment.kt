/*
 * First installation screen: a list of preparation items plus a yes/no question. The first item's
 * icon and text and the page title depend on the session type, with isNexxtOne checked before
 * isSeven. Yes and No store the answer under installation_had_filter in shared preferences and go
 * to issue step 2 with should_show_yes_texts. When the arguments set SWITCH_TO_FRAGMENT_4, init
 * skips the question and goes to the same step using the stored answer. If the fragment is not yet
 * visible, that navigation waits in toExecuteWhenVisible until onResume runs it.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStep1Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.adapters.NexxtInstallationStep1Adapter
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStep1Fragment : BaseFragment() {

    companion object {
        const val SWITCH_TO_FRAGMENT_4 = "switch_to_fragment_4"
        private val TAG = NexxtInstallationStep1Fragment::class.simpleName
    }

    private var _binding: FragmentNexxtInstallationStep1Binding? = null
    private val binding get() = _binding!!

    /**
     * Computed once when the instance is created, so later changes to the session type are not
     * reflected. If both isNexxtOne and isSeven are true, the NexxtOne resources win.
     */
    private val _pageTitleText: String =  MyTelnotor.getGlobalContext().getString(
            if(SessionManager.getInstance().isNexxtOne) R.string.nexxt_one_installation_step1_title
            else if(SessionManager.getInstance().isSeven) R.string.seven_installation_step1_title
            else R.string.nexxt_installation_step1_title
    )

    /**
     * Uses the same precedence as the title: NexxtOne, then Seven, then the default.
     */
    private val _firstElementIconResource : Int = if(SessionManager.getInstance().isNexxtOne) R.drawable.installation_card
            else if(SessionManager.getInstance().isSeven) R.drawable.seven
            else R.drawable.first_installation_step
    private val _firstElementText: String = MyTelnotor.getGlobalContext().getString(
            if(SessionManager.getInstance().isNexxtOne) R.string.nexxt_one_installation_step1_first_item_label
            else if(SessionManager.getInstance().isSeven) R.string.seven_installation_step1_first_item_label
            else R.string.nexxt_installation_step1_first_item_label
    )

    // Navigation deferred until the fragment is visible again
    private var toExecuteWhenVisible: (() -> Unit)? = null

    /**
     * Always returns five items, and only the position of the seven_info entry changes. A Seven
     * session gets first, concierge, seven_info, wheel, wifi. Any other session gets first,
     * concierge, wheel, wifi, seven_info.
     */
    private fun getAdapterList() : ArrayList<NexxtInstallationStep1Adapter.InstallationModel> {
        val seventh = NexxtInstallationStep1Adapter.InstallationModel(
                R.drawable.seven_card,
                MyTelnotor.getGlobalContext().getString(R.string.seven_info)
        )

        val list = arrayListOf(
            NexxtInstallationStep1Adapter.InstallationModel(
                _firstElementIconResource,
                _firstElementText
            ),

            NexxtInstallationStep1Adapter.InstallationModel(
                R.drawable.concierge,
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_installation_step1_second_item_label)
            )
        )

        if(SessionManager.getInstance().isSeven)
            list.add(seventh)

        list.add(NexxtInstallationStep1Adapter.InstallationModel(
            R.drawable.turn_the_wheel,
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_installation_step1_third_item_label)
        ))

        list.add(NexxtInstallationStep1Adapter.InstallationModel(
            R.drawable.wifi,
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_installation_step1_fourth_item_label)
        ))

        if (!SessionManager.getInstance().isSeven)
            list.add(seventh)


        return list
    }

    /**
     * Runs on every view creation, so the skip logic below checks the argument each time.
     */
    private fun init() {
        val adapterList = getAdapterList()
        val adapter = NexxtInstallationStep1Adapter(adapterList)
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvNexxtInstallationSteps.layoutManager = linearLayoutManager
        binding.rvNexxtInstallationSteps.adapter = adapter
        binding.ivNexxtInstallationStep1.setImageResource(R.drawable.signal)
        binding.tvNexxtInstallationStep1.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_installation_step1_additional_title)
        binding.btnNexxtInstallationStep1No.setOnClickListener { onNoClicked(this, it) }
        binding.btnNexxtInstallationStep1Yes.setOnClickListener { onYesClicked(this, it) }

        val args = arguments
        if(args != null && args.getBoolean(SWITCH_TO_FRAGMENT_4, false)) {
            // Resets the flag inside the arguments bundle, so returning to this screen and
            // recreating its view does not jump forward again.
            arguments?.putBoolean(SWITCH_TO_FRAGMENT_4, false)

            // Reuses the answer saved by a previous Yes or No; it is false if the question was
            // never answered.
            val filterInstalled = MyTelnotor.getSharedPrefs().getBoolean("installation_had_filter", false)
            val nextScreenArgs = Bundle()
            nextScreenArgs.putBoolean("should_show_yes_texts", filterInstalled)

            // While onViewCreated is running the view is typically not yet attached to a window,
            // so isVisible is false and the deferred path is the usual one.
            if (isVisible) {
                if (findNavController().currentDestination?.id == R.id.NexxtInstallationStep1Fragment)
                    findNavController().navigate(R.id.action_NexxtInstallationStep1Fragment_to_NexxtInstallationIssueStep2Fragment, nextScreenArgs)
            }
            else {
                // The lambda captures nextScreenArgs. It re-checks the current destination when it
                // runs, because by the time onResume comes the controller may already be
                // elsewhere.
                toExecuteWhenVisible = {
                    if (findNavController().currentDestination?.id == R.id.NexxtInstallationStep1Fragment)
                        findNavController().navigate(R.id.action_NexxtInstallationStep1Fragment_to_NexxtInstallationIssueStep2Fragment, nextScreenArgs)
                }
            }
        }
    }

    private fun onNoClicked(fragment: NexxtInstallationStep1Fragment, v: View) {
        val args = Bundle()
        // The answer is saved before navigating so that a later SWITCH_TO_FRAGMENT_4 entry can
        // read it. The edit extension writes with apply by default, so the write is asynchronous.
        MyTelnotor.getSharedPrefs().edit() {
            this.putBoolean("installation_had_filter", false)
        }
        args.putBoolean("should_show_yes_texts", false)
        // Navigates only while visible and still on this destination, so a double tap does not
        // trigger the action from the next screen.
        if(fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.NexxtInstallationStep1Fragment) {
            fragment.findNavController().navigate(R.id.action_NexxtInstallationStep1Fragment_to_NexxtInstallationIssueStep2Fragment, args)
        }
    }

    private fun onYesClicked(fragment: NexxtInstallationStep1Fragment, v: View) {
        MyTelnotor.getSharedPrefs().edit() {
            this.putBoolean("installation_had_filter", true)
        }
        val args = Bundle()
        args.putBoolean("should_show_yes_texts", true)
        if(fragment.isVisible && fragment.findNavController().currentDestination?.id == R.id.NexxtInstallationStep1Fragment) {
            fragment.findNavController().navigate(R.id.action_NexxtInstallationStep1Fragment_to_NexxtInstallationIssueStep2Fragment, args)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNexxtInstallationStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs the pending navigation at most once; clearing it stops later resumes from
        // navigating again.
        toExecuteWhenVisible?.invoke()
        toExecuteWhenVisible = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)

        val activity = activity
        // Only a MainActivity host is told that this fragment does not handle back navigation;
        // other hosts skip this call.
        if (activity is MainActivity) {
            activity.setFragmentHandlesBackNavigation(false)
        }

        mBaseView.setPageTitle(
            _pageTitleText,
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.darkGray)
        )
        init()
    }
}
