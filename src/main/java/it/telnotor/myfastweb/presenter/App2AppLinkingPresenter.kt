package it.telnotor.myfastweb.presenter

/**
 * Links the account with another app (Alexa) from the authorization code that app gave.
 */
interface App2AppLinkingPresenter {
    fun app2appAccountLinking(redirectUrl: String, amazonAuthorizationCode: String)
}
