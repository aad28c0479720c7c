package it.telnotor.myfastweb.fragments.base

/**
 * A fragment shown as a section: gives the string resource of the section's name.
 */
interface TabFragment {
    val sectionNameId: Int
}
