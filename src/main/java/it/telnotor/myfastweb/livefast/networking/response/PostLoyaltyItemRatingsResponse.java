/*
 * Acknowledges a ratings post: it has no payload field and getData always returns null, so callers
 * rely on getType rather than on data.
 */
package it.telnotor.myfastweb.livefast.networking.response;

import it.telnotor.myfastweb.networking.response.ResponseType;
import it.telnotor.myfastweb.networking.response.base.BaseResponse;

public class PostLoyaltyItemRatingsResponse extends BaseResponse {

    @Override
    public ResponseType getType() {
        return ResponseType.POST_LOYALTY_ITEM_RATINGS;
    }

    @Override
    public Object getData() {
        return null;
    }
}
