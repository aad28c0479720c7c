package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.airbnb.paris.Paris
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtDbShpBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetShpBackupData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenter
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ShpView
import it.telnotor.myfastweb.utils.DLog

/**
 * Dashboard card for the SHP backup state. It has no save flow, so the polling, save-button and
 * navigation callbacks of ShpView are left empty.
 */
class DbShpFragment : DashboardBaseFragment(), ShpView {

    private val mPresenter: ShpPresenter = ShpPresenterImpl(this)
    private var _binding: FragmentNexxtDbShpBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction. Touching it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun normalNavigation() {}

    /**
     * Live data ottenuti dalle chiamate prima della visibilità
     */
    override fun loadData(data: NexxtData) {
        // a reply that comes after the card's view is gone (the user left the dashboard) has nothing to fill
        if (_binding == null) return
        (data.data as? GetShpBackupData)?.let {
            // Any payload that is not GetShpBackupData is ignored, so the card keeps its previous
            // state.
            setViewsAfterResponse(it)
        }
    }

    override fun onSettingsSaved(data: NexxtData) {}

    /**
     * Metodo richiamato in seguito all'errore nel settaggio di qualsiasi tipo
     */
    override fun onSettingsFailed(message: String?) {
        mBaseView.showToast(message)
        // Reports false after a failed setting, the same flag an "OK" status produces.
        mPresenter.communicateShpStatus(false)
    }

    override fun setPollingDialogViews(first: Int, second: Int, third: Int, loops: Int) {}


    override fun popToDashboard() {}

    override fun changeProgressDrawable(alpha: Int) {}

    override fun disableSaveBtn() {}

    override fun enableSaveBtn() {}

    /**
     * Metodo per mostrare il loader durante le chiamate api
     */
    override fun showLoader() {
        (_binding ?: return).lDbShpLoader.root.visibility = View.VISIBLE
    }

    /**
     * Metodo per nascondere il loader al termine delle chiamate api
     */
    override fun dismissLoader() {
        (_binding ?: return).lDbShpLoader.root.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtDbShpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.init()
    }

    /**
     * Metodo che dopo la risposta della chiamata api mostra i dati a video ed imposta i click listener
     * @param data dati contenuti nella risposta dell'api
     */
    private fun setViewsAfterResponse(data: GetShpBackupData) {
        // The status is compared case-insensitively. A status of "OK" with backup disabled still
        // takes the not-available branch.
        if (data.status.uppercase() == "OK" && data.backupEnabled) {
            Paris.style(binding.tvDbShpStatus).apply(R.style.Paris_SemiBold14MyfastwebGreen_SpacedMedium)
            binding.tvDbShpStatus.text = MyTelnotor.getGlobalContext().getString(R.string.shp_backup)
            binding.tvLineType.text = data.connection
            binding.ivDbShpLineIndicator.setImageResource(getResForIndicator(data.signalStrength))
        } else {
            Paris.style(binding.tvDbShpStatus).apply(R.style.Paris_SemiBold14Myfastweb_SpacedMedium)
            binding.tvDbShpStatus.text =
                MyTelnotor.getGlobalContext().getString(R.string.shp_backup_not_available)
            // Unknown statuses yield an empty error text.
            binding.tvDbShpError.text = getStringByStatus(data.status)

            // Listener and button are set only in this branch. The green branch never hides a
            // button shown by an earlier response.
            binding.btnAction.text = setButtonTextByStatus(data.status)
            binding.btnAction.setOnClickListener {
                DLog.d(TAG, "onButtonClicked")
                // Navigation runs only while the card is visible and the graph is still on the
                // dashboard. This keeps a double tap from navigating twice from a destination that
                // has already changed.
                if (isVisible && findNavController().currentDestination?.id == R.id.dashboard_main_fragment) { //Double Safety Check
                    goToDestination(data)
                }
            }

            binding.btnAction.visibility = View.VISIBLE
        }
        // The flag is true for every status other than "OK", including "OK" with backup disabled.
        mPresenter.communicateShpStatus(data.status.uppercase() != "OK")
    }

