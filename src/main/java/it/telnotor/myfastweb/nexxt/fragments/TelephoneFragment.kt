/*
 * Hosts phone-related cards as child fragments inside `llParentPhoneSettings`, choosing them from
 * the current billing account and session flags. The child transaction is committed at once if the
 * fragment is visible; otherwise it is stored in `pendingCode` and run on the next `onResume`. For
 * NexxtOne sessions the calls card is added hidden, and a presenter is started whose `loadData`
 * reveals it when an active mesh node is found. The fragment also owns back navigation: its
 * callback is registered in `onStart`, removed in `onStop`, and the host is told while it is in
 * charge.
 */
package it.telnotor.myfastweb.nexxt.fragments

import ui.KeyboardHider

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtTelephoneBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog

class TelephoneFragment : BaseFragment(), NetworkSettingsView {
    private var _binding: FragmentNexxtTelephoneBinding? = null
    private val binding get() = _binding!!
    // Deferred commit of the child fragment transaction, run on resume
    private var pendingCode: (() -> Unit)? = null
    /**
     * Prevents the cards from being added twice when the view is recreated for the same fragment
     * instance; the children added earlier stay in `childFragmentManager`.
     */
    private var hasAlreadyLoadedFragments = false
    private var host: BackNavigationHost? = null
    private var mPresenter: NetworkSettingsBasePresenter?=null


    companion object {
        private val TAG = TelephoneFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentNexxtTelephoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvNetworkSettings.text =
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_parental_controls_title)

        if(!hasAlreadyLoadedFragments)
        {
            hasAlreadyLoadedFragments = true
            val args = arguments
            addFragments(args)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Routes the toolbar home button through the same back callback, so both paths behave
        // alike.
        return if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs the deferred commit at most once, then clears it.
        pendingCode?.let {
            it()
            pendingCode = null
        }
    }

    private fun addFragments(args: Bundle?) {
        // Every card below receives this same `Bundle` object, so a key added later, such as
        // `IS_HIDDEN_ARG`, is also present in the bundle given to `CallHistoryCardFragment`.
        val fragmentArgs = args ?: Bundle()
        DLog.d(TAG, "args: ${fragmentArgs.size()}")
        // With no current billing account, no cards are added and no presenter is created.
        SessionManager.getInstance().currentBillingAccount?.let { billingAccount ->
            val ctpOrder = billingAccount.ctpOrder
            var fragment: Fragment
            val transaction = childFragmentManager.beginTransaction()
            fragment = CallHistoryCardFragment()
            val id = binding.llParentPhoneSettings.id
            // The history card starts opened only when the order does not show the calls card; for
            // example, `isShowNexxtCall` false gives `arg_opened` true.
            fragmentArgs.putBoolean("arg_opened", !ctpOrder.isShowNexxtCall)
            fragment.arguments = fragmentArgs
            transaction.add(id, fragment, null)

            // A NexxtOne session always adds the calls card, marked hidden, whatever
            // `isShowNexxtCall` says. It also starts the presenter, whose node list is handled in
            // `loadData`.
            if (SessionManager.getInstance().isNexxtOne) {
                fragment = NexxtCallsCardFragment()
                fragmentArgs.putBoolean("IS_HIDDEN_ARG", true)
                fragment.arguments = fragmentArgs
                transaction.add(id, fragment, null)
                mPresenter = NetworkSettingsBasePresenterImpl(FragmentType.CONNECTION_DEVICES, this)
                mPresenter!!.doFirstRequests()
            } else if (ctpOrder.isShowNexxtCall) {
                fragment = NexxtCallsCardFragment()
                fragment.arguments = fragmentArgs
                transaction.add(id, fragment, null)
            }

            // Checks `isVisible` again at the moment it runs in `onResume`, not when it was
            // created.
            val commitAction = { if (isVisible) transaction.commit() }
            if (isVisible) {
                transaction.commit()
            } else {
                pendingCode = commitAction
            }


        }
    }

    override fun onStart() {
        super.onStart()
        // The callback is tied to `viewLifecycleOwner` and also removed explicitly in `onStop`,
        // keeping registration paired with `onStart`.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }
    /**
     * Created as a property initializer during construction, so it already exists when `onStart`
     * registers it. It starts enabled.
     */
    private val callback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as? BaseToolbarActivity)?.resetToolbarCollapse()
                host?.setFragmentHandlesBackNavigation(false)
                // Back handling is first handed back to the host and the keyboard is hidden;
                // navigation follows only if this fragment is visible.
                KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
                if (this@TelephoneFragment.isVisible) {
                    if(arguments!=null)
                    {
                        // With `backHome` true, a `MenuView` activity goes home and any other
                        // activity pops the back stack. With `backHome` false or no arguments, the
                        // back stack is popped.
                        if (requireArguments().getBoolean("backHome", false))
                        {
                            if (activity is MenuView)
                            {
                                    (activity as MenuView).goToHome(null)
                            }
                            else
                            {
                                findNavController().popBackStack()

                            }

                        }
                        else findNavController().popBackStack()
                    }
                    else
                    {
                        findNavController().popBackStack()
                    }
                }
            }
        }

    /**
     * Expects an `AppCompatActivity` host, since the unchecked cast below throws otherwise; it
     * also clears the home-as-up indicator.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // `host` stays null for activities that do not implement `BackNavigationHost`, making the
        // `host?.` calls no-ops.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as androidx.appcompat.app.AppCompatActivity).supportActionBar
            ?.setHomeAsUpIndicator(null)
    }


    override fun showLoader() {}
    override fun dismissLoader() {}
    override fun enableSaveBtn() {}
    override fun disableSaveBtn() {}
    override fun onSettingsSaved(response: NexxtData) {}
    override fun onSettingsFailed(error: String?) {}
    override fun loadData(response: NexxtData) {
        // Unchecked cast: the presenter is expected to deliver `GetEasyMeshNodesData` here, and
        // any other type throws `ClassCastException`.
        val getEasyMeshNodesData:GetEasyMeshNodesData = response.data as GetEasyMeshNodesData

        val nodes = getEasyMeshNodesData.nodes
        if (nodes != null){
            if (nodes.isNotEmpty()) {
                var callsCard: Fragment? = null
                // Searches childFragmentManager,
                // where addFragments placed the card.
                (if (isAdded) childFragmentManager.fragments else null)?.onEach {
                    if(it is NexxtCallsCardFragment) callsCard = it
                }
                if(callsCard != null) {
                    nodes.onEach {
                        // A node counts only if its role is `Agent`, `Repeater` or `Other` and
                        // `active` is exactly `true`; a null `active` is skipped. Example: nodes
                        // [`Agent` with active false, `Repeater` with active true] skip the first
                        // and match the second.
                        if((it.role == EasyMeshRole.Agent || it.role == EasyMeshRole.Repeater || it.role == EasyMeshRole.Other) && it.active == true) {
                            if(isVisible) (callsCard as NexxtCallsCardFragment).setVisible()
                            // Leaves `loadData` on the first matching node, so `setVisible` is
                            // called at most once per response, and only while the fragment is
                            // visible.
                            return
                        }
                    }
                }
            }
        }
    }

}
