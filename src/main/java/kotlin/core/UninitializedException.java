/*
 * Unchecked exception with no members beyond those RuntimeException provides.
 */
package kotlin.core;

public final class UninitializedException extends RuntimeException {

}
