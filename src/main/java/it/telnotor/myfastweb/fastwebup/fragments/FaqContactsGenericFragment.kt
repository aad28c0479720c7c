/*
 * Hosts a FAQ page at position 0 and a contacts page at position 1 in a ViewPager2, with a
 * TabLayout using custom tab views. onViewCreated builds the pager, tabs and tab listener, then
 * initialises the presenter. Each settings reply is first stored in the presenter and then pushed
 * to both pages through FaqContactsCommunicationFromParent. A page whose view is created later
 * pulls the stored data through FaqContactsGenericItf. A hyperlink on the contacts page opens the
 * assistance URL in a web view. onDestroyView clears the adapter and the init flag, so a new view
 * rebuilds everything and rewires on the next reply.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FwWebViewActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentFastwebupFaqContactsBinding
import it.telnotor.myfastweb.databinding.LayoutFastwebupCustomTablayoutBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fastwebup.adapters.ViewPager2PageChangeCallback
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.presenters.FaqContactsGenericPresenter
import it.telnotor.myfastweb.fastwebup.presenters.FaqContactsGenericPresenterImpl
import it.telnotor.myfastweb.model.Configuration
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class FaqContactsGenericFragment: BaseTelnotorUpBackNavigationFragment() {
    companion object {
        private val TAG = FaqContactsGenericFragment::class.simpleName
    }

    /**
     * Implemented by the child pages; the parent calls onDataReceived to push each settings reply
     * to them.
     */
    interface FaqContactsCommunicationFromParent {
        fun onDataReceived(data: FastwebupData)
    }

    /**
     * Calls from a child page back to this parent: a hyperlink tap, the page's view being ready,
     * and a request to re-run page-selection handling.
     */
    interface FaqContactsGenericItf {
        fun onHyperlinkClicked()
        fun onViewCreated()
        fun readaptContainer()
    }

    private var _binding: FragmentFastwebupFaqContactsBinding? = null
    private val binding get() = _binding!!

    /**
     * Null until setAdapter builds it and again after onDestroyView. setAdapter uses the null
     * check to build the pager only once per view.
     */
    private var mAdapter: CustomFragmentStateAdapter? = null
    /**
     * Assigned on the first onSettingsReceived. Reading these two earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCallbackContacts: FaqContactsCommunicationFromParent
    private lateinit var mCallbackFaq: FaqContactsCommunicationFromParent
    /**
     * Tells onSettingsReceived whether the page callbacks have been wired for the current view.
     */
    private var mIsInitialized: Boolean = false
    private val mPresenter: FaqContactsGenericPresenter =
        FaqContactsGenericPresenterImpl(
            this
        )
    /**
     * Kept so each page's readaptContainer can replay onPageSelected for its own index.
     */
    private var viewPager2ChangeCallback: ViewPager2PageChangeCallback? = null

    /**
     * Does nothing while the fragment is not visible or when the session has no configuration.
     * Otherwise it opens FwWebViewActivity with a toolbar icon that depends on dark mode and the
     * configuration's assistance URL.
     */
    private fun sendToSupport() {
        if (isVisible) {
            val resourceIcon = if (Utils.isDarkModeEnabled()) {
                R.drawable.ic_fw_assistance
            } else {
                R.drawable.ic_fw_assistance_white
            }
            val configuration: Configuration? =
                SessionManager.getInstance().configuration
            if (configuration != null) {
                val bundle: Bundle? = bundleOf(
                    "extra_toolbar_icon_res" to resourceIcon,
                    "arg_base_url" to configuration.assistanceAtLoginScreenUrl
                )
                mBaseView.goToActivity(FwWebViewActivity::class.java,
                    0,
                    bundle, false)
            }
        }
    }

    /**
     * The isAdded check avoids building pages while the fragment is detached.
     */
    private fun setAdapter() {
        if (mAdapter == null && isAdded) {
            val list = ArrayList<Fragment>()
            list.add(FaqFragment.newInstance(object : FaqContactsGenericItf {
                // The FAQ page ignores hyperlink taps; only the contacts page routes them to
                // sendToSupport.
                override fun onHyperlinkClicked() { }

                // Covers a page whose view is made after a reply arrived. If the presenter holds
                // no data yet, the page waits for the push from onSettingsReceived.
                override fun onViewCreated() {
                    val data = mPresenter.getData()
                    if (data != null) {
                        mCallbackFaq.onDataReceived(data)
                    }
                }

                override fun readaptContainer() {
                    viewPager2ChangeCallback?.onPageSelected(0)
                }
            }))
            list.add(ContactsFragment.newInstance(object : FaqContactsGenericItf {
                override fun onHyperlinkClicked() {
                    sendToSupport()
                }

                override fun onViewCreated() {
                    val data = mPresenter.getData()
                    if (data != null) {
                        mCallbackContacts.onDataReceived(data)
                    }
                }

                override fun readaptContainer() {
                    viewPager2ChangeCallback?.onPageSelected(1)
                }
            }))
            // List order fixes the positions: FAQ at 0, contacts at 1. The tab titles, the
            // readaptContainer indexes and the casts in onSettingsReceived all depend on this
            // order.
            mAdapter = CustomFragmentStateAdapter(this, list)
            binding.viewPager2.setAdapter(mAdapter)
            // A limit of 2 keeps both pages alive beside the current one, so either can receive
            // data while off screen.
            binding.viewPager2.offscreenPageLimit = 2
            viewPager2ChangeCallback = ViewPager2PageChangeCallback(binding.viewPager2, childFragmentManager)
            binding.viewPager2.registerOnPageChangeCallback(viewPager2ChangeCallback!!)
            // Tabs are created here, so setFirstTab and setSecondTab only find them after this
            // call. Position 0 gets the FAQ title; any other position gets the contacts title.
            TabLayoutMediator(binding.tabLayout, binding.viewPager2, true,
                true) { tab, position ->
                tab.text = if (position == 0) MyTelnotor.getGlobalContext().getString(R.string.faq_title) else MyTelnotor.getGlobalContext().getString(R.string.contacts_title)
             }.attach()
        }
    }

    /**
     * The FAQ tab starts selected, so its custom view gets the selected text style straight away.
     * After that, the listener in setTabSelectedListener swaps the style.
     */
    private fun setFirstTab() {
        val tabFaq: TabLayout.Tab? = binding.tabLayout.getTabAt(0)
        if (tabFaq != null) {
            // Inside this block, binding means the tab layout binding; in this initializer it
            // still refers to the fragment's binding.
            val binding: LayoutFastwebupCustomTablayoutBinding =
                LayoutFastwebupCustomTablayoutBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), binding.tabLayout, false)
            binding.tvFastwebupCustomTablayoutTitle.text = MyTelnotor.getGlobalContext().getString(R.string.faq_title)
            binding.ivFastwebupCustomTablayout.visibility = View.GONE
            tabFaq.customView = binding.root

            val tabCustomView: View? = tabFaq.customView
            if (tabCustomView != null) {
                val ivFastwebupCustomTablayout: ImageView = tabCustomView.findViewById(R.id.iv_fastwebup_custom_tablayout)
                val tvFastwebupCustomTabLayoutTitle: TextView = tabCustomView.findViewById(R.id.tv_fastwebup_custom_tablayout_title)
                ivFastwebupCustomTablayout.visibility = View.GONE
                tvFastwebupCustomTabLayoutTitle.setTextAppearance(R.style.TelnotorUp_CustomTabLayout_TextView_Selected)
            }
        }
    }

    /**
     * The contacts tab starts with the layout's default text style, until the listener applies the
     * selected or unselected style.
     */
    private fun setSecondTab() {
        val tabContacts: TabLayout.Tab? = binding.tabLayout.getTabAt(1)
        if (tabContacts != null) {
            val binding: LayoutFastwebupCustomTablayoutBinding =
                LayoutFastwebupCustomTablayoutBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), binding.tabLayout, false)
            binding.ivFastwebupCustomTablayout.visibility = View.GONE
            binding.tvFastwebupCustomTablayoutTitle.text = MyTelnotor.getGlobalContext().getString(R.string.contacts_title)
            tabContacts.customView = binding.root
        }
    }

    /**
     * Selection and deselection only swap the title's text appearance and keep the icon hidden;
     * reselection does nothing.
     */
    private fun setTabSelectedListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) { }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tabCustomView: View? = tab.customView
                    if (tabCustomView != null) {
                        val ivFastwebupCustomTablayout: ImageView = tabCustomView.findViewById(R.id.iv_fastwebup_custom_tablayout)
                        val tvFastwebupCustomTablayoutTitle: TextView = tabCustomView.findViewById(R.id.tv_fastwebup_custom_tablayout_title)
                        ivFastwebupCustomTablayout.visibility = View.GONE
                        tvFastwebupCustomTablayoutTitle.setTextAppearance(R.style.TelnotorUp_CustomTabLayout_TextView_Selected)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val tabCustomView: View? = tab.customView
                    if (tabCustomView != null) {
                        val ivFastwebupCustomTablayout: ImageView = tabCustomView.findViewById(R.id.iv_fastwebup_custom_tablayout)
                        val tvFastwebupCustomTablayoutTitle: TextView = tabCustomView.findViewById(R.id.tv_fastwebup_custom_tablayout_title)
                        ivFastwebupCustomTablayout.visibility = View.GONE
                        tvFastwebupCustomTablayoutTitle.setTextAppearance(R.style.TelnotorUp_CustomTabLayout_TextView_Unselected)
                    }
                }
            }
        })
    }

    /**
     * The order matters: the adapter must attach the mediator before the tabs can be customised.
     * The presenter is initialised last, once the pages exist to receive data.
     */
    private fun setTabs() {
        setAdapter()
        setFirstTab()
        setSecondTab()
        setTabSelectedListener()
        mPresenter.init()
    }

    /**
     * The root scroll view is only shown once a reply has arrived.
     */
    private fun setViews() {
        binding.nsvRoot.visibility = View.VISIBLE
    }

    private fun updateData(data: FastwebupData) {
        mPresenter.setData(data)
    }

    /**
     * Unlike the products screen, this only toggles the loader; content visibility is handled by
     * setViews.
     */
    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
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
        _binding = FragmentFastwebupFaqContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter and resetting the flag make the next view rebuild the pager and
        // rewire the page callbacks.
        binding.viewPager2.adapter = null
        mAdapter = null
        mIsInitialized = false
        super.onDestroyView()
    }

    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        // A failed request closes the screen through the back callback after the base class has
        // handled the message.
        callback.handleOnBackPressed()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        // Stored before anything else, so a page pulling data through onViewCreated during this
        // call already finds it.
        updateData(data)
        setViews()
        // On the first reply the child callbacks are wired up; a page whose view is not made yet
        // fetches the data through onViewCreated in its interface, a page already made gets it
        // now. Later replies are pushed straight to both pages.
        if (!mIsInitialized) {
            mIsInitialized = true
            // These casts rely on the page order built in setAdapter.
            mCallbackFaq = (mAdapter?.getItem(0) as FaqFragment)
            mCallbackContacts = (mAdapter?.getItem(1) as ContactsFragment)
            if (mAdapter?.getItem(0)?.view != null) mCallbackFaq.onDataReceived(data)
            if (mAdapter?.getItem(1)?.view != null) mCallbackContacts.onDataReceived(data)
        } else {
            mCallbackFaq.onDataReceived(data)
            mCallbackContacts.onDataReceived(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are built only once the view exists, because they need the binding.
        setTabs()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }
}
