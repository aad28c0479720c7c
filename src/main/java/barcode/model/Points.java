/*
 * Message holding a list of Coordinates that starts as m1_2.t(); PointsBuilder appends to it, and
 * DetectorConfigBuilder nests a built Points inside a DetectorConfig.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class Points extends m1_2 implements T1_2 {
    static final Points DEFAULT_INSTANCE = new Points();
    t1_2 points = m1_2.t();

    static {
        m1_2.z(Points.class, DEFAULT_INSTANCE);
    }

    private Points() {
    }

    public static PointsBuilder newBuilder() {
        return (PointsBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    protected final Object G(int i, Object obj, Object obj2) {
        // Selector 1 and any unknown code return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // The array passed to m1_2.w names Coordinates.class, the element type that
                // addPoint stores in points.
                return m1_2.w(DEFAULT_INSTANCE, "", new Object[]{"", Coordinates.class});
            case 3:
                return new Points();
            case 4:
                return new PointsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
