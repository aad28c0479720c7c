/*
 * Builds the guided installation flow as a ViewPager2 of step fragments. The flow is Step2, Step3,
 * Step4, an extra Step5 only when the session is Seven, and Step6. Swiping is turned off, so the
 * bottom button is the only way forward. A page-change callback rewrites the button and the help
 * link on every page. On the last page the button starts the background installation and closes
 * the activity. Page progress is shown either by tab dots or, for Seven, by a single carousel
 * image chosen in setDotsImage.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStepsContainerBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.BackInstallationNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStepsContainerFragment : BackInstallationNavigationFragment() {

    private var _binding: FragmentNexxtInstallationStepsContainerBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so all view access must happen
     * from onViewCreated onwards.
     */
    private val binding get() = _binding!!

    /**
     * Resolved once, when the fragment object is constructed. isNexxtOne is checked before
     * isSeven, so a session with both flags gets the Nexxt title, and a session with neither gets
     * the nudorouter title.
     */
    private val _pageTitleText: String = MyTelnotor.getGlobalContext().getString(
        if (SessionManager.getInstance().isNexxtOne)
            R.string.install_navigatore_nexxt
        else
            if (SessionManager.getInstance().isSeven)
                R.string.install_navigatore_seven
            else
                R.string.install_navigatore_nudorouter
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtInstallationStepsContainerBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar icon of the hosting base view while the steps are shown.
        mBaseView!!.showToolbarIcon(false)
        init()
    }

    private fun init() {
        // The order of adds is the page order. The same SHOULD_SHOW_YES_TEXTS argument goes to
        // Steps 3, 4 and 5, and defaults to false when arguments are absent.
        val fragments = arrayListOf<Fragment>()
        fragments.add(NexxtInstallationStep2Fragment())
        fragments.add(
            NexxtInstallationStep3Fragment.newInstance(
                arguments?.getBoolean(SHOULD_SHOW_YES_TEXTS)
                    ?: false
            )
        )
        fragments.add(
            NexxtInstallationStep4Fragment.newInstance(
                arguments?.getBoolean(SHOULD_SHOW_YES_TEXTS)
                    ?: false
            )
        )
        // Seven gets 5 pages (indices 0–4), other sessions get 4 (0–3). The last-page test in
        // onPageSelected depends on this count.
        if(SessionManager.getInstance().isSeven) {
            fragments.add(
                NexxtInstallationStep5Fragment.newInstance(
                    arguments?.getBoolean(SHOULD_SHOW_YES_TEXTS)
                        ?: false
                )
            )
        }
        fragments.add(NexxtInstallationStep6Fragment())
        val adapter = CustomFragmentStateAdapter(this, fragments)
        binding.viewPager2.adapter = adapter
        // The limit equals the page count, so every step fragment stays created while the user
        // moves through the flow.
        binding.viewPager2.offscreenPageLimit = fragments.size
        binding.viewPager2.let { setViewPager(it) }
        // Users cannot swipe between pages; the button's click listener sets currentItem.
        binding.viewPager2.isUserInputEnabled = false

        // Shared with the callback below. It holds the page that was last selected, or the target
        // of the last Next click.
        var newPosition = 0
        if (SessionManager.getInstance().isSeven) {
            binding.tabDots.visibility = View.GONE
            binding.ivCarouseldots.visibility = View.VISIBLE
        } else {
            binding.tabDots.visibility = View.VISIBLE
            binding.ivCarouseldots.visibility = View.GONE
            // Creates one dot per page. Clicks on the tabs are turned off, so the dots only show
            // progress and cannot be used to jump between pages.
            TabLayoutMediator(binding.tabDots, binding.viewPager2, true, true)
            { tab: TabLayout.Tab, i: Int -> tab.view.isClickable = false }.attach()
        }

        binding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                newPosition = position
                // Detects the final page. For example, a non-Seven flow landing on index 3 gets
                // Done; a Seven flow on index 3 still gets Next, because its last page is 4.
                if ((newPosition == 3 && !SessionManager.getInstance().isSeven)
                    || (newPosition == 4 && SessionManager.getInstance().isSeven)) {
                    binding.btnNexxtInstallationStepContainer.text =
                        MyTelnotor.getGlobalContext().getString(R.string.text_done)
                    binding.tvNexxtInstallationStepContainerNeedHelp.visibility = View.VISIBLE
                    binding.btnNexxtInstallationStepContainer.setOnClickListener {
                        if (SessionManager.getInstance().isSeven) {
                            mBaseView!!.startSevenInstallationBackground()
                        } else {
                            mBaseView!!.startNexxtInstallationBackground()
                        }
                        // Runs after the background installation has been started, so the activity
                        // is closed only once that call returns.
                        activity?.finish()
                    }
                } else {
                    binding.btnNexxtInstallationStepContainer.text =
                        MyTelnotor.getGlobalContext().getString(R.string.text_next)
                    binding.tvNexxtInstallationStepContainerNeedHelp.visibility = View.GONE
                    binding.btnNexxtInstallationStepContainer.setOnClickListener {
                        // Uses the position captured for this page: on page 1 the click moves to
                        // page 2. That move fires onPageSelected again, which rebuilds the
                        // listener.
                        newPosition = position + 1
                        binding.viewPager2.currentItem = newPosition
                    }
                }
                // Called for every session; for non-Seven sessions the carousel image is GONE, so
                // the call has no visible effect.
                setDotsImage(newPosition)
            }
        })

        // Applies the start page passed to newInstance. This runs after the callback is
        // registered, so a jump to a later page goes through onPageSelected and sets up the button
        // text.
        arguments?.let {
            if (it.containsKey(FRAGMENT_NUMBER)) {
                val position = it.getInt(FRAGMENT_NUMBER)
                binding.viewPager2.currentItem = position
                setDotsImage(position)
            }
        }

        // Opens the installation help page in the in-app web view; it does nothing when the
        // configuration or its installNexxtUrl is null.
        binding.tvNexxtInstallationStepContainerNeedHelp.setOnClickListener {
            val configuration = SessionManager.getInstance().configuration
            if (configuration != null) {
                val installNexxtUrl = configuration.installNexxtUrl
                if (installNexxtUrl != null) {
                    mBaseView!!.goToSpecificWebViewAddress(
                        installNexxtUrl, MyTelnotor.getGlobalContext()
                            .getString(R.string.info_care_title), null
                    )
                }
            }
        }
        mBaseView!!.setPageTitle(
            _pageTitleText,
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.grey_04
            )
        )
    }

    /**
     * Index 0 and any index outside 1–4 show the first-step image. Index 1 shows step2, and so on
     * up to index 4, which shows step5.
     */
    fun setDotsImage(position: Int) {
        binding.ivCarouseldots.setImageDrawable(
            MyTelnotor.getGlobalContext().getDrawable(
                when (position) {
                    1 -> R.drawable.icon_assistant_step2
                    2 -> R.drawable.icon_assistant_step3
                    3 -> R.drawable.icon_assistant_step4
                    4 -> R.drawable.icon_assistant_step5
                    else -> R.drawable.icon_assistant_step1_new
                }
            )
        )
    }

    companion object {

        private val TAG = NexxtInstallationStepsContainerFragment::class.simpleName
        private const val FRAGMENT_NUMBER = "fragment_number"
        const val SHOULD_SHOW_YES_TEXTS = "should_show_yes_texts"

        /**
         * Stores the start page and the yes-texts flag in the arguments bundle, which init later
         * reads.
         */
        fun newInstance(fragmentNumber: Int, shouldShowYesTexts: Boolean): NexxtInstallationStepsContainerFragment {
            val fragment = NexxtInstallationStepsContainerFragment()
            val args = Bundle()
            args.putInt(FRAGMENT_NUMBER, fragmentNumber)
            args.putBoolean(SHOULD_SHOW_YES_TEXTS, shouldShowYesTexts)
            fragment.arguments = args
            return fragment
        }
    }
}
