/*
 * Maps category and type strings to string-array resources, filters the profile list from
 * DspManager by profile type, picks profile picture ids, and opens an account-linking URL. Each
 * list-returning helper builds a new ArrayList, so callers can change the result freely. The
 * linking flow starts in openAlexaAppToAppUrl. It asks the nested AlexaAppUtil whether the
 * installed app's version is high enough, picks one of two configured links, and fills its
 * placeholders through replaceApp2AppStringsInUrl. It then opens the result either in an external
 * browser or in FwWebViewActivity.
 */
package it.telnotor.myfastweb.nexxt.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.fragment.app.Fragment

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FwWebViewActivity
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspModeType
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.nexxt.model.enums.DwCategories

import java.util.UUID

class DspUtils {

    companion object {

        /**
         * Compares the input with each DwCategories value in turn and fills a new list from the
         * matching string-array resource. INTERNET and P2P return the list empty, exactly like an
         * unknown category, so a caller cannot tell them apart by the result alone.
         */
        fun getFilteredContentListByDigitalWellnessCategory(digitalWellnessCategory: String): ArrayList<String> {
            val filteredContentList: ArrayList<String> = arrayListOf()
            return if (digitalWellnessCategory == DwCategories.MUSICA.value) {
                filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_musica))
                filteredContentList
            } else if (digitalWellnessCategory == DwCategories.GAMING.value) {
                filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_gaming))
                filteredContentList
            } else if (digitalWellnessCategory == DwCategories.INSTANT_MESSAGING.value) {
                filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_instant_messaging))
                filteredContentList
            } else if ((digitalWellnessCategory == DwCategories.INTERNET.value) || (digitalWellnessCategory == DwCategories.P2P.value)) {
                filteredContentList
            } else if (digitalWellnessCategory == DwCategories.SOCIAL.value) {
                filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_social))
                filteredContentList
            } else if (digitalWellnessCategory == DwCategories.VIDEO.value) {
                filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_video))
                filteredContentList
            } else if (digitalWellnessCategory == DwCategories.VIDEO_ON_DEMAND.value) {
                filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_video_on_demand))
                filteredContentList
            } else {
                filteredContentList
            }
        }

        /**
         * Same lookup, but keyed by fixed lowercase strings. Matching is exact and case-sensitive,
         * so "Gaming" falls to the empty else branch. The keys differ from the resource names:
         * "media" reads filtered_content_video and "video" reads filtered_content_video_on_demand.
         */
        fun getFilteredContentListByType(type: String): ArrayList<String> {
            val filteredContentList: ArrayList<String> = arrayListOf()
            return when (type) {
                "gaming" -> {
                    filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_gaming))
                    filteredContentList
                }
                "musica" -> {
                    filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_musica))
                    filteredContentList
                }
                "social" -> {
                    filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_social))
                    filteredContentList
                }
                "media" -> {
                    filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_video))
                    filteredContentList
                }
                "video" -> {
                    filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_video_on_demand))
                    filteredContentList
                }
                "instant messaging" -> {
                    filteredContentList.addAll(MyTelnotor.getGlobalContext().resources.getStringArray(R.array.filtered_content_instant_messaging))
                    filteredContentList
                }
                else -> filteredContentList
            }
        }

        /**
         * Picks a description by fixed position, so mDescriptionsArray must be ordered musica,
         * video, media, instant messaging, social, gaming. getOrNull turns a short array into an
         * empty string instead of an exception: with four entries, "gaming" asks for index 5 and
         * gets "".
         */
        fun getParentalControlDescription(type: String, mDescriptionsArray: ArrayList<String>): String {
            return when (type) {
                "gaming" -> mDescriptionsArray.getOrNull(5) ?: ""
                "musica" -> mDescriptionsArray.getOrNull(0) ?: ""
                "social" -> mDescriptionsArray.getOrNull(4) ?: ""
                "media" -> mDescriptionsArray.getOrNull(2) ?: ""
                "video" -> mDescriptionsArray.getOrNull(1) ?: ""
                "instant messaging" -> mDescriptionsArray.getOrNull(3) ?: ""
                else -> ""
            }
        }

        fun getKidsProfiles(): ArrayList<DspProfileBaseResponse> {
            // toList copies whatever getProfilesList returns, so the loop walks a snapshot and
            // keeps its original order.
            val profiles = DspManager.getProfilesList().toList()
            val list = ArrayList<DspProfileBaseResponse>()
            profiles.forEach {
                // Both kid and teenager profiles count as kids here.
                if (DspProfileType.fromString(it.profileType) == DspProfileType.kid || DspProfileType.fromString(it.profileType) == DspProfileType.teenager) {
                    list.add(it)
                }
            }
            return list
        }

        fun getGuestsProfiles(): ArrayList<DspProfileBaseResponse> {
            val profiles = DspManager.getProfilesList().toList()
            val list = ArrayList<DspProfileBaseResponse>()
            profiles.forEach {
                // Only guest profiles are kept, in the order of the profile list.
                if (DspProfileType.fromString(it.profileType) == DspProfileType.guest) {
                    list.add(it)
                }
            }
            return list
        }

        fun getProfileByUuid(uuid: String): DspProfileBaseResponse? {
            // Secondary users resolve the profile through DspManager directly, while other users
            // scan the profile list.
            return if (SessionManager.getInstance().isSecondaryUser) {
                DspManager.getProfileByUuid(uuid)
            } else {
                val profiles = DspManager.getProfilesList().toList()
                profiles.forEach {
                    if (it.profileUuid == uuid) {
                        // Returning inside the inline forEach lambda exits getProfileByUuid
                        // itself, so the first profile with a matching uuid wins and later
                        // duplicates are ignored.
                        return it
                    }
                }
                // Reached only when no profile matched, which includes an empty list.
                null
            }
        }

        fun getSecurityProfiles(): ArrayList<DspProfileBaseResponse> {
            val profiles = DspManager.getProfilesList().toList()
            val list = ArrayList<DspProfileBaseResponse>()
            profiles.forEach {
                // Only safeHome profiles count as security profiles.
                if (DspProfileType.fromString(it.profileType) == DspProfileType.safeHome) {
                    list.add(it)
                }
            }
            return list
        }

        fun openAlexaAppToAppUrl(fragment: Fragment?) {
            // Nothing happens at all when the session has no configuration.
            SessionManager.getInstance().configuration?.let {
                val doesAlexaAppSupportAppToApp = AlexaAppUtil.doesAlexaAppSupportAppToApp()
                // Alexa app link when app-to-app is supported, otherwise the LWA link
                val alexaUrl = if (doesAlexaAppSupportAppToApp)
                    it.app2appAlexaLink
                else
                    it.app2appLwaLink

                // Placeholders are filled before branching, so both paths open the same finished
                // URL.
                val finalUrl = replaceApp2AppStringsInUrl(alexaUrl)

                if (doesAlexaAppSupportAppToApp) {
                    if (fragment != null) {
                        val activity = fragment.activity
                        // The external browser is reachable only through BaseView, so a fragment
                        // with no activity, or with an activity of another type, opens nothing.
                        if (activity != null && activity is BaseView) {
                            (activity as BaseView).openExternalBrowser(finalUrl)
                        }
                    }
                } else {
                    if (fragment != null) {
                        fragment.activity?.let { act ->
                            val bundle = Bundle().apply {
                                // The URL travels in the extras under arg_base_url, next to the
                                // arg_dismiss_progress flag set below.
                                putString("arg_base_url", finalUrl)
                            }
                            // The activity is not started while the fragment is not visible, so a
                            // call made while the screen is hidden has no effect.
                            if (fragment.isVisible) {
                                Intent(act, FwWebViewActivity::class.java).apply {
                                    putExtras(bundle)
                                    putExtra("arg_dismiss_progress", true)
                                    act.startActivity(this)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Guest and safeHome ignore iconId and always use fixed ids 3 and 2. Ambient passes iconId with the
         * extra flag; every other type, including null, passes iconId unchanged.
         */
        fun getNexxtProfilePic(type: DspProfileType?, iconId: Int): Int {
            when (type) {
                DspProfileType.guest -> {
                    return DspPropic.fromInt(DspPropic.GUEST.code)
                }
                DspProfileType.safeHome -> {
                    return DspPropic.fromInt(DspPropic.SAFE_HOME_PROPIC.code)
                }
                DspProfileType.ambient -> {
                    return DspPropic.fromInt(iconId, true)
                }
                else -> {
                    return DspPropic.fromInt(iconId)
                }
            }
        }

        /**
         * Only guest and safeHome are mapped onto profile types. Every other mode, including null,
         * uses iconId directly and never reaches the ambient branch.
         */
        fun getNexxtProfilePic(type: DspModeType?, iconId: Int): Int {
            when (type) {
                DspModeType.guest -> {
                    return getNexxtProfilePic(DspProfileType.guest, iconId)
                }
                DspModeType.safeHome -> {
                    return getNexxtProfilePic(DspProfileType.safeHome, iconId)
                }
                else -> {
                    return DspPropic.fromInt(iconId)
                }
            }
        }

        private fun replaceApp2AppStringsInUrl(alexaLinkUrl: String): String {
            val alexaScheme = "https://"
            val alexaHost = MyTelnotor.getGlobalContext().getString(R.string.iTelnotor_link_host)
            val alexaPath = MyTelnotor.getGlobalContext().getString(R.string.iTelnotor_link_path)

            var redirectUrl =
                alexaScheme + alexaHost + alexaPath
            var finalUrl =
                alexaLinkUrl.substring(0, alexaLinkUrl.indexOf(AlexaAppUtil.REDIRECT_URL_PLACEHOLDER))
            finalUrl += redirectUrl
            finalUrl += alexaLinkUrl.substring(alexaLinkUrl.indexOf(AlexaAppUtil.REDIRECT_URL_PLACEHOLDER) + AlexaAppUtil.REDIRECT_URL_PLACEHOLDER.length)
            // Everything from RANDOM_GUID_PLACEHOLDER onward is dropped, so the UUID always ends
            // the URL and any text after that placeholder is lost. The same -1 rule applies if the
            // placeholder is absent.
            redirectUrl = finalUrl.substring(0, finalUrl.indexOf(AlexaAppUtil.RANDOM_GUID_PLACEHOLDER))
            // A new UUID is generated on every call, so two calls never yield the same URL.
            finalUrl = redirectUrl + UUID.randomUUID().toString()
            return finalUrl
        }

    }

    /**
     * Private to DspUtils, so its constants and version check can be used only inside this class.
     */
    private object AlexaAppUtil {

        public const val REDIRECT_URL_PLACEHOLDER = "REDIRECT_URL_PLACEHOLDER"

        public const val RANDOM_GUID_PLACEHOLDER = "RANDOM_GUID_PLACEHOLDER"

        // Amazon Alexa Version
        private const val REQUIRED_MINIMUM_VERSION_CODE = 866607211
        private const val ALEXA_PACKAGE_NAME = "com.amazon.dee.app"

        @JvmStatic
        fun doesAlexaAppSupportAppToApp(): Boolean {
            return try {
                // Flags 0 request no extra package data, and only the version code is read.
                val version = MyTelnotor.getGlobalContext().packageManager.getPackageInfo(ALEXA_PACKAGE_NAME, 0).longVersionCode
                // The comparison is strict, so an installed version equal to
                // REQUIRED_MINIMUM_VERSION_CODE still counts as unsupported.
                version > REQUIRED_MINIMUM_VERSION_CODE
            } catch (e: PackageManager.NameNotFoundException) {
                // When the package is not installed, the check reports false and the caller falls
                // back to the second configured link.
                false
            }
        }
    }
}
