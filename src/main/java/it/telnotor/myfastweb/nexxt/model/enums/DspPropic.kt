/*
 * Maps picture codes for profiles and modes to drawable resource ids, and lists which picture
 * codes suit each profile type. Codes 1 to 23 stand for profile and environment pictures, and
 * codes 201 to 219 stand for modes. fromInt picks one of two lookup tables: the dark one when
 * Utils.isDarkModeEnabled() is true and the caller did not set forceLightTheme, otherwise the
 * light one. The two tables return the same ids for codes 2 to 23 and differ only for the mode
 * codes. fromType returns the codes a profile of a given DspProfileType may choose, and those
 * codes can then be passed to fromInt.
 */
package it.telnotor.myfastweb.nexxt.model.enums

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.utils.Utils

/**
 * The code field is what gets stored and compared. fromInt and fromType work only with these Int
 * values, never with ordinals, so a new constant needs a distinct code and a branch in both tables
 * of fromInt.
 */
enum class DspPropic(val code: Int) {
    DEFAULT(1),
    SAFE_HOME_PROPIC(2),
    GUEST(3),
    ENVIRONMENT(4),
    PROPIC1(5),
    PROPIC2(6),
    PROPIC3(7),
    PROPIC4(8),
    PROPIC5(9),
    PROPIC6(10),
    PROPIC7(11),
    PROPIC8(12),
    PROPIC9(13),
    PROPIC10(14),
    PROPIC11(15),
    PROPIC12(16),
    ENVIRONMENT1(17),
    ENVIRONMENT2(18),
    ENVIRONMENT3(19),
    ENVIRONMENT4(20),
    ENVIRONMENT5(21),
    ENVIRONMENT6(22),
    ENVIRONMENT7(23),
    //MODES
    SMART_WORKING(201),
    NO_FILTER(202),
    SAFE_HOME(203),
    KIDS(204),
    STOP_INTERNET(205),
    GUESTS(206),
    MODE1(207),
    MODE2(208),
    MODE3(209),
    MODE4(210),
    MODE5(211),
    MODE6(212),
    MODE7(213),
    MODE8(214),
    MODE9(215),
    MODE10(216),
    MODE11(217),
    MODE12(218),
    MODE13(219);

