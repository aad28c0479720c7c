/*
 * Runs the loyalty home screen. On view creation it shows a loader and asks the presenter for the
 * base settings. The presenter answers through onSettingsReceived, which fills the tier, profile,
 * package, optional contest and dedicated sections, then shows the content and handles any
 * deep-link arguments. When the settings enable "unexpected delights", a gift image at the bottom
 * bounces, and an upward swipe on it slides it up, plays a frame animation and opens a web view.
 * Flags shared by onResume, the gesture listener and the animator listeners decide when the bounce
 * replays and when the gift views go back to their recorded positions.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentFastwebupHomeBinding
import it.telnotor.myfastweb.fastwebup.adapters.HomeDedicatedAdapter
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.bl.callbacks.HomeDedicatedCallback
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.ContestHome
import it.telnotor.myfastweb.fastwebup.models.TelnotorCategoryHome
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.HomeData
import it.telnotor.myfastweb.fastwebup.models.PackageHome
import it.telnotor.myfastweb.fastwebup.models.UserHome
import it.telnotor.myfastweb.fastwebup.models.enums.DedicatedCategory
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.HomePresenter
import it.telnotor.myfastweb.fastwebup.presenters.HomePresenterImpl
import it.telnotor.myfastweb.fastwebup.views.HomeView
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.presenter.FwWebViewPresenter
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.anim.CustomAnimationDrawable

/**
 * The touch listeners below return true without calling performClick, which this suppression
 * covers.
 */
@SuppressLint("ClickableViewAccessibility")
class HomeFragment : BaseFastwebupFragment(), HomeView, HomeDedicatedCallback {

    //private

    private var _binding: FragmentFastwebupHomeBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding. Every view access in this class goes
     * through it.
     */
    private val binding: FragmentFastwebupHomeBinding get() = _binding!!

    /**
     * Assigned only by setGestureDetector, which runs from setupUnexpectedDelights. The touch
     * listener installed by setDelights reads it.
     */
    private lateinit var gestureDetectorCompat: GestureDetectorCompat
    /**
     * The presenter gets this fragment as its view, and its results come back through
     * onSettingsReceived.
     */
    private val mPresenter: HomePresenter = HomePresenterImpl(this)
    /**
     * The adapter gets this fragment as its callback, so taps on dedicated items arrive in
     * onDedicatedClicked.
     */
    private val mAdapter = HomeDedicatedAdapter(this)


    //unexpected delights (gift) top
    private var isUnexpectedDelightsAvailable: Boolean = false
    /**
     * True from the start of playBounceAnim until the top bounce animator ends, so onResume and
     * setup don't restart a bounce that is already running.
     */
    private var isBouncePlaying: Boolean = false
    /**
     * Set by an upward swipe. While it is true, the touch listener stops feeding the gesture
     * detector, and the next onResume puts the gift views back in their starting positions.
     */
    private var isGestureConsumed: Boolean = false
    /**
     * Makes sure the bounce end handler runs its body only once, even though the same listener
     * object is registered twice.
     */
    private var hasBounceAnimFinished: Boolean = false
    /**
     * Cleared at the start of each swipe. It makes sure the frame animation's finish handler
     * launches the web view only once.
     */
    var hasSwipeupAnimFinished: Boolean = false

    /**
     * Layout y positions recorded on the first global layout after setup or resume. onResume
     * restores them after a swipe has moved the views.
     */
    private var initialUnexpectedY: Float = 0F
    private var initialGiftContainerY: Float = 0F
    /**
     * When false, the next global layout pass records the starting positions again. It is cleared
     * on every resume, and also when the gift image is measured with a height under 1 px.
     */
    private var isDelightViewReady: Boolean = false

    /**
     * Kept in fields so that cancelAllAnimations can stop whichever animators exist.
     */
    private var mBounceTopAnim: ObjectAnimator? = null
    private var mBounceBottomAnim: ObjectAnimator? = null
    private var mSwipeupTopAnim: ObjectAnimator? = null
    private var mSwipeupBottomAnim: ObjectAnimator? = null


    //companion
    companion object {
        private val TAG = HomeFragment::class.simpleName
    }


