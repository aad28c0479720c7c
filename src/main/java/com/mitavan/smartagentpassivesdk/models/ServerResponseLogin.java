/*
 * The read-only shape of the login answer. No constructor or setter assigns any field, so values
 * arrive only by reflective filling, as Gson does from JSON keys that match the field names.
 * Renaming a field therefore changes the key it is read from. A key missing from the answer leaves
 * the default: null for strings and nested objects, false for booleans and 0 for ints.
 */
package com.mitavan.smartagentpassivesdk.models;

/**
 * The licence server's answer to a login: "SUCCESS" with the ids and settings of the account,
 * or another response.
 */
public class ServerResponseLogin {

    private String response;
    /**
     * Null when the answer has no data object, and then getData returns null.
     */
    private Data data;

    public String getResponse() {
        return response;
    }

    public Data getData() {
        return data;
    }

    /**
     * The account ids and switches of a successful login. The collection settings sit one level
     * further down, in config.
     */
    public static class Data {

        private String idClient;
        private String idLicense;
        private String idAccount;
        private String idDevice;
        private String configUrl;
        private boolean sendLog;
        private boolean sendErrorLog;
        private boolean sendExternalLog;
        /**
         * An int that reads as 0 when the key is absent. No unit or range is checked here.
         */
        private int alarmInterval;
        /**
         * Kept as text, unlike the boolean switches above. ExportWorker compares its exportActive
         * preference with "Y".
         */
        private String exportActive;
        private int totalClient;
        private Config config;

        public String getIdClient() {
            return idClient;
        }

        public String getIdLicense() {
            return idLicense;
        }

        public String getIdAccount() {
            return idAccount;
        }

        public String getIdDevice() {
            return idDevice;
        }

        public String getConfigUrl() {
            return configUrl;
        }

        public boolean isSendLog() {
            return sendLog;
        }

        public boolean isSendErrorLog() {
            return sendErrorLog;
        }

        public boolean isSendExternalLog() {
            return sendExternalLog;
        }

        public int getAlarmInterval() {
            return alarmInterval;
        }

        public String getExportActive() {
            return exportActive;
        }

        public int getTotalClient() {
            return totalClient;
        }

        public Config getConfig() {
            return config;
        }
    }

    /**
     * Collection and export settings. The intervals and limits are plain ints with no unit or
     * range checked here, and any missing value reads as 0.
     */
    public static class Config {

        private int version;
        private int login;
        private int configUpdateInterval;
        private int maxApplicationDataEta;
        private int coverageCollectInterval;
        private int covExp;
        private String coverageExportServerUrl;
        private int connectivityCollectionInterval;
        private int connectivityExportInterval;
        private String connectivityExportServerUrl;
        /**
         * ConnectivityWorker tests nothing while its connectivityTestUrl preference is blank.
         */
        private String connectivityTestUrl;
        private String startW;
        private String endW;
        private int maxNeigh;
        private int maxNeighWifi;
        private String ispProv;
        /**
         * Its getter is named getbOffDel, so code that reads this value must use that exact name.
         */
        private int bOffDel;

        public int getVersion() {
            return version;
        }

        public int getLogin() {
            return login;
        }

        public int getConfigUpdateInterval() {
            return configUpdateInterval;
        }

        public int getMaxApplicationDataEta() {
            return maxApplicationDataEta;
        }

        public int getCoverageCollectInterval() {
            return coverageCollectInterval;
        }

        public int getCovExp() {
            return covExp;
        }

        public String getCoverageExportServerUrl() {
            return coverageExportServerUrl;
        }

        public int getConnectivityCollectionInterval() {
            return connectivityCollectionInterval;
        }

        public int getConnectivityExportInterval() {
            return connectivityExportInterval;
        }

        public String getConnectivityExportServerUrl() {
            return connectivityExportServerUrl;
        }

        public String getConnectivityTestUrl() {
            return connectivityTestUrl;
        }

        public String getStartW() {
            return startW;
        }

        public String getEndW() {
            return endW;
        }

        public int getMaxNeigh() {
            return maxNeigh;
        }

        public int getMaxNeighWifi() {
            return maxNeighWifi;
        }

        public String getIspProv() {
            return ispProv;
        }

        public int getbOffDel() {
            return bOffDel;
        }
    }
}
