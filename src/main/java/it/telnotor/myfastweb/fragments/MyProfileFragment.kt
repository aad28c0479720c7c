/*
 * Shows and edits the signed-in customer's profile: identity and address, client code, contacts,
 * password and privacy links, biometric and smart lock switches, the favourite prepaid line used
 * by widgets, and a list of lines that can be renamed. onCreateView stores the binding, then
 * onViewCreated wires every view in setupViews, starts the presenter, and finally handles any deep
 * link flags in the arguments. The presenter reports data back through the MyProfileView methods,
 * which only write into the bound views. Security choices travel from popups through a fragment
 * result listener into shared preferences or the presenter. A widget deep link sets a flag that
 * onResume consumes once to scroll the contacts block into view.
 */
package it.telnotor.myfastweb.fragments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.UiThread
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FullscreenSelectorActivity
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.base.BaseActivity
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.activities.itf.MyProfileView
import it.telnotor.myfastweb.adapters.LineChangeNameAdapter
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.CredentialStoreManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentMyNewProfileBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.fragments.base.TabFragment
import it.telnotor.myfastweb.fragments.dialog.BiometricGoToSettingsPopup
import it.telnotor.myfastweb.fragments.dialog.EmailQRcodeDialog
import it.telnotor.myfastweb.fragments.dialog.LineChangeNameDialog
import it.telnotor.myfastweb.fragments.dialog.ToggleSecurityFunctionPopup
import it.telnotor.myfastweb.model.BillingAccount
import it.telnotor.myfastweb.model.BillingAccountItem
import it.telnotor.myfastweb.model.BillingType
import it.telnotor.myfastweb.model.BiometricManager
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.SubscriptionR3
import it.telnotor.myfastweb.model.UserInfo
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoOldDialog
import it.telnotor.myfastweb.presenter.MyProfilePresenter
import it.telnotor.myfastweb.presenter.MyProfilePresenterImpl
import it.telnotor.myfastweb.utils.AccessibilityRole
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.capitalizeText
import it.telnotor.myfastweb.utils.setButtonRole
import it.telnotor.myfastweb.utils.setRole
import it.telnotor.myfastweb.widget.utils.WidgetProviderUtils
import it.tellemex.oamauthlib.OamAuthLib
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener

import java.util.Locale

/**
 * Acts as the presenter's view, as the line list's tap callback, as the rename dialog's callback
 * and as a tab that reports its section name.
 */
