/*
 * Converts profile kinds between their raw string names and user-facing labels. fromString parses
 * a name into a constant, while fromType and fromTypeForProfiles turn a constant into text read
 * from the app's global context string resources. The two label methods differ only for guest and
 * safeHome, which use separate resources.
 */
package it.telnotor.myfastweb.nexxt.model.enums

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R

enum class DspProfileType {
    admin, default, adult, kid, teenager, guest, ambient, safeHome;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Admin", an unknown name or null returns null
         * rather than throwing.
         */
        fun fromString(value: String?): DspProfileType? {
            return when (value) {
                "admin"     -> admin
                "default"   -> default
                "adult"     -> adult
                "kid"       -> kid
                "teenager"  -> teenager
                "guest"     -> guest
                "ambient"   -> ambient
                "safeHome"  -> safeHome
                else        -> null
            }
        }

        /**
         * A null type reaches the else branch and yields an empty string.
         */
        fun fromType(type: DspProfileType?): String {
            return when (type) {
                admin       -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_admin)
                // This returns the constant's own name "default", not a localized resource.
                default     -> default.toString()
                adult       -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_adult)
                kid         -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_kid)
                teenager    -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_teenager)
                guest       -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_guest)
                ambient     -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_environment)
                safeHome    -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_safehome)
                else        -> ""
            }
        }

        /**
         * This is the label variant for profile listings.
         */
        fun fromTypeForProfiles(type: DspProfileType?): String {
            return when (type) {
                admin       -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_admin)
                default     -> default.toString()
                adult       -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_adult)
                kid         -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_kid)
                teenager    -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_teenager)
                // This differs from fromType by using the profiles-specific guest resource, as
                // safeHome does below.
                guest       -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_guest_for_profiles)
                ambient     -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_environment)
                safeHome    -> MyTelnotor.getGlobalContext().getString(R.string.nexxt_generic_safehome_for_profiles)
                else        -> ""
            }
        }
    }
}
