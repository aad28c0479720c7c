package it.telnotor.myfastweb.fastwebup.fragments

/**
 * Extra history tab of the events (third tab) of [ProfileExtraHistoryFragment].
 */
class ExtraHistoryNested3Fragment : ExtraHistoryNestedFragment() {

    override val callback: ProfileExtraHistoryFragment.ExtraHistoryCallback?
        get() = mCallback

    companion object {
        private var mCallback: ProfileExtraHistoryFragment.ExtraHistoryCallback? = null

        fun newInstance(callback: ProfileExtraHistoryFragment.ExtraHistoryCallback): ExtraHistoryNested3Fragment {
            mCallback = callback
            return ExtraHistoryNested3Fragment()
        }
    }
}
