/*
 * Shows a profile's parental-control categories as a list of switches, either editable or
 * read-only. newInstance puts a DspPair list and a can-modify flag into the arguments, and a
 * presenter is built with this fragment as its view; its init runs once the view exists.
 * loadWidgetsOrViews reads the arguments, or builds a default list, and binds it to a RecyclerView
 * through ParentalControlAdapter. Switch callbacks flip the enabled flags of those same objects in
 * place, and parentalControlList exposes the result to callers.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentModifyModeParentalControlBinding
import it.telnotor.myfastweb.nexxt.adapters.ParentalControlAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspPair
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class ModifyModeParentalControlFragment : ProfileBaseFragment(), ProfileGenericView {
    private var _binding: FragmentModifyModeParentalControlBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(
            FragmentType.PROFILE_TYPE_CONTENT_MODIFY_MODE_PARENTAL_CONTROL,
            this
        )
    private var mDspPairList: ArrayList<DspPair> = ArrayList()
    /**
     * attachToRecyclerView sets this to the same object as mDspPairList, not a separate copy, so
     * toggles made through it are seen by the adapter too. Until then it is an empty list.
     */
    private var mDspPairListCopy: ArrayList<DspPair> = ArrayList()
    /**
     * Returns an empty list if read before attachToRecyclerView has run.
     */
    val parentalControlList: List<DspPair>
        get() = mDspPairListCopy

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentModifyModeParentalControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.init()
    }

    /**
     * Chooses the list in three cases: no arguments gives the default list in editable mode; a
     * missing or empty list key gives the default list with the passed flag; otherwise the passed
     * list is used. A missing CAN_MODIFY key reads as false, which means read-only.
     */
    override fun loadWidgetsOrViews() {
        arguments?.let {
            val canModify = it.getBoolean(CAN_MODIFY)
            binding.tvModifyModeParentalControlTitle.text = if (canModify) {
                MyTelnotor.getGlobalContext().getString(R.string.modify_parental_control_title)
            } else {
                MyTelnotor.getGlobalContext().getString(R.string.created_parental_control_title)
            }
            binding.tvModifyModeParentalControlDescription.text = if (canModify) {
                MyTelnotor.getGlobalContext().getString(R.string.modify_parental_control_description)
            } else {
                MyTelnotor.getGlobalContext().getString(R.string.created_parental_control_description)
            }
            if (it.containsKey(DSP_PAIR_LIST)) {
                // The non-null assertion throws if the key is present but holds null.
                mDspPairList = it.getParcelableArrayList(DSP_PAIR_LIST)!!
                if (mDspPairList.size == 0) {
                    initializeEmptyParentalControlList(canModify)
                } else {
                    attachToRecyclerView(canModify)
                }
            } else {
                initializeEmptyParentalControlList(canModify)
            }
        } ?: run {
            initializeEmptyParentalControlList(true)
        }
    }

    /**
     * Builds seven categories, all disabled. In read-only mode attachToRecyclerView then drops
     * every one of them, so only the "no block" text is shown.
     */
    private fun initializeEmptyParentalControlList(canModify: Boolean) {
        mDspPairList = ArrayList()
        mDspPairList.add(
            DspPair(
                MyTelnotor.getGlobalContext().getString(R.string.parental_control_porn),
                false
            )
        )
        mDspPairList.add(
            DspPair(
                MyTelnotor.getGlobalContext().getString(R.string.parental_control_gambling),
                false
            )
        )
        mDspPairList.add(DspPair(MyTelnotor.getGlobalContext().getString(R.string.parental_control_alcohol), false))
        mDspPairList.add(
            DspPair(
                MyTelnotor.getGlobalContext().getString(R.string.parental_control_drugs),
                false
            )
        )
        mDspPairList.add(
            DspPair(
                MyTelnotor.getGlobalContext().getString(R.string.parental_control_nudism),
                false
            )
        )
        mDspPairList.add(DspPair(MyTelnotor.getGlobalContext().getString(R.string.parental_control_fetish), false))
        mDspPairList.add(
            DspPair(
                MyTelnotor.getGlobalContext().getString(R.string.parental_control_weapons),
                false
            )
        )
        attachToRecyclerView(canModify)
    }

    private fun attachToRecyclerView(canModify: Boolean) {
        // Example: pairs enabled as true, false, true leave two rows, with positions 0 and 1
        // pointing into the shortened list.
        if (!canModify) {
            // Read-only mode shows only the enabled categories
            mDspPairList.removeAll { !it.enabled }
            // The RecyclerView still gets an adapter below, but it stays hidden.
            if (mDspPairList.isEmpty()) {
                binding.tvNoBlock.visibility = View.VISIBLE
                binding.rvModifyModeParentalControl.visibility = View.GONE
            }
        }
        mDspPairListCopy = mDspPairList
        val mLayoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvModifyModeParentalControl.layoutManager = mLayoutManager
        binding.rvModifyModeParentalControl.adapter =
            ParentalControlAdapter(canModify, mDspPairList, object : ParentalControlAdapter.ParentalControlAdapterCallback {
                override fun onSwitchClickedClick(position: Int) {
                    DLog.d(TAG, "Item clicked -> $position")
                    // position indexes the list given to the adapter, which is this same list, so
                    // the flip changes the shown item's object directly.
                    mDspPairListCopy[position].enabled = !mDspPairListCopy[position].enabled
                }

                override fun onViewAllClicked(position: Int, type: String) {
                    DLog.d(TAG, "onViewAllClicked -> $position")

                    // Navigation is wrapped in a stored block that runs only while the fragment is
                    // visible and then clears itself. If the fragment is not visible, the block
                    // stays in pendingCode and nothing navigates now.
                    pendingCode = {
                        if (isVisible) {
                            findNavController().navigate(
                                R.id.action_modifyMode_to_search,
                                bundleOf(
                                    "arg_search_list_title" to mDspPairList[position].name,
                                    "arg_search_list_description" to MyTelnotor.getGlobalContext().getString(R.string.search_list_content_description),
                                    "arg_search_list" to DspUtils.getFilteredContentListByType(type)
                                )
                            )
                            pendingCode = null
                        }
                    }
                    pendingCode?.invoke()
                }
            })
    }

    /**
     * The load and save callbacks of ProfileGenericView do nothing on this screen.
     */
    override fun loadData(data: NexxtData) {
    }

    override fun onSettingsSaved(data: NexxtData) {
    }

    override fun onSettingsFailed(message: String?) {
    }

    override fun disableSaveBtn() {
    }

    override fun enableSaveBtn() {
    }

    /**
     * Shows or hides the included loader layout. It relies on binding, so it must run after
     * onCreateView.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    companion object {
        private val TAG = ModifyModeParentalControlFragment::class.java.simpleName
        private const val DSP_PAIR_LIST = "dsp_pair_list"
        private const val CAN_MODIFY = "can_modify"

        /**
         * dspPairList is cast to ArrayList, so a list of any other runtime class throws
         * ClassCastException here.
         */
        fun newInstance(dspPairList: List<DspPair>, canModifyThis: Boolean): ModifyModeParentalControlFragment {
            val modifyModeParentalControlFragment = ModifyModeParentalControlFragment()
            val args = Bundle()
            args.putParcelableArrayList(DSP_PAIR_LIST, dspPairList as ArrayList<DspPair>)
            args.putBoolean(CAN_MODIFY, canModifyThis)
            modifyModeParentalControlFragment.arguments = args
            return modifyModeParentalControlFragment
        }
    }
}
