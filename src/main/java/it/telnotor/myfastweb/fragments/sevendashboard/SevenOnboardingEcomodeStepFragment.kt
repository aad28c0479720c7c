/*
 * Shows one page of the ecomode onboarding carousel. The page index is read from the fragment
 * arguments set by newInstance. The title, description and image for that index all come from the
 * view model.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.databinding.FragmentSevenOnboardingEcomodeStepBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.presenter.SevenOnboardingEcomodeViewModel
import it.telnotor.myfastweb.utils.DLog

class SevenOnboardingEcomodeStepFragment : BaseFragment() {

    /**
     * A plain instance created with the fragment and used only as a source of per-index texts and
     * images.
     */
    private val viewModel = SevenOnboardingEcomodeViewModel()
    private var _binding: FragmentSevenOnboardingEcomodeStepBinding? = null
    private val binding get() = _binding!!

    private fun init() {
        // Missing arguments fall back to page 0.
        val positon = arguments?.getInt(PAGE_INDEX)?: 0
        binding.tvSevenEcomodeStepTitle.text = viewModel.getTitle(positon)
        binding.tvSevenEcomodeStepDescription.text = viewModel.getDescription(positon)
        binding.ivSevenEcomodeStep.setImageResource(viewModel.getImageResource(positon))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenOnboardingEcomodeStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar icon and tells MainActivity, when it is the host, that this page does
        // not handle back navigation. Then the page content is filled in.
        mBaseView.showToolbarIcon(false)
        (activity as? MainActivity)?.apply {
            setFragmentHandlesBackNavigation(false)
        }
        init()
    }

    companion object {

        private val TAG = SevenOnboardingEcomodeStepFragment::class.simpleName
        const val PAGE_INDEX = "PAGE_INDEX"

        /**
         * The index is stored in the arguments rather than a field, so it survives when the system
         * recreates the fragment.
         */
        fun newInstance(position: Int): SevenOnboardingEcomodeStepFragment {
            val fragment = SevenOnboardingEcomodeStepFragment()
            val args = Bundle().apply {
                putInt(PAGE_INDEX, position)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
