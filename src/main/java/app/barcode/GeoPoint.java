/*
 * Stores a geographic point as two doubles, latitude and longitude. A Java double field starts at
 * 0.0, so an unset coordinate reads as 0.0 through its getter. getDefaultInstance returns the
 * single static instance registered through m1_2.z. G follows the package's selector scheme and
 * keeps a memoized byte that starts at 2.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

/**
 * Geo coordinates barcode data type
 */
public final class GeoPoint extends m1_2
        implements T1_2 {
    static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
    private int bitField0_;
    private double latitude;

    private byte memoizedIsInitialized = 2;
    private double longitude;

    static {
        m1_2.z(GeoPoint.class, DEFAULT_INSTANCE);
    }

    private GeoPoint() {
    }

    /**
     * Returns the default instance.
     *
     * @return The default instance.
     */

    public static GeoPoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object G(
            int option, Object b, Object c) {
        // Selector 1 yields the memoized byte, 3 a three-string table passed to m1_2.w, 4 a new
        // GeoPoint, 5 a GeoPointBuilder and 6 the shared default.
        switch (option - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects =
                        new Object[]{
                                "", "", ""};
                return m1_2.w(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new GeoPointBuilder(null);
            case 3:
                return new GeoPoint();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any selector without a case writes 0 when the second argument is null and 1
                // otherwise, then returns null.
                memoizedIsInitialized = b == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Returns the latitude of the coordinate or default value.
     *
     */
    public final double getLatitude() {
        // A point whose latitude was never assigned returns 0.0 here, the field's Java default.
        return latitude;
    }

    /**
     * Returns the longitude of the coordinate or default value.
     *
     */
    public final double getLongitude() {
        return longitude;
    }
}
