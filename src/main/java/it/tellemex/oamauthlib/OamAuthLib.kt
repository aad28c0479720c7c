/*
 * Holds one process-wide facade over OamAuthLibCore, reached through instance, which forwards each
 * setup, login, credential and logout call to that single core object. Most methods log the call
 * before forwarding it. The login methods reject empty text input with IllegalArgumentException
 * before the core is reached. loginWithCredentials, loginUSIM and loginIP all end in the core's
 * register call and differ only in the username, password and remember values they pass.
 */
package it.tellemex.oamauthlib

import android.content.Context

import androidx.annotation.Keep

import app.util.AppLog

import it.tellemex.oamauthlib.core.OamAuthLibCore
import it.tellemex.oamauthlib.core.OamConstants
import it.tellemex.oamauthlib.model.itf.OamAuthenticationListener
import it.tellemex.oamauthlib.model.itf.OamCredentialsListener
import it.tellemex.oamauthlib.model.itf.OamInitializationListener

class OamAuthLib private constructor() {
    /**
     * Core object created once per facade in init; every public method delegates to it.
     */
    var mOamAuthLibCore: OamAuthLibCore

    init {
        mOamAuthLibCore = OamAuthLibCore()
    }

    fun setup(
        context: Context,
        baseUrl: String,
        path: String,
        serviceDomain: String,
        clientId: String = "",
        clientSecret: String = "",
        listener: OamInitializationListener
    ) {
        AppLog
            .debug(TAG, "Initializing ")
        AppLog
            .debug(TAG, "Initialized ")
        mOamAuthLibCore.setup(
            context,
            baseUrl,
            path,
            serviceDomain,
            clientId,
            clientSecret,
            listener
        )
    }

    fun loginWithEmail(username: String, password: String, pRemember: Boolean, listener: OamAuthenticationListener) {
        AppLog
            .debug(TAG, "loginWithEmail($username, ***)")
        // The check runs before forwarding, so the core never gets a zero-length username or
        // password; a string of spaces still passes, since isEmpty only tests for length zero.
        if (username.isEmpty() || password.isEmpty()) {
            throw IllegalArgumentException("One or more arguments are null/empty")
        }
        mOamAuthLibCore.loginWithEmail(
            username,
            password,
            pRemember,
            listener
        )
    }

    fun loginWithCredentials(
        username: String,
        password: String,
        pRemember: Boolean,
        listener: OamAuthenticationListener
    ) {
        AppLog
            .debug(TAG, "loginWithCredentials($username, ***)")
        if (username.isEmpty() || password.isEmpty()) {
            throw IllegalArgumentException("One or more arguments are null/empty")
        }
        // Unlike loginWithEmail, this path goes to the core's register rather than its
        // loginWithEmail.
        mOamAuthLibCore.register(
            username,
            password,
            pRemember,
            listener
        )
    }

    fun storeCredentials(
        username: String,
        password: String
    ) {
        mOamAuthLibCore.storeCredentials(username, password)
    }

    fun logout() {
        AppLog
            .debug(TAG, "logout")
        mOamAuthLibCore.logout()
    }

    fun loginUSIM(decryptedToken: String, listener: OamAuthenticationListener) {
        AppLog
            .debug(TAG, "loginUSIM")
        if (decryptedToken.isEmpty()) {
            throw IllegalArgumentException("One or more arguments are null/empty")
        }
        // A fixed OamConstants.usimAccess value stands in the username slot and the token goes in
        // as the password, with remember always true.
        mOamAuthLibCore.register(
            OamConstants.usimAccess,
            decryptedToken,
            true,
            listener
        )
    }

    fun loginIP(listener: OamAuthenticationListener) {
        AppLog
            .debug(TAG, "loginIP")
        // Needs no caller input: both username and password come from constants, and remember is
        // always true.
        mOamAuthLibCore.register(
            OamConstants.directAccess,
            OamConstants.directAccessAlias,
            true,
            listener
        )
    }

    fun getStoredCredentials(listener: OamCredentialsListener) {
        AppLog
            .debug(TAG, "getStoredCredentials ")
        mOamAuthLibCore.getStoredCredentials(listener)
    }

    fun checkRememberMe(listener: OamAuthenticationListener) {
        AppLog
            .debug(TAG, "checkRememberMe ")
        mOamAuthLibCore.checkRememberMe(listener)
    }

    fun clearCredentials() {
        // Forwards to the core's clearData and, unlike most methods here, logs nothing.
        mOamAuthLibCore.clearData()
    }

    @Keep
    companion object {
        val TAG: String = OamAuthLib::class.java.name

        @Volatile
        private var INSTANCE: OamAuthLib? = null

        val instance: OamAuthLib
            get() {
                // The first read skips the lock once INSTANCE is set; @Volatile makes a write from
                // another thread visible here.
                val current = INSTANCE
                if (current == null) {
                    val created: OamAuthLib
                    synchronized(this) {
                        // Re-reading inside the lock means that if threads A and B both saw null,
                        // B finds A's object and keeps it rather than creating a second one.
                        created = INSTANCE ?: OamAuthLib()
                        INSTANCE = created
                    }
                    return created
                }
                return current
            }
    }
}
