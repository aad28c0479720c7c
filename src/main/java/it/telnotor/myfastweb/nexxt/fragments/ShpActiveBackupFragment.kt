/*
 * Shows one action button that asks ShpPresenter to run the Active/Backup operation as a SET
 * request with no payload. The presenter reports back through the ShpView callbacks. A successful
 * save clears DspManager's dynamic card and navigates back, while a failure shows its message as a
 * toast. Loading state uses the host's progress indicator. The polling, progress-drawable, data
 * and save-button callbacks are left empty on this screen.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.telnotor.myfastweb.databinding.FragmentNexxtShpActiveBackupBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenter
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ShpView

/**
 * Fragment che contiene l'azione dell'Active/Backup
 * **/
class ShpActiveBackupFragment : BackNavigationFragment(), ShpView {
    private var _binding: FragmentNexxtShpActiveBackupBinding? = null
    private val binding get() = _binding!!

    private val mPresenter: ShpPresenter =
        ShpPresenterImpl(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtShpActiveBackupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun normalNavigation() {
    }

    private fun handleCompletedFlow() {
        // Both steps are skipped when the fragment is not visible, so a result that arrives after
        // the user has left changes nothing.
        if (isVisible) {
            // Clears the dynamic card in DspManager before leaving through the back callback.
            DspManager.setDynamicCard(null)
            callback.handleOnBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request carries only the SET type and no data.
        binding.btnAction.setOnClickListener { mPresenter.onSaveSettings(NexxtData(RequestType.SET, null)) }
    }

    override fun setPollingDialogViews(action: Int, error: Int, messageText: Int, messageTitle: Int) {
        /**
         * Nessun utilizzo in questa schermata
         **/
    }

    override fun changeProgressDrawable(value: Int) {
    }

    override fun loadData(data: NexxtData) {

    }

    override fun onSettingsSaved(data: NexxtData) {
        handleCompletedFlow()
    }

    override fun onSettingsFailed(error: String?) {
        // Shown only while the fragment is visible, so a late failure does not appear over another
        // screen.
        if (isVisible)
            mBaseView.showToast(error)
    }

    override fun showLoader() {
        // Shows and hides the progress indicator through the host view rather than through a view
        // in this layout.
        mBaseView.showProgress(null)
    }

    override fun disableSaveBtn() {
    }

    override fun enableSaveBtn() {
    }

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    override fun popToDashboard() {
    }
}
