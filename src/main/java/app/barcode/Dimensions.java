/*
 * Holds an image width and height as ints, both 0 until set. The two value fields and bitField0_
 * are package-private. That lets DimensionsBuilder write them directly and mark presence with bits
 * 1 and 2. newBuilder is the way to create one: it casts the value of DEFAULT_INSTANCE.k() to
 * DimensionsBuilder.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

/**
 * Image shape dimensions.
 */
public final class Dimensions extends m1_2
        implements T1_2 {
    static final Dimensions DEFAULT_INSTANCE = new Dimensions();

    /**
     * Package-private so DimensionsBuilder can assign it; setHeight records it with bit 2 of
     * bitField0_.
     */
    int height;

    int bitField0_;
    int width;
    private byte memoizedIsInitialized = 2;

    private Dimensions() {
    }

    /**
     * Returns the new builder instance of this shape.
     *
     * @return New builder instance.
     */
    public static DimensionsBuilder newBuilder() {
        // The cast assumes that k() on the default instance yields a DimensionsBuilder; any other
        // type throws ClassCastException here.
        return (DimensionsBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    protected final Object G(
            int option, Object b, Object c) {
        // Selector minus one picks the branch: 1 returns the tri-state byte, 3 a field table, 4 a
        // new Dimensions, 5 a DimensionsBuilder and 6 the default; any other selector records
        // whether the second argument is null.
        switch (option - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return w(DEFAULT_INSTANCE,
                        "", objects);
            case 4:
                return new DimensionsBuilder(null);
            case 3:
                return new Dimensions();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = b == null ? (byte) 0 : (byte) 1;

                return null;
        }
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    static {
        m1_2.z(Dimensions.class, DEFAULT_INSTANCE);
    }
}
