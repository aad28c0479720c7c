/*
 * Unchecked exception, built either without a message or with the given one.
 */
package kotlin.core;

public final class StateException extends RuntimeException {

    public StateException() {

    }

    public StateException(String message) {
        super(message);
    }

}
