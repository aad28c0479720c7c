package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardVocalAssistantBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoListData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.AlexaDeviceStatus
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenter
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView
import it.telnotor.myfastweb.utils.DeepLinker

/**
 * Dashboard widget of the voice assistant: the router's name and, while Alexa is not linked to
 * it, the button to link it. The widget and the button lead to the Alexa settings.
 */
class DbVocalAssistantSettingsFragment : DashboardBaseFragment(), AlexaDeviceInfoView {

    private var _binding: FragmentNexxtDashboardVocalAssistantBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    private lateinit var mPresenter: AlexaExtenderDevicePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = AlexaExtenderDevicePresenterImpl(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtDashboardVocalAssistantBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val openAlexa = View.OnClickListener { goToVocalAssistant() }
        binding.clDashboardVocalAssistantLink.setOnClickListener(openAlexa)
        binding.clDashboardDbVocalAssistantLink.setOnClickListener(openAlexa)
        binding.btnDbVocalAssistantAssociate.setOnClickListener(openAlexa)
        mPresenter.doFirstRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun goToVocalAssistant() {
        mBaseView.deepLinkToNexxt(DeepLinker.NEXXT_VOCAL_ASSISTANT)
    }

    /**
     * The router comes first in the list; its link state decides whether the button shows.
     */
    override fun loadData(data: NexxtData) {
        // a reply that comes after the card's view is gone (the user left the dashboard) has nothing to fill
        if (_binding == null) return
        val router = (data.data as? AlexaDeviceInfoListData)?.alexaDeviceInfoList?.firstOrNull()
        if (router != null) {
            binding.tvDbVocalAssistantName.text = router.name
            showLinkState(router)
        }
    }

    private fun showLinkState(device: AlexaDeviceInfoData) {
        binding.btnDbVocalAssistantAssociate.visibility =
            if (device.status == AlexaDeviceStatus.Authented.status) View.GONE else View.VISIBLE
    }

    override fun onDeviceConnected(device: AlexaDeviceInfoData) {
        showLinkState(device)
    }

    override fun onDeviceDisconnected(device: AlexaDeviceInfoData) {
        showLinkState(device)
    }

    override fun onSettingsSaved(data: NexxtData) {}

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {
        (_binding ?: return).lDbVocalAssistantLoaderNexxt.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        (_binding ?: return).lDbVocalAssistantLoaderNexxt.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}
}
