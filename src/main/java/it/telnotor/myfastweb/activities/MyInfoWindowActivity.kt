/*
 * Shows the details of one shop and lets the user dial its phone, write an email, open its
 * website, or view or navigate to its location. onCreate reads the shop as JSON from the "Shop"
 * intent extra and keeps it in mShop, then builds one list row per field that is present. Row
 * clicks and the two header buttons go to the presenter, which was created with this activity as
 * its view. The view callbacks below each build an intent from mShop, so they rely on onCreate
 * having parsed it first.
 */
package it.telnotor.myfastweb.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.gson.Gson
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MyInfoWindowView
import it.telnotor.myfastweb.adapters.MyInfoWindowAdapter
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyInfoWindowParentModel
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.Shop
import it.telnotor.myfastweb.presenter.MyInfoWindowPresenter
import it.telnotor.myfastweb.presenter.MyInfoWindowPresenterImpl
import it.telnotor.myfastweb.utils.DLog

/**
 * Activity to manage shop details.
 * It manage visualization of a shop details, to call or to open an app to navigate .
 */
class MyInfoWindowActivity : BaseToolbarActivity(), MyInfoWindowView {

    private var mIntent: Intent? = null
    /**
     * Parsed shop that every action reads; onCreate sets it and onDestroy clears it.
     */
    private var mShop: Shop? = null

    private val mPresenter: MyInfoWindowPresenter = MyInfoWindowPresenterImpl(this)

    /**
     * Required by the view interface but not used on this screen.
     */
    override fun chipsButtonClicked(item: MenuItem, parentId: MyMenuItemId, position: Int) {}

    override fun showOrHideNavigationItems() {}

