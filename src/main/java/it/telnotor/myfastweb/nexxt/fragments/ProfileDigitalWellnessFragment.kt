/*
 * Shows the digital wellness cards on a profile screen and sends taps to the details screen. On
 * view creation, the presenter runs its first requests. The presenter was built with this fragment
 * as its view. Results come back through loadData, which passes the categories of a
 * GetDigitalWellnessData to checkCategories. That method asks the presenter which cards to show,
 * fills the adapter, sets the dot decoration and the configure click, then lets handleUserRole
 * decide whether the whole section is visible.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtProfileDigitalWellnessBinding
import it.telnotor.myfastweb.nexxt.adapters.DigitalWellnessCardsAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.GetDigitalWellnessData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenter
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenterImpl
import it.telnotor.myfastweb.nexxt.view.DigitalWellnessView

class ProfileDigitalWellnessFragment : ProfileBaseFragment(), DigitalWellnessView {

    private val mPresenter: DigitalWellnessPresenter = DigitalWellnessPresenterImpl(
        FragmentType.DW_CARDS,
        this
    )
    /**
     * Card taps lead to the details screen for everyone except a secondary user whose DSP role is
     * userreadonly.
     */
    private val mAdapter = DigitalWellnessCardsAdapter(object : DigitalWellnessCardsAdapter.CardClick {
        override fun onCardClicked() {
            if ((!SessionManager.getInstance().isSecondaryUser ||
                        DspManager.getDspUserRole() != DspUserRole.userreadonly)) {
                // The destination check keeps a second tap, or a tap after leaving the profile,
                // from calling an action that does not start at profileTypeContentNexxtFragment. A
                // null destination becomes 0, which never matches.
                if (isVisible && findNavController().currentDestination?.id ?: 0 == R.id.profileTypeContentNexxtFragment) findNavController().navigate(
                    R.id.dw_go_details)
            }
        }
    })

    /**
     * A single decoration instance is kept so that removeItemDecoration can find the one that was
     * added earlier.
     */
    private val decoration = DotIndicatorDecoration(MyTelnotor.getGlobalContext())

    private var _binding: FragmentNexxtProfileDigitalWellnessBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtProfileDigitalWellnessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.doFirstRequests()

        binding.rvDwCards.adapter = mAdapter
    }

    private fun checkCategories(categories: List<DigitalWellnessCategory>) {


        val dwCards = mPresenter.getItemsToShow(categories)

        // Visibility is reset first so that a non-empty result shows the list again after an
        // earlier empty result hid it.
        binding.rvDwCards.visibility = View.VISIBLE
        when {
            dwCards.isEmpty() -> binding.rvDwCards.visibility = View.GONE
            // Dots appear only when there is more than one card. For example, 3 cards add the
            // decoration, while 1 card removes it.
            dwCards.size > 1 -> binding.rvDwCards.addItemDecoration(decoration)
            else -> binding.rvDwCards.removeItemDecoration(decoration)

        }
        mAdapter.setItems(dwCards)

        binding.llConfigureDigitalWellnessContainer.setOnClickListener {
            // This uses the same destination guard as a card tap but has no role check, so
            // read-only secondary users can also reach the details screen from here.
            if (isVisible && findNavController().currentDestination?.id ?: 0 == R.id.profileTypeContentNexxtFragment) findNavController().navigate(
                R.id.dw_go_details)
        }

        binding.llConfigureDigitalWellnessContainer.visibility = View.VISIBLE

        handleUserRole(dwCards)

    }

    // Hides the whole section for read-only secondary users that have no cards to show
    private fun handleUserRole(dwCards: List<DigitalWellnessCategory>?) {
        // With cards present the section stays visible for any user. With none, only a read-only
        // secondary user gets GONE.
        binding.root.visibility =
            if (SessionManager.getInstance().isSecondaryUser &&
                DspManager.getDspUserRole() == DspUserRole.userreadonly && (dwCards == null || dwCards.isEmpty()))
                View.GONE else View.VISIBLE
    }

    override fun loadData(data: NexxtData) {
        data.data?.let {
            // Any other data type is ignored, and the current cards stay as they are.
            if (it is GetDigitalWellnessData)
                checkCategories(it.categories)
        }
    }

    override fun onSettingsFailed(errorMsg: String) {
        // Save or load failures reach the user only as a toast message.
        mBaseView.showToast(errorMsg)
    }

    override fun onSettingsSaved(data: NexxtData) {
    }

    override fun showLoader() {
    }

    override fun dismissLoader() {
        //not used
    }

    override fun disableSaveBtn() {
        //not used
    }

    override fun enableSaveBtn() {
        //not used
    }

}
