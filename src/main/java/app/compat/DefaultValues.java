/*
 * Holds constants fixed in a static initializer; only DEFAULT_COUNT, set to 1, is public.
 */
package app.compat;

public final class DefaultValues {
    public static final int DEFAULT_COUNT;
    private static final int[] DEFAULT_SIZES;

    static {
        DEFAULT_COUNT = 1;
        DEFAULT_SIZES = new int[]{1};
    }
}
