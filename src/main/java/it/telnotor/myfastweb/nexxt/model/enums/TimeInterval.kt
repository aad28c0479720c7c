/*
 * Three period units, chosen from a selector index.
 */
package it.telnotor.myfastweb.nexxt.model.enums

enum class TimeInterval {
    day,
    week,
    month;

    companion object {
        /**
         * Index order runs month, week, day, which reverses the declaration order. So
         * getInterval(0) is month even though day.ordinal is 0, and any other index also gives
         * month.
         */
        fun getInterval(index: Int): TimeInterval {
            return when(index) {
                0 -> month
                1 -> week
                2 -> day
                else -> month
            }
        }
    }
}
