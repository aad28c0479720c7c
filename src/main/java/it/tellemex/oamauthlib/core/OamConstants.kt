/*
 * Keeps fixed string keys private in a companion object and exposes them through read-only
 * getters. Callers read the registration handle, the ID name and the access type values without
 * touching the raw constants.
 */
package it.tellemex.oamauthlib.core

abstract class OamConstants {

    companion object {
        private const val CLIENT_REG_HANDLE = "CLIENTREGHANDLE"
        private const val OAM_ID_NAME = "OAM_ID"
        private const val SSO_COOKIE = "ObSSOCookie"

        private const val DIRECT_ACCESS = "DIRECT_ACCESS"
        private const val DIRECT_ACCESS_ALIAS = "DIRECT_ACCESS"

        private const val USIM_ACCESS = "USIM_ACCESS"


        val clientRegHandle: String
            get() = CLIENT_REG_HANDLE

        val oamIdName: String
            get() = OAM_ID_NAME

        val directAccessAlias: String
            get() = DIRECT_ACCESS_ALIAS

        val directAccess: String
            get() = DIRECT_ACCESS

        val usimAccess: String
            get() = USIM_ACCESS
    }



}
