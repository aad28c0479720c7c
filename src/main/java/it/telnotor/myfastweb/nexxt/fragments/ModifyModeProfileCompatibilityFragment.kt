/*
 * Shows the profile compatibility modes (adult, kid, teenager, ambient, guest, safeHome) as
 * buttons and keeps a working list of DspPair entries in step with them. loadWidgetsOrViews picks
 * one of three set-ups: with arguments, the buttons are either editable toggles or greyed,
 * read-only labels; with no arguments, it uses a default list with every mode off. Each toggle
 * updates the working list and tells the OnButtonClicked callback whether at least one mode is
 * enabled. getProfileCompatibilityList hands the list out with an extra enabled "admin" entry,
 * which verifyIfSomeCompatibilityIsSelected removes again before it counts.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentModifyModeProfileCompatibilityBinding
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspPair
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

import java.io.Serializable

/**
 * Acts as the ProfileGenericView for its presenter; the loader, save-button and settings callbacks
 * it must implement are either simple visibility switches or left empty.
 */
class ModifyModeProfileCompatibilityFragment: ProfileBaseFragment(),
    ProfileGenericView {

    companion object {
        private val TAG = ModifyModeProfileCompatibilityFragment::class.java.kotlin.simpleName
        private const val PROFILE_COMPATIBILITY_LIST = "profile_compatibility_list"
        private const val BUTTON_CALLBACK = "button_callback"
        private const val CAN_MODIFY = "can_modify"

        /**
         * Lives in the companion, so every instance of this fragment shares one callback, and the
         * most recent assignment replaces the previous one.
         */
        private var mCallback: OnButtonClicked? = null

        /**
         * Packs the list, the edit flag and the callback into arguments so that loadWidgetsOrViews
         * takes the argument branch.
         */
        fun newInstance(
            profileCompatibility: List<DspPair>,
            canModify: Boolean,
            callback: OnButtonClicked
        ): ModifyModeProfileCompatibilityFragment {
            return ModifyModeProfileCompatibilityFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(PROFILE_COMPATIBILITY_LIST, profileCompatibility as ArrayList<DspPair>)
                    putBoolean(CAN_MODIFY, canModify)
                    // Storing the callback in a Bundle needs a Serializable value, which is why
                    // OnButtonClicked extends Serializable.
                    putSerializable(BUTTON_CALLBACK, callback)
                }
            }
        }

        /**
         * Sets no arguments, so loadWidgetsOrViews takes the default-list branch; the callback
         * goes straight into the shared companion field.
         */
        fun newInstance(callback: OnButtonClicked): ModifyModeProfileCompatibilityFragment {
            return ModifyModeProfileCompatibilityFragment().apply {
                mCallback = callback
            }
        }
    }

    private var _binding: FragmentModifyModeProfileCompatibilityBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_MODIFY_MODE_PROFILE_COMPATIBILITY, this)
    /**
     * Starts empty, and loadWidgetsOrViews later either replaces it or fills it; the toggles and
     * getProfileCompatibilityList both read and change it.
     */
    private var profileCompatibilityListCopy : ArrayList<DspPair> = ArrayList()

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        //Not used here
    }

    override fun disableSaveBtn() {
        //Not used here
    }

    //utils
    private fun getVisibilityByBoolean(state: Boolean) : Int {
        return if (state) View.VISIBLE else View.GONE
    }

    /**
     * Finds the first entry with the same name and copies its enabled flag; a name that is not in
     * the list changes nothing, but the selection check still runs and notifies the callback.
     */
    private fun setItemEnabled(item: DspPair) {
        for (idx in 0 until profileCompatibilityListCopy.size) {
            if (profileCompatibilityListCopy[idx].name == item.name) {
                profileCompatibilityListCopy[idx].enabled = item.enabled
                break
            }
        }

        verifyIfSomeCompatibilityIsSelected()
    }

    /**
     * Only marks each button's activated state from the list; names outside the six handled cases,
     * such as "admin", are skipped.
     */
    private fun setModeAsEditable(profileCompatibilityList: ArrayList<DspPair>) {
        for (profileCompatibility in profileCompatibilityList) {
            when (profileCompatibility.name) {
                "teenager" -> {
                    binding.btnTeenager.isActivated = profileCompatibility.enabled
                }

                "ambient" -> {
                    binding.btnAmbient.isActivated = profileCompatibility.enabled
                }

                "kid" -> {
                    binding.btnKid.isActivated = profileCompatibility.enabled
                }

                "adult" -> {
                    binding.btnAdult.isActivated = profileCompatibility.enabled
                }

                "guest" -> {
                    binding.btnGuests.isActivated = profileCompatibility.enabled
                }

                "safeHome" -> {
                    binding.btnSafehome.isActivated = profileCompatibility.enabled
                }
            }
        }
    }

    /**
     * Each listener flips its button's activated state and then passes the new state to
     * setItemEnabled under that mode's name.
     */
    private fun setModifiers() {
        binding.btnAdult.setOnClickListener {
            // Reads the state from the clicked view before flipping it, so a button at false
            // becomes true, and that true value is what the next line sends to setItemEnabled.
            binding.btnAdult.isActivated = !it.isActivated
            setItemEnabled(DspPair(name = "adult", enabled = binding.btnAdult.isActivated))
        }

        binding.btnKid.setOnClickListener {
            binding.btnKid.isActivated = !it.isActivated
            setItemEnabled(DspPair(name = "kid", enabled = binding.btnKid.isActivated))
        }

        binding.btnAmbient.setOnClickListener {
            binding.btnAmbient.isActivated = !it.isActivated
            setItemEnabled(DspPair(name = "ambient", enabled = binding.btnAmbient.isActivated))
        }

        binding.btnTeenager.setOnClickListener {
            binding.btnTeenager.isActivated = !it.isActivated
            setItemEnabled(DspPair(name = "teenager", enabled = binding.btnTeenager.isActivated))
        }

        binding.btnSafehome.setOnClickListener {
            binding.btnSafehome.isActivated = !it.isActivated
            setItemEnabled(DspPair(name = "safeHome", enabled = binding.btnSafehome.isActivated))
        }

        binding.btnGuests.setOnClickListener {
            binding.btnGuests.isActivated = !it.isActivated
            setItemEnabled(DspPair(name = "guest", enabled = binding.btnGuests.isActivated))
        }
    }

    /**
     * Read-only display: every listed mode is greyed and disabled, and modes whose flag is false
     * are also hidden.
     */
    private fun setNotEditableModes(profileCompatibilityList: ArrayList<DspPair>) {
        for (profileCompatibility in profileCompatibilityList) {
            when (profileCompatibility.name) {
                "teenager" -> {
                    binding.btnTeenager.setTextColor(
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyA)
                    )
                    // For example, "kid" with enabled=false gives GONE, so the kid button
                    // disappears, while an enabled mode stays visible as a greyed, disabled label.
                    binding.btnTeenager.visibility = getVisibilityByBoolean(profileCompatibility.enabled)
                    binding.btnTeenager.isEnabled = false
                }

                "ambient" -> {
                    binding.btnAmbient.setTextColor(
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyA)
                    )
                    binding.btnAmbient.visibility = getVisibilityByBoolean(profileCompatibility.enabled)
                    binding.btnAmbient.isEnabled = false
                }

                "kid" -> {
                    binding.btnKid.setTextColor(
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyA)
                    )
                    binding.btnKid.visibility = getVisibilityByBoolean(profileCompatibility.enabled)
                    binding.btnKid.isEnabled = false
                }

                "adult" -> {
                    binding.btnAdult.setTextColor(
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyA)
                    )
                    binding.btnAdult.visibility = getVisibilityByBoolean(profileCompatibility.enabled)
                    binding.btnAdult.isEnabled = false
                }

                "guest" -> {
                    binding.btnGuests.setTextColor(
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyA)
                    )
                    binding.btnGuests.visibility = getVisibilityByBoolean(profileCompatibility.enabled)
                    binding.btnGuests.isEnabled = false
                }

                "safeHome" -> {
                    binding.btnSafehome.setTextColor(
                        ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.greyA)
                    )
                    binding.btnSafehome.visibility = getVisibilityByBoolean(profileCompatibility.enabled)
                    binding.btnSafehome.isEnabled = false
                }
            }
        }
    }

    /**
     * Adds one enabled "admin" entry when the list has none and returns the working list itself,
     * so any caller shares the same list this fragment keeps editing.
     */
    fun getProfileCompatibilityList(): List<DspPair> {
        if(!profileCompatibilityListCopy.contains(DspPair("admin", true))) {
            profileCompatibilityListCopy.add(DspPair("admin", true))
        }
        return profileCompatibilityListCopy
    }

    /**
     * Runs after every toggle and once in the default branch, so the callback always reflects the
     * current list.
     */
    private fun verifyIfSomeCompatibilityIsSelected() {
        //Remove admin value
        profileCompatibilityListCopy.remove(DspPair("admin", true))

        // With the admin entry gone, only the six modes are counted; for example, all false gives
        // false, and a single enabled "kid" gives true.
        val isSomeCompatibilityActivated : Boolean = profileCompatibilityListCopy.any{ it.enabled }
        // Skipped when no callback has been set yet.
        mCallback?.mustActivateButton(isSomeCompatibilityActivated)
    }

    /**
     * The owner of this fragment learns through mustActivateButton whether its own action button
     * should be enabled.
     */
    interface OnButtonClicked : Serializable {
        fun mustActivateButton(mustActivate: Boolean)
    }

    /** callback section */
    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentModifyModeProfileCompatibilityBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called only after onCreateView has inflated the binding, because the view callbacks this
        // presenter is built for reach into binding.
        mPresenter.init()
    }

    override fun loadData(data: NexxtData) {
        //Not useid
    }

    override fun loadWidgetsOrViews() {
        // Arguments exist only when the three-parameter newInstance built this fragment.
        this.arguments?.let {arguments ->
            binding.tvModifyModeParentalControlDescription.visibility = View.GONE
            val profileCompatibilityList: ArrayList<DspPair> = arguments.getParcelableArrayList<DspPair>(PROFILE_COMPATIBILITY_LIST) as ArrayList<DspPair>
            val canModify: Boolean = arguments.getBoolean(CAN_MODIFY, false)
            val callback = arguments.getSerializable(BUTTON_CALLBACK)
            // Replaces the shared companion callback with the one stored in the arguments.
            mCallback = callback as OnButtonClicked
            // Assigns the list read from the arguments, not a copy of it, so later toggles change
            // that list object.
            profileCompatibilityListCopy = profileCompatibilityList
            // With canModify, the buttons start from the list's flags and respond to clicks;
            // without it, they get no listeners at all.
            if (canModify) {
                setModeAsEditable(profileCompatibilityList)
                setModifiers()
            } else {
                setNotEditableModes(profileCompatibilityList)
            }
        } ?: kotlin.run {
            // Clears the list before adding the six modes, so calling this branch again does not
            // duplicate entries.
            profileCompatibilityListCopy.clear()
            profileCompatibilityListCopy.add(DspPair("adult", false))
            profileCompatibilityListCopy.add(DspPair("ambient", false))
            profileCompatibilityListCopy.add(DspPair("guest", false))
            profileCompatibilityListCopy.add(DspPair("kid", false))
            profileCompatibilityListCopy.add(DspPair("safeHome", false))
            profileCompatibilityListCopy.add(DspPair("teenager", false))
            // All six flags are false here, so the callback is told false before the user has
            // selected anything.
            verifyIfSomeCompatibilityIsSelected()
            setModifiers()
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        //Not useid
    }

    override fun onSettingsFailed(errorMsg: String?) {
        //Not useid
    }

}
