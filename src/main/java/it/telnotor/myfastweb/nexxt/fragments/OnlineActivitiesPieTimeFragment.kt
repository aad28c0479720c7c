package it.telnotor.myfastweb.nexxt.fragments

import it.telnotor.myfastweb.nexxt.model.DspCategoryReport

/**
 * Pie of the connection time by category of service; see OnlineActivitiesPieDataFragment.
 */
class OnlineActivitiesPieTimeFragment : OnlineActivitiesPieDataFragment() {

    override val showTime: Boolean = true

    companion object {
        fun newInstance(report: DspCategoryReport): OnlineActivitiesPieTimeFragment =
            OnlineActivitiesPieTimeFragment().apply { mReport = report }
    }
}
