/*
 * Holds one list field, formats, that starts as the value of m1_2.t(), and answers the same G
 * selectors as the other types in this package. Its field table pairs an empty string with
 * BarcodeFormat.class. The static block registers the class with its default instance through
 * m1_2.z.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t1_2;

public final class BarcodeFormatList extends m1_2
        implements T1_2 {
    static final BarcodeFormatList DEFAULT_INSTANCE = new BarcodeFormatList();
    private t1_2 formats = m1_2.t();

    private BarcodeFormatList() {
    }

    @Override
    protected final Object G(
            int option, Object b, Object c) {
        // Selector 3 builds the two-element table for w; selectors 1, 4, 5 and 6 return byte 1, a
        // new list, a new BarcodeFormatListBuilder and the shared default, and any other selector
        // returns null.
        switch (option - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", BarcodeFormat.class};
                return w(
                        DEFAULT_INSTANCE,
                        "", objects
                );
            case 4:
                return new BarcodeFormatListBuilder(null);
            case 3:
                return new BarcodeFormatList();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        m1_2.z(BarcodeFormatList.class, DEFAULT_INSTANCE);
    }
}
