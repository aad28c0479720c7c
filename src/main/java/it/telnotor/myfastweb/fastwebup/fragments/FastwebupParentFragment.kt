package it.telnotor.myfastweb.fastwebup.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentFastwebupMainBinding
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.enums.FastwebupSection
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.presenters.SplashPresenter
import it.telnotor.myfastweb.fastwebup.presenters.SplashPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.SplashView
import it.telnotor.myfastweb.utils.DLog

/**
 * Container of the loyalty section. It first loads the loyalty init data (the master billing
 * account every later request needs) and serves the actions that come with it, then starts the
 * section's navigation graph on the destination of the section in [ARG_SECTION], handing it its
 * own arguments (deep link sub-section, item id, page url).
 */
class FastwebupParentFragment : BaseFastwebupFragment(), SplashView {

    companion object {
        private val TAG = FastwebupParentFragment::class.java.simpleName
    }

    private var _binding: FragmentFastwebupMainBinding? = null
    private val binding get() = _binding!!

    private val mPresenter: SplashPresenter = SplashPresenterImpl(this)

    private val navHost: NavHostFragment?
        get() = childFragmentManager.findFragmentById(R.id.navHostFastwebupFragment) as? NavHostFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastwebupMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A graph already running (view rebuilt from the back stack) keeps its screens.
        if (navHost?.navController?.currentDestination == null) {
            showLoader()
            mPresenter.doSettingsRequest(FastwebupData(RequestType.BASE, null))
        }
    }

    override fun onSettingsReceived(data: FastwebupData) {
        hideLoader()
        mPresenter.checkActions()
    }

    override fun onSettingsFailed(message: String?) {
        hideLoader()
        super.onSettingsFailed(message)
    }

    override fun goToNextSection() {
        val controller = navHost?.navController ?: return
        if (controller.currentDestination != null) return
        val section = arguments?.getSerializable(ARG_SECTION) as? FastwebupSection ?: FastwebupSection.HOME
        val graph = controller.navInflater.inflate(R.navigation.nav_fastwebup)
        // A section without its own destination in the graph opens on the graph's start (home).
        mPresenter.getNextSectionId(section)?.takeIf { graph.findNode(it) != null }?.let { graph.setStartDestination(it) }
        DLog.d(TAG, "goToNextSection -> $section")
        controller.setGraph(graph, arguments)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