    //fragment lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastwebupHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Only a MainActivity host gets its toolbar reset. The request is sent with RequestType.BASE
     * and no payload, and the loader stays up until onSettingsReceived.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            if (it is MainActivity) {
                it.resetToolbarCollapse()
            }
        }

        showLoader()
        mPresenter.doSettingsRequest(FastwebupData(RequestType.BASE, null))
    }

    /**
     * Before settings arrive, isUnexpectedDelightsAvailable is false and nothing here runs.
     * Afterwards, every resume replays the bounce unless one is running. After a swipe, it also
     * moves both views back to the recorded y values and resizes the gift container before
     * re-enabling swipes.
     */
    override fun onResume() {
        super.onResume()
        isDelightViewReady = false

        if (isUnexpectedDelightsAvailable) {
            if (!isBouncePlaying) {
                playBounceAnim()
            }

            if (isGestureConsumed) {
                binding.ivFastwebupUnexpected.y = initialUnexpectedY
                binding.llGiftContainer.y = initialGiftContainerY

                setDelights()
            }

            // Cleared after the reset so the next upward swipe can start the sequence again.
            isGestureConsumed = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the shared manager flag on every start of this fragment.
        FastwebupManager.isFromMenu = false
    }

    //buttons' clicks

    private fun onHowItWorksClick(view: View) {
        if (isReadyToGo()) {
            findNavController().navigate(R.id.nav_fastwebup_how_it_works_fragment)
        }
    }

    private fun onFaqContactsClick(view: View) {
        if (isReadyToGo()) {
            findNavController().navigate(R.id.nav_fastwebup_faq_contacts_fragment)
        }
    }


    //BaseFastwebupView implementation

    override fun showLoader() {
        // The loader and the content container always have opposite visibility.
        binding.loader.root.visibility = View.VISIBLE
        binding.clFastwebupHomeContainer.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.clFastwebupHomeContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }


    //HomeView implementation

    override fun getDeviceWidth(): Int {
        // Returns -1 when the fragment has no activity.
        activity?.let {
            return Utils.getDisplayWidth(it)
        }

        return -1
    }

    /**
     * Expects data.data to be a HomeData. The cast throws for any other type. A null payload only
     * hides the loader, leaving the sections unfilled.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        if (data.data != null) {
            val homeData = data.data as HomeData

            setTier(homeData.user.tier)
            setProfileData(homeData.user)
            setPackageData(homeData.packageHome)
            homeData.contest?.let {
                setContestData(it)
            }
            setDedicatedData(homeData.dedicated)
            hideLoader()

            // The status from the server decides whether the gift strip is set up at all.
            isUnexpectedDelightsAvailable = homeData.unexpectedDelights.status

            if (isUnexpectedDelightsAvailable) {
                setupUnexpectedDelights(homeData.unexpectedDelights.url)
            }

            // The link listeners are attached only when data arrived.
            binding.tvFastwebupHowItWorksLink.setOnClickListener { onHowItWorksClick(it) }
            binding.tvFastwebupFaqContactsLink.setOnClickListener { onFaqContactsClick(it) }
        } else {
            hideLoader()
        }

        // Runs in both branches, so deep-link arguments are handled even when the payload is null.
        checkArgs()
    }


    //HomeDedicatedCallback implementation

    override fun onDedicatedClicked(category: String) {
        goToDedicated(category)
    }


    //private methods

    private fun setProfileData(user: UserHome) {
        // Two name views are filled. After each layout pass, if the first one wraps onto more than
        // one line, it is hidden and the second one is shown instead. The listener is never
        // removed, and nothing switches back.
        binding.tvFastwebupProfileName.text = user.firstName
        binding.tvFastwebupProfileNameReturn.text = user.firstName

        binding.tvFastwebupProfileName.viewTreeObserver.addOnGlobalLayoutListener {
            binding.tvFastwebupProfileName.layout?.let {
                if (it.lineCount > 1) {
                    binding.tvFastwebupProfileName.visibility = View.GONE
                    binding.tvFastwebupProfileNameReturn.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setTier(tier: Int) {
        // The presenter maps the numeric tier to both the icon resource and the display name.
        binding.ivFastwebupProfileTier.setImageResource(mPresenter.getUserTierIcon(tier))
        binding.tvTierDescription.text = mPresenter.getUserTierName(tier)
        binding.clFastwebupProfileContainer.setOnClickListener { onTierClick(it) }
    }

    /**
     * Navigates through the host's MenuView section switch rather than the nav controller, so
     * there is no isReadyToGo check here.
     */
    private fun onTierClick(view: View) {
        activity.let {
            if (it != null && it is MenuView) {
                it.goToSection(MyMenuItemId.FASTWEBUP_MY, null)
            }
        }

    }

    private fun setPackageData(packageHome: PackageHome) {
        binding.layoutFastwebupHomePackage.tvFastwebupPackageTitle.text = packageHome.title
        // The count is shown as a number, and the label is chosen from it. For example, count 1
        // picks the singular string, while 0 or 3 picks the plural. The HTML label is set only
        // while an activity is attached.
        binding.layoutFastwebupHomePackage.layoutFastwebupAvailablePackages.tvFastwebupPackagesCount.text = packageHome.count.toString()

        activity?.let {
            if (packageHome.count == 1) {
                Utils.setTextViewHTML(
                    it,
                    binding.layoutFastwebupHomePackage.layoutFastwebupAvailablePackages.tvFastwebupPackagesCountTitle,
                    MyTelnotor.getGlobalContext().getString(R.string.fastwebup_pack_available)
                )
            } else {
                Utils.setTextViewHTML(
                    it,
                    binding.layoutFastwebupHomePackage.layoutFastwebupAvailablePackages.tvFastwebupPackagesCountTitle,
                    MyTelnotor.getGlobalContext().getString(R.string.fastwebup_packs_available)
                )
            }
        }

        // Volley's ImageLoader can call onResponse right away with isImmediate true and a null
        // bitmap when the image is not cached, and again once it loads. setImageBitmap(null) just
        // leaves the view empty until then.
        MyTelnotor.getNetworkManger().imageLoader.get(packageHome.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                binding.layoutFastwebupHomePackage.ivFastwebupPackage.setImageBitmap(response?.bitmap)
            }
        })

        binding.layoutFastwebupHomePackage.root.setOnClickListener { onPackageClick(it) }
    }

    private fun onPackageClick(view: View) {
        if (isReadyToGo()) {
            findNavController().navigate(R.id.nav_fastwebup_packages_fragment)
        }
    }

    /**
     * Called only when the payload has a contest, and it makes the contest card visible at the
     * end. A winner sees the winner text, a "see details" label and no attempt count. Otherwise
     * the attempt count is shown with a singular or plural label, as for packages.
     */
    private fun setContestData(contest: ContestHome) {

        activity?.let {
            if (contest.hasUserWon) {
                Utils.setTextViewHTML(
                    it,
                    binding.layoutFastwebupHomeContest.tvFastwebupContestsCountTitle,
                    MyTelnotor.getGlobalContext().getString(R.string.fastwebup_user_winner)
                )
                binding.layoutFastwebupHomeContest.tvFastwebupGoToContest.text = MyTelnotor.getGlobalContext().getString(R.string.common_see_details)
                binding.layoutFastwebupHomeContest.tvFastwebupContestsCount.visibility = View.GONE
            } else {
                if (contest.remainingAttempts == 1) {
                    Utils.setTextViewHTML(
                        it,
                        binding.layoutFastwebupHomeContest.tvFastwebupContestsCountTitle,
                        MyTelnotor.getGlobalContext().getString(R.string.fastwebup_attempt_available)
                    )
                } else {
                    Utils.setTextViewHTML(
                        it,
                        binding.layoutFastwebupHomeContest.tvFastwebupContestsCountTitle,
                        MyTelnotor.getGlobalContext().getString(R.string.fastwebup_attempts_available)
                    )
                }
                binding.layoutFastwebupHomeContest.tvFastwebupContestsCount.visibility = View.VISIBLE
            }

            // The title is rendered as HTML in both cases, but only while an activity is attached.
            Utils.setTextViewHTML(
                it,
                binding.layoutFastwebupHomeContest.tvFastwebupContestTitle,
                contest.title
            )
        }

        MyTelnotor.getNetworkManger().imageLoader.get(contest.image, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.d(TAG, error?.localizedMessage ?: "onErrorResponse")
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                binding.layoutFastwebupHomeContest.ivFastwebupContestBg.setImageBitmap(response?.bitmap)
            }
        })

        // The logo is loaded through setImageUrl with the shared image loader. The background uses
        // the listener above.
        binding.layoutFastwebupHomeContest.ivFastwebupContestLogo.setImageUrl(contest.logoImage, MyTelnotor.getNetworkManger().imageLoader)
        // The attempt count text is set even for a winner, where the view is hidden.
        binding.layoutFastwebupHomeContest.tvFastwebupContestsCount.text = contest.remainingAttempts.toString()
        binding.layoutFastwebupHomeContest.root.setOnClickListener { onContestClick(it) }

        binding.layoutFastwebupHomeContest.root.visibility = View.VISIBLE
    }

    private fun onContestClick(view: View) {
        if (isReadyToGo()) {
            findNavController().navigate(R.id.nav_fastwebup_contests_fragment)
        }
    }

    /**
     * An empty list leaves the RecyclerView without a layout manager or adapter. Otherwise items
     * are laid out horizontally, and the indicator is attached with the right margin dimension
     * converted to whole pixels.
     */
    private fun setDedicatedData(dedicated: List<TelnotorCategoryHome>) {
        if (!dedicated.isNullOrEmpty()) {
            val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvFastwebupDedicated.layoutManager = layoutManager
            binding.rvFastwebupDedicated.adapter = mAdapter

            mAdapter.setItems(dedicated)

            val margin = MyTelnotor.getGlobalContext().resources.getDimension(R.dimen.fastwebup_dedicated_right_margin).toInt()
            binding.tlFastwebupDedicatedIndicator.attachToRecyclerView(binding.rvFastwebupDedicated, margin)
        }
    }

    /**
     * Maps a category string, from an adapter tap or from a deep link, to its destination. A
     * string that matches no DedicatedCategory does nothing.
     */
    private fun goToDedicated(categoryType: String) {
        if (categoryType == DedicatedCategory.FW_PRODUCTS.category) {
            if (isReadyToGo()) {
                findNavController().navigate(R.id.nav_fastwebup_dedicated_products_fragment)
            }
        } else if (categoryType == DedicatedCategory.FW_PARTNERS.category) {
            if (isReadyToGo()) {
                findNavController().navigate(R.id.nav_fastwebup_dedicated_partners_fragment)
            }
        } else if (categoryType == DedicatedCategory.FW_EVENTS.category) {
            if (isReadyToGo()) {
                findNavController().navigate(R.id.nav_fastwebup_dedicated_events_fragment)
            }
        }
    }

    /**
     * True only while the fragment is added and the current destination is this home destination.
     * Once one navigation has changed the destination, any later tap that passes through this
     * check is ignored.
     */
    private fun isReadyToGo(): Boolean {
        if (isAdded) {
            findNavController().currentDestination?.let {
                return it.id == R.id.nav_fastwebup_fragment
            }
        }

        return false
    }

    /**
     * Each key is removed once handled, so a later settings response does not repeat the
     * navigation.
     */
    private fun checkArgs() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("deeplink_subsection")) {
                // The subsection value goes through the same category mapping as a tap on a
                // dedicated item.
                val destination = bundle.getString("deeplink_subsection", "")!!
                onDedicatedClicked(destination)
                bundle.remove("deeplink_subsection")
            }

            if (bundle.containsKey("arg_item_id")) {
                val argsBundle = Bundle()
                argsBundle.putInt("arg_item_id", bundle.getInt("arg_item_id"))

                // The destination is checked when the action runs, not when it is built, because
                // it may run later.
                val action: () -> Unit = {
                    findNavController().currentDestination?.let {
                        if (it.id == R.id.nav_fastwebup_fragment) {
                            findNavController().navigate(R.id.nav_fastwebup_tier_fragment, argsBundle)
                        }
                    }
                }

                // When the fragment is not visible, the action is stored in the base class's
                // pendingCode instead of running now.
                if (isVisible) {
                    action.invoke()
                } else {
                    pendingCode = action
                }

                bundle.remove("arg_item_id")
            }
        }
    }


    //unexpected delights

    private fun setupUnexpectedDelights(url: String) {
        binding.ivFastwebupUnexpected.visibility = View.VISIBLE
        binding.llGiftContainer.visibility = View.VISIBLE
        binding.llGiftContainer.setOnTouchListener { _, _ -> true }

        binding.ivFastwebupUnexpected.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isDelightViewReady) {
                isDelightViewReady = true
                initialUnexpectedY = binding.ivFastwebupUnexpected.y
                initialGiftContainerY = binding.llGiftContainer.y

                setHelpContainerBottomMargin()
            }
        }

        setGestureDetector(url)
        setDelights()

        if (!isBouncePlaying) {
            playBounceAnim()
        }
    }

    private fun setHelpContainerBottomMargin() {
        // Example: a gift image 120 px tall and a bounce dimension of 30 px give a 150 px bottom
        // margin, so the help block stays clear of the image. Without delights, the medium margin
        // is used.
        val params = binding.llFastwebupHelpContainer.layoutParams as LinearLayout.LayoutParams

        if (isUnexpectedDelightsAvailable) {
            val unexpectedDelightsViewHeight = binding.ivFastwebupUnexpected.height

            // An image that has not been measured yet clears the ready flag, so the next layout
            // pass records the positions and the margin again.
            if (unexpectedDelightsViewHeight < 1) {
                isDelightViewReady = false
            }

            params.bottomMargin = unexpectedDelightsViewHeight + MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.fastwebup_bounce_anim_height)
        } else {
            params.bottomMargin = MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.margin_medium)
        }

        binding.llFastwebupHelpContainer.layoutParams = params
    }

    /**
     * Both views move 0 → -30 → 0 px after a 1500 ms delay, with each run taking 500 ms. With
     * repeatCount 1 each view plays twice, so the bounce ends about 2500 ms after it starts. It
     * does not loop: onResume or setup starts it again.
     */
    private fun playBounceAnim() {
        isBouncePlaying = true

        val interpolator = Interpolator { getPowOut(it) }
        // Clears the old animators' listeners and stops them before the new pair is created.
        cancelAllAnimations()
        hasBounceAnimFinished = false

        mBounceTopAnim = ObjectAnimator.ofFloat(binding.ivFastwebupUnexpected, "translationY", 0f, -30f, 0f).apply {
            this.interpolator = interpolator
            startDelay = 1500L
            duration = 500L
            // Only the top animator has a listener. Its end clears isBouncePlaying and cancels
            // everything, including the bottom animator that finishes at the same moment.
            repeatCount = 1

            val listener = object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    if (!hasBounceAnimFinished) {
                        hasBounceAnimFinished = true
                        isBouncePlaying = false
                        cancelAllAnimations()
                    }
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            }

            addListener(listener)
            addListener(listener)
        }.also { it.start() }

        mBounceBottomAnim = ObjectAnimator.ofFloat(binding.llGiftContainer, "translationY", 0f, -30f, 0f).apply {
            this.interpolator = interpolator
            startDelay = 1500L
            duration = 500L
            repeatCount = 1
        }.also { it.start() }
    }

    /**
     * Quadratic ease-out, 1 − (1 − f)². For example, f = 0 gives 0, f = 0.5 gives 0.75 and f = 1
     * gives 1, so the motion slows as it ends.
     */
    private fun getPowOut(f: Float): Float {
        return (1f - Math.pow((1 - f).toDouble(), 2.0)).toFloat()
    }

    /**
     * Listeners are removed before each cancel, so a cancelled animator's end callback does not
     * run its handler.
     */
    private fun cancelAllAnimations() {
        mBounceTopAnim?.let {
            it.removeAllListeners()
            it.cancel()
        }

        mBounceBottomAnim?.let {
            it.removeAllListeners()
            it.cancel()
        }

        mSwipeupTopAnim?.let {
            it.removeAllListeners()
            it.cancel()
        }

        mSwipeupBottomAnim?.let {
            it.removeAllListeners()
            it.cancel()
        }
    }


    private fun setGestureDetector(url: String) {
        // Scrolls on the gift image are checked for direction. Only an upward one triggers the
        // swipe sequence.
        gestureDetectorCompat = GestureDetectorCompat(MyTelnotor.getGlobalContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                // Screen y grows downward, so dy is negated to make "up" positive. A missing first
                // event counts as the origin.
                val dy = (e1?.y ?: 0f) - e2.y
                val dx = e2.x - (e1?.x ?: 0f)
                // Angle in degrees, where 90 is straight up. For example, moving up 100 px and
                // right 20 px gives about 78.7°, which counts as up. A mostly sideways or downward
                // drag falls outside (45, 135] and returns false.
                val an = Math.toDegrees(Math.atan2(dy.toDouble(), dx.toDouble())).toFloat()

                if (an > 45f && an <= 135f) { //direction up
                    cancelAllAnimations()
                    // The last frame of the carousel is shown right away, while the bounce is
                    // cancelled.
                    binding.ivFastwebupGiftAnim.setImageResource(R.drawable.drawable_fastwebup_carousel_gift_last_frame)

                    isGestureConsumed = true
                    hasSwipeupAnimFinished = false
                    // Replaces the forwarding listener, so later events in this gesture no longer
                    // reach the detector.
                    binding.ivFastwebupUnexpected.setOnTouchListener { _, _ -> true }

                    // With a single value, the ObjectAnimator animates from the current
                    // translation to -y. When translationY starts at 0, this puts the image's top
                    // at the top of its parent. The gift container moves by the same amount.
                    val fromY = -binding.ivFastwebupUnexpected.y

                    mSwipeupTopAnim = ObjectAnimator.ofFloat(binding.ivFastwebupUnexpected, "translationY", fromY).apply {
                        duration = 600L

                        val listener = object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator?) {}
                            // When the slide ends, the carousel AnimationDrawable is wrapped and
                            // started. Its finish callback swaps in the done frame and opens the
                            // web view with the server URL and the rating presenter type.
                            override fun onAnimationEnd(animation: Animator?) {
                                val rootDrawable = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.drawable_fastwebup_carousel)

                                val drawable = object : CustomAnimationDrawable(rootDrawable as AnimationDrawable) {
                                    override fun onAnimationStart() {
                                    }

                                    override fun onAnimationFinish() {
                                        if (!hasSwipeupAnimFinished) {
                                            hasSwipeupAnimFinished = true
                                            binding.ivFastwebupGiftAnim.setImageResource(R.drawable.drawable_fastwebup_carousel_gift_last_frame_done)

                                            val args = Bundle().apply {
                                                this.putSerializable("arg_presenter_type", FwWebViewPresenter.Type.TELNOTOR_UP_RATING)
                                            }

                                            launchWebView(null, url, args, 124)
                                        }
                                    }
                                }

                                binding.ivFastwebupGiftAnim.setImageDrawable(drawable)
                                drawable.start()
                            }
                            override fun onAnimationCancel(animation: Animator?) {}
                            override fun onAnimationStart(animation: Animator?) {}
                        }

                        addListener(listener)
                        addListener(listener)
                    }.also { it.start() }

                    mSwipeupBottomAnim = ObjectAnimator.ofFloat(binding.llGiftContainer, "translationY", fromY).apply {
                        duration = 600L
                    }.also { it.start() }

                    return true
                }

                return false
            }
        })
    }

    /**
     * The container height is the root height minus the gift image height, for example 1800 − 200
     * = 1600 px. These heights are read when the method is called. The touch listener always
     * consumes events and passes them to the detector only until a swipe has been consumed.
     */
    private fun setDelights() {
        val giftContainerHeight = binding.root.height - binding.ivFastwebupUnexpected.height
        val params = binding.llGiftContainer.layoutParams as ConstraintLayout.LayoutParams
        params.height = giftContainerHeight
        binding.llGiftContainer.layoutParams = params
        binding.ivFastwebupUnexpected.setOnTouchListener { _, event ->
            if (!isGestureConsumed) {
                gestureDetectorCompat.onTouchEvent(event)
            }

            true
        }
    }
}