    companion object {

        /**
         * isEnvironmentMode only matters for codes with no branch, where it picks the environment
         * picture instead of the generic default. forceLightTheme makes the light table win even
         * in dark mode. Example: fromInt(203) gives safe_home_dark_rounded in dark mode but
         * safe_home_rounded with forceLightTheme = true, while fromInt(8) gives propic_4_rounded
         * either way.
         */
        fun fromInt(value: Int, isEnvironmentMode: Boolean = false, forceLightTheme: Boolean = false): Int {
            // Because of short-circuit evaluation, Utils.isDarkModeEnabled() is not called at all
            // when forceLightTheme is true.
            if (!forceLightTheme && Utils.isDarkModeEnabled()) {
                return when (value) {
                    SAFE_HOME_PROPIC.code -> R.drawable.home_rounded
                    GUEST.code -> R.drawable.guest
                    ENVIRONMENT.code -> R.drawable.environment
                    PROPIC1.code -> R.drawable.propic_1_rounded
                    PROPIC2.code -> R.drawable.propic_2_rounded
                    PROPIC3.code -> R.drawable.propic_3_rounded
                    PROPIC4.code -> R.drawable.propic_4_rounded
                    PROPIC5.code -> R.drawable.propic_5_rounded
                    PROPIC6.code -> R.drawable.propic_6_rounded
                    PROPIC7.code -> R.drawable.propic_7_rounded
                    PROPIC8.code -> R.drawable.propic_8_rounded
                    PROPIC9.code -> R.drawable.propic_9_rounded
                    PROPIC10.code -> R.drawable.propic_10_rounded
                    PROPIC11.code -> R.drawable.propic_11_rounded
                    PROPIC12.code -> R.drawable.propic_12_rounded
                    ENVIRONMENT1.code -> R.drawable.environment_1_rounded
                    ENVIRONMENT2.code -> R.drawable.environment_2_rounded
                    ENVIRONMENT3.code -> R.drawable.environment_3_rounded
                    ENVIRONMENT4.code -> R.drawable.environment_4_rounded
                    ENVIRONMENT5.code -> R.drawable.environment_5_rounded
                    ENVIRONMENT6.code -> R.drawable.environment_6_rounded
                    ENVIRONMENT7.code -> R.drawable.environment_7_rounded
                    // From here down the dark table diverges: the mode codes 201 to 219 map to
                    // their dark_rounded drawables, while every code above this point matches the
                    // light table.
                    SMART_WORKING.code -> R.drawable.smart_working_dark_rounded
                    NO_FILTER.code -> R.drawable.no_filter_dark_rounded
                    SAFE_HOME.code -> R.drawable.safe_home_dark_rounded
                    KIDS.code -> R.drawable.kids_dark_rounded
                    STOP_INTERNET.code -> R.drawable.stop_internet_dark_rounded
                    GUESTS.code -> R.drawable.guest_dark_rounded
                    MODE1.code -> R.drawable.mode1_dark_rounded
                    MODE2.code -> R.drawable.mode_2_dark_rounded
                    MODE3.code -> R.drawable.mode_3_dark_rounded
                    MODE4.code -> R.drawable.mode_4_dark_rounded
                    MODE5.code -> R.drawable.mode_5_dark_rounded
                    MODE6.code -> R.drawable.mode_6_dark_rounded
                    MODE7.code -> R.drawable.mode_7_dark_rounded
                    MODE8.code -> R.drawable.mode_8_dark_rounded
                    MODE9.code -> R.drawable.mode_9_dark_rounded
                    MODE10.code -> R.drawable.mode_10_dark_rounded
                    MODE11.code -> R.drawable.mode_11_dark_rounded
                    MODE12.code -> R.drawable.mode_12_dark_rounded
                    MODE13.code -> R.drawable.mode_13_dark_rounded
                    else -> {
                        // DEFAULT (1) has no branch in either table, so it ends up here along with
                        // unknown codes. fromInt(1) returns ic_default_propic, or environment when
                        // isEnvironmentMode is true, which is the same drawable ENVIRONMENT (4)
                        // maps to.
                        if(isEnvironmentMode) {
                            R.drawable.environment
                        } else {
                            R.drawable.ic_default_propic
                        }
                    }
                }
            }
            // Reached when forceLightTheme is set or dark mode is off; here the mode codes get
            // their plain rounded drawables.
            return when(value) {
                SAFE_HOME_PROPIC.code -> R.drawable.home_rounded
                GUEST.code -> R.drawable.guest
                ENVIRONMENT.code -> R.drawable.environment
                PROPIC1.code -> R.drawable.propic_1_rounded
                PROPIC2.code -> R.drawable.propic_2_rounded
                PROPIC3.code -> R.drawable.propic_3_rounded
                PROPIC4.code -> R.drawable.propic_4_rounded
                PROPIC5.code -> R.drawable.propic_5_rounded
                PROPIC6.code -> R.drawable.propic_6_rounded
                PROPIC7.code -> R.drawable.propic_7_rounded
                PROPIC8.code -> R.drawable.propic_8_rounded
                PROPIC9.code -> R.drawable.propic_9_rounded
                PROPIC10.code -> R.drawable.propic_10_rounded
                PROPIC11.code -> R.drawable.propic_11_rounded
                PROPIC12.code -> R.drawable.propic_12_rounded
                ENVIRONMENT1.code -> R.drawable.environment_1_rounded
                ENVIRONMENT2.code -> R.drawable.environment_2_rounded
                ENVIRONMENT3.code -> R.drawable.environment_3_rounded
                ENVIRONMENT4.code -> R.drawable.environment_4_rounded
                ENVIRONMENT5.code -> R.drawable.environment_5_rounded
                ENVIRONMENT6.code -> R.drawable.environment_6_rounded
                ENVIRONMENT7.code -> R.drawable.environment_7_rounded
                SMART_WORKING.code -> R.drawable.smart_working_rounded
                NO_FILTER.code -> R.drawable.no_filter_rounded
                SAFE_HOME.code -> R.drawable.safe_home_rounded
                KIDS.code -> R.drawable.kids_rounded
                STOP_INTERNET.code -> R.drawable.stop_internet_rounded
                GUESTS.code -> R.drawable.guest_rounded
                MODE1.code -> R.drawable.mode1_rounded
                MODE2.code -> R.drawable.mode_2_rounded
                MODE3.code -> R.drawable.mode_3_rounded
                MODE4.code -> R.drawable.mode_4_rounded
                MODE5.code -> R.drawable.mode_5_rounded
                MODE6.code -> R.drawable.mode_6_rounded
                MODE7.code -> R.drawable.mode_7_rounded
                MODE8.code -> R.drawable.mode_8_rounded
                MODE9.code -> R.drawable.mode_9_rounded
                MODE10.code -> R.drawable.mode_10_rounded
                MODE11.code -> R.drawable.mode_11_rounded
                MODE12.code -> R.drawable.mode_12_rounded
                MODE13.code -> R.drawable.mode_13_rounded

                else -> {
                    if(isEnvironmentMode) {
                        R.drawable.environment
                    } else {
                        R.drawable.ic_default_propic
                    }
                }
            }
        }

        /**
         * Builds a new list on every call, so callers may change it freely. The person types kid,
         * teenager, adult and admin all share the twelve codes 5 to 16. ambient gets ENVIRONMENT
         * (4) first and then 17 to 23, eight codes in all. guest, safeHome and default each get a
         * single code.
         */
        fun fromType(type: DspProfileType):MutableList<Int>{
            val codes = mutableListOf<Int>()
            when(type) {
                DspProfileType.guest -> codes.add(GUEST.code)
                DspProfileType.kid, DspProfileType.teenager, DspProfileType.adult, DspProfileType.admin -> {
                    codes.add(PROPIC1.code)
                    codes.add(PROPIC2.code)
                    codes.add(PROPIC3.code)
                    codes.add(PROPIC4.code)
                    codes.add(PROPIC5.code)
                    codes.add(PROPIC6.code)
                    codes.add(PROPIC7.code)
                    codes.add(PROPIC8.code)
                    codes.add(PROPIC9.code)
                    codes.add(PROPIC10.code)
                    codes.add(PROPIC11.code)
                    codes.add(PROPIC12.code)
                }
                DspProfileType.ambient -> {
                    codes.add(ENVIRONMENT.code)
                    codes.add(ENVIRONMENT1.code)
                    codes.add(ENVIRONMENT2.code)
                    codes.add(ENVIRONMENT3.code)
                    codes.add(ENVIRONMENT4.code)
                    codes.add(ENVIRONMENT5.code)
                    codes.add(ENVIRONMENT6.code)
                    codes.add(ENVIRONMENT7.code)
                }
                // safeHome yields SAFE_HOME (203), a mode code, not SAFE_HOME_PROPIC (2), so
                // fromInt turns it into the theme-dependent safe home mode drawable.
                DspProfileType.safeHome -> codes.add(SAFE_HOME.code)
                // default yields DEFAULT (1), which fromInt does not list, so it resolves through
                // the fallback branch.
                DspProfileType.default -> codes.add(DEFAULT.code)
            }

            return codes
        }
    }
}
