package it.telnotor.myfastweb.model;

/**
 * Base of the usage entries shown in one list (plafonds and distance classes): the name of the
 * ServiceType the entry belongs to, which decides how it is drawn.
 */
public class ServiceTypeObj {

    private String serviceType;

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
