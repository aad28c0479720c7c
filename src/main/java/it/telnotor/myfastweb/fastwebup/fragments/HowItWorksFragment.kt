/*
 * Shows an explanatory screen with three custom tabs and one description text that changes with
 * the selected tab. It also has an upgrade button for lower tiers and an optional terms link.
 * onViewCreated sets things up in a fixed order: the default text and button, then the tabs, then
 * their selection styling, then the terms link, and last it swaps the loader for the content.
 * setTabs reads tab 0, so it must run after setTabLayout, and onTabChanged maps positions to texts
 * in the order the tabs were added. Terms clicks go to a presenter that is built with this
 * fragment as its view.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentFastwebupProfileHowItWorksBinding
import it.telnotor.myfastweb.databinding.LayoutFastwebupCustomTablayoutBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.presenters.HowItWorksPresenter
import it.telnotor.myfastweb.fastwebup.presenters.HowItWorksPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.HowItWorksView
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.presenter.MenuPresenterImpl
import it.telnotor.myfastweb.utils.Utils

class HowItWorksFragment : BaseTelnotorUpBackNavigationFragment(), HowItWorksView {

    private var _binding: FragmentFastwebupProfileHowItWorksBinding? = null
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, with this fragment as the view. Here it is used only
     * for clicks on the terms link.
     */
    private val mPresenter: HowItWorksPresenter = HowItWorksPresenterImpl(this)

    /**
     * Sets the description to the database text to match tab 0, the tab selected first. The
     * upgrade button is wired only when the activity implements MenuView.
     */
    private fun init() {
        activity?.let {
            Utils.setTextViewHTML(it, binding.tvHowItWorksDetailsDescription, MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_database_description))

            if (it is MenuView) {
                // The button needs the offers menu entry to be valid and a tier below 3. Tier 2
                // shows it; at tier 3 it keeps the visibility the layout gives it.
                if (MenuPresenterImpl.isValidMenuItem(MyMenuItemId.OFFERS) && FastwebupManager.getTier() < 3) {
                    // On click, the back navigation host is first told that this fragment no
                    // longer handles back, and then the activity opens the offers section.
                    binding.btnHowItWorksUpgradePlan.setOnClickListener { _ ->
                        backNavigationHost?.setFragmentHandlesBackNavigation(false)
                        it.goToOffersSection()
                    }
                    binding.btnHowItWorksUpgradePlan.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastwebupProfileHowItWorksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copied to a local val so the type check can smart cast it, which the activity getter
        // property itself does not allow.
        val activity = activity
        if (activity is MainActivity) {
            activity.resetToolbarCollapse()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        setTabLayout()
        setTabs()
        setTnc()

        hideLoader()
    }

    /**
     * Positions 0, 1 and 2 pick the database, speed and mobile texts, following the order in which
     * setTabLayout adds the tabs. Any other position clears the text. Nothing changes when there
     * is no activity.
     */
    private fun onTabChanged(position: Int) {
        activity?.let {
            val txt: String
            when (position) {
                0 -> txt = MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_database_description)
                1 -> txt = MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_speed_description)
                2 -> txt = MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_mobile_description)
                else -> txt = ""
            }

            Utils.setTextViewHTML(it, binding.tvHowItWorksDetailsDescription, txt)
        }
    }

    private fun setTabLayout() {
        // Each of the three tabs gets its own inflated custom view with an icon and a title. The
        // tab layout is passed only as a parent for layout params, and the view is attached
        // through setCustomView.
        val databaseTabBinding = LayoutFastwebupCustomTablayoutBinding.inflate(
            LayoutInflater.from(
                MyTelnotor.getGlobalContext()
            ),
            binding.tlFastwebupHowItWorksTier,
            false
        )
        databaseTabBinding.ivFastwebupCustomTablayout.setImageResource(R.drawable.ic_database)
        databaseTabBinding.tvFastwebupCustomTablayoutTitle.text = MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_database_title)
        databaseTabBinding.tvFastwebupCustomTablayoutTitle.setCompoundDrawables(
            null,
            ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_database),
            null,
            null
        )
        binding.tlFastwebupHowItWorksTier.addTab(binding.tlFastwebupHowItWorksTier.newTab().setCustomView(databaseTabBinding.root))

        val speedTabBinding = LayoutFastwebupCustomTablayoutBinding.inflate(
            LayoutInflater.from(
                MyTelnotor.getGlobalContext()
            ),
            binding.tlFastwebupHowItWorksTier, false
        )
        speedTabBinding.ivFastwebupCustomTablayout.setImageResource(R.drawable.ic_speed)
        speedTabBinding.tvFastwebupCustomTablayoutTitle.text = MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_speed_title)
        speedTabBinding.tvFastwebupCustomTablayoutTitle.setCompoundDrawables(
            null,
            ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_speed),
            null,
            null
        )
        binding.tlFastwebupHowItWorksTier.addTab(binding.tlFastwebupHowItWorksTier.newTab().setCustomView(speedTabBinding.root))

        val mobileTabBinding = LayoutFastwebupCustomTablayoutBinding.inflate(
            LayoutInflater.from(
                MyTelnotor.getGlobalContext()
            ),
            binding.tlFastwebupHowItWorksTier,
            false
        )
        mobileTabBinding.ivFastwebupCustomTablayout.setImageResource(R.drawable.ic_mobile)
        mobileTabBinding.tvFastwebupCustomTablayoutTitle.text =
            MyTelnotor.getGlobalContext().getString(R.string.fwup_how_it_works_mobile_title)
        mobileTabBinding.tvFastwebupCustomTablayoutTitle.setCompoundDrawables(
            null,
            ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_mobile),
            null,
            null
        )
        binding.tlFastwebupHowItWorksTier.addTab(binding.tlFastwebupHowItWorksTier.newTab().setCustomView(mobileTabBinding.root))

        // The indicator uses the same green as the selected tab's title and icon.
        binding.tlFastwebupHowItWorksTier.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(), R.color.green_base
            )
        )
    }

    private fun setTabs() {
        // TabLayout selects the first tab as soon as it is added, before the listener below
        // exists. Tab 0 therefore gets its selected styling here by hand, since the listener would
        // not style it until the user left and came back to it.
        val firstTab = binding.tlFastwebupHowItWorksTier.getTabAt(0)

        firstTab?.customView?.let {
            val tvTitle = it.findViewById<TextView>(R.id.tv_fastwebup_custom_tablayout_title)
            val ivIcon = it.findViewById<ImageView>(R.id.iv_fastwebup_custom_tablayout)
            tvTitle.setTextAppearance(R.style.Font_Semibold_12_Green)
            ivIcon.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.green_base))
        }

        binding.tlFastwebupHowItWorksTier.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(reselectedTab: TabLayout.Tab?) {
                //nothing to do here
            }

            // Styles the new tab green and swaps the description text. Reselecting the current tab
            // goes to onTabReselected and changes nothing.
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                selectedTab?.let { tab ->
                    tab.customView?.let { customView ->
                        val tvTitle = customView.findViewById<TextView>(R.id.tv_fastwebup_custom_tablayout_title)
                        val ivIcon = customView.findViewById<ImageView>(R.id.iv_fastwebup_custom_tablayout)
                        tvTitle.setTextAppearance(R.style.Font_Semibold_12_Green)
                        ivIcon.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.green_base))
                    }

                    onTabChanged(tab.position)
                }
            }

            // Returns the previous tab to the grey style. The text is left to onTabSelected, which
            // fires for the new tab.
            override fun onTabUnselected(unselectedTab: TabLayout.Tab?) {
                unselectedTab?.let { tab ->
                    tab.customView?.let { customView ->
                        val tvTitle = customView.findViewById<TextView>(R.id.tv_fastwebup_custom_tablayout_title)
                        val ivIcon = customView.findViewById<ImageView>(R.id.iv_fastwebup_custom_tablayout)
                        tvTitle.setTextAppearance(R.style.Font_Medium_11_B20)
                        ivIcon.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.b20))
                    }
                }
            }
        })
    }

    private fun setTnc() {
        // The link shows only when a terms source exists. Its label comes from the same object,
        // and the source is read again when clicked rather than captured here.
        if (FastwebupManager.getHowItWorks().termsSrc.isNotEmpty()) {
            binding.tvTnc.text = FastwebupManager.getHowItWorks().termsLabel
            binding.tvTnc.setOnClickListener { _ -> mPresenter.onTncClicked(FastwebupManager.getHowItWorks().termsSrc) }
            binding.tvTnc.visibility = View.VISIBLE
        } else {
            binding.tvTnc.visibility = View.GONE
        }
    }

    /**
     * Loader and content swap visibility, so after either call exactly one of the scroll root and
     * the loader is visible.
     */
    override fun showLoader() {
        binding.svRoot.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.svRoot.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }
}
