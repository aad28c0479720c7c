package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FragmentContainerActivity
import it.telnotor.myfastweb.databinding.FragmentHpNexxtConfigureAlexaBinding
import it.telnotor.myfastweb.fragments.FragmentType
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetFragment
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenter
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView
import it.telnotor.myfastweb.utils.DLog
import handlers.BannerClickHandler

class WidgetNexxtConfigureAlexaFragment() : BaseWidgetFragment(), AlexaDeviceInfoView {
    /**
     * Built when the fragment is constructed, with this fragment as its view, so its results come
     * back through the overridden view methods below.
     */
    private val mPresenter: AlexaExtenderDevicePresenter = AlexaExtenderDevicePresenterImpl(this)
    /**
     * Starts from the ARG_ALEXA_BOUND argument and becomes true in onDeviceConnected; it picks the
     * title text and which button is shown.
     */
    private var mAuthented = false
    private var _binding: FragmentHpNexxtConfigureAlexaBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    // Removes this widget from its parent; retried in onResume while it is not yet visible
    private var pendingTransaction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            // Skipped when the fragment has no context yet, so the SDK is then not initialized
            // here.
            mPresenter.initLWASdk(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHpNexxtConfigureAlexaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the device argument, the title and buttons keep their layout defaults and no
        // click listeners are attached, so the buttons do nothing.
        if (arguments != null && requireArguments().containsKey(ARG_ALEXA_DEVICE)) {
            // The cast throws if the stored value is null or of another type.
            val alexaData = requireArguments().getSerializable(ARG_ALEXA_DEVICE) as AlexaDeviceInfoData
            // getBoolean returns false when the key is absent, which selects the not-bound text.
            mAuthented = requireArguments().getBoolean(ARG_ALEXA_BOUND)
            transformViews(alexaData)
        }
    }

    private fun transformViews(alexaDeviceInfoData: AlexaDeviceInfoData) {
        val message =
            if (!mAuthented) MyTelnotor.getGlobalContext()
                .getString(R.string.alexa_no_device_text) else MyTelnotor.getGlobalContext()
                .getString(R.string.alexa_device_text)

        binding.tvWidgetTitle.text = message
        // When not bound, only the title changes and button visibility stays as the layout defines
        // it.
        if (mAuthented) {
            binding.btnInstall.visibility = View.GONE
            binding.btnConfigure.visibility = View.VISIBLE
        }
        // A single handler serves both buttons, branching on the clicked view's id. The install id
        // opens the vocal assistant deep link, and the configure id starts authorization for the
        // device read from the arguments.
        val clickHandler = BannerClickHandler { id: Int ->
            if (id == binding.btnInstall.id) {
                DLog.d(
                    TAG,
                    "Send to vocal assistant"
                )
                mWidgetsView.goToNexxtVocalAssistant(
                    Uri.parse("mfapp://nexxt/alexa").buildUpon().toString()
                )
            } else if (id == binding.btnConfigure.id) {
                mPresenter.authorize(alexaDeviceInfoData)
            }
        }
        binding.btnInstall.setOnClickListener(clickHandler)
        binding.btnConfigure.setOnClickListener(clickHandler)
    }

    override fun showLoader() {
        showProgress(null)
    }

    override fun dismissLoader() {
        hideProgress()
    }

    /**
     * These settings and save-button callbacks belong to the view interface and do nothing in this
     * widget.
     */
    override fun loadData(data: NexxtData) {}
    override fun onSettingsFailed(message: String?) {}
    override fun onSettingsSaved(data: NexxtData) {}
    override fun enableSaveBtn() {}
    override fun disableSaveBtn() {}

    override fun onDeviceConnected(device: AlexaDeviceInfoData) {
        mAuthented = true
        // These extras tell FragmentContainerActivity to show a visible toolbar with a normal icon
        // and a transparent background. They also host the ALEXA_THINGS_TO_TRY fragment, which
        // receives the connected device under device_args.
        val args = Bundle().apply {
            with(this) {
                putBoolean("extra_toolbar_visible", true)
                putBoolean("extra_toolbar_normal_icon", true)
                putBoolean("extra_transparent_background", true)
                putSerializable("extra_fragment_type", FragmentType.ALEXA_THINGS_TO_TRY)
                putSerializable("device_args", device)
            }
        }
        mBaseView.goToActivity(
            FragmentContainerActivity::class.java,
            0,
            args,
            false
        )
        // The removal runs only while the fragment is visible. Otherwise the closure stays stored
        // and onResume invokes it again. It clears itself after committing, so it runs at most
        // once, and commitAllowingStateLoss lets the commit go through even after the state has
        // been saved.
        pendingTransaction = {
            if (isVisible) {
                parentFragment?.childFragmentManager?.beginTransaction()
                    ?.remove(this@WidgetNexxtConfigureAlexaFragment)
                    ?.commitAllowingStateLoss()
                pendingTransaction = null
            }
        }
        // First attempt, made right away; it succeeds when the widget is currently visible.
        pendingTransaction?.invoke()
    }

    override fun onDeviceDisconnected(device: AlexaDeviceInfoData) {}

    /**
     * Uses the same deep link as the install button.
     */
    override fun goToVocalAssistant() {
        mWidgetsView.goToNexxtVocalAssistant(
            Uri.parse("mfapp://nexxt/alexa").buildUpon().toString()
        )
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onResume()
        // Runs after the presenter's onResume and retries a removal that was deferred because the
        // widget was not visible.
        pendingTransaction?.invoke()
    }

    companion object {
        private val TAG =
            WidgetNexxtConfigureAlexaFragment::class.simpleName
        /**
         * Argument keys read in onViewCreated.
         */
        const val ARG_ALEXA_BOUND = "arg_alexa_bound"
        const val ARG_ALEXA_DEVICE = "arg_alexa_device"
    }
}
