/*
 * Runs the booster setup as a four-page pager of step fragments that the user moves through only
 * with a single button. init builds the pager, the dots and the help link. The page callback from
 * addOnPageChangeListener then relabels the button and swaps its click listener on each page
 * change, so the listener active at any moment depends on the last selected page. From the fourth
 * page the button leaves the pager for the wait screen, and the help link leads to a help screen.
 * Both navigations are guarded by a visibility and destination check.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStepsContainerBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.BackInstallationNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStepsContainerFragment: BackInstallationNavigationFragment() {

    private var _binding: FragmentNexxtInstallationStepsContainerBinding? = null
    private val binding get() = _binding!!

    private fun init() {
        // The order here is the order of pager positions, 0 to 3; the page callback below treats
        // position 3 as the last step.
        val navFragments = mutableListOf<Fragment>()
        navFragments.add(BoosterNewInstallationStep1Fragment())
        navFragments.add(BoosterNewInstallationStep2Fragment())
        navFragments.add(BoosterNewInstallationStep3Fragment())
        navFragments.add(BoosterNewInstallationStep4Fragment())

        val adapter = CustomFragmentStateAdapter(this, navFragments)
        binding.viewPager2.setAdapter(adapter)

        // Hands the pager to the base class for its own use.
        setViewPager(binding.viewPager2)
        // Swiping is off, so pages change only through currentItem, which the button sets.
        binding.viewPager2.isUserInputEnabled=false
        binding.tabDots.visibility= View.VISIBLE
        binding.ivCarouseldots.visibility= View.GONE
        // Each tab becomes a dot for one page. Tabs are made non-clickable, so tapping the dots
        // cannot change the page either.
        TabLayoutMediator(
            binding.tabDots, binding.viewPager2, true, true
        ) { tab: TabLayout.Tab, _: Int -> tab.view.isClickable = false }.attach()
        binding.btnNexxtInstallationStepContainer.text = MyTelnotor.getGlobalContext().getString(R.string.next_button)
        binding.btnNexxtInstallationStepContainer.setOnClickListener {
            // This first listener is used on page 0. It jumps to page 1, which fires
            // onPageSelected and replaces this listener.
            binding.viewPager2.currentItem = 1
        }
        binding.tvNexxtInstallationStepContainerNeedHelp.text = MyTelnotor.getGlobalContext().getString(R.string.need_help)
        binding.tvNexxtInstallationStepContainerNeedHelp.visibility = View.VISIBLE

        binding.tvNexxtInstallationStepContainerNeedHelp.setOnClickListener {
            // The title is changed before the navigation check, so it changes even when the tap is
            // ignored.
            mBaseView.setPageTitle(
                MyTelnotor.getGlobalContext().getString(R.string.new_setup_booster_need_help_title),
                ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkBlue)
            )
            if (isVisible) {
                if(findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.boosterInstanllationStepsContainer){
                    return@setOnClickListener findNavController().navigate(R.id.action_boosterInstanllationStepsContainer_to_boosterInstallationNeedHelpFragment)
                }
            }
        }

        addOnPageChangeListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    companion object {
        private val TAG = BoosterInstallationStepsContainerFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtInstallationStepsContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_main_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkBlue)
        )
        init()
    }

    private fun addOnPageChangeListener() {
        // Last selected page, shared with the "next" button listeners
        var newPosition = 0
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                newPosition = position
                // Page 0 leaves the button text, the listener and the help link as init set them.
                if (position > 0) {
                    binding.btnNexxtInstallationStepContainer.text = MyTelnotor.getGlobalContext().getString(R.string.go_to_next_step)
                    binding.tvNexxtInstallationStepContainerNeedHelp.visibility = View.GONE
                    // Worked case: page 1 sets a listener that selects page 2, and page 2 sets one
                    // that selects page 3. Page 3 sets one that navigates to the wait screen
                    // instead of advancing.
                    if(newPosition == 3) {
                        binding.btnNexxtInstallationStepContainer.setOnClickListener {
                            if (isVisible) {
                                if(findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.boosterInstanllationStepsContainer){
                                    findNavController().navigate(R.id.action_boosterInstanllationStepsContainer_to_boosterInstallationStepWaitFragment)
                                }
                            }
                        }
                    } else {
                        binding.btnNexxtInstallationStepContainer.setOnClickListener {
                            // position is the page this listener was set for, so each tap advances
                            // exactly one page; the new selection then installs the next listener.
                            newPosition = position + 1
                            binding.viewPager2.currentItem=newPosition
                        }
                    }
                }
            }

        })
    }

}
