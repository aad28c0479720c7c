package it.telnotor.myfastweb.loyalty.managers;

import it.telnotor.myfastweb.livefast.model.LoyaltyProduct;
import it.telnotor.myfastweb.livefast.networking.response.LoyaltyData;

/**
 * What the LiveFAST screens share while the app runs: the loyalty data of the customer, the product
 * being played and whether its game was played in the current game screen.
 */
public final class LiveFastSession {

    private static LiveFastSession instance;

    private LoyaltyData loyaltyData;
    private LoyaltyProduct currentProduct;
    private boolean gamePlayed;

    private LiveFastSession() {
    }

    public static synchronized LiveFastSession getInstance() {
        if (instance == null) {
            instance = new LiveFastSession();
        }
        return instance;
    }

    public LoyaltyData getLoyaltyData() {
        return loyaltyData;
    }

    public void setLoyaltyData(LoyaltyData loyaltyData) {
        this.loyaltyData = loyaltyData;
    }

    public LoyaltyProduct getCurrentProduct() {
        return currentProduct;
    }

    public void setCurrentProduct(LoyaltyProduct currentProduct) {
        this.currentProduct = currentProduct;
    }

    public boolean isGamePlayed() {
        return gamePlayed;
    }

    public void setGamePlayed(boolean gamePlayed) {
        this.gamePlayed = gamePlayed;
    }
}
