package it.telnotor.myfastweb.networking;

/**
 * The backend addresses every Services constant is built from: HOST + PATH_TELNOTOR + name.sr,
 * HOST + another segment, or HOST_USIM_AUTH for the SIM authentication call.
 *
 * The Java system property "telnotor.host" (for example http://127.0.0.1:8080/) points them at
 * another server, such as the local stand-in the tests start; "telnotor.usimAuthHost" does the
 * same for the SIM authentication address alone, "telnotor.ipService" for the public-IP service
 * alone. They are read once, when this class is loaded, so they must be set before Services is
 * first used. Without them the placeholder hosts below are used.
 */
public class Environments {

    private static final String DEFAULT_HOST = "https://backend.example/";
    private static final String DEFAULT_HOST_USIM_AUTH = "https://usim-auth.example/token";
    private static final String DEFAULT_IP_SERVICE = "https://provider.example/ip";

    public static final String HOST = withTrailingSlash(System.getProperty("telnotor.host", DEFAULT_HOST));

    public static final String PATH_TELNOTOR = "telnotor/";

    /**
     * Follows HOST when only "telnotor.host" is set, so one setting moves every call.
     */
    public static final String HOST_USIM_AUTH = System.getProperty("telnotor.usimAuthHost",
            System.getProperty("telnotor.host") != null ? HOST + "usim/token" : DEFAULT_HOST_USIM_AUTH);

    /**
     * The service that answers the public IP address a call comes from (Services.SERVICE_GET_IP);
     * follows HOST when only "telnotor.host" is set.
     */
    public static final String IP_SERVICE = System.getProperty("telnotor.ipService",
            System.getProperty("telnotor.host") != null ? HOST + "ip" : DEFAULT_IP_SERVICE);

    /**
     * The OAM sign-in service that OamAuthLib.setup is pointed at: the scheme and authority of
     * HOST when "telnotor.host" is set (the local stand-in serves it too), else its own host.
     * OAM_CLIENT_ID and OAM_CLIENT_SECRET are the two path segments of its profile address;
     * OAM_PATH and OAM_SERVICE_DOMAIN make the Basic authorization of its e-mail token calls.
     */
    public static final String OAM_PROTOCOL = System.getProperty("telnotor.host") != null
            ? java.net.URI.create(HOST).getScheme() : "https";

    public static final String OAM_HOST = System.getProperty("telnotor.host") != null
            ? java.net.URI.create(HOST).getRawAuthority() : "oam.example";

    public static final String OAM_CLIENT_ID = "oam";

    public static final String OAM_CLIENT_SECRET = "profile";

    public static final String OAM_PATH = "mfp";

    public static final String OAM_SERVICE_DOMAIN = "MFP";

    private Environments() {
    }

    private static String withTrailingSlash(String host) {
        return host.endsWith("/") ? host : host + "/";
    }
}
