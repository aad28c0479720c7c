package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.ChangePasswordResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_CHANGE_PASSWORD}.
 *
 */
public class ChangePasswordRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("username")                     private String  username;
    @Expose @SerializedName("applicationDomain")            private String  applicationDomain;
    @Expose @SerializedName("oldPassword")                  private String  oldPassword;
    @Expose @SerializedName("newPassword")                  private String  newPassword;

    /**
     * @param   username
     *          l'identificativo univoco dell'account.
     * @param   applicationDomain
     *          il codice del dominio dell'applicazione.
     * @param   oldPassword
     *          la password attuale.
     * @param   newPassword
     *          la nuova password.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public ChangePasswordRequest(
      final String                      username,
      final String                      applicationDomain,
      final String                      oldPassword,
      final String                      newPassword,
      final    Response.Listener<? extends Object>  listener,
      final    Response.ErrorListener               errorListener
    )
    {
        super(Services.SERVICE_CHANGE_PASSWORD, ChangePasswordResponse.class, listener, errorListener);

        this.username           = username;
        this.applicationDomain  = applicationDomain;
        this.oldPassword        = oldPassword;
        this.newPassword        = newPassword;
    }
}
