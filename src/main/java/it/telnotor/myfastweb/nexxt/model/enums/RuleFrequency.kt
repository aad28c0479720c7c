/*
 * Numbers the day choices for schedule rules. Codes 1 to 7 are single days starting at Monday, and
 * 8, 9 and 10 stand for the weekend, weekdays and every-day groups.
 */
package it.telnotor.myfastweb.nexxt.model.enums

enum class RuleFrequency(val frequencyInt: Int) {
    Monday(1),
    Tuesday(2),
    Wednesday(3),
    Thursday(4),
    Friday(5),
    Saturday(6),
    Sunday(7),
    Weekend(8),
    Weekdays(9),
    AllDays(10);

    companion object {
        /**
         * Scans every constant in turn; any code outside 1..10, such as 0 or 11, returns null.
         */
        fun fromFrequency(frequencyInt: Int): RuleFrequency? {
            for(frequency: RuleFrequency in RuleFrequency.values()) {
                if(frequency.frequencyInt == frequencyInt) {
                    return frequency
                }
            }
            return null
        }
    }
}