class MyProfileFragment : BaseFragment(R.layout.fragment_my_new_profile), MyProfileView,
    LineChangeNameAdapter.LineChangeNameAdapterCallback, LineChangeNameDialog.LineChangeNameDialogCallback,
    TabFragment {

    /**
     * Set in onCreateView; every later view access goes through binding, whose !! throws if the
     * view was never inflated.
     */
    private var _binding: FragmentMyNewProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment itself, so every presenter callback lands back on the
     * MyProfileView methods below.
     */
    private val mPresenter: MyProfilePresenter = MyProfilePresenterImpl(this)
    /**
     * Filled by setupMyProfileImage and read by removeMyProfileImage, so the child added there can
     * be removed in onDestroy.
     */
    private var myProfileImageFragment: MyProfileImageFragment? = null
    /**
     * Set only by the widget deep link in checkDeeplink and cleared by onResume the first time it
     * is read, so the scroll happens once.
     */
    private var goToFavouriteView = false
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; the selector launched from setFavouriteNumber
     * answers here.
     */
    private val changeFavourite: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.let {
                    // Gson returns null for a null JSON string, so a missing extra yields a null
                    // sub and the safe calls below just clear the label.
                    val sub = Gson().fromJson<SubscriptionR3>(
                        it.getStringExtra("extra_changeline_subscription"),
                        object : TypeToken<SubscriptionR3>() {}.type
                    )
                    binding.tvLayoutWidgetConfigFavNumber.text = sub?.line?.number
                }
            }
        }

    /**
     * The preference is an int with -1 meaning never set; only a stored 1 counts as enabled, so
     * both 0 and -1 read as false.
     */
    private val isSmartLockEnabled: Boolean
        get() = MyTelnotor.getSharedPrefs().getInt("enabled_smart_lock", -1) == 1

    /**
     * Shown only while the fragment is visible; when it is not, the popup is dropped without any
     * other action.
     */
    private fun launchNoFingerprintPresentGoToSettings() {
        val altd = BiometricGoToSettingsPopup()
        if (isVisible) {
            altd.show(childFragmentManager, BiometricGoToSettingsPopup::class.java.simpleName)
        }
    }

    /**
     * Kept so onNameChanged can push a renamed line into the list that setupViews built.
     */
    private var lineChangeNameAdapter: LineChangeNameAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentMyNewProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views are wired before the presenter starts, so its callbacks find listeners and adapter
        // in place; deep links run last, after the presenter is initialized.
        setupViews()

        mPresenter.init()

        checkDeeplink()
    }

    /**
     * Builds a popup seeded with the stored state of the chosen feature, then registers the
     * listener that receives its answer. Smart lock reads the int preference (1 means on), touch
     * ID the boolean one. Any other type gives a null popup, so nothing is shown, though the
     * listener is still registered.
     */
    private fun launchToggleFragment(toggle_type: Int) {
        val altd: DialogFragment? =
            when (toggle_type) {
                ToggleSecurityFunctionPopup.TOGGLE_SMARTLOCK -> ToggleSecurityFunctionPopup.newInstance(
                    MyTelnotor.getSharedPrefs().getInt("enabled_smart_lock", -1) == 1, toggle_type
                )
                ToggleSecurityFunctionPopup.TOGGLE_TOUCHID -> ToggleSecurityFunctionPopup.newInstance(
                    MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", false),
                    toggle_type
                )
                else -> null
            }
        // Bound to this fragment's lifecycle; registering again for the same key replaces the
        // previous listener, so repeated taps never stack handlers.
        childFragmentManager.setFragmentResultListener(
            "request_toggle_security",
            this
        ) { _: String, bundle: Bundle ->
            val enabled = bundle.getBoolean("arg_is_activated", false)
            val toggleType =
                bundle.getInt("arg_toggle_type", -1)
            // Missing values fall back to -1, which the touch ID branch treats as "do not
            // persist".
            val buttonKey =
                bundle.getInt("arg_btn_state", -1)
            when (toggleType) {
                ToggleSecurityFunctionPopup.TOGGLE_SMARTLOCK -> {
                    // Smart lock handling, including saving or clearing credentials, is left to
                    // the presenter.
                    mPresenter.onSmartLockToggleSelected(enabled, buttonKey)
                }
                ToggleSecurityFunctionPopup.TOGGLE_TOUCHID -> {
                    // The switch always follows the popup's answer, but the preference is written
                    // only when buttonKey is positive; for example a buttonKey of 0 or -1 changes
                    // the switch while leaving enabled_touch_id as it was.
                    binding.layoutMyNewProfileTouchidSwitch.isChecked = enabled
                    if (buttonKey > 0) {
                        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", enabled).apply()
                    }
                }
                else -> {
                    DLog.w(
                        TAG, "No action needed: " +
                            "$enabled, $toggleType, $buttonKey"
                    )
                }
            }
        }
        // Showing only while visible avoids adding a dialog to a fragment that is off screen.
        if (altd != null && isVisible) {
            altd.show(childFragmentManager, ToggleSecurityFunctionPopup::class.java.simpleName)
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; if none is installed the
     * ActivityNotFoundException is logged instead of crashing the screen.
     */
    private fun openUrlExternally(url: String) {
        val uri = Uri.parse(url)
        if (uri != null) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                DLog.e(TAG, e.message)
            }
        } else {
            DLog.e(TAG, "URL is null")
        }
    }

    /**
     * commitAllowingStateLoss is needed because this runs from onDestroy, which can come after the
     * state was saved, where a plain commit would throw.
     */
    private fun removeMyProfileImage() {
        if (myProfileImageFragment != null) {
            val ft = childFragmentManager.beginTransaction()
            ft.remove(myProfileImageFragment!!)
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Drops both this fragment's child image and the activity's own reference to it before the
     * base class finishes destruction.
     */
    override fun onDestroy() {
        removeMyProfileImage()
        (activity as? BaseToolbarActivity)?.removeMyProfileImage()
        super.onDestroy()
    }

    /**
     * The whole row stays hidden unless the fingerprint hardware check returns SUCCESS.
     */
    private fun setBiometric() {
        // Captures the non-null binding once, so the click lambda below uses this same instance.
        val binding = binding
        val biometricManager = BiometricManager.getInstance()

        if (biometricManager.isFingerprintHardwareAvailable == BiometricManager.BiometricOperationResult.SUCCESS) {
            binding.layoutMyNewProfileTouchidEnable.visibility = View.VISIBLE
            binding.layoutMyNewProfileTouchidSwitch.isChecked =
                mPresenter.getBiometricPreference()
            binding.layoutMyNewProfileTouchidEnable.setOnClickListener {
                // Turning the feature on with no fingerprint enrolled sends the user to the
                // settings popup; with the switch already on, or a fingerprint present, the toggle
                // popup opens instead.
                if (biometricManager.isFingerprintPresentInOs == BiometricManager.BiometricOperationResult.FAILURE &&
                    !binding.layoutMyNewProfileTouchidSwitch.isChecked
                ) {
                    launchNoFingerprintPresentGoToSettings()
                } else {
                    launchToggleFragment(ToggleSecurityFunctionPopup.TOGGLE_TOUCHID)
                }
            }
        }
    }

    /**
     * FWA users never see the widget section. Others need a current billing account; without one
     * nothing here changes.
     */
    private fun setFavouriteNumber() {
        if (SessionManager.getInstance().isFwaUser) {
            binding.clWidgetConfig.visibility = View.GONE
        } else {
            SessionManager.getInstance().currentBillingAccount?.let { billingAccount ->
                val res = WidgetProviderUtils.checkExistenceOfFavoriteSubscription(
                    MyTelnotor.getGlobalContext(), billingAccount.id
                )
                // Only prepaid lines can be the widget favourite; null mobileLines makes this list
                // null.
                val prepaidList =
                    billingAccount.mobileLines?.filter { it.billingType == BillingType.PRE }
                var selectedNumber: String? = null
                // A saved favourite wins only when the stored key contains the account id,
                // ignoring case; otherwise the first prepaid line is shown, or nothing when there
                // are none.
                if (res?.first?.run { contains(billingAccount.id, true) } == true) {
                    selectedNumber = res.second?.line?.number
                } else if (prepaidList != null) {
                    selectedNumber = prepaidList.firstOrNull()?.number
                }
                binding.tvLayoutWidgetConfigFavNumber.text = selectedNumber
                // With exactly one prepaid line the selector icon is hidden and no click listener
                // is set; with two or more the row opens the selector; with none the section is
                // hidden.
                if (prepaidList?.isNotEmpty() == true) {
                    if (prepaidList.size == 1) {
                        binding.ivFavouriteSelectorIcon.visibility = View.GONE
                    } else {
                        binding.clFavouriteSelect.setOnClickListener {
                            val bundle = Bundle()
                            val listToPass = arrayListOf<SubscriptionR3>()
                            // The selector receives every mobile line of the account, each wrapped
                            // in a SubscriptionR3, not only the prepaid ones.
                            billingAccount.mobileLines?.forEach {
                                listToPass.add(
                                    SubscriptionR3().apply {
                                        line = it
                                    }
                                )
                            }
                            bundle.putString(
                                "extra_subscriber_lines",
                                Gson().toJson(listToPass.toList())
                            )
                            bundle.putString(
                                "extra_current_line",
                                binding.tvLayoutWidgetConfigFavNumber.text.toString()
                            )
                            // The tapped row's vertical position lets the fullscreen selector
                            // place itself relative to it.
                            bundle.putInt(
                                "extra_y_pos",
                                Utils.getViewVerticalPosition(it)
                            )
                            bundle.putString(
                                "extra_type",
                                FullscreenSelectorActivity.SelectorType.FAVOURITE.toString()
                            )
                            val intent = Intent(activity, FullscreenSelectorActivity::class.java)
                            intent.putExtras(bundle)
                            // The chosen line comes back through changeFavourite, which updates
                            // the label.
                            changeFavourite.launch(intent)
                        }
                    }
                } else {
                    binding.clWidgetConfig.visibility = View.GONE
                }
            }
        }
    }

    /**
     * For FWA users, hides the profile, contacts and password blocks and shows the FWA username
     * row; for others nothing is reset, so the layout defaults stay.
     */
    private fun setFwaUser() {
        val binding = binding
        if (SessionManager.getInstance().isFwaUser) {
            binding.layoutMyNewProfileContainer.visibility = View.GONE
            binding.layoutMyNewProfileContactsContainer.visibility = View.GONE
            binding.layoutMyNewProfilePassword.visibility = View.GONE
            binding.llUsernameFwa.visibility = View.VISIBLE
        }
    }

    /**
     * Shown only when smart lock is available and the user is not FWA; the switch mirrors the int
     * preference, where only 1 means on.
     */
    private fun setSmartLock() {
        val binding = binding
        if (CredentialStoreManager.isSmartlockAvailable() && !SessionManager.getInstance().isFwaUser) {
            binding.layoutMyNewProfileSmartlockEnable.visibility = View.VISIBLE
            binding.layoutMyNewProfileSmartlockSwitch.visibility = View.VISIBLE
            binding.layoutMyNewProfileSmartlockSwitch.isChecked =
                MyTelnotor.getSharedPrefs().getInt("enabled_smart_lock", -1) == 1
            binding.layoutMyNewProfileSmartlockEnable
                .setOnClickListener {
                    launchToggleFragment(ToggleSecurityFunctionPopup.TOGGLE_SMARTLOCK)
                }
        }
    }

    private fun setupMyProfileImage() {
        // An existing child with the same tag is reused; a new one is added only when none exists.
        val existing = childFragmentManager.findFragmentByTag(MyProfileImageFragment::class.java.name) as? MyProfileImageFragment
        myProfileImageFragment = existing ?: MyProfileImageFragment.newInstance(true, true)
        // The activity gets the instance in both cases, whether it was reused or just added.
        myProfileImageFragment?.let { myProfileImage ->
            if (existing == null) {
                val ft = childFragmentManager.beginTransaction()
                ft.add(R.id.layoutMyNewProfileImageContainer, myProfileImage, MyProfileImageFragment::class.java.name)
                ft.commitAllowingStateLoss()
            }

            (activity as? BaseToolbarActivity)?.setupMyProfileImage(myProfileImage)
        }
    }

    /**
     * Wires click handlers and accessibility roles, builds the line list, then applies the
     * biometric, smart lock, FWA and favourite-line rules.
     */
    private fun setupViews() {
        val binding = binding

        binding.layoutMyNewProfileTouchidSwitch.setRole(AccessibilityRole.OPTION)
        // Inactive accounts cannot edit contacts, so the modify button is hidden for them.
        if (!SessionManager.getInstance().isAccountInactive) {
            binding.currentProfileImageContactsModify.setOnClickListener {
                // A null bundle means a plain tap, as opposed to the deep link bundles passed from
                // checkDeeplink.
                mPresenter.onModifyContactsClicked(null)
            }
        } else {
            binding.currentProfileImageContactsModify.visibility = View.GONE
        }

        binding.layoutMyNewProfilePassword.setOnClickListener {
            mPresenter.onModifyPasswordClicked(null)
        }
        setButtonRole(binding.layoutMyNewProfilePassword)

        binding.layoutMyNewProfileAssents.setOnClickListener { mPresenter.onModifyPrivacyClicked(null) }
        setButtonRole(binding.layoutMyNewProfileAssents)

        // Links come from the session configuration; when one is missing the tap only logs.
        binding.layoutMyNewProfileInfoForYou.setOnClickListener {
            val informationForYouUrl: String? =
                SessionManager.getInstance().configuration.informationForYouUrl
            if (informationForYouUrl != null) {
                openUrlExternally(informationForYouUrl)
            } else {
                DLog.e(TAG, "informationForYouUrl is null")
            }
        }

        setButtonRole(binding.layoutMyNewProfileInfoForYou)

        binding.layoutMyNewProfilePrivacy.setOnClickListener {
            val privacyPopupUrl: String? =
                SessionManager.getInstance().configuration.privacyPopupUrl
            if (privacyPopupUrl != null) {
                openUrlExternally(privacyPopupUrl)
            } else {
                DLog.e(TAG, "privacyPopupUrl is null")
            }
        }

        setButtonRole(binding.layoutMyNewProfilePrivacy)

        binding.layoutMyNewProfileLogout.setOnClickListener {
            mPresenter.onLogoutClicked()
        }

        // The back arrow only acts when hosted by MainActivity.
        binding.ivBackButton.setOnClickListener {
            (activity as? MainActivity)?.removeOverlapView()
        }
        binding.ivLayoutWidgetConfigInfo.setOnClickListener {
            GenericInfoOldDialog.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.myprofile_title_favorite_line),
                MyTelnotor.getGlobalContext().getString(R.string.widgets_info_text),
                null
            ).show(childFragmentManager, TAG)
        }
        setupMyProfileImage()

        // Fixed lines are added before mobile lines, so the adapter shows them first; without a
        // billing account the list stays empty.
        val lines: MutableList<Line> = ArrayList()
        val fd: BillingAccount? = SessionManager.getInstance().currentBillingAccount
        if (fd != null) {
            val fixedLines = fd.fixedLines
            if (fixedLines != null) lines.addAll(fixedLines)
        }
        val md: BillingAccount? = SessionManager.getInstance().currentBillingAccount
        if (md != null) {
            val mobileLines = md.mobileLines
            if (mobileLines != null) lines.addAll(mobileLines)
        }

        val segment = SessionManager.getInstance().currentBillingAccount?.segment
        lineChangeNameAdapter = LineChangeNameAdapter(lines, segment, this)
        binding.rvLines.adapter = lineChangeNameAdapter
        setButtonRole(binding.layoutMyNewProfileSmartlockEnable)
        // Built once during setup from the row label plus the action a tap would perform:
        // "disable" when smart lock is on, "enable" when off.
        binding.layoutMyNewProfileSmartlockEnable.contentDescription = MyTelnotor.getGlobalContext().let {
            val textSmartLock = binding.tvMyNewProfileSmartlockEnable.text
            val subtext =
                if (isSmartLockEnabled) it.getString(R.string.gen_disable) else it.getString(R.string.gen_enable)
            "$textSmartLock, $subtext"
        }
        // These run after the adapter is set; setSmartLock and setFavouriteNumber check the FWA
        // flag themselves.
        setBiometric()
        setSmartLock()
        setFwaUser()
        setFavouriteNumber()
    }

    /**
     * Only ever shows the premium icon and text; nothing here hides them when the check is false.
     */
    private fun showIsPremium() {
        if (SessionManager.getInstance().hasGoldAssistance()) {
            binding.layoutCustomerGenerals.iconPlus.visibility = View.VISIBLE
            binding.layoutCustomerGenerals.myprofilePlusTv.apply {
                text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.myprofile_oro_text), HtmlCompat.FROM_HTML_MODE_LEGACY)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Checks the argument flags in a fixed order and acts on the first one set, so if both the
     * password and contacts flags are true only the password screen opens.
     */
    fun checkDeeplink() {
        arguments?.run {
            if (getBoolean(ARG_DEEPLINK_OPEN_ASSENTS)) {
                mPresenter.onModifyPrivacyClicked(arguments)
            } else if (getBoolean(ARG_DEEPLINK_MODIFY_PWD)) {
                // The starting screen type is added to the same arguments bundle that is handed to
                // the presenter.
                arguments?.putSerializable(
                    "extra_starting_fragment",
                    FragmentType.CHANGE_PASSWORD
                )
                mPresenter.onModifyPasswordClicked(arguments)
            } else if (getBoolean(ARG_DEEPLINK_RECOVER_PWD)) {
                arguments?.putSerializable(
                    "extra_starting_fragment",
                    FragmentType.RECOVER_PASSWORD
                )
                mPresenter.onModifyPasswordClicked(arguments)
            } else if (getBoolean(ARG_DEEPLINK_EDIT_CONTACTS)) {
                mPresenter.onModifyContactsClicked(arguments)
            } else if (getString("popupMessage") != null) {
                // A popup message in the arguments is shown as a dialog with its title and an OK
                // button.
                showMessage(
                    getString("popupTitle"),
                    getString("popupMessage"),
                    MyTelnotor.getGlobalContext().getString(R.string.popup_btn_ok),
                    null,
                    null,
                    null
                )
            } else if (getBoolean(ARG_DEEPLINK_WIDGET)) {
                // Scrolling has to wait until the layout is ready, so this only sets the flag for
                // onResume.
                goToFavouriteView = true
            } else {
                DLog.d(TAG, "Deeplink not handled")
            }
        }
    }

    @UiThread
    override fun setBillingAccountChooser(
        billingAccountItems: List<BillingAccountItem>,
        singlePlusAccount: Boolean
    ) {
        // With singlePlusAccount the client code row becomes a chooser; otherwise it shows the
        // first item's id, so the list must not be empty in that case.
        val binding = binding
        if (singlePlusAccount) {
            binding.ivClientCode.visibility = View.VISIBLE
            binding.myNewProfileCode.text =
                SessionManager.getInstance().currentBillingAccount?.id ?: ""
            // The chooser opens from the tapped row's vertical position and only works when the
            // activity implements MenuView.
            binding.layoutMyNewProfileClientCode.setOnClickListener {
                (activity as? MenuView)?.openChangeAccountFromProfile(
                    billingAccountItems,
                    Utils.getViewVerticalPosition(it)
                )
            }
        } else {
            binding.myNewProfileCode.text = billingAccountItems[0].id ?: ""
            binding.ivClientCode.visibility = View.GONE
        }
    }

    /**
     * A null user changes nothing, and the progress indicator is then left showing.
     */
    @UiThread
    override fun loadUserData(user: UserInfo?) {
        val binding = binding

        user?.let { userInfo ->
            userInfo.name?.also {
                // With a non-empty first name the label is "name surname", lowercased and then
                // passed to capitalizeText; with an empty name the surname is shown as it is; with
                // a null name the label is untouched.
                var surname = userInfo.surname
                if (it.isNotEmpty()) {
                    surname =
                        (it.plus(" ").plus(userInfo.surname)).lowercase(Locale.getDefault()).capitalizeText()
                }

                binding.layoutCustomerGenerals.myprofileUsername.text = surname
            }
            val first =
                userInfo.address?.addressProfileFirstPart
                    ?.lowercase(Locale.getDefault()).capitalizeText()
            val second =
                userInfo.address?.addressProfileSecondPart
                    ?.lowercase(Locale.getDefault()).capitalizeText()

            // The two address parts are shown on two lines.
            val address = "$first\n$second"

            binding.layoutCustomerGenerals.myprofileAddress.text = address

            // plus tag
            showIsPremium()

            binding.myNewProfileCode.text =
                SessionManager.getInstance().currentBillingAccount?.id ?: ""

            binding.myprofileFwUsername.text = userInfo.fwUsername ?: ""
            binding.myprofileFavoriteNumber.text = userInfo.favoriteNumber ?: ""
            binding.myprofileFavoriteEmail.text = userInfo.favoriteEmail ?: ""
            // The QR button is hidden when there is no favourite email; otherwise a tap logs an
            // analytics event and opens the QR dialog for that email.
            if (userInfo.favoriteEmail.isNullOrEmpty()) {
                binding.btnEmailQrcode.visibility = View.GONE
            } else {
                binding.btnEmailQrcode.setOnClickListener {
                    AnalyticsManager.sendEventTracking(
                        "Qr Mail Action",
                        "Qr Mail click",
                        "Quanti clienti cliccano su Qr Mail"
                    )
                    EmailQRcodeDialog.getDialog(userInfo.favoriteEmail)
                        .show(childFragmentManager, TAG)
                }
            }

            // Subscription, additional and rechargeable data are handed to the presenter; the
            // matching show methods on this view only log what they receive.
            mPresenter.initSubscriptions(userInfo.subscriptions)
            mPresenter.initAdditionals(userInfo.additionals)
            mPresenter.initRechargables(userInfo.rechargable)

            // Progress is hidden only after every field has been filled.
            hideProgress()
        }
    }

    @UiThread
    override fun loadFwaData() {
        // The FWA name is shown at once; the username arrives later through the credential
        // callback.
        val name = SessionManagerFwa.firstName + " " + SessionManagerFwa.lastName

        binding.layoutCustomerGenerals.myprofileUsername.text = name
        OamAuthLib.instance
            .getStoredCredentials(object : OamCredentialsListener {
                // A failed lookup is only logged, so the username row keeps its previous text.
                override fun onCredentialsFailure(resultCode: Int, message: String?) {
                    DLog.d(TAG, "$resultCode $message")
                }

                override fun onCredentialsObtained(username: String, encryptedPassword: String) {
                    binding.tvUsernameFwa.text = username
                }
            })
    }

    /**
     * Subscription, rechargeable and additional messages are logged only and not displayed.
     */
    override fun showSubscription(text: String?) {
        DLog.d(TAG, text)
    }

    @UiThread
    override fun showRechargable(message: String?) {
        DLog.d(TAG, message)
    }

    override fun showAdditional(message: String?) {
        DLog.d(TAG, message)
    }

    /**
     * Lets the presenter bring the switch back in line with the stored state.
     */
    override fun setTouchIdToggleChecked(checked: Boolean) {
        binding.layoutMyNewProfileTouchidSwitch.isChecked = checked
    }

    override fun setSmartLockToggleChecked(checked: Boolean) {
        binding.layoutMyNewProfileSmartlockSwitch.isChecked = checked
    }

    /**
     * The rename dialog is shown only while the activity is at least RESUMED; otherwise the tap is
     * dropped.
     */
    override fun onLineSelected(line: Line) {
        val dialog = LineChangeNameDialog.getDialog(line, this)
        if (activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true)
            dialog.show(childFragmentManager, TAG)
    }

    /**
     * Tells MainActivity to refresh line names elsewhere and updates this screen's list straight
     * away.
     */
    override fun onNameChanged(name: String?) {
        (activity as? MainActivity)?.setRefreshLinesName(true)
        lineChangeNameAdapter?.updateName(name)
    }

    /**
     * The same image goes to every profile image fragment held by the toolbar activity; null
     * entries are skipped.
     */
    override fun setSelectedProfileImage(uri: Uri?) {
        DLog.d(TAG, "uri -> $uri")
        (activity as? BaseToolbarActivity)?.getmMyProfileImageFragments()?.forEach {
            it?.loadUserImage(uri)
        }
    }

    /**
     * Used only when the bundle's "data" entry is a Bitmap; any other value is ignored.
     */
    override fun setSelectedProfileImage(bundle: Bundle?) {
        if (activity is BaseToolbarActivity && bundle != null) {
            val tmp = bundle["data"]
            if (tmp != null && tmp is Bitmap) {
                (activity as? BaseToolbarActivity)?.getmMyProfileImageFragments()?.forEach {
                    it?.loadUserImage(tmp)
                }
            }
        }
    }

    override fun onAvatarSelected(avatar: Bitmap) {
        mPresenter.handleChangePhotoAvatar(avatar)
    }

    fun onChangePictureBtnClicked() {
        mPresenter.onChangePhotoBtnPressed()
    }

    /**
     * The photo picker is hosted by the activity under its tag, which refreshChangePhotoBtn uses
     * to reset it.
     */
    override fun showChangePhotoFragment() {
        (activity as? BaseToolbarActivity)?.setupOverviewFragment(
            ChangePhotoUpdatedFragment(),
            ChangePhotoUpdatedFragment.TAG_FRAGMENT_MANAGER
        )
    }

    override fun refreshChangePhotoBtn() {
        (activity as? BaseToolbarActivity)?.resetOverviewFragment(
            ChangePhotoUpdatedFragment.TAG_FRAGMENT_MANAGER
        )
    }

    /**
     * A null bitmap is still passed on, leaving each image fragment to handle it.
     */
    override fun setOriginalImage(bm: Bitmap?) {
        (activity as? BaseToolbarActivity)?.getmMyProfileImageFragments()?.forEach {
            it?.loadUserImage(bm)
        }
    }

    override fun onActivityResultPicture(requestCode: Int, resultCode: Int, data: Intent?) {
        mPresenter.handleChangePhotoResult(requestCode, resultCode, data)
    }

    /**
     * The username is lowercased before saving. A non-empty error message switches smart lock back
     * off and shows an auth error popup; a null or empty one leaves the switch as it is.
     */
    override fun onCredentialsObtained(username: String, password: String) {
        val lowercaseUsername = username.lowercase()

        mPresenter.getCredentialsStoreManager().saveSmartlockCredentials(this.activity, lowercaseUsername, password) { errorMessage ->
            DLog.d(TAG, "onFinish with errorMessage: $errorMessage")
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                // The save callback may not run on the main thread, so view and dialog work is
                // posted there.
                this.activity?.runOnUiThread {
                    setSmartLockToggleChecked(false)
                    val listener = DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                    }
                    val resources = MyTelnotor.getGlobalContext().resources
                    val title = resources.getString(R.string.popup_error_title)
                    val message = resources.getString(R.string.http_err_auth)
                    val positiveButtonText = resources.getString(R.string.popup_btn_ok)
                    this.showMessage(title, message, null, null, positiveButtonText, listener)
                }
            }
        }
    }

    /**
     * After logout the app moves to the enabled launcher alias, marking the move with
     * extra_from_logout = 1.
     */
    override fun onLogoutFinished() {
        (activity as? BaseActivity)?.goToActivityName(
            MyTelnotor.getIconChangeManager().getEnabledComponentAlias(),
            0,
            bundleOf(
                "extra_from_logout" to 1
            ),
            true
        )
    }

    override fun onResume() {
        super.onResume()
        (activity as? MenuView)?.let { menuView ->
            menuView.accountChanging?.let { accountChanging ->
                if (_binding != null) {
                    // An account change still pending in the menu is shown as the client code, but
                    // only while the view exists.
                    binding.myNewProfileCode.text = accountChanging
                }
            }
        }
        if (goToFavouriteView) {
            // Cleared before posting, so a second onResume does not scroll again.
            goToFavouriteView = false
            // post runs after layout, so the contacts block has real width and height. The
            // rectangle uses its own coordinates, and false lets the parent scroll smoothly
            // instead of jumping.
            binding.root.post {
                if (isVisible) {
                    val rect = Rect(0, 0, binding.layoutProfileContacts.width, binding.layoutProfileContacts.height)
                    binding.layoutProfileContacts.requestRectangleOnScreen(rect, false)
                }
            }
        }
    }

    companion object {
        private val TAG = MyProfileFragment::class.java.simpleName

        /**
         * Boolean argument keys read by checkDeeplink, each opening a different part of the
         * profile.
         */
        const val ARG_DEEPLINK_MODIFY_PWD = "arg_deeplink_modify_pwd"
        const val ARG_DEEPLINK_RECOVER_PWD = "arg_deeplink_recover_pwd"
        const val ARG_DEEPLINK_OPEN_ASSENTS = "arg_deeplink_open_assents"
        const val ARG_DEEPLINK_EDIT_CONTACTS = "arg_deeplink_edit_contacts"
        const val ARG_DEEPLINK_WIDGET = "arg_deeplink_widget"
    }

    /**
     * Section name shown for this tab.
     */
    override val sectionNameId: Int
        get() = R.string.section_profile
    override fun isGAScreenTrackable(): Boolean = true
    /**
     * Fixed screen name sent to analytics screen tracking.
     */
    override fun getScreenName(): String = "Profilo - Dettagli"
    override fun onShowCourtesyPage() {
        // Shows the maintenance page over the root layout.
        showCourtesyMaintenancePage(binding.rlRoot)
    }
}
