/*
 * NullPointerException subclass with no members, so handlers for NullPointerException also catch
 * it.
 */
package kotlin.core;

public class NullValueException extends NullPointerException {

}
