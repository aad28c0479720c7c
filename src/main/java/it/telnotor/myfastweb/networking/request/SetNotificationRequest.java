package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.SetNotificationResponse;

/**
 * Esegue la chiamata a {@link Services#SERVICE_SET_NOTIFICATIONS}.
 *
 */
public class SetNotificationRequest extends BaseFallbackCacheRequest
{
    /**
     * Carries the same identifiers as RaiseEventRequest, but no event type or metadata.
     */
    @Expose @SerializedName("campaignId")           private int     campaignId;
    @Expose @SerializedName("instanceId")           private String  instanceId;
    /**
     * siteId is a long, unlike the other ids, which are int.
     */
    @Expose @SerializedName("siteId")               private long    siteId;
    @Expose @SerializedName("autoIncrementId")      private int     autoIncrementId;
    @Expose @SerializedName("contactId")            private int     contactId;

    /**
     * @param   campaignId
     *          l'id della campagna.
     * @param   instanceId
     *          un nuovo id di istanza.
     * @param   siteId
     *          l'id del sito.
     * @param   autoIncrementId
     *          l'autoIncrementId.
     * @param   contactId
     *          l'id del contatto, che di norma corrisponde a quello dell'endpoint.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public SetNotificationRequest(
      final int                                  campaignId,
      final String                               instanceId,
      final long                                 siteId,
      final int                                  autoIncrementId,
      final int                                  contactId,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The service and the response class are fixed; the fields are sent under their annotated
        // names.
        super(Services.SERVICE_SET_NOTIFICATIONS, SetNotificationResponse.class, listener, errorListener);
        this.campaignId      = campaignId;
        this.instanceId      = instanceId;
        this.siteId          = siteId;
        this.autoIncrementId = autoIncrementId;
        this.contactId       = contactId;
    }
}
