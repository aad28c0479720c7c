package it.telnotor.myfastweb.networking.response;

import annotations.RequestField;
import annotations.RequestFieldName;

import it.telnotor.myfastweb.model.Configuration;
import it.telnotor.myfastweb.model.Maintenance;
import it.telnotor.myfastweb.model.UpdateCheckData;

public class CheckMaintenanceData {

    @RequestField
    @RequestFieldName("configuration")
    private Configuration configuration;

    @RequestField
    @RequestFieldName("maintenance")
    private Maintenance maintenance;

    @RequestField
    @RequestFieldName("sendPasswordDigest")
    private boolean sendPasswordDigest;

    @RequestField
    @RequestFieldName("updateCheckData")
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
