/*
 * Base for profile fragments that stores the parent fragment as mProfileGenericView during attach,
 * together with argument key constants.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import android.content.Context
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView

abstract class ProfileBaseFragment : NetworkSettingsBaseFragment {

    companion object {
        const val PROFILE_UUID = "profile_uuid"
        const val MODE = "mode"
        const val MODES_LIST = "modes_list"
        const val SHOULD_SHOW_KIDS = "should_show_kids"
    }

    protected lateinit var mProfileGenericView: ProfileGenericView

    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without a ProfileGenericView parent the field stays uninitialised, and reading it throws
        // UninitializedPropertyAccessException.
        parentFragment?.let {
            if (it is ProfileGenericView) {
                mProfileGenericView = it
            }
        }
    }
}
