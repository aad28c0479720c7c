package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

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
    @Expose @SerializedName("cfPiva")                       private String  cfPiva;
    @Expose @SerializedName("mobilePhoneContact")           private String  mobilePhoneContact;
    @Expose @SerializedName("mailContact")                  private String  mailContact;
    @Expose @SerializedName("applicationDomain")            private String  applicationDomain;
    @Expose @SerializedName("billingAccountId")             private String  billingAccountId;
    @Expose @SerializedName("username")                     private String  username;
    @Expose @SerializedName("appVersion")                   private String  appVersion;
    @Expose @SerializedName("operatingSystem")              private String  operatingSystem;
    /**
     * triedAlreadyWithOtherMethod is a primitive boolean, so it is always sent and defaults to
     * false.
     */
    @Expose @SerializedName("triedAlreadyWithOtherMethod")  private boolean triedAlreadyWithOtherMethod;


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
