/*
 * Runs a four-page ecomode onboarding carousel in a ViewPager2 with swiping turned off, so only
 * the bottom button moves between pages. On each page change the button label, icon and "show
 * later" link are updated, the click listener is rebound, and the dot indicator is redrawn. On the
 * last page, or via "show later", the user is sent to the ecomode deep link through the
 * WidgetsView activity. The toolbar and bottom navigation are hidden while the view exists and
 * shown again when it is destroyed.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.WidgetsView
import it.telnotor.myfastweb.databinding.FragmentSevenOnboardingEcomodeStepsContainerBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog

class SevenOnboardingEcomodeStepsContainerFragment : BaseFragment() {

    private var _binding: FragmentSevenOnboardingEcomodeStepsContainerBinding? = null
    private val binding get() = _binding!!

    private fun goToEcomode() {
        if (activity is WidgetsView) {
            val ecomodeUrl = Uri.parse("mfapp://seven/ecomode").buildUpon()
                .appendQueryParameter("fromHp", "true")
                .toString()

            (activity as WidgetsView).goToNexxt(ecomodeUrl)
        }
    }

    private fun init() {
        val onboardingStepsFragments = arrayListOf<Fragment>(
            SevenOnboardingEcomodeStepFragment.newInstance(0),
            SevenOnboardingEcomodeStepFragment.newInstance(1),
            SevenOnboardingEcomodeStepFragment.newInstance(2),
            SevenOnboardingEcomodeStepFragment.newInstance(3)
        )
        val adapter = CustomFragmentStateAdapter(this, onboardingStepsFragments)
        binding.viewPager2.adapter = adapter
        // With the limit set to the page count, all four pages stay created, so moving between
        // them does not rebuild steps.
        binding.viewPager2.offscreenPageLimit = onboardingStepsFragments.size
        binding.viewPager2.isUserInputEnabled = false
        // Tracks the page shown by the dot indicator; it is updated on selection and when the
        // button advances.
        var newPosition = 0
        binding.ivCarouseldots.visibility = View.VISIBLE
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The button listener is replaced on every selection, so each click sees the position
            // of the page currently shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                newPosition = position
                // Index 3 is the last of the four pages. There the button reads "go ecomode" and
                // the "show later" link is hidden.
                if (position == 3) {
                    binding.btnText.text = MyTelnotor.getGlobalContext().getString(R.string.go_ecomode)
                    binding.btnIcon.visibility = View.GONE
                    binding.tvSevenEcomodeShowlater.visibility = View.GONE
                } else {
                    binding.btnText.text = MyTelnotor.getGlobalContext().getString(R.string.go_next)
                    binding.btnIcon.visibility = View.VISIBLE
                    binding.tvSevenEcomodeShowlater.visibility = View.VISIBLE
                }
                // For example, a click on page 1 sets currentItem to 2. That fires
                // onPageSelected(2), which rebinds this listener for page 2.
                binding.btnInstallationStepContainer.setOnClickListener {
                    if (position == 3) {
                        if (isVisible) {
                            goToEcomode()
                        }
                    } else {
                        newPosition = position + 1
                        binding.viewPager2.currentItem = newPosition
                    }
                }
                // newPosition was set to position above, so the dots match the selected page.
                setDotsImage(newPosition)
            }
        })
        binding.tvSevenEcomodeShowlater.setOnClickListener {
            if (isVisible) {
                goToEcomode()
            }
        }
    }

    /**
     * Positions 0 to 3 map to their own dot drawables; any other value shows the first one.
     */
    private fun setDotsImage(position: Int) {
        binding.ivCarouseldots.setImageDrawable(
            when (position) {
                0 -> MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_pos0)
                1 -> MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_pos1)
                2 -> MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_pos2)
                3 -> MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_pos3)
                else -> MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_pos0)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenOnboardingEcomodeStepsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Restores the toolbar and bottom navigation hidden in onViewCreated and drops the binding so
     * the destroyed view is not held.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBaseView.showToolbar(true)
        mBaseView.showBottomNavigation(true)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The carousel runs full screen: the toolbar, its chips and the bottom navigation are
        // hidden before the pages are set up.
        mBaseView.showToolbar(false)
        mBaseView.hideToolbarChips()
        mBaseView.showBottomNavigation(false)
        init()
    }

    companion object {
        private val TAG = SevenOnboardingEcomodeStepsContainerFragment::class.simpleName
    }
}
