package it.telnotor.myfastweb.fastwebup.fragments

/**
 * Extra history tab of the partners (second tab) of [ProfileExtraHistoryFragment].
 */
class ExtraHistoryNested2Fragment : ExtraHistoryNestedFragment() {

    override val callback: ProfileExtraHistoryFragment.ExtraHistoryCallback?
        get() = mCallback

    companion object {
        private var mCallback: ProfileExtraHistoryFragment.ExtraHistoryCallback? = null

        fun newInstance(callback: ProfileExtraHistoryFragment.ExtraHistoryCallback): ExtraHistoryNested2Fragment {
            mCallback = callback
            return ExtraHistoryNested2Fragment()
        }
    }
}
