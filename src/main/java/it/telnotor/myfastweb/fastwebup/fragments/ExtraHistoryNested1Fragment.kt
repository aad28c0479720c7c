package it.telnotor.myfastweb.fastwebup.fragments

/**
 * Extra history tab of the products (first tab) of [ProfileExtraHistoryFragment].
 */
class ExtraHistoryNested1Fragment : ExtraHistoryNestedFragment() {

    override val callback: ProfileExtraHistoryFragment.ExtraHistoryCallback?
        get() = mCallback

    companion object {
        private var mCallback: ProfileExtraHistoryFragment.ExtraHistoryCallback? = null

        fun newInstance(callback: ProfileExtraHistoryFragment.ExtraHistoryCallback): ExtraHistoryNested1Fragment {
            mCallback = callback
            return ExtraHistoryNested1Fragment()
        }
    }
}
