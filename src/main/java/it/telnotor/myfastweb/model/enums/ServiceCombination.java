package it.telnotor.myfastweb.model.enums;

/**
 * The services of a billing account, as the server names them in BillingAccount.serviceCombination.
 */
public enum ServiceCombination {
    SOLO_FISSO("SOLO_FISSO"),
    SOLO_MOBILE("SOLO_MOBILE"),
    FISSO_MOBILE("FISSO_MOBILE");

    private final String serviceCombination;

    ServiceCombination(String serviceCombination) {
        this.serviceCombination = serviceCombination;
    }

    public String getServiceCombination() {
        return serviceCombination;
    }
}
