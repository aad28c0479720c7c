/*
 * Lists the sections of this area and maps a FragmentType to the section that it belongs to.
 */
package it.telnotor.myfastweb.fastwebup.models.enums

import it.telnotor.myfastweb.fragments.FragmentType

enum class FastwebupSection() {
    HOME, UPBOX, XMAS, UPPARTY, PROFILE, ONBOARDING;

    companion object {

        /**
         * Five FragmentType values map to their own sections, and any other value falls back to
         * HOME. ONBOARDING is never returned from here.
         */
        fun fromFragmentType(fragmentType: FragmentType) = when (fragmentType) {
            FragmentType.FASTWEBUP_HOME -> HOME
            FragmentType.FASTWEBUP_XMAS -> XMAS
            FragmentType.FASTWEBUP_UPBOX -> UPBOX
            FragmentType.FASTWEBUP_UPPARTY -> UPPARTY
            FragmentType.FASTWEBUP_PROFILE -> PROFILE
            else -> HOME
        }
    }
}
