/*
 * Drives a contest screen: once the view exists it shows a loader and asks the presenter for
 * contest settings, and onSettingsReceived either shows an unavailable-game dialog or passes the
 * data to init. init routes to a no-items screen, a prize-won screen or fills in the contest view,
 * and the buttons then lead to the game or the prize screen. When the fragment was not opened from
 * the menu, it takes over back navigation through one OnBackPressedCallback, registered in onStart
 * and removed in onStop. The toolbar home button and a failed settings request reuse that same
 * callback. Navigation requested while the fragment is not visible is stored in pendingCode
 * instead of being run.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import ui.KeyboardHider

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentFastwebupContestBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetContestData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenter
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.ContestView
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ContestFragment : BaseFastwebupFragment(), ContestView {

    /**
     * Assigned in onCreateView; all view access goes through the binding getter below.
     */
    private var _binding: FragmentFastwebupContestBinding? = null



    /**
     * Set only in onAttach when the fragment is not opened from the menu and the activity
     * implements BackNavigationHost; stays null otherwise, so every call on it is skipped.
     */
    private var host: BackNavigationHost? = null

    /**
     * Read from FastwebupManager in onAttach and again in onStart. It decides whether back
     * handling and the options menu are installed, and which no-items destination is used.
     */
    private var isFromMenu = false


    /**
     * Enabled from construction. It resets the toolbar collapse, gives back handling to the host,
     * hides the keyboard, and pops the back stack only while the fragment is visible.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            activity?.let {
                if (it is BaseToolbarActivity)
                    it.resetToolbarCollapse()
                host?.setFragmentHandlesBackNavigation(false)
                view?.let {
                    KeyboardHider.hideKeyboard(it, MyTelnotor.getGlobalContext())
                }
            }
            if (isVisible)
                findNavController().popBackStack()
        }
    }

    /**
     * The presenter receives this fragment as its ContestView.
     */
    private val mPresenter: ContestPresenter = ContestPresenterImpl(this)

    /**
     * Throws a NullPointerException if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!



    /**
     * check if the contest info can be displayed
     */
    private fun checkNavigationReady() = isVisible && findNavController().currentDestination?.id == R.id.contestFragment

    /**
     * return to the fastwebup home
     */
    private fun goToFastwebupHome(){
        val activity = activity
        if (activity is MenuView) {
            activity.goToSection(MyMenuItemId.FASTWEBUP_HOME,null)
        }
    }

    /**
     * display the no prizes view
     */
    private fun goToNoItemsView() {
        val args = Bundle()
        args.putBoolean("arg_is_contest", true)
        // The menu flag is checked before the profile flag, so the menu destination wins when both
        // are set.
        val destination = if (isFromMenu)
            R.id.noItemsFragmentFromMenu
        else if (FastwebupManager.isFromProfile())
            R.id.noItemsFastwebupFragmentFromProfile
        else
            R.id.noItemsFastwebupFragment
        // The lambda checks the current destination again when it runs, so it does not navigate if
        // the graph has already left contestFragment.
        val action = {
            if (findNavController().currentDestination?.id == R.id.contestFragment)
                findNavController().navigate(destination,args)
        }
        if (isVisible)
            action.invoke()
        else
            pendingCode = action
    }
    /**
     * display the prize won
     */

    private fun goToPrizeWon() {
        val destination = if (FastwebupManager.isFromProfile())
            R.id.prizeWonFastwebupFragmentFromProfile
        else
            R.id.prizeWonFastwebupFragment

        val action = {
                if (findNavController().currentDestination?.id == R.id.contestFragment)
                    findNavController().navigate(destination)
        }
        if (isVisible)
            action.invoke()
        else
            pendingCode = action
    }

    /**
     * initial set-up
     */
    private fun init(data: GetContestData) {
        // Example: not won with 0 attempts left goes to no items; won with hasUserConfirmed 2 also
        // goes to no items; won with 0 goes to prize won; not won with 3 attempts left fills in
        // the screen.
        if ((!data.hasUserWon && data.attemptsRemaining == 0) || (data.hasUserWon && data.hasUserConfirmed > 0)) {
            goToNoItemsView()
        } else if (data.hasUserWon && data.hasUserConfirmed == 0){
            goToPrizeWon()
        } else {
            setContestData(data)
        }
        // Called in every branch, so the container is shown even when a navigation was just
        // started or stored.
        hideLoader()
    }

    /**
     * remove the click listeners
     */
    private fun removeListeners() {
        // Clearing both buttons before navigating stops a second tap from starting another
        // navigation.
        with(binding){
            btnFastwebupContestJoin.setOnClickListener(null)
            btnFastwebupContestRequestPrize.setOnClickListener(null)
        }
    }

    /**
     * set contest data on the view
     */
    @SuppressLint("SetTextI18n")
    private fun setContestData(data: GetContestData) {
        val item = data.contestItem
        val loader = MyTelnotor.getNetworkManger().imageLoader
        activity?.let {
            Utils.setTextViewHTML(it, binding.tvFastwebupContestTitle,data.contestTitle)
            Utils.setTextViewHTML(it, binding.tvFastwebupContestDescription, data.contestDescription)
            Utils.setTextViewHTML(it, binding.ivFastwebupContestPrizeTitle, item.title)
            Utils.setTextViewHTML(it, binding.ivFastwebupContestPrizeDescription, item.description)
            // The singular string is used only when exactly one attempt remains, but both strings
            // are formatted with attemptsTotal.
            if (data.attemptsRemaining == 1)
                Utils.setTextViewHTML(it, binding.tvFastwebupContestTotalAttemptsTitle, MyTelnotor.getGlobalContext().getString(R.string.fastwebup_contest_attempts_description_single, data.attemptsTotal))
            else
                Utils.setTextViewHTML(it, binding.tvFastwebupContestTotalAttemptsTitle, MyTelnotor.getGlobalContext().getString(R.string.fastwebup_contest_attempts_description_multi, data.attemptsTotal))

        }

        binding.ivFastwebupContestPrizeLogo.setImageUrl(item.logo, loader)
        // Volley's ImageLoader calls onResponse right away, with a null bitmap if the image is not
        // cached, and again once it loads. Load errors are ignored.
        loader.get(item.image, object : ImageLoader.ImageListener {
            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                binding.ivFastwebupContestPrizeImage.setImageBitmap(response?.bitmap)
            }

            override fun onErrorResponse(error: VolleyError?) {
            }
        })
        binding.ivFastwebupContestBgMask.setImageUrl(data.image, loader)
        binding.tvFastwebupContestAttemptsLeft.text = data.attemptsRemaining.toString()
        // Which click handlers are attached depends on whether the user has already played.
        setListeners(data.hasUserPlayed)
        binding.tvContestTnc.setOnClickListener{
            onTncClicked(data)
        }
    }

    /**
     * set the click listeners
     * @param hasUserPlayed
     */
    private fun setListeners(hasUserPlayed: Boolean) {
        // Not played: both buttons lead to gameMachineFragment. Played: both lead to
        // prizeWonFragment.
        if (!hasUserPlayed) {
            binding.btnFastwebupContestJoin.setOnClickListener{
                onJoinClicked()
            }
            binding.btnFastwebupContestRequestPrize.setOnClickListener {
                onRequestPrizeClicked()
            }
        } else {
            binding.btnFastwebupContestJoin.setOnClickListener {
                onJoinPlayedClicked()
            }
            binding.btnFastwebupContestRequestPrize.setOnClickListener {
                onRequestPrizePlayedClicked()
            }
        }
    }

    /**
     * user clicked t&c
     */
    private fun onTncClicked(data: GetContestData) {
        mPresenter.onTncClicked(data.rulesUrl)
    }

    /**
     * user clicked join now
     */
    private fun onJoinClicked() {
        removeListeners()
        // Navigates only while the fragment is visible and contestFragment is the current
        // destination. If the check fails, the listeners are already removed and the tap does
        // nothing.
        if (checkNavigationReady()){
            findNavController().navigate(R.id.gameMachineFragment)
        }
    }

    /**
     * user clicked redeem
     */
    private fun onRequestPrizeClicked() {
        removeListeners()
        if (checkNavigationReady()) {
            findNavController().navigate(R.id.gameMachineFragment)
        }
    }

    /**
     * user clicked join now, has played
     */
    private fun onJoinPlayedClicked() {
        removeListeners()
        if (checkNavigationReady()){
            findNavController().navigate(R.id.prizeWonFragment)
        }
    }

    /**
     * user clicked redeem, has played
     */
    private fun onRequestPrizePlayedClicked() {
        removeListeners()
        if (checkNavigationReady()) {
            findNavController().navigate(R.id.prizeWonFragment)
        }
    }

    /**
     * user clicked ok on dialog
     */
    private fun onGameUnavailableOk(di: DialogInterface?, id: Int) {
        goToFastwebupHome()
    }

    /**
     * user clicked market on dialog
     */
    private fun onGameUnavailableMarket(di: DialogInterface?, id: Int) {
        // resolveActivity checks that some app can handle the market URI. If none can, the user
        // goes back to the Fastwebup home instead.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app"))
        if (intent.resolveActivity(MyTelnotor.getGlobalContext().packageManager) != null) {
            di?.dismiss()
            startActivity(intent)
        } else
            goToFastwebupHome()
    }


    /**
     * display dialog
     */
    private fun showGameNotAvailableDialog() {
        // Each button text is passed to showMessage together with its listener: the
        // come-back-later text with the home handler, and the cancel text with the market handler.
        showMessage(null,
                MyTelnotor.getGlobalContext().getString(R.string.fastwebup_not_available),
                MyTelnotor.getGlobalContext().getString(R.string.come_back_later),
                DialogInterface.OnClickListener{ di, id -> onGameUnavailableOk(di, id) },
                MyTelnotor.getGlobalContext().getString(R.string.cancel),
                DialogInterface.OnClickListener{ di, id -> onGameUnavailableMarket(di, id) }
        )
    }

    /**
     * hide loader
     */
    override fun hideLoader() {
        // Mirrors showLoader: the container and the loader are never visible together.
        binding.contestContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    override fun showTutorial() {
    }

    override fun playWinAnim(hide: Boolean) {
    }

    override fun playLoseAnim() {
    }

    /**
     * on attach callback
     */
    override fun onAttach(context: Context) {
        // The menu flag must be set here, because onCreate reads it before onStart refreshes it.
        super.onAttach(context)
        isFromMenu = FastwebupManager.isFromMenu()
        if (!isFromMenu)
        {
            if (activity is BackNavigationHost) {
                host = activity as? BackNavigationHost
            }
            // The cast throws if the activity is not an AppCompatActivity. The action bar's up
            // icon is replaced with the back image.
            val bar = (activity as AppCompatActivity).supportActionBar
            bar?.setHomeAsUpIndicator(R.mipmap.btn_back_normal)
        }
    }

    /**
     * on create callback
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // The options menu is enabled only outside the menu flow, so onOptionsItemSelected only
        // sees home clicks in that case.
        if (!isFromMenu) {
            setHasOptionsMenu(true)
        }
    }


    /**
     * on create res callback
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View { // Inflate the layout for this fragment
        _binding = FragmentFastwebupContestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * on view created callback
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoader()
        // The is-check is false when activity is null, so no call is made then.
        activity.let {
            if (it is BaseToolbarActivity)
                it.resetToolbarCollapse()
        }
        // Sends a GET with no payload. The result comes back through onSettingsReceived or
        // onSettingsFailed.
        mPresenter.doSettingsRequest(FastwebupData(RequestType.GET,null))
    }

    /**
     * show loader
     */
    override fun showLoader() {
        binding.contestContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    /**
     * on option selected callback
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button runs the same steps as the system back button.
        if (!isFromMenu && item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * on settings failed callback
     */
    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        // After the base handling, a failed request leaves the screen through the back callback.
        callback.handleOnBackPressed()
    }


    /**
     * on settings success callback
     */
    override fun onSettingsReceived(data: FastwebupData) {
        // Unchecked cast: it throws a ClassCastException if the payload is not a GetContestData.
        val contestData = data.data as GetContestData
        // The presenter decides whether the game can run, based on the prize item's iwType.
        if (mPresenter.isGameAvailable(contestData.contestItem.iwType)) {
            init(contestData)
        } else {
            showGameNotAvailableDialog()
        }
    }

    /**
     * on start callback
     */
    override fun onStart() {
        super.onStart()
        // The flag is read again because it may have changed since onAttach.
        isFromMenu = FastwebupManager.isFromMenu()
        if (!isFromMenu) {
            // The host is told that this fragment handles back navigation. The callback is tied to
            // the view lifecycle, so it is also dropped when the view is destroyed.
            host?.setFragmentHandlesBackNavigation(true)
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    /**
     * on stop callback
     */
    override fun onStop() {
        super.onStop()
        // Gives back handling to the host and unregisters the callback. onStart registers it
        // again, so this pairing keeps it added at most once per start.
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    companion object {
        /**
         * Log tag used by DLog in onCreate.
         */
        private val TAG = ContestFragment::class.simpleName
    }
}
