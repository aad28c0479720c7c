/*
 * A package-private final class with no members and only the default constructor.
 */
package app.compat;

final class ThreadUtils {
}
