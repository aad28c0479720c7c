/*
 * Turns a role string into a DspUserRole, treating anything unrecognised as the plain user role.
 */
package it.telnotor.myfastweb.nexxt.model.enums

enum class DspUserRole {
    admin,
    user,
    superuser,
    userreadonly;

    companion object {
        /**
         * Matching is exact and case-sensitive: null, "Admin" or any unknown text all return user.
         */
        fun fromString(value: String?): DspUserRole {
            return when(value) {
                "admin" -> {
                    admin
                }
                "superuser" -> {
                    superuser
                }
                "userreadonly" -> {
                    userreadonly
                }
                else -> user
            }
        }
    }
}
