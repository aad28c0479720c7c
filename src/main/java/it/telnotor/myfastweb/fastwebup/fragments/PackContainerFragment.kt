/*
 * Shows a loader while a presenter loads package settings, then forwards the user to one of four
 * screens. onViewCreated starts the presenter, which was built with this fragment and answers
 * through onSettingsReceived or onSettingsFailed. A successful answer is read as GetPackagesData:
 * zero available packages leads to NO_ITEMS, otherwise hasComposed chooses COMPOSE or SELECT, and
 * a failure leads to HOME. goToDestination navigates only while the fragment is visible and still
 * the container destination; otherwise it stores the step in pendingCode.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentFastwebupPackContainerBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetPackagesData
import it.telnotor.myfastweb.fastwebup.presenters.SelectContainerPresenter
import it.telnotor.myfastweb.fastwebup.presenters.SelectContainerPresenterImpl

class PackContainerFragment : BaseFastwebupFragment() {
    private var _binding: FragmentFastwebupPackContainerBinding? = null

    /**
     * Throws if read while _binding is null, so it may only be used after onCreateView has set it.
     */
    private val binding get() = _binding!!

    @Suppress("JoinDeclarationAndAssignment")
    private val mPresenter: SelectContainerPresenter

    /**
     * The presenter receives this fragment as it is built, which is how its callbacks reach
     * onSettingsReceived and onSettingsFailed.
     */
    init {
        mPresenter = SelectContainerPresenterImpl(this)
    }

    private enum class Destination {
        HOME, NO_ITEMS, COMPOSE, SELECT
    }

    private fun goToDestination(destination: Destination) {
        // Each action ID starts from the container destination, so the current-destination check
        // makes a call after the screen has already moved on do nothing rather than try an action
        // that does not exist there.
        val action: () -> Unit = {
            if (findNavController().currentDestination != null) {
                if (findNavController().currentDestination!!.id == R.id.telnotorUpContainerFragment) {
                    when (destination) {
                        Destination.COMPOSE -> findNavController().navigate(R.id.action_telnotorUpContainerFragment_to_telnotorUpAdvantagesFragment)
                        Destination.HOME -> findNavController().navigate(R.id.action_telnotorUpContainerFragment_to_telnotorUpHomeFragment)
                        Destination.NO_ITEMS -> findNavController().navigate(R.id.action_telnotorUpContainerFragment_to_telnotorUpNoItemsFragment)
                        Destination.SELECT -> findNavController().navigate(R.id.action_telnotorUpContainerFragment_to_telnotorUpChooseFragment)
                    }
                }
            }
        }

        when {
            // When not visible, the closure replaces whatever pendingCode held, so only the latest
            // requested destination is kept.
            isVisible -> action.invoke()
            else -> pendingCode = action
        }
    }

    private fun handleNotEmptyPackages(data: GetPackagesData) {
        goToDestination(if (data.hasComposed) Destination.COMPOSE else Destination.SELECT)
    }

    private fun handleSettingsReceived(data: GetPackagesData) {
        // This flag is set on every successful response before any routing happens.
        FastwebupManager.setFromMenu(true)
        // For example, packageAvailable 0 goes to NO_ITEMS, while 3 with hasComposed false goes to
        // SELECT.
        if (data.packageAvailable == 0) {
            goToDestination(Destination.NO_ITEMS)
        } else handleNotEmptyPackages(data)
    }

    override fun hideLoader() {
        binding.loader.root.visibility = GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFastwebupPackContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        goToDestination(Destination.HOME)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        // The cast throws ClassCastException if the payload is not GetPackagesData.
        handleSettingsReceived(data.data as GetPackagesData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mPresenter.init()
    }

    override fun showLoader() {
        binding.loader.root.visibility = VISIBLE
    }
}