    /**
     * Returning false leaves the navigation item selection unhandled.
     */
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        return false
    }

    override fun callClient() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse(URI_TEL + mShop?.phone)
            startActivity(callIntent)
        } catch (ex: ActivityNotFoundException) {
            showToast(MyTelnotor.getGlobalContext().getString(R.string.error_dial_activity_not_found))
        }
    }

    override fun goToWebsite() {
        val intent = Intent(Intent.ACTION_VIEW)
        mShop?.website?.let { website ->
            if (!website.startsWith(URI_HTTP_SLASH) && !website.startsWith(URI_HTTPS_SLASH)) {
                intent.data = Uri.parse(URI_HTTPS_SLASH + website)
            } else {
                intent.data = Uri.parse(website)
            }
            startActivity(intent)
        }
    }

    override fun navigateToClient() {
        // Builds a Google Maps directions URL with api=1 and a destination of
        // "latitude,longitude", for example "45.46,9.19". The empty segment ends the path with a
        // slash.
        val uri = Uri.Builder()
                .scheme(URI_SCHEME)
                .authority(URI_AUTHORITY)
                .appendPath(URI_MAPS_PATH)
                .appendPath(URI_DIR_PATH)
                .appendPath("")
                .appendQueryParameter(URI_API_QUERY_PARAMETER, "1")
                .appendQueryParameter(URI_DESTINATION_QUERY_PARAMETER, "${mShop?.gpsLocation?.latitude},${mShop?.gpsLocation?.longitude}")
                .build()
                .toString()

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uri)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_info_window)

        setupToolbar()
        val shopName = findViewById<TextView>(R.id.shop_name)
        val indications = findViewById<TextView>(R.id.indications)
        val call = findViewById<TextView>(R.id.call)

        val intent = intent
        // With no launching intent there is no shop to show, so the activity closes.
        if (intent != null) {
            mIntent = intent
            val jsonText = intent.getStringExtra("Shop")
            DLog.d(TAG, "jsonText: $jsonText")
            // Gson returns null for a null string, so a missing extra leaves mShop null, and
            // setRecyclerView then adds no rows.
            mShop = Gson().fromJson(jsonText, Shop::class.java)

            // Must run after mShop is parsed, because it reads the shop and hides the header
            // buttons whose data is missing.
            setRecyclerView(indications, call)

            setupPageTitle(R.id.toolbar_title)
            setPageTitle(
                    MyTelnotor.getGlobalContext().getString(R.string.shop_details),
                    ContextCompat.getColor(MyTelnotor.getGlobalContext(), android.R.color.white)
            )

            // The name may contain HTML markup, which is rendered rather than shown as raw tags.
            shopName.text = mShop?.name?.parseAsHtml()
                    ?: ""

            indications.setOnClickListener {
                mPresenter.onIndicationsClicked()
            }
            call.setOnClickListener {
                mPresenter.onCallClicked()
            }

        } else {
            finish()
        }
    }

    /**
     * Fills the details list in a fixed order: address, hours, phone, website, email, info and
     * financing, skipping absent fields.
     */
    private fun setRecyclerView(indications: TextView, call: TextView) {
        val recyclerView = findViewById<RecyclerView>(R.id.shop_details_recycler_view)
        // The nullable cast accepts a RecyclerView that has no item animator.
        val animator = recyclerView.itemAnimator as SimpleItemAnimator?
        animator?.supportsChangeAnimations = true
        recyclerView.layoutManager = LinearLayoutManager(this)

        val items: ArrayList<MyInfoWindowParentModel> = ArrayList()

        // When mShop is null, no adapter is set and the list stays empty.
        mShop?.let { shop ->
            shop.address?.let { address ->
                String.format(
                        "%s, %s, %s, %s",
                        address.streetName,
                        address.zipCode,
                        address.city,
                        address.province
                ).apply {
                    // The text joins street, zip code, city and province with commas, as in "Via
                    // Roma 1, 20100, Milano, MI".
                    items.add(
                            MyInfoWindowParentModel(R.drawable.ic_place, this, false) {
                                mPresenter.onIndicationsRecyclerViewClicked()
                            }
                    )
                }
            } ?: run { indications.visibility = View.GONE }

            // This row has empty text and the flag set to true. The adapter also receives the
            // whole shop.
            shop.newOpeningHours?.let { hours ->
                items.add(MyInfoWindowParentModel(R.drawable.ic_clock, "", true, null))
            }

            shop.phone?.let { phone ->
                items.add(MyInfoWindowParentModel(R.drawable.ic_phone, phone, false) {
                    mPresenter.onCallClicked()
                })
            } ?: run { call.visibility = View.GONE }

            shop.website?.let { website ->
                if (website.isNotEmpty()) {
                    items.add(MyInfoWindowParentModel(R.drawable.ic_world, website, false) {
                        mPresenter.onWebsiteClicked()
                    })
                }
            }

            shop.email?.let { mail ->
                if (mail.isNotEmpty()) {
                    items.add(MyInfoWindowParentModel(R.drawable.ic_mail, mail, false) {
                        mPresenter.onMailClicked()
                    })
                }
            }

            shop.info?.let { info ->
                if (info.isNotEmpty()) {
                    items.add(MyInfoWindowParentModel(R.drawable.ic_info_for_info_window, info, false, null))
                }
            }

            shop.financingInfo?.let { financingInfo ->
                if (financingInfo.isNotBlank()) {
                    items.add(MyInfoWindowParentModel(R.drawable.ic_euro_for_info_window, financingInfo, false, null))
                }
            }

            recyclerView.adapter = MyInfoWindowAdapter(this, items, shop)
        }
    }

    /**
     * Drops the references to the intent and the shop once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIntent = null
        mShop = null
    }

    /**
     * Call only to open google maps
     */
    override fun onlyShowLocationOnMap() {
        try {
            // Builds a geo URI such as "geo:45.46,9.19" from the shop coordinates.
            val uri = Uri.parse("geo:${mShop?.gpsLocation?.latitude},${mShop?.gpsLocation?.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, uri)
            // Limits the intent to the Google Maps app, so other map apps are not offered.
            mapIntent.setPackage("com.google.android.apps.maps")
            // resolveActivity returns null when Maps is not installed, and in that case nothing is
            // started.
            mapIntent.resolveActivity(packageManager)
                    ?.let {
                        startActivity(mapIntent)
                    }

        } catch (ex: Exception) {
            DLog.e(TAG, ex.message)
        }
    }

    override fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("$URI_MAILTO${mShop?.email}")

        // Looks for apps that handle mailto links before showing the chooser, so a device with no
        // mail app shows a toast instead of a failed launch.
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (activities.isNotEmpty()) {
            startActivity(Intent.createChooser(intent, MyTelnotor.getGlobalContext().getString(R.string.email_form_new_email_hint)))
        } else {
            showToast(MyTelnotor.getGlobalContext().getString(R.string.no_available_app_can_manage))
        }
    }

    companion object {
        /**
         * Scheme prefixes and Google Maps URL parts used to build the dial, mail, website and
         * directions intents.
         */
        private val TAG = MyInfoWindowActivity::class.simpleName

        /* Uri Start */
        private const val URI_MAILTO = "mailto:"
        private const val URI_TEL = "tel:"

        private const val URI_SCHEME = "https"
        private const val URI_HTTP_SLASH = "http://"
        private const val URI_HTTPS_SLASH = "https://"
        private const val URI_AUTHORITY = "www.google.com"
        private const val URI_MAPS_PATH = "maps"
        private const val URI_DIR_PATH = "dir"
        private const val URI_API_QUERY_PARAMETER = "api"
        private const val URI_DESTINATION_QUERY_PARAMETER = "destination"
        /* Uri End */
    }
}
