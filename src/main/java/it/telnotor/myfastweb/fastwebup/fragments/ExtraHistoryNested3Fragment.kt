package it.telnotor.myfastweb.fastwebup.fragments

/**
 * Extra history tab of the events (third tab) of [ProfileExtraHistoryFragment].
 */
class ExtraHistoryNested3Fragment : ExtraHistoryNestedFragment() {

    override var callback: ProfileExtraHistoryFragment.ExtraHistoryCallback? = null

    companion object {
        fun newInstance(callback: ProfileExtraHistoryFragment.ExtraHistoryCallback): ExtraHistoryNested3Fragment {
            // The callback stays with this instance; a page the framework recreates has none, and
            // the parent's pager replaces it with a new one.
            return ExtraHistoryNested3Fragment().apply { this.callback = callback }
        }
    }
}
