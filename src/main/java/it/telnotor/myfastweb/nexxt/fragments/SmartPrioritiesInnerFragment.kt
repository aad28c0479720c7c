/*
 * Shows the smart priority catalogue from the "bundle_parcelable" argument as a vertical list and
 * lets the user pick one mode. mMode holds the current pick and startingMode holds the mode last
 * known to be saved. The save button is enabled only while the two differ. A click on it reports
 * mMode to the callback, and startingModeSaved, called by the parent after a successful save,
 * makes the pick the new baseline.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentSmartPrioritiesInnerBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.enums.GetSmartPrioritiesCatalogue
import it.telnotor.myfastweb.nexxt.adapters.SmartPrioritiesAdapter
import it.telnotor.myfastweb.nexxt.model.GetSmartPrioritiesData
import it.telnotor.myfastweb.utils.DLog

class SmartPrioritiesInnerFragment : BaseFragment() {

    companion object {
        private val TAG = SmartPrioritiesInnerFragment::class.simpleName

        /**
         * The callback is kept only in the field and not in the Bundle.
         */
        fun newInstance(args: Bundle, callback: SmartPrioritiesInnerCallback): SmartPrioritiesInnerFragment {
            val f = SmartPrioritiesInnerFragment()
            f.arguments = args
            f.mCallback = callback
            return f
        }
    }

    //VIEWS-----------------------------------------------------------------
    private var _binding: FragmentSmartPrioritiesInnerBinding? = null
    private val binding get() = _binding!!

    //OTHERS----------------------------------------------------------------
    /**
     * The callback belongs to this instance and is set by newInstance. When the fragment is
     * recreated by the system it is not set, and the parent fragment is used if it implements
     * the callback.
     */
    private lateinit var mCallback : SmartPrioritiesInnerCallback
    /**
     * Both start as data.mode; mMode follows each checked item, while startingMode changes only in
     * startingModeSaved.
     */
    private var mMode: String? = null
    private var startingMode: String? = null

    interface SmartPrioritiesInnerCallback {
        fun onSaveClicked(mode: String)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmartPrioritiesInnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // Without the parcel nothing is set up: the list has no adapter and the save button has no
        // listener.
        arguments?.getParcelable<GetSmartPrioritiesData?>("bundle_parcelable")?.let { data ->
            mMode = data.mode
            startingMode = data.mode

            // Null entries are dropped and the rest are ordered by value, so values 3, 1, 2 are
            // shown as 1, 2, 3.
            val sorted = data.catalogue.filterNotNull().sortedBy {
                it.value
            }
            DLog.d(TAG, "sorted -> $sorted")

            val lm = LinearLayoutManager(MyTelnotor.getGlobalContext())
            lm.orientation = LinearLayoutManager.VERTICAL
            binding.rvPriorities.layoutManager = lm
            // Starting at "A" and checking "B" enables the button, and checking "A" again disables
            // it, because the button state is recomputed from a comparison with startingMode on
            // every check.
            binding.rvPriorities.adapter = SmartPrioritiesAdapter(mMode, sorted, object : SmartPrioritiesAdapter.SmartPrioritiesCallback{
                override fun onItemChecked(item: GetSmartPrioritiesCatalogue) {
                    mMode = item.name
                    binding.btnSavePriorities.isEnabled = (mMode != startingMode)
                }
            })

            binding.btnSavePriorities.setOnClickListener {
                // Nothing is sent while mMode is null.
                mMode?.let { mNonNullMode ->
                    if (::mCallback.isInitialized) {
                        mCallback.onSaveClicked(mNonNullMode)
                    } else {
                        (parentFragment as? SmartPrioritiesInnerCallback)?.onSaveClicked(mNonNullMode)
                    }
                }
            }
        }
    }

    /**
     * Needs the view to exist, since binding throws before onCreateView.
     */
    fun startingModeSaved() {
        startingMode = mMode
        binding.btnSavePriorities.isEnabled = false
    }
}
