/*
 * Holds a format number and a byte payload that starts as K0_2.b, and exposes nothing but the G
 * dispatch. G turns a selector into one of five results: a constant byte, a field table built by
 * w, a new empty BarcodeFormat, a new BarcodeFormatBuilder or the shared default. The static block
 * passes the class and its default instance to m1_2.z once, at class initialization.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.K0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class BarcodeFormat extends m1_2
        implements T1_2 {
    static final BarcodeFormat DEFAULT_INSTANCE = new BarcodeFormat();

    /**
     * Presence bits of the optional fields.
     */

    private int bitField0_;
    private int format;
    private K0_2 payload = K0_2.b;

    private BarcodeFormat() {
    }

    @Override
    protected final Object G(
            int method, Object b, Object c) {
        // The switch tests selector minus one, so selector 1 returns byte 1, 3 the field table, 4
        // a new BarcodeFormat, 5 a new builder and 6 DEFAULT_INSTANCE; selector 2 or anything else
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects =
                        new Object[]{
                                "", "", ""};

                return w(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            case 4:
                return new BarcodeFormatBuilder(null);
            case 3:
                return new BarcodeFormat();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        m1_2.z(BarcodeFormat.class, DEFAULT_INSTANCE);
    }
}
