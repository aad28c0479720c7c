/*
 * Names the dialog layouts and turns a chosen layout into the Fragment that displays it, through
 * instantiateDialogByType.
 */
package it.telnotor.myfastweb.fastwebup.models.enums

import androidx.fragment.app.Fragment
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackComposerDetailsDialog

enum class DialogLayout {
    PACK_COMPOSER_DETAILS,
    PACK_SELECT_1,
    PACK_SELECT_2,
    PACK_SELECT_3;

    companion object {
        /**
         * Builds a new Fragment on every call. The when has no else branch, so adding an enum
         * value forces a matching branch here.
         */
        fun instantiateDialogByType(dialogLayout: DialogLayout): Fragment {
            return when (dialogLayout) {
                PACK_COMPOSER_DETAILS -> PackComposerDetailsDialog()
                PACK_SELECT_1 -> throw NotImplementedError()
                PACK_SELECT_2 -> throw NotImplementedError()
                PACK_SELECT_3 -> throw NotImplementedError()
            }
        }
    }
}
