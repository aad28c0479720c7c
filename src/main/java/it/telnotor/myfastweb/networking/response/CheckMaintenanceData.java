/*
 * Holds the "data" part of the maintenance check reply. Gson fills the configuration, the
 * maintenance status, the password-digest flag and the update-check data from the matching JSON
 * keys. The getters and setters expose these values unchanged.
 */
package it.telnotor.myfastweb.networking.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.UpdateCheckData;

public class CheckMaintenanceData {

    @Expose
    @SerializedName("configuration")
    private Configuration configuration;

    @Expose
    @SerializedName("maintenance")
    private Maintenance maintenance;

    /**
     * A primitive, so it reads as false when the key is absent from the reply.
     */
    @Expose
    @SerializedName("sendPasswordDigest")
    private boolean sendPasswordDigest;

    @Expose
    @SerializedName("updateCheckData")
    private UpdateCheckData updateCheckData;


    public Configuration getConfiguration() {
        return configuration;
    }

    public Maintenance getMaintenance() {
        return maintenance;
    }

    public UpdateCheckData getUpdateCheckData() {
        return updateCheckData;
    }

    public boolean isSendPasswordDigest() {
        return sendPasswordDigest;
    }


    /**
     * The setters let code build or adjust an instance outside Gson parsing; they store the
     * references as given.
     */
    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public void setMaintenance(Maintenance maintenance) {
        this.maintenance = maintenance;
    }

    public void setSendPasswordDigest(boolean sendPasswordDigest) {
        this.sendPasswordDigest = sendPasswordDigest;
    }

    public void setUpdateCheckData(UpdateCheckData updateCheckData) {
        this.updateCheckData = updateCheckData;
    }
}
