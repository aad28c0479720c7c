/*
 * Shows the screen for a pack with no items: a countdown, a description and one button, with every
 * text and target switched by whether the fragment was opened for a contest. The presenter drives
 * the countdown, which is started in onViewCreated and stopped in onDestroyView, and it calls back
 * into setTimeLabels, setValues and hideTimer to update the bound views. Unless
 * FastwebupManager.isFromMenu was set at attach time, the fragment owns back navigation. onAttach
 * stores the host and sets a close icon, onStart registers the back callback and tells the host,
 * and onStop undoes both.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import ui.KeyboardHider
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
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentFastwebupPackNoItemsBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.livefast.activities.itf.UtilitiesView
import it.telnotor.myfastweb.livefast.presenter.UtilitiesPresenter
import it.telnotor.myfastweb.livefast.presenter.UtilitiesPresenterImpl
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog

class PackNoItemsFragment : BaseFastwebupFragment(), UtilitiesView {

    private var _binding: FragmentFastwebupPackNoItemsBinding? = null
    /**
     * Throws if read while _binding is null, so it is only valid between onCreateView and the end
     * of the view's life.
     */
    private val binding get() = _binding!!
    /**
     * Built at construction with this fragment as its view, so the presenter's callbacks write
     * into binding and must only arrive while a view exists.
     */
    private val mPresenter: UtilitiesPresenter = UtilitiesPresenterImpl(this)
    private var host: BackNavigationHost? = null
    private var mIsContest = false
    private var isFromUpboxHistory = false
    private var isFromMenu = false

    companion object {
        private val TAG = PackNoItemsFragment::class.simpleName
        const val ARG_IS_CONTEST = "arg_is_contest"
        const val ARG_IS_FROM_UPBOX_HISTORY = "arg_is_from_upbox_history"
    }

    /**
     * Enabled from creation. It runs both for system back and, via onOptionsItemSelected, for the
     * toolbar home button.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            // Hands back handling to the host before navigating away, so a later back press is not
            // routed here again.
            host?.setFragmentHandlesBackNavigation(false)

            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())

            // From the profile flow, the target depends on the flags: contest goes to the upbox
            // home, history goes to history, and anything else goes to the details page. Otherwise
            // the fragment just pops the back stack.
            if(FastwebupManager.isFromProfile){
                if (isVisible) {
                    val currentDestination = findNavController().currentDestination
                    // The navigate actions are defined from page_0_pack, so nothing happens if the
                    // controller has already left that destination, for example after a repeated
                    // press.
                    if (currentDestination != null && currentDestination.id == R.id.page_0_pack) {
                        if(mIsContest){
                            findNavController().navigate(R.id.action_page_0_pack_to_home_upbox)
                        }
                        else if(isFromUpboxHistory){
                            findNavController().navigate(R.id.action_page_0_pack_to_history)
                        }
                        else {
                            findNavController().navigate(R.id.action_page_0_pack_to_nav_fastwebup_details)
                        }
                    }
                }
            }else {
                if (isVisible) {
                    findNavController().popBackStack()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read once here. Android calls onAttach before onCreate, so onCreate and every later
        // check see this snapshot, and later changes in FastwebupManager are ignored.
        isFromMenu = FastwebupManager.isFromMenu
        if (!isFromMenu) {
            if (activity is BackNavigationHost) {
                host = activity as BackNavigationHost
            }

            // Assumes an AppCompatActivity, and the cast throws otherwise. A missing action bar is
            // tolerated.
            val actionBar = (activity as AppCompatActivity).supportActionBar
            actionBar?.setHomeAsUpIndicator(R.drawable.close_edittext)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        if (!isFromMenu) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastwebupPackNoItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.stopCountdown()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // The up arrow reuses the back logic only when this fragment owns navigation.
            // Otherwise the default handling applies.
            !isFromMenu && item.itemId == android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        if (!isFromMenu) {
            // The callback is tied to viewLifecycleOwner and is also removed explicitly in onStop,
            // so it is active only while the fragment is started.
            host?.setFragmentHandlesBackNavigation(true)
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags must be read before handleCountdown and setVariousTexts, since both branch on
        // mIsContest. With no arguments, both flags stay false.
        arguments?.let {
            mIsContest = it.getBoolean(ARG_IS_CONTEST, false)
            isFromUpboxHistory = it.getBoolean(ARG_IS_FROM_UPBOX_HISTORY, false)
        }
        handleCountdown()

        setVariousTexts()

        binding.btnGoToAdvantages.setOnClickListener {
            if (mIsContest) {
                val activity = activity
                // In the contest case, the button only acts if the activity implements MenuView.
                // Otherwise the click does nothing.
                if (activity != null && activity is MenuView) {
                    val mActivity = activity as MenuView
                    mActivity.goToSection(MyMenuItemId.FASTWEBUP_HOME, null)
                }
            } else {
                if (isVisible) {
                    findNavController().navigate(R.id.action_page_0_pack_to_advantages)
                }
            }
        }
    }

    private fun handleCountdown() {
        // Contest mode counts down with CONTEST added time, and every other case uses MONTH.
        mPresenter.startCountdown(if (mIsContest) UtilitiesPresenter.AddTime.CONTEST else UtilitiesPresenter.AddTime.MONTH)
    }

    override fun setVideo(path: String) {
    }

    /**
     * Labels are loaded through the global context, so they do not depend on this fragment still
     * being attached.
     */
    override fun setTimeLabels() {
        binding.tvPackDaysLabel.text = MyTelnotor.getGlobalContext().getString(R.string.days_label)
        binding.tvPackHoursLabel.text = MyTelnotor.getGlobalContext().getString(R.string.hours_label)
        binding.tvPackMinutesLabel.text = MyTelnotor.getGlobalContext().getString(R.string.minutes_label)
    }

    override fun setValues(days: String, hours: String, minutes: String) {
        binding.tvPackDays.text = days
        binding.tvPackHours.text = hours
        binding.tvPackMinutes.text = minutes
    }

    /**
     * Removes the timer together with its description, which frees their layout space as well as
     * hiding them.
     */
    override fun hideTimer() {
        binding.timerContainer.visibility = View.GONE
        binding.tvCountdownDescription.visibility = View.GONE
    }

    private fun setVariousTexts() {
        // Each of the three texts takes its loyalty variant when mIsContest is true and the plain
        // variant otherwise.
        binding.tvDescription.text = if(mIsContest) MyTelnotor.getGlobalContext().getString(R.string.pack_no_items_text_label) else MyTelnotor.getGlobalContext().getString(R.string.pack_no_items_text_label_old)
        binding.tvCountdownDescription.text = if(mIsContest) MyTelnotor.getGlobalContext().getString(R.string.pack_no_items_countdown_loyalty_text) else MyTelnotor.getGlobalContext().getString(R.string.pack_no_items_countdown_text)
        binding.btnGoToAdvantages.text = if(mIsContest) MyTelnotor.getGlobalContext().getString(R.string.telnotor_up_home_scratched_button_label) else MyTelnotor.getGlobalContext().getString(R.string.pack_no_items_btn_label)
    }
}
