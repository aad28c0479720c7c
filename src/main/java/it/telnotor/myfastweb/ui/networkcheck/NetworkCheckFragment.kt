/*
 * Shows the network-problem options from NetworkCheckViewModel through data binding. A tapped
 * option makes NetworkCheckResourceProvider call navigateTo with a configured URL, which opens the
 * NEED_HELP section. Between onStart and onStop the fragment registers its back callback and tells
 * the BackNavigationHost that it handles back navigation itself. Back returns home when the
 * "fromHp" argument was true, and otherwise pops the navigation stack. The toolbar's up button
 * runs the same callback.
 */
package it.telnotor.myfastweb.ui.networkcheck

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentNexxtNetworkCheckBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog

class NetworkCheckFragment : BaseFragment() {

    private val networkCheckResourceProvider: NetworkCheckResourceProvider
    private val networkCheckViewModel: NetworkCheckViewModel
    private var host: BackNavigationHost? = null
    private lateinit var binding: FragmentNexxtNetworkCheckBinding
    private var isFromHp: Boolean = false

    /**
     * These run at construction, before any activity is attached, so the global context is used.
     * ::navigateTo is bound to this fragment instance.
     */
    init {
        networkCheckResourceProvider = NetworkCheckResourceProvider(MyTelnotor.getGlobalContext(), ::navigateTo)
        networkCheckViewModel = NetworkCheckViewModel(networkCheckResourceProvider)
    }

    /**
     * The callback is created enabled but only takes effect once onStart adds it to the
     * dispatcher.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The host flag is cleared first, so the host resumes its own back handling after this
            // navigation.
            host?.setFragmentHandlesBackNavigation(false)
            if (isFromHp) {
                if (activity != null && activity is MenuView) {
                    (activity as MenuView).goToHome(null)
                }
                return
            }
            // When the fragment is not visible, nothing is popped.
            if (isVisible)
                findNavController().popBackStack()
        }
    }

    /**
     * An empty URL, for example from a missing configuration entry, is logged and ignored. A
     * non-empty URL is put under "arg_base_url" and sent to goToSection, but only while the
     * activity exists, is not finishing and is a MenuView.
     */
    private fun navigateTo(url: String) {
        if (url.isEmpty() || url == "") {
            DLog.e(TAG, "navigateTo: destination is empty, can't load page because the url is empty")
            return
        } else {
            DLog.d(TAG, "navigateTo: $url")
            val args = Bundle().apply {
                putString("arg_base_url", url)
            }
            if (activity != null && !this.requireActivity().isFinishing) {
                if (activity is MenuView)
                    (activity as MenuView).goToSection(MyMenuItemId.NEED_HELP, args)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is BackNavigationHost)
            host = activity as BackNavigationHost

        // This cast throws if the activity is not an AppCompatActivity. A null indicator restores
        // the theme's default up arrow.
        val appcompatActivity = activity as AppCompatActivity
        appcompatActivity.supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (activity is BaseToolbarActivity) {
            (activity as BaseToolbarActivity).expandToolbar()
        }

        // This is needed so that onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentNexxtNetworkCheckBinding.inflate(inflater, container, false)
        // Setting the owner lets changes to the LiveData options refresh the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = networkCheckViewModel


        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button is handled exactly like the system back button.
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        host?.setFragmentHandlesBackNavigation(true)
        // The callback is tied to the view lifecycle, so the dispatcher also drops it when the
        // view is destroyed. onStop removes it earlier, and each onStart adds it again.
        val onBackPressedDispatcher = (activity as AppCompatActivity).onBackPressedDispatcher
        val owner = viewLifecycleOwner
        onBackPressedDispatcher.addCallback(owner, callback)
    }

    override fun onStop() {
        super.onStop()

        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.hideToolbarChips()
        // When there are no arguments or the key is missing, isFromHp stays false and back pops
        // the stack.
        arguments?.let {
            isFromHp = it.getBoolean("fromHp")
        }
    }

    companion object {
        val TAG: String = NetworkCheckFragment::class.java.simpleName
    }
}
