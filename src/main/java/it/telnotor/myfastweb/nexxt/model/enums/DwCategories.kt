/*
 * Maps consumption category labels, received as strings, to drawable resource ids for two screens:
 * getHomeIcon returns the home variant and getOrderingIcon the ordering variant. Both compare the
 * whole string with each constant's value, so matching is exact and case-sensitive. INTERNET and
 * any unknown label both yield EMPTY instead of a drawable.
 */
package it.telnotor.myfastweb.nexxt.model.enums

import it.telnotor.myfastweb.R

enum class DwCategories(val value: String) {
    MUSICA("Musica"),
    VIDEO_ON_DEMAND("Video On Demand"),
    VIDEO("Video"),
    INSTANT_MESSAGING("Instant Messaging"),
    GAMING("Gaming"),
    P2P("P2P"),
    INTERNET("Internet"),
    SOCIAL("Social");

    companion object {
        /**
         * Sentinel returned in place of a drawable id; callers must test for it before passing the
         * result on as a resource id.
         */
        const val EMPTY = -1

        /**
         * Example: "Video" returns the home video drawable, while "video" or "Internet" falls
         * through to EMPTY.
         */
        fun getHomeIcon(value: String): Int {
            return when (value) {
                MUSICA.value -> R.drawable.dw_consumption_category_home_music
                VIDEO_ON_DEMAND.value -> R.drawable.dw_consumption_category_home_video_on_demand
                VIDEO.value -> R.drawable.dw_consumption_category_home_video
                INSTANT_MESSAGING.value -> R.drawable.dw_consumption_category_home_istant_messaging
                GAMING.value -> R.drawable.dw_consumption_category_home_gaming
                P2P.value -> R.drawable.dw_consumption_category_home_p2p
                SOCIAL.value -> R.drawable.dw_consumption_category_home_social
                // INTERNET is listed but has no icon, so it gets the same EMPTY as an unmatched
                // label.
                INTERNET.value -> EMPTY
                else -> EMPTY
            }
        }

        /**
         * Uses the same label matching as getHomeIcon but returns the ordering drawables; when a
         * category is added, both when-lists need a matching branch.
         */
        fun getOrderingIcon(value: String): Int {
            return when (value) {
                MUSICA.value -> R.drawable.dw_consumption_category_order_music
                VIDEO_ON_DEMAND.value -> R.drawable.dw_consumption_category_order_video_on_demand
                VIDEO.value -> R.drawable.dw_consumption_category_order_video
                INSTANT_MESSAGING.value -> R.drawable.dw_consumption_category_order_istant_messaging
                GAMING.value -> R.drawable.dw_consumption_category_order_gaming
                P2P.value -> R.drawable.dw_consumption_category_order_p2p
                SOCIAL.value -> R.drawable.dw_consumption_category_order_social
                INTERNET.value -> EMPTY
                else -> EMPTY
            }
        }
    }
}