    /**
     * Metodo che in base allo stato di shp restituito dal BE fa navigare l'utente nella
     * fragment corretta o apre la webview di assistenza
     * @param data dati dello shp per capire che tipo di destinazione lanciare
     */
    private fun goToDestination(data: GetShpBackupData) {
        if (isVisible && findNavController().currentDestination?.id == R.id.dashboard_main_fragment) {
            // Unlike the text helpers, this match is case-sensitive. A lowercase status matches no
            // branch and the tap does nothing.
            when (data.status) {
                "WAITING_FOR_PIN" -> {
                    mBaseView.showBackButton(true)
                    mBaseView.hideToolbarChips()
                    findNavController().navigate(
                        R.id.update_credentials, bundleOf(
                            "arg_is_pin" to true,
                            "arg_retries_number" to data.pin?.remaining,
                            "arg_total_retries_number" to data.pin?.total
                        )
                    )
                }
                "WAITING_FOR_PUK" -> {
                    mBaseView.showBackButton(true)
                    mBaseView.hideToolbarChips()
                    findNavController().navigate(
                        R.id.update_credentials, bundleOf(
                            "arg_is_pin" to false,
                            "arg_retries_number" to data.puk?.remaining,
                            "arg_total_retries_number" to data.puk?.total
                        )
                    )
                }
                "NO_KEY", "NO_SIM", "KO" -> {
                    mBaseView.showBackButton(true)
                    mBaseView.hideToolbarChips()
                    // No arguments are passed, so the destination runs on its own defaults.
                    findNavController().navigate(R.id.update_credentials)
                }
                "BLOCKED" -> {
                    // If there is no configuration, the tap does nothing.
                    SessionManager.getInstance().configuration?.run {
                        mBaseView.goToSpecificWebViewAddress(shpBackupAssistanceUrl, null, null)
                    }
                }
            }
        }
    }

    /**
     * Metodo che restituisce il drawable dell'indicatore di linea in base alla potenza del segnale
     * @param strength valore dell'indicatore di connessione
     */
    @DrawableRes
    private fun getResForIndicator(strength: Int): Int {
        // 0 shows the warning icon, 1–3 low and 4–6 medium. Anything else, including negatives and
        // values above 6, shows the perfect-connection icon.
        return when (strength) {
            0 -> R.drawable.ic_attention_filled
            in 1..3 -> R.drawable.ic_low_connection
            in 4..6 -> R.drawable.ic_medium_connection
            else -> R.drawable.ic_perfect_connection
        }
    }

    /**
     * Metodo che restituisce una stringa a seconda dello stato del PIN/PUK
     */
    private fun getStringByStatus(status: String): String {
        return when (status.uppercase()) {
            "OK" -> MyTelnotor.getGlobalContext().getString(R.string.shp_available)
            "NO_KEY", "KO" -> MyTelnotor.getGlobalContext()
                .getString(R.string.shp_key_deleted)
            "NO_SIM" -> MyTelnotor.getGlobalContext()
                .getString(R.string.shp_no_sim)
            "WAITING_FOR_PIN" -> MyTelnotor.getGlobalContext()
                .getString(R.string.shp_waiting_for_pin)
            "WAITING_FOR_PUK" -> MyTelnotor.getGlobalContext()
                .getString(R.string.shp_waiting_for_puk)
            "BLOCKED" -> MyTelnotor.getGlobalContext()
                .getString(R.string.shp_blocked)
            else -> ""
        }
    }

    /**
     * Metodo che imposta il testo del bottone dell'errore a seconda del tipo di status
     */
    private fun setButtonTextByStatus(status: String): String {
        return when (status.uppercase()) {
            "NO_KEY", "NO_SIM" -> MyTelnotor.getGlobalContext().getString(R.string.shp_store_key)
            "WAITING_FOR_PIN", "WAITING_FOR_PUK", "OK", "BLOCKED" -> MyTelnotor.getGlobalContext()
                .getString(R.string.shp_change_credentials)
            else -> {
                // Any unrecognised status, including "KO", falls back to the store-key label.
                MyTelnotor.getGlobalContext().getString(R.string.shp_store_key)
            }
        }
    }

    companion object {
        private val TAG: String = DbShpFragment::class.java.simpleName
    }
}
