/*
 * Message with two byte fields, two strings, four floats and an int mode, tracked by bitField0;
 * FeatureBuilder writes the two package-private K0_2 fields and their presence bits.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class Feature extends m1_2 implements T1_2 {
    static final Feature DEFAULT_INSTANCE = new Feature();
    private float bottom;
    K0_2 boundingBox;
    int bitField0;
    private float left;
    private int mode;
    private String name;
    K0_2 fallbackBox;
    private float right;
    private float top;
    private String label;

    static {
        m1_2.z(Feature.class, DEFAULT_INSTANCE);
    }

    private Feature() {
        // Both byte fields start as the same K0_2.b value, the four floats get non-zero defaults
        // from left 0.25 to bottom 0.85, and bitField0 starts at 0.
        K0_2 empty = K0_2.b;
        this.boundingBox = empty;
        this.name = "";
        this.fallbackBox = empty;
        this.label = "";
        this.left = 0.25f;
        this.top = 0.25f;
        this.right = 0.5f;
        this.bottom = 0.85f;
        this.mode = 1;
    }

    public static FeatureBuilder newBuilder() {
        return (FeatureBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    protected final Object G(int method, Object o1, Object o2) {
        // Selector minus one: 0 returns the byte 1, 2 the m1_2.w result, 3 a new Feature, 4 a
        // FeatureBuilder and 5 the default; other values give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return m1_2.w(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new Feature();
            case 4:
                return new FeatureBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
