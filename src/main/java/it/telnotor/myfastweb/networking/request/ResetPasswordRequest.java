package it.telnotor.myfastweb.networking.request;

import serialization.RequestField;
import serialization.RequestFieldName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.ResetPasswordResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_RESET_PASSWORD}.
 *
 */
public class ResetPasswordRequest extends BaseFallbackCacheRequest
{
    @RequestField @RequestFieldName("cfPiva")                       private String  cfPiva;
    @RequestField @RequestFieldName("mobilePhoneContact")           private String  mobilePhoneContact;
    @RequestField @RequestFieldName("mailContact")                  private String  mailContact;
    @RequestField @RequestFieldName("applicationDomain")            private String  applicationDomain;
    @RequestField @RequestFieldName("billingAccountId")             private String  billingAccountId;
    @RequestField @RequestFieldName("username")                     private String  username;
    @RequestField @RequestFieldName("appVersion")                   private String  appVersion;
    @RequestField @RequestFieldName("operatingSystem")              private String  operatingSystem;
    /**
     * triedAlreadyWithOtherMethod is a primitive boolean, so it is always sent and defaults to
     * false.
     */
    @RequestField @RequestFieldName("triedAlreadyWithOtherMethod")  private boolean triedAlreadyWithOtherMethod;


    /**
     * @param   cfPiva
     *          il codice fiscale o la partita iva.
     * @param   mobilePhoneContact
     *          il numero di telefono mobile.
     * @param   mailContact
     *          l'indirizzo email.
     * @param   applicationDomain
     *          il dominio dell'applicazione.
     * @param   billingAccountId
     *          l'identificativo del conto cliente.
     * @param   username
     *          lo username.
     * @param   appVersion
     *          la versione dell'applicazione.
     * @param   operatingSystem
     *          il sistema operativo del dispositivo.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public ResetPasswordRequest(
      final String                      cfPiva,
      final String                      mobilePhoneContact,
      final String                      mailContact,
      final String                      applicationDomain,
      final String                      billingAccountId,
      final String                      username,
      final String                      appVersion,
      final String                      operatingSystem,
      final    Response.Listener<? extends Object>  listener,
      final    Response.ErrorListener               errorListener,
      final boolean triedAlreadyWithOtherMethod
    )
    {
        // The constructor takes triedAlreadyWithOtherMethod after the listeners, unlike the other
        // fields, so call sites must pass the arguments in this order.
        super(Services.SERVICE_RESET_PASSWORD, ResetPasswordResponse.class, listener, errorListener);

        this.cfPiva             = cfPiva;
        this.mobilePhoneContact = mobilePhoneContact;
        this.mailContact        = mailContact;
        this.applicationDomain  = applicationDomain;
        this.billingAccountId   = billingAccountId;
        this.username           = username;
        this.appVersion         = appVersion;
        this.operatingSystem    = operatingSystem;
        this.triedAlreadyWithOtherMethod = triedAlreadyWithOtherMethod;
    }
}
