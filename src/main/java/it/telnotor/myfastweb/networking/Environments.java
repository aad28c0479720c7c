package it.telnotor.myfastweb.networking;

/**
 * The backend addresses every Services constant is built from: HOST + PATH_TELNOTOR + name.sr,
 * HOST + another segment, or HOST_USIM_AUTH for the SIM authentication call.
 *
 * The Java system property "telnotor.host" (for example http://127.0.0.1:8080/) points them at
 * another server, such as the local stand-in the tests start; "telnotor.usimAuthHost" does the
 * same for the SIM authentication address alone. Both are read once, when this class is loaded,
 * so they must be set before Services is first used. Without them the placeholder hosts below
 * are used.
 */
public class Environments {

    private static final String DEFAULT_HOST = "https://backend.example/";
    private static final String DEFAULT_HOST_USIM_AUTH = "https://usim-auth.example/token";

    public static final String HOST = withTrailingSlash(System.getProperty("telnotor.host", DEFAULT_HOST));

    public static final String PATH_TELNOTOR = "telnotor/";

    /**
     * Follows HOST when only "telnotor.host" is set, so one setting moves every call.
     */
    public static final String HOST_USIM_AUTH = System.getProperty("telnotor.usimAuthHost",
            System.getProperty("telnotor.host") != null ? HOST + "usim/token" : DEFAULT_HOST_USIM_AUTH);

    private Environments() {
    }

    private static String withTrailingSlash(String host) {
        return host.endsWith("/") ? host : host + "/";
    }
}
