/*
 * Message holding two float lists and two int fields whose presence is tracked in bitField0;
 * CoordinatesBuilder writes them directly through the package-private fields.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.r1_2;

public final class Coordinates extends m1_2 implements T1_2 {
    static final Coordinates DEFAULT_INSTANCE;
    int bitField0;
    int flags;
    int version;
    private int id;
    private int type;
    r1_2 xs;
    r1_2 ys;

    static {
        // The instance is built and stored before it is passed to m1_2.z, so the registration
        // never receives null.
        Coordinates coordinates = new Coordinates();
        DEFAULT_INSTANCE = coordinates;
        m1_2.z(Coordinates.class, coordinates);
    }

    private Coordinates() {
        this.xs = m1_2.q();
        this.ys = m1_2.q();
    }

    public static CoordinatesBuilder newBuilder() {
        // The cast throws ClassCastException if k() returns anything other than a
        // CoordinatesBuilder.
        return (CoordinatesBuilder) DEFAULT_INSTANCE.k();
    }

    @Override
    protected final Object G(int i, Object obj, Object obj2) {
        // Selector i minus one: 0 returns the byte 1, 2 the m1_2.w result, 3 a new instance, 4 a
        // new builder and 5 the default; 1 and any other value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return m1_2.w(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Coordinates();
            case 4:
                return new CoordinatesBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
