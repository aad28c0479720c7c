package waf;

/**
 * Raised when the web application firewall in front of the backend blocks a request. It travels
 * as the cause of the Volley error; its message is what the WafListener receives.
 */
public class WafException extends Exception {

    public WafException(String message) {
        super(message);
    }
}
