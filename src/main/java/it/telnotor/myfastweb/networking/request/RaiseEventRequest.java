package it.telnotor.myfastweb.networking.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.volley.Response;

import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;
import it.telnotor.myfastweb.networking.response.RaiseEventResponse;

import java.util.Map;

/**
 * Esegue la chiamata a {@link Services#SERVICE_RAISE_EVENT_NOTIFICATIONS}.
 *
 */
public class RaiseEventRequest extends BaseFallbackCacheRequest
{
    @Expose @SerializedName("campaignId")           private int                 campaignId;
    @Expose @SerializedName("instanceId")           private String              instanceId;
    /**
     * siteId is a long, unlike the other ids, which are int.
     */
    @Expose @SerializedName("siteId")               private long                siteId;
    @Expose @SerializedName("autoIncrementId")      private int                 autoIncrementId;
    @Expose @SerializedName("contactId")            private int                 contactId;
    @Expose @SerializedName("eventType")            private int                 eventType;
    /**
     * eventMetadata is kept by reference, so changes the caller makes before the request is
     * serialized show up in the body.
     */
    @Expose @SerializedName("eventMetadata")        private Map<String, String> eventMetadata;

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
     * @param   eventType
     *          il tipo di evento.
     * @param   eventMetadata
     *          una Map che contiene metadati specifici dell'applicazione.
     * @param   listener
     *          la callback.
     * @param   errorListener
     *          la callback d'errore.
     */
    public RaiseEventRequest(
      final int                                  campaignId,
      final String                               instanceId,
      final long                                 siteId,
      final int                                  autoIncrementId,
      final int                                  contactId,
      final int                                  eventType,
      final Map<String, String>                  eventMetadata,
      final Response.Listener<? extends Object>  listener,
      final Response.ErrorListener               errorListener
    )
    {
        // The service and the response class are fixed; the caller supplies only the field values
        // and the callbacks.
        super(Services.SERVICE_RAISE_EVENT_NOTIFICATIONS, RaiseEventResponse.class, listener, errorListener);
        this.campaignId      = campaignId;
        this.instanceId      = instanceId;
        this.siteId          = siteId;
        this.autoIncrementId = autoIncrementId;
        this.contactId       = contactId;
        this.eventType       = eventType;
        this.eventMetadata   = eventMetadata;
    }
}
