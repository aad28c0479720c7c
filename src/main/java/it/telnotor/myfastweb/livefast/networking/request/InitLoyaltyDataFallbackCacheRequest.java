/*
 * Starts the loyalty data init call. The base class gets the init service and
 * InitLoyaltyDataResponse, and the request carries a fixed list of supported game names plus a
 * first-init flag. The game list is built from IwType names for each instance, so every instance
 * holds the same strings and the constructor cannot change them.
 */
package it.telnotor.myfastweb.livefast.networking.request;

import com.android.volley.Response;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.livefast.model.enums.IwType;
import it.telnotor.myfastweb.livefast.networking.response.InitLoyaltyDataResponse;
import it.telnotor.myfastweb.networking.Services;
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest;

public class InitLoyaltyDataFallbackCacheRequest extends BaseFallbackCacheRequest {

	/**
	 * Each entry is an IwType constant's name(), which is its exact lowercase spelling, such as
	 * dreamfast_voli. calcio, concerto, generico and dreamfast_sephora are not included. A new
	 * game is sent only once it is added both to the enum and to this array.
	 */
	@Expose
	@SerializedName("supportedGames")
	private String[] supportedGames = {IwType.dreamfast_voli.name(),IwType.dreamfast_douglas.name(),IwType.dreamfast_amazon.name(),
            IwType.dreamfast_telnotor.name(),IwType.dreamfast_carrefour.name(),IwType.dreamfast_trenitalia.name(),
            IwType.dreamfast_q8.name(),IwType.dreamfast_ikea.name(),IwType.dreamfast_lastminute.name(),
            IwType.dreamfast_decathlon.name(),IwType.dreamfast_feltrinelli.name(),IwType.dreamfast_ovs.name(),
            IwType.dreamfast_mygiftcardsquare.name(),IwType.dreamfast_chili.name(),IwType.dreamfast_mediaworld.name(),
            IwType.dreamfast_carrefour_new.name(),IwType.dreamfast_amazon_new.name(),IwType.dreamfast_eni.name(),
            IwType.dreamfast_amazon_aprile.name(),IwType.dreamfast_yoox.name(),IwType.dreamfast_decathlon_giugno.name(),
            IwType.dreamfast_mygiftcardsquare_luglio.name(),IwType.dreamfast_ikea_agosto.name(),
            IwType.dreamfast_2020_09.name(),IwType.dreamfast_2020_10.name(),IwType.dreamfast_2020_11.name(),
            IwType.dreamfast_2020_12.name(),IwType.dreamfast_2021_01.name(),IwType.dreamfast_2021_02.name(),
            IwType.dreamfast_2021_03.name()};

	/**
	 * Sent as isFirstInit and set only from the constructor argument.
	 */
	@Expose
	@SerializedName("isFirstInit")
	private boolean isFirstInit;

	public InitLoyaltyDataFallbackCacheRequest(boolean isFirstInit, Response.Listener responseListener, Response.ErrorListener errorListener) {
		super(Services.SERVICE_LF2_INIT_LOYALTY_DATA, InitLoyaltyDataResponse.class, responseListener, errorListener);
		this.isFirstInit=isFirstInit;
	}
}
